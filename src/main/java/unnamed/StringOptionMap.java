/*
 * Wraps a public HashMap of string keys to OptionalValue entries; both constructor branches make
 * the same empty map, and putOptional uses Optional.of, so a null value throws
 * NullPointerException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Optional;

public final class StringOptionMap {

    public final HashMap entries;

    public StringOptionMap(byte kind) {
        switch (kind) {
            case 1:
                entries = new HashMap<>();
                return;
            default:
                entries = new HashMap<>();
                return;
        }
    }

    public void putOptional(String value, String key) {
        OptionalValue optionalValue = new OptionalValue(Optional.of(value));
        this.entries.put(key, optionalValue);
    }
}
