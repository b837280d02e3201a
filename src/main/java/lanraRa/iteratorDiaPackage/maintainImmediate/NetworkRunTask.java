/*
 * Runnable that calls quExiNetwork.runRefresh each time it runs.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

class NetworkRunTask implements Runnable {
    @Override
    public void run() {
        quExiNetwork.runRefresh();
    }
}
