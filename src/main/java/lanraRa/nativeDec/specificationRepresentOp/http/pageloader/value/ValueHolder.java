package lanraRa.nativeDec.specificationRepresentOp.http.pageloader.value;

public abstract class ValueHolder<T> {

    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public abstract String describe();

    public abstract boolean isValid();

}
