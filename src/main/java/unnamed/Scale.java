/*
 * Immutable, serializable pair of doubles x and y with value equality and a readable toString.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class Scale
{
    public static final ScaleCompanion Companion;
    public final double x;
    public final double y;

    public Scale( double x, double y ) {
        this.x = x;
        this.y = y;
    }

    /**
     * Used by deserialization: bit 1 marks x as present and bit 2 marks y. For example, seen = 1
     * means y is missing and throws a missing-field exception; only seen & 3 == 3 builds the
     * object.
     */
    public Scale(final double x, final double y, final int seen) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ScaleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.x = x;
        this.y = y;
    }

    public boolean equals( Object other ) {
        if ( this == other ) {
            return true;
        }
        if ( !( other instanceof Scale ) ) {
            return false;
        }
        else {
            other = (Scale) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // keeps equals consistent with Double.hashCode.
            if ( Double.compare( this.x, ( (Scale) other ).x ) != 0 ) {
                return false;
            }
            else if ( Double.compare( this.y, ( (Scale) other ).y ) != 0 ) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Combined as hash(x) * 31 + hash(y), so swapping x and y usually changes the hash.
        return Double.hashCode( this.y ) + Double.hashCode( this.x ) * 31;
    }

    @Override
    public String toString()
    {
        return "Scale(x=" + this.x + ", y=" + this.y + ")";
    }

    static
    {
        Companion = new ScaleCompanion();
    }
}
