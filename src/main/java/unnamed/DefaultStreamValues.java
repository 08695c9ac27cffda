/*
 * Shared constant wrappers created once at class load: a count of 4, a limit holding EmptyValue, a
 * true flag and a ratio of 1.0.
 */
package unnamed;

public abstract class DefaultStreamValues {
    public static final CollectionInfoWrapper defaultCount = new CollectionInfoWrapper(4);
    public static final CollectionInfoWrapper defaultLimit = new CollectionInfoWrapper(EmptyValue.INSTANCE);
    public static final CollectionInfoWrapper defaultFlag = new CollectionInfoWrapper(Boolean.TRUE);
    public static final CollectionInfoWrapper defaultRatio = new CollectionInfoWrapper(1.0);
}
