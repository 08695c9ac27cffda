/*
 * Annotation kept at runtime so reflection can read its one string, value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so value() can be read through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TextValue4 {
    String value() default "";
}
