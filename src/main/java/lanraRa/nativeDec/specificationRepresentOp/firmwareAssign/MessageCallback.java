/*
 * Hands each message that the bus's main-looper Handler receives to every listener registered on
 * that MessageBus, passing the message code and payload.
 */
package lanraRa.nativeDec.specificationRepresentOp.firmwareAssign;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

class MessageCallback implements Handler.Callback {

  final MessageBus dispatcher;

  MessageCallback(MessageBus dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public boolean handleMessage(@NonNull Message msg) {

    // The list stays null until the first addListener call, so a message posted before any
    // registration reaches no one.
    if(null != dispatcher.listeners && !dispatcher.listeners.isEmpty()) {

      for (MessageListener aListener : this.dispatcher.listeners) {
        aListener.onMessage(msg.what, msg.obj);
      }
    }

    // Returning false tells the Handler the message is not consumed, so Handler.handleMessage
    // still runs after the listeners.
    return false;
  }
}
