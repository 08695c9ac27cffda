package unnamed;

public class BorderDictionary implements ArrayHolder2 {

    /**
     * Solid border style.
     */
    public static final String STYLE_SOLID = "S";
    /**
     * Dashed border style.
     */
    public static final String STYLE_DASHED = "D";

    private final DocumentContext dictionary;

    /**
     * Creates a new Border Dictionary with no defaults.
     */
    public BorderDictionary() {
        dictionary = new DocumentContext();
    }

    /**
     * Creates a Border Dictionary from an existing dictionary.
     */
    public BorderDictionary(DocumentContext dict) {
        // Wraps the given dictionary, so all reads and writes go to it.
        dictionary = dict;
    }

    @Override
    public DocumentContext getDictionary() {
        return dictionary;
    }

    /**
     * Returns the color, creating a default of three components if none is set.
     */
    public PdfColor getColor() {
        // A missing color is created and stored on first read, so this getter also writes. The
        // default is three zeros.
        SpanSource ary = (SpanSource) dictionary.getItem(PdfNames.COLOR);
        if (ary == null) {
            ary = new SpanSource();
            ary.add(CosInteger.ZERO);
            ary.add(CosInteger.ZERO);
            ary.add(CosInteger.ZERO);
            dictionary.setItem(PdfNames.COLOR, ary);
        }
        // The array is always read as DeviceRGB, whatever its length.
        return new PdfColor(ary.toFloatArray(), ColorSpaces.DEVICE_RGB);
    }

    /**
     * Returns the border style (default "S" for solid).
     */
    public String getBorderStyle() {
        String style = dictionary.getString(PdfNames.BORDER_STYLE);
        return style != null ? style : STYLE_SOLID; // default is solid
    }

    /**
     * Returns the border width (default 1).
     */
    public float getBorderWidth() {
        return dictionary.getFloat(PdfNames.BORDER_WIDTH, 1.0F);
    }

    /**
     * Returns the dash pattern, creating a default one if none is set.
     */
    public DashPattern getDashPattern() {
        SpanSource dash = (SpanSource) dictionary.getItem(PdfNames.DASH_ARRAY);
        // As with color, a missing dash array is stored as a single 3 before it is used.
        if (dash == null) {
            dash = new SpanSource();
            dash.add(CosInteger.THREE);
            dictionary.setItem(PdfNames.DASH_ARRAY, dash);
        }
        // The stored array becomes the only element of a new array, with phase 0.
        SpanSource copy = new SpanSource();
        copy.add(dash);
        return new DashPattern(copy, 0);
    }

    /**
     * Sets the color component value.
     */
    public void setColor(PdfColor color) {
        // A null color passes null to setItem for COLOR.
        SpanSource ary = null;
        if (color != null) {
            ary = new SpanSource();
            ary.elements.clear();
            // Each component becomes a CosFloat, keeping the given order and count.
            for (float value : color.components) {
                ary.add(new CosFloat(value));
            }
        }
        dictionary.setItem(PdfNames.COLOR, ary);
    }

    /**
     * Sets the border style.
     */
    public void setBorderStyle(String style) {
        dictionary.setString(PdfNames.BORDER_STYLE, style);
    }

    /**
     * Sets the border width.
     */
    public void setBorderWidth(float width) {
        dictionary.setFloat(PdfNames.BORDER_WIDTH, width);
    }

    /**
     * Sets the dash pattern.
     */
    public void setDashPattern(SpanSource pattern) {
        // A null pattern passes straight through to setItem, as in setColor.
        SpanSource ary = null;
        if (pattern != null) {
            ary = pattern;
        }
        dictionary.setItem(PdfNames.DASH_ARRAY, ary);
    }
}
