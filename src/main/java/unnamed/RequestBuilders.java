/*
 * Adds a built request to a request context's list. Each builder gets a navigator fetched from the
 * context's registry by class, a route and a content block. addRequest uses a screen navigator and
 * can set four transforms; addSimpleRequest uses a popup navigator with fixed options and no
 * transforms. Both copy each header's name and value into the builder's header map before build is
 * called.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RequestBuilders {
    public static LazyResource resource;
    public static final ComposableBlock defaultContent;

    static {
        BasicMarkdown basicMarkdown = new BasicMarkdown((byte) 28);
        defaultContent = new ComposableBlock(528828095, basicMarkdown, false);
    }

    // Set bits in mask mark parameters left at their defaults.
    public static void addRequest(RequestContext requestContext, String route, List headers, RequestTransform request, RequestTransform response, RequestTransform method, RequestTransform interceptor, ComposableBlock content, int mask) {
        // Bit 2 replaces the given headers with an empty list.
        List list0 = (mask & 2) != 0 ? CollectionsKt.emptyList() : headers;
        List list1 = CollectionsKt.emptyList();
        // Bits 8 and 16 clear request and response. This runs before bits 0x20 and 0x40 copy those
        // values into method and interceptor, so a mask of 8 | 0x20 leaves both request and method
        // null.
        if((mask & 8) != 0) {
            request = null;
        }
        if((mask & 16) != 0) {
            response = null;
        }
        if((mask & 0x20) != 0) {
            method = request;
        }
        if((mask & 0x40) != 0) {
            interceptor = response;
        }
        ComponentRegistry componentRegistry = requestContext.registry;
        componentRegistry.getClass();
        // The registry must hold a ScreenNavigator, which the builder needs before any headers or
        // transforms are added.
        ScreenNavigator navigator = (ScreenNavigator)componentRegistry.get(ClassRefs.kotlinClass(ScreenNavigator.class));
        RequestBuilder requestBuilder = new RequestBuilder(navigator, route, content);
        Iterator iterator = list0.iterator();
        while(iterator.hasNext()) {
            NamedHeader header = (NamedHeader)iterator.next();
            String s = header.name;
            HeaderValue headerValue = header.value;
            // A null header name throws here, before it reaches the map.
            s.getClass();
            requestBuilder.headerMap.put(s, headerValue);
        }
        Iterator interceptorIterator = list1.iterator();
        while(interceptorIterator.hasNext()) {
            Object entry = interceptorIterator.next();
            requestBuilder.addInterceptor(((RequestInterceptor)entry));
        }
        requestBuilder.firstTransform = request;
        requestBuilder.secondTransform = response;
        requestBuilder.thirdTransform = method;
        requestBuilder.fourthTransform = interceptor;
        // Only the built result is kept; the builder is dropped afterwards.
        requestContext.requests.add(requestBuilder.build());
    }

    public static void addSimpleRequest(RequestContext requestContext, String route, List headers, ComposableBlock content, int mask) {
        List list0 = (mask & 2) != 0 ? CollectionsKt.emptyList() : headers;
        List list1 = CollectionsKt.emptyList();
        // Every popup request gets the same options, whatever the mask.
        PopupOptions options = new PopupOptions(7, false, false);
        ComponentRegistry componentRegistry = requestContext.registry;
        componentRegistry.getClass();
        // The registry must hold a PopupNavigator for this path.
        PopupNavigator navigator = (PopupNavigator)componentRegistry.get(ClassRefs.kotlinClass(PopupNavigator.class));
        RequestBuilderBase requestBuilderBase = new DialogRequestBuilder(navigator, route, options, content);
        Iterator iterator = list0.iterator();
        while(iterator.hasNext()) {
            NamedHeader header = (NamedHeader)iterator.next();
            String s = header.name;
            HeaderValue headerValue = header.value;
            s.getClass();
            requestBuilderBase.headerMap.put(s, headerValue);
        }
        Iterator interceptorIterator = list1.iterator();
        while(interceptorIterator.hasNext()) {
            Object entry = interceptorIterator.next();
            requestBuilderBase.addInterceptor(((RequestInterceptor)entry));
        }
        requestContext.requests.add(requestBuilderBase.build());
    }
}
