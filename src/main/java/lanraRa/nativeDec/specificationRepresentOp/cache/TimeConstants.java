/*
 * Durations in seconds, matching Cache.put's validTimes; Cache implements this interface.
 */
package lanraRa.nativeDec.specificationRepresentOp.cache;

public interface TimeConstants {
    int SECONDS_PER_MINUTE = 60;

    int ONE_SECOND = 1;

    int SECONDS_PER_HOUR = 60 * 60;


    int SECONDS_PER_DAY = 60 * 60 * 24;
}
