/*
 * Parses an encryption header from a HeaderInput in a fixed order: flags, extra size, cipher id,
 * hash id, key size in bits, provider type, and then an optional null-terminated provider name.
 * Each id is matched against its enum's values. The first id that does not match throws
 * CryptoFormatException, so later fields are read only after earlier ones resolve. The no-argument
 * constructor reads nothing and leaves every field at its default.
 */
package unnamed;

import java.io.IOException;

public class CipherHeader extends CipherHeaderBase {
    public CipherHeader() {
    }

    public CipherHeader(HeaderInput source) throws IOException {
        int i;

        // The read order is fixed, and changing it would shift every later field.
        this.flags = source.readInt();
        this.sizeExtra = source.readInt();

        int cipherMode = source.readInt();
        for (CipherAlgorithm cipher : CipherAlgorithm.values()) {
            if (cipher.id == cipherMode) {
                this.cipherAlgorithm = cipher;

                // A cipher with exactly one allowed key size gets its default size here. The key
                // size read below then replaces it through setKeySize.
                if (cipher.allowedKeySizes.length == 1) {
                    this.setKeySize(cipher.defaultKeySize);
                }

                int hashMode = source.readInt();
                for (HashAlgorithm hashAlgorithm : HashAlgorithm.values()) {
                    if (hashAlgorithm.id == hashMode) {
                        this.hashAlgorithm = hashAlgorithm;

                        int keySizeBits = source.readInt();
                        // A stored 0 means 40 bits. For example, 0 leads to setKeySize(40) and 128
                        // leads to setKeySize(128). effectiveKeySize then copies whatever
                        // setKeySize stored.
                        this.setKeySize((keySizeBits == 0) ? 40 : keySizeBits);
                        this.effectiveKeySize = this.keySize;

                        int encProviderType = source.readInt();
                        for (CryptoProvider cryptoProvider : CryptoProvider.values()) {
                            if (cryptoProvider.type == encProviderType) {
                                this.provider = cryptoProvider;

                                // After one advance, mark, readInt and reset read the next int
                                // without consuming it, so the name loop starts at that same
                                // position.
                                source.advance();
                                source.mark(5);
                                int length = source.readInt();
                                source.reset();

                                // A null-terminated UTF-16 name follows unless the next int is 16
                                if (length != 16) {
                                    StringBuilder buf = new StringBuilder();
                                    // Reads UTF-16 units as chars until a zero unit is found. The
                                    // terminator is consumed but not appended.
                                    while ((i = source.readShort()) != 0) {
                                        buf.append((char) i);
                                    }

                                    this.serviceProviderName = buf.toString();
                                } else {
                                    // When the peeked int is 16, no name bytes are consumed.
                                    this.serviceProviderName = "";
                                }

                                // Chaining mode is always ECB and key data is cleared, whatever
                                // the header contained.
                                this.chainingMode = ChainingMode.ecb;
                                this.keyData = null;
                                return;
                            }
                        }
                        throw new CryptoFormatException("cipher provider not found", (byte) 4);
                    }
                }
                throw new CryptoFormatException("hash algorithm not found", (byte) 4);
            }
        }
        // The message includes the cipher id that did not match.
        throw new CryptoFormatException(MessageFormats.wrap(cipherMode, "cipher algorithm ", " not found"), (byte) 4);
    }
}
