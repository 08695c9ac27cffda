/*
 * Compose UI for a result detail card, made of an animated action area, an information column and
 * a reusable label/value row. ActionCard shows two animated containers that follow the enabled
 * flag. InfoBlock builds a clickable column of LabelText rows from an AiCoverResultDetail.
 * LabelText lays out one label and one value side by side. Each function records which arguments
 * changed in a bit mask, skips its body when nothing relevant changed, and registers a restart
 * block that re-invokes it with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class ComposeSections{
	public static final long ActionCard = ConnectionObserver.color(2785017856L);
	/**
	 * Clip shape for InfoBlock, built once and shared by every call.
	 */
	public static final ActionState InfoBlock = CornerTemplates.rounded(16.0F, 16.0F, 0.0F, 0.0F, 12);

	public static final void ActionCard(final boolean enabled, final String title, final AiCoverResultDetail detail, final Function0 onClick, UiComposer $composer, final int $changed) {
		int $dirty;
		// Throws NullPointerException at once if onClick is null, before any group is started.
		onClick.getClass();
		$composer.startRestartGroup(1220601483);
		DefaultFlowModule flowScope = DefaultFlowModule.INSTANCE;
		// Each argument owns a slot in $changed. When the caller left a slot at zero, the composer
		// is asked and the slot gets the changed or unchanged code. For example, title's slot adds
		// 128 when unchanged and 256 when changed.
		if (($changed & 6) == 0) {
			$dirty = ($composer.changed(flowScope) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 48) == 0) {
			$dirty |= $composer.changed(enabled) ? 32 : 16;
		}
		if (($changed & 384) == 0) {
			$dirty |= $composer.changed((Object) title) ? 256 : 128;
		}
		if (($changed & 3072) == 0) {
			$dirty |= $composer.changed((Object) detail) ? 2048 : 1024;
		}
		if (($changed & 24576) == 0) {
			$dirty |= $composer.changedInstance(onClick) ? 16384 : 8192;
		}
		// 9362 is the sum of every slot's unchanged code (2, 16, 128, 1024 and 8192). When all
		// five slots report unchanged and bit 0 is clear, the masked value equals 9362 and the
		// body may be skipped.
		if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
			// Without a detail there is nothing to show, so the group ends here
			if (detail == null) {
				// The restart group is closed on this early path too, and the restart block is
				// installed here, because the final endRestartGroup below is not reached.
				RestartScope $composer4 = $composer.endRestartGroup();
				if ($composer4 != null) {
					$composer4.block = new ActionBlock(enabled, title, detail, onClick, $changed, (byte) 0);
					return;
				}
				return;
			}
			AnimSpec sizeTransition = MediaFileUtils.createSizeTransition(280, 0, MotionDefaults.DEFAULT_SPRING, 2);
			AnimSpec contentTransition = MediaFileUtils.createSizeTransition(220, 0, null, 6);
			FillModifier layoutModifier = SizeModifiers.bothWeight;
			TrackingProxy containerPropsStart = AnimationHelpers.enterSpec(contentTransition, 2);
			ExitSpec containerPropsEnd = AnimationHelpers.transitionHolder(contentTransition, 2);
			ComposableBlock content = ComposeHelpersKt2.rememberDelayedState(-2043689805, new ContentLambda(onClick, (byte) 2), $composer);
			// Moves the enabled slot down to the first slot position for animatedContainer: a
			// changed enabled (32) becomes 32 >> 3 = 4, and an unchanged one (16) becomes 2.
			int $changed2 = $dirty >> 3 & 14;
			AnimatedContainers.animatedContainer(enabled, layoutModifier, containerPropsStart, containerPropsEnd, null, content, $composer, $changed2 | 0x30db0, 16);
			BoxAlignment center = AlignmentDefaults.center;
			UiModifier actionsModifier = flowScope.attachWith(SmilePrefs.INSTANCE, center);
			// The offset function is created only while the slot still holds the EMPTY marker. It
			// is then stored, so later passes reuse the same instance instead of allocating a new
			// one.
			Object it = $composer.rememberedValue();
			EmptyValue empty = ComposerDefaults.EMPTY;
			if (it == empty) {
				it = new OffsetLambda((byte) 1);
				$composer.updateRememberedValue(it);
			}
			TrackingProxy enterTransition = AnimationHelpers.enterWithOffset(sizeTransition, (Function1) it);
			// A second remembered slot, read in order after the first, supplies the exit offset
			// function.
			Object it3 = $composer.rememberedValue();
			if (it3 == empty) {
				it3 = new OffsetLambda((byte) 1);
				$composer.updateRememberedValue(it3);
			}
			AnimatedContainers.animatedContainer(enabled, actionsModifier, enterTransition, AnimationHelpers.exitWithOffset(sizeTransition, (Function1) it3), null,
					ComposeHelpersKt2.rememberDelayedState(705541340, new ComposeLambda13(title, detail, onClick, (byte) 8), $composer), $composer, $changed2 | 0x30000, 16);
		} else {
			// Nothing needs recomputing, so the composer moves past this group's content.
			$composer.skipToGroupEnd();
		}
		RestartScope $composer5 = $composer.endRestartGroup();
		if ($composer5 != null) {
			// The block captures the original $changed rather than $dirty, so a rerun repeats the
			// same change checks.
			$composer5.block = new ActionBlock(enabled, title, detail, onClick, $changed, (byte) 1);
		}
	}

	/**
	 * Builds a clickable column holding the title row, then a nested column with a divider and the
	 * detail rows. detail must be non-null here, because its fields are read directly.
	 */
	public static final void InfoBlock(final String title, final AiCoverResultDetail detail, final Function0 onClick, UiComposer $composer, final int $changed) {
		$composer.startRestartGroup(1580334035);
		// Title and detail are always compared, whatever the caller's bits say: title adds 2 or 4
		// and detail adds 16 or 32. onClick has no slot.
		int $changedInstance = $changed | ($composer.changed((Object) title) ? 4 : 2) | ($composer.changed((Object) detail) ? 32 : 16);
		// 19 masks bit 0 plus the two unchanged codes; the value equals 18 only when both
		// arguments are unchanged and bit 0 is clear.
		if ($composer.shouldExecute($changedInstance & 1, ($changedInstance & 19) != 18)) {
			SmilePrefs blockModifier = SmilePrefs.INSTANCE;
			UiModifier modifier = ClipModifiers.clip(SizeModifiers.weightHorizontal(blockModifier, 1.0F), ComposeSections.InfoBlock);
			long j = Palette.background;
			BlockShape shape = StreamHelper.instance;
			UiModifier modifier2 = ControlState.withBackground(modifier, j, shape);
			Object it = $composer.rememberedValue();
			if (it == ComposerDefaults.EMPTY) {
				it = new ClickHandler((byte) 24);
				$composer.updateRememberedValue(it);
			}
			UiModifier clickableBlock = InsetModifiers.applyInsets(PaddingHelpers.padEachDefaults(ClippNavUtils.clickableBase(1, $composer, modifier2, (Function0) it, false), 0.0F, 16.0F, 0.0F, 0.0F, 13));
			HorizontalAlignment horizontal = AlignmentDefaults.start;
			VerticalArrangement vertical = ArrangementDefaults.defaultVertical;
			LayoutPolicy pairColumn = RememberHelpers.rememberPair(vertical, horizontal, $composer, 0);
			int columnCompositeKey = Long.hashCode($composer.compositeKeyHash);
			LocalValueMap columnCompositionLocals = $composer.getCurrentCompositionLocalMap();
			UiModifier columnModifier = ModifierChain.composed($composer, clickableBlock);
			NodeFactory factory = NodeSetters.constructor;
			// A layout node is created only while the composer is inserting. Otherwise the
			// existing node is reused, and the setters below update its properties.
			$composer.startReusableNode();
			if ($composer.inserting) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}
			NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
			NodeUpdater.set($composer, pairColumn, setMeasurePolicy);
			NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
			NodeUpdater.set($composer, columnCompositionLocals, setCompositionLocals);
			Integer compositeKey = columnCompositeKey;
			NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
			NodeUpdater.setKey($composer, compositeKey, setCompositeKeyHash);
			NodeCallback applyNodeChanges = NodeSetters.applyNodeChanges;
			NodeUpdater.applyCallback($composer, applyNodeChanges);
			NodeSetter setModifier = NodeSetters.setModifier;
			NodeUpdater.set($composer, columnModifier, setModifier);
			// Shifting by 3 moves title's slot bits into LabelText's value slot: unchanged 2
			// becomes 16, and changed 4 becomes 32.
			LabelText(IconCoverUtils.resolveText((NamedSetItem) TextLabels.titleLabel.getValue(), $composer), title, $composer, $changedInstance << 3 & 112);
			UiModifier content = PaddingHelpers.padEachDefaults(SizeModifiers.weightHorizontal(blockModifier, 1.0F), 0.0F, 8.0F, 0.0F, 16.0F, 5);
			LayoutPolicy pairColumn2 = RememberHelpers.rememberPair(vertical, horizontal, $composer, 0);
			int columnCompositeKey2 = Long.hashCode($composer.compositeKeyHash);
			LocalValueMap columnCompositionLocals2 = $composer.getCurrentCompositionLocalMap();
			UiModifier columnModifier2 = ModifierChain.composed($composer, content);
			$composer.startReusableNode();
			if ($composer.inserting) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}
			NodeUpdater.set($composer, pairColumn2, setMeasurePolicy);
			NodeUpdater.set($composer, columnCompositionLocals2, setCompositionLocals);
			NodeHelpers.setKeyAndApply(columnCompositeKey2, $composer, setCompositeKeyHash, $composer, applyNodeChanges);
			NodeUpdater.set($composer, columnModifier2, setModifier);
			// Thin divider line above the detail rows
			DividerBox.render(ControlState.withBackground(SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(blockModifier, 1.0F), 1.0F), ColorUtils.paletteColor17, shape), $composer, 6);
			LabelText(IconCoverUtils.resolveText((NamedSetItem) TextLabels.ratioLabel.getValue(), $composer), detail.ratio, $composer, 0);
			LabelText(IconCoverUtils.resolveText((NamedSetItem) TextLabels.generationMethodLabel.getValue(), $composer), detail.generationMethod, $composer, 0);
			String title2 = detail.templateTitle;
			// Separate group keys keep the present-row and absent-row shapes apart; end(false)
			// closes whichever group was opened.
			if (title2 == null) {
				$composer.startReplaceGroup(-592433356);
			} else {
				$composer.startReplaceGroup(-592433355);
				LabelText(IconCoverUtils.resolveText((NamedSetItem) TextLabels.templateTitleLabel.getValue(), $composer), title2, $composer, 0);
			}
			$composer.end(false);
			String text = detail.adjustmentNote;
			if (text == null) {
				$composer.startReplaceGroup(-592169670);
			} else {
				$composer.startReplaceGroup(-592169669);
				LabelText(IconCoverUtils.resolveText((NamedSetItem) TextLabels.adjustmentNoteLabel.getValue(), $composer), text, $composer, 0);
			}
			$composer.end(false);
			// Closes the inner column first, then the outer one, matching the two
			// startReusableNode calls.
			$composer.end(true);
			$composer.end(true);
		} else {
			$composer.skipToGroupEnd();
		}
		RestartScope $composer4 = $composer.endRestartGroup();
		if ($composer4 != null) {
			$composer4.block = new ComposeContentLambda4(title, detail, onClick, $changed, (byte) 16);
		}
	}

	/**
	 * Lays out one row: the label in body style on the left and the value in subtitle style on the
	 * right, 16 apart.
	 */
	public static final void LabelText(final String label, final String value, UiComposer $composer, final int $changed) {
		int $changed1;
		$composer.startRestartGroup(899938414);
		if (($changed & 6) == 0) {
			$changed1 = $changed | ($composer.changed((Object) label) ? 4 : 2);
		} else {
			$changed1 = $changed;
		}
		// Label uses the 2/4 slot and value uses the 16/32 slot, each filled only when the caller
		// left it at zero.
		int $dirty = ($changed & 48) == 0 ? $changed1 | ($composer.changed((Object) value) ? 32 : 16) : $changed1;
		if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
			UiModifier modifier2 = PaddingHelpers.padSymmetric(SizeModifiers.weightHorizontal(SmilePrefs.INSTANCE, 1.0F), 16.0F, 8.0F);
			RowLayoutPolicy measureBlocks = BoxMeasureUnboundedPolicy.measureBlocks(new SpacedArrangement(16.0F, true, new ArgsInvoker((byte) 25)), AlignmentDefaults.centerVertical, $composer, 54);
			int boxCompositeKey = Long.hashCode($composer.compositeKeyHash);
			LocalValueMap boxCompositionLocals = $composer.getCurrentCompositionLocalMap();
			UiModifier boxModifier = ModifierChain.composed($composer, modifier2);
			NodeFactory factory = NodeSetters.constructor;
			$composer.startReusableNode();
			if ($composer.inserting) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}
			NodeUpdater.set($composer, measureBlocks, NodeSetters.setMeasurePolicy);
			NodeUpdater.set($composer, boxCompositionLocals, NodeSetters.setCompositionLocals);
			NodeUpdater.setKey($composer, boxCompositeKey, NodeSetters.setCompositeKeyHash);
			NodeUpdater.applyCallback($composer, NodeSetters.applyNodeChanges);
			NodeUpdater.set($composer, boxModifier, NodeSetters.setModifier);
			TextStyleValue bodyStyle = TextStyleDefaults.bodyStyle();
			// $dirty & 14 passes the label's slot through as the first slot of the text call.
			TextRenderer.text(label, null, ColorUtils.paletteColor2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, $dirty & 14 | 384, 0, 65530);
			TextStyleValue subtitleStyle = TextStyleDefaults.subtitleStyle();
			long valueColor = ColorUtils.paletteColor1;
			// The value gets a weight of 1 with fill, so it takes the width left after the label;
			// coerceAtMost keeps that weight at 1.0.
			TextRenderer.text(value, new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), valueColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, $dirty >> 3 & 14 | 384, 0, 65528);
			$composer.end(true);
		} else {
			$composer.skipToGroupEnd();
		}
		RestartScope $composer3 = $composer.endRestartGroup();
		if ($composer3 != null) {
			$composer3.block = new ComposeDispatchLambda2((byte) 1, $changed, label, value);
		}
	}
}
