/*
 * Abstract Resources subclass whose constructor passes null to the one-argument superclass
 * constructor.
 */
package unnamed;

import android.content.res.Resources;

public abstract class BaseResources extends Resources {
    protected BaseResources() {
        super(null);
    }
}
