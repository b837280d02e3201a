/*
 * Reports an event name directly to the Tenjin SDK. This happens only when
 * TenjinTracker.isAttributionActive(false) returns true and an SDK instance exists; otherwise the
 * event is silently dropped.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

/**
 * 直接调用 Tenjin SDK 上报事件。
 */
class FalseFlagEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        if (!TenjinTracker.isAttributionActive(false)) return;
        TenjinSDK sdk = TenjinTracker.getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }
}
