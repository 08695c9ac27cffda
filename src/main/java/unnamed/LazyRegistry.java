/*
 * Exposes 57 static Lazy fields, each wrapping an instance of one of three factory classes built
 * with a byte selector. Loading the class creates only the Lazy wrappers. A factory runs the first
 * time its field's value is read, and the default synchronized mode of LazyKt.lazy means it runs
 * at most once per successful initialization, with the result reused afterwards. If a factory
 * throws, the exception reaches the reader and the next read tries again. The fields are raw Lazy,
 * so callers must cast the value they read.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

// Holder of lazily initialized values.
public abstract class LazyRegistry {
    /**
     * The same selector in two different factory classes, such as 2 here and in lazyValue3, names
     * unrelated values. Within each class, every selector appears on only one field.
     */
    public static final Lazy lazyValue1 = LazyKt.lazy(new DrawableResourceFactory((byte) 2));
    public static final Lazy lazyValue2 = LazyKt.lazy(new DrawableResourceFactory((byte) 7));
    public static final Lazy lazyValue3 = LazyKt.lazy(new DrawableResourceSupplier((byte) 2));
    public static final Lazy lazyValue4 = LazyKt.lazy(new DrawableResourceSupplier((byte) 21));
    /**
     * lazyValue5 through lazyValue10 use ResourceSupplier selector 4, then 13 to 17 in order.
     */
    public static final Lazy lazyValue5 = LazyKt.lazy(new ResourceSupplier((byte) 4));
    public static final Lazy lazyValue6 = LazyKt.lazy(new ResourceSupplier((byte) 13));
    public static final Lazy lazyValue7 = LazyKt.lazy(new ResourceSupplier((byte) 14));
    public static final Lazy lazyValue8 = LazyKt.lazy(new ResourceSupplier((byte) 15));
    public static final Lazy lazyValue9 = LazyKt.lazy(new ResourceSupplier((byte) 16));
    public static final Lazy lazyValue10 = LazyKt.lazy(new ResourceSupplier((byte) 17));
    public static final Lazy lazyValue11 = LazyKt.lazy(new DrawableResourceFactory((byte) 8));
    public static final Lazy lazyValue12 = LazyKt.lazy(new DrawableResourceFactory((byte) 29));
    public static final Lazy lazyValue13 = LazyKt.lazy(new DrawableResourceSupplier((byte) 18));
    /**
     * lazyValue14 through lazyValue19 use ResourceSupplier selector 0, then the even selectors 18
     * to 26.
     */
    public static final Lazy lazyValue14 = LazyKt.lazy(new ResourceSupplier((byte) 0));
    public static final Lazy lazyValue15 = LazyKt.lazy(new ResourceSupplier((byte) 18));
    public static final Lazy lazyValue16 = LazyKt.lazy(new ResourceSupplier((byte) 20));
    public static final Lazy lazyValue17 = LazyKt.lazy(new ResourceSupplier((byte) 22));
    public static final Lazy lazyValue18 = LazyKt.lazy(new ResourceSupplier((byte) 24));
    public static final Lazy lazyValue19 = LazyKt.lazy(new ResourceSupplier((byte) 26));
    /**
     * lazyValue20 through lazyValue29 use DrawableResourceFactory selectors 4, 10, then 12 to 24
     * in steps of two, then 27.
     */
    public static final Lazy lazyValue20 = LazyKt.lazy(new DrawableResourceFactory((byte) 4));
    public static final Lazy lazyValue21 = LazyKt.lazy(new DrawableResourceFactory((byte) 10));
    public static final Lazy lazyValue22 = LazyKt.lazy(new DrawableResourceFactory((byte) 12));
    public static final Lazy lazyValue23 = LazyKt.lazy(new DrawableResourceFactory((byte) 14));
    public static final Lazy lazyValue24 = LazyKt.lazy(new DrawableResourceFactory((byte) 16));
    public static final Lazy lazyValue25 = LazyKt.lazy(new DrawableResourceFactory((byte) 18));
    public static final Lazy lazyValue26 = LazyKt.lazy(new DrawableResourceFactory((byte) 20));
    public static final Lazy lazyValue27 = LazyKt.lazy(new DrawableResourceFactory((byte) 22));
    public static final Lazy lazyValue28 = LazyKt.lazy(new DrawableResourceFactory((byte) 24));
    public static final Lazy lazyValue29 = LazyKt.lazy(new DrawableResourceFactory((byte) 27));
    /**
     * lazyValue30 through lazyValue47 use DrawableResourceSupplier selectors in ascending order
     * from 0 to 29.
     */
    public static final Lazy lazyValue30 = LazyKt.lazy(new DrawableResourceSupplier((byte) 0));
    public static final Lazy lazyValue31 = LazyKt.lazy(new DrawableResourceSupplier((byte) 4));
    public static final Lazy lazyValue32 = LazyKt.lazy(new DrawableResourceSupplier((byte) 6));
    public static final Lazy lazyValue33 = LazyKt.lazy(new DrawableResourceSupplier((byte) 8));
    public static final Lazy lazyValue34 = LazyKt.lazy(new DrawableResourceSupplier((byte) 10));
    public static final Lazy lazyValue35 = LazyKt.lazy(new DrawableResourceSupplier((byte) 12));
    public static final Lazy lazyValue36 = LazyKt.lazy(new DrawableResourceSupplier((byte) 14));
    public static final Lazy lazyValue37 = LazyKt.lazy(new DrawableResourceSupplier((byte) 15));
    public static final Lazy lazyValue38 = LazyKt.lazy(new DrawableResourceSupplier((byte) 17));
    public static final Lazy lazyValue39 = LazyKt.lazy(new DrawableResourceSupplier((byte) 19));
    public static final Lazy lazyValue40 = LazyKt.lazy(new DrawableResourceSupplier((byte) 20));
    public static final Lazy lazyValue41 = LazyKt.lazy(new DrawableResourceSupplier((byte) 22));
    public static final Lazy lazyValue42 = LazyKt.lazy(new DrawableResourceSupplier((byte) 23));
    public static final Lazy lazyValue43 = LazyKt.lazy(new DrawableResourceSupplier((byte) 24));
    public static final Lazy lazyValue44 = LazyKt.lazy(new DrawableResourceSupplier((byte) 25));
    public static final Lazy lazyValue45 = LazyKt.lazy(new DrawableResourceSupplier((byte) 26));
    public static final Lazy lazyValue46 = LazyKt.lazy(new DrawableResourceSupplier((byte) 27));
    public static final Lazy lazyValue47 = LazyKt.lazy(new DrawableResourceSupplier((byte) 29));
    /**
     * lazyValue48 through lazyValue57 use ResourceSupplier selectors 1 to 12 in ascending order.
     * They skip 4, which lazyValue5 uses, and 10, which no field uses.
     */
    public static final Lazy lazyValue48 = LazyKt.lazy(new ResourceSupplier((byte) 1));
    public static final Lazy lazyValue49 = LazyKt.lazy(new ResourceSupplier((byte) 2));
    public static final Lazy lazyValue50 = LazyKt.lazy(new ResourceSupplier((byte) 3));
    public static final Lazy lazyValue51 = LazyKt.lazy(new ResourceSupplier((byte) 5));
    public static final Lazy lazyValue52 = LazyKt.lazy(new ResourceSupplier((byte) 6));
    public static final Lazy lazyValue53 = LazyKt.lazy(new ResourceSupplier((byte) 7));
    public static final Lazy lazyValue54 = LazyKt.lazy(new ResourceSupplier((byte) 8));
    public static final Lazy lazyValue55 = LazyKt.lazy(new ResourceSupplier((byte) 9));
    public static final Lazy lazyValue56 = LazyKt.lazy(new ResourceSupplier((byte) 11));
    public static final Lazy lazyValue57 = LazyKt.lazy(new ResourceSupplier((byte) 12));
}
