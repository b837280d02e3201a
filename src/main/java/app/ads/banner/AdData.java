/*
 * Plain mutable holder for the details of one ad event: network, placement, unit, request and bid
 * identifiers, format and source labels, revenue, a timestamp and two retry counters. It has only
 * the implicit no-argument constructor, so every field starts at null, 0 or 0.0 until a setter
 * runs. Each of the seventeen fields has one getter and one setter that read or write it directly,
 * with no validation, conversion or synchronization. The class defines no equals, hashCode or
 * toString, so instances compare by identity.
 */
package app.ads.banner;

public class AdData {

    private String country;           // getCountry / setCountry
    private String adUnitId;          // getAdUnitId / setAdUnitId
    private String networkName;       // getNetworkName / setNetworkName
    /**
     * Stored as a double with no currency or precision handling; an unset value reads as 0.0, the
     * same as a real zero payout.
     */
    private double revenue;           // getRevenue / setRevenue
    private String placementId;       // getPlacementId / setPlacementId
    private String requestId;         // getRequestId / setRequestId
    /**
     * Defaults to 0L when never set; nothing here fixes its unit or clock source.
     */
    private long   timestamp;         // getTimestamp / setTimestamp

    private String lineItemId;        // getLineItemId / setLineItemId
    private String adType;            // getAdType / setAdType
    private String adSource;          // getAdSource / setAdSource
    private String partner;           // getPartner / setPartner
    private String sdkVersion;        // getSdkVersion / setSdkVersion
    private String adFormat;          // getAdFormat / setAdFormat
    private String adId;              // getAdId / setAdId
    private String bidId;             // getBidId / setBidId
    /**
     * retryCount and attempts are separate counters; nothing in this class increments, resets or
     * relates them, so callers must keep them consistent.
     */
    private int    retryCount;        // getRetryCount / setRetryCount
    private int    attempts;          // getAttempts / setAttempts

    // Getter & Setter methods

    public String getPlacementId() {
        return this.placementId;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getPartner() {
        return partner;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getAdSource() {
        return adSource;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getLineItemId() {
        return lineItemId;
    }

    /**
     * Accepts any double, including negative, NaN or infinite values, and stores it unchanged.
     */
    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setLineItemId(String lineItemId) {
        this.lineItemId = lineItemId;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdFormat() {
        return adFormat;
    }

    /**
     * Stores the count as given; no lower bound is enforced, so negative values are kept.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getCountry() {
        return country;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public String getBidId() {
        return bidId;
    }

    public double getRevenue() {
        return revenue;
    }

    public void setAdFormat(String adFormat) {
        this.adFormat = adFormat;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdType() {
        return this.adType;
    }

}
