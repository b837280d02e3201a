/*
 * Holds a request body and an interceptor set through chained setters. build passes the builder
 * itself to RequestOptions, so a field that was never set is still null then.
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import lanraRa.nativeDec.specificationRepresentOp.http.pageloader.value.ValueFactory;
import lanraRa.nativeDec.specificationRepresentOp.core.pageloader.image.PathProcessor;

/**
 * 用于组装请求的配置
 */
public class RequestBuilder {
    PathProcessor requestBody;
    ValueFactory interceptor;

    public RequestBuilder setInterceptor(ValueFactory intercep) {
        this.interceptor = intercep;
        return this;
    }

    public RequestOptions build() {
        return new RequestOptions(this);
    }

    public RequestBuilder setRequestBody(PathProcessor body) {
        this.requestBody = body;
        return this;
    }
}
