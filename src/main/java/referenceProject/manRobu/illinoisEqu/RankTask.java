/*
 * Stores an owner, an index and a level; run calls the static snDemarshal.cleaRank with the stored
 * index and level, in that order.
 */
package referenceProject.manRobu.illinoisEqu;

class RankTask implements Runnable {
    final snDemarshal owner;
    private int index;
    private int level;

    public RankTask(snDemarshal owner, int index, int level) {
        this.owner = owner;
        this.index = index;
        this.level = level;
    }

    @Override // java.lang.Runnable
    public void run() {
        snDemarshal.cleaRank(this.index, this.level);
    }
}
