/*
 * Three fixed PlaybackState2 instances that carry no state of their own, so they can only be told
 * apart by identity.
 */
package unnamed;

public final class ConstantKind extends PlaybackState2 {
    public static final ConstantKind FIRST = new ConstantKind();
    public static final ConstantKind SECOND = new ConstantKind();
    public static final ConstantKind THIRD = new ConstantKind();
}
