/*
 * Holds one static method whose body is supplied by native code.
 */
package lanraRa.nativeDec.specificationRepresentOp;

public class pattArgumentMo {
    public static native void proceduralDefine();
}
