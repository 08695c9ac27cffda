/*
 * Computes its long on each resolve by asking the navigator for the stored flag's value, with no
 * caching.
 */
package unnamed;

public final class DeferredBooleanValue implements TimeSource2 {
    public final Navigator source;
    public final boolean flag;

    public DeferredBooleanValue(Navigator source, boolean flag) {
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final long resolve() {
        return source.valueFor(flag);
    }
}
