/*
 * Holds the two Base64 key strings built by RsaUtil.generateKeyPair. The fields are set only in
 * the constructor, and there are no setters.
 */
package lanraRa.iteratorDiaPackage.cache;

public class EncodedKeyPair {

    private String publicKey;
    private String privateKey;

    public EncodedKeyPair(String publicKey, String privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getPrivateKey() {
        return privateKey;
    }
}
