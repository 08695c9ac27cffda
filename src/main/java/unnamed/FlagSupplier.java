/*
 * Supplier that returns one aspect of an Escher property, chosen by kind: the raw id, the flag for
 * its base id, the base id, or the value.
 */
package unnamed;

import java.util.function.Supplier;

public final class FlagSupplier implements Supplier {
    public final byte kind;
    public final EscherProperty source;

    public FlagSupplier(EscherProperty escherProperty, byte kind) {
        this.kind = kind;
        this.source = escherProperty;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0 -> {
                return this.source.id;
            }
            case 1 -> {
                // The mask keeps the low 14 bits of the id. For example, 0x4181 becomes 0x0181,
                // which then selects the header whose flag is returned.
                return EscherPropertyHeader.forId((short) (this.source.id & 0x3fff)).flag;
            }
            case 2 -> {
                return (short) (this.source.id & 0x3fff);
            }
            default -> {
                return this.source.getPropertyValue();
            }
        }
    }
}
