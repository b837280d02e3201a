/*
 * Generates an RSA key pair as Base64 text, then encrypts or decrypts strings with either half.
 * Every method rebuilds its key from Base64 and creates its own cipher, so calls share no state.
 * Ciphertext is passed around as Base64, and plaintext as platform-charset bytes.
 */
package lanraRa.iteratorDiaPackage.cache;

import android.util.Base64;

import crypto.StringDecoder;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {

    public static EncodedKeyPair generateKeyPair() throws NoSuchAlgorithmException {

        KeyPairGenerator generator = KeyPairGenerator.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Uses a 2048-bit modulus. The casts below require RSA keys from the generator, or they
        // throw ClassCastException.
        generator.initialize(2048);

        KeyPair keyPair = generator.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();

        // getEncoded yields X.509 for the public key and PKCS#8 for the private key, which are the
        // formats the key specs below parse. Base64.DEFAULT output may contain line breaks, and
        // decode with DEFAULT accepts them.
        String publicKeyBase64 = Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT);
        String privateKeyBase64 = Base64.encodeToString(privateKey.getEncoded(), Base64.DEFAULT);

        return new EncodedKeyPair(publicKeyBase64, privateKeyBase64);
    }

    public static String encryptRsaWithPublicKey(String publicKeyBase64, String value) throws Exception {

        // Malformed Base64 or key bytes make decode or generatePublic throw.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKeyBase64, Base64.DEFAULT));
        PublicKey publicKey = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).generatePublic(keySpec);

        Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithSalt(new byte[]{}, new byte[]{}, (byte) 0));
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        // There is no chunking, so plaintext longer than the key and padding allow makes doFinal
        // throw.
        byte[] bytes = cipher.doFinal(value.getBytes());

        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static String decryptRsaWithPublicKey(String publicKeyBase64, String encodedValue) throws Exception {
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKeyBase64, Base64.DEFAULT));
        PublicKey publicKey = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).generatePublic(keySpec);

        Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithSalt(new byte[]{}, new byte[]{}, (byte) 0));
        cipher.init(Cipher.DECRYPT_MODE, publicKey);

        // The input must be Base64 from an encrypt method. The result bytes become a String in the
        // platform charset, mirroring the getBytes call used when encrypting.
        byte[] bytes = cipher.doFinal(Base64.decode(encodedValue, Base64.DEFAULT));

        return new String(bytes);
    }


    public static String encryptRsaWithPrivateKey(String privateKeyBase64, String value) throws Exception {

        // The private key must be PKCS#8 Base64, as generateKeyPair emits.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKeyBase64, Base64.DEFAULT));
        PrivateKey privateKey = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).generatePrivate(keySpec);

        Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithSalt(new byte[]{}, new byte[]{}, (byte) 0));
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);

        byte[] bytes = cipher.doFinal(value.getBytes());

        return Base64.encodeToString(bytes, Base64.DEFAULT);

    }

    public static String decryptRsaWithPrivateKey(String privateKeyBase64, String encodedValue) throws Exception {

        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKeyBase64, Base64.DEFAULT));
        PrivateKey privateKey = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).generatePrivate(keySpec);

        Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithSalt(new byte[]{}, new byte[]{}, (byte) 0));
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        // Decrypts with the private half, so it pairs with encryptRsaWithPublicKey on the same key
        // pair.
        byte[] bytes = cipher.doFinal(Base64.decode(encodedValue, Base64.DEFAULT));

        return new String(bytes);
    }

}
