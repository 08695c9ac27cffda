/*
 * Task that, when executed, wraps the DefaultQkImpl singleton in a fresh ConfigHolder5 and hands
 * it to the stored callback's launch2.
 */
package unnamed;

public final class ActionRunnable3 implements Task {
    public final byte kind;
    public final DeferredLauncherCallback callback;

    public ActionRunnable3(DeferredLauncherCallback callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        byte b = this.kind;
        DefaultQkImpl defaultQkImpl = DefaultQkImpl.INSTANCE;
        switch (b) {
            case 0:
                // A new holder is built on each execute, so two runs never share one; every kind
                // value takes this path.
                ConfigHolder5 configHolder5 = new ConfigHolder5();
                configHolder5.config = defaultQkImpl;
                this.callback.launch2(configHolder5);
                return;
            default:
                ConfigHolder5 otherConfigHolder = new ConfigHolder5();
                otherConfigHolder.config = defaultQkImpl;
                this.callback.launch2(otherConfigHolder);
                return;
        }
    }
}
