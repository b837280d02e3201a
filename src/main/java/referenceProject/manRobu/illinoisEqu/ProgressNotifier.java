/*
 * Carries a download's progress figures and, when run, passes them with the owner's id to the
 * owner's registerAs.
 */
package referenceProject.manRobu.illinoisEqu;

/**
 * Hands a download's progress to the engine
 */
class ProgressNotifier implements Runnable {
    final interactsDocumentCommunication owner;
    final int callId;
    final long delta;
    final long written;
    final long total;

    ProgressNotifier(interactsDocumentCommunication owner, int callId, long delta, long written, long total) {
        this.owner = owner;
        this.callId = callId;
        this.delta = delta;
        this.written = written;
        this.total = total;
    }

    @Override
    public void run() {
        // The owner's id is read at run time, not when the notifier is built.
        owner.registerAs(owner.id, callId, delta, written, total);
    }
}
