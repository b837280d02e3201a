/*
 * Round-trips a string through CryptoUtils with a DES key and checks that the ciphertext is
 * lowercase hex. It then checks that the AES, RSA and digest helpers throw, and that hashing the
 * empty string returns it unchanged.
 */
package lanraRa.iteratorDiaPackage.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {

    @Test
    public void desRoundTripThroughHexText() throws Exception {
        // A DES key is 8 bytes, and "8bytekey" is eight ASCII characters, so it gives exactly
        // eight bytes.
        Key key = new SecretKeySpec("8bytekey".getBytes(), "DES");
        String secret = CryptoUtils.encrypt("level 3 cleared", key, "DES");
        // The ciphertext is hex text: only the digits and the letters a to f, so decrypt can turn
        // it back into bytes.
        assertTrue(secret.matches("[0-9a-f]+"));
        assertNotEquals("level 3 cleared", secret);
        assertEquals("level 3 cleared", CryptoUtils.decrypt(secret, key, "DES"));
    }

    // The algorithm names are hidden strings (""), so the helpers stop where they name them.
    @Test
    public void hiddenAlgorithmNamesStopAesRsaAndDigest() {
        assertThrows(NoSuchAlgorithmException.class, () -> AesUtil.decryptAes("data", "0123456789abcdef"));
        assertThrows(NoSuchAlgorithmException.class, RsaUtil::generateKeyPair);
        assertThrows(RuntimeException.class, () -> CryptoUtils.hashString("name"));
        assertEquals("", CryptoUtils.hashString(""));
    }
}
