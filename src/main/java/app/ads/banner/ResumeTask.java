/*
 * Runnable that checks whether the loader is closing.
 */
package app.ads.banner;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ResumeTask implements Runnable {

   final AbstractAdLoader controller;

   ResumeTask(AbstractAdLoader controller) {
      this.controller = controller;
   }

   @Override
   public void run() {
      // While closing, it logs a warning, marks the current key as requested and blocks further
      // loads. Otherwise it only logs the key together with the configured value.
      if(this.controller.closing) {
         Logger.logWarn(StringDecoder.decode((byte) -40, new byte[] {}, new byte[] {}), StringDecoder.decode((byte) -40, new byte[] {}, new byte[] {}));
         // markRequested2 runs before blockLoad, so the key is marked before loading stops.
         this.controller.markRequested2(this.controller.buildKey());
         this.controller.blockLoad();
      } else {
         Logger.logInfo(StringDecoder.decode((byte) -40, new byte[] {}, new byte[] {}), this.controller.buildKey() + StringDecoder.decodeTail(new byte[] {}, new byte[] {}, (byte) -40) + this.controller.configured);
      }
   }
}
