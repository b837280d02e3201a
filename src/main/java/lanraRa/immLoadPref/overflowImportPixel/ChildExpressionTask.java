/*
 * Runnable that logs its message, passes it to ListenerDispatcher.onPageStarted, then sends it as
 * an Analytics custom event; serializationReProject.notifyMessage runs it on the UI thread.
 */
package lanraRa.immLoadPref.overflowImportPixel;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.listener.ListenerDispatcher;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;

import crypto.StringDecoder;

class ChildExpressionTask implements Runnable {
   final String message;

   ChildExpressionTask(String message) {
      this.message = message;
   }

   @Override
   public void run() {
      Logger.logError(StringDecoder.decodeKeyFirst((byte)62, new byte[0], new byte[0]), StringDecoder.decodeKeyMiddle(new byte[0], (byte)62, new byte[0]) + this.message);
      ListenerDispatcher.onPageStarted(this.message);

      // Only the analytics send is guarded: its exception is logged and swallowed, while a failure
      // in the calls above propagates out of run.
      try {
         Analytics.sendCustomEvent(this.message, StringDecoder.decodeKeyMiddle(new byte[0], (byte)62, new byte[0]));
      } catch (Exception e) {
         Logger.logError(StringDecoder.decodeKeyMiddle(new byte[0], (byte)62, new byte[0]), e.getMessage());
      }

   }
}
