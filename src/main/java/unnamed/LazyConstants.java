/*
 * Holds 27 shared Lazy values, each made by Kotlin's LazyKt.lazy around a factory object carrying
 * a byte tag. Nothing is built until a field's getValue is first called, and that result is then
 * reused for every later read. DrawableResourceFactory backs 13 fields, DrawableResourceSupplier 8
 * and ResourceSupplier 6.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The class is abstract and has only static fields, so it cannot be instantiated and is reached
 * only through those fields.
 */
public abstract class LazyConstants {
    /**
     * LazyKt.lazy without a mode argument initializes under synchronization, so concurrent first
     * reads run the factory only once.
     */
    public static final Lazy lazyA = LazyKt.lazy(new DrawableResourceFactory((byte) 3));
    public static final Lazy lazyB = LazyKt.lazy(new DrawableResourceFactory((byte) 9));
    public static final Lazy lazyC = LazyKt.lazy(new DrawableResourceFactory((byte) 25));
    public static final Lazy lazyD = LazyKt.lazy(new DrawableResourceFactory((byte) 28));
    /**
     * The same tag appears in more than one factory class, for example 3 for lazyA and lazyF and 9
     * for lazyB and lazyI, so a field is told apart by its factory class together with its tag.
     */
    public static final Lazy lazyE = LazyKt.lazy(new DrawableResourceSupplier((byte) 1));
    public static final Lazy lazyF = LazyKt.lazy(new DrawableResourceSupplier((byte) 3));
    public static final Lazy lazyG = LazyKt.lazy(new DrawableResourceSupplier((byte) 5));
    public static final Lazy lazyH = LazyKt.lazy(new DrawableResourceSupplier((byte) 7));
    public static final Lazy lazyI = LazyKt.lazy(new DrawableResourceSupplier((byte) 9));
    public static final Lazy lazyJ = LazyKt.lazy(new DrawableResourceSupplier((byte) 11));
    public static final Lazy lazyK = LazyKt.lazy(new DrawableResourceFactory((byte) 26));
    public static final Lazy lazyL = LazyKt.lazy(new DrawableResourceSupplier((byte) 16));
    public static final Lazy lazyM = LazyKt.lazy(new DrawableResourceSupplier((byte) 28));
    public static final Lazy lazyN = LazyKt.lazy(new ResourceSupplier((byte) 10));
    public static final Lazy lazyO = LazyKt.lazy(new ResourceSupplier((byte) 19));
    public static final Lazy lazyP = LazyKt.lazy(new ResourceSupplier((byte) 21));
    public static final Lazy lazyQ = LazyKt.lazy(new ResourceSupplier((byte) 23));
    public static final Lazy lazyR = LazyKt.lazy(new ResourceSupplier((byte) 25));
    public static final Lazy lazyS = LazyKt.lazy(new ResourceSupplier((byte) 27));
    public static final Lazy lazyT = LazyKt.lazy(new DrawableResourceFactory((byte) 5));
    public static final Lazy lazyU = LazyKt.lazy(new DrawableResourceFactory((byte) 11));
    public static final Lazy lazyV = LazyKt.lazy(new DrawableResourceFactory((byte) 13));
    public static final Lazy lazyW = LazyKt.lazy(new DrawableResourceFactory((byte) 15));
    public static final Lazy lazyX = LazyKt.lazy(new DrawableResourceFactory((byte) 17));
    public static final Lazy lazyY = LazyKt.lazy(new DrawableResourceFactory((byte) 19));
    public static final Lazy lazyZ = LazyKt.lazy(new DrawableResourceFactory((byte) 21));
    public static final Lazy lazyAa = LazyKt.lazy(new DrawableResourceFactory((byte) 23));
}
