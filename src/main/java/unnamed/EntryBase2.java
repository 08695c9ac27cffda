/*
 * Base for map entries that compare, hash and print only through getKey and getValue, so
 * subclasses supply just those two. kind chooses which equality helper and which string builder
 * are used.
 */
package unnamed;

import java.util.Map;

public abstract class EntryBase2 implements Map.Entry {
    public final byte kind;

    public EntryBase2(byte k){
        this(k, true);
    }

    public EntryBase2(byte k, boolean var){
        this.kind = k;
    }

    public final boolean equals(Object obj) {
        if ( obj instanceof Map.Entry ) {
            Map.Entry x = (Map.Entry) obj;
            return switch(kind){
            case 0 -> ComposeUtils10.areEqualNullable(getKey(), x.getKey()) && ComposeUtils10.areEqualNullable(getValue(), x.getValue());
            default -> SerializationHelpers.areEqualNullSafe(getKey(), x.getKey()) && SerializationHelpers.areEqualNullSafe(getValue(), x.getValue());
            };
        } else {
            return false;
        }
    }

    /**
     * Both branches give the key hash XOR the value hash, with null counting as 0. For example,
     * key hash 6 with a null value gives 6, so equal entries hash alike whatever their kind.
     */
    public final int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return switch(kind){
        case 0 -> (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        default -> (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        };
    }

    public final String toString() {
        return switch(kind){
        case 0 -> getKey() + "=" + getValue();
        default -> Strings.concat3(String.valueOf(getKey()), "=", String.valueOf(getValue()));
        };
    }
}
