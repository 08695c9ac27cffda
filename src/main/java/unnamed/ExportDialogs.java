/*
 * Emits the export-again prompt UI and a small state-flow helper. exportAgainDialog lays down a
 * full-screen clickable scrim that calls onDismiss, and places exportAgainSheet at its bottom
 * center, forwarding its own change bits for onCancel and onExport. The sheet stacks a title, an
 * export button and a cancel button in a column. timeLabelRow is a separate clickable row that
 * shows a formatted time and a label, highlighted when selected. Each composable function opens a
 * restart group, folds per-parameter change checks into dirty bits, skips its body when nothing
 * changed and emits nodes otherwise, then registers an updater that can rerun it with the same
 * arguments.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public abstract class ExportDialogs {

   /**
    * Two shared literals that differ only in their text; both carry the same byte tag.
    */
   public static final ExpectedLiteral noneState = new ExpectedLiteral("NONE", (byte)9);
   public static final ExpectedLiteral pendingState = new ExpectedLiteral("PENDING", (byte)9);


   public static final void exportAgainSheet(int changed, ComposeContext composer, ContextElement modifier, Function0 onCancel, Function0 onExport) {
      composer.startRestartGroup(2068544521);
      // Bits of dirty record which parameters changed since the last composition.
      int dirty;
      // Each parameter owns a 3-bit field in changed: bits 1–3 for modifier, 4–6 for onCancel and
      // 7–9 for onExport. A zero field means the caller did not know, so the composer is asked;
      // otherwise the caller's bits are kept. For example, a new onCancel instance adds 32 and an
      // equal one adds 16.
      if((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composer.changedInstance(onCancel) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= composer.changedInstance(onExport) ? 256 : 128;
      }

      // The composer decides from bit 0 and from whether the masked bits differ from 146, which is
      // the pattern where all three fields read "same" (2, 16 and 128). For example, dirty 146
      // with bit 0 clear gives false, while dirty 148 (modifier changed) masks to 144 and gives
      // true. The else branch skips to the group end and keeps the earlier output.
      if(composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         // The caller's modifier is filled to full width with wrapped height and clipped to a
         // shape with two corners of 24 and two of 0. It then gets the LIGHT background, is padded
         // by 16 and 0 on its two axes and finally goes through navigationBarsPadding.
         ContextElement sheetModifier = InsetModifiers.navigationBarsPadding(PaddingKt.padSymmetricDefaults(16.0F, 0.0F, 2,
               ComposeUtils.background(ClippNavUtils.clip(SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(modifier, 1.0F), 3), BorderDefaults.roundedCorners(24.0F, 24.0F, 0.0F, 0.0F, 12)), ColorValue.LIGHT, StreamHelper.instance)));
         HorizontalAlignment centerHorizontally = CompatHost.CENTER_HORIZONTALLY;
         // The column measure policy pairs TOP arrangement with center-horizontal alignment.
         ColumnMeasurePolicy measurePolicy = RememberHelpers.rememberPair(ArrangementDefaults.TOP, centerHorizontally, composer, 48);
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap localMap = composer.currentCompositionLocalMap();
         ContextElement materialized = ModifierChain.materialize(composer, sheetModifier);
         CompositionLocalDefault constructor = ComposableSlots.CONSTRUCTOR;
         // On first insertion the node is created from CONSTRUCTOR; on recomposition the existing
         // node is reused. The setters below touch only what changed, and the node stays open
         // until the matching end(true) near the bottom.
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         // Measure policy, local map and modifier are written only when they differ from the
         // node's stored values. The key hash goes through setIfEnabled, and APPLY_ON_CHANGE is
         // queued by postUpdate.
         ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposableSlots.SET_MEASURE_POLICY);
         ColorUtilsKt.setIfChanged(composer, localMap, ComposableSlots.SET_LOCAL_MAP);
         ColorUtilsKt.setIfEnabled(composer, hashCode, ComposableSlots.SET_COMPOSITE_KEY_HASH);
         ColorUtilsKt.postUpdate(composer, ComposableSlots.APPLY_ON_CHANGE);
         ColorUtilsKt.setIfChanged(composer, materialized, ComposableSlots.SET_MODIFIER);
         EmptyModifier base = EmptyModifier.INSTANCE;
         String title = ExceptionFactory.spacedString(20.0F, R.string.general_this_video_was_once_exported_to_the_album, composer, composer, base);
         long textColor = ThemeColors.TEXT_PRIMARY;
         FontWeight2 titleWeight = FontWeight2.STRONG;
         TextComposables.text(title, null, textColor, ViewTransition.packInt(16), titleWeight, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
         ContextElement exportBase = SizeModifiers.wrapContentHeight(ViewUtils.applyModifierPadding(base, 28.0F, composer, base, 1.0F), 3);
         ShapeSpec buttonShape = BorderDefaults.BUTTON_SHAPE;
         ContextElement exportClipped = ClippNavUtils.clip(exportBase, buttonShape);
         // 896 masks onExport's field, and 256 means it was reported changed. The action is
         // rebuilt then, or when the slot still holds the empty marker on first composition;
         // otherwise the stored PackagingAction is reused, so clickable keeps the same function
         // instance.
         boolean exportChanged = (dirty & 896) == 256;
         // Remembered slots are read in a fixed order, with this export action first and the
         // cancel action second. Reordering or adding reads shifts which stored value each read
         // receives.
         Object exportClick = composer.rememberedValue();
         EmptyMarker emptyMarker = BufferPools.bytePool;
         if(exportChanged || exportClick == emptyMarker) {
            exportClick = new PackagingAction(onExport, (byte)13);
            composer.updateRememberedValue(exportClick);
         }

         ContextElement exportClickable = EventFilters.clickable(exportClipped, false, null, (Function0)exportClick, 15);
         StateRecordFactory colorScheme = ColorDefaults.LocalColorScheme;
         // The export button is clipped to BUTTON_SHAPE, made clickable, given a 1.0 border in the
         // accent colour read from LocalColorScheme, and padded 12 on its second axis. Its label
         // uses the same accent colour.
         ContextElement exportModifier = PaddingKt.padSymmetricDefaults(0.0F, 12.0F, 1, Logger5.border(exportClickable, 1.0F, ((ColorPalette2)composer.consume(colorScheme)).accent(), buttonShape));
         String exportLabel = NatureIconHelper.stringResource(R.string.general_export_again, composer);
         long accent = ((ColorPalette2)composer.consume(colorScheme)).accent();
         FontWeight2 exportWeight = new FontWeight2(350);
         TextComposables.text(exportLabel, exportModifier, accent, ViewTransition.packInt(16), exportWeight, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130512);
         ContextElement cancelBase = ClippNavUtils.clip(SizeModifiers.wrapContentHeight(ViewUtils.applyModifierPadding(base, 8.0F, composer, base, 1.0F), 3), buttonShape);
         // The same pattern applies to onCancel's field: 112 masks bits 4–6, and 32 means changed.
         boolean cancelChanged = (dirty & 112) == 32;
         Object cancelClick = composer.rememberedValue();
         if(cancelChanged || cancelClick == emptyMarker) {
            cancelClick = new PackagingAction(onCancel, (byte)14);
            composer.updateRememberedValue(cancelClick);
         }

         // Unlike the export button, the cancel border uses a fixed ARGB colour instead of the
         // theme accent, while its label reuses the title's primary text colour.
         ContextElement cancelModifier = PaddingKt.padSymmetricDefaults(0.0F, 12.0F, 1, Logger5.border(EventFilters.clickable(cancelBase, false, null, (Function0)cancelClick, 15), 1.0F, ColorFactory.fromArgb(637534208), buttonShape));
         String cancelLabel = NatureIconHelper.stringResource(R.string.general_cancel, composer);
         FontWeight2 cancelWeight = new FontWeight2(350);
         TextComposables.text(cancelLabel, cancelModifier, textColor, ViewTransition.packInt(16), cancelWeight, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130512);
         // The column ends with a ContentBox with vertical padding of 16 below the buttons.
         AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.paddingVertical(base, 16.0F));
         // Closes the column node opened by startReusableNode.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      // A scope comes back only when one exists. The updater stores the original changed value and
      // the arguments, so this function can later be re-invoked on its own.
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope = new ExportPromptUpdater(changed, modifier, onCancel, onExport);
      }

   }

   public static final void timeLabelRow(long time, String label, boolean selected, Function0 onClick, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1297615790);
      // Unlike the other two functions, this one checks every parameter without consulting the
      // fields in changed. The fields are time in bits 1–3 (4 changed, 2 same), label in bits 4–6,
      // selected in bits 7–9 and onClick in bits 10–12 (2048 changed, 1024 same), all OR-ed onto
      // changed.
      int dirty = changed | (composer.changedLong(time) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
      // 1171 selects bit 0 and the four "same" bits 2, 16, 128 and 1024. 1170 means all four are
      // unchanged with bit 0 clear, which is the only case where the body may be skipped.
      if(composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         // 7168 masks onClick's field, and 2048 means a new instance. The AnalyticsTrackingAction
         // wrapper is rebuilt only then or on first composition.
         boolean clickChanged = (dirty & 7168) == 2048;
         Object remembered = composer.rememberedValue();
         if(clickChanged || remembered == BufferPools.bytePool) {
            remembered = new AnalyticsTrackingAction(onClick, (byte)15);
            composer.updateRememberedValue(remembered);
         }

         Function0 click = (Function0)remembered;
         EmptyModifier base = EmptyModifier.INSTANCE;
         ContextElement clickable = EventFilters.clickable(base, false, null, click, 15);
         // The outer box is the whole click target, aligned top-start; the optional highlight and
         // the row are its children.
         BoxMeasurePolicy boxPolicy = SelectionColors2.boxMeasurePolicy(CompatHost.TOP_START, false);
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap localMap = composer.currentCompositionLocalMap();
         ContextElement boxModifier = ModifierChain.materialize(composer, clickable);
         CompositionLocalDefault constructor = ComposableSlots.CONSTRUCTOR;
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposableSlots.SET_MEASURE_POLICY;
         ColorUtilsKt.setIfChanged(composer, boxPolicy, setMeasurePolicy);
         NodeSetter setLocalMap = ComposableSlots.SET_LOCAL_MAP;
         ColorUtilsKt.setIfChanged(composer, localMap, setLocalMap);
         NodeSetter setKeyHash = ComposableSlots.SET_COMPOSITE_KEY_HASH;
         ColorUtilsKt.setIfEnabled(composer, hashCode, setKeyHash);
         NodeUpdater applyOnChange = ComposableSlots.APPLY_ON_CHANGE;
         ColorUtilsKt.postUpdate(composer, applyOnChange);
         NodeSetter setModifier = ComposableSlots.SET_MODIFIER;
         ColorUtilsKt.setIfChanged(composer, boxModifier, setModifier);
         // The two branches open replace groups with different keys, so the highlight's slots are
         // kept apart from the empty branch. The single end(false) after the if closes whichever
         // group was opened.
         if(selected) {
            composer.startReplaceGroup(-2055587994);
            // The highlight is a background in SELECTED_BACKGROUND with rounded corners of 8,
            // padded by 6 and 0 on its two axes, drawn behind the row.
            AiAvatarVideoGenerateContentKt.ContentBox(composer, ComposeUtils.background(PaddingKt.padSymmetricDefaults(6.0F, 0.0F, 2, DefaultFlowModule.INSTANCE.attachDefault(base)), ThemeColors.SELECTED_BACKGROUND, BorderDefaults.rounded(8.0F)));
         } else {
            composer.startReplaceGroup(-2056954474);
         }

         composer.end(false);
         // The row is full width, padded through padEachDefaults with 16 and 56 on two sides,
         // given heightIn with 40, and then padded 10 on its second axis.
         ContextElement rowBase = PaddingKt.padSymmetricDefaults(0.0F, 10.0F, 1, SizeModifiers.heightIn(40.0F, 0.0F, 2, PaddingKt.padEachDefaults(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 56.0F, 0.0F, 10)));
         VerticalAlignment centerVertically = CompatHost.CENTER_VERTICALLY;
         Icon3 rowPolicy = ThemeDefaults3.rememberSpec(ArrangementDefaults.START, centerVertically, composer, 48);
         int rowHashCode = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap rowLocalMap = composer.currentCompositionLocalMap();
         ContextElement rowModifier = ModifierChain.materialize(composer, rowBase);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ColorUtilsKt.setIfChanged(composer, rowPolicy, setMeasurePolicy);
         ColorUtilsKt.setIfChanged(composer, rowLocalMap, setLocalMap);
         ConversionUtils.setCompositeKeyHash(rowHashCode, composer, setKeyHash, composer, applyOnChange);
         ColorUtilsKt.setIfChanged(composer, rowModifier, setModifier);
         // The time is formatted from the raw long and drawn in the caption style from TYPOGRAPHY
         // in the secondary colour, padded 12 on one side.
         String timeText = TimeFormatter.format(time);
         Typography2 typography = ThemeHolder.TYPOGRAPHY;
         TypographyStyle timeStyle = (TypographyStyle)typography.caption.value;
         long timeColor = ThemeColors.TEXT_SECONDARY;
         TextComposables.text(timeText, PaddingKt.padEachDefaults(base, 0.0F, 0.0F, 12.0F, 0.0F, 11), timeColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 48, 0, 65528);
         TypographyStyle labelStyle = typography.body;
         // Selection changes only this colour (LIGHT or TEXT_TERTIARY) and whether the highlight
         // box is drawn.
         long labelColor = selected ? ColorValue.LIGHT : ThemeColors.TEXT_TERTIARY;
         // dirty >> 3 & 14 moves label's field (bits 4–6) into the text call's first-parameter
         // field (bits 1–3). For example, a changed label contributes 32, and 32 >> 3 = 4, which
         // survives mask 14. coerceAtMost(1.0F, Float.MAX_VALUE) yields 1.0F.
         TextComposables.text(label, new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty >> 3 & 14, 0, 65528);
         // These two ends close the row node and then the outer box node, in reverse order of
         // opening.
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         // The updater captures changed rather than dirty, so a rerun repeats this function's own
         // parameter checks.
         scope.updateScope = new TimeLabelRowUpdater(time, label, selected, onClick, changed);
      }

   }

   public static final void exportAgainDialog(Function0 onDismiss, Function0 onCancel, Function0 onExport, ComposeContext composer, int changed) {
      composer.startRestartGroup(395521903);
      int dirty;
      // The field layout is the same as in exportAgainSheet, with onDismiss in bits 1–3.
      if((changed & 6) == 0) {
         dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composer.changedInstance(onCancel) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= composer.changedInstance(onExport) ? 256 : 128;
      }

      if(composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         EmptyModifier base = EmptyModifier.INSTANCE;
         // The scrim covers full width and full height and is painted with a fixed colour from
         // fromLong.
         ContextElement scrim = ComposeUtils.background(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(base, 1.0F), 1.0F), ColorFactory.fromLong(2147483648L), StreamHelper.instance);
         Object remembered = composer.rememberedValue();
         EmptyMarker emptyMarker = BufferPools.bytePool;
         // When the slot holds the empty marker, the interaction source comes from rememberNew;
         // otherwise the stored value is reused. It is read before the dismiss action, so these
         // remembered reads must keep this order.
         EventEmitter interactionSource = (EventEmitter)(remembered == emptyMarker ? ConversionUtils.rememberNew(composer) : remembered);
         // (dirty & 14) == 4 means onDismiss changed; only then, or on first composition, is the
         // dismiss action rebuilt.
         boolean dismissChanged = (dirty & 14) == 4;
         Object dismissClick = composer.rememberedValue();
         if(dismissChanged || dismissClick == emptyMarker) {
            dismissClick = new PackagingAction(onDismiss, (byte)12);
            composer.updateRememberedValue(dismissClick);
         }

         // A tap anywhere on the scrim runs the remembered action wrapping onDismiss.
         ContextElement clickableScrim = EventFilters.clickableWithInteraction(scrim, interactionSource, null, false, null, (Function0)dismissClick, 28);
         BoxMeasurePolicy measurePolicy = SelectionColors2.boxMeasurePolicy(CompatHost.TOP_START, false);
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap localMap = composer.currentCompositionLocalMap();
         ContextElement materialized = ModifierChain.materialize(composer, clickableScrim);
         CompositionLocalDefault constructor = ComposableSlots.CONSTRUCTOR;
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposableSlots.SET_MEASURE_POLICY);
         ColorUtilsKt.setIfChanged(composer, localMap, ComposableSlots.SET_LOCAL_MAP);
         ColorUtilsKt.setIfEnabled(composer, hashCode, ComposableSlots.SET_COMPOSITE_KEY_HASH);
         ColorUtilsKt.postUpdate(composer, ComposableSlots.APPLY_ON_CHANGE);
         ColorUtilsKt.setIfChanged(composer, materialized, ComposableSlots.SET_MODIFIER);
         // 1008 keeps bits 4–9 (112 + 896), which hold onCancel and onExport here and in the
         // sheet's own layout. It clears bits 1–3, so the sheet checks its modifier itself. For
         // example, dirty 292 (4 + 32 + 256) passes 288. The sheet is aligned bottom-center inside
         // the scrim box.
         exportAgainSheet(dirty & 1008, composer, DefaultFlowModule.INSTANCE.attachWith(base, CompatHost.BOTTOM_CENTER), onCancel, onExport);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope = new ExportDialogUpdater(onDismiss, onCancel, onExport, changed);
      }

   }

   public static final ValueStateFlow stateFlowOf(Object value) {
      // A null value is stored as a sentinel.
      if(value == null) {
         value = Registry2.NULL_VALUE;
      }

      // Callers reading the flow get NULL_VALUE, not null, when null was passed.
      return new ValueStateFlow(value);
   }

}
