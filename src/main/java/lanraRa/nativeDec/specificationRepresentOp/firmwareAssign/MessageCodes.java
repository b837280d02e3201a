/*
 * Integer codes for the what argument of MessageBus.post, which MessageListener.onMessage receives
 * unchanged; the values skip 8 and 9, so the codes are not contiguous.
 */
package lanraRa.nativeDec.specificationRepresentOp.firmwareAssign;

/**
 * Message codes
 */

public class MessageCodes {
  public static final int MSG_CODE_1 = 1;
  public static final int MSG_CODE_2 = 2;
  public static final int MSG_CODE_3 = 3;
  public static final int MSG_CODE_4 = 4;
  public static final int MSG_CODE_5 = 5;
  public static final int MSG_CODE_6 = 6;
  public static final int MSG_CODE_7 = 7;
  public static final int MSG_CODE_10 = 10;
  public static final int MSG_CODE_11 = 11;
}
