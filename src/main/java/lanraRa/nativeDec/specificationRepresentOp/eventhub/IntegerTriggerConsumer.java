/*
 * Has the same effect as IntegerRetentionConsumer: the networkId argument is ignored and each call
 * triggers TenjinTracker.trackRetention.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import java.util.function.Consumer;

/**
 * 保留埋点监听器。
 */
class IntegerTriggerConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer networkId) {
        // 触发保留埋点
        TenjinTracker.trackRetention();
    }
}
