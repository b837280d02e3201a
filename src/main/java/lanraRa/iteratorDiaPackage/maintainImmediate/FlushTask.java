package lanraRa.iteratorDiaPackage.maintainImmediate;

import app.ads.banner.AbstractAdLoader;

import crypto.StringDecoder;

import lanraRa.iteratorDiaPackage.cache.LogFacade;

class FlushTask implements Runnable {

    @Override
    public void run() {
        try {
            for (AbstractAdLoader ad : AdRegistry.plugins.values()) {
                String tag = StartupChecker.getTag();
                String CRYD = StringDecoder.decodeBytes(new byte[]{},(byte)100,new byte[]{});
                LogFacade.logInfo(tag,ad.buildKey() + CRYD);
                ad.loadNow();
                ad.scheduleShow();
                ad.scheduleNext();
            }
        } catch (Exception e) {
            String cw = StringDecoder.decodeBytes(new byte[]{},(byte)100,new byte[]{});
            LogFacade.logError(cw, e.getMessage());
        }
    }
}
