/*
 * Builds the Jetpack Compose UI for a background editor screen. BackgroundEditorScreen is the
 * entry point. It reads snapshot values from one shared BackgroundEditorState and passes
 * remembered callbacks over that state to TabBar, BackgroundPreview, the two tab panels, the
 * confirm button and PowerCostText; PowerCostText opens PowerCostDialog from its info icon. Every
 * composable here follows the same cycle: start a restart group, fold parameter checks into dirty
 * bit slots, then either emit nodes or skip to the group end, then register a restart block that
 * re-calls it with the original arguments. Each emitted layout node starts a reusable node,
 * creates it or reuses it, and then sets the measure policy, locals, key hash, attach hook and
 * modifier in that order. ComputeRulesSheet builds a rounded rules sheet with a confirm button.
 * VideoPreview and OriginalVideo wrap video players, and OriginalVideo falls back to a
 * placeholder.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Holds only static composables and static shape or size constants; it is abstract and has no
 * instance state, so callers reach everything through the class name.
 */
public abstract class ComputePowerUiKt {
   /**
    * Rounded shape used to clip the 48-high confirm button in BackgroundEditorScreen.
    */
   public static final RoundedShape width100 = ViewUtilsKt.dp(100.0F);
   public static final RoundedShape padding16 = ViewUtilsKt.dp(16.0F);
   public static final RoundedShape paddingHorizontal16 = ViewUtilsKt.dp(0.0F, 0.0F, 16.0F, 0.0F, 11);
   /**
    * Rounded shape shared by TabBar and TabItem: it clips the bar, its border, each tab cell, and
    * the selected tab's shadow, so all of these follow one outline.
    */
   public static final RoundedShape height100 = ViewUtilsKt.dp(100.0F);
   /**
    * Fixed size that BackgroundEditorScreen applies as the height of the tab panel box and of both
    * hint boxes inside it, so the bottom area keeps its position whichever tab or hint is shown.
    */
   public static final float panelWidth;

   static {
      panelWidth = 309.0F;
   }

   /**
    * Shows one cost row (label, value, info icon); tapping the icon and dismissing the dialog both
    * go through one remembered Boolean holder, and that holder alone decides whether
    * PowerCostDialog is composed above the row.
    */
   public static final void PowerCostText(PowerCost item, Modifier modifier, Composer $composer, int $changed) {
      // The key identifies this call site's group; endRestartGroup below is reached on both the
      // compose path and the skip path, so the group is always closed.
      $composer.startRestartGroup(943774882);
      int $dirty;
      // Bits 1-3 of $changed describe item; when the caller left them 0 (unknown), the composer is
      // asked: 4 means item changed and 2 means it is the same as last time.
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer.changed(item) ? 4 : 2);
      } else {
         $dirty = $changed;
      }
      // Bits 4-6 describe modifier, with 32 for changed and 16 for same; a caller that already set
      // bits in this slot is trusted and the composer is not asked.
      if (($changed & 0x30) == 0) {
         $dirty |= $composer.changed(modifier) ? 32 : 16;
      }
      // The mask 0x13 keeps bit 0 and the low bit of each slot; with both slots reported as same
      // (2 and 16) and bit 0 clear, the masked value is 18 and the condition is false, so an
      // unchanged call can take the skip branch.
      if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
         // On first composition rememberedValue returns the EMPTY sentinel; the holder created
         // then is stored, so every later recomposition reads the same instance.
         Object remembered = $composer.rememberedValue();
         BroadcastingDownlink empty = bytePool.EMPTY;
         if (remembered == empty) {
            // The holder starts at false, so the dialog is hidden until the icon's click lambda
            // acts on it.
            remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
            $composer.updateRememberedValue(remembered);
         }
         MutableValue showRules = (MutableValue) remembered;
         // Picks one of three label/value pairs. If chargeOnly is set, the value is points clamped
         // to at least 0 (points -3 gives "0") plus a unit suffix. Otherwise, if points > 0, the
         // second label is used with the raw points. Otherwise the third label shows freeSeconds
         // clamped at 0, for example 12 gives "12", with a different suffix.
         boolean chargeOnly = item.chargeOnly;
         int points = item.points;
         AiAvatarBgCommercialBarRow row;
         if (chargeOnly) {
            row = new AiAvatarBgCommercialBarRow("\u9700\u6d88\u8017\u7b97\u529b\uff1a",
                  StringConcat.concat(RangesKt.coerceAtLeast(points, 0), "\u70b9"));
         } else if (points > 0) {
            row = new AiAvatarBgCommercialBarRow("\u514d\u8d39\u65f6\u957f\u4e0d\u8db3\uff0c\u9700\u6d88\u8017\u7b97\u529b\uff1a",
                  StringConcat.concat(points, "\u70b9"));
         } else {
            row = new AiAvatarBgCommercialBarRow("\u5269\u4f59\u514d\u8d39\u65f6\u957f\uff1a",
                  StringConcat.concat(RangesKt.coerceAtLeast(item.freeSeconds, 0), "\u79d2"));
         }
         // Reading showRules here subscribes this scope, so a change to the flag recomposes the
         // row; each branch opens a replace group under its own key, so adding or removing the
         // dialog does not shift the row's slots.
         if ((Boolean) showRules.getValue()) {
            $composer.startReplaceGroup(1141855594);
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
               // The dismiss lambda is cached without any invalidation check, because the
               // showRules holder it captures is itself remembered and never replaced.
               dismiss = new ClickAction2(showRules, (byte) 9);
               $composer.updateRememberedValue(dismiss);
            }
            // The value 6 sets both low bits of slot 0, which marks the lambda as static; inside
            // PowerCostDialog, 6 & 3 equals 2, so its skip test treats the lambda as unchanged.
            PowerCostDialog((Function0) dismiss, $composer, 6);
         } else {
            $composer.startReplaceGroup(1112456000);
         }
         $composer.p(false);
         // The caller's modifier is wrapped rather than replaced, so any size or position the
         // caller set stays in effect under the added padding.
         Modifier rowModifier = PaddingKt.h(0.0F, 8.0F, 1, modifier);
         VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
         // The row spaces its children 4 apart and centers them vertically, so label, value and
         // the 13-size icon share one baseline band.
         RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
               new SpacedArrangement(4.0F, true, new ArrangementAlign((byte) 26)), centerVertically, $composer, 54);
         // The key hash, current locals and materialized modifier are captured before the node
         // starts; the setters below then push them onto the node that is created or reused.
         int keyHash = Long.hashCode($composer.T);
         LocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize($composer, rowModifier);
         NodeFactory factory = NodeOps.CONSTRUCTOR;
         $composer.startReusableNode();
         // When inserting, a new node is built from the constructor factory; on recomposition the
         // node already in the slot table is reused.
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         NodeUpdater.set($composer, rowPolicy, NodeOps.SET_MEASURE_POLICY);
         NodeUpdater.set($composer, localMap, NodeOps.SET_LOCALS);
         NodeUpdater.setKeyHash($composer, keyHash, NodeOps.SET_KEY_HASH);
         NodeUpdater.attach($composer, NodeOps.ON_ATTACH);
         NodeUpdater.set($composer, materialized, NodeOps.SET_MODIFIER);
         TextStyleSpec labelStyle = TextStyles.captionStyle();
         long labelColor = Palette.TEXT_SECONDARY;
         // Label and value use the same caption style but different colors: the label is secondary
         // text and the value is accent.
         TextViews.text(row.label, null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle,
               $composer, 384, 3072, 57338);
         TextStyleSpec valueStyle = TextStyles.captionStyle();
         long valueColor = Palette.ACCENT;
         TextViews.text(row.value, null, valueColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, valueStyle,
               $composer, 384, 3072, 57338);
         IconImage infoIcon = AppIcons.info();
         Modifier iconModifier = Sizes.size(EmptyModifier.INSTANCE, 13.0F);
         // The click lambda for the icon is cached once for the same reason as the dismiss lambda:
         // it only captures the remembered showRules holder.
         Object showAction = $composer.rememberedValue();
         if (showAction == empty) {
            showAction = new ClickAction2(showRules, (byte) 10);
            $composer.updateRememberedValue(showAction);
         }
         // The icon is made clickable at a fixed 13 size, so the tap target is the icon itself;
         // the string argument is its content description.
         IconViews.icon(infoIcon, "\u6362\u80cc\u666f\u7b97\u529b\u6d88\u8017\u8ba1\u7b97",
               Clicks.clickable(1, $composer, iconModifier, (Function0) showAction, false), 0.0F, null, $composer, 48, 120);
         $composer.p(true);
      } else {
         // On the skip path no nodes or remembered values are touched, and the existing row and
         // dialog stay as they were.
         $composer.skipToGroupEnd();
      }
      // A non-null scope means this group can be recomposed on its own; the stored block re-calls
      // with the caller's original $changed, so the dirty bits are worked out again on restart.
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PowerCostRestart(item, modifier, $changed, (byte) 1);
      }
   }

   /**
    * Builds the rules sheet: a white column clipped to a 16 rounded shape, holding a centered
    * title box, a body column with a surface-colored formula box and an example line, and a
    * full-width accent button that calls onConfirm.
    */
   public static final void ComputeRulesSheet(int $changed, Composer $composer, Modifier modifier, Function0 onConfirm) {
      $composer.startRestartGroup(1756862409);
      // Only onConfirm is checked here, in slot 1 (32 for changed, 16 for same); slot 0 and bit 0
      // come from $changed as given, so skipping also needs the caller to report slot 0 as same.
      int $dirty = $changed | ($composer.changedInstance(onConfirm) ? 32 : 16);
      // With onConfirm the same (16) and the caller's slot-0 "same" bit (2) set, 0x13 masks to 18
      // and the sheet may be skipped.
      if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
         // The clip is applied before the white background, so the background is painted within
         // the rounded outline instead of as a full rectangle.
         Modifier clipped = Clips.clip(modifier, ViewUtilsKt.dp(16.0F));
         long white = Colors.WHITE;
         ShapeBase rectangle = Shapes.RECTANGLE;
         Modifier sheetModifier = Backgrounds.background(clipped, white, rectangle);
         HorizontalAlignment start = Alignments.START;
         VerticalArrangement top = Arrangements.TOP;
         // The outer column stacks its children from the top and aligns them to the start edge.
         ColumnMeasurePolicy sheetPolicy = ColumnPolicies.columnMeasurePolicy(top, start, $composer, 0);
         int keyHash = Long.hashCode($composer.T);
         LocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize($composer, sheetModifier);
         NodeFactory factory = NodeOps.CONSTRUCTOR;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         // The node setters are held in locals, so the nested nodes below reuse the same five
         // operations in the same order.
         NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
         NodeUpdater.set($composer, sheetPolicy, setMeasurePolicy);
         NodeSetter setLocals = NodeOps.SET_LOCALS;
         NodeUpdater.set($composer, localMap, setLocals);
         NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
         NodeUpdater.setKeyHash($composer, keyHash, setKeyHash);
         NodeHook onAttach = NodeOps.ON_ATTACH;
         NodeUpdater.attach($composer, onAttach);
         NodeSetter setModifier = NodeOps.SET_MODIFIER;
         NodeUpdater.set($composer, materialized, setModifier);
         EmptyModifier base = EmptyModifier.INSTANCE;
         Modifier titleModifier = PaddingKt.i(Sizes.fillWidth(base, 1.0F), 24.0F, 20.0F, 24.0F, 12.0F);
         // The title box centers its single text child over the full width.
         BoxMeasurePolicy titlePolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
         int titleKeyHash = Long.hashCode($composer.T);
         LocalMap titleLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier titleMaterialized = ModifierMaterializer.materialize($composer, titleModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         NodeUpdater.set($composer, titlePolicy, setMeasurePolicy);
         NodeUpdater.set($composer, titleLocalMap, setLocals);
         // For nested nodes this helper takes the place of the separate key-hash and attach calls
         // used for the first node; it receives both setters and the composer twice.
         NodeUpdates.updateKeyHash(titleKeyHash, $composer, setKeyHash, $composer, onAttach);
         NodeUpdater.set($composer, titleMaterialized, setModifier);
         long primary = Palette.TEXT_PRIMARY;
         TextStyleSpec titleStyle = TextStyles.titleStyle();
         TextViews.text("\u7b97\u529b\u8ba1\u7b97\u89c4\u5219", null, primary, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false,
               0, 0, null, titleStyle, $composer, 390, 0, 65018);
         $composer.p(true);
         // The body column fills the width and is given side padding.
         Modifier bodyModifier = PaddingKt.h(24.0F, 0.0F, 2, Sizes.fillWidth(base, 1.0F));
         ColumnMeasurePolicy bodyPolicy = ColumnPolicies.columnMeasurePolicy(top, start, $composer, 0);
         int bodyKeyHash = Long.hashCode($composer.T);
         LocalMap bodyLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier bodyMaterialized = ModifierMaterializer.materialize($composer, bodyModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         NodeUpdater.set($composer, bodyPolicy, setMeasurePolicy);
         NodeUpdater.set($composer, bodyLocalMap, setLocals);
         NodeUpdates.updateKeyHash(bodyKeyHash, $composer, setKeyHash, $composer, onAttach);
         NodeUpdater.set($composer, bodyMaterialized, setModifier);
         // The formula box fills the width, is clipped to a 12 rounded shape, gets a surface
         // background, and then has inner padding, so the padding sits inside the colored area.
         Modifier formulaModifier = PaddingKt.f(
               Backgrounds.background(Clips.clip(Sizes.fillWidth(base, 1.0F), ViewUtilsKt.dp(12.0F)), Palette.SURFACE, rectangle), 12.0F);
         BoxMeasurePolicy formulaPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
         int formulaKeyHash = Long.hashCode($composer.T);
         LocalMap formulaLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier formulaMaterialized = ModifierMaterializer.materialize($composer, formulaModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         NodeUpdater.set($composer, formulaPolicy, setMeasurePolicy);
         NodeUpdater.set($composer, formulaLocalMap, setLocals);
         NodeUpdates.updateKeyHash(formulaKeyHash, $composer, setKeyHash, $composer, onAttach);
         NodeUpdater.set($composer, formulaMaterialized, setModifier);
         TextStyleSpec formulaStyle = TextStyles.bodyStyle();
         // The multi-line formula text is centered and fills the box width; its embedded newlines
         // split it into separate rows.
         TextViews.text("\u6362\u80cc\u666f\u7b97\u529b\u6d88\u8017\u8ba1\u7b97\n\uff08\u4e0d\u8db35\u79d2\u63095\u79d2\u7b97\uff09\n5\u79d2\u949f\uff0825\u4e2a\u5b57\u7b26\uff09\u89c6\u9891\u6d88\u80171\u70b9\u7b97\u529b",
               Sizes.fillWidth(base, 1.0F), primary, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
               formulaStyle, $composer, 438, 0, 65016);
         $composer.p(true);
         long secondary = Palette.TEXT_SECONDARY;
         TextStyleSpec exampleStyle = TextStyles.bodyStyle();
         // The example line is drawn in secondary color with extra top padding, so it reads as a
         // note below the formula box.
         TextViews.text("\u6bd4\u5982\uff1a\u751f\u6210\u7684\u6362\u80cc\u666f\u89c6\u9891\u65f6\u957f14\u79d2\uff0870\u4e2a\u5b57\u7b26\uff09\uff0c\u5219\u6d88\u8017\u7b97\u529b\u7b49\u4e8e3*1=3\u70b9\u7b97\u529b",
               PaddingKt.j(Sizes.fillWidth(base, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13), secondary, 0L, null, null, 0L, null,
               new TextAlignment(3), 0L, 0, false, 0, 0, null, exampleStyle, $composer, 438, 0, 65016);
         $composer.p(true);
         RoundedShape buttonShape = ViewUtilsKt.dp(100.0F);
         // The button colors take the accent as container color, and the other three color
         // arguments keep their defaults.
         ButtonColorSet buttonColors = ButtonStyles.colors(Palette.ACCENT, 0L, 0L, 0L, $composer, 6, 14);
         // The shift moves onConfirm's slot (bits 4-6) down to slot 0 of the button's flags:
         // $dirty 32 gives (32 >> 3) & 0xe = 4, which the button reads as "changed". The button is
         // 40 high, spans the full width, and is padded; its label comes from a shared static
         // lambda.
         Buttons.button(onConfirm, Sizes.height(PaddingKt.g(Sizes.fillWidth(base, 1.0F), 24.0F, 20.0F), 40.0F), false, null,
               buttonShape, null, buttonColors, null, RulesButtonContent.LAMBDA, $composer, $dirty >> 3 & 0xe | 0x30000030, 348);
         $composer.p(true);
      } else {
         // When the sheet is skipped, the earlier nodes and the button's click target stay as they
         // were.
         $composer.skipToGroupEnd();
      }
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps modifier and onConfirm together with the original $changed, so
         // a restart rebuilds the sheet from the same inputs.
         scope.block = new RulesRestart((byte) 0, $changed, modifier, onConfirm);
      }
   }

   /**
    * Wraps the caller's onDismiss in a dialog window; the content lambda and the restart block are
    * both built from onDismiss and differ only by their tag byte.
    */
   public static final void PowerCostDialog(Function0 onDismiss, Composer $composer, int $changed) {
      $composer.startRestartGroup(442916047);
      // Slot 0 is judged only from the caller's $changed, and the composer is never asked. With 0
      // (unknown), 0 & 3 is not 2 and the dialog is always composed; with 6 (static), 6 & 3 is 2
      // and the dialog can be skipped.
      if ($composer.S($changed & 1, ($changed & 3) != 2)) {
         // onDismiss is passed both as the window's dismiss request and into the content lambda,
         // so dismissing the window and any dismiss action in the content both reach the same
         // callback.
         androidx.compose.ui.window.a.a(onDismiss, new DialogOptions(3, false, false),
               ComposableLambdas.lambda(-192435496, new DialogLambda(onDismiss, (byte) 1), $composer), $composer, 438, 0);
      } else {
         $composer.skipToGroupEnd();
      }
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda keeps onDismiss and the original $changed, so a restart repeats the
         // same skip decision.
         scope.block = new DialogLambda(onDismiss, $changed, (byte) 2);
      }
   }

   /**
    * Draws one tab cell: the selected cell is a white pill with a shadow and primary text; an
    * unselected cell is only clipped, so the bar's surface shows through, and its text is
    * secondary.
    */
   public static final void TabItem(int $changed, Composer $composer, Modifier modifier, String label, Function0 onClick,
         boolean selected) {
      $composer.startRestartGroup(-1859242015);
      // Four slots are always asked for, and each result is ORed over $changed: label (4/2),
      // selected (32/16), onClick (256/128) and modifier (2048/1024).
      int $dirty = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changed(selected) ? 32 : 16)
            | ($composer.changedInstance(onClick) ? 256 : 128) | ($composer.changed(modifier) ? 2048 : 1024);
      // The mask 0x493 keeps bit 0 and the low bit of each of the four slots; with all four the
      // same, 2 + 16 + 128 + 1024 = 1170 and the tab may be skipped.
      if ($composer.S($dirty & 1, ($dirty & 0x493) != 1170)) {
         // The cell fills the full height of the row, so every tab lines up with the bar's inner
         // height.
         Modifier fullHeight = Sizes.fillHeight(modifier, 1.0F);
         EmptyModifier base = EmptyModifier.INSTANCE;
         Modifier decoration;
         if (selected) {
            RoundedShape shape = ComputePowerUiKt.height100;
            // The shadow is drawn before the clip and the white fill, so it falls outside the pill
            // while the fill stays inside it.
            decoration = Backgrounds.background(Clips.clip(Shadows.shadow(base, 4.0F, shape, false, 0L, 0L, 28), shape),
                  Colors.WHITE, Shapes.RECTANGLE);
         } else {
            decoration = Clips.clip(base, ComputePowerUiKt.height100);
         }
         // The caller's size comes first, then the decoration, then click handling, so the
         // clickable area is the whole clipped cell.
         Modifier tabModifier = Clicks.clickable(1, $composer, fullHeight.then(decoration), onClick, false);
         BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
         int keyHash = Long.hashCode($composer.T);
         LocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize($composer, tabModifier);
         NodeFactory factory = NodeOps.CONSTRUCTOR;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         NodeUpdater.set($composer, boxPolicy, NodeOps.SET_MEASURE_POLICY);
         NodeUpdater.set($composer, localMap, NodeOps.SET_LOCALS);
         NodeUpdater.setKeyHash($composer, keyHash, NodeOps.SET_KEY_HASH);
         NodeUpdater.attach($composer, NodeOps.ON_ATTACH);
         NodeUpdater.set($composer, materialized, NodeOps.SET_MODIFIER);
         FontFamilyRef font = Fonts.appFont();
         Weight weight = Weight.LABEL;
         long fontSize = TextUnits.sp(14);
         long lineHeight = TextUnits.sp(22);
         TextStyleSpec style;
         // Text style set to 14 sp with 22 sp line height and the label weight; the final integer
         // is a bitmask the style constructor takes and is passed through unchanged.
         style = new TextStyleSpec(0L, fontSize, weight, null, font, 0L, null, null, 0, lineHeight, null, null, 16646105);
         // Only the color depends on selected; label's slot bits (dirty & 0xe) are forwarded as
         // the text's slot 0, so the text can skip when the label is unchanged.
         TextViews.text(label, null, selected ? Palette.TEXT_PRIMARY : Palette.TEXT_SECONDARY, 0L, null, null, 0L, null, null,
               0L, 0, false, 1, 0, null, style, $composer, $dirty & 0xe, 3072, 57338);
         $composer.p(true);
      } else {
         $composer.skipToGroupEnd();
      }
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TabItemRestart(label, selected, onClick, modifier, $changed, (byte) 0);
      }
   }

   /**
    * Draws a 40-high pill bar with two equal tabs; the selected tab is found by comparing tab
    * against two enum constants, and each tab's click goes through a cached lambda over onSelect.
    */
   public static final void TabBar(EditorTab tab, Function1 onSelect, Modifier modifier, Composer $composer, int $changed) {
      $composer.startRestartGroup(383124218);
      // The tab is compared by its ordinal, so the change check works on an int; onSelect uses an
      // identity check (32 for changed, 16 for same).
      int $dirty = $changed | ($composer.changed(tab.ordinal()) ? 4 : 2) | ($composer.changedInstance(onSelect) ? 32 : 16);
      // The mask 0x93 also keeps bit 7, the low bit of the modifier slot, which only the caller
      // can set. For example, BackgroundEditorScreen passes 384, so 2 | 16 | 384 masks to 146 and
      // the bar can skip.
      if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
         Modifier barHeight = Sizes.height(modifier, 40.0F);
         RoundedShape shape = ComputePowerUiKt.height100;
         // The order is clip, then a 1-wide white border at 20% alpha on the same pill shape, then
         // the surface fill, then inner padding, so the tabs sit 4 inside the border.
         Modifier barModifier = PaddingKt.f(Backgrounds.background(
               Borders.border(Clips.clip(barHeight, shape), 1.0F, Colors.withAlpha(Colors.WHITE, 0.2F), shape),
               Palette.SURFACE, Shapes.RECTANGLE), 4.0F);
         BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
         int keyHash = Long.hashCode($composer.T);
         LocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize($composer, barModifier);
         NodeFactory factory = NodeOps.CONSTRUCTOR;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
         NodeUpdater.set($composer, boxPolicy, setMeasurePolicy);
         NodeSetter setLocals = NodeOps.SET_LOCALS;
         NodeUpdater.set($composer, localMap, setLocals);
         NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
         NodeUpdater.setKeyHash($composer, keyHash, setKeyHash);
         NodeHook onAttach = NodeOps.ON_ATTACH;
         NodeUpdater.attach($composer, onAttach);
         NodeSetter setModifier = NodeOps.SET_MODIFIER;
         NodeUpdater.set($composer, materialized, setModifier);
         FillModifier fill = Sizes.FILL;
         // The inner row fills the box and lays the two tabs out from the start edge.
         RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.TOP, $composer, 0);
         int rowKeyHash = Long.hashCode($composer.T);
         LocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ModifierMaterializer.materialize($composer, fill);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         NodeUpdater.set($composer, rowPolicy, setMeasurePolicy);
         NodeUpdater.set($composer, rowLocalMap, setLocals);
         NodeUpdates.updateKeyHash(rowKeyHash, $composer, setKeyHash, $composer, onAttach);
         NodeUpdater.set($composer, rowMaterialized, setModifier);
         // The tab label is resolved from a string resource during composition, so it follows the
         // current locale.
         String backgroundLabel = Resources.string((StringRes) StringKeys.TAB_BACKGROUND.getValue(), $composer);
         boolean backgroundSelected = tab == EditorTab.Background;
         // Slot 1 equal to 32 means onSelect changed; the cached click lambda is then rebuilt, so
         // it never keeps calling an outdated onSelect.
         int selectFlags = $dirty & 0x70;
         int backgroundInvalid = selectFlags == 32 ? 1 : 0;
         Object backgroundClick = $composer.rememberedValue();
         BroadcastingDownlink empty = bytePool.EMPTY;
         if (backgroundInvalid != 0 || backgroundClick == empty) {
            // Both tabs capture the same onSelect; only the tag byte differs between the
            // background tab's lambda and the position tab's.
            backgroundClick = new TabClickLambda(onSelect, (byte) 3);
            $composer.updateRememberedValue(backgroundClick);
         }
         Function0 onBackgroundClick = (Function0) backgroundClick;
         // Inlined weight validation; a weight of 1 always passes.
         if (!(1.0F > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero");
         }
         // TabItem gets 0 for $changed, which marks every slot as unknown, so it asks the composer
         // about each parameter; a weight of 1 for both tabs splits the row width evenly.
         TabItem(0, $composer, new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), backgroundLabel,
               onBackgroundClick, backgroundSelected);
         // The position tab is built in the same way as the background tab, with its own resource
         // label, selection test and cached lambda.
         String positionLabel = Resources.string((StringRes) StringKeys.TAB_POSITION.getValue(), $composer);
         boolean positionSelected = tab == EditorTab.Position;
         int positionInvalid = selectFlags == 32 ? 1 : 0;
         Object positionClick = $composer.rememberedValue();
         if (positionInvalid != 0 || positionClick == empty) {
            positionClick = new TabClickLambda(onSelect, (byte) 4);
            $composer.updateRememberedValue(positionClick);
         }
         Function0 onPositionClick = (Function0) positionClick;
         if (!(1.0F > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero");
         }
         TabItem(0, $composer, new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), positionLabel,
               onPositionClick, positionSelected);
         $composer.p(true);
         $composer.p(true);
      } else {
         $composer.skipToGroupEnd();
      }
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps tab, onSelect and modifier, so a restart rebuilds the bar with
         // the same selection.
         scope.block = new SectionRestart(tab, onSelect, modifier, $changed, (byte) 7);
      }
   }

   /**
    * Reads aspect ratio, lock state, selected background and packed video size from state during
    * composition, and passes them, together with the paths and the previewUnavailable flag, into
    * one lambda shown inside a constraint-aware centered box.
    */
   public static final void BackgroundPreview(String videoPath, String previewPath, BackgroundEditorState state,
         boolean previewUnavailable, Modifier modifier, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1376003251);
      int $dirty;
      // There are five slots: videoPath (bits 1-3), previewPath (4-6), state (7-9),
      // previewUnavailable (10-12) and modifier (13-15); each one is asked of the composer only
      // when the caller left it at 0.
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(videoPath) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         $dirty |= $composer.changed(previewPath) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         $dirty |= $composer.changed(state) ? 256 : 128;
      }
      if (($changed & 0xc00) == 0) {
         $dirty |= $composer.changed(previewUnavailable) ? 2048 : 1024;
      }
      int $dirtyAll = ($changed & 0x6000) == 0 ? $dirty | ($composer.changed(modifier) ? 16384 : 8192) : $dirty;
      // The mask 0x2493 keeps bit 0 and the low bit of each slot; 9362 (0x2492) means all five are
      // the same, and only then may the preview skip.
      if ($composer.S($dirtyAll & 1, ($dirtyAll & 0x2493) != 9362)) {
         // These reads happen here rather than inside the content lambda, so changes to the
         // snapshot values recompose this function and hand the lambda fresh values.
         float aspectRatio = ((Number) ((SnapshotValue) state.aspectRatio).getValue()).floatValue();
         boolean locked = state.positionState().locked;
         BackgroundItem background = state.selectedBackground();
         long videoSize = ((PackedSize) ((SnapshotValue) state.videoSize).getValue()).packed;
         // The shift (>> 12 & 0xe) moves the modifier slot (bits 13-15) down to slot 0 of the box
         // call, so the box can tell whether the caller's modifier changed.
         ConstrainedBoxes.boxWithConstraints(modifier, Alignments.CENTER,
               ComposableLambdas.lambda(630478391,
                     new PreviewContent(aspectRatio, videoSize, previewUnavailable, locked, previewPath, state, background, videoPath),
                     $composer),
               $composer, $dirtyAll >> 12 & 0xe | 0xc30, 4);
      } else {
         // On the skip path the previous content lambda stays, together with the values it
         // captured.
         $composer.skipToGroupEnd();
      }
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block stores all five arguments plus the original $changed.
         scope.block = new PreviewRestart(videoPath, previewPath, state, previewUnavailable, modifier, $changed);
      }
   }

   /**
    * Assembles the full editor screen. A root box holds a column (the preview takes the remaining
    * height; below it are the tab bar, a fixed-height panel for the selected tab, and a bottom
    * column with the confirm button and an optional cost row), followed by an optional top warning
    * banner and a toast. Side effects for loading, keeping the screen on, the back key and the
    * exit dialog are registered first.
    */
   public static final void BackgroundEditorScreen(String videoPath, String previewPath, boolean busy,
         BackgroundEditorState state, Modifier modifier, boolean loading, boolean rendering, boolean interceptBack,
         boolean previewUnavailable, PowerCost cost, boolean blockWhileLocked, Function0 onExit, Function0 onBack,
         Function1 onConfirm, Composer $composer, int $changed, int $changed1, int $default) {
      MutableValue selectedTab = state.selectedTab;
      BoxAlignment center = Alignments.CENTER;
      $composer.startRestartGroup(-1224404453);
      // $dirty packs ten slots of three bits each: videoPath, previewPath, busy, state, modifier,
      // loading, rendering, interceptBack, previewUnavailable, cost. $dirty1 packs
      // blockWhileLocked, onExit, onBack and onConfirm, and onBack's slot comes only from
      // $changed1.
      int $dirtyPath = ($composer.changed(videoPath) ? 4 : 2) | $changed;
      boolean previewChanged = $composer.changed(previewPath);
      int instanceUnchanged = 16;
      int $dirtyPreview = $dirtyPath | (previewChanged ? 32 : 16);
      // busy is asked of the composer only when the caller left its slot at 0; the other slots are
      // always asked, and the results are ORed over $changed.
      int $dirtyBusy = ($changed & 0x180) == 0 ? $dirtyPreview | ($composer.changed(busy) ? 256 : 128) : $dirtyPreview;
      boolean stateChanged = $composer.changed(state);
      int confirmUnchanged = 1024;
      int $dirtyFlags = $dirtyBusy | (stateChanged ? 2048 : 1024) | ($composer.changed(modifier) ? 16384 : 8192)
            | ($composer.changed(loading) ? 131072 : 65536) | ($composer.changed(rendering) ? 1048576 : 524288)
            | ($composer.changed(interceptBack) ? 8388608 : 4194304)
            | ($composer.changed(previewUnavailable) ? 67108864 : 33554432);
      // Bit 9 of $default marks cost as defaulted; its slot is then set to 0x30000000, both low
      // bits of slot 9 (static), so no composer check is made.
      int costDefault = $default & 0x200;
      int $dirty;
      if (costDefault != 0) {
         $dirty = $dirtyFlags | 0x30000000;
      } else {
         $dirty = $dirtyFlags | ($composer.changed(cost) ? 536870912 : 268435456);
      }
      // Bit 10 of $default marks blockWhileLocked as defaulted; the base value 390 sets both low
      // bits in slot 0 and in slot 2 (onBack) and replaces $changed1.
      int blockDefault = $default & 0x400;
      int $dirty1Base;
      if (blockDefault != 0) {
         $dirty1Base = 390;
      } else if (($changed1 & 6) == 0) {
         $dirty1Base = $changed1 | ($composer.changed(blockWhileLocked) ? 4 : 2);
      } else {
         $dirty1Base = $changed1;
      }
      int $dirty1 = $dirty1Base | ($composer.changedInstance(onExit) ? 32 : instanceUnchanged)
            | ($composer.changedInstance(onConfirm) ? 2048 : confirmUnchanged);
      PowerCost shownCost;
      // The screen recomposes if any slot of either word differs: 306783378 (0x12492492) means all
      // ten $dirty slots are the same, and 1170 means all four $dirty1 slots are the same.
      if ($composer.S($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x493) != 1170)) {
         // A defaulted cost turns into null, which later hides the cost row; a defaulted
         // blockWhileLocked turns into false, so the confirm button is never disabled by the lock.
         shownCost = costDefault != 0 ? null : cost;
         if (blockDefault != 0) {
            blockWhileLocked = false;
         }
         Object remembered = $composer.rememberedValue();
         BroadcastingDownlink empty = bytePool.EMPTY;
         if (remembered == empty) {
            // The coroutine scope is created once and kept in the slot table; it feeds the
            // position panel's apply action, which is rebuilt if this scope instance ever differs.
            remembered = Coroutines.compositionScope(EmptyCoroutineContext.INSTANCE, $composer);
            $composer.updateRememberedValue(remembered);
         }
         UiCoroutineScope coroutineScope = (UiCoroutineScope) remembered;
         // Shifting by 15 brings the loading slot (bits 16-18) down to bits 1-3: a changed loading
         // at bit 17 becomes 4, the "changed" code for the effect's slot 0.
         int shiftedFlags = $dirty >> 15;
         ScreenEffects.loadingEffect(shiftedFlags & 0xe, $composer, null, loading);
         // The keep-screen-on effect gets true while either busy or rendering is set, so the
         // device stays awake for both kinds of work.
         ScreenEffects.keepScreenOn(0, $composer, busy || rendering);
         // The flags move interceptBack's slot (bits 22-24) into slot 0 and onExit's slot (bits
         // 4-6 of $dirty1) into bits 10-12, and mark slots 1 and 2 as static (0x1b0); onBack fills
         // two argument positions.
         ScreenEffects.backHandler(interceptBack, onBack, onBack, onExit, $composer,
               $dirty >> 21 & 0xe | 0x1b0 | $dirty1 << 6 & 0x1c00);
         // The exit dialog only shows when the state flag is set and the screen is neither loading
         // nor intercepting the back key.
         boolean dialogShown = (Boolean) ((SnapshotValue) state.dialogVisible).getValue() && !loading && !interceptBack;
         // stateFlags is state's slot (bits 10-12). A value of 2048 means the state instance
         // changed, and every cached callback that captures state is then rebuilt so it acts on
         // the new instance.
         int stateFlags = $dirty & 0x1c00;
         int dismissInvalid = stateFlags == 2048 ? 1 : 0;
         Object dismiss = $composer.rememberedValue();
         if (dismissInvalid != 0 || dismiss == empty) {
            dismiss = new EditorAction((byte) 0, state);
            $composer.updateRememberedValue(dismiss);
         }
         Function0 onDialogDismiss = (Function0) dismiss;
         int dialogConfirmInvalid = stateFlags == 2048 ? 1 : 0;
         Object dialogConfirm = $composer.rememberedValue();
         if (dialogConfirmInvalid != 0 || dialogConfirm == empty) {
            dialogConfirm = new EditorAction((byte) 1, state);
            $composer.updateRememberedValue(dialogConfirm);
         }
         // The exit dialog gets two distinct state actions (tags 0 and 1) for dismiss and confirm,
         // and the flags value 0 makes it check its own arguments.
         ScreenEffects.exitDialog(dialogShown, onDialogDismiss, (Function0) dialogConfirm, $composer, 0);
         FillModifier fill = Sizes.FILL;
         // The caller's modifier is combined with a full-size fill, so the root box always covers
         // the space it is given.
         Modifier rootModifier = modifier.then(fill);
         BoxAlignment topStart = Alignments.TOP_START;
         BoxMeasurePolicy rootPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
         int keyHash = Long.hashCode($composer.T);
         LocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier rootMaterialized = ModifierMaterializer.materialize($composer, rootModifier);
         NodeFactory factory = NodeOps.CONSTRUCTOR;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
         NodeUpdater.set($composer, rootPolicy, setMeasurePolicy);
         NodeSetter setLocals = NodeOps.SET_LOCALS;
         NodeUpdater.set($composer, localMap, setLocals);
         NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
         NodeUpdater.setKeyHash($composer, keyHash, setKeyHash);
         NodeHook onAttach = NodeOps.ON_ATTACH;
         NodeUpdater.attach($composer, onAttach);
         NodeSetter setModifier = NodeOps.SET_MODIFIER;
         NodeUpdater.set($composer, rootMaterialized, setModifier);
         HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
         VerticalArrangement top = Arrangements.TOP;
         // The main column stacks the preview, the tab bar, the panel and the bottom area from the
         // top, centered horizontally.
         ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, $composer, 48);
         int columnKeyHash = Long.hashCode($composer.T);
         LocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ModifierMaterializer.materialize($composer, fill);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         NodeUpdater.set($composer, columnPolicy, setMeasurePolicy);
         NodeUpdater.set($composer, columnLocalMap, setLocals);
         NodeUpdates.updateKeyHash(columnKeyHash, $composer, setKeyHash, $composer, onAttach);
         NodeUpdater.set($composer, columnMaterialized, setModifier);
         // The preview takes all height left over by weight 1, fills the width and is side-padded.
         // Its flags reuse this screen's slots: paths via & 0x7e, state via >> 3 & 0x380, and
         // previewUnavailable via the shifted bits 10-12. The modifier slot is left at 0 because
         // the modifier is built fresh on each pass.
         BackgroundPreview(videoPath, previewPath, state, previewUnavailable,
               PaddingKt.h(16.0F, 0.0F, 2, Sizes.fillWidth(new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F)),
               $composer, shiftedFlags & 0x1c00 | ($dirty >> 3 & 0x380 | $dirty & 0x7e));
         // Reading selectedTab during composition subscribes the screen, so a tab change
         // recomposes the bar and the panel together.
         EditorTab tab = (EditorTab) ((SnapshotValue) selectedTab).getValue();
         int tabSelectInvalid = stateFlags == 2048 ? 1 : 0;
         Object tabSelect = $composer.rememberedValue();
         if (tabSelectInvalid != 0 || tabSelect == empty) {
            tabSelect = new EditorValueAction((byte) 1, state);
            $composer.updateRememberedValue(tabSelect);
         }
         Function1 onTabSelect = (Function1) tabSelect;
         EmptyModifier base = EmptyModifier.INSTANCE;
         // 384 marks TabBar's modifier slot as static and leaves tab and onSelect at 0, so TabBar
         // checks those two itself; the bar spans the width with side and top padding.
         TabBar(tab, onTabSelect, PaddingKt.j(Sizes.fillWidth(base, 1.0F), 16.0F, 16.0F, 16.0F, 0.0F, 8), $composer, 384);
         Modifier panelPadding = PaddingKt.j(Sizes.fillWidth(base, 1.0F), 16.0F, 8.0F, 16.0F, 0.0F, 8);
         float panelHeight = ComputePowerUiKt.panelWidth;
         // The panel box has a fixed height whichever branch fills it.
         Modifier panelModifier = Sizes.height(panelPadding, panelHeight);
         BoxMeasurePolicy panelPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
         int panelKeyHash = Long.hashCode($composer.T);
         LocalMap panelLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier panelMaterialized = ModifierMaterializer.materialize($composer, panelModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         NodeUpdater.set($composer, panelPolicy, setMeasurePolicy);
         NodeUpdater.set($composer, panelLocalMap, setLocals);
         NodeUpdates.updateKeyHash(panelKeyHash, $composer, setKeyHash, $composer, onAttach);
         NodeUpdater.set($composer, panelMaterialized, setModifier);
         // The selected tab's ordinal picks the panel: 0 builds the position panel in the else
         // branch, 1 builds the background branch, and any other ordinal throws through
         // Branches.noBranch.
         int tabOrdinal = ((EditorTab) ((SnapshotValue) selectedTab).getValue()).ordinal();
         ShapeBase rectangle = Shapes.RECTANGLE;
         if (tabOrdinal != 0) {
            if (tabOrdinal != 1) {
               throw Branches.noBranch(-1739110646, $composer, false);
            }
            $composer.startReplaceGroup(1923075475);
            BackgroundItem background = state.selectedBackground();
            // previewUnavailable takes priority over a missing background. Mode ordinal 0 shows
            // the preview-unavailable hint, 1 shows the select-background hint, and 2 shows the
            // adjust panel; any other ordinal throws.
            int modeOrdinal = (previewUnavailable ? PanelMode.PreviewUnavailable
                  : background == null ? PanelMode.NoBackgroundSelected : PanelMode.AdjustPanel).ordinal();
            if (modeOrdinal != 0) {
               if (modeOrdinal != 1) {
                  if (modeOrdinal != 2) {
                     throw Branches.noBranch(-1739079841, $composer, false);
                  }
                  $composer.startReplaceGroup(1925268911);
                  long videoSize = ((PackedSize) ((SnapshotValue) state.videoSize).getValue()).packed;
                  int widthBits;
                  int heightBits;
                  Overflow overflow;
                  // Width and height are packed as float bits; 0x7FC000007FC00000 marks an unspecified size.
                  if (videoSize != 9205357640488583168L && !(Float.intBitsToFloat(widthBits = (int) (videoSize >> 32)) <= 0.0F)
                        && !(Float.intBitsToFloat(heightBits = (int) (videoSize & 0xffffffffL)) <= 0.0F)) {
                     // This line is reached only after all three checks pass, so both bit fields
                     // are set and the height is positive. For example, 1920x1080 gives a ratio of
                     // 1.778 against an aspect of 1.0: the difference is over 0.01 and the video
                     // is wider, so the result is WidthOverflow. An aspect of 1.777 gives
                     // NoOverflow.
                     float videoRatio = Float.intBitsToFloat(widthBits) / Float.intBitsToFloat(heightBits);
                     float aspectRatio = ((Number) ((SnapshotValue) state.aspectRatio).getValue()).floatValue();
                     overflow = Math.abs(videoRatio - aspectRatio) < 0.01F ? Overflow.NoOverflow
                           : videoRatio > aspectRatio ? Overflow.WidthOverflow : Overflow.HeightOverflow;
                  } else {
                     // An unspecified size, or a zero or negative width or height, falls back to
                     // HeightOverflow instead of dividing by zero.
                     overflow = Overflow.HeightOverflow;
                  }
                  // The four current transform values are read from state on each pass and handed
                  // to the panel with one change callback each.
                  float scale = state.scale();
                  float offsetX = state.offsetX();
                  float offsetY = state.offsetY();
                  float rotation = state.rotation();
                  // Each of the four change callbacks and the reset action are cached under their
                  // own slots and rebuilt only when the state instance changes; their tag bytes (3
                  // to 6, and 2 for reset) keep them apart.
                  int scaleInvalid = stateFlags == 2048 ? 1 : 0;
                  Object scaleChange = $composer.rememberedValue();
                  if (scaleInvalid != 0 || scaleChange == empty) {
                     scaleChange = new EditorValueAction((byte) 3, state);
                     $composer.updateRememberedValue(scaleChange);
                  }
                  Function1 onScaleChange = (Function1) scaleChange;
                  int offsetXInvalid = stateFlags == 2048 ? 1 : 0;
                  Object offsetXChange = $composer.rememberedValue();
                  if (offsetXInvalid != 0 || offsetXChange == empty) {
                     offsetXChange = new EditorValueAction((byte) 4, state);
                     $composer.updateRememberedValue(offsetXChange);
                  }
                  Function1 onOffsetXChange = (Function1) offsetXChange;
                  int offsetYInvalid = stateFlags == 2048 ? 1 : 0;
                  Object offsetYChange = $composer.rememberedValue();
                  if (offsetYInvalid != 0 || offsetYChange == empty) {
                     offsetYChange = new EditorValueAction((byte) 5, state);
                     $composer.updateRememberedValue(offsetYChange);
                  }
                  Function1 onOffsetYChange = (Function1) offsetYChange;
                  int rotationInvalid = stateFlags == 2048 ? 1 : 0;
                  Object rotationChange = $composer.rememberedValue();
                  if (rotationInvalid != 0 || rotationChange == empty) {
                     rotationChange = new EditorValueAction((byte) 6, state);
                     $composer.updateRememberedValue(rotationChange);
                  }
                  Function1 onRotationChange = (Function1) rotationChange;
                  int resetInvalid = stateFlags == 2048 ? 1 : 0;
                  Object reset = $composer.rememberedValue();
                  if (resetInvalid != 0 || reset == empty) {
                     reset = new EditorAction((byte) 2, state);
                     $composer.updateRememberedValue(reset);
                  }
                  // The adjust panel gets 0 for $changed, so it checks every argument itself; the
                  // overflow result tells it on which axis the background exceeds the frame.
                  AdjustPanels.adjustPanel(overflow, scale, offsetX, offsetY, rotation, onScaleChange, onOffsetXChange,
                        onOffsetYChange, onRotationChange, (Function0) reset, Sizes.fillWidth(base, 1.0F), $composer, 0);
                  $composer.p(false);
               } else {
                  $composer.startReplaceGroup(1924232736);
                  // The hint box matches the panel height exactly, is clipped to a 16 rounded
                  // shape and filled with the surface color, so it takes the panel's place without
                  // a layout jump.
                  Modifier hintModifier = Backgrounds.background(
                        Clips.clip(Sizes.height(Sizes.fillWidth(base, 1.0F), panelHeight), ViewUtilsKt.dp(16.0F)), Palette.SURFACE,
                        rectangle);
                  BoxMeasurePolicy hintPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                  int hintKeyHash = Long.hashCode($composer.T);
                  LocalMap hintLocalMap = $composer.getCurrentCompositionLocalMap();
                  Modifier hintMaterialized = ModifierMaterializer.materialize($composer, hintModifier);
                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(factory);
                  } else {
                     $composer.useNode();
                  }
                  NodeUpdater.set($composer, hintPolicy, setMeasurePolicy);
                  NodeUpdater.set($composer, hintLocalMap, setLocals);
                  NodeUpdates.updateKeyHash(hintKeyHash, $composer, setKeyHash, $composer, onAttach);
                  NodeUpdater.set($composer, hintMaterialized, setModifier);
                  String hint = Resources.string((StringRes) StringKeys.SELECT_BACKGROUND.getValue(), $composer);
                  FontFamilyRef font = Fonts.appFont();
                  Weight weight = Weight.LABEL;
                  long fontSize = TextUnits.sp(14);
                  long lineHeight = TextUnits.sp(22);
                  TextStyleSpec hintStyle = new TextStyleSpec(0L, fontSize, weight, null, font, 0L, null, null, 0, lineHeight, null,
                        null, 16646105);
                  // Centered hint text in the hint color, using the same 14/22 sp label style as
                  // the tabs.
                  TextViews.text(hint, null, Palette.TEXT_HINT, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                        null, hintStyle, $composer, 384, 0, 65018);
                  $composer.p(true);
                  $composer.p(false);
               }
            } else {
               $composer.startReplaceGroup(1923192159);
               // Same box as the select-background hint, with a different resource string, so both
               // hints look identical apart from the wording.
               Modifier hintModifier = Backgrounds.background(
                     Clips.clip(Sizes.height(Sizes.fillWidth(base, 1.0F), panelHeight), ViewUtilsKt.dp(16.0F)), Palette.SURFACE,
                     rectangle);
               BoxMeasurePolicy hintPolicy = BoxPolicies.boxMeasurePolicy(center, false);
               int hintKeyHash = Long.hashCode($composer.T);
               LocalMap hintLocalMap = $composer.getCurrentCompositionLocalMap();
               Modifier hintMaterialized = ModifierMaterializer.materialize($composer, hintModifier);
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(factory);
               } else {
                  $composer.useNode();
               }
               NodeUpdater.set($composer, hintPolicy, setMeasurePolicy);
               NodeUpdater.set($composer, hintLocalMap, setLocals);
               NodeUpdates.updateKeyHash(hintKeyHash, $composer, setKeyHash, $composer, onAttach);
               NodeUpdater.set($composer, hintMaterialized, setModifier);
               String hint = Resources.string((StringRes) StringKeys.PREVIEW_UNAVAILABLE.getValue(), $composer);
               FontFamilyRef font = Fonts.appFont();
               Weight weight = Weight.LABEL;
               long fontSize = TextUnits.sp(14);
               long lineHeight = TextUnits.sp(22);
               TextStyleSpec hintStyle = new TextStyleSpec(0L, fontSize, weight, null, font, 0L, null, null, 0, lineHeight, null, null,
                     16646105);
               TextViews.text(hint, null, Palette.TEXT_HINT, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                     hintStyle, $composer, 384, 0, 65018);
               $composer.p(true);
               $composer.p(false);
            }
            $composer.p(false);
         } else {
            $composer.startReplaceGroup(-1739111226);
            // The position state is read once and shared by the panel; the seven callbacks below
            // are each cached and rebuilt only when the state instance changes.
            PositionState positionState = state.positionState();
            int horizontalInvalid = stateFlags == 2048 ? 1 : 0;
            Object horizontalChange = $composer.rememberedValue();
            if (horizontalInvalid != 0 || horizontalChange == empty) {
               horizontalChange = new EditorValueAction((byte) 2, state);
               $composer.updateRememberedValue(horizontalChange);
            }
            Function1 onHorizontalChange = (Function1) horizontalChange;
            int verticalInvalid = stateFlags == 2048 ? 1 : 0;
            Object verticalChange = $composer.rememberedValue();
            if (verticalInvalid != 0 || verticalChange == empty) {
               verticalChange = new EditorValueAction((byte) 7, state);
               $composer.updateRememberedValue(verticalChange);
            }
            Function1 onVerticalChange = (Function1) verticalChange;
            int sizeInvalid = stateFlags == 2048 ? 1 : 0;
            Object sizeChange = $composer.rememberedValue();
            if (sizeInvalid != 0 || sizeChange == empty) {
               sizeChange = new EditorValueAction((byte) 8, state);
               $composer.updateRememberedValue(sizeChange);
            }
            Function1 onSizeChange = (Function1) sizeChange;
            int centerInvalid = stateFlags == 2048 ? 1 : 0;
            Object centerAction = $composer.rememberedValue();
            if (centerInvalid != 0 || centerAction == empty) {
               centerAction = new EditorAction((byte) 3, state);
               $composer.updateRememberedValue(centerAction);
            }
            Function0 onCenter = (Function0) centerAction;
            int alignInvalid = stateFlags == 2048 ? 1 : 0;
            Object alignChange = $composer.rememberedValue();
            if (alignInvalid != 0 || alignChange == empty) {
               alignChange = new EditorValueAction((byte) 9, state);
               $composer.updateRememberedValue(alignChange);
            }
            Function1 onAlignChange = (Function1) alignChange;
            int modeInvalid = stateFlags == 2048 ? 1 : 0;
            Object modeChange = $composer.rememberedValue();
            if (modeInvalid != 0 || modeChange == empty) {
               modeChange = new EditorValueAction((byte) 10, state);
               $composer.updateRememberedValue(modeChange);
            }
            Function1 onModeChange = (Function1) modeChange;
            int resetInvalid = stateFlags == 2048 ? 1 : 0;
            Object resetAction = $composer.rememberedValue();
            if (resetInvalid != 0 || resetAction == empty) {
               resetAction = new EditorAction((byte) 4, state);
               $composer.updateRememberedValue(resetAction);
            }
            Function0 onResetPosition = (Function0) resetAction;
            // The apply action also captures the coroutine scope, so it is rebuilt when either the
            // scope instance or the state instance changes.
            boolean applyInvalid = $composer.changedInstance(coroutineScope) | stateFlags == 2048;
            Object applyAction = $composer.rememberedValue();
            if (applyInvalid || applyAction == empty) {
               applyAction = new ScopedEditorAction(coroutineScope, state, (byte) 7);
               $composer.updateRememberedValue(applyAction);
            }
            // 805306368 (0x30000000) sets both low bits of slot 9, marking the panel's modifier as
            // static; slots 0 to 8 stay at 0 and are checked by the panel itself.
            EditorViews.positionPanel(positionState, onHorizontalChange, onVerticalChange, onSizeChange, onCenter, onAlignChange,
                  onModeChange, onResetPosition, (Function1) applyAction, Sizes.fillWidth(base, 1.0F), $composer, 805306368);
            $composer.p(false);
         }
         $composer.p(true);
         // The bottom column fills the width and adds navigation-bar insets, so the button stays
         // clear of the system bar.
         Modifier bottomModifier = Insets.navigationBarsPadding(Sizes.fillWidth(base, 1.0F));
         ColumnMeasurePolicy bottomPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, $composer, 48);
         int bottomKeyHash = Long.hashCode($composer.T);
         LocalMap bottomLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier bottomMaterialized = ModifierMaterializer.materialize($composer, bottomModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         NodeUpdater.set($composer, bottomPolicy, setMeasurePolicy);
         NodeUpdater.set($composer, bottomLocalMap, setLocals);
         NodeUpdates.updateKeyHash(bottomKeyHash, $composer, setKeyHash, $composer, onAttach);
         NodeUpdater.set($composer, bottomMaterialized, setModifier);
         Modifier buttonBoxModifier = PaddingKt.i(Sizes.fillWidth(base, 1.0F), 16.0F, 8.0F, 16.0F, 0.0F);
         BoxMeasurePolicy buttonBoxPolicy = BoxPolicies.boxMeasurePolicy(center, false);
         int buttonBoxKeyHash = Long.hashCode($composer.T);
         LocalMap buttonBoxLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier buttonBoxMaterialized = ModifierMaterializer.materialize($composer, buttonBoxModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         NodeUpdater.set($composer, buttonBoxPolicy, setMeasurePolicy);
         NodeUpdater.set($composer, buttonBoxLocalMap, setLocals);
         NodeUpdates.updateKeyHash(buttonBoxKeyHash, $composer, setKeyHash, $composer, onAttach);
         NodeUpdater.set($composer, buttonBoxMaterialized, setModifier);
         boolean enabled;
         // The button is disabled only when the position is locked and blockWhileLocked is set;
         // with a defaulted blockWhileLocked it is always enabled.
         if (state.positionState().locked && blockWhileLocked) {
            enabled = false;
         } else {
            enabled = true;
         }
         // A full-width pill of height 48, accent when enabled and the hint color when disabled,
         // so the disabled look and the click blocking come from one flag.
         Modifier buttonModifier = Backgrounds.background(Clips.clip(Sizes.height(Sizes.fillWidth(base, 1.0F), 48.0F), width100),
               enabled ? Palette.ACCENT : Palette.TEXT_HINT, rectangle);
         // The confirm lambda captures both state and onConfirm, so it is rebuilt when either one
         // changes: state's slot at 2048, or onConfirm's slot (bits 10-12 of $dirty1) at 2048.
         int confirmInvalid = (stateFlags == 2048 ? 1 : 0) | (($dirty1 & 0x1c00) == 2048 ? 1 : 0);
         Object confirmClick = $composer.rememberedValue();
         if (confirmInvalid != 0 || confirmClick == empty) {
            confirmClick = new ConfirmAction(state, onConfirm, (byte) 9);
            $composer.updateRememberedValue(confirmClick);
         }
         // enabled is passed to the click modifier, so the same flag that greys the button also
         // controls whether the tap is delivered.
         Modifier clickableButton = Clicks.clickable(0, $composer, buttonModifier, (Function0) confirmClick, enabled);
         BoxMeasurePolicy buttonPolicy = BoxPolicies.boxMeasurePolicy(center, false);
         int buttonKeyHash = Long.hashCode($composer.T);
         LocalMap buttonLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier buttonMaterialized = ModifierMaterializer.materialize($composer, clickableButton);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         NodeUpdater.set($composer, buttonPolicy, setMeasurePolicy);
         NodeUpdater.set($composer, buttonLocalMap, setLocals);
         NodeUpdates.updateKeyHash(buttonKeyHash, $composer, setKeyHash, $composer, onAttach);
         NodeUpdater.set($composer, buttonMaterialized, setModifier);
         String confirmText = Resources.string((StringRes) StringKeys.CONFIRM.getValue(), $composer);
         TextStyleSpec buttonStyle = TextStyles.buttonStyle();
         long white = Colors.WHITE;
         TextViews.text(confirmText, null, white, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
               buttonStyle, $composer, 384, 0, 65018);
         $composer.p(true);
         $composer.p(true);
         // The cost row appears under the button only when a cost was given. The shift (>> 27 &
         // 0xe) moves the cost slot (bits 28-30) to slot 0, and 0x30 marks the row's modifier as
         // static, so PowerCostText does not check it.
         if (shownCost != null) {
            $composer.startReplaceGroup(63417019);
            PowerCostText(shownCost, PaddingKt.h(16.0F, 0.0F, 2, Sizes.fillWidth(base, 1.0F)), $composer, $dirty >> 27 & 0xe | 0x30);
         } else {
            $composer.startReplaceGroup(49968661);
         }
         $composer.p(false);
         $composer.p(true);
         $composer.p(true);
         // The warning banner is aligned top-center in the root box, so it overlays the top of the
         // column instead of pushing the content down; its background color is a fixed packed
         // color value.
         if (previewUnavailable) {
            $composer.startReplaceGroup(1178874308);
            BoxAlignment topCenter = Alignments.TOP_CENTER;
            Modifier bannerModifier = PaddingKt.h(0.0F, 5.0F, 1, Backgrounds.background(
                  Sizes.fillWidth(BoxScopeImpl.INSTANCE.align(base, topCenter), 1.0F), ColorValues.of(4294533983L), rectangle));
            BoxMeasurePolicy bannerPolicy = BoxPolicies.boxMeasurePolicy(center, false);
            int bannerKeyHash = Long.hashCode($composer.T);
            LocalMap bannerLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier bannerMaterialized = ModifierMaterializer.materialize($composer, bannerModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode(factory);
            } else {
               $composer.useNode();
            }
            NodeUpdater.set($composer, bannerPolicy, setMeasurePolicy);
            NodeUpdater.set($composer, bannerLocalMap, setLocals);
            NodeUpdates.updateKeyHash(bannerKeyHash, $composer, setKeyHash, $composer, onAttach);
            NodeUpdater.set($composer, bannerMaterialized, setModifier);
            TextViews.text(Resources.string((StringRes) StringKeys.PREVIEW_WARNING.getValue(), $composer), null, white, 0L, null,
                  null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyles.noticeStyle(), $composer, 384, 3072, 57338);
            $composer.p(true);
         } else {
            $composer.startReplaceGroup(1165029057);
         }
         $composer.p(false);
         // Reading the toast message subscribes the screen; the shown callback (tag 5) is cached
         // over state and rebuilt on a state change.
         String toastMessage = (String) ((SnapshotValue) state.toastMessage).getValue();
         int toastInvalid = stateFlags == 2048 ? 1 : 0;
         Object toastShown = $composer.rememberedValue();
         if (toastInvalid != 0 || toastShown == empty) {
            toastShown = new EditorAction((byte) 5, state);
            $composer.updateRememberedValue(toastShown);
         }
         Toasts.show(toastMessage, (Function0) toastShown, 0L, 0.0F, $composer, 0, 12);
         $composer.p(true);
      } else {
         $composer.skipToGroupEnd();
         // On skip, the restart keeps the raw cost argument instead of a null. $default is stored
         // with it, so a restart applies the defaults again.
         shownCost = cost;
      }
      RestartScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         // The restart block stores every argument plus both $changed words and $default, so it
         // can re-run the full default and dirty-bit logic.
         restartScope.block = new EditorRestart(videoPath, previewPath, busy, state, modifier, loading, rendering, interceptBack,
               previewUnavailable, shownCost, blockWhileLocked, onExit, onBack, onConfirm, $changed, $changed1, $default);
      }
   }

   /**
    * Plays videoPath scaled to fit inside a centered box whose measured size is reported through a
    * cached callback over state.
    */
   public static final void VideoPreview(String videoPath, BackgroundEditorState state, Modifier modifier, Composer $composer,
         int $changed) {
      $composer.startRestartGroup(1618266422);
      // videoPath (4/2) and state (32/16) are always asked; the mask 0x93 also needs bit 7 from
      // the caller's modifier slot before the player can skip.
      int $dirty = ($composer.changed(videoPath) ? 4 : 2) | $changed | ($composer.changed(state) ? 32 : 16);
      if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
         // The size callback captures state and is rebuilt only when state's slot reads 32
         // (changed), so size reports always reach the current state instance.
         int stateInvalid = ($dirty & 0x70) == 32 ? 1 : 0;
         Object sizeCallback = $composer.rememberedValue();
         if (stateInvalid != 0 || sizeCallback == bytePool.EMPTY) {
            sizeCallback = new SizeChangedAction(state, (byte) 2);
            $composer.updateRememberedValue(sizeCallback);
         }
         // The size callback is attached to the caller's modifier, so it reports the size of the
         // whole preview box rather than of the player inside it.
         Modifier measured = LayoutCallbacks.onSizeChanged(modifier, (Function1) sizeCallback);
         BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
         int keyHash = Long.hashCode($composer.T);
         LocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize($composer, measured);
         NodeFactory factory = NodeOps.CONSTRUCTOR;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         NodeUpdater.set($composer, boxPolicy, NodeOps.SET_MEASURE_POLICY);
         NodeUpdater.set($composer, localMap, NodeOps.SET_LOCALS);
         NodeUpdater.setKeyHash($composer, keyHash, NodeOps.SET_KEY_HASH);
         NodeUpdater.attach($composer, NodeOps.ON_ATTACH);
         NodeUpdater.set($composer, materialized, NodeOps.SET_MODIFIER);
         // The player fills the box and uses a fit scale; videoPath's slot bits are forwarded as
         // the player's slot 0.
         VideoViews.player(videoPath, Sizes.FILL, ContentScales.FIT, $composer, $dirty & 0xe | 0x1801b0, 1976);
         $composer.p(true);
      } else {
         $composer.skipToGroupEnd();
      }
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block shares its class with TabBar's and uses tag 6 to tell the two apart.
         scope.block = new SectionRestart(videoPath, state, modifier, $changed, (byte) 6);
      }
   }

   /**
    * Plays videoPath with a fallback callback. When the path is null or blank, or a playback
    * failure has been recorded, it shows a centered placeholder icon and caption instead.
    */
   public static final void OriginalVideo(String videoPath, Function1 onError, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1418943291);
      int $dirty = $changed | ($composer.changed(videoPath) ? 4 : 2) | ($composer.changedInstance(onError) ? 32 : 16);
      if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
         int pathFlags = $dirty & 0xe;
         // pathFlags == 4 means the path changed; the failure holder is then re-created at false,
         // so a new path gets a fresh attempt after an earlier failure.
         int pathInvalid = pathFlags == 4 ? 1 : 0;
         Object remembered = $composer.rememberedValue();
         BroadcastingDownlink empty = bytePool.EMPTY;
         if (pathInvalid != 0 || remembered == empty) {
            remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
            $composer.updateRememberedValue(remembered);
         }
         MutableValue failed = (MutableValue) remembered;
         // Reading the failure holder here subscribes this scope, so recording a failure
         // recomposes and switches to the placeholder branch.
         if (videoPath != null && !StringsKt.isBlank(videoPath) && !(Boolean) failed.getValue()) {
            $composer.startReplaceGroup(-671173839);
            FillModifier fill = Sizes.FILL;
            // The error lambda captures onError and is rebuilt when onError's slot reads 32
            // (changed).
            int errorInvalid = ($dirty & 0x70) == 32 ? 1 : 0;
            Object errorCallback = $composer.rememberedValue();
            if (errorInvalid != 0 || errorCallback == empty) {
               errorCallback = new VideoErrorAction(onError, (byte) 2);
               $composer.updateRememberedValue(errorCallback);
            }
            Function1 onPlayerError = (Function1) errorCallback;
            // The fail callback is rebuilt whenever the failure holder instance changes, so after
            // a path change it marks the new holder rather than the old one.
            boolean failedChanged = $composer.changed(failed);
            Object failCallback = $composer.rememberedValue();
            if (failedChanged || failCallback == empty) {
               failCallback = new FlagAction(failed, (byte) 3);
               $composer.updateRememberedValue(failCallback);
            }
            // The flags forward the path's slot and add 0x1b0, which sets both low bits of slots 1
            // and 2 and marks them as static.
            VideoViews.playerWithFallback(videoPath, fill, onPlayerError, (Function1) failCallback, $composer, pathFlags | 0x1b0,
                  31352);
            $composer.p(false);
         } else {
            $composer.startReplaceGroup(-670763461);
            FillModifier fill = Sizes.FILL;
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode($composer.T);
            LocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, fill);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode(factory);
            } else {
               $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set($composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set($composer, localMap, setLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash($composer, keyHash, setKeyHash);
            NodeHook onAttach = NodeOps.ON_ATTACH;
            NodeUpdater.attach($composer, onAttach);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set($composer, materialized, setModifier);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.CENTER, centerHorizontally,
                  $composer, 54);
            int columnKeyHash = Long.hashCode($composer.T);
            LocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier columnMaterialized = ModifierMaterializer.materialize($composer, base);
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode(factory);
            } else {
               $composer.useNode();
            }
            NodeUpdater.set($composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set($composer, columnLocalMap, setLocals);
            NodeUpdates.updateKeyHash(columnKeyHash, $composer, setKeyHash, $composer, onAttach);
            NodeUpdater.set($composer, columnMaterialized, setModifier);
            // The placeholder icon is 48 in size and drawn in the secondary color at 50% alpha,
            // matching the caption below it.
            Modifier iconModifier = Sizes.size(base, 48.0F);
            long secondary = Palette.TEXT_SECONDARY;
            EditorViews.placeholderIcon(54, Colors.withAlpha(secondary, 0.5F), $composer, iconModifier);
            FontFamilyRef font = Fonts.appFont();
            Weight weight = Weight.LABEL;
            long fontSize = TextUnits.sp(14);
            long lineHeight = TextUnits.sp(22);
            TextStyleSpec style = new TextStyleSpec(0L, fontSize, weight, null, font, 0L, null, null, 0, lineHeight, null, null,
                  16646105);
            long captionColor = Colors.withAlpha(secondary, 0.5F);
            // The caption uses the shared 14/22 sp label style with top padding under the icon.
            TextViews.text("\u89c6\u9891\u539f\u80cc\u666f", PaddingKt.j(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), captionColor, 0L, null,
                  null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 438, 0, 65528);
            GroupEnds.endGroups($composer, true, true, false);
         }
      } else {
         $composer.skipToGroupEnd();
      }
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps the path, onError and the original $changed, so a restart
         // compares the path again and resets the failure holder if the path changed.
         scope.block = new OriginalVideoRestart(videoPath, onError, $changed, (byte) 0);
      }
   }
}
