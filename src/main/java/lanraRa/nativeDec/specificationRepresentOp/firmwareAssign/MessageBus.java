package lanraRa.nativeDec.specificationRepresentOp.firmwareAssign;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Dispatches messages to the registered listeners on the main thread.
 */

public class MessageBus {

  private static final String logTag;

  private Handler handler;
  List<MessageListener> listeners;

  static {
    logTag = "";
  }

  //region Singleton Implementation
  public static MessageBus getInstance() {
    return InstanceHolder.INSTANCE;
  }
  //endregion

  //region Listeners Management
  /**
   * @param listener listener to be removed
   * @return true if listener was removed otherwise false
   */
  public boolean removeListener(MessageListener listener) {

    if (null != listener && null != this.listeners) {

      return this.listeners.remove(listener);
    } else {

      return false;
    }
  }

  /**
   * @param listener listener to be added
   * @return true if listener was added otherwise false
   */
  public boolean addListener(MessageListener listener) {

    if(this.listeners == null) {

      this.listeners = new CopyOnWriteArrayList<>();
    }

    if(null == listener) {

      Logger.logInfo(logTag, StringDecoder.decodeByteFirst((byte) 24,
              new byte[]{},
              new byte[]{}));
      return false;
    } else {

      if(this.listeners.contains(listener)) {

        return false;
      } else {

        return this.listeners.add(listener);
      }
    }
  }
  //endregion

  /**
   * @param what message code
   * @param payload message payload
   */
  public void post(int what, Object payload) {
    if (handler != null) {
      Message msg = handler.obtainMessage();
      msg.what = what;
      msg.obj = payload;
      handler.sendMessage(msg);
    } else {
      Logger.logError(logTag, StringDecoder.decodeByteFirst((byte) 24,
              new byte[]{},
              new byte[]{}));
    }
  }

  MessageBus() {
    if (null == handler) {
      this.handler = new Handler(Looper.getMainLooper(), new MessageCallback(this));
    }
  }
}
