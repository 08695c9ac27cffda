/*
 * Defines a runtime-retained annotation that carries one Lifecycle.Event. Because it is retained
 * at runtime, its value can be read through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.lifecycle.Lifecycle;

@Retention(RetentionPolicy.RUNTIME)
public @interface Setting {
   Lifecycle.Event value();
}
