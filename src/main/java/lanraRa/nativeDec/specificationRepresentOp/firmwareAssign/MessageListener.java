/*
 * Callback that MessageCallback calls on the main thread for each posted message.
 */
package lanraRa.nativeDec.specificationRepresentOp.firmwareAssign;

/**
 * Message listener
 */

public interface MessageListener {
  void onMessage(int what, Object object);
}
