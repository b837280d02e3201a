/*
 * Holds a key and a total, then forwards both to the static mechanismSt.equiDereference when run,
 * deferring that call.
 */
package referenceProject.manRobu.illinoisEqu;

class DereferenceTask implements Runnable {
    final String key;
    final int total;

    DereferenceTask(String key, int total) {
        this.key = key;
        this.total = total;
    }

    @Override // java.lang.Runnable
    public void run() {
        mechanismSt.equiDereference(this.key, this.total);
    }
}
