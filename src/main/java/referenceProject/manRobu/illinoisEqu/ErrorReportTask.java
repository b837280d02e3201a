package referenceProject.manRobu.illinoisEqu;

/**
 * A download that could not be sent: its error goes to the engine at once, since no call was kept for it
 */
class ErrorReportTask implements Runnable {
    final DownloadTask task;
    final String message;

    ErrorReportTask(DownloadTask task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public void run() {
        task.owner.roPrimeFle(task.owner.id, task.cacheId, 0, message, null);
    }
}
