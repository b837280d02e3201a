/*
 * A plain mutable holder for one ad impression. AdImpressionConsumer reads only networkName and
 * impressionData.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

public class AdImpressionEvent {
    public String networkName;
    public Object impressionData;
    public double revenue;
    public String currency;
    public String adFormat;
    public String extraData;
}
