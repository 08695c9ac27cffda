/*
 * When the class loads, registers a BindingListener with an ExecutorConfig on ListenerRegistry's
 * bindings for the executor from xu4.a().
 */
package unnamed;

public abstract class EventBinder {

    public static volatile PluginList plugins;

    // 类加载时登记监听器。
    static {
        ListenerRegistry registry = ListenerRegistry.INSTANCE;
        xu4 executor = xu4.a();
        ExecutorConfig config = new ExecutorConfig((byte) 5);
        registry.bindings.register(executor, new BindingListener((byte) 1, config));
    }
}
