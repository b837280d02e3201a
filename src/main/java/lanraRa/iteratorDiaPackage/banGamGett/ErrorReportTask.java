package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.cache.LogFacade;

import crypto.StringDecoder;

class ErrorReportTask implements Runnable {
    final String message;
    final int code;

    ErrorReportTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        LogFacade.logWarn(BillingHelper.getLogTag(), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0xB0, new byte[]{}) + message);
        BillingHelper.reportError(code, message);
    }
}
