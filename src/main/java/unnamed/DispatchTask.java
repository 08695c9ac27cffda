/*
 * An xcd task that runs a wrapped Runnable; the long and the boolean go to the superclass, and
 * toString reports the boolean as Blocking or Non-blocking.
 */
package unnamed;

public final class DispatchTask extends xcd
{
    public final Runnable block;

    public DispatchTask(final Runnable block, final long n, final boolean b) {
        super(n, b);
        this.block = block;
    }

    @Override
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        // Builds text of the form "Task[SimpleName@id, a, kind]", with id from we4.e on the block
        // and a from super.a; with super.b false the text ends in ", Non-blocking]".
        final StringBuilder sb = new StringBuilder("Task[");
        final Runnable block = this.block;
        return SharedOutlines.appendToString(sb.append(block.getClass().getSimpleName()).append('@').append(we4.e(block)).append(", ").append(super.a)
                .append(", "), super.b ? "Blocking" : "Non-blocking", ']');
    }
}
