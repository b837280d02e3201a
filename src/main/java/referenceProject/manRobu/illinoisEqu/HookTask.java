/*
 * When run, hides the shared InputBarController instance; the task holds no state.
 */
package referenceProject.manRobu.illinoisEqu;

class HookTask implements Runnable {
    @Override // java.lang.Runnable
    public void run() {
        InputBarController.INSTANCE.hide();
    }
}
