package lanraRa.nativeDec.specificationRepresentOp.http.pageloader.value;

public abstract class ValueFactory {

    public abstract ValueHolder create(String value) throws Exception;
}
