package referenceProject.manRobu.illinoisEqu;

/**
 * Holds the callback that EvaluateRunnable runs
 */
class ScriptEvaluator {
    ActionCallback callback;
}
