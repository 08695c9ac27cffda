/*
 * Carries an encrypted HMAC key and value; getFieldMap pairs the two field names with
 * ConstructorFallbackProvider instances of kinds 0 to 2 over this object.
 */
package unnamed;

import java.util.Map;

public final class EncryptedHmacFields extends FieldMapSource {
    public byte[] encryptedHmacKey;
    public byte[] encryptedHmacValue;

    @Override
    public final Map getFieldMap() {
        return AutoGenerateSection.buildBaseMap(
            new ConstructorFallbackProvider(this, (byte) 0),
            "encryptedHmacKey",
            new ConstructorFallbackProvider(this, (byte) 1),
            "encryptedHmacValue",
            new ConstructorFallbackProvider(this, (byte) 2)
        );
    }

    /**
     * Skips the override above and returns the superclass map.
     */
    public final Map getFieldMapTyped() {
        return (Map) super.getFieldMap();
    }
}
