/*
 * Runnable that keeps a key and value captured at construction and hands both to
 * AdController.dataBase when it runs.
 */
package lanraRa.nativeDec.specificationRepresentOp;

class DataBaseWriteTask implements Runnable {
    final String name;
    final String value;

    DataBaseWriteTask(String key, String payload) {
        name = key;
        value = payload;
    }

    @Override
    public void run() {
        AdController.dataBase(name, value);
    }
}
