/*
 * Mutable rectangle with clip, scale and alpha; clone makes a shallow field copy that shares clip,
 * and returns null after reporting a failed clone.
 */
package unnamed;

public final class Bounds implements Cloneable {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public dj9 clip;
    public float scale;
    public float alpha;

    @Override
    public final Bounds clone() {
        try {
            return (Bounds) super.clone();
        } catch (CloneNotSupportedException exception) {
            UnknownFieldHandler.handle(exception);
            return null;
        }
    }
}
