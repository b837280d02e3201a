/*
 * Passes each received string unchanged to TenjinTracker.trackEventOnce. No filtering or checking
 * happens here.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import java.util.function.Consumer;

/**
 * 埋点监听器。
 */
class ForwardingConsumer implements Consumer<String> {
    @Override
    public void accept(String adPlatform) {
        // 通过 TenjinTracker 上报事件
        TenjinTracker.trackEventOnce(adPlatform);
    }
}
