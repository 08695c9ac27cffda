/*
 * Each reportEvent call builds a new ConfigHolder5, sets its config to NoOpPolicy.INSTANCE and
 * passes it to the sink given to the constructor.
 */
package unnamed;

public final class EventReporter {
    public final DeferredLauncherCallback sink;

    public final void reportEvent() {
        ConfigHolder5 holder = new ConfigHolder5();
        holder.config = NoOpPolicy.INSTANCE;
        this.sink.accept(holder);
    }

    public EventReporter(DeferredLauncherCallback sink) {
        this.sink = sink;
    }
}
