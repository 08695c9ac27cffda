/*
 * Draws one gradient-filled path into an ImageVectorBuilder. The two colours given to the
 * constructor become the stops of a LinearGradientBrush that runs between two fixed points. The
 * path is added through IconCatalog.addPath, and the function returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IconDrawer implements Function1 {
    /**
     * First gradient stop, a packed colour long that is wrapped in ColorValue when drawing.
     */
    public final long startColor;
    public final long endColor;

    public IconDrawer(long j, long j2) {
        this.startColor = j;
        this.endColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageVectorBuilder imageVectorBuilder = (ImageVectorBuilder) obj;
        // Throws NullPointerException when obj is null, before anything is added.
        imageVectorBuilder.getClass();
        jfc solidColor = IconCatalog.defaultTint;
        long j = this.startColor;
        long j2 = this.endColor;
        // Gradient from (8, 16.5) to (21, 7), offsets packed as x << 32 | y
        long start = (long) Float.floatToRawIntBits(8.0f) << 32 | Float.floatToRawIntBits(16.5f) & 0xFFFFFFFFL;
        // Same packing as the start point with the operands of the mask swapped: x = 21 goes in
        // the high 32 bits and y = 7 in the low.
        long end = (long) Float.floatToRawIntBits(21.0f) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(7.0f);
        // Stops are listed start then end, so startColor sits at the (8, 16.5) end of the
        // gradient.
        IconCatalog.addPath(imageVectorBuilder, "M10.5306 18.8571C10.9102 19.2612 11.4245 19.4939 11.9755 19.4939C12.5143 19.4939 13.0409 19.2612 13.4082 18.8571L20.7306 10.9714C21.4164 10.2367 21.4286 9.11019 20.7674 8.351L18 5.17957C17.6327 4.751 17.0939 4.5061 16.5306 4.5061H7.45718C6.88167 4.5061 6.34289 4.751 5.97555 5.17957L3.22044 8.351C2.55922 9.11019 2.58371 10.2367 3.25718 10.9714L10.5306 18.8571ZM11.5225 14.9142C11.6204 15.0122 11.7551 15.0612 11.8776 15.0612C12 15.0612 12.1225 15.0122 12.2204 14.9265L17.2409 10.0285C17.4368 9.83261 17.4368 9.52649 17.2531 9.33057C17.0572 9.13466 16.7511 9.13466 16.5551 9.31833L11.8898 13.8734L7.45718 9.33057C7.26126 9.13466 6.95514 9.13466 6.75922 9.31833C6.56331 9.51425 6.56331 9.82037 6.74698 10.0163L11.5225 14.9142Z", new LinearGradientBrush(CollectionsKt.listOf(new ColorValue[]{new ColorValue(j), new ColorValue(j2)}), null, start, end, 0), null, 0, 60);
        return Unit.INSTANCE;
    }
}
