/*
 * Picks at most one loader and hands it to owner.handleAdResult. operandSupport.isFixed() is
 * checked for each loader. When it holds, the first non-null loader that is fetching and that
 * owner.canShowAd accepts is passed with true. Otherwise the first non-null completed loader that
 * canShowAd accepts is passed with false.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.queSubscript.operandSupport;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class SelectionTask implements Runnable {
    final StatusManager owner;

    SelectionTask(StatusManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Logger.logInfo(StatusManager.TAG, StringDecoder.decodeKeyFirst((byte) -1, new byte[]{}, new byte[]{}));
        for (AbstractAdLoader next : cursorDebCo.plugins.values()) {
            if (operandSupport.isFixed()) {
                // Null entries are skipped in both branches, so an empty or all-null map ends with
                // no handleAdResult call.
                if (next == null || !next.isFetching() || !owner.canShowAd(next)) {
                    continue;
                }
                owner.handleAdResult(next, true);
                return;
            }
            if (next != null && next.isCompleted2() && owner.canShowAd(next)) {
                owner.handleAdResult(next, false);
                break;
            }
        }
    }
}
