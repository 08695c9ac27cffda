/*
 * Compose-style UI building blocks for settings screens: a bordered settings card with an optional
 * icon, two styled text lines, a text button, a selectable chip row, and text-field cards. Each
 * function opens a restart group and folds per-parameter change bits into a dirty mask. It runs
 * its body only when shouldExecute says so, and emits layout nodes through one create-or-reuse
 * sequence. Last, it stores a restart object holding its arguments so the composer can call it
 * again. FormField and LabeledField build only the editor lambda and leave all layout to InfoCard.
 */
package unnamed;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class UiComponents {
	public static int stableFlags;

	/**
	 * Draws a clickable, bordered row with an optional icon and a label. Bit 0x10 of defaultFlags
	 * means enabled was not supplied, and it is then forced to true. The icon is tinted with the
	 * primary text color only while enabled.
	 */
	public static final void SettingsCard(
			String labelText,
			BoundCallback trailingIcon,
			Function0 toggleListener,
			ContextElement modifier,
			boolean enabled,
			Composer composer,
			int argsMask,
			int defaultFlags
	) {
		composer.startRestartGroup(-909596171);
		// dirty merges the caller's argsMask with this call's own checks. toggleListener adds 256
		// if its instance changed, else 128. modifier adds 2048 if changed, else 1024.
		int dirty = (composer.changedInstance(toggleListener) ? 256 : 128) | argsMask | (composer.changed(modifier) ? 2048 : 1024);
		int enabledDefault = defaultFlags & 0x10;
		// When enabled is defaulted, 0x6000 sets both bits of its slot, including the 8192 bit the
		// skip test expects. Otherwise enabled is compared only if the caller left those bits
		// empty.
		if (enabledDefault != 0) {
			dirty |= 0x6000;
		} else if ((argsMask & 0x6000) == 0) {
			dirty |= composer.changed(enabled) ? 16384 : 8192;
		}
		// 0x2493 keeps bit 0 plus one bit per slot. The result equals 9362 only when every slot
		// shows its unchanged bit (2, 16, 128, 1024, 8192) and bit 0 is clear. For example, a new
		// toggleListener adds 256 instead of 128, the masked value drops to 9234, and the body
		// runs.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
			if (enabledDefault != 0) {
				enabled = true;
			}
			AiCopyPalette colors = (AiCopyPalette) composer.consume(AppTheme.LocalAppColors);
			// Modifier chain, from the inside out: paddingVertical 48 on the caller's modifier,
			// then a clip and a 1-unit border in the palette border color, both using
			// rounded(999). Next comes a click handler calling toggleListener, then padSymmetric
			// with 16 and 10.
			ContextElement rowModifier = PaddingKt.padSymmetric(EventFilters.createTextNode(LogUtils.border(
					ClippNavUtils.applyColorFilter(SizeModifiers.paddingVertical(modifier, 48.0F), BorderDefaults.rounded(999.0F)),
					1.0F, colors.border, BorderDefaults.rounded(999.0F)), false, null, toggleListener, 15), 16.0F, 10.0F);
			// Row children get 8 units of spacing and are centered vertically.
			RowMeasurePolicy rowLayout = RowDefaults.rememberSpec(new SpacedAligned(8.0F, true, new ArgsInvoker((byte) 25)),
					CompatHost.centerVertically, composer, 54);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			PersistentHashMap locals = composer.currentCompositionLocalMap();
			ContextElement materialized = ModifierChain.materialize(composer, rowModifier);
			NodeConstructor constructor = ComposableSlots.NODE_FACTORY;
			// On first composition composer.inserting is true and a node is created from
			// NODE_FACTORY. On later passes the node already at this position is reused.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			// Measure policy, locals, key hash, init and modifier are written in this fixed order.
			// Every layout node in this file repeats the sequence, sometimes with applyKeyHash
			// covering the key-hash and init steps.
			ColorUtilsKt.updateNode(composer, rowLayout, ComposableSlots.SET_MEASURE_POLICY);
			ColorUtilsKt.updateNode(composer, locals, ComposableSlots.SET_LOCALS);
			ColorUtilsKt.updateKeyHash(composer, keyHash, ComposableSlots.SET_KEY_HASH);
			ColorUtilsKt.initNode(composer, ComposableSlots.INIT);
			ColorUtilsKt.updateNode(composer, materialized, ComposableSlots.SET_MODIFIER);
			// Each branch opens a replace group with its own key and closes it before the label.
			// Toggling icon presence or enabled therefore swaps that part of the tree rather than
			// misreading slots.
			if (trailingIcon != null) {
				composer.startReplaceGroup(374988423);
				if (enabled) {
					composer.startReplaceGroup(-1789018050);
					IconViews.TintedIcon(trailingIcon, colors.textPrimary, null, 20.0F, null, composer, 3078, 20);
					composer.end(false);
				} else {
					composer.startReplaceGroup(-1789016044);
					IconViews.Icon(trailingIcon, null, 20.0F, composer, 390);
					composer.end(false);
				}
			} else {
				// With no icon, a group is still opened here and closed by the end call below, so
				// the group structure keeps the same shape.
				composer.startReplaceGroup(367588785);
			}
			composer.end(false);
			TextViews.Text(labelText, null, colors.textPrimary, ViewTransition.packInt(14), null, null, 0L, null, null,
					ViewTransition.packInt(20), 2, false, 1, 0, null, null, composer, 3078, 3126, 119794);
			// end(true) closes the row node started with startReusableNode above.
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// SettingsCardRecompose keeps all arguments, including the original masks, so a rerun
			// repeats exactly this call.
			scope.block = new SettingsCardRecompose(labelText, trailingIcon, toggleListener, modifier, enabled, argsMask, defaultFlags);
		}
	}

	/**
	 * Shows the fixed section-title string in the primary text color with the sectionTitle
	 * typography.
	 */
	public static final void ShortcutRow(
			ContextElement modifier,
			Composer composer,
			int changed) {
		composer.startRestartGroup(1307797633);
		// OR-ing 0x30 fills the modifier slot without asking the composer. (dirty & 0x13) equals
		// 18 only when changed supplies bit 2 and leaves bit 0 clear.
		int dirty = changed | 0x30;
		ContextElement resultModifier;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			long textColor = ((AiCopyPalette) composer.consume(AppTheme.LocalAppColors)).textPrimary;
			TextStyle style = ((AppTypography) composer.consume(AppTheme.LocalAppTypography)).sectionTitle;
			// The body ignores the passed modifier and lays out with EmptyModifier. The restart
			// object gets that value, or the untouched argument when the body was skipped.
			resultModifier = EmptyModifier.INSTANCE;
			TextViews.Text("快捷指令", resultModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
					composer, 54, 0, 65528);
		} else {
			composer.skipToGroupEnd();
			resultModifier = modifier;
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ModifierRecompose(resultModifier, changed, (byte) 19);
		}
	}

	/**
	 * Button showing text on a solid buttonSurface background clipped to rounded(999). It calls
	 * onClick when clicked and lays the text out in a top-start box.
	 */
	public static final void TextButton(
			int changed,
			Composer composer,
			ContextElement modifier,
			String text,
			Function0 onClick) {
		composer.startRestartGroup(2078804372);
		// The 0x93 mask needs bits 2 (text unchanged), 16 (onClick unchanged) and 128 (from
		// 0x180), with bit 0 clear, to total 146. A changed text gives 4 instead of 2, the masked
		// value becomes 144, and the body runs.
		int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
		ContextElement resultModifier;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			AiCopyPalette colors = (AiCopyPalette) composer.consume(AppTheme.LocalAppColors);
			BorderStroke shape = BorderDefaults.rounded(999.0F);
			EmptyModifier empty = EmptyModifier.INSTANCE;
			ContextElement buttonModifier = PaddingKt.padSymmetric(EventFilters.createTextNode(ComposeUtils.withSolidBackground(
					ClippNavUtils.applyColorFilter(empty, shape), colors.buttonSurface, BorderDefaults.rounded(999.0F)), false, null,
					onClick, 15), 16.0F, 10.0F);
			BoxMeasurePolicy boxPolicy = BoxLayouts.colorMapFor(CompatHost.topStart, false);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			PersistentHashMap locals = composer.currentCompositionLocalMap();
			ContextElement materialized = ModifierChain.materialize(composer, buttonModifier);
			NodeConstructor constructor = ComposableSlots.NODE_FACTORY;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ColorUtilsKt.updateNode(composer, boxPolicy, ComposableSlots.SET_MEASURE_POLICY);
			ColorUtilsKt.updateNode(composer, locals, ComposableSlots.SET_LOCALS);
			ColorUtilsKt.updateKeyHash(composer, keyHash, ComposableSlots.SET_KEY_HASH);
			ColorUtilsKt.initNode(composer, ComposableSlots.INIT);
			ColorUtilsKt.updateNode(composer, materialized, ComposableSlots.SET_MODIFIER);
			// 0xe & dirty forwards text's own change bits (2 or 4) to Text's first slot, so Text
			// can skip work when text did not change.
			TextViews.Text(text, null, colors.textPrimary, ViewTransition.packInt(14), null, null, 0L, null, null,
					ViewTransition.packInt(20), 0, false, 0, 0, null, null, composer, 0xe & dirty | 0xc00, 6, 130034);
			composer.end(true);
			resultModifier = empty;
		} else {
			composer.skipToGroupEnd();
			resultModifier = modifier;
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new TextActionRecompose(text, onClick, resultModifier, changed, (byte) 2);
		}
	}

	/**
	 * Uses the same skip scheme as ShortcutRow, but shows the given text in the body typography.
	 */
	public static final void TitleText(
			int changed,
			Composer composer,
			ContextElement modifier,
			String text
	) {
		composer.startRestartGroup(1590520054);
		int dirty = changed | 0x30;
		ContextElement resultModifier;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			long textColor = ((AiCopyPalette) composer.consume(AppTheme.LocalAppColors)).textPrimary;
			TextStyle style = ((AppTypography) composer.consume(AppTheme.LocalAppTypography)).body;
			resultModifier = EmptyModifier.INSTANCE;
			TextViews.Text(text, resultModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
					composer, 54, 0, 65528);
		} else {
			composer.skipToGroupEnd();
			resultModifier = modifier;
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new TextRecompose(text, resultModifier, changed, (byte) 2);
		}
	}

	/**
	 * Full-width surface column holding a 1-unit divider, then the optional leadingContent, then a
	 * padded box with a rounded chip. The chip's colors and click state follow selected.
	 */
	public static final void ActionRow(
			String label,
			boolean selected,
			Function0 onClick,
			Function2 leadingContent,
			Composer composer,
			int changed) {
		composer.startRestartGroup(415093134);
		// 0x493 keeps bit 0 and the unchanged bits of selected (16), onClick (128) and
		// leadingContent (1024). Bit 2 must come from changed, because label is never compared
		// here. 1170 means all four slots are unchanged.
		int dirty = changed | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
				| (composer.changedInstance(leadingContent) ? 2048 : 1024);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
			AiCopyPalette colors = (AiCopyPalette) composer.consume(AppTheme.LocalAppColors);
			AppTypography typography = (AppTypography) composer.consume(AppTheme.LocalAppTypography);
			EmptyModifier empty = EmptyModifier.INSTANCE;
			ContextElement fullWidth = SizeModifiers.fillWidth(empty, 1.0F);
			long surface = colors.surface;
			RectShape rectangle = Shapes.RECTANGLE;
			ContextElement columnModifier = ComposeUtils.withSolidBackground(fullWidth, surface, rectangle);
			ColumnMeasurePolicy columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.top, CompatHost.start, composer, 0);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			PersistentHashMap locals = composer.currentCompositionLocalMap();
			ContextElement materialized = ModifierChain.materialize(composer, columnModifier);
			NodeConstructor constructor = ComposableSlots.NODE_FACTORY;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeNodeSetter setMeasurePolicy = ComposableSlots.SET_MEASURE_POLICY;
			ColorUtilsKt.updateNode(composer, columnPolicy, setMeasurePolicy);
			ComposeNodeSetter setLocals = ComposableSlots.SET_LOCALS;
			ColorUtilsKt.updateNode(composer, locals, setLocals);
			Integer boxedHash = keyHash;
			ComposeNodeSetter setKeyHash = ComposableSlots.SET_KEY_HASH;
			ColorUtilsKt.updateKeyHash(composer, boxedHash, setKeyHash);
			NodeInitializer init = ComposableSlots.INIT;
			ColorUtilsKt.initNode(composer, init);
			ComposeNodeSetter setModifier = ComposableSlots.SET_MODIFIER;
			ColorUtilsKt.updateNode(composer, materialized, setModifier);
			// Divider line at the top of the row
			BoxLayouts.emptyBox(ComposeUtils.withSolidBackground(SizeModifiers.paddingVertical(SizeModifiers.fillWidth(empty, 1.0F), 1.0F),
					colors.divider, rectangle), composer, 0);
			if (leadingContent == null) {
				composer.startReplaceGroup(-687591999);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-992011712);
				// dirty >> 9 & 0xe moves leadingContent's slot bits (1024 or 2048) down to 2 or 4,
				// the first slot the lambda reads.
				leadingContent.invoke(composer, dirty >> 9 & 0xe);
				composer.end(false);
			}
			// The second padding value drops from 16 to 8 when leadingContent is shown; the other
			// three stay 16.
			ContextElement boxModifier = PaddingKt.padEach(SizeModifiers.fillWidth(empty, 1.0F), 16.0F,
					leadingContent != null ? 8.0F : 16.0F, 16.0F, 16.0F);
			BoxMeasurePolicy boxPolicy = BoxLayouts.colorMapFor(CompatHost.topStart, false);
			int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
			PersistentHashMap boxLocals = composer.currentCompositionLocalMap();
			ContextElement boxMaterialized = ModifierChain.materialize(composer, boxModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ColorUtilsKt.updateNode(composer, boxPolicy, setMeasurePolicy);
			ColorUtilsKt.updateNode(composer, boxLocals, setLocals);
			NodeHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, init);
			ColorUtilsKt.updateNode(composer, boxMaterialized, setModifier);
			// The chip has a minimum height of 48, fills the width, and uses rounded(999) for both
			// clip and background. It passes selected to createTextNode together with onClick.
			ContextElement chipModifier = PaddingKt.padSymmetric(EventFilters.createTextNode(ComposeUtils.withSolidBackground(
					ClippNavUtils.applyColorFilter(SizeModifiers.minHeight(48.0F, 0.0F, 2, SizeModifiers.fillWidth(empty, 1.0F)),
							BorderDefaults.rounded(999.0F)), selected ? colors.chipSelected : colors.chipUnselected,
					BorderDefaults.rounded(999.0F)), selected, null, onClick, 14), 24.0F, 12.0F);
			BoxMeasurePolicy chipPolicy = BoxLayouts.colorMapFor(CompatHost.center, false);
			int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
			PersistentHashMap chipLocals = composer.currentCompositionLocalMap();
			ContextElement chipMaterialized = ModifierChain.materialize(composer, chipModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ColorUtilsKt.updateNode(composer, chipPolicy, setMeasurePolicy);
			ColorUtilsKt.updateNode(composer, chipLocals, setLocals);
			NodeHelpers.applyKeyHash(chipKeyHash, composer, setKeyHash, composer, init);
			ColorUtilsKt.updateNode(composer, chipMaterialized, setModifier);
			TextViews.Text(label, null, selected ? colors.chipSelectedText : colors.chipUnselectedText, 0L, null, null, 0L, null,
					null, 0L, 0, false, 0, 0, null, typography.body, composer, 6, 0, 65530);
			// One helper call ends the nested nodes opened above. It must stay balanced with this
			// method's startReusableNode calls whenever nodes are added or removed.
			ComposerHelpers.endNodes(composer, true, true, true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The ChipRecompose keeps the original changed value, not dirty, so a rerun recomputes
			// the comparisons itself.
			scope.block = new ChipRecompose(label, selected, onClick, leadingContent, changed, (byte) 10);
		}
	}

	/**
	 * Editable text card over a TextFieldValue. It remembers an editor lambda bound to the value,
	 * onValueChange and focusHandle, then lets InfoCard draw the frame. label becomes the title,
	 * supportingText the subtitle, and enabled goes into InfoCard's returnSignal.
	 */
	public static final void FormField(
			TextFieldValue textFieldValue,
			Function1 onValueChange,
			ContextElement modifier,
			FocusHandle focusHandle,
			String label,
			String supportingText,
			boolean enabled,
			Composer composer,
			int flags
	) {
		composer.startRestartGroup(-533166617);
		// Only textFieldValue, supportingText and enabled are compared through the composer. The
		// other slots take their bits from flags or from the fixed 0x180c00.
		int dirty = flags | (composer.changed(textFieldValue) ? 4 : 2) | 0x180c00 | (composer.changed(supportingText) ? 8388608 : 4194304)
				| (composer.changed(enabled) ? 67108864 : 33554432);
		if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
			// isEmpty becomes InfoCard's showAccent, so the label is drawn only while the field
			// text is empty.
			boolean isEmpty = textFieldValue.annotatedString.text.length() == 0;
			ComposableLambda content = ComposableLambdas.rememberDelayedState(1065032807,
					new ValueFieldLambda(textFieldValue, onValueChange, focusHandle, (byte) 3), composer);
			// dirty >> 6 realigns the bits for InfoCard. supportingText's 4194304 or 8388608
			// become 65536 or 131072 in the 0x70000 slot, and enabled's 33554432 or 67108864
			// become 524288 or 1048576 in the 0x380000 slot. 0xc06db0 presets the other slots
			// except showAccent's, which InfoCard compares itself.
			int shifted = dirty >> 6;
			InfoCard(isEmpty, 150, label, supportingText, enabled, content, composer, 0x70000 & shifted | 0xc06db0 | shifted & 0x380000);
			// After the body runs, the restart object gets EmptyModifier instead of the caller's
			// modifier. When the body is skipped, the original is kept.
			modifier = EmptyModifier.INSTANCE;
		} else {
			composer.skipToGroupEnd();
		}
		ContextElement resultModifier = modifier;
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new FormFieldRecompose(textFieldValue, onValueChange, resultModifier, focusHandle, label, supportingText,
					enabled, flags);
		}
	}

	/**
	 * Works like FormField for a plain String. The editor lambda receives label and function, hint
	 * becomes the card title, and the card's contentPadding is 179 instead of 150.
	 */
	public static final void LabeledField(
			String label,
			Function1 function,
			ContextElement modifier,
			String hint,
			String supportingText,
			boolean enabled,
			Composer composer,
			int flags
	) {
		composer.startRestartGroup(-1566905938);
		int dirty = flags | (composer.changed(label) ? 4 : 2) | 0x30c00 | (composer.changed(supportingText) ? 1048576 : 524288)
				| (composer.changed(enabled) ? 8388608 : 4194304);
		ContextElement resultModifier;
		if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
			// isEmpty tests label, the value being edited, so the hint title shows only while that
			// string is empty.
			boolean isEmpty = label.length() == 0;
			ComposableLambda content = ComposableLambdas.rememberDelayedState(-1210080466,
					new StringFieldLambda(label, function, (byte) 10), composer);
			// Here the change bits sit three positions higher than InfoCard expects. dirty >> 3
			// maps supportingText's 524288 or 1048576 to 65536 or 131072, and enabled's 4194304 or
			// 8388608 to 524288 or 1048576.
			int shifted = dirty >> 3;
			InfoCard(isEmpty, 179, hint, supportingText, enabled, content, composer, 0x70000 & shifted | 0xc06db0 | shifted & 0x380000);
			resultModifier = EmptyModifier.INSTANCE;
		} else {
			composer.skipToGroupEnd();
			resultModifier = modifier;
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new LabeledFieldRecompose(label, function, resultModifier, hint, supportingText, enabled, flags);
		}
	}

	/**
	 * Card frame around an editor. A rounded, bordered column holds a weighted text area with an
	 * optional title and the content lambda, followed by a footer row with the optional subtitle.
	 * returnSignal switches both the border and the subtitle to the palette's error color. The
	 * card also tracks focus and the bottom IME inset, and hands both to a remembered
	 * KeyboardEffect.
	 */
	public static final void InfoCard(
			boolean showAccent,
			int contentPadding,
			String title,
			String subtitle,
			boolean returnSignal,
			ComposableLambda content,
			Composer composer,
			int flags
	) {
		composer.startRestartGroup(-733073802);
		int dirty;
		// Each slot is compared only when the caller left its bits at zero. Nonzero bits in flags
		// are taken as already decided, which is how FormField and LabeledField pass in their own
		// results.
		if ((flags & 6) == 0) {
			dirty = (composer.changed(showAccent) ? 4 : 2) | flags;
		} else {
			dirty = flags;
		}
		if ((flags & 0x30) == 0) {
			dirty |= composer.changed(contentPadding) ? 32 : 16;
		}
		int modifierFlags = flags & 0x180;
		EmptyModifier empty = EmptyModifier.INSTANCE;
		// The modifier slot compares EmptyModifier.INSTANCE and the 0x6000 slot compares null.
		// Both are the same value on every call.
		if (modifierFlags == 0) {
			dirty |= composer.changed(empty) ? 256 : 128;
		}
		if ((flags & 0xc00) == 0) {
			dirty |= composer.changed(title) ? 2048 : 1024;
		}
		if ((flags & 0x6000) == 0) {
			dirty |= composer.changed(null) ? 16384 : 8192;
		}
		if ((0x30000 & flags) == 0) {
			dirty |= composer.changed(subtitle) ? 131072 : 65536;
		}
		if ((0x180000 & flags) == 0) {
			dirty |= composer.changed(returnSignal) ? 1048576 : 524288;
		}
		int allDirty = (0xc00000 & flags) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
		// 0x492493 keeps bit 0 and the unchanged bit of eight slots. 4793490 means every slot
		// reports unchanged and bit 0 is clear.
		if (composer.shouldExecute(allDirty & 1, (allDirty & 0x492493) != 4793490)) {
			AiCopyPalette colors = (AiCopyPalette) composer.consume(AppTheme.LocalAppColors);
			AppTypography typography = (AppTypography) composer.consume(AppTheme.LocalAppTypography);
			// Remembered values are matched by call order: first the DispatcherHolder used as
			// requester, then the focused state, the effect and the focus callback. On first
			// composition each slot holds the EMPTY marker and is filled here. Reordering these
			// calls would hand back the wrong objects.
			Object requesterObj = composer.rememberedValue();
			EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
			if (requesterObj == emptyMarker) {
				requesterObj = new DispatcherHolder();
				composer.updateRememberedValue(requesterObj);
			}
			DispatcherHolder requester = (DispatcherHolder) requesterObj;
			Object focusedObj = composer.rememberedValue();
			if (focusedObj == emptyMarker) {
				// focused starts as false and is shared with the StateCallback given to
				// FocusEvents.onChanged below.
				focusedObj = androidx.compose.runtime.e.e(Boolean.FALSE);
				composer.updateRememberedValue(focusedObj);
			}
			StateHolder focused = (StateHolder) focusedObj;
			WeakHashMap holders = ViewAttachTracker.holders;
			InsetsValue ime = InsetsHelper.current(composer).ime;
			ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LocalDensity);
			int imeBottom = ime.insets().bottom;
			Boolean value = (Boolean) focused.getValue();
			Integer boxedBottom = imeBottom;
			// The KeyboardEffect is rebuilt when imeBottom changes or a new requester instance
			// appears. The non-short-circuit | makes both changed calls run every time, keeping
			// their slot reads in step.
			boolean effectChanged = composer.changed(imeBottom) | composer.changedInstance(requester);
			Object effect = composer.rememberedValue();
			if (effectChanged || effect == emptyMarker) {
				effect = new KeyboardEffect(imeBottom, focused, requester, null, (byte) 2);
				composer.updateRememberedValue(effect);
			}
			// Re-runs when focus or the keyboard inset changes
			Effects.launchedEffect(value, boxedBottom, (Function2) effect, composer);
			// The requester is attached to the card modifier, which also gets full width and
			// paddingVertical(contentPadding).
			ContextElement cardModifier = FloatFlagElement.attach(SizeModifiers.paddingVertical(SizeModifiers.fillWidth(empty, 1.0F),
					contentPadding), requester);
			long surface = colors.surface;
			long errorColor = colors.error;
			// Background and border share rounded(16). When returnSignal is true, the 1-unit
			// border uses the error color instead of the border color.
			ContextElement borderedModifier = LogUtils.border(ComposeUtils.withSolidBackground(cardModifier, surface,
					BorderDefaults.rounded(16.0F)), 1.0F, returnSignal ? errorColor : colors.border, BorderDefaults.rounded(16.0F));
			ColumnMeasurePolicy columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.top, CompatHost.start, composer, 0);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			PersistentHashMap locals = composer.currentCompositionLocalMap();
			ContextElement materialized = ModifierChain.materialize(composer, borderedModifier);
			NodeConstructor constructor = ComposableSlots.NODE_FACTORY;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeNodeSetter setMeasurePolicy = ComposableSlots.SET_MEASURE_POLICY;
			ColorUtilsKt.updateNode(composer, columnPolicy, setMeasurePolicy);
			ComposeNodeSetter setLocals = ComposableSlots.SET_LOCALS;
			ColorUtilsKt.updateNode(composer, locals, setLocals);
			Integer boxedHash = keyHash;
			ComposeNodeSetter setKeyHash = ComposableSlots.SET_KEY_HASH;
			ColorUtilsKt.updateKeyHash(composer, boxedHash, setKeyHash);
			NodeInitializer init = ComposableSlots.INIT;
			ColorUtilsKt.initNode(composer, init);
			ComposeNodeSetter setModifier = ComposableSlots.SET_MODIFIER;
			ColorUtilsKt.updateNode(composer, materialized, setModifier);
			// The text area takes weight 1 in the column, since coerceAtMost against
			// Float.MAX_VALUE leaves 1 unchanged. Its padding values are 16, 12, 16 and 0.
			ContextElement textAreaModifier = PaddingKt.padEachDefaults(SizeModifiers.fillWidth(
					new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F), 16.0F, 12.0F, 16.0F, 0.0F, 8);
			BoxMeasurePolicy boxPolicy = BoxLayouts.colorMapFor(CompatHost.topStart, false);
			int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
			PersistentHashMap boxLocals = composer.currentCompositionLocalMap();
			ContextElement boxMaterialized = ModifierChain.materialize(composer, textAreaModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ColorUtilsKt.updateNode(composer, boxPolicy, setMeasurePolicy);
			ColorUtilsKt.updateNode(composer, boxLocals, setLocals);
			NodeHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, init);
			ColorUtilsKt.updateNode(composer, boxMaterialized, setModifier);
			// The title shows only when showAccent is true and title is non-empty. allDirty >> 9 &
			// 0xe turns title's bits 1024 or 2048 into 2 or 4 for Text.
			if (showAccent && title.length() > 0) {
				composer.startReplaceGroup(-941827584);
				TextViews.Text(title, null, colors.textHint, ViewTransition.packInt(16), null, null, 0L, null, null,
						ViewTransition.packInt(24), 0, false, 0, 0, null, null, composer, allDirty >> 9 & 0xe | 0xc00, 6, 130034);
			} else {
				composer.startReplaceGroup(-947167768);
			}
			composer.end(false);
			ContextElement fieldModifier = SizeModifiers.fillWidth(empty, 1.0F);
			// The focus callback is remembered once and never rebuilt, because focused is itself a
			// remembered state object that stays the same.
			Object focusCallback = composer.rememberedValue();
			if (focusCallback == emptyMarker) {
				focusCallback = new StateCallback(focused, (byte) 19);
				composer.updateRememberedValue(focusCallback);
			}
			ContextElement focusModifier = FocusEvents.onChanged(fieldModifier, (Function1) focusCallback);
			TextStyle fieldStyle = new TextStyle(colors.textPrimary, ViewTransition.packInt(16), null, null, null, 0L, null, null, 0,
					ViewTransition.packInt(24), null, null, 16646140);
			// allDirty >> 15 serves two slots. content's 4194304 or 8388608 land on 128 or 256
			// within 0x380 for the lambda, and subtitle's 65536 or 131072 land on 2 or 4 within
			// 0xe for the subtitle Text.
			int shifted = allDirty >> 15;
			content.invoke(focusModifier, fieldStyle, composer, Integer.valueOf(shifted & 0x380));
			// Closes the text-area box before the footer row starts.
			composer.end(true);
			ContextElement footerModifier = PaddingKt.padSymmetric(SizeModifiers.fillWidth(empty, 1.0F), 16.0F, 4.0F);
			RowMeasurePolicy rowPolicy = RowDefaults.rememberSpec(ArrangementDefaults.start, CompatHost.top, composer, 0);
			int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
			PersistentHashMap rowLocals = composer.currentCompositionLocalMap();
			ContextElement rowMaterialized = ModifierChain.materialize(composer, footerModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ColorUtilsKt.updateNode(composer, rowPolicy, setMeasurePolicy);
			ColorUtilsKt.updateNode(composer, rowLocals, setLocals);
			NodeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, init);
			ColorUtilsKt.updateNode(composer, rowMaterialized, setModifier);
			composer.startReplaceGroup(1970125670);
			composer.end(false);
			if (subtitle != null) {
				composer.startReplaceGroup(-906085459);
				// The subtitle uses the caption style and switches from textSecondary to the error
				// color when returnSignal is true.
				TextViews.Text(subtitle, null, returnSignal ? errorColor : colors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0,
						false, 0, 0, null, typography.caption, composer, shifted & 0xe, 0, 65530);
			} else {
				composer.startReplaceGroup(1970125670);
			}
			composer.end(false);
			// These two calls close the footer row and then the card column.
			composer.end(true);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new InfoCardRecompose(showAccent, contentPadding, title, subtitle, returnSignal, content, flags);
		}
	}

	/**
	 * Appends a DescriptionElement carrying description after the existing chain of element.
	 */
	public static final ContextElement withContentDescription(
			ContextElement element,
			String description) {
		return element.then(new DescriptionElement(description));
	}
}
