/*
 * Mutable layer transform values. Offsets and rotation start at 0, the scales at 1, the corner
 * radius at 8, and startTime takes TransformOrigin.Center.
 */
package unnamed;

public final class LayerTransform {
    public float offsetX;
    public float offsetY;
    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float cornerRadius = 8.0f;
    public long startTime;

    public LayerTransform() {
        int originBits = TransformOrigin.c;
        startTime = TransformOrigin.Center;
    }
}
