/*
 * Integer priority levels, numbered upward by one from 0 (low) to 4 (immediate).
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

public class Priority {

    public final static int PRIORITY_LOW = 0;

    public final static int PRIORITY_NORMAL = 1;

    public final static int PRIORITY_HIGH = 2;

    public final static int PRIORITY_URGENT = 3;

    public final static int PRIORITY_IMMEDIATE = 4;
}
