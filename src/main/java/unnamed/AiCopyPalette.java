/*
 * Immutable set of 29 color values, one per named role, with value equality, hashing and a
 * readable dump over all of them. Every long is treated as unsigned: equals compares through
 * ULong.equals_impl0, hashCode folds ULong.hashCode_impl into a chain of SharedOutlines.hashStep
 * calls, and toString formats each value through so3.h. The constructor and all three methods list
 * the fields in the same order, so a new role must be added to all four to keep equal palettes
 * hashing alike and printing fully.
 */
package unnamed;

import kotlin.ULong;

public final class AiCopyPalette {
   /**
    * Each field holds a raw 64-bit value that the methods below read as unsigned; no range is
    * checked, so any long is accepted, and a negative one stands for a value above Long.MAX_VALUE
    * when read unsigned.
    */
   public final long bg;
   public final long surface;
   public final long surface2;
   public final long field;
   public final long border;
   public final long borderStrong;
   public final long text;
   public final long text2;
   public final long muted;
   public final long brand;
   public final long brandHover;
   public final long brandSoft;
   public final long onBrand;
   public final long onBrandSoft;
   public final long accent;
   public final long accentSoft;
   public final long green;
   public final long greenSoft;
   public final long orange;
   public final long orangeSoft;
   public final long stop;
   public final long stopSoft;
   public final long selected;
   public final long borderFocus;
   public final long divider;
   public final long disabled;
   public final long disabledText;
   public final long warning;
   public final long warningSoft;

   /**
    * Stores the arguments as given, with no checks or conversion; the parameter order is the field
    * order, so swapping two adjacent arguments still compiles but yields a different palette.
    */
   public AiCopyPalette(long bg, long surface, long surface2, long field, long border, long borderStrong, long text, long text2, long muted, long brand, long brandHover, long brandSoft, long onBrand, long onBrandSoft, long accent, long accentSoft, long green, long greenSoft, long orange, long orangeSoft, long stop, long stopSoft, long selected, long borderFocus, long divider, long disabled, long disabledText, long warning, long warningSoft) {
      this.bg = bg;
      this.surface = surface;
      this.surface2 = surface2;
      this.field = field;
      this.border = border;
      this.borderStrong = borderStrong;
      this.text = text;
      this.text2 = text2;
      this.muted = muted;
      this.brand = brand;
      this.brandHover = brandHover;
      this.brandSoft = brandSoft;
      this.onBrand = onBrand;
      this.onBrandSoft = onBrandSoft;
      this.accent = accent;
      this.accentSoft = accentSoft;
      this.green = green;
      this.greenSoft = greenSoft;
      this.orange = orange;
      this.orangeSoft = orangeSoft;
      this.stop = stop;
      this.stopSoft = stopSoft;
      this.selected = selected;
      this.borderFocus = borderFocus;
      this.divider = divider;
      this.disabled = disabled;
      this.disabledText = disabledText;
      this.warning = warning;
      this.warningSoft = warningSoft;
   }

   /**
    * Two palettes are equal only when all 29 values match; the same reference returns true at
    * once, and null or any other class gives false through the instanceof check.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AiCopyPalette)) {
         return false;
      } else {
         AiCopyPalette other = (AiCopyPalette)o;
         long otherBg = other.bg;
         int colorConstant = so3.j;
         // Fields are compared in declaration order and the first difference returns false, so
         // later fields are read only when every earlier one matched; ULong.equals_impl0 compares
         // the raw longs, so the bit patterns must match exactly.
         if (!ULong.equals_impl0(this.bg, otherBg)) {
            return false;
         } else if (!ULong.equals_impl0(this.surface, other.surface)) {
            return false;
         } else if (!ULong.equals_impl0(this.surface2, other.surface2)) {
            return false;
         } else if (!ULong.equals_impl0(this.field, other.field)) {
            return false;
         } else if (!ULong.equals_impl0(this.border, other.border)) {
            return false;
         } else if (!ULong.equals_impl0(this.borderStrong, other.borderStrong)) {
            return false;
         } else if (!ULong.equals_impl0(this.text, other.text)) {
            return false;
         } else if (!ULong.equals_impl0(this.text2, other.text2)) {
            return false;
         } else if (!ULong.equals_impl0(this.muted, other.muted)) {
            return false;
         } else if (!ULong.equals_impl0(this.brand, other.brand)) {
            return false;
         } else if (!ULong.equals_impl0(this.brandHover, other.brandHover)) {
            return false;
         } else if (!ULong.equals_impl0(this.brandSoft, other.brandSoft)) {
            return false;
         } else if (!ULong.equals_impl0(this.onBrand, other.onBrand)) {
            return false;
         } else if (!ULong.equals_impl0(this.onBrandSoft, other.onBrandSoft)) {
            return false;
         } else if (!ULong.equals_impl0(this.accent, other.accent)) {
            return false;
         } else if (!ULong.equals_impl0(this.accentSoft, other.accentSoft)) {
            return false;
         } else if (!ULong.equals_impl0(this.green, other.green)) {
            return false;
         } else if (!ULong.equals_impl0(this.greenSoft, other.greenSoft)) {
            return false;
         } else if (!ULong.equals_impl0(this.orange, other.orange)) {
            return false;
         } else if (!ULong.equals_impl0(this.orangeSoft, other.orangeSoft)) {
            return false;
         } else if (!ULong.equals_impl0(this.stop, other.stop)) {
            return false;
         } else if (!ULong.equals_impl0(this.stopSoft, other.stopSoft)) {
            return false;
         } else if (!ULong.equals_impl0(this.selected, other.selected)) {
            return false;
         } else if (!ULong.equals_impl0(this.borderFocus, other.borderFocus)) {
            return false;
         } else if (!ULong.equals_impl0(this.divider, other.divider)) {
            return false;
         } else if (!ULong.equals_impl0(this.disabled, other.disabled)) {
            return false;
         } else if (!ULong.equals_impl0(this.disabledText, other.disabledText)) {
            return false;
         } else if (!ULong.equals_impl0(this.warning, other.warning)) {
            return false;
         } else {
            // The last field's comparison is the result itself, so true is reached only after all
            // 28 earlier checks pass.
            return ULong.equals_impl0(this.warningSoft, other.warningSoft);
         }
      }
   }

   /**
    * Reads the same 29 fields as equals, so equal palettes always give the same hash.
    */
   @Override
   public final int hashCode() {
      int colorConstant = so3.j;
      // The nesting is evaluated innermost first: bg's hash times 31 seeds the chain, then the 27
      // fields from surface through warning are folded in one per SharedOutlines.hashStep call,
      // each passing 31 and the next field in declaration order, so reordering the fields changes
      // every hash.
      int result = SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(
            SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(
            SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(
            ULong.hashCode_impl(this.bg) * 31, 31, this.surface), 31, this.surface2), 31, this.field), 31, this.border), 31, this.borderStrong),
            31, this.text), 31, this.text2), 31, this.muted), 31, this.brand), 31, this.brandHover), 31, this.brandSoft), 31, this.onBrand),
            31, this.onBrandSoft), 31, this.accent), 31, this.accentSoft), 31, this.green), 31, this.greenSoft), 31, this.orange),
            31, this.orangeSoft), 31, this.stop), 31, this.stopSoft), 31, this.selected), 31, this.borderFocus), 31, this.divider),
            31, this.disabled), 31, this.disabledText), 31, this.warning);
      // warningSoft's hash is added last without a hashStep call, so the final field contributes
      // its own hash directly to the sum.
      return ULong.hashCode_impl(this.warningSoft) + result;
   }

   /**
    * Produces text shaped as AiCopyPalette(bg=..., surface=..., ..., warningSoft=...), each name
    * followed by that field's so3.h text.
    */
   @Override
   public final String toString() {
      // All 29 values are converted up front, in field order, before the builder is filled.
      String bgText = so3.h(this.bg);
      String surfaceText = so3.h(this.surface);
      String surface2Text = so3.h(this.surface2);
      String fieldText = so3.h(this.field);
      String borderText = so3.h(this.border);
      String borderStrongText = so3.h(this.borderStrong);
      String textText = so3.h(this.text);
      String text2Text = so3.h(this.text2);
      String mutedText = so3.h(this.muted);
      String brandText = so3.h(this.brand);
      String brandHoverText = so3.h(this.brandHover);
      String brandSoftText = so3.h(this.brandSoft);
      String onBrandText = so3.h(this.onBrand);
      String onBrandSoftText = so3.h(this.onBrandSoft);
      String accentText = so3.h(this.accent);
      String accentSoftText = so3.h(this.accentSoft);
      String greenText = so3.h(this.green);
      String greenSoftText = so3.h(this.greenSoft);
      String orangeText = so3.h(this.orange);
      String orangeSoftText = so3.h(this.orangeSoft);
      String stopText = so3.h(this.stop);
      String stopSoftText = so3.h(this.stopSoft);
      String selectedText = so3.h(this.selected);
      String borderFocusText = so3.h(this.borderFocus);
      String dividerText = so3.h(this.divider);
      String disabledColorText = so3.h(this.disabled);
      String disabledTextText = so3.h(this.disabledText);
      String warningText = so3.h(this.warning);
      String warningSoftText = so3.h(this.warningSoft);
      // The first name is already in the builder's starting text, so only later names carry the
      // leading comma and space, and the closing parenthesis ends the string.
      StringBuilder builder = new StringBuilder("AiCopyPalette(bg=");
      builder.append(bgText);
      builder.append(", surface=");
      builder.append(surfaceText);
      builder.append(", surface2=");
      builder.append(surface2Text);
      builder.append(", field=");
      builder.append(fieldText);
      builder.append(", border=");
      builder.append(borderText);
      builder.append(", borderStrong=");
      builder.append(borderStrongText);
      builder.append(", text=");
      builder.append(textText);
      builder.append(", text2=");
      builder.append(text2Text);
      builder.append(", muted=");
      builder.append(mutedText);
      builder.append(", brand=");
      builder.append(brandText);
      builder.append(", brandHover=");
      builder.append(brandHoverText);
      builder.append(", brandSoft=");
      builder.append(brandSoftText);
      builder.append(", onBrand=");
      builder.append(onBrandText);
      builder.append(", onBrandSoft=");
      builder.append(onBrandSoftText);
      builder.append(", accent=");
      builder.append(accentText);
      builder.append(", accentSoft=");
      builder.append(accentSoftText);
      builder.append(", green=");
      builder.append(greenText);
      builder.append(", greenSoft=");
      builder.append(greenSoftText);
      builder.append(", orange=");
      builder.append(orangeText);
      builder.append(", orangeSoft=");
      builder.append(orangeSoftText);
      builder.append(", stop=");
      builder.append(stopText);
      builder.append(", stopSoft=");
      builder.append(stopSoftText);
      builder.append(", selected=");
      builder.append(selectedText);
      builder.append(", borderFocus=");
      builder.append(borderFocusText);
      builder.append(", divider=");
      builder.append(dividerText);
      builder.append(", disabled=");
      builder.append(disabledColorText);
      builder.append(", disabledText=");
      builder.append(disabledTextText);
      builder.append(", warning=");
      builder.append(warningText);
      builder.append(", warningSoft=");
      builder.append(warningSoftText);
      builder.append(")");
      return builder.toString();
   }
}
