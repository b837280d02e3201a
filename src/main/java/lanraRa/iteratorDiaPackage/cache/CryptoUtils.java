/*
 * Provides static helpers that encrypt, decrypt and hash strings with the standard Java
 * cryptography classes, using hex text as the exchange format. Text is turned into bytes with the
 * platform default charset. Text from encrypt can be fed back to decrypt with the same key and
 * algorithm string.
 */
package lanraRa.iteratorDiaPackage.cache;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import crypto.StringDecoder;

import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class CryptoUtils {

    /**
     * Runs the whole input through one doFinal call and hex-encodes the result, so the output is
     * twice as many characters as cipher bytes.
     */
    @SuppressLint("TrulyRandom")
    public static String encrypt(String content, Key key, String algorithm)
            throws Exception {
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] result = cipher.doFinal(content.getBytes());
        return StringUtils.toHexString(result);
    }

    /**
     * DESKeySpec uses the first eight bytes of the array and throws InvalidKeyException if fewer
     * are given; the factory algorithm name comes from StringDecoder.
     */
    public static Key createDesKey(byte[] key) throws Exception {
        DESKeySpec desKeySpec = new DESKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -51));

        return keyFactory.generateSecret(desKeySpec);
    }

    /**
     * Null or empty input returns an empty string without hashing; otherwise the digest bytes are
     * hex-encoded.
     */
    public static String hashString(String content) {
        try {
            if (!TextUtils.isEmpty(content)) {
                MessageDigest digest = MessageDigest.getInstance(StringDecoder.decodeWithSeedInMiddle(new byte[]{}, (byte) -51, new byte[]{}));
                byte[] result = digest.digest(content.getBytes());
                return StringUtils.toHexString(result);
            }
            return "";
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -51), e);
        }
    }

    /**
     * Hex-decodes the input before decryption, so it expects text shaped like encrypt's output.
     */
    public static String decrypt(String data, Key key, String algorithm)
            throws Exception {
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] result = cipher.doFinal(StringUtils.fromHexString(data));
        return new String(result);
    }
}
