package lanraRa.nativeDec.specificationRepresentOp.http.pageloader.value;

public class StringValueFactory extends ValueFactory {
    @Override
    public ValueHolder<String> create(String value) throws Exception {
        return new StringValueHolder(this, value);
    }
}
