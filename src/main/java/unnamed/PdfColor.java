package unnamed;

import java.util.Arrays;

/**
 * A color in a color space.
 *
 */
public final class PdfColor
{
    public final float[] components;
    public final PdfColorSpace pattern;

    /**
     * Creates a new color object with color values of the given color space.
     *
     * @param components color value.
     */
    public PdfColor(float[] components, PdfColorSpace pattern)
    {
        this.components = components.clone();
        this.pattern = pattern;
    }

    @Override
    public String toString()
    {
        return "PDColor{" +
                "components=" + Arrays.toString(components) +
                ", patternName=null" +
                '}';
    }
}
