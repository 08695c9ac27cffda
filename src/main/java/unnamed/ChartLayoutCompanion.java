/*
 * Builds a ChartLayout from the given string and fixed default values, and exposes
 * TransformSerializer as its serializer.
 */
package unnamed;

public final class ChartLayoutCompanion {
    public static final ChartLayout defaultLayout(String str) {
        return new ChartLayout(str, new Size2(1.0d, 1.0d), new FontRef(0.5d, 0.8d), new OffsetValue(0.0d), false);
    }

    public final ValueSerializer serializer() {
        return TransformSerializer.INSTANCE;
    }
}
