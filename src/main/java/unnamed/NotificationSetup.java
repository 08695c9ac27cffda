/*
 * Registers, on class load, a TaggedCallback wrapping a CallbackAction on the remote config task,
 * run through the executor from DirectExecutors.get().
 */
package unnamed;

public abstract class NotificationSetup {
    public static volatile PluginList instance;

    static {
        RemoteConfigHolder remoteConfig = RemoteConfigHolder.instance;
        DirectExecutors executor = DirectExecutors.get();
        CallbackAction action = new CallbackAction((byte) 3);
        remoteConfig.task.addCallback(executor, new TaggedCallback((byte) 1, action));
    }
}
