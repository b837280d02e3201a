/*
 * Forwards each event name unchanged to TenjinTracker.trackCustomEvent, which decides how it is
 * reported.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import java.util.function.Consumer;

/**
 * 将事件名转发到 TenjinTracker。
 */
    class EventNameConsumer implements Consumer<String> {
        @Override
        public void accept(String eventName) {
            // 上报自定义事件
            TenjinTracker.trackCustomEvent(eventName);
        }
    }
