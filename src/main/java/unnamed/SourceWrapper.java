/*
 * Adapts a SourceHandle to the SourceProvider type: the handle given at construction is the one
 * getSource returns every time.
 */
package unnamed;

public final class SourceWrapper extends SourceProvider {
    public final SourceHandle source;

    public SourceWrapper(SourceHandle sourceHandle) {
        this.source = sourceHandle;
    }

    @Override
    public final SourceHandle getSource() {
        return this.source;
    }
}
