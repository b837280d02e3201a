/*
 * Captures the outcome of a synchronous run for RequestManager.execute. onResult stores the value
 * and onError stores nothing. getResult therefore returns null unless onResult was called.
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import lanraRa.nativeDec.specificationRepresentOp.core.pageloader.callback.ResultCallback;

class ResultHolder implements ResultCallback {

    final RequestManager manager;
    private Object result;

    ResultHolder(RequestManager manager) {
        this.manager = manager;
    }

    public Object getResult() {
        return result;
    }

    @Override
    public void onResult(Response2 request, Object result) {

        this.result = result;
    }

    @Override
    public void onError(Response2 request, int localErrorCode, String info) {
    }
}
