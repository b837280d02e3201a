package referenceProject.manRobu.illinoisEqu;

class AsyncLayoutTask implements Runnable {
    final TextLayoutHost target;
    final int[] ids;
    final float[] widths;
    final float[] heights;

    AsyncLayoutTask(TextLayoutHost host, int[] ids, float[] widths, float[] heights) {
        this.target = host;
        this.ids = ids;
        this.widths = widths;
        this.heights = heights;
    }

    @Override
    public void run() {
        target.renderer.layoutLines(ids, widths, heights);
    }
}
