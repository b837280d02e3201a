/*
 * A mutable holder for one transaction passed to RevenueConsumer. Price is a boxed Double, so,
 * unlike revenue, it may be null.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

/**
 * 事务数据类。
 */
public class TransactionData {
    public String networkName; // 网络名称
    public String currency;    // 货币
    public double revenue;     // 收益
    public String adFormat;
    public String sourceId;
    public String productId;
    public Double price;
    public String signature;
    public String receipt;
}
