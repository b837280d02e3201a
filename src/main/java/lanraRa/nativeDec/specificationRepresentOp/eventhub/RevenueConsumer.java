/*
 * Forwards each TransactionData unchanged to TenjinTracker.sendTransaction. No fields are read or
 * validated here.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import java.util.function.Consumer;

/**
 * 收益监听器。
 */
class RevenueConsumer implements Consumer<TransactionData> {
    @Override
    public void accept(TransactionData data) {
        // 通过 TenjinTracker 上报收益事件
        TenjinTracker.sendTransaction(data);
    }
}
