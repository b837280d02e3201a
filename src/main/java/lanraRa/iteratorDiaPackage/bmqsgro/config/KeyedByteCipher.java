package lanraRa.iteratorDiaPackage.bmqsgro.config;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

final class KeyedByteCipher {

    private KeyedByteCipher() {
    }

    /** XORs the text's bytes with the key, repeated, and returns them in Base64. */
    static byte[] encrypt(String text, byte[] key) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % key.length];
        }
        return Base64.encode(data, Base64.DEFAULT);
    }
}
