/*
 * Holds six string constants that StringDecoder decodes during class initialization, all with the
 * same single-byte key. Because they are static finals, decoding runs once per class load, and a
 * decoder exception surfaces as ExceptionInInitializerError.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import crypto.StringDecoder;

public class StringKeys {

    public static final String keyOne = StringDecoder.decodeWithKey(new byte[]{}, (byte)0x6B, new byte[]{});
    public static final String keyTwo = StringDecoder.decodeKeyFirst((byte)0x6B, new byte[]{}, new byte[]{});
    public static final String keyThree = StringDecoder.decodeKeyFirst((byte)0x6B, new byte[]{}, new byte[]{});
    public static final String keyFour = StringDecoder.decodeWithKey(new byte[]{}, (byte)0x6B, new byte[]{});
    public static final String keyFive = StringDecoder.decodeKeyFirst((byte)0x6B, new byte[]{}, new byte[]{});
    public static final String keySix = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x6B);

}
