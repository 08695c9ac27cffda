/*
 * A Supplier over one ByteArrayBlock. The kind byte picks what get() returns: 0 gives the field
 * map, and 1 gives whether the block's type id equals 15.
 */
package unnamed;

import java.util.function.Supplier;

public final class FieldSupplier3 implements Supplier {
    public final byte kind;
    public final ByteArrayBlock source;

    public FieldSupplier3(ByteArrayBlock byteArrayBlock, byte b) {
        this.kind = b;
        this.source = byteArrayBlock;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        byte b = this.kind;
        ByteArrayBlock byteArrayBlock = this.source;
        // Any kind other than 0 or 1 falls through to the block's raw data field.
        switch (b) {
            case 0:
                return byteArrayBlock.getFieldMap();
            case 1:
                return Boolean.valueOf(byteArrayBlock.getTypeId() == 15);
            default:
                return byteArrayBlock.data;
        }
    }
}
