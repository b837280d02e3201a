/*
 * Callback that receives one result as a pair of strings, a name and a value.
 */
package referenceProject.manRobu.illinoisEqu;

public interface StringPairCallback {
    void onResult(String name, String val);
}
