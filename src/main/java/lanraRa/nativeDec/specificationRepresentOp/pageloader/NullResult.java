/*
 * Wraps a value as a result that reports itself valid on every check and gives a null description,
 * keeping the given factory alongside for callers that read it.
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import lanraRa.nativeDec.specificationRepresentOp.http.pageloader.value.StringValueFactory;
import lanraRa.nativeDec.specificationRepresentOp.http.pageloader.value.ValueHolder;

/**
 * A result that is always valid and has no error message.
 */

class NullResult extends ValueHolder {

    final StringValueFactory dispatcher;

    NullResult(StringValueFactory de, Object value) {
        super(value);
        this.dispatcher = de;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public String describe() {
        return null;
    }
}
