/*
 * Three values created on first access by LazyKt.lazy from the LazyInitializers, plus one shared
 * BorderDefaults with all four arguments null.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolders {
    public static final Lazy primaryLazy = LazyKt.lazy(
            LazyInitializers.primary
    );
    public static final Lazy secondaryLazy = LazyKt.lazy(
            LazyInitializers.secondary
    );
    public static final Lazy tertiaryLazy = LazyKt.lazy(
            LazyInitializers.tertiary
    );
    public static final BorderDefaults emptyConfig = new BorderDefaults(null, null, null, null);
}
