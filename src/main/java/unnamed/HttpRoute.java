/*
 * Runtime-retained annotation for an HTTP route: a required method string, a path that defaults to
 * an empty string, and a hasBody flag that defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {
    String method();

    String path() default "";

    boolean hasBody() default false;
}
