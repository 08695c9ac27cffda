/*
 * Factory contract that registers a LoggerContext2 and creates component or fragment
 * LoggerContext2 instances from a name, class loader and object. Only register, createComponent
 * and createFragment are abstract. isEnabled defaults to true, shouldSkip defaults to false, and
 * onClassLoaderLoaded does nothing.
 */
package unnamed;

import java.net.URI;

public interface ComponentFactory2 {
    void register(LoggerContext2 fragmentLifecycleCallbacks);

    LoggerContext2 createComponent(String str, ClassLoader classLoader, Object obj, boolean isChangeCapture, URI uri, String parentTag);

    LoggerContext2 createFragment(String str, ClassLoader classLoader, Object obj, boolean isChangeCapture);

    default boolean isEnabled() {
        return true;
    }

    default void onClassLoaderLoaded(String ownerName, ClassLoader classloader, boolean declaredChanges,
            boolean declaredChangesInCls) {
    }

    default boolean shouldSkip(String s, ClassLoader classloader, boolean declaredChanges) {
        return false;
    }
}
