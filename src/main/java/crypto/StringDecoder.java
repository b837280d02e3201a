package crypto;

import java.nio.charset.StandardCharsets;

/**
 * Reads the program's hidden strings. The bytes are returned as text as they stand:
 * no key is applied and nothing is decoded, so every hidden string reads as "".
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    private static String text(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String decode(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decode(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decode(byte[] data, byte[] key) {
        return text(data);
    }

    public static String decode(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeAlt(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeAlt(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeAlternate(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeByKeyFirst(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeByKeyLast(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeByKeyMiddle(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeByteFirst(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeByteLast(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeByteMiddle(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeBytes(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeCode(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeEnd(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeFirst(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeFirst(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeFirstKey(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeHead(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeKey(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeKeyFirst(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeKeyLast(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeKeyMiddle(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeKeyed(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeKeyed(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeLabel(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeLast(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeLead(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeLeadKey(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeLeadKeyed(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeLeadingKey(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeMid(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeMidKey(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeMiddle(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeMiddleKey(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeOther(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeSalted(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeSecond(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeSecond(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeSecond(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeSecondKey(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeSeedBetween(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeSeedFirst(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeSeedLast(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeSeedMiddle(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeSeeded(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeStart(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeString(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeString(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeString(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeStringByteFirst(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeStringByteMid(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeSuffix(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeSuffix(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeSuffixed(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeSwapped(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeSwapped(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeTag(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeTail(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeText(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeThird(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeThird(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeThirdKey(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeTrailKey(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeTrailingKey(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeValue(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeValue(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeWithKey(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeWithKey(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeWithLeadingByte(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeWithLeadingKey(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeWithMiddleByte(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeWithMiddleKey(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeWithSalt(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeWithSeed(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeWithSeedFirst(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decodeWithSeedInMiddle(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decodeWithTrailingByte(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decodeWithTrailingKey(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String decrypt(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String decrypt(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String decrypt(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String deobfuscate(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String servicesReady(byte[] data, byte[] key, byte seed) {
        return text(data);
    }

    public static String unmask(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String unmask(byte[] data, byte seed, byte[] key) {
        return text(data);
    }

    public static String unscramble(byte seed, byte[] data, byte[] key) {
        return text(data);
    }

    public static String unscramble(byte[] data, byte seed, byte[] key) {
        return text(data);
    }
}
