/*
 * Holds one private static tag string.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

public class LogTagHolder {
    private static String tag = "lanraRa.iteratorDiaPackage.maintainImmediate.znesu";
}
