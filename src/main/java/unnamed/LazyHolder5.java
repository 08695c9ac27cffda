/*
 * Three lazily created values. Each is built by its factory object, which carries a fixed byte
 * tag, on the first getValue call and then reused.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder5 {
    public static final Lazy factoryValue = LazyKt.lazy(new DrawableResourceFactory((byte) 1));
    public static final Lazy alternateFactoryValue = LazyKt.lazy(new DrawableResourceFactory((byte) 6));
    public static final Lazy supplierValue = LazyKt.lazy(new DrawableResourceSupplier((byte) 13));

}
