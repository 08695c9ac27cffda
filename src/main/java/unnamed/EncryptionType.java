/*
 * Enumerates five encryption types, each carrying an IndexedSupplier built with its own index,
 * from 6 for binaryRC4 up to 10 for xor, exposed as factory.
 */
package unnamed;

import java.util.function.Supplier;

public enum EncryptionType {
    binaryRC4(new IndexedSupplier((byte) 6), 1, 1),
    cryptoAPI(new IndexedSupplier((byte) 7), 4, 2),
    standard(new IndexedSupplier((byte) 8), 4, 2),
    agile(new IndexedSupplier((byte) 9), 4, 4),
    xor(new IndexedSupplier((byte) 10), 0, 0);

    public final Supplier factory;

    EncryptionType(Supplier factory, int i2, int i3) {
        this.factory = factory;
    }
}
