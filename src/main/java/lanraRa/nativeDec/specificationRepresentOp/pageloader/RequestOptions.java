/*
 * Per-request options read from a RequestBuilder: a PathProcessor taken from its requestBody field
 * and a ValueFactory taken from its interceptor field.
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import lanraRa.nativeDec.specificationRepresentOp.http.pageloader.value.ValueFactory;
import lanraRa.nativeDec.specificationRepresentOp.core.pageloader.image.PathProcessor;

public class RequestOptions {

    private PathProcessor parser;

    private ValueFactory handler;

    public RequestOptions(RequestBuilder builder) {
        this.parser = builder.requestBody;
        this.handler = builder.interceptor;
    }

    public PathProcessor getParser() {
        return parser;
    }

    public ValueFactory getHandler() {
        return handler;
    }
}
