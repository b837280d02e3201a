/*
 * Runnable that defers a line-layout call: it keeps the id, width and height arrays and passes
 * them unchanged to the host's layoutLines when run.
 */
package referenceProject.manRobu.illinoisEqu;

class AsyncLayoutTask implements Runnable {
    final prDemarshal target;
    final int[] ids;
    final float[] widths;
    final float[] heights;

    AsyncLayoutTask(prDemarshal host, int[] ids, float[] widths, float[] heights) {
        this.target = host;
        this.ids = ids;
        this.widths = widths;
        this.heights = heights;
    }

    @Override
    public void run() {
        target.layoutLines(ids, widths, heights);
    }
}
