/*
 * Two provider constants; each keeps its numeric type as a byte in providerType, 1 and 24.
 */
package unnamed;

public enum CryptoProvider {
    rc4(1, "Microsoft Base Cryptographic Provider v1.0"),
    aes(24, "Microsoft Enhanced RSA and AES Cryptographic Provider");

    public final byte providerType;

    CryptoProvider(int i, String str) {
        this.providerType = (byte) i;
    }
}
