/*
 * ContextTag whose close, flush and write methods all do nothing; the shared UNUSED instance
 * carries the tag "unusedTag".
 */
package unnamed;

public final class UnusedTagSink extends ContextTag {
    public static final UnusedTagSink UNUSED = new UnusedTagSink("unusedTag");

    public UnusedTagSink(String tag) {
        super(tag);
    }
    @Override
    public final void close() {
    }
    @Override
    public final void flush() {
    }
    @Override
    public final void writeDuration(long i) {
    }
    @Override
    public final void writeTimestamp(long i) {
    }
}
