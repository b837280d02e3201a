/*
 * Runnable that writes a fixed log line and then calls the loader's finish.
 */
package app.ads.banner;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class FinishTask implements Runnable {

   final AbstractAdLoader controller;

   FinishTask(AbstractAdLoader controller) {
      this.controller = controller;
   }

   @Override
   public void run() {
      Logger.logInfo(StringDecoder.decode((byte) -35, new byte[] {}, new byte[] {}), StringDecoder.decode((byte) -35, new byte[] {}, new byte[] {}));
      // The log is written before finish runs, so it appears even if finish throws.
      this.controller.finish();
   }
}
