/*
 * Turns each position change into a RankTask handed to the demarshal's dispatcher, so the work
 * runs there instead of in the callback.
 */
package referenceProject.manRobu.illinoisEqu;

class PositionForwarder implements PositionListener {
    final snDemarshal demarshal;

    PositionForwarder(snDemarshal snDemarshal) {
        this.demarshal = snDemarshal;
    }

    @Override
    public void onPositionChanged(int x, int y) {
        this.demarshal.dispatcher.execute(new RankTask(this.demarshal, x, y));
    }
}
