package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import java.util.function.Consumer;

/**
 * 日志监听器实现。
 * 将事件名转发到 TenjinTracker 进行埋点。
 */
class StringLogConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        // 通过 TenjinTracker 上报埋点
        TenjinTracker.trackEvent(eventName);
    }
}
