/*
 * Abstract base that joins ServiceListener with Android's ServiceConnection callbacks for
 * subclasses to implement.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class BoundServiceConnection implements ServiceListener, ServiceConnection {

}
