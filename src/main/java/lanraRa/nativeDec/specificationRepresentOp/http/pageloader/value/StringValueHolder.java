package lanraRa.nativeDec.specificationRepresentOp.http.pageloader.value;

class StringValueHolder extends ValueHolder<String> {
    final StringValueFactory owner;

    StringValueHolder(StringValueFactory owner, String value) {
        super(value);
        this.owner = owner;
    }

    @Override
    public String describe() {
        return null;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
