/*
 * Defines a shared colour palette and two composables that render a confirmation prompt.
 * ShowDialog computes Compose change flags for its ten parameters, fills in defaults for confirm
 * colour, compact mode and font, and passes onDismissRequest plus a content lambda holding the
 * other arguments to another composable. ShowCard lays out the prompt itself: a column node
 * holding a title, a message and a row of one or two pill-shaped buttons. Both register a restart
 * block holding their arguments so the runtime can run them again. ShowCard reads the palette for
 * text, border and background colours, and AccentColor is ShowDialog's default confirm colour.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public abstract class DialogStyles {
   public static final long AccentColor;
   public static final long BaseColor;
   /**
    * ShowCard paints the non-compact card background with this colour.
    */
   public static final long DefaultTextColor = ColorFactory.fromArgb(4280953390L);
   public static final long DimmedColor;
   public static final long HighlightColor;

   static {
      long foreground = ColorValue.FOREGROUND;
      // HighlightColor and DimmedColor are the foreground at 75% and 20% alpha; ShowCard uses the
      // first for non-compact message text and the second for the cancel button's border.
      HighlightColor = ColorValue.withAlpha(foreground, 0.75F);
      DimmedColor = ColorValue.withAlpha(foreground, 0.2F);
      BaseColor = foreground;
      AccentColor = ColorFactory.fromArgb(4284582653L);
   }

   /**
    * changed carries flags the caller already knows, in three-bit slots, one per parameter in
    * declaration order starting at bit 1. defaults has 0x80, 0x100 or 0x200 set when confirmColor,
    * compact or fontFamily should take its default value. Only the first five references are
    * checked for null.
    */
   public static final void ShowDialog(String title, String message, String confirmText, Function0 onDismissRequest, Function0 onConfirm, String cancelText, Function0 onCancel, long confirmColor, boolean compact, FontFamily2 fontFamily, Composer composer, int changed, int defaults) {
      // getClass on a null required argument throws NullPointerException before any composition
      // group is started.
      title.getClass();
      message.getClass();
      confirmText.getClass();
      onDismissRequest.getClass();
      onConfirm.getClass();
      composer.startRestartGroup(-827526723);
      int dirty;
      // A slot the caller left at zero is filled by asking the composer: a changed title writes 4
      // into bits 1–3 and an equal one writes 2. Slots the caller already filled are copied from
      // changed.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(message) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(confirmText) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onDismissRequest) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(cancelText) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.changedInstance(onCancel) ? 1048576 : 524288;
      }

      // A defaulted parameter gets the two low bits of its slot set (0xc00000 for confirmColor)
      // without consulting the composer, so the skip test below treats it as unchanged.
      int colorDefault = defaults & 0x80;
      if (colorDefault != 0) {
         dirty |= 0xc00000;
      } else if ((0xc00000 & changed) == 0) {
         dirty |= composer.changed(confirmColor) ? 8388608 : 4194304;
      }

      int compactDefault = defaults & 0x100;
      if (compactDefault != 0) {
         dirty |= 0x6000000;
      } else if ((0x6000000 & changed) == 0) {
         dirty |= composer.changed(compact) ? 67108864 : 33554432;
      }

      int fontDefault = defaults & 0x200;
      if (fontDefault != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         dirty |= composer.changed(fontFamily) ? 536870912 : 268435456;
      }

      FontFamily2 resolvedFont;
      // The mask keeps bit 0 and the lowest bit of all ten slots. It equals 0x12492492 only when
      // bit 0 is clear and every slot has its low bit set, so any argument reported as changed
      // makes the second argument true.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
         // Defaults are substituted only on the executing path; on the skip path fontFamily is
         // passed on as given.
         if (colorDefault != 0) {
            confirmColor = AccentColor;
         }

         if (compactDefault != 0) {
            compact = false;
         }

         if (fontDefault != 0) {
            resolvedFont = null;
         } else {
            resolvedFont = fontFamily;
         }

         // dirty >> 9 & 0xe moves onDismissRequest's slot (bits 10–12) down to bits 1–3, the
         // callee's first slot, and 0x180 sets the low two bits of its third slot. compact is
         // negated for the properties' third argument, and the content lambda captures every
         // argument except onDismissRequest.
         androidx.compose.ui.window.a.a(onDismissRequest, new DialogProperties(3, false, !compact), ComposeHelpersKt2.composableLambda(1855562886, new ComposeContentLambda10(title, message, confirmText, onConfirm, confirmColor, cancelText, onCancel, compact, resolvedFont), composer), composer, dirty >> 9 & 0xe | 0x180, 0);
      } else {
         composer.skipToGroupEnd();
         resolvedFont = fontFamily;
      }

      // The restart block receives the original changed and defaults, so a rerun repeats the same
      // default handling.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableContent(title, message, confirmText, onDismissRequest, onConfirm, cancelText, onCancel, confirmColor, compact, resolvedFont, changed, defaults);
      }
   }

   /**
    * Unlike ShowDialog, every argument is compared with the composer whatever changed says, and
    * there is no defaults mask. A null cancelText omits the cancel button, and a null fontFamily
    * falls back to the theme's fonts.
    */
   public static final void ShowCard(String title, String message, String confirmText, Function0 onConfirm, long confirmColor, String cancelText, Function0 onCancel, boolean compact, FontFamily2 fontFamily, Composer composer, int changed) {
      FontFamily2 fontOverride = fontFamily;
      title.getClass();
      message.getClass();
      confirmText.getClass();
      onConfirm.getClass();
      composer.startRestartGroup(498119172);
      // Slots follow parameter order: title uses bits 1–3, message bits 4–6, and so on up to
      // fontFamily at bits 25–27. The result is ORed onto changed.
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16) | (composer.changed(confirmText) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024)
            | (composer.changed(confirmColor) ? 16384 : 8192) | (composer.changed(cancelText) ? 131072 : 65536) | (composer.changedInstance(onCancel) ? 1048576 : 524288)
            | (composer.changed(compact) ? 8388608 : 4194304) | (composer.changed(fontFamily) ? 67108864 : 33554432);
      // 0x2492493 keeps bit 0 and the low bit of all nine slots, so the second argument is true as
      // soon as one argument compares as different.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
         // The theme is created only when this slot is still empty; later compositions read back
         // the stored object instead of calling createTheme again.
         Object remembered = composer.rememberedValue();
         if (remembered == ComposerDefaults.EMPTY) {
            remembered = ComposeUtils3.createTheme();
            composer.updateRememberedValue(remembered);
         }

         // The title, body and button styles come from the second element of the theme's data
         // pair; these casts rely on the object createTheme returns.
         TextStyles styles = (TextStyles) ((Colors) remembered).data.second;
         TypeStyle titleStyle = (TypeStyle) styles.title;
         TypeStyle bodyStyle = (TypeStyle) styles.body;
         TypeStyle buttonStyle = (TypeStyle) styles.button;
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // The compact and full layouts differ in the sizing modifier, background colour, corner
         // radius (16 vs 20) and first padding value (24 vs 16). The last padding value is 20 in
         // both.
         ContextElement cardModifier = EmptyPlaceholderSpacing.paddingSymmetric(ComposeUtils.withSolidBackground(compact ? SizeModifiers.paddingTopStart(modifier, 300.0F) : SizeModifiers.weightHorizontal(modifier, 1.0F), compact ? ColorFactory.fromArgb(4281743419L) : DefaultTextColor,
               BorderDefaults.rounded(compact ? 16.0F : 20.0F)), compact ? 24.0F : 16.0F, 20.0F);
         HorizontalAlignment alignment = CompatHost.HORIZONTAL_ALIGNMENT;
         ColumnMeasurePolicy columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.DEFAULT_VERTICAL, alignment, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap locals = composer.currentCompositionLocalScope();
         ContextElement materialized = ModifierChain.materialize(composer, cardModifier);
         ComposeNodeFactory2.Companion.getClass();
         CompositionLocalDefault factory = ComposableSlots.NODE_FACTORY;
         // The column node is created when inserting and reused otherwise. Its measure policy,
         // locals, key hash and modifier can only be written after that choice.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter setMeasurePolicy = ComposableSlots.SET_MEASURE_POLICY;
         ColorUtilsKt.setIfChanged(composer, columnPolicy, setMeasurePolicy);
         ComposeNodeSetter setLocals = ComposableSlots.SET_LOCALS;
         ColorUtilsKt.setIfChanged(composer, locals, setLocals);
         Integer boxedKeyHash = keyHash;
         ComposeNodeSetter setKeyHash = ComposableSlots.SET_KEY_HASH;
         ColorUtilsKt.setIfEnabled(composer, boxedKeyHash, setKeyHash);
         NodeUpdate afterUpdate = ComposableSlots.AFTER_UPDATE;
         ColorUtilsKt.postUpdate(composer, afterUpdate);
         ComposeNodeSetter setModifier = ComposableSlots.SET_MODIFIER;
         ColorUtilsKt.setIfChanged(composer, materialized, setModifier);
         long foreground = ColorValue.FOREGROUND;
         // An explicit fontFamily overrides the theme font for the title and message. When it is
         // null, each text uses its own style's font.
         FontFamily2 titleFont = fontFamily == null ? (FontFamilyImpl) titleStyle.fontFamily : fontOverride;
         long titleSize;
         // Compact mode fixes the title size at 18 and the line height at 26. Otherwise the
         // style's size and a default line height are used.
         if (compact) {
            titleSize = ViewTransition.packInt(18);
         } else {
            titleSize = titleStyle.fontSize;
         }

         long titleLineHeight = compact ? ViewTransition.packInt(26) : ColorDefaults2.DEFAULT_SIZE;
         FontWeight2 bold = FontWeight2.Bold;
         // dirty & 0xe passes title's slot on as the text's first-argument flags.
         TextComposables.text(title, null, new TextStyle(foreground, titleSize, bold, null, titleFont, 0L, null, null, 0, titleLineHeight, null, null, 16646104), null, 0, false, 0, 0, null, composer, dirty & 0xe, 1018);
         Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
         // Message text is the foreground at 70% alpha in compact mode and HighlightColor (75%)
         // otherwise. Its line height is 22 in both cases.
         long messageColor = compact ? ColorValue.withAlpha(foreground, 0.7F) : HighlightColor;
         FontFamily2 messageFont = fontFamily == null ? (FontFamilyImpl) bodyStyle.fontFamily : fontFamily;
         long messageSize = compact ? ViewTransition.packInt(14) : bodyStyle.fontSize;
         long messageLineHeight = ViewTransition.packInt(22);
         // dirty >> 3 & 0xe shifts message's slot (bits 4–6) down to bits 1–3.
         TextComposables.text(message, null, new TextStyle(messageColor, messageSize, null, null, messageFont, 0L, null, null, 3, messageLineHeight, null, null, 16613340), null, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe, 1018);
         ContextElement rowModifier = ViewUtils.applyModifierPadding(modifier, 20.0F, composer, modifier, 1.0F);
         // The buttons sit in a row spaced 12 apart. The row node is started before the column is
         // closed, which nests it inside the column.
         RowColumnMeasurePolicy rowPolicy = ThemeDefaults3.rememberSpec(new SpacedAligned(12.0F, true, new ArgsInvoker((byte) 25)), CompatHost.VERTICAL_ALIGNMENT, composer, 6);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
         ContextElement rowMaterialized = ModifierChain.materialize(composer, rowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ColorUtilsKt.setIfChanged(composer, rowPolicy, setMeasurePolicy);
         ColorUtilsKt.setIfChanged(composer, rowLocals, setLocals);
         NodeUpdates.setKeyHashAndUpdate(rowKeyHash, composer, setKeyHash, composer, afterUpdate);
         ColorUtilsKt.setIfChanged(composer, rowMaterialized, setModifier);
         // Each branch opens a group with its own key, so adding or dropping the cancel button
         // does not misalign the slots of the confirm button that follows.
         if (cancelText != null) {
            composer.startReplaceableGroup(2035509663);
            if (!(1.0F > 0.0)) {
               Checks.illegalArgument("invalid weight; must be greater than zero");
            }

            // Each button gets weight 1, so the two share the row equally when both are present.
            // The fixed height of 40 applies only in compact mode, and a corner radius of 999
            // makes the shape a pill.
            ContextElement cancelModifier = new LayoutWeight(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true).then(compact ? SizeModifiers.height(modifier, 40.0F) : modifier);
            CornerShape cancelShape = BorderDefaults.rounded(999.0F);
            ButtonDefaultsValue cancelDefaults = ButtonColorsFactory.DEFAULTS;
            ButtonColors cancelColors = ButtonColorsFactory.buttonColors(ColorValue.SECONDARY, 0L, 0L, 0L, composer, 6, 14);
            // The cancel button has a 1-wide DimmedColor border and secondary-colour fill. dirty
            // >> 18 & 0xe passes onCancel's slot (bits 19–21).
            ButtonComposables.button(onCancel, cancelModifier, false, null, cancelShape, Borders.solid(DimmedColor, 1.0F), cancelColors, null,
                  ComposeHelpersKt2.composableLambda(324269353, new TextStyleLambda(cancelText, fontFamily, buttonStyle, compact, (byte) 0), composer), composer, dirty >> 18 & 0xe | 0x30186000, 268);
         } else {
            composer.startReplaceableGroup(2030474116);
         }

         composer.endReplaceableGroup(false);
         if (!(1.0F > 0.0)) {
            Checks.illegalArgument("invalid weight; must be greater than zero");
         }

         ContextElement confirmModifier = new LayoutWeight(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true).then(compact ? SizeModifiers.height(modifier, 40.0F) : modifier);
         CornerShape confirmShape = BorderDefaults.rounded(999.0F);
         ButtonDefaultsValue confirmDefaults = ButtonColorsFactory.DEFAULTS;
         // confirmColor's slot (dirty >> 12) goes to buttonColors and onConfirm's slot (dirty >>
         // 9) goes to the button. The two TextStyleLambda instances differ only in their text and
         // final byte (1 here, 0 for cancel).
         ButtonComposables.button(onConfirm, confirmModifier, false, null, confirmShape, null, ButtonColorsFactory.buttonColors(confirmColor, 0L, 0L, 0L, composer, dirty >> 12 & 0xe, 14), null,
               ComposeHelpersKt2.composableLambda(1350429774, new TextStyleLambda(confirmText, fontFamily, buttonStyle, compact, (byte) 1), composer), composer, dirty >> 9 & 0xe | 0x30006000, 332);
         // These two closing calls pair with the row and column startReusableNode calls, innermost
         // first.
         composer.endReplaceableGroup(true);
         composer.endReplaceableGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      // The restart block captures the raw arguments and changed, so a rerun compares them again.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeContentLambda10(title, message, confirmText, onConfirm, confirmColor, cancelText, onCancel, compact, fontFamily, changed);
      }
   }
}
