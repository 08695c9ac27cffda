/*
 * An abstract class, so implementers subclass it rather than pass a lambda.
 */
package unnamed;

/**
 * Receives the size (height, then width) each time the size-change dispatcher reports a new one.
 */
public abstract class SizeChangeListener {
    public abstract void onSizeChanged(int height, int width);
}
