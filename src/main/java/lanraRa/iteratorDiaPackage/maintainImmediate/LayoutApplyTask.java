/*
 * Runnable that carries seven layout values and later forwards them to the shared controller's
 * placeIfVisible.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

class LayoutApplyTask implements Runnable {
    final int first, second;
    final boolean flag;
    final int left, top, right, bottom;
    LayoutApplyTask(int first, int second, boolean flag, int left, int top, int right, int bottom) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    /**
     * Only left and top are reduced by one, so left 5 and top 10 arrive as 4 and 9.
     */
    @Override public void run() { marshalPrimitive.controller.placeIfVisible(first, second, flag, left - 1, top - 1, right, bottom); }
}
