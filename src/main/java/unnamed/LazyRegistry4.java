/*
 * Holds static, lazily computed values in three groups. Each value comes from a factory object
 * built with a byte code equal to the number in the field's name. Loading the class only creates
 * the Lazy wrappers; no factory runs until getValue is called on its field. Kotlin's lazy with no
 * mode argument is synchronized, so concurrent first reads wait for one factory call. Once that
 * call returns, its result is cached and the factory is not run again; if it throws, the exception
 * reaches the caller and a later read tries again. The class is abstract and has only static
 * members, so it is used through its fields rather than through instances.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyRegistry4 {
    /**
     * C group: ResourceFactory2 with codes 0 to 14, fifteen fields. For example, the first
     * lazyC3.getValue() runs the factory built with code 3 and stores its result, and every later
     * call returns that same object.
     */
    public static final Lazy lazyC0 = LazyKt.lazy(new ResourceFactory2((byte) 0));
    public static final Lazy lazyC1 = LazyKt.lazy(new ResourceFactory2((byte) 1));
    public static final Lazy lazyC2 = LazyKt.lazy(new ResourceFactory2((byte) 2));
    public static final Lazy lazyC3 = LazyKt.lazy(new ResourceFactory2((byte) 3));
    public static final Lazy lazyC4 = LazyKt.lazy(new ResourceFactory2((byte) 4));
    public static final Lazy lazyC5 = LazyKt.lazy(new ResourceFactory2((byte) 5));
    public static final Lazy lazyC6 = LazyKt.lazy(new ResourceFactory2((byte) 6));
    public static final Lazy lazyC7 = LazyKt.lazy(new ResourceFactory2((byte) 7));
    public static final Lazy lazyC8 = LazyKt.lazy(new ResourceFactory2((byte) 8));
    public static final Lazy lazyC9 = LazyKt.lazy(new ResourceFactory2((byte) 9));
    public static final Lazy lazyC10 = LazyKt.lazy(new ResourceFactory2((byte) 10));
    public static final Lazy lazyC11 = LazyKt.lazy(new ResourceFactory2((byte) 11));
    public static final Lazy lazyC12 = LazyKt.lazy(new ResourceFactory2((byte) 12));
    public static final Lazy lazyC13 = LazyKt.lazy(new ResourceFactory2((byte) 13));
    public static final Lazy lazyC14 = LazyKt.lazy(new ResourceFactory2((byte) 14));

    /**
     * B group: StringResourceFactory3 with codes 0 to 29, thirty fields. The fields use the raw
     * Lazy type, so callers cast the value they read.
     */
    public static final Lazy lazyB0 = LazyKt.lazy(new StringResourceFactory3((byte) 0));
    public static final Lazy lazyB1 = LazyKt.lazy(new StringResourceFactory3((byte) 1));
    public static final Lazy lazyB2 = LazyKt.lazy(new StringResourceFactory3((byte) 2));
    public static final Lazy lazyB3 = LazyKt.lazy(new StringResourceFactory3((byte) 3));
    public static final Lazy lazyB4 = LazyKt.lazy(new StringResourceFactory3((byte) 4));
    public static final Lazy lazyB5 = LazyKt.lazy(new StringResourceFactory3((byte) 5));
    public static final Lazy lazyB6 = LazyKt.lazy(new StringResourceFactory3((byte) 6));
    public static final Lazy lazyB7 = LazyKt.lazy(new StringResourceFactory3((byte) 7));
    public static final Lazy lazyB8 = LazyKt.lazy(new StringResourceFactory3((byte) 8));
    public static final Lazy lazyB9 = LazyKt.lazy(new StringResourceFactory3((byte) 9));
    public static final Lazy lazyB10 = LazyKt.lazy(new StringResourceFactory3((byte) 10));
    public static final Lazy lazyB11 = LazyKt.lazy(new StringResourceFactory3((byte) 11));
    public static final Lazy lazyB12 = LazyKt.lazy(new StringResourceFactory3((byte) 12));
    public static final Lazy lazyB13 = LazyKt.lazy(new StringResourceFactory3((byte) 13));
    public static final Lazy lazyB14 = LazyKt.lazy(new StringResourceFactory3((byte) 14));
    public static final Lazy lazyB15 = LazyKt.lazy(new StringResourceFactory3((byte) 15));
    public static final Lazy lazyB16 = LazyKt.lazy(new StringResourceFactory3((byte) 16));
    public static final Lazy lazyB17 = LazyKt.lazy(new StringResourceFactory3((byte) 17));
    public static final Lazy lazyB18 = LazyKt.lazy(new StringResourceFactory3((byte) 18));
    public static final Lazy lazyB19 = LazyKt.lazy(new StringResourceFactory3((byte) 19));
    public static final Lazy lazyB20 = LazyKt.lazy(new StringResourceFactory3((byte) 20));
    public static final Lazy lazyB21 = LazyKt.lazy(new StringResourceFactory3((byte) 21));
    public static final Lazy lazyB22 = LazyKt.lazy(new StringResourceFactory3((byte) 22));
    public static final Lazy lazyB23 = LazyKt.lazy(new StringResourceFactory3((byte) 23));
    public static final Lazy lazyB24 = LazyKt.lazy(new StringResourceFactory3((byte) 24));
    public static final Lazy lazyB25 = LazyKt.lazy(new StringResourceFactory3((byte) 25));
    public static final Lazy lazyB26 = LazyKt.lazy(new StringResourceFactory3((byte) 26));
    public static final Lazy lazyB27 = LazyKt.lazy(new StringResourceFactory3((byte) 27));
    public static final Lazy lazyB28 = LazyKt.lazy(new StringResourceFactory3((byte) 28));
    public static final Lazy lazyB29 = LazyKt.lazy(new StringResourceFactory3((byte) 29));

    /**
     * A group: StringResourceProvider3 with codes 14 to 29 only, sixteen fields, each name
     * matching its code.
     */
    public static final Lazy lazyA14 = LazyKt.lazy(new StringResourceProvider3((byte) 14));
    public static final Lazy lazyA15 = LazyKt.lazy(new StringResourceProvider3((byte) 15));
    public static final Lazy lazyA16 = LazyKt.lazy(new StringResourceProvider3((byte) 16));
    public static final Lazy lazyA17 = LazyKt.lazy(new StringResourceProvider3((byte) 17));
    public static final Lazy lazyA18 = LazyKt.lazy(new StringResourceProvider3((byte) 18));
    public static final Lazy lazyA19 = LazyKt.lazy(new StringResourceProvider3((byte) 19));
    public static final Lazy lazyA20 = LazyKt.lazy(new StringResourceProvider3((byte) 20));
    public static final Lazy lazyA21 = LazyKt.lazy(new StringResourceProvider3((byte) 21));
    public static final Lazy lazyA22 = LazyKt.lazy(new StringResourceProvider3((byte) 22));
    public static final Lazy lazyA23 = LazyKt.lazy(new StringResourceProvider3((byte) 23));
    public static final Lazy lazyA24 = LazyKt.lazy(new StringResourceProvider3((byte) 24));
    public static final Lazy lazyA25 = LazyKt.lazy(new StringResourceProvider3((byte) 25));
    public static final Lazy lazyA26 = LazyKt.lazy(new StringResourceProvider3((byte) 26));
    public static final Lazy lazyA27 = LazyKt.lazy(new StringResourceProvider3((byte) 27));
    public static final Lazy lazyA28 = LazyKt.lazy(new StringResourceProvider3((byte) 28));
    public static final Lazy lazyA29 = LazyKt.lazy(new StringResourceProvider3((byte) 29));
}
