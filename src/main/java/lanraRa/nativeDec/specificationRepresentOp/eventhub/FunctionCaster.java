/*
 * Makes an unchecked raw cast to Function. A non-Function argument throws ClassCastException.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import java.util.function.Function;

public final class FunctionCaster {

    public static Function asFunction(Object value) {
        return (Function) value;
    }
}
