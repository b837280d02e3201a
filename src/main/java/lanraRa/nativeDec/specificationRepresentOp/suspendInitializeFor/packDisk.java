package lanraRa.nativeDec.specificationRepresentOp.suspendInitializeFor;

/** Holds the listener that hears of the loaders' progress */
public class packDisk {
    static ProgressListener loadedListener;

    public static void setLoadedListener(ProgressListener listener) {
        loadedListener = listener;
    }
}
