/*
 * Integer constants for download priority, where medium is zero and low is one, plus three
 * negative failure codes.
 */
package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

/**
 * Priority levels for download tasks.
 */
public class DownloadLevel {
    public static int LEVEL_LOW = 0x01;
    public static int LEVEL_MEDIUM = 0x00;
    public static int LEVEL_HIGH = 0x02;
    public static int REQUEST_FAILED = -1;
    public static int RESPONSE_FAILED = -2;
    public static int IO_FAILED = -3;
}
