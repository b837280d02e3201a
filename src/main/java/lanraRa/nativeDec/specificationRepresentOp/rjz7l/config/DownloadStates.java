/*
 * Integer codes 0 to 3 that name the idle, running, paused and finished states of a download.
 */
package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

public class DownloadStates {

  public static final int IDLE=0;

  public static final int RUNNING=1;

  public static final int PAUSED=2;

  public static final int FINISHED=3;
}
