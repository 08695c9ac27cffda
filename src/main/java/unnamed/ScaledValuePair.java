/*
 * EscherProperty that adds an integer scale. scale and the inherited id together decide equality
 * and hashing, and properties() exposes base and value entries through PropertySupplier objects.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public class ScaledValuePair extends EscherProperty {

    public final int scale;

    public ScaledValuePair(int scale, short propertyNumber) {
        super(propertyNumber);
        this.scale = scale;
    }

    public ScaledValuePair(short propertyNumber, int scale, int marker) {
        super((short) propertyNumber);
        this.scale = scale;
    }

    @Override
    public final Map properties() {
        // Both entries are suppliers bound to this object, told apart by tag byte 0 for base and 1
        // for value.
        return PropertyMaps.of("base", new PropertySupplier(this, (byte) 0), "value", new PropertySupplier(this, (byte) 1));
    }

    @Override
    public final boolean equals(Object o) {
        boolean z;
        // Two objects are equal when both are ScaledValuePair with the same scale and id. Because
        // the check uses instanceof, an instance of a subclass can equal an instance of this
        // class.
        if (this != o) {
            ScaledValuePair that = o instanceof ScaledValuePair ? (ScaledValuePair) o : null;
            if (that == null) {
                z = false;
            } else if (this.scale != that.scale) {
                z = false;
            } else if (this.id == that.id) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    public final Map asMap() {
        // Returns the superclass's properties map, not the base and value map that the override
        // above builds.
        return (Map) super.properties();
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always share a hash.
        return Objects.hash(Integer.valueOf(this.scale), Short.valueOf(this.id));
    }
}
