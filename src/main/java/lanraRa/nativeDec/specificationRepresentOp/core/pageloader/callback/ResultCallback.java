package lanraRa.nativeDec.specificationRepresentOp.core.pageloader.callback;

import lanraRa.nativeDec.specificationRepresentOp.pageloader.Response2;

/**
* Common interface to handle operation result: success or failure.
*/
public interface ResultCallback<T> {
    
    void onResult(Response2 response2, T data);

    void onError(Response2 response2, int statusCode, String message);
}
