package app.ads.banner;

import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;

import crypto.StringDecoder;

class InitOnceTask implements Runnable {

   final AdInstance controller;

   InitOnceTask(AdInstance controller) {
      this.controller = controller;
   }

   @Override
   public void run() {
      if(!AdInstance.initialized2) {
         AdInstance.initialized2 = true;
         Analytics.getInstance().trackEventSimple(StringDecoder.decodeTail(new byte[] {}, new byte[] {}, (byte) 84), "");
      }

   }
}
