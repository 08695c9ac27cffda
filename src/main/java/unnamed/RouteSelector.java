/*
 * Begins route selection for a connection address by fixing, at construction, the ordered list of
 * proxies to try. It tracks a cursor into that list and a list of postponed routes, and hasNext
 * reports whether either still has something left.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RouteSelector {
    public final ConnectionAddress address;
    public final MagnifierHolder routeDatabase;
    public final Duplicable callFactory;
    public final BaseEventListener eventListener;
    public List proxies;
    public List failedRoutes;
    public final ArrayList postponedRoutes;
    public int nextProxyIndex;

    public RouteSelector(ConnectionAddress address, MagnifierHolder routeDatabase, Duplicable callFactory, BaseEventListener eventListener) {
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.callFactory = callFactory;
        this.eventListener = eventListener;
        this.proxies = CollectionsKt.emptyList();
        this.failedRoutes = CollectionsKt.emptyList();
        this.postponedRoutes = new ArrayList();
        RequestUrl url = address.url;
        Proxy proxy = address.proxy;
        List proxies;
        // An address-level proxy is the only candidate. A URL with no host, or a selector that
        // returns null or nothing, falls back to Proxy.NO_PROXY. Otherwise the selector's list is
        // copied into an immutable list.
        if (proxy != null) {
            proxies = CollectionsKt.listOf(proxy);
        } else {
            URI uri = url.toUri();
            if (uri.getHost() == null) {
                proxies = ListUtils.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> selected = address.proxySelector.select(uri);
                if (selected != null && !selected.isEmpty()) {
                    proxies = ListUtils.toImmutableList(selected);
                } else {
                    proxies = ListUtils.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
                }
            }
        }
        this.proxies = proxies;
        this.nextProxyIndex = 0;
    }

    public final boolean hasNext() {
        // True while nextProxyIndex is below the proxy count, such as index 1 of 2, or while any
        // postponed route waits after every proxy has been used.
        return this.nextProxyIndex < this.proxies.size() || !this.postponedRoutes.isEmpty();
    }
}
