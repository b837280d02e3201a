/*
 * Logs once, then calls six scheduling methods on each loader in cursorDebCo.plugins, always in
 * the same order from scheduleDelayedReload to retryLoad.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import java.util.Collection;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class ScheduleAllTask implements Runnable {
    ScheduleAllTask() {
    }

    @Override
    public void run() {
        Logger.logInfo(iterateInlineLoca.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 65));
        Collection<AbstractAdLoader> values = cursorDebCo.plugins.values();
        // Nothing catches exceptions here, so one failing loader stops the remaining loaders from
        // being scheduled.
        for (AbstractAdLoader next : values) {
            next.scheduleDelayedReload();
            next.scheduleCheck();
            next.scheduleLoad3();
            next.scheduleLoad2();
            next.scheduleLoad5();
            next.retryLoad();
        }
    }
}
