/*
 * Decrypts data with a symmetric key built from a string's bytes. Each method builds a new key
 * spec and cipher on every call, so calls share no state. The key algorithm and cipher
 * transformation are read from StringDecoder each time.
 */
package lanraRa.iteratorDiaPackage.cache;

import crypto.StringDecoder;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    /**
     * The ciphertext is taken as the string's platform-charset bytes, not Base64-decoded. The key
     * string's byte length must suit the algorithm, or init throws.
     */
    public static byte[] decryptAes(String encrypted, String key) throws Exception {
        Key aesKeyObj = new SecretKeySpec(key.getBytes(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -100, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -100, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, aesKeyObj);
        return cipher.doFinal(encrypted.getBytes());
    }

    /**
     * Takes the same steps as decryptAes, so it gives the same result for the same arguments.
     */
    public static byte[] decryptAesString(String encrypted, String key) throws Exception {
        Key aesKeyObj = new SecretKeySpec(key.getBytes(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -100, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -100, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, aesKeyObj);
        return cipher.doFinal(encrypted.getBytes());
    }

    /**
     * The ciphertext bytes go to doFinal unchanged, so no charset conversion touches them.
     */
    public static byte[] decryptAesBytes(byte[] encrypted, String key) throws Exception {
        Key aesKeyObj = new SecretKeySpec(key.getBytes(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -100, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -100, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, aesKeyObj);
        return cipher.doFinal(encrypted);
    }
}
