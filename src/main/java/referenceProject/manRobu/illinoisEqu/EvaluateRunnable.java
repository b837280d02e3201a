/*
 * Runnable that fires the evaluator's callback on whatever thread runs it.
 */
package referenceProject.manRobu.illinoisEqu;

class EvaluateRunnable implements Runnable {
    final ScriptEvaluator evaluator;

    EvaluateRunnable(ScriptEvaluator evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public void run() {
        evaluator.callback.onAction();
    }
}
