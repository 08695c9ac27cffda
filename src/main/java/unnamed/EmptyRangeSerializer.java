/*
 * Singleton DrawStyle subclass with no members of its own; share INSTANCE.
 */
package unnamed;

public final class EmptyRangeSerializer extends DrawStyle {

    public static final EmptyRangeSerializer INSTANCE = new EmptyRangeSerializer();
}
