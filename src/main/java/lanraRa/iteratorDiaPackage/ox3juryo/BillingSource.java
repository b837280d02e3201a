package lanraRa.iteratorDiaPackage.ox3juryo;

/**
 * Which billing step a listener's error or missing product comes from
 */
public enum BillingSource {
    SETUP,
    QUERY,
    SKU_DETAILS,
    PURCHASE,
    CONSUME,
    ACKNOWLEDGE_FAILED
}
