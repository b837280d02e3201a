/*
 * Makes an unchecked raw cast to Consumer. A non-Consumer argument throws ClassCastException.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import java.util.function.Consumer;

public final class ConsumerCaster {

    public static Consumer asConsumer(Object value) {
        return (Consumer) value;
    }
}
