/*
 * Supplier that returns one of three values from an EncryptedHmacFields, chosen by the kind byte
 * fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

public final class SelectedProvider implements Supplier {
    public final byte kind;
    public final EncryptedHmacFields source;

    public SelectedProvider(EncryptedHmacFields encryptedHmacFields, byte b) {
        this.kind = b;
        this.source = encryptedHmacFields;
    }

    @Override
    public final Object get() {
        EncryptedHmacFields encryptedHmacFields = this.source;
        // Fields are read on each get, so later changes show up: kind 0 gives getFieldMapTyped(),
        // kind 1 gives hmacKey, and any other kind gives hmacValue.
        switch (this.kind) {
            case 0:
                return encryptedHmacFields.getFieldMapTyped();
            case 1:
                return encryptedHmacFields.hmacKey;
            default:
                return encryptedHmacFields.hmacValue;
        }
    }
}
