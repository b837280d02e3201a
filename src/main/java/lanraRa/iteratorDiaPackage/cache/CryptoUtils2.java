package lanraRa.iteratorDiaPackage.cache;

import java.security.Key;

final class CryptoUtils2 {

    private CryptoUtils2() {
    }

    static String encrypt(String password, String content) throws Exception {
        Key key = CryptoUtils.createDesKey(password.getBytes());
        return CryptoUtils.encrypt(content, key, key.getAlgorithm());
    }
}
