/*
 * Wraps a SourceDescriptor: getCopyable always returns SerializationDefaults.EMPTY_CONFIG, and
 * unwrap reads the value of a CopyableValue, throwing on null or on any other Copyable type.
 */
package unnamed;

public final class SourceWrapper2 extends SourceAdapter {
    public final SourceDescriptor source;

    public SourceWrapper2(SourceDescriptor source) {
        this.source = source;
    }

    @Override
    public final SourceDescriptor getSource() {
        return this.source;
    }

    @Override
    public final Copyable getCopyable() {
        return SerializationDefaults.EMPTY_CONFIG;
    }

    @Override
    public final Object unwrap(Copyable copyable) {
        CopyableValue value = (CopyableValue) copyable;
        value.getClass();
        return value.getValue();
    }
}
