/*
 * Chooses a process-wide default by JVM name and, on construction, tries to reach the private
 * MethodHandles.Lookup(Class, int) constructor; the base getExecutor returns null.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.util.concurrent.Executor;

public class ExecutorFactory {
    /**
     * When java.vm.name is exactly "Dalvik", a BackgroundExecutorProvider is used instead.
     */
    public static final ExecutorFactory DEFAULT = "Dalvik".equals(System.getProperty("java.vm.name")) ? new BackgroundExecutorProvider() : new ExecutorFactory();
    public final Constructor lookupConstructor;

    public ExecutorFactory() {
        Constructor<MethodHandles.Lookup> constructor = null;
        try {
            constructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
            constructor.setAccessible(true);
        } catch(NoClassDefFoundError | NoSuchMethodException ignored) {}

        // Stays null when that constructor or class is unavailable.
        this.lookupConstructor = constructor;
    }

    public Executor getExecutor() {
        return null;
    }
}
