package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.cache.LogFacade;

import crypto.StringDecoder;

class ReleaseTask implements Runnable {

    @Override
    public void run() {
        LogFacade.logWarn(BillingHelper.getLogTag(), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0xAF));
        BillingHelper.releaseResources();
        LogFacade.logWarn(BillingHelper.getLogTag(), StringDecoder.decodeWithLeadingKey((byte) 0xAF, new byte[]{}, new byte[]{}));
    }
}
