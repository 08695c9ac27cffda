/*
 * TimedTask that reads a fixed run of integers from the binder after start, keeps the first one as
 * version and then marks itself active.
 */
package unnamed;

public final class StreamHeaderReader extends TimedTask {

    public int version;

    @Override
    public final void bind(ReaderSource source, StatementBinder stmt) {
        stmt.start();
        this.version = stmt.readInt();
        stmt.readInt();
        stmt.readInt();
        stmt.readInt();
        stmt.readInt();
        stmt.readInt();
        stmt.readInt();
        stmt.readInt();
        stmt.readInt();
        stmt.readInt();
        stmt.readInt();
        stmt.readInt();
        stmt.readInt();
        stmt.readInt();
        stmt.readInt();
        // active is set only after all fifteen reads have completed.
        this.active = true;
    }

    public StreamHeaderReader(ReaderSource reader) {
        super(reader);
    }
}
