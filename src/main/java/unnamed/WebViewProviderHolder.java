/*
 * Builds one WebView provider factory when the class loads. It wraps a reflective proxy of
 * WebViewProviderFactoryBoundaryInterface in a MultiServiceAdapter. If a needed class is missing,
 * it falls back to a CompatHost of kind 4.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderHolder {
    public static final WebViewChromiumFactory factory;

    static {
        WebViewChromiumFactory multiServiceAdapter;
        try {
            multiServiceAdapter = new MultiServiceAdapter((WebViewProviderFactoryBoundaryInterface) ComposeUtilsKt.createProxy(WebViewProviderFactoryBoundaryInterface.class, ColorFactory.createInvocationHandler()));
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Reflection failures are handed to rethrowUnchecked; if that returns, factory is left
            // null.
            UnknownFieldHandler.rethrowUnchecked(e);
            multiServiceAdapter = null;
        } catch (ClassNotFoundException e2) {
            multiServiceAdapter = new CompatHost((byte) 4);
        }
        factory = multiServiceAdapter;
    }
}
