/*
 * Receives ad impression events and compares the network name against decoded constants. On a
 * match, it passes the raw impression data to the matching Tenjin SDK impression call and then
 * logs it.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import com.tenjin.android.TenjinSDK;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.function.Consumer;

/**
 * 广告曝光事件监听器类。
 * 负责监听广告曝光事件，并根据不同的广告平台调用相应的 Tenjin 平台接口。
 * 实现了 Consumer 接口以处理 AdImpressionEvent 事件。
 */
class AdImpressionConsumer implements Consumer<AdImpressionEvent> {
    /**
     * The event and its networkName must be non-null, because equals is called on networkName. A
     * name that matches neither decoded constant is dropped without touching the SDK.
     */
    @Override
    public void accept(AdImpressionEvent event) {
        TenjinSDK sdk = TenjinTracker.getSdk();
        // 判断是 AppLovin 平台的广告曝光
        if (event.networkName.equals(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x8A))) {
            // 触发 AppLovin 广告曝光事件
            sdk.eventAdImpressionAppLovin(event.impressionData);
            // The log entry is written only after the SDK call returns, so it marks a completed
            // report.
            Logger.logInfo(StringDecoder.decodeWithKey(new byte[]{}, (byte)0x8A, new byte[]{}), StringDecoder.decodeKeyFirst((byte)0x8A, new byte[]{}, new byte[]{}));
        } else if (event.networkName.equals(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x8A))) {
            // 触发 TopOn 广告曝光事件
            sdk.eventAdImpressionTopOn(event.impressionData);
            Logger.logInfo(StringDecoder.decodeWithKey(new byte[]{}, (byte)0x8A, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x8A));
        }
    }
}
