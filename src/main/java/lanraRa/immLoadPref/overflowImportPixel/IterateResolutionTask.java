/*
 * Runnable that serializationReProject.notifySuccess runs on the UI thread: it sends an Analytics
 * custom event for url with a prefixed payload, then forwards url and payload unchanged to
 * ListenerDispatcher.onEvent.
 */
package lanraRa.immLoadPref.overflowImportPixel;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.listener.ListenerDispatcher;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;

import crypto.StringDecoder;

class IterateResolutionTask implements Runnable {
   final String url;
    final String payload;

   IterateResolutionTask(String url, String payload) {
      this.url = url;
      this.payload = payload;
   }

   @Override
   public void run() {
      try {
         Analytics.sendCustomEvent(this.url, StringDecoder.decodeKeyFirst((byte)-16, new byte[0], new byte[0]) + this.payload);
      } catch (Exception sendFailure) {
         // A failed send is logged and onEvent still runs; only if that logging also throws is the
         // failure logged once more and run returns, skipping onEvent.
         try {
            Logger.logError(StringDecoder.decodeKeyFirst((byte)-16, new byte[0], new byte[0]), sendFailure.getMessage());
         } catch (Exception logFailure) {
            Logger.logError(StringDecoder.decodeKeyFirst((byte)-16, new byte[0], new byte[0]), logFailure.getMessage());
            return;
         }
      }

      try {
         ListenerDispatcher.onEvent(this.url, this.payload);
      } catch (Exception eventFailure) {
         Logger.logError(StringDecoder.decodeKeyFirst((byte)-16, new byte[0], new byte[0]), eventFailure.getMessage());
      }

   }
}
