package lanraRa.iteratorDiaPackage.maintainImmediate;

/** Sets a network's level from the engine */
class MapPutTask implements Runnable {
    final String key;
    final int value;

    MapPutTask(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        cursorDebCo.pluginVersions.put(key, value);
    }
}
