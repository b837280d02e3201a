/*
 * Holds a private static class-name string and has no methods.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

public class ClassTag {

    private static String className = "lanraRa.iteratorDiaPackage.maintainImmediate.ijdo7ta";
}
