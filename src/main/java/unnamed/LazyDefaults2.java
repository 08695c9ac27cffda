/*
 * Declares ten lazy values, each wrapping a ResourceFactory, StringResourceSupplier,
 * StringResourceSupplier2, StringResourceProvider or StringResourceProvider2 made with a byte
 * code. Nothing inside is computed until that field's getValue is first called.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyDefaults2 {

    public static final Lazy FACTORY_15;

    public static final Lazy FACTORY_27;

    public static final Lazy SUPPLIER_9;

    public static final Lazy SUPPLIER_21;

    public static final Lazy SUPPLIER2_3;

    public static final Lazy SUPPLIER2_15;

    public static final Lazy SUPPLIER2_27;

    public static final Lazy PROVIDER_9;

    public static final Lazy PROVIDER_21;

    public static final Lazy PROVIDER2_3;

    static {
        // The byte passed to each constructor equals the number in the field name; for example,
        // SUPPLIER2_15 uses 15. LazyKt.lazy without a mode initializes under synchronization, so
        // each value is computed at most once, even across threads.
        FACTORY_15 = LazyKt.lazy(new ResourceFactory((byte) 15));
        FACTORY_27 = LazyKt.lazy(new ResourceFactory((byte) 27));
        SUPPLIER_9 = LazyKt.lazy(new StringResourceSupplier((byte) 9));
        SUPPLIER_21 = LazyKt.lazy(new StringResourceSupplier((byte) 21));
        SUPPLIER2_3 = LazyKt.lazy(new StringResourceSupplier2((byte) 3));
        SUPPLIER2_15 = LazyKt.lazy(new StringResourceSupplier2((byte) 15));
        SUPPLIER2_27 = LazyKt.lazy(new StringResourceSupplier2((byte) 27));
        PROVIDER_9 = LazyKt.lazy(new StringResourceProvider((byte) 9));
        PROVIDER_21 = LazyKt.lazy(new StringResourceProvider((byte) 21));
        PROVIDER2_3 = LazyKt.lazy(new StringResourceProvider2((byte) 3));
    }
}
