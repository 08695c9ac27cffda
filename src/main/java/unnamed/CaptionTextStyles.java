/*
 * Builds text styling for captions from a CaptionStyle and a FancyConfig. resolveSpanStyle merges
 * one segment's override over the base style. buildAnnotatedText applies that span, plus a
 * per-segment color, to each segment in turn. resolveBaseSpanStyle and resolveTextStyle derive
 * styles from the base style alone. Every path scales config.fontSize by the chosen fontScale,
 * divides letterSpacingPercent by 1000, and multiplies shadow offsets by density. When italic is
 * simulated, every path uses a skew transform in place of a font italic.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CaptionTextStyles {
   /**
    * A neutral override: scale 1, no font, colors, stroke, background or shadow, every flag off
    * and zero spacing. defaultStyle also nests it as its item style.
    */
   public static final CaptionStyleOverride defaultItemStyle = new CaptionStyleOverride(1.0F, null, null, null, null,
         null, false, false, false, false, 0);
   public static final CaptionStyle defaultStyle = new CaptionStyle(null, 1.0F, CollectionsKt.emptyList(), null, null,
         null, false, false, false, false, 0, CaptionTextStyles.defaultItemStyle);

   /**
    * Each property is read from the segment's override when one exists, and otherwise from the
    * base style copied into an override.
    */
   public static final SpanStyle resolveSpanStyle(CaptionSegment segment, FancyConfig config, CaptionStyle baseStyle, float density) {
      CaptionStyleOverride item = segment.styleOverride;
      CaptionStyleOverride itemStyle;
      // When an override is present, the fallback is defaultItemStyle. This only affects
      // fontFamily, because every other property is read from the override itself. So an override
      // with no font family yields null, not the base style's family.
      if (item != null) {
         itemStyle = defaultItemStyle;
      } else {
         itemStyle = new CaptionStyleOverride(baseStyle.fontScale, baseStyle.fontFamily, baseStyle.textColors,
               baseStyle.stroke, baseStyle.background, baseStyle.shadow, baseStyle.isBold, baseStyle.isItalic,
               baseStyle.isUnderlined, baseStyle.forceSimulatedItalic, baseStyle.letterSpacingPercent);
      }

      FontFamily fontFamily;
      if (item == null || (fontFamily = item.fontFamily) == null) {
         fontFamily = itemStyle.fontFamily;
      }
      float fontScale = item != null ? item.fontScale : itemStyle.fontScale;
      boolean isBold = item != null ? item.isBold : itemStyle.isBold;
      boolean isItalic = item != null ? item.isItalic : itemStyle.isItalic;
      boolean isUnderlined = item != null ? item.isUnderlined : itemStyle.isUnderlined;
      boolean forceSimulatedItalic = item != null ? item.forceSimulatedItalic : itemStyle.forceSimulatedItalic;
      int letterSpacing = item != null ? item.letterSpacingPercent : itemStyle.letterSpacingPercent;

      TextShadow textShadow;
      Shadow shadow;
      // The shadow is taken only from an override, so a segment without one gets no shadow even
      // when the base style has one.
      if (item != null && (textShadow = item.shadow) != null) {
         Object shadowCompanion = Shadow.d;
         // Offsets are scaled to pixels by density. For example, offsetX 2 at density 3 becomes 6.
         float offsetX = textShadow.offsetX * density;
         float offsetY = textShadow.offsetY * density;
         // both offsets packed into one long, x in the high bits
         long offset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
         shadow = new Shadow(textShadow.color, offset, 0.0F);
      } else {
         shadow = null;
      }

      // The size is the config's base size times the chosen scale. For example, 16 × 1.5 gives 24.
      long fontSize = TextUnitKt.pack(4294967296L, config.fontSize * fontScale);
      FontWeight fontWeight = isBold ? FontWeight.j : FontWeight.g;
      // A real italic is requested only when italic is set and not simulated. A simulated italic
      // keeps the upright style and relies on the skew transform.
      int fontStyle = isItalic && !forceSimulatedItalic ? 1 : 0;
      TextDecoration decoration = isUnderlined ? TextDecoration.c : TextDecoration.b;
      // For example, a letterSpacingPercent of 50 gives 50 / 1000 = 0.05.
      long letterSpacingEm = TextUnitKt.pack(8589934592L, letterSpacing / 1000.0F);
      TextGeometricTransform transform;
      if (isItalic && forceSimulatedItalic) {
         // simulated italic: skew the glyphs by 15 degrees
         transform = new TextGeometricTransform(-(float) Math.tan(0.2617993877991494));
      } else {
         transform = new TextGeometricTransform(0.0F);
      }
      FontStyle style = new FontStyle(fontStyle);
      return new SpanStyle(0L, fontSize, fontWeight, style, null, fontFamily, null, letterSpacingEm, null, transform,
            null, 0L, decoration, shadow, 52561);
   }

   /**
    * Segments are handled in list order. Each segment's resolved span, with its color applied,
    * goes to the builder before that segment's text. Any list element that is not a CaptionSegment
    * throws ClassCastException.
    */
   public static final AnnotatedString buildAnnotatedText(List list, FancyConfig config, CaptionStyle baseStyle, float density) {
      CaptionColorLambda colorResolver = CaptionColorLambda.segmentColor;
      od1 builder = new od1();
      for (CaptionSegment segment : (List<CaptionSegment>) list) {
         // The color comes from the resolver for each segment against the base style, not from
         // resolveSpanStyle.
         long color = ((Color) colorResolver.invoke(segment, baseStyle)).value;
         builder.g(SpanStyle.a(resolveSpanStyle(segment, config, baseStyle, density), color, null, 65534));
         builder.c(segment.text);
         builder.d();
      }
      return builder.h();
   }

   /**
    * Uses the same derivation as resolveSpanStyle but reads only the base style, so the base
    * shadow is applied here.
    */
   public static final SpanStyle resolveBaseSpanStyle(CaptionStyle style, FancyConfig config, float density) {
      float baseFontSize = config.fontSize;
      float fontScale = style.fontScale;
      boolean forceSimulatedItalic = style.forceSimulatedItalic;
      boolean isItalic = style.isItalic;
      long fontSize = TextUnitKt.pack(4294967296L, baseFontSize * fontScale);
      FontFamily fontFamily = style.fontFamily;
      FontWeight fontWeight = style.isBold ? FontWeight.j : FontWeight.g;
      int fontStyle = isItalic && !forceSimulatedItalic ? 1 : 0;
      TextDecoration decoration = style.isUnderlined ? TextDecoration.c : TextDecoration.b;
      long letterSpacingEm = TextUnitKt.pack(8589934592L, style.letterSpacingPercent / 1000.0F);
      TextShadow textShadow = style.shadow;
      Shadow shadow;
      if (textShadow != null) {
         Object shadowCompanion = Shadow.d;
         float offsetX = textShadow.offsetX * density;
         float offsetY = textShadow.offsetY * density;
         long offset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
         shadow = new Shadow(textShadow.color, offset, 0.0F);
      } else {
         shadow = null;
      }
      TextGeometricTransform transform;
      if (isItalic && forceSimulatedItalic) {
         transform = new TextGeometricTransform(-(float) Math.tan(0.2617993877991494));
      } else {
         transform = new TextGeometricTransform(0.0F);
      }
      FontStyle style1 = new FontStyle(fontStyle);
      return new SpanStyle(0L, fontSize, fontWeight, style1, null, fontFamily, null, letterSpacingEm, null, transform,
            null, 0L, decoration, shadow, 52561);
   }

   public static final TextStyle resolveTextStyle(CaptionStyle style, FancyConfig config, float density) {
      List textColors = style.textColors;
      long color;
      // Two or more text colors give Color.i, a single color is used as is, and an empty list
      // falls back to Color.h.
      if (textColors.size() >= 2) {
         color = Color.i;
      } else {
         Color first = (Color) CollectionsKt.firstOrNull(textColors);
         color = first != null ? first.value : Color.h;
      }
      long fontSize = TextUnitKt.pack(4294967296L, config.fontSize * style.fontScale);
      FontFamily fontFamily = style.fontFamily;
      long letterSpacingEm = TextUnitKt.pack(8589934592L, style.letterSpacingPercent / 1000.0F);
      FontWeight fontWeight = style.isBold ? FontWeight.j : FontWeight.g;
      int fontStyle = style.isItalic && !style.forceSimulatedItalic ? 1 : 0;
      TextDecoration decoration = style.isUnderlined ? TextDecoration.c : TextDecoration.b;
      TextShadow textShadow = style.shadow;
      Shadow shadow;
      if (textShadow != null) {
         Object shadowCompanion = Shadow.d;
         float offsetX = textShadow.offsetX * density;
         float offsetY = textShadow.offsetY * density;
         long offset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
         shadow = new Shadow(textShadow.color, offset, 0.0F);
      } else {
         shadow = null;
      }
      Object textStyleCompanion = TextStyle.d;
      FontStyle style1 = new FontStyle(fontStyle);
      return new TextStyle(color, fontSize, fontWeight, style1, fontFamily, letterSpacingEm, decoration, shadow, 3, 0L,
            null, null, 16731472);
   }
}
