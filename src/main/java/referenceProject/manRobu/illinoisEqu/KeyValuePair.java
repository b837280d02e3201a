/*
 * Mutable holder pairing one string key with one string value.
 */
package referenceProject.manRobu.illinoisEqu;

public class KeyValuePair {
    public String key;
    public String value;

    public KeyValuePair(String k, String v) {
        this.key = k;
        this.value = v;
    }
}
