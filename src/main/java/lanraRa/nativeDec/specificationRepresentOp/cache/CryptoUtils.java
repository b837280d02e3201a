/*
 * Static helpers that hex-decode strings, hash text with a salt and check it, read text from raw
 * resources or assets, and run a symmetric cipher whose algorithm and transformation names come
 * from StringDecoder. encryptFile writes a raw key, a marker string, an IV and then ciphertext.
 * decryptAsset reads a hex asset laid out as a 16-byte key, a 48-character salted hash and a
 * 16-byte IV before the ciphertext, and decrypts only when verify accepts the hash. resolvePath
 * hashes segments of a name with digest and turns each into a letters-only name through
 * decryptWithKey and toReadableKey. Failures are logged under TAG and give empty or partial
 * results rather than exceptions.
 */
package lanraRa.nativeDec.specificationRepresentOp.cache;

import android.content.Context;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    /**
     * Log tag shared by every error report in this class.
     */
    private static final String TAG = StringDecoder.decodeKeyFirst((byte) -27, new byte[]{}, new byte[]{});

    //处理字符串解码
    public static byte[] hexToBytes(String str) {
        // An empty string gives null, not an empty array, and an odd-length string loses its last
        // character, e.g. "0aF" gives one byte, 0x0A.
        if (str.length() < 1) {
            return null;
        }
        byte[] result = new byte[str.length() / 2];
        for (int i = 0; i < str.length() / 2; i++) {
            int high = Integer.parseInt(str.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(str.substring(i * 2 + 1, i * 2 + 2), 16);
            // Each pair is combined as high*16+low, so "ff" gives 255, which the cast stores as
            // -1; a non-hex character throws NumberFormatException.
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }

    //验证密钥,确保密钥的真实性
    public static boolean verify(String addedText, String secret) {
        // Reverses the layout from generateSaltedHash: in each group of three characters, the
        // outer two belong to the 32-character hash and the middle one to the 16-character salt.
        // The secret must have at least 48 characters, or charAt throws.
        char[] ts = new char[32];
        char[] ds = new char[32 / 2];
        for (int i = 0; i < 48; i += 3) {
            ts[i / 3 * 2] = secret.charAt(i);
            ts[i / 3 * 2 + 1] = secret.charAt(i + 2);
            ds[i / 3] = secret.charAt(i + 1);
        }
        // The comparison is exact and case-sensitive, and digest returns uppercase hex.
        String ts_md5 = digest(addedText + new String(ds));
        return ts_md5.equals(new String(ts));
    }

    //密钥加密
    public static String generateSaltedHash(String originText) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder(32 / 2);
        // Two random ints below 99999999 together give a salt of 2 to 16 digits; for example, 123
        // and 45678 give "12345678", so 8 copies of the pad string follow.
        sb.append(random.nextInt(99999999)).append(random.nextInt(99999999));
        int len = sb.length();
        if (len < 16) {
            for (int i = 0; i < 16 - len; i++) {
                sb.append(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -27));
            }
        }
        String salt = sb.toString();
        originText = originText + salt;
        String md5 = digest(originText);
        char[] cs = new char[48];
        // Interleaves two hash characters around one salt character per triple, so a hash starting
        // "AB" and a salt starting "1" begin "A1B". This needs at least 32 hash characters and at
        // least 16 salt characters.
        for (int i = 0; i < 48; i += 3) {
            cs[i] = md5.charAt(i / 3 * 2);
            cs[i + 1] = salt.charAt(i / 3);
            cs[i + 2] = md5.charAt(i / 3 * 2 + 1);
        }
        return new String(cs);
    }

    private static String toReadableKey(byte[] b) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // Maps each byte into 65..122 by c % 58 + 65. The six non-letters 91..96 are remapped
            // to lowercase by c % 26 + 97, e.g. byte 200 gives 91, which becomes 110, 'n'.
            int c = b[i] & 0xFF;
            c = c % 58 + 65;
            if (c > 90 && c < 97) {
                c = c % 26 + 97;
            }
            sb.append((char) c);
        }
        String encyStr = sb.toString();
        if (encyStr.length() > 15) {
            // A result longer than 15 characters is cut to length % 12 + 4 characters, so always 4
            // to 15; 32 characters become 12.
            encyStr = encyStr.substring(0, encyStr.length() % 12 + 4);
        }
        return encyStr;
    }

    //读取raw资源文件内容
    public static String readRawResource(Context context, int resId) throws IOException {
        InputStreamReader inputReader = new InputStreamReader(context.getResources().openRawResource(resId), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -27));
        BufferedReader bufReader = new BufferedReader(inputReader);
        String line = "";
        String result = "";
        // Lines are joined with no separator, so line breaks in the resource are dropped.
        while ((line = bufReader.readLine()) != null)
            result += line;
        return result;
    }

    //加密文件
    public static void encryptFile(String srcPath, String desPath) {
        try {
            FileInputStream fis = new FileInputStream(srcPath);
            FileOutputStream fos = new FileOutputStream(desPath);
            KeyGenerator mKeyGenerator = KeyGenerator.getInstance(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -27, new byte[]{}));
            mKeyGenerator.init(128);
            byte[] key = mKeyGenerator.generateKey().getEncoded();
            // Output layout: the 16 generated key bytes in the clear, then the bytes of a
            // StringDecoder string, then the 16-byte IV, then the ciphertext.
            fos.write(key);
            SecretKeySpec skeySpec = new SecretKeySpec(key, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -27, new byte[]{}));
            byte[] ivCode = new byte[16];
            // The IV comes from java.util.Random seeded with the current time.
            new Random(System.currentTimeMillis()).nextBytes(ivCode);
            IvParameterSpec iv = new IvParameterSpec(ivCode);
            fos.write(StringDecoder.decodeKeyFirst((byte) -27, new byte[]{}, new byte[]{}).getBytes());
            fos.write(ivCode);
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeKeyFirst((byte) -27, new byte[]{}, new byte[]{}));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            CipherInputStream cipherInputStream = new CipherInputStream(fis, cipher);
            byte[] b = new byte[1024];
            int len;
            // The plaintext is read through the cipher stream in 1024-byte chunks, so the cipher's
            // final block is emitted when the stream ends.
            while ((len = cipherInputStream.read(b)) != -1) {
                fos.write(b, 0, len);
            }
            cipherInputStream.close();
            fos.close();
        } catch (InvalidKeyException e) {
            Logger.logError(TAG, e.getMessage());
        } catch (FileNotFoundException e) {
            Logger.logError(TAG, e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Logger.logError(TAG, e.getMessage());
        } catch (NoSuchPaddingException e) {
            Logger.logError(TAG, e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            Logger.logError(TAG, e.getMessage());
        } catch (IOException e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    private static String decryptWithKey(String passwd, String pathname) {
        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeKeyFirst((byte) -27, new byte[]{}, new byte[]{}));
            // The first 16 characters become the key bytes and the rest become the IV; a
            // 32-character hex digest splits evenly into 16 and 16.
            String keyStr = passwd.substring(0, 16);
            String ivStr = passwd.substring(16);
            byte[] key = keyStr.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(key, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -27, new byte[]{}));
            byte[] ivCode = ivStr.getBytes();
            IvParameterSpec iv = new IvParameterSpec(ivCode);
            // The cipher runs in encrypt mode, so the same passwd and input always give the same
            // bytes, which toReadableKey turns into a name.
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            return toReadableKey(cipher.doFinal(pathname.getBytes(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -27, new byte[]{}))));
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
        // An empty string is returned when any step throws.
        return "";
    }

    //通过校验码解密资源文件
    public static String decryptAsset(Context context, String filename) {
        String result = "";
        try {
            String content = readAsset(context, filename);
            // The expected salted hash is computed over a StringDecoder prefix followed by the
            // asset's file name, so the check fails when the asset's name differs from the one it
            // was made for.
            String passwd = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -27, new byte[]{}) + filename;
            InputStream fis = new ByteArrayInputStream(hexToBytes(content));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] check = new byte[48];
            byte[] key = new byte[16];
            // The key comes before the 48-byte check, and the IV is read only after verify
            // succeeds.
            fis.read(key);
            fis.read(check);
            if (verify(passwd, new String(check))) {
                SecretKeySpec skeySpec = new SecretKeySpec(key, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -27, new byte[]{}));
                byte[] ivCode = new byte[16];
                fis.read(ivCode);
                IvParameterSpec iv = new IvParameterSpec(ivCode);
                Cipher cipher = Cipher.getInstance(StringDecoder.decodeKeyFirst((byte) -27, new byte[]{}, new byte[]{}));
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
                CipherInputStream cipherInputStream = new CipherInputStream(fis, cipher);
                byte[] b = new byte[1024];
                int len;
                while ((len = cipherInputStream.read(b)) != -1) {
                    bos.write(b, 0, len);
                }
                cipherInputStream.close();
                // Decoded with the platform default charset; result stays "" if verification fails
                // or an exception is caught.
                result = bos.toString();
            }
        } catch (InvalidKeyException e) {
            Logger.logError(TAG, e.getMessage());
        } catch (FileNotFoundException e) {
            Logger.logError(TAG, e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Logger.logError(TAG, e.getMessage());
        } catch (NoSuchPaddingException e) {
            Logger.logError(TAG, e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            Logger.logError(TAG, e.getMessage());
        } catch (IOException e) {
            Logger.logError(TAG, e.getMessage());
        }
        return result;
    }

    public static String readAsset(Context context, String filename) throws IOException {
        // As in readRawResource, lines are concatenated, so hex content split over several lines
        // is read as one string.
        InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(filename), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -27));
        BufferedReader bufReader = new BufferedReader(inputReader);
        String line = "";
        String result = "";
        while ((line = bufReader.readLine()) != null)
            result += line;
        return result;
    }

    public static String digest(String pathname) {
        // Starts as a StringDecoder string, which is returned unchanged if the digest algorithm is
        // unavailable.
        String s = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -27, new byte[]{});
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -27, new byte[]{}));
            md.update(pathname.getBytes());
            byte[] md5Bytes = md.digest();
            // The digest bytes become uppercase hex, two characters per byte.
            s = toHexUpper(md5Bytes);
        } catch (NoSuchAlgorithmException e) {
            Logger.logError(TAG, e.getMessage());
        }
        return s;
    }

    //根据名称生成加密后的文件路径并创建目录
    public static String resolvePath(String name) {
        Logger.logInfo(StringDecoder.decodeKeyFirst((byte) -27, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) -27, new byte[]{}, new byte[]{}) + name);
        StringBuilder sb = new StringBuilder();
        try {
            // The name is split on a separator from StringDecoder. With fewer than three parts,
            // the array is padded to three and the third part is set to the second part followed
            // by the first.
            String[] paths = name.split(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -27));
            if (paths.length < 3) {
                paths = java.util.Arrays.copyOf(paths, 3);
                paths[2] = paths[1] + paths[0];
            }
            int i = 0;
            // The number of directory levels is paths[2].length() % 3, so 0 to 2. For example, a
            // third part of length 7 gives one level, built from paths[0] and paths[1].
            for (i = 0; i < (paths[2].length() % 3); i++) {
                String passwd = digest(paths[i]);
                // Each level hashes one segment and uses that hash as the key and IV to transform
                // the next segment into a readable directory name.
                String path = decryptWithKey(passwd, paths[i + 1]);
                sb.append(path).append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -27, new byte[]{}));
            }
            File file = new File(sb.toString());
            // Creates every directory in the chain. Any failure above is logged, and the file name
            // is still appended below.
            file.mkdirs();
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
        // The final file name is derived from the whole input name, not from its parts.
        String passwd = digest(name);
        String path = decryptWithKey(passwd, name);
        sb.append(path);
        return sb.toString();
    }


    private static String toHexUpper(byte[] b) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            String s = Integer.toHexString(b[i] & 0xFF);
            // Zero-pads single hex digits, e.g. 0x0A becomes "0A", so the output is always twice
            // the input length.
            if (s.length() == 1) {
                s = "0" + s;
            }
            sb.append(s.toUpperCase());
        }
        return sb.toString();
    }
}
