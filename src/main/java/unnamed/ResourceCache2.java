/*
 * Keeps process-wide static state: a context that is null until assigned, a value built lazily
 * from ServiceFactory3, and a ConcurrentHashMap cache.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ResourceCache2 extends DownloadProvider {

    public static Context appContext;
    public static final ResourceCache2 INSTANCE = new ResourceCache2();
    public static final Lazy lazyValue = LazyKt.lazy(new ServiceFactory3((byte) 10));
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
