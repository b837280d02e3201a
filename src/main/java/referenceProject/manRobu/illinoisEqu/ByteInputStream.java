package referenceProject.manRobu.illinoisEqu;

/**
 * Hands the text of the engine's edit dialog back to the engine, on its thread
 */
class ByteInputStream implements Runnable {
    final byte[] data;

    ByteInputStream(byte[] data) {
        this.data = data;
    }

    @Override
    public void run() {
        DeviceHelper.operSco(data);
    }
}
