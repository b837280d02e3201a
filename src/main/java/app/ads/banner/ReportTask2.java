/*
 * Runnable that marks a start under the loader's buildKey result and then calls onPrepare, in that
 * order.
 */
package app.ads.banner;

// --- 内部任务类 ---
class ReportTask2 implements Runnable {
    final AbstractAdLoader manager;
    ReportTask2(AbstractAdLoader manager) {
        this.manager = manager;
    }
    @Override
    public void run() {
        manager.markStart(manager.buildKey());
        manager.onPrepare();
    }
}
