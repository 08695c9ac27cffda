/*
 * Holds two shared lazy values, each built on first access by a ChildSerializerFactory with tag 12
 * or 13.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder13 {
    public static final Lazy primaryLazy = LazyKt.lazy(new ChildSerializerFactory((byte) 12));
    public static final Lazy secondaryLazy = LazyKt.lazy(new ChildSerializerFactory((byte) 13));
}
