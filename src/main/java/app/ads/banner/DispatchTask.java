/*
 * Decides whether one command for a target is recorded on the loader through recordAttempt or only
 * logged with the loader's key. The choice depends on several ConfigReader flags and the loader's
 * active3 field.
 */
package app.ads.banner;

import lanraRa.iteratorDiaPackage.cache.Logger;
import app.core.config.constants.ConfigReader;

import crypto.StringDecoder;

class DispatchTask implements Runnable {

   final AbstractAdLoader controller;
   final int command;
   final int target;
   final long timestamp;

   DispatchTask(AbstractAdLoader controller, int command, int target, long timestamp) {
      this.controller = controller;
      this.command = command;
      this.target = target;
      this.timestamp = timestamp;
   }

   @Override
   public void run() {
      // Commands blocked by an active flag are only logged, all others are recorded.
      suppressed: {
         // With flag56 or active3 set, commands 0, 8 and 10 go straight to the log.
         if(ConfigReader.isFlag56() || this.controller.active3) {
            if(0 == this.command || 8 == this.command || 10 == this.command) {
               break suppressed;
            }
         }

         // The block is also left, ending at the log, when command 1 meets the enabled feature or
         // command 11 meets flag50.
         if((!ConfigReader.isFeatureEnabled() || 1 != this.command) && (!ConfigReader.isFlag50() || 11 != this.command)) {
            if(ConfigReader.isFlag60()) {
               if(2 == this.command || 6 == this.command || 7 == this.command || 9 == this.command) {
                  break suppressed;
               }
            }

            // Without flag58, any command that got this far is recorded. With flag58 on, commands
            // 3, 4 and 5 are only logged; for example, command 4 is logged only when flag58 is on.
            if(!ConfigReader.isFlag58()) {
               // recordAttempt takes target before command, the reverse of the constructor's
               // order.
               this.controller.recordAttempt(this.target, this.command, this.timestamp);
               return;
            }

            if(3 != this.command && 4 != this.command && 5 != this.command) {
               this.controller.recordAttempt(this.target, this.command, this.timestamp);
               return;
            }
         }
      }

      // Reached only by a break or by leaving the block, because both recording paths return
      // first.
      Logger.logInfo(StringDecoder.decode((byte) -35, new byte[] {}, new byte[] {}), this.controller.buildKey() + StringDecoder.decode((byte) -35, new byte[] {}, new byte[] {}));
   }
}
