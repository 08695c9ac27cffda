/*
 * Holds one hundred lazily computed values as static fields, each made by wrapping a supplier
 * object, built with a byte selector, in Kotlin's lazy. Loading the class only constructs the
 * suppliers; a supplier runs the first time its field's value is read, and the result is cached
 * for every later read. Kotlin's default lazy synchronizes that first read, so concurrent callers
 * see a single computed value. Five supplier types are used, and within each type no selector
 * appears twice, so every field stands for a distinct type and selector pair.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Declared abstract and given only static fields, so it is used through those fields rather than
 * instantiated directly.
 */
public abstract class LazyRegistry3 {
    /**
     * lazyValue1 to lazyValue10 take a few selectors from each supplier type in a fixed order:
     * ResourceFactory, StringResourceSupplier, StringResourceSupplier2, StringResourceProvider,
     * then StringResourceProvider2.
     */
    public static final Lazy lazyValue1 = LazyKt.lazy(new ResourceFactory((byte) 14));
    public static final Lazy lazyValue2 = LazyKt.lazy(new ResourceFactory((byte) 18));
    /**
     * StringResourceSupplier selectors 1, 14 and 27 are used here; 11 and 23 appear in the second
     * block and the rest from lazyValue30 onward.
     */
    public static final Lazy lazyValue3 = LazyKt.lazy(new StringResourceSupplier((byte) 1));
    public static final Lazy lazyValue4 = LazyKt.lazy(new StringResourceSupplier((byte) 14));
    public static final Lazy lazyValue5 = LazyKt.lazy(new StringResourceSupplier((byte) 27));
    /**
     * StringResourceSupplier2 selectors 10 and 23 are used here; 5, 17 and 29 follow in the second
     * block.
     */
    public static final Lazy lazyValue6 = LazyKt.lazy(new StringResourceSupplier2((byte) 10));
    public static final Lazy lazyValue7 = LazyKt.lazy(new StringResourceSupplier2((byte) 23));
    /**
     * StringResourceProvider selectors 6 and 19 are used here, then 11 and 23 in the second block;
     * no other field reuses them.
     */
    public static final Lazy lazyValue8 = LazyKt.lazy(new StringResourceProvider((byte) 6));
    public static final Lazy lazyValue9 = LazyKt.lazy(new StringResourceProvider((byte) 19));
    /**
     * Selector 2 is the only StringResourceProvider2 entry in this block; 0 and 1 come at the very
     * end.
     */
    public static final Lazy lazyValue10 = LazyKt.lazy(new StringResourceProvider2((byte) 2));
    /**
     * lazyValue11 to lazyValue19 repeat the same type order with other selectors, except that
     * StringResourceProvider2 is not used again here.
     */
    public static final Lazy lazyValue11 = LazyKt.lazy(new ResourceFactory((byte) 17));
    public static final Lazy lazyValue12 = LazyKt.lazy(new ResourceFactory((byte) 29));
    public static final Lazy lazyValue13 = LazyKt.lazy(new StringResourceSupplier((byte) 11));
    public static final Lazy lazyValue14 = LazyKt.lazy(new StringResourceSupplier((byte) 23));
    public static final Lazy lazyValue15 = LazyKt.lazy(new StringResourceSupplier2((byte) 5));
    public static final Lazy lazyValue16 = LazyKt.lazy(new StringResourceSupplier2((byte) 17));
    public static final Lazy lazyValue17 = LazyKt.lazy(new StringResourceSupplier2((byte) 29));
    public static final Lazy lazyValue18 = LazyKt.lazy(new StringResourceProvider((byte) 11));
    public static final Lazy lazyValue19 = LazyKt.lazy(new StringResourceProvider((byte) 23));
    /**
     * From lazyValue20 on, each type's remaining selectors are listed in ascending order, one type
     * after another, so a field's number does not reveal its selector. ResourceFactory ends up
     * with fourteen fields covering 14 through 29 except 15 and 27.
     */
    public static final Lazy lazyValue20 = LazyKt.lazy(new ResourceFactory((byte) 16));
    public static final Lazy lazyValue21 = LazyKt.lazy(new ResourceFactory((byte) 19));
    public static final Lazy lazyValue22 = LazyKt.lazy(new ResourceFactory((byte) 20));
    public static final Lazy lazyValue23 = LazyKt.lazy(new ResourceFactory((byte) 21));
    public static final Lazy lazyValue24 = LazyKt.lazy(new ResourceFactory((byte) 22));
    public static final Lazy lazyValue25 = LazyKt.lazy(new ResourceFactory((byte) 23));
    public static final Lazy lazyValue26 = LazyKt.lazy(new ResourceFactory((byte) 24));
    public static final Lazy lazyValue27 = LazyKt.lazy(new ResourceFactory((byte) 25));
    public static final Lazy lazyValue28 = LazyKt.lazy(new ResourceFactory((byte) 26));
    public static final Lazy lazyValue29 = LazyKt.lazy(new ResourceFactory((byte) 28));
    /**
     * StringResourceSupplier takes lazyValue30 to lazyValue52; together with its earlier fields it
     * covers 0 through 29 except 9 and 21, twenty-eight selectors in all.
     */
    public static final Lazy lazyValue30 = LazyKt.lazy(new StringResourceSupplier((byte) 0));
    public static final Lazy lazyValue31 = LazyKt.lazy(new StringResourceSupplier((byte) 2));
    public static final Lazy lazyValue32 = LazyKt.lazy(new StringResourceSupplier((byte) 3));
    public static final Lazy lazyValue33 = LazyKt.lazy(new StringResourceSupplier((byte) 4));
    public static final Lazy lazyValue34 = LazyKt.lazy(new StringResourceSupplier((byte) 5));
    public static final Lazy lazyValue35 = LazyKt.lazy(new StringResourceSupplier((byte) 6));
    public static final Lazy lazyValue36 = LazyKt.lazy(new StringResourceSupplier((byte) 7));
    public static final Lazy lazyValue37 = LazyKt.lazy(new StringResourceSupplier((byte) 8));
    public static final Lazy lazyValue38 = LazyKt.lazy(new StringResourceSupplier((byte) 10));
    public static final Lazy lazyValue39 = LazyKt.lazy(new StringResourceSupplier((byte) 12));
    public static final Lazy lazyValue40 = LazyKt.lazy(new StringResourceSupplier((byte) 13));
    public static final Lazy lazyValue41 = LazyKt.lazy(new StringResourceSupplier((byte) 15));
    public static final Lazy lazyValue42 = LazyKt.lazy(new StringResourceSupplier((byte) 16));
    public static final Lazy lazyValue43 = LazyKt.lazy(new StringResourceSupplier((byte) 17));
    public static final Lazy lazyValue44 = LazyKt.lazy(new StringResourceSupplier((byte) 18));
    public static final Lazy lazyValue45 = LazyKt.lazy(new StringResourceSupplier((byte) 19));
    public static final Lazy lazyValue46 = LazyKt.lazy(new StringResourceSupplier((byte) 20));
    public static final Lazy lazyValue47 = LazyKt.lazy(new StringResourceSupplier((byte) 22));
    public static final Lazy lazyValue48 = LazyKt.lazy(new StringResourceSupplier((byte) 24));
    public static final Lazy lazyValue49 = LazyKt.lazy(new StringResourceSupplier((byte) 25));
    public static final Lazy lazyValue50 = LazyKt.lazy(new StringResourceSupplier((byte) 26));
    public static final Lazy lazyValue51 = LazyKt.lazy(new StringResourceSupplier((byte) 28));
    public static final Lazy lazyValue52 = LazyKt.lazy(new StringResourceSupplier((byte) 29));
    /**
     * StringResourceSupplier2 takes lazyValue53 to lazyValue74; together with its five earlier
     * fields it covers 0 through 29 except 3, 15 and 27.
     */
    public static final Lazy lazyValue53 = LazyKt.lazy(new StringResourceSupplier2((byte) 0));
    public static final Lazy lazyValue54 = LazyKt.lazy(new StringResourceSupplier2((byte) 1));
    public static final Lazy lazyValue55 = LazyKt.lazy(new StringResourceSupplier2((byte) 2));
    public static final Lazy lazyValue56 = LazyKt.lazy(new StringResourceSupplier2((byte) 4));
    public static final Lazy lazyValue57 = LazyKt.lazy(new StringResourceSupplier2((byte) 6));
    public static final Lazy lazyValue58 = LazyKt.lazy(new StringResourceSupplier2((byte) 7));
    public static final Lazy lazyValue59 = LazyKt.lazy(new StringResourceSupplier2((byte) 8));
    public static final Lazy lazyValue60 = LazyKt.lazy(new StringResourceSupplier2((byte) 9));
    public static final Lazy lazyValue61 = LazyKt.lazy(new StringResourceSupplier2((byte) 11));
    public static final Lazy lazyValue62 = LazyKt.lazy(new StringResourceSupplier2((byte) 12));
    public static final Lazy lazyValue63 = LazyKt.lazy(new StringResourceSupplier2((byte) 13));
    public static final Lazy lazyValue64 = LazyKt.lazy(new StringResourceSupplier2((byte) 14));
    public static final Lazy lazyValue65 = LazyKt.lazy(new StringResourceSupplier2((byte) 16));
    public static final Lazy lazyValue66 = LazyKt.lazy(new StringResourceSupplier2((byte) 18));
    public static final Lazy lazyValue67 = LazyKt.lazy(new StringResourceSupplier2((byte) 19));
    public static final Lazy lazyValue68 = LazyKt.lazy(new StringResourceSupplier2((byte) 20));
    public static final Lazy lazyValue69 = LazyKt.lazy(new StringResourceSupplier2((byte) 21));
    public static final Lazy lazyValue70 = LazyKt.lazy(new StringResourceSupplier2((byte) 22));
    public static final Lazy lazyValue71 = LazyKt.lazy(new StringResourceSupplier2((byte) 24));
    public static final Lazy lazyValue72 = LazyKt.lazy(new StringResourceSupplier2((byte) 25));
    public static final Lazy lazyValue73 = LazyKt.lazy(new StringResourceSupplier2((byte) 26));
    public static final Lazy lazyValue74 = LazyKt.lazy(new StringResourceSupplier2((byte) 28));
    /**
     * StringResourceProvider takes lazyValue75 to lazyValue98 and, with its four earlier fields,
     * covers 0 through 29 except 9 and 21, the same gaps as StringResourceSupplier.
     */
    public static final Lazy lazyValue75 = LazyKt.lazy(new StringResourceProvider((byte) 0));
    public static final Lazy lazyValue76 = LazyKt.lazy(new StringResourceProvider((byte) 1));
    public static final Lazy lazyValue77 = LazyKt.lazy(new StringResourceProvider((byte) 2));
    public static final Lazy lazyValue78 = LazyKt.lazy(new StringResourceProvider((byte) 3));
    public static final Lazy lazyValue79 = LazyKt.lazy(new StringResourceProvider((byte) 4));
    public static final Lazy lazyValue80 = LazyKt.lazy(new StringResourceProvider((byte) 5));
    public static final Lazy lazyValue81 = LazyKt.lazy(new StringResourceProvider((byte) 7));
    public static final Lazy lazyValue82 = LazyKt.lazy(new StringResourceProvider((byte) 8));
    public static final Lazy lazyValue83 = LazyKt.lazy(new StringResourceProvider((byte) 10));
    public static final Lazy lazyValue84 = LazyKt.lazy(new StringResourceProvider((byte) 12));
    public static final Lazy lazyValue85 = LazyKt.lazy(new StringResourceProvider((byte) 13));
    public static final Lazy lazyValue86 = LazyKt.lazy(new StringResourceProvider((byte) 14));
    public static final Lazy lazyValue87 = LazyKt.lazy(new StringResourceProvider((byte) 15));
    public static final Lazy lazyValue88 = LazyKt.lazy(new StringResourceProvider((byte) 16));
    public static final Lazy lazyValue89 = LazyKt.lazy(new StringResourceProvider((byte) 17));
    public static final Lazy lazyValue90 = LazyKt.lazy(new StringResourceProvider((byte) 18));
    public static final Lazy lazyValue91 = LazyKt.lazy(new StringResourceProvider((byte) 20));
    public static final Lazy lazyValue92 = LazyKt.lazy(new StringResourceProvider((byte) 22));
    public static final Lazy lazyValue93 = LazyKt.lazy(new StringResourceProvider((byte) 24));
    public static final Lazy lazyValue94 = LazyKt.lazy(new StringResourceProvider((byte) 25));
    public static final Lazy lazyValue95 = LazyKt.lazy(new StringResourceProvider((byte) 26));
    public static final Lazy lazyValue96 = LazyKt.lazy(new StringResourceProvider((byte) 27));
    public static final Lazy lazyValue97 = LazyKt.lazy(new StringResourceProvider((byte) 28));
    public static final Lazy lazyValue98 = LazyKt.lazy(new StringResourceProvider((byte) 29));
    /**
     * The last two fields complete StringResourceProvider2 with selectors 0 and 1, giving it three
     * entries, the fewest of any type; a new field should use a type and selector pair not already
     * listed, to keep one field per pair.
     */
    public static final Lazy lazyValue99 = LazyKt.lazy(new StringResourceProvider2((byte) 0));
    public static final Lazy lazyValue100 = LazyKt.lazy(new StringResourceProvider2((byte) 1));
}
