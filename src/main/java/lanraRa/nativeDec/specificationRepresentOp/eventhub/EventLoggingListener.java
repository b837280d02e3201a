/*
 * Handles log callbacks by writing the text to the logger with a decoded tag and prefix, then
 * forwarding the same text to Tenjin as a named event. The log line is written even when
 * TenjinTracker has no SDK instance; only the report is skipped.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import com.tenjin.android.TenjinSDK;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import crypto.StringDecoder;

/**
 * 记录日志并上报到 Tenjin。
 */
class EventLoggingListener implements lanraRa.nativeDec.specificationRepresentOp.LogListener {
    @Override
    public void onLog(String nineShellData) {
        Logger.logInfo(StringDecoder.decodeWithKey(new byte[]{}, (byte)0x8A, new byte[]{}), StringDecoder.decodeWithKey(new byte[]{}, (byte)0x8A, new byte[]{}) + nineShellData);
        TenjinSDK sdk = TenjinTracker.getSdk();
        if (sdk != null) {
            sdk.eventWithName(nineShellData);
        }
    }
}
