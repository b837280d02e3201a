package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import lanraRa.nativeDec.specificationRepresentOp.net.pageloader.model.Result;

/**
 * A result that is always valid and has no error message.
 */

class NullResult extends Result {

    final StringResponseParser dispatcher;

    NullResult(StringResponseParser de, Object value) {
        super(value);
        this.dispatcher = de;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
