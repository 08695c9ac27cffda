/*
 * Builds two shared defaults at class load: a TextStyle derived from TextStyle.DEFAULT and a
 * mode-1 StateRecordFactory over a mode-22 LazyInitializer. Also offers a helper that fills in a
 * missing font family.
 */
package unnamed;

public abstract class PlayerStateDefaults {
    public static final TextStyle DEFAULT_STATE;
    public static final StateRecordFactory DEFAULT_TRANSFORM;

    static {
        TransformKind textTransform = new TransformKind(LayerStyleDataHolder.defaultStyle, 0, 0);

        DEFAULT_STATE = TextStyle.copyWith(TextStyle.DEFAULT, 0L, 0L, null, null, 0L, 0L, Defaults12.defaultInstance, textTransform, 15204351);

        LazyInitializer platformStyle = new LazyInitializer((byte) 22);
        DEFAULT_TRANSFORM = new StateRecordFactory(platformStyle, (byte) 1);

    }

    public static final TextStyle withTrack(TextStyle textStyle, FontFamily2 fontFamily) {
        // Returns a style that already has a font family unchanged; otherwise returns a copy
        // carrying the given family.
        return textStyle.spanStyle.fontFamily != null ? textStyle : TextStyle.copyWith(textStyle, 0L, 0L, null, fontFamily, 0L, 0L, null, null, 16777183);
    }
}
