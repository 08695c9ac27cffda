/*
 * Dispatches one of nine composable bodies from a single Function2 class. Each constructor fixes
 * the byte tag and spreads its arguments over the shared fields first to fifth and flag; invoke
 * casts them back per tag and forwards to another composable. Tags 0 to 7 are thin forwards with a
 * fixed changed-flags value. Tag 8, and any other value, builds the slider sheet used by
 * sliderWithLabel: a column holding a box (button row plus title), then a slider. Which field
 * carries which argument differs between constructors, so a new case must match its cast in invoke
 * exactly.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ContentLambda7 implements Function2 {
    /**
     * Chooses the branch in invoke. Every constructor but the first hard-codes it; the first takes
     * it from the caller.
     */
    public final byte tag;
    /**
     * These slots hold different types per tag. For example, fourth is an onValueChange Function1
     * for tags 0 and 1, but the finish callback for tag 8.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object first;
    public final boolean flag;

    /**
     * Its slot layout matches what cases 3 and 4 read: first a modifier, second a
     * MediaStateHolder, then the flag and three callbacks.
     */
    public ContentLambda7(ContextElement modifier, MediaStateHolder stateHolder, boolean z, Function1 function1, Function1 function12, Function2 function2, int i, byte b) {
        this.tag = b;
        this.first = modifier;
        this.second = stateHolder;
        this.flag = z;
        this.third = function1;
        this.fourth = function12;
        this.fifth = function2;
    }

    /**
     * Tag 5 fills fourth and fifth in swapped order. Invoke swaps them back, so mediaControls
     * receives requestReload before requestUpdate.
     */
    public ContentLambda7(ContextElement modifier, PlayerModel playerModel, MediaResource mediaResource, boolean z, Function0 requestReload, Function0 requestUpdate, int i) {
        this.tag = (byte) 5;
        this.first = modifier;
        this.second = playerModel;
        this.third = mediaResource;
        this.flag = z;
        this.fifth = requestReload;
        this.fourth = requestUpdate;
    }

    /**
     * Tag 7 puts the modifier in second and the label text in first, the reverse of the tag 5
     * layout.
     */
    public ContentLambda7(ContextElement modifier, boolean z, String str, ToggleStyle toggleStyle, ToggleStyle toggleStyle2, Function0 function0, int i) {
        this.tag = (byte) 7;
        this.second = modifier;
        this.flag = z;
        this.first = str;
        this.third = toggleStyle;
        this.fourth = toggleStyle2;
        this.fifth = function0;
    }

    /**
     * Tag 2 stores the function1 in fourth and the three Function0 callbacks in fifth, second and
     * third, in argument order.
     */
    public ContentLambda7(SettingsEntry settingsEntry, boolean z, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.tag = (byte) 2;
        this.first = settingsEntry;
        this.flag = z;
        this.fourth = function1;
        this.fifth = function0;
        this.second = function02;
        this.third = function03;
    }

    /**
     * Tag 1 keeps the modifier in fifth, after the callback in fourth, matching the cast order of
     * labeledField.
     */
    public ContentLambda7(String str, Function1 function1, ContextElement modifier, String str2, String str3, boolean z, int i) {
        this.tag = (byte) 1;
        this.first = str;
        this.fourth = function1;
        this.fifth = modifier;
        this.second = str2;
        this.third = str3;
        this.flag = z;
    }

    /**
     * Tag 0 has the same string slots as tag 1, but stores a Function0 in fifth instead of a
     * modifier.
     */
    public ContentLambda7(String str, Function1 function1, Function0 function0, boolean z, String str2, String str3, int i) {
        this.tag = (byte) 0;
        this.first = str;
        this.fourth = function1;
        this.fifth = function0;
        this.flag = z;
        this.second = str2;
        this.third = str3;
    }

    /**
     * Tag 6 keeps the onAdd callback in fifth and the two-argument callback in third.
     */
    public ContentLambda7(List list, boolean z, Set set, Function0 onAdd, Function1 function1, Function2 function2, int i) {
        this.tag = (byte) 6;
        this.first = list;
        this.flag = z;
        this.second = set;
        this.fifth = onAdd;
        this.fourth = function1;
        this.third = function2;
    }

    /**
     * Tag 8, built by sliderWithLabel: first is the changed-flag state, second the value state,
     * fourth the finish callback, third the value callback, fifth the dismiss callback.
     */
    public ContentLambda7(MutableValue mutableValue, MutableValue mutableValue2, Function1 function1, boolean z, Function1 function12, Function0 function0) {
        this.tag = (byte) 8;
        this.first = mutableValue;
        this.second = mutableValue2;
        this.fourth = function1;
        this.flag = z;
        this.third = function12;
        this.fifth = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte tag = this.tag;
        Object fifth = this.fifth;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 0:
                ((Number) changedArg).intValue();
                WriteCardUi.inputRow((String) first, (Function1) fourth, (Function0) fifth, this.flag, (String) second, (String) third, (UiComposer) composerArg, DialogComposables.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Number) changedArg).intValue();
                UiComponents.labeledField((String) first, (Function1) fourth, (ContextElement) fifth, (String) second, (String) third, this.flag, (UiComposer) composerArg, DialogComposables.updateChangedFlags(25009));
                return Unit.INSTANCE;
            case 2:
                ((Number) changedArg).intValue();
                LoginScreen.entryItem((SettingsEntry) first, this.flag, (Function1) fourth, (Function0) fifth, (Function0) second, (Function0) third, (UiComposer) composerArg, DialogComposables.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 3:
                ((Number) changedArg).intValue();
                ExtractMediaUtils.senderOptions((ContextElement) first, (MediaStateHolder) second, this.flag, (MediaSender) third, (Function1) fourth, (Function2) fifth, (UiComposer) composerArg, DialogComposables.updateChangedFlags(24577));
                return Unit.INSTANCE;
            case 4:
                ((Number) changedArg).intValue();
                ExtractMediaUtils.senderOptionsCompact((ContextElement) first, (MediaStateHolder) second, this.flag, (MediaSender) third, (Function1) fourth, (Function2) fifth, (UiComposer) composerArg, DialogComposables.updateChangedFlags(24577));
                return Unit.INSTANCE;
            case 5:
                ((Number) changedArg).intValue();
                VideoUiKt.mediaControls((ContextElement) first, (PlayerModel) second, (MediaResource) third, this.flag, (Function0) fifth, (Function0) fourth, (UiComposer) composerArg, DialogComposables.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 6:
                ((Number) changedArg).intValue();
                QuickTrimComposables.itemList((List) first, this.flag, (Set) second, (Function0) fifth, (Function1) fourth, (Function2) third, (UiComposer) composerArg, DialogComposables.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ((Number) changedArg).intValue();
                ComposeUiUtils2.styledToggleRow((ContextElement) second, this.flag, (String) first, (ToggleStyle) third, (ToggleStyle) fourth, (Function0) fifth, (UiComposer) composerArg, DialogComposables.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any tag outside 0 to 7 lands here. Only the tag-8 constructor fills the fields the
            // way this branch casts them.
            default:
                MutableValue sliderChanged = (MutableValue) first;
                MutableValue sliderValue = (MutableValue) second;
                Function1 onValueChangeFinished = (Function1) fourth;
                Function1 onValueChange = (Function1) third;
                Function0 onDismiss = (Function0) fifth;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // Skipped only when the low two bits read 2, the caller's unchanged code with no
                // forced run.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    EmptyMarker companion = BufferPools.bytePool;
                    // Built once per slot, and passed as the action of the animated slide below.
                    if (remembered == companion) {
                        remembered = new LazyInitializer2((byte) 29);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 sheetAction = (Function0) remembered;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // The chain is built inside out: an animated slide on EmptyModifier, then a
                    // solid background from LocalColorScheme with the 16, 16, 0, 0 border, then
                    // symmetric padding.
                    ContextElement sheetModifier = PaddingModifiers.padSymmetricDefaults(0.0f, 8.0f, 1,
                            ComposeUtils.withSolidBackground(AnimationUtil.animatedSlide(390, 1, composer, emptyModifier, sheetAction, false), ((ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme)).getBackground(),
                            BorderDefaults.defaultBorder(16.0f, 16.0f, 0.0f, 0.0f, 12)));

                    // Column: a box holding the button row and the title, then the slider.
                    ColumnLayoutPolicy columnPolicy = RememberHelpers.rememberPair(new SpacedAligned(12.0f, true, new ArgsInvoker((byte) 25)), CompatHost.verticalCenter, composer, 6);
                    // Each node repeats the same steps: capture the key hash, locals and composed
                    // modifier; start the node; create it when inserting, else reuse it; then
                    // apply measure policy, locals, key hash, init and modifier. Every startNode
                    // needs a matching endNode(true), or nesting breaks.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap = composer.currentCompositionLocalScope();
                    ContextElement columnModifier = ModifierChain.composed(composer, sheetModifier);
                    Arrangement2Holder.constructor.getClass();
                    CompositionLocalDefault nodeConstructor = ComposeSlots.nodeConstructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeSlots.setMeasurePolicy;
                    ColorUtilsKt.setIfChanged(composer, columnPolicy, setMeasurePolicy);
                    ComposeNodeSetter setLocalMap = ComposeSlots.setLocalMap;
                    ColorUtilsKt.setIfChanged(composer, localMap, setLocalMap);
                    Integer boxedHash = hashCode;
                    ComposeNodeSetter setKeyHash = ComposeSlots.setCompositeKeyHash;
                    ColorUtilsKt.setIfEnabled(composer, boxedHash, setKeyHash);
                    ColorUtilsKt.postUpdate(composer, ComposeSlots.initNode);
                    ComposeNodeSetter setModifier = ComposeSlots.setModifier;
                    ColorUtilsKt.setIfChanged(composer, columnModifier, setModifier);

                    // The box holds the button row and the title, both measured against the center
                    // alignment.
                    BoxLayoutPolicy boxPolicy = BoxLayout.measurePolicyFor(CompatHost.centerAlignment, false);
                    int hashCode1 = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap1 = composer.currentCompositionLocalScope();
                    ContextElement boxModifier = ModifierChain.composed(composer, emptyModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, boxPolicy, setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, localMap1, setLocalMap);
                    NodeUpdates.setKeyHash(hashCode1, composer, setKeyHash, composer, ComposeSlots.initNode);
                    ColorUtilsKt.setIfChanged(composer, boxModifier, setModifier);

                    // The row gets symmetric padding 8 on its first axis and lays out three
                    // buttons with a spacer between the first and the rest.
                    ContextElement rowPadding = PaddingModifiers.padSymmetricDefaults(8.0f, 0.0f, 2, emptyModifier);
                    RowLayoutPolicy rowPolicy = RowLayout.measurePolicyFor(ArrangementSpecs.defaultHorizontal, CompatHost.rowAlignment, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap2 = composer.currentCompositionLocalScope();
                    ContextElement rowModifier = ModifierChain.composed(composer, rowPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, rowPolicy, setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, localMap2, setLocalMap);
                    NodeUpdates.setKeyHash(hashCode2, composer, setKeyHash, composer, ComposeSlots.initNode);
                    ColorUtilsKt.setIfChanged(composer, rowModifier, setModifier);

                    // Each callback has its own slot and is rebuilt only when a value it captures
                    // reports a change, so recompositions without changes reuse the same instance.
                    boolean valueStateChanged = composer.changed(sliderValue);
                    Object dismissAction = composer.rememberedValue();
                    if (valueStateChanged || dismissAction == companion) {
                        dismissAction = new DismissCallback(sliderValue, (byte) 4);
                        composer.updateRememberedValue(dismissAction);
                    }
                    ComposeWidgets.clickableButton((Function0) dismissAction, null, false, SpeedDialogSlots.startButtonContent, composer, 24576, 14);
                    // The coerced value is always 1.0f, because 1 is below Float.MAX_VALUE.
                    Spacers.spacer(composer, new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
                    boolean callbackChanged = composer.changed(onValueChangeFinished);
                    boolean flag = this.flag;
                    // The non-short-circuit | runs every changed call, so the composer reads the
                    // same slots on each pass even when the first already reports a change.
                    boolean toggleChanged = callbackChanged | composer.changed(flag);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleChanged || toggleAction == companion) {
                        toggleAction = new DeferredToggle(onValueChangeFinished, flag, (byte) 9);
                        composer.updateRememberedValue(toggleAction);
                    }
                    // The middle button's content is rebuilt from flag, so its look follows the
                    // enabled value passed to sliderWithLabel.
                    ComposeWidgets.clickableButton((Function0) toggleAction, null, false, ComposeHelpersKt2.composableLambda(813758700, new ModeContent((byte) 14, flag), composer), composer, 24576, 14);
                    boolean actionChanged = composer.changed(sliderChanged) | composer.changed(onValueChange) | composer.changed(sliderValue) | composer.changed(onDismiss);
                    Object confirmAction = composer.rememberedValue();
                    if (actionChanged || confirmAction == companion) {
                        // The confirm action captures onValueChange, onDismiss and both states
                        // together. Assigning confirmAction after storing keeps the local value
                        // and the slot on one object.
                        DispatchedAction action = new DispatchedAction(onValueChange, onDismiss, sliderChanged, sliderValue, (byte) 22);
                        composer.updateRememberedValue(action);
                        confirmAction = action;
                    }
                    ComposeWidgets.clickableButton((Function0) confirmAction, null, false, SpeedDialogSlots.endButtonContent, composer, 24576, 14);
                    // Closes the row. The next endNode closes the box, and the last closes the
                    // column.
                    composer.endNode(true);

                    // Aligns the title to the top of the enclosing box, so it overlays the button
                    // row.
                    ContextElement titleModifier = DefaultFlowModule.INSTANCE.attachWith(emptyModifier, CompatHost.topAlignment);
                    TypographySet typography = ThemeDefaults.typography;
                    TextStyling titleStyle = ThemeDefaults.typography.titleMedium;
                    ColorPalette2 colors = ThemeDefaults.colors(composer);
                    int colorIndex = ColorConstants.defaultIndex;
                    colors.getClass();
                    // The fixed title is drawn in titleMedium with the primaryText color; the
                    // other arguments keep their defaults.
                    TextViews.label("调整语速", titleModifier, ColorConstants.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65528);
                    composer.endNode(true);

                    ContextElement sliderModifier = PaddingModifiers.padSymmetricDefaults(8.0f, 0.0f, 2, SizeModifiers.weightHorizontal(emptyModifier, 1.0f));
                    // The stored value is scaled by 100 for the slider, so a state of 1.25 shows
                    // as 125.0. The state must hold a Number or the cast throws.
                    float value = ((Number) sliderValue.getValue()).floatValue() * 100.0f;
                    boolean stateChanged = composer.changed(sliderChanged) | composer.changed(sliderValue);
                    Object setter = composer.rememberedValue();
                    // The setter is rebuilt when either state object changes, so the slider always
                    // writes to the states this sheet reads.
                    if (stateChanged || setter == companion) {
                        setter = new StateSetter2(sliderChanged, sliderValue, (byte) 8);
                        composer.updateRememberedValue(setter);
                    }
                    PlaybackSpeedPanel.speedSlider(value, 6, composer, sliderModifier, (Function1) setter);
                    // Closes the column that holds the box and the slider.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
