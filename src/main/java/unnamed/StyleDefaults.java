/*
 * Two shared StateRecordFactory instances, differing only in the byte passed to their
 * LazyDescriptorFactory.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final StateRecordFactory primaryFactory = new StateRecordFactory(new LazyDescriptorFactory((byte)13), (byte) 0);
    public static final StateRecordFactory secondaryFactory = new StateRecordFactory(new LazyDescriptorFactory((byte)14), (byte) 0);
}
