/*
 * Serializable value holding a single int, availablePoint, which defaults to 0; equality, hashing
 * and toString all use only that field.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class MinePointBalance
{
    public static final MinePointBalanceCompanion Companion;
    public final int availablePoint;
    
    public MinePointBalance() {
        this.availablePoint = 0;
    }
    
    /**
     * n is a presence mask: bit 0x1 set keeps availablePoint and a clear bit gives 0, so (1, 50)
     * yields 50 and (0, 50) yields 0.
     */
    public MinePointBalance(final int n, final int availablePoint) {
        if ((n & 0x1) == 0x0) {
            this.availablePoint = 0;
        }
        else {
            this.availablePoint = availablePoint;
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof MinePointBalance && this.availablePoint == ((MinePointBalance)o).availablePoint);
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.availablePoint);
    }
    
    @Override
    public final String toString() {
        // The label reads available_point, not the field name.
        final StringBuilder sb = new StringBuilder("MinePointBalance(available_point=");
        sb.append(this.availablePoint);
        sb.append(")");
        return sb.toString();
    }
    
    static {
        Companion = new MinePointBalanceCompanion();
    }
}
