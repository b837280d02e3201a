package lanraRa.iteratorDiaPackage.cache;

class TimedEntry {

    final long timestamp;
    final int status;
    final String key;
    final String value;

    TimedEntry(long timestamp, int status, String key, String value) {
        this.timestamp = timestamp;
        this.status = status;
        this.key = key;
        this.value = value;
    }
}
