/*
 * Task that calls the native hardIncrGui hook when run.
 */
package lanraRa.immLoadPref.micFormal;

class GuiIncrementTask implements Runnable {

    @Override
    public void run() {
        instantiatedDeclarationNetwork.hardIncrGui();
    }
}
