/*
 * A composable content lambda with two branches, fixed by which constructor built it. Kind 0 shows
 * ProjectScreens.ProjectTypeSection for the PackagingTemplateState in valueState, wiring in
 * onAction and a state setter. Kind 1 lays out a card with a bold title, a text field bound to the
 * String in valueState, a divider, and a row of cancel and submit texts split by a thin box. Both
 * branches call V() instead of their body when composer.S returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class FeedbackContentLambda implements Function2 {
	/**
	 * 0 or 1, chosen only by constructor argument order; any value other than 0 runs the kind 1
	 * branch.
	 */
	public final byte kind;
	public final Function0 onAction;
	/**
	 * Holds a PackagingTemplateState for kind 0 and a String for kind 1. The wrong type fails with
	 * ClassCastException on invoke.
	 */
	public final MutableState2 valueState;

	/**
	 * Function-first argument order selects kind 0.
	 */
	public FeedbackContentLambda(Function0 onAction, MutableState2 valueState) {
		this.kind = ((byte) 0);
		this.onAction = onAction;
		this.valueState = valueState;
	}

	/**
	 * State-first argument order selects kind 1.
	 */
	public FeedbackContentLambda(MutableState2 valueState, Function0 onAction) {
		this.kind = ((byte) 1);
		this.valueState = valueState;
		this.onAction = onAction;
	}

	public @Override Object invoke(Object o, Object o2) {
		// Sentinel compared with values read from composer.P() to tell whether a callback object
		// still has to be built.
		EmptyMarker empty = RememberDefaults.EMPTY;
		boolean defaultExecute = false;
		switch (this.kind) {
			case 0: {
				cv3 composer = (cv3) o;
				int changed = ((Integer) o2).intValue();
				// Passes the low bit of changed and whether its two low bits differ from 2:
				// changed = 2 passes 0 and false, and changed = 3 passes 1 and true.
				// defaultExecute is always false, so the ternary equals the plain comparison.
				if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultExecute)) {
					PackagingTemplateState value = (PackagingTemplateState) valueState.getValue();
					// The PackagingAction is rebuilt when composer.f reports that onAction
					// differs, or when the slot still holds EMPTY. The new object is passed to l0.
					boolean isChanged = composer.f(onAction);
					Object rObj = composer.P();
					if (isChanged || rObj == empty) {
						rObj = new PackagingAction(onAction, (byte) 28);
						composer.l0(rObj);
					}
					Function0 function0 = (Function0) rObj;
					Object setterObj = composer.P();
					// The setter depends only on valueState, which is never compared, so it is
					// built only when the slot holds EMPTY.
					if (setterObj == empty) {
						setterObj = new StateSetter(valueState, (byte) 21);
						composer.l0(setterObj);
					}
					ProjectScreens.ProjectTypeSection(null, value, function0, (Function1) setterObj, composer, 24624);
				} else {
					composer.V();
				}
				// Unit is returned whether or not the body ran.
				return Unit.INSTANCE;
			}
			default: {
				cv3 composer2 = (cv3) o;
				int changed2 = ((Integer) o2).intValue();
				if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
					// The outer column uses the card background and a border rounded by 12.
					long background = ColorValue.cardBackground;
					ActionState border = BorderDefaults.rounded(12.0f);
					EmptyModifier modifier = EmptyModifier.INSTANCE;
					ContextElement contextElementWithSolidBackground =
						ComposeUtils.withSolidBackground(modifier, background, border);
					ColumnMeasurePolicy measurePolicy =
						AspectRatios.createDimensionEventListener(ArrangementDefaults.verticalDefault, CompatHost.columnAlignment, composer2, 0);
					// The key hash, local map and materialized modifier are gathered before the
					// node starts. They are then written through the ComposableSlots setters in
					// the order measure policy, local map, key hash, updater, modifier.
					int hash = Long.hashCode(composer2.T);
					a3a map = composer2.l();
					ContextElement contextElementE = ModifierChain.materialize(composer2, contextElementWithSolidBackground);
					NodeConstructor nodeFactory = ComposableSlots.nodeFactory;
					composer2.f0();
					if (composer2.S) {
						composer2.k(nodeFactory);
					} else {
						composer2.o0();
					}
					NodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
					ColorUtilsKt.setIfChanged(composer2, measurePolicy, setMeasurePolicy);
					NodeSetter setLocalMap = ComposableSlots.setLocalMap;
					ColorUtilsKt.setIfChanged(composer2, map, setLocalMap);
					Integer hashValue = hash;
					NodeSetter setKeyHash = ComposableSlots.setCompositeKeyHash;
					ColorUtilsKt.setIfEnabled(composer2, hashValue, setKeyHash);
					NodeUpdater updater = ComposableSlots.updater;
					ColorUtilsKt.postUpdate(composer2, updater);
					NodeSetter setModifier = ComposableSlots.setModifier;
					ColorUtilsKt.setIfChanged(composer2, contextElementE, setModifier);
					String resourceString = NatureIconHelper.getStringResource(
						com.rennovel.vlogger.R.string.search_result_unsatisfied_feedback_question, composer2);
					ContextElement contextElementPadEachDefaults =
						egg.j(SizeModifiers.weightHorizontal(modifier, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13);
					IntValueWrapper baseline = new IntValueWrapper(3);
					FontWeight2 fontWeight = FontWeight2.Bold;
					// The title is styled at 18 sp with FontWeight2.Bold.
					long fontSize = TextUnits.sp(18);
					psd.b(resourceString, contextElementPadEachDefaults, 0L, 0L, null, null, 0L, null, baseline, 0L, 0, false, 0, 0, null,
						new iud(0L, fontSize, fontWeight, null, null, 0L, null, null, 0, 0L, null, null, 16777209), composer2, 48, 0,
						65020);
					// The text field shows the current String from valueState. Its change handler
					// is a ThumbnailHandler over the same state, built only when the slot holds
					// EMPTY.
					String str = (String) valueState.getValue();
					Object valueChangeObj = composer2.P();
					if (valueChangeObj == empty) {
						valueChangeObj = new ThumbnailHandler(valueState, (byte) 7);
						composer2.l0(valueChangeObj);
					}
					Function1 onValueChange = (Function1) valueChangeObj;
					// The placeholder is built by LambdaFactory from a fixed integer and a
					// StateLambda over valueState.
					RememberedLambda placeholder = LambdaFactory.create(-864897459, new StateLambda(valueState, (byte) 18), composer2);
					TextInputs.textField(str, onValueChange, null, false, false, null, null, null, false, 0, 0, null, null, null,
						null, placeholder, composer2, 48, 196608, 32764);
					Dividers.horizontal(0.0f, 0, 15, 0L, composer2, null);
					ContextElement contextElementB = IntrinsicSizes.height(modifier, DataSource2.Min);
					Icon3 spec = ThemeDefaults3.rememberSpec(
						ArrangementDefaults.horizontalDefault, CompatHost.rowAlignment, composer2, 0
					);
					int hash2 = Long.hashCode(composer2.T);
					a3a map2 = composer2.l();
					ContextElement contextElementE2 = ModifierChain.materialize(composer2, contextElementB);
					composer2.f0();
					if (composer2.S) {
						composer2.k(nodeFactory);
					} else {
						composer2.o0();
					}
					// The row repeats the column's node setup, reusing the same setters; the key
					// hash and updater go through SharedHelpers.applyHashAndUpdate.
					ColorUtilsKt.setIfChanged(composer2, spec, setMeasurePolicy);
					ColorUtilsKt.setIfChanged(composer2, map2, setLocalMap);
					SharedHelpers.applyHashAndUpdate(hash2, composer2, setKeyHash, composer2, updater);
					ColorUtilsKt.setIfChanged(composer2, contextElementE2, setModifier);
					String rating = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.user_rating_cancel, composer2);
					// DenyAction over onAction is rebuilt when composer2.f reports a change or the
					// slot is EMPTY. It is passed as the Function0 to EventFilters.createTextNode.
					boolean deviation = composer2.f(onAction);
					Object cancelObj = composer2.P();
					if (deviation || cancelObj == empty) {
						cancelObj = new DenyAction(onAction, (byte) 14);
						composer2.l0(cancelObj);
					}
					ContextElement contextElementCreateTextNode =
						EventFilters.createTextNode(modifier, false, null, (Function0) cancelObj, 15);
					float weight = 1.0f;
					// weight is the constant 1.0f, so this check passes and coerceAtMost leaves
					// the FloatFlagElement weight at 1.0f.
					if (!(weight > 0.0)) {
						e77.a("invalid weight; must be greater than zero");
					}
					psd.b(
						rating,
						egg.h(
							0.0f,
							16.0f,
							1,
							contextElementCreateTextNode.plus(new FloatFlagElement(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), true))
						),
						0L, 0L, null, null,
						0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 130556
					);
					ContextElement contextElementWeightVertical =
						SizeModifiers.weightVertical(modifier, 1.0f);
					ContextElement dividerModifier =
						SizeModifiers.paddingTopStart(contextElementWeightVertical, 1.0f);
					// The box between the two texts is filled with the onSurface color of
					// LocalColorScheme at alpha 0.12.
					StateRecordFactory em = ColorDefaults.LocalColorScheme;
					AiAvatarVideoGenerateContentKt.ContentBox(
						composer2,
						ComposeUtils.withSolidBackground(
							dividerModifier,
							ColorValue.withAlpha(((ColorPalette2) composer2.j(em)).getOnSurface(), 0.12f),
							StreamHelper.instance
						)
					);
					String ratingSubmit = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.user_rating_submit, composer2);
					// The submit text uses the scheme's primary color.
					long primary = ((ColorPalette2) composer2.j(em)).getPrimary();
					boolean changedSubmit = composer2.f(onAction);
					Object submitObj = composer2.P();
					if (changedSubmit || submitObj == empty) {
						// DialogDismissAction takes both onAction and valueState, but it is
						// rebuilt only when onAction changes or the slot is EMPTY.
						submitObj = new DialogDismissAction(onAction, valueState, (byte) 8);
						composer2.l0(submitObj);
					}
					ContextElement contextElementCreateTextNode2 =
						EventFilters.createTextNode(modifier, false, null, (Function0) submitObj, 15);
					float weight2 = 1.0f;
					if (!(weight2 > 0.0)) {
						e77.a("invalid weight; must be greater than zero");
					}
					psd.b(
						ratingSubmit,
						egg.h(
							0.0f,
							16.0f,
							1,
							contextElementCreateTextNode2.plus(new FloatFlagElement(RangesKt.coerceAtMost(weight2, Float.MAX_VALUE), true))
						),
						primary, 0L, null, null,
						0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 130552
					);
					composer2.p(true);
					composer2.p(true);
				} else {
					composer2.V();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
