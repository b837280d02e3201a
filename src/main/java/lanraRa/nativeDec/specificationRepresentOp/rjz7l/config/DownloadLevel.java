package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

/**
 * Priority levels for download tasks.
 */
public class DownloadLevel {
    public static int LEVEL_LOW = 0x01;
    public static int LEVEL_MEDIUM = 0x00;
    public static int LEVEL_HIGH = 0x02;
}
