/*
 * Sends one analytics event the first time any instance runs, guarded by the static initialized2
 * flag on AbstractAdLoader.
 */
package app.ads.banner;

import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;

import crypto.StringDecoder;

class InitOnceTask implements Runnable {

   final AbstractAdLoader controller;

   InitOnceTask(AbstractAdLoader controller) {
      this.controller = controller;
   }

   @Override
   public void run() {
      if(!AbstractAdLoader.initialized2) {
         // The flag is set before the event is sent, so later runs skip it even if
         // trackEventSimple throws.
         AbstractAdLoader.initialized2 = true;
         Analytics.getInstance().trackEventSimple(StringDecoder.decodeTail(new byte[] {}, new byte[] {}, (byte) 84), "");
      }

   }
}
