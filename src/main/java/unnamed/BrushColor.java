/*
 * Builds a rectangle outline from a size packed into a long, widened by 30 dp on one axis
 * depending on kind. Kind 0 grows it above and below, kind 1 grows it left and right, and any
 * other kind gives a plain rectangle from the origin. topTab and leftTab are shared instances for
 * kinds 0 and 1.
 */
package unnamed;

public final class BrushColor  implements TimedAssetFactory{

	public static final BrushColor topTab = new BrushColor((byte) 0);
	public static final BrushColor leftTab = new BrushColor((byte) 1);

	public final byte kind;
	@Override
	public final zf9 create(long j, no7 layoutDirection, DensityScale density) {
		// the size is packed as two float bit patterns: width in the high half, height in the low half
		float fIntBitsToFloat = Float.intBitsToFloat((int)(j >> 32));
		float fIntBitsToFloat2 = Float.intBitsToFloat((int)(j & 0xFFFFFFFFL));

		switch (kind) {
			case 0: {
				// Example: if the conversion gives 60 for 30 dp and the size is 100 by 50, the
				// rectangle gets the values 0, -60, 100 and 110, so the height grows by 60 on each
				// side.
				float fDp = density.dpToPxInt(30.0f);
				return new WrappedSource2(new FloatRect(0.0f, -fDp, fIntBitsToFloat, fIntBitsToFloat2 + fDp));
			}
			case 1: {
				float fDp = density.dpToPxInt(30.0f);
				return new WrappedSource2(new FloatRect(-fDp, 0.0f, fIntBitsToFloat + fDp, fIntBitsToFloat2));
			}
			default:
				// Any kind other than 0 or 1 ends here, with offset 0 and the packed size passed
				// on unchanged.
				return new WrappedSource2(ProjectScreensKt.rectFromOffsetAndSize(0L, j));
		}
	}

	@Override
	public String toString() {
		switch (kind) {
			// Only kind 2 has a custom name; every other kind prints the default Object text.
			case 2:
				return "RectangleShape";
			default:
				return super.toString();
		}
	}

	public BrushColor(byte b) {
		this.kind = b;
	}

}
