/*
 * Callback that receives one result as a key string and a value string.
 */
package lanraRa.nativeDec.specificationRepresentOp;

public interface StringPairCallback {
    void onResult(String key, String value);
}
