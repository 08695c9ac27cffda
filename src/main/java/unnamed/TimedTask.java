/*
 * Holds the ReaderSource given at construction, along with a volatile active flag, a name, and
 * long start and end times.
 */
package unnamed;

public class TimedTask {
    public volatile boolean active = false;
    public String name;
    public final ReaderSource scope;
    public long startTime;
    public long endTime;

    public TimedTask(ReaderSource readerSource) {
        this.scope = readerSource;
    }

    public void bind(ReaderSource readerSource, BindingStatement statement) {
    }
}
