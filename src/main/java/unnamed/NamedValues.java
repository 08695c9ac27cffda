/*
 * Runtime-retained annotation carrying a required array of names, so reflection can read them at
 * run time.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface NamedValues {
    String[] names();
}
