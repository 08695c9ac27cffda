/*
 * Supplies default text style constants and merges optional overrides onto a base SpanStyle.
 * mergeStyle first checks whether every given override already matches the base and, if so,
 * returns the base instance itself. Otherwise it resolves the foreground color or brush, fills
 * each unset field from the base and builds a new SpanStyle. Unset means null for object
 * parameters, 16L for color and background, and zero bits under 0xff00000000L for font size and
 * letter spacing.
 */
package unnamed

abstract class TextStyles {
    companion object {
        @JvmField
        val defaultFontSize: Long = ViewTransition.packInt(14)

        @JvmField
        val zeroSpacing: Long = ViewTransition.packInt(0)

        @JvmField
        val defaultColor: Long = ColorValue.Color2

        /**
         * Uses a ColorStyle over ColorValue.DEFAULT, unless that value equals 16L, in which case
         * the shared MiscHelper.NINE style is used.
         */
        @JvmField
        val defaultBrush: ColorRef =
            run {
                val color = ColorValue.DEFAULT
                if (color != 16L) ColorStyle(color) else MiscHelper.NINE
            }

        @JvmStatic
        fun mergeStyle(
            base: SpanStyle,
            color: Long,
            brush: Brush?,
            alpha: Float,
            fontSize: Long,
            fontWeight: FontWeight2?,
            fontStyle: FontStyle2?,
            fontSynthesis: FontSynthesis?,
            fontFamily: FontFamily2?,
            fontFeatureSettings: String?,
            letterSpacing: Long,
            baselineShift: BaselineShift?,
            geometric: Offset2?,
            localeList: ImeHintLocales?,
            background: Long,
            textDecoration: FontFamily?,
            shadow: ShadowStyle2?,
            platformStyle: CoverPreviewUi?,
            drawStyle: DrawStyle?,
        ): SpanStyle? {
            val unspecifiedStyle = MiscHelper.NINE
            val sizeMask = fontSize and 0xff00000000L
            // Nothing to change: hand back the base style itself.
            if ((sizeMask == 0L || ColorDefaults2.unitEquals(fontSize, base.getFontSize())) &&
                (brush != null || color == 16L ||
                    color == base.getTextForegroundStyle().getPackedValue()) &&
                (fontStyle == null || fontStyle == base.getFontStyle()) &&
                (fontWeight == null || fontWeight == base.getFontWeight()) &&
                (fontFamily == null || fontFamily === base.getFontFamily()) &&
                ((letterSpacing and 0xff00000000L) == 0L || ColorDefaults2.unitEquals(letterSpacing, base.getLetterSpacing())) &&
                (textDecoration == null || textDecoration == base.getTextDecoration()) &&
                brush == base.getTextForegroundStyle().getShader() &&
                (brush == null || alpha == base.getTextForegroundStyle().getAlpha()) &&
                (fontSynthesis == null || fontSynthesis == base.getFontSynthesis()) &&
                (fontFeatureSettings == null || fontFeatureSettings == base.getFontFeatureSettings()) &&
                (baselineShift == null || baselineShift == base.getBaselineShift()) &&
                (geometric == null || geometric == base.getTextGeometricTransform()) &&
                (localeList == null || localeList == base.getLocaleList()) &&
                (background == 16L || background == base.getBackground()) &&
                (shadow == null || shadow == base.getShadow()) &&
                (drawStyle == null || drawStyle == base.getDrawStyle()) &&
                platformStyle == base.getPlatformStyle()
            ) {
                // Reached, for example, when every object override is null, color and background
                // are 16L, both sizes have zero masked bits, the base shader is null and
                // platformStyle equals the base's. A null brush still requires a null base shader.
                // fontFamily must be the same instance, not just an equal one. platformStyle is
                // compared even when null, so null against a non-null base value forces a new
                // style.
                return base
            }

            val baseStyle = base.getTextForegroundStyle()
            // The caller's brush wins over color. A SolidColor becomes a ColorStyle of its value
            // scaled by alpha, and a ShaderBrush keeps alpha in a BrushStyle. Any other Brush type
            // is reported through Logger3.fail and makes the method return null. Without a brush,
            // color 16L maps to the unspecified style.
            val brushStyle: ColorRef =
                if (brush != null) {
                    when (brush) {
                        is SolidColor -> {
                            val scaled =
                                ErrorClassifier.scaleDuration(
                                    brush.getValue(),
                                    alpha,
                                )
                            if (scaled != 16L) {
                                ColorStyle(scaled)
                            } else {
                                unspecifiedStyle
                            }
                        }
                        is ShaderBrush -> {
                            BrushStyle(brush, alpha)
                        }
                        else -> {
                            Logger3.fail()
                            return null
                        }
                    }
                } else {
                    if (color != 16L) {
                        ColorStyle(color)
                    } else {
                        unspecifiedStyle
                    }
                }

            var resolved: ColorRef = brushStyle
            // If both are BrushStyle, a NaN alpha is filled from the base's BrushStyle.
            val isBrushStyle = resolved is BrushStyle
            // A caller BrushStyle over a base without one skips both branches and is kept as it
            // is.
            if (isBrushStyle && baseStyle is BrushStyle) {
                val ownStyle = resolved as BrushStyle
                val ownAlpha = ownStyle.b
                resolved =
                    BrushStyle(
                        ownStyle.a,
                        if (ownAlpha.isNaN()) baseStyle.b else ownAlpha,
                    )
            } else if (!isBrushStyle || baseStyle is BrushStyle) {
                // Only reached when the caller produced no BrushStyle. A base BrushStyle is kept
                // even over an explicit color, so a base with a shader plus any concrete color
                // yields the base brush. With a plain base, an unspecified result also takes the
                // base style, while a concrete ColorStyle is kept.
                if ((!isBrushStyle && baseStyle is BrushStyle) ||
                    resolved == unspecifiedStyle
                ) {
                    resolved = baseStyle // use brush style from base SpanStyle
                }
            }

            // Each remaining field keeps the caller's value when one is given and otherwise copies
            // the base's; for example, fontWeight null with a bold base yields bold.
            val mergedFontFamily = if (fontFamily == null) base.getFontFamily() else fontFamily
            val mergedFontSize = if (sizeMask == 0L) base.getFontSize() else fontSize
            val mergedFontWeight = if (fontWeight == null) base.getFontWeight() else fontWeight
            val mergedFontStyle = if (fontStyle == null) base.getFontStyle() else fontStyle
            val mergedFontSynthesis = if (fontSynthesis == null) base.getFontSynthesis() else fontSynthesis
            val mergedFeatureSettings = if (fontFeatureSettings == null) base.getFontFeatureSettings() else fontFeatureSettings
            val mergedLetterSpacing = if ((letterSpacing and 0xff00000000L) == 0L) base.getLetterSpacing() else letterSpacing
            val mergedBaselineShift = if (baselineShift == null) base.getBaselineShift() else baselineShift
            val mergedGeometric = if (geometric == null) base.getTextGeometricTransform() else geometric
            val mergedLocaleList = if (localeList == null) base.getLocaleList() else localeList
            val mergedBackground = if (background == 16L) base.getBackground() else background
            val mergedDecoration = if (textDecoration == null) base.getTextDecoration() else textDecoration
            val mergedShadow = if (shadow == null) base.getShadow() else shadow
            val mergedDrawStyle = if (drawStyle == null) base.getDrawStyle() else drawStyle

            // platformStyle is passed straight through rather than merged, so a null argument
            // drops the base's platform style.
            return SpanStyle(
                resolved,
                mergedFontSize,
                mergedFontWeight,
                mergedFontStyle,
                mergedFontSynthesis,
                mergedFontFamily,
                mergedFeatureSettings,
                mergedLetterSpacing,
                mergedBaselineShift,
                mergedGeometric,
                mergedLocaleList,
                mergedBackground,
                mergedDecoration,
                mergedShadow,
                platformStyle,
                mergedDrawStyle,
            )
        }
    }
}
