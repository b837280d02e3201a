/*
 * Logs the loader's key, records a first event under that key, then asks the loader to schedule a
 * retry.
 */
package app.ads.banner;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class RetryTask implements Runnable {

   final AbstractAdLoader controller;

   RetryTask(AbstractAdLoader controller) {
      this.controller = controller;
   }

   @Override
   public void run() {
      Logger.logInfo(StringDecoder.decode((byte) -35, new byte[] {}, new byte[] {}), this.controller.buildKey() + StringDecoder.decodeSwapped(new byte[] {}, (byte) -35, new byte[] {}));
      // recordFirstEvent runs before scheduleRetry, so the event is stored under the key before
      // any retry is queued.
      this.controller.recordFirstEvent(this.controller.buildKey());
      this.controller.scheduleRetry();
   }
}
