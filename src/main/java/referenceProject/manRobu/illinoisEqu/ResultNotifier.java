/*
 * Carries a download's status code, message and bytes and, when run, passes them with the owner's
 * id to the owner's roPrimeFle.
 */
package referenceProject.manRobu.illinoisEqu;

/**
 * Hands a download's result to the engine
 */
class ResultNotifier implements Runnable {
    final interactsDocumentCommunication owner;
    final int callId;
    final int statusCode;
    final String message;
    final byte[] data;

    ResultNotifier(interactsDocumentCommunication owner, int callId, int statusCode, String message, byte[] data) {
        this.owner = owner;
        this.callId = callId;
        this.statusCode = statusCode;
        this.message = message;
        this.data = data;
    }

    @Override
    public void run() {
        // The data array is handed over as stored, and it may be null.
        owner.roPrimeFle(owner.id, callId, statusCode, message, data);
    }
}
