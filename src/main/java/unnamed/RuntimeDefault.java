/*
 * Annotation retained at runtime that exposes mw5.b as its DEFAULT constant.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeDefault {
    mw5 DEFAULT = mw5.b;
}
