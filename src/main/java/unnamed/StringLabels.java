/*
 * Annotation kept at runtime, holding a string array for reflective reads.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringLabels {
   String[] value();
}
