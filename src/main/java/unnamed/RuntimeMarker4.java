package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//RetentionPolicy.RUNTIME
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker4 {

}
