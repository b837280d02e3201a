/*
 * Mutable pair of a cached value and its expiry in milliseconds, -1 meaning none.
 */
package lanraRa.nativeDec.specificationRepresentOp.cache;

final class CacheEntry {
    long expiryTime;
    Object value;

    CacheEntry(long expiryTime, Object value) {
        this.expiryTime = expiryTime;
        this.value = value;
    }
}
