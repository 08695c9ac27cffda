/*
 * Singleton whose PdfColor holds one 0.0 component and references the holder.
 */
package unnamed;

public final class ZeroFloatHolder extends FloatHolderBase {
    public static final ZeroFloatHolder INSTANCE = new ZeroFloatHolder();
    public final PdfColor floatHolder = new PdfColor(new float[]{0.0f}, this);

}
