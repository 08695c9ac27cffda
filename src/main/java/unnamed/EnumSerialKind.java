/*
 * A SerialKind subtype with one shared instance, reachable as INSTANCE.
 */
package unnamed;

/**
 * Holds no state of its own. INSTANCE is a shared instance.
 */
public final class EnumSerialKind extends SerialKind {
    public static final EnumSerialKind INSTANCE = new EnumSerialKind();
}
