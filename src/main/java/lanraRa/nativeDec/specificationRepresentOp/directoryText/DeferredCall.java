package lanraRa.nativeDec.specificationRepresentOp.directoryText;

// Tries the first request again on a new RetryFetchThread.
class DeferredCall implements Runnable {
    final RetryFetchThread owner;

    DeferredCall(RetryFetchThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        new RetryFetchThread(owner.owner, owner.context).start();
    }
}
