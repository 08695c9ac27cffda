/*
 * Runtime-retained annotation holding a string value and an encoded flag that defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface EncodedParam {
    String value();

    boolean encoded() default false;
}
