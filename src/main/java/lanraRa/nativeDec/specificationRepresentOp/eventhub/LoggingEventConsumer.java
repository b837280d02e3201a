/*
 * Logs a message and reports it to Tenjin as a named event, but both steps happen only when
 * TenjinTracker currently holds an SDK instance. Unlike EventLoggingListener, nothing is logged
 * when the SDK is absent.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import com.tenjin.android.TenjinSDK;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.function.Consumer;

/**
 * 日志监听器实现。
 * SDK 可用时记录日志并上报到 Tenjin。
 */
class LoggingEventConsumer implements Consumer<String> {
    @Override
    public void accept(String logMessage) {
        TenjinSDK sdk = TenjinTracker.getSdk();
        if (sdk != null) {
            Logger.logInfo(StringDecoder.decodeWithKey(new byte[]{}, (byte)0x89, new byte[]{}), StringDecoder.decodeWithKey(new byte[]{}, (byte)0x89, new byte[]{}) + logMessage);
            sdk.eventWithName(logMessage);
        }
    }
}
