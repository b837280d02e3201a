package lanraRa.iteratorDiaPackage.cache;

import lanraRa.nativeDec.specificationRepresentOp.cache.CryptoUtils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String toHexString(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    public static byte[] fromHexString(String hex) {
        return CryptoUtils.hexToBytes(hex);
    }
}
