/*
 * Renders one of four composable bodies from a single Function3, chosen by kind and fed by eight
 * captured values. Case 0 shows an audio source selector above a surface, case 1 a tabbed list,
 * and case 2 either a project list with a create button or a script list, depending on project
 * type. Any other kind shows a button beside a surface panel. Every body follows the same path:
 * skip when the changed bits allow it, create or reuse a layout node, apply its setters, cache
 * callbacks in the composer's remembered slots, emit children and close the node. Each constructor
 * must store values in the slots from which the matching case casts them.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

// Composable content lambdas sharing one class; kind selects which body runs.
public final class ComposeContentLambda9 implements Function3 {
    /**
     * The types held in the slots depend on kind. invoke casts each slot, so a value stored in the
     * wrong slot fails with ClassCastException only when that body runs.
     */
    public final Object slotB;
    public final Object slotC;
    public final Object slotD;
    public final Object slotE;
    public final Object slotF;
    public final Object slotG;
    public final Object slotH;
    public final Object slotI;
    /**
     * 0, 1 and 2 have their own cases in invoke; 3 and any other value run the default case.
     */
    public final byte kind;

    /**
     * Fixes kind at 2 and lays the values out as case 2 reads them: scope in B, flow mode in C,
     * list view model in D, activity in E, project type state in F, feature view model in G,
     * source state in H and scripts state in I.
     */
    public ComposeContentLambda9(FlowMode flowMode, MutableValue projectTypeState, CoroutineScope scope, ScriptListViewModel listViewModel, AppCompatActivity activity, FeatureUsageViewModel featureViewModel, MutableValue sourceState, MutableValue scriptsState) {
        this.kind = 2;
        this.slotC = flowMode;
        this.slotF = projectTypeState;
        this.slotB = scope;
        this.slotD = listViewModel;
        this.slotE = activity;
        this.slotG = featureViewModel;
        this.slotH = sourceState;
        this.slotI = scriptsState;
    }

    public ComposeContentLambda9(Object first, Object second, Object third, Object fourth, Object fifth, final Function sixth, final Function2 seventh, Object eighth, byte kind) {
        this.kind = kind;
        this.slotB = first;
        this.slotC = second;
        this.slotD = third;
        this.slotE = fourth;
        this.slotF = fifth;
        this.slotG = sixth;
        this.slotH = seventh;
        this.slotI = eighth;
    }

    /**
     * Fixes kind at 3, which reaches the default case. The content function goes in G and the
     * brush in H, where that case reads them.
     */
    public ComposeContentLambda9(MutableValue stateF, ConfirmDialogState stateE, CoroutineScope scope, MutableValue stateC, MutableValue stateD, Function4 content, LinearGradientBrush brush, MutableValue stateI) {
        this.kind = 3;
        this.slotF = stateF;
        this.slotE = stateE;
        this.slotB = scope;
        this.slotC = stateC;
        this.slotD = stateD;
        this.slotG = content;
        this.slotH = brush;
        this.slotI = stateI;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedBits) {
        Unit unit;
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.slotB;
                CancelHandle cancelHandle = (CancelHandle) this.slotC;
                ResourceHolder3 resourceHolder = (ResourceHolder3) this.slotD;
                ClickState clickState = (ClickState) this.slotE;
                ValueProvider3 stateF = (MutableValue) this.slotF;
                ComposableLambda content = (ComposableLambda) this.slotG;
                ComposableLambda content1 = (ComposableLambda) this.slotH;
                ComposableLambda content2 = (ComposableLambda) this.slotI;
                SpacingProvider boxScope = (SpacingProvider) receiver;
                Composer cv = (Composer) composer;
                int changedFlags = ((Integer) changedBits).intValue();
                // getClass throws NullPointerException for a null scope before anything is
                // emitted.
                boxScope.getClass();
                // Only flags with bit 4 set and bit 0 clear (value 16 under mask 17) let the
                // composer skip. Any other pattern, such as 0 or 17, makes the body run.
                if (cv.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // The node steps run in a fixed order: start a reusable node, create it while
                    // the composer is inserting or reuse the existing one otherwise, apply each
                    // setter, and finally call endNode.
                    BoxLayout boxLayout = RememberHelpers.rememberPair(Arrangement3.VERTICAL, Alignments.CENTER_HORIZONTAL, cv, 0);
                    int keyHash = Long.hashCode(cv.compoundKeyHash);
                    ComposerState localMap = cv.currentCompositionLocalMap();
                    Modifier2 composedModifier = ComposedModifierKt.composed(cv, ModifierCompanion.INSTANCE);
                    ComposeNodes.CONSTRUCTOR.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.FACTORY;
                    cv.startReusableNode();
                    if (cv.inserting) {
                        cv.createNode(factory);
                    } else {
                        cv.useNode();
                    }
                    ComposeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
                    // setIfChanged applies a setter only when the value differs from the one
                    // stored for this node. The key hash goes through setIfEnabled and the layout
                    // direction through postUpdate instead.
                    ComposeUpdater.setIfChanged(cv, boxLayout, setModifier);
                    ComposeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    ComposeUpdater.setIfChanged(cv, localMap, setMeasurePolicy);
                    Integer boxedKeyHash = keyHash;
                    ComposeSetter setDensity = ComposeNodeSetters.SET_DENSITY;
                    ComposeUpdater.setIfEnabled(cv, boxedKeyHash, setDensity);
                    ComposeSetter2 setLayoutDirection = ComposeNodeSetters.SET_LAYOUT_DIRECTION;
                    ComposeUpdater.postUpdate(cv, setLayoutDirection);
                    ComposeSetter setCompositeKey = ComposeNodeSetters.SET_COMPOSITE_KEY;
                    ComposeUpdater.setIfChanged(cv, composedModifier, setCompositeKey);
                    AudioOption selectedOption = (AudioOption) stateF.getValue();
                    // Uses | rather than || so every changed call runs on each pass. Each call
                    // reads and records its own remembered slot, so skipping one would shift the
                    // slots behind it.
                    boolean inputsChanged = cv.changedInstance(scope) | cv.changed(cancelHandle) | cv.changedInstance(resourceHolder) | cv.changed(clickState);
                    Object onSelect = cv.rememberedValue();
                    // The lambda is rebuilt when any of the four inputs changed or on first
                    // composition, when the slot still holds the EMPTY sentinel. Otherwise the
                    // cached instance is reused, so the selector sees a stable callback.
                    if (inputsChanged || onSelect == ComposerEmpty.EMPTY) {
                        SwitchLambda5 switchLambda = new SwitchLambda5(scope, stateF, cancelHandle, resourceHolder, clickState, (byte) 0);
                        cv.updateRememberedValue(switchLambda);
                        onSelect = switchLambda;
                    }
                    // The selector gets the current option read from stateF and the remembered
                    // callback.
                    ComposeUtils9.SourceSelector(selectedOption, (Function1) onSelect, cv, 0);
                    ContentColor backgroundColor = SizeKt.bothWeight;
                    // The three captured content lambdas are wrapped in one composable lambda for
                    // the surface, and clickState is passed through to it.
                    SurfaceKt.Surface(0.0F, 2, 100687920, 16108, null, ComposableLambdas.composableLambda(1835718892, new AiAvatarListComposable(content, content1, content2, (byte) 2), cv), cv, backgroundColor, null, null, null, clickState, null, null, null, false);
                    // Closes the node opened by startReusableNode above.
                    cv.endNode(true);
                } else {
                    // Nothing is emitted when skipping; the composer moves past this group's
                    // recorded content.
                    cv.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                List list = (List) this.slotB;
                List list1 = (List) this.slotC;
                Function1 function = (Function1) this.slotD;
                Function0 function1 = (Function0) this.slotE;
                Function1 function2 = (Function1) this.slotF;
                Function1 function3 = (Function1) this.slotG;
                Function2 function4 = (Function2) this.slotH;
                IntState intState = (IntState) this.slotI;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer cv = (Composer) composer;
                int changedFlags = ((Integer) changedBits).intValue();
                columnScope.getClass();
                // Same skip rule as case 0.
                if (cv.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    BoxLayout boxLayout = RememberHelpers.rememberPair(Arrangement3.VERTICAL, Alignments.CENTER_HORIZONTAL, cv, 0);
                    int keyHash = Long.hashCode(cv.compoundKeyHash);
                    ComposerState localMap = cv.currentCompositionLocalMap();
                    Modifier2 composedModifier = ComposedModifierKt.composed(cv, ModifierCompanion.INSTANCE);
                    ComposeNodes.CONSTRUCTOR.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.FACTORY;
                    cv.startReusableNode();
                    if (cv.inserting) {
                        cv.createNode(factory);
                    } else {
                        cv.useNode();
                    }
                    ComposeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
                    ComposeUpdater.setIfChanged(cv, boxLayout, setModifier);
                    ComposeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    ComposeUpdater.setIfChanged(cv, localMap, setMeasurePolicy);
                    Integer boxedKeyHash = keyHash;
                    ComposeSetter setDensity = ComposeNodeSetters.SET_DENSITY;
                    ComposeUpdater.setIfEnabled(cv, boxedKeyHash, setDensity);
                    ComposeSetter2 setLayoutDirection = ComposeNodeSetters.SET_LAYOUT_DIRECTION;
                    ComposeUpdater.postUpdate(cv, setLayoutDirection);
                    ComposeSetter setCompositeKey = ComposeNodeSetters.SET_COMPOSITE_KEY;
                    ComposeUpdater.setIfChanged(cv, composedModifier, setCompositeKey);
                    // Read on every pass so TabbedList sees the current selection.
                    int selectedIndex = intState.getIntValue();
                    Object rememberedSetter = cv.rememberedValue();
                    // Created only on first composition and never rebuilt, since this check looks
                    // only for the EMPTY sentinel.
                    if (rememberedSetter == ComposerEmpty.EMPTY) {
                        rememberedSetter = new IntStateLambda(intState, (byte) 4);
                        cv.updateRememberedValue(rememberedSetter);
                    }
                    Function1 function5 = (Function1) rememberedSetter;
                    // Each of the four callbacks below wraps function together with one other
                    // captured function and is rebuilt when either of them changes. Each block
                    // reads the next remembered slot in turn, so the blocks must keep their order.
                    boolean firstChanged = cv.changed(function) | cv.changed(function1);
                    Object rememberedClick = cv.rememberedValue();
                    if (firstChanged || rememberedClick == ComposerEmpty.EMPTY) {
                        rememberedClick = new PurchaseClickAction(function, function1, (byte) 0);
                        cv.updateRememberedValue(rememberedClick);
                    }
                    Function0 function6 = (Function0) rememberedClick;
                    boolean secondChanged = cv.changed(function) | cv.changed(function2);
                    Object rememberedConsumer = cv.rememberedValue();
                    if (secondChanged || rememberedConsumer == ComposerEmpty.EMPTY) {
                        rememberedConsumer = new DelegatingConsumer(function, function2, (byte) 0);
                        cv.updateRememberedValue(rememberedConsumer);
                    }
                    Function1 function7 = (Function1) rememberedConsumer;
                    boolean thirdChanged = cv.changed(function) | cv.changed(function3);
                    Object rememberedConsumer1 = cv.rememberedValue();
                    if (thirdChanged || rememberedConsumer1 == ComposerEmpty.EMPTY) {
                        rememberedConsumer1 = new DelegatingConsumer(function, function3, (byte) 1);
                        cv.updateRememberedValue(rememberedConsumer1);
                    }
                    Function1 function8 = (Function1) rememberedConsumer1;
                    boolean fourthChanged = cv.changed(function) | cv.changed(function4);
                    Object rememberedDispatcher = cv.rememberedValue();
                    if (fourthChanged || rememberedDispatcher == ComposerEmpty.EMPTY) {
                        rememberedDispatcher = new DispatchingLambda6(function, function4, (byte) 27);
                        cv.updateRememberedValue(rememberedDispatcher);
                    }
                    Function2 function9 = (Function2) rememberedDispatcher;
                    // TabbedList receives the index, its setter, both lists and the four
                    // remembered callbacks.
                    TabbedListScreens.TabbedList(selectedIndex, function5, list, list1, function6, function7, function8, function9, cv, 48);
                    cv.endNode(true);
                } else {
                    cv.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                FlowMode flowMode = (FlowMode) this.slotC;
                ValueProvider3 stateF = (MutableValue) this.slotF;
                CoroutineScope scope = (CoroutineScope) this.slotB;
                ScriptListViewModel listViewModel = (ScriptListViewModel) this.slotD;
                AppCompatActivity activity = (AppCompatActivity) this.slotE;
                FeatureUsageViewModel featureViewModel = (FeatureUsageViewModel) this.slotG;
                MutableValue sourceState = (MutableValue) this.slotH;
                ValueProvider3 stateI = (ValueProvider3) this.slotI;
                SpacingProvider boxScope = (SpacingProvider) receiver;
                Composer cv = (Composer) composer;
                int changedFlags = ((Integer) changedBits).intValue();
                boxScope.getClass();
                // When bits 1 and 2 are both clear, the caller gave no verdict on the scope. The
                // scope is then compared here and marked 4 for changed or 2 for same.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= cv.changed(boxScope) ? 4 : 2;
                }
                // With the scope bits folded in, the mask is 19, and only 18 (bits 4 and 1 set,
                // bit 0 clear) allows a skip. For example, incoming 16 with an unchanged scope
                // becomes 18 and may skip, while 16 with a changed scope becomes 20, gives 16
                // under the mask, and runs.
                if (cv.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
                    // Unlike the other cases, the outer node's modifier is derived from the
                    // receiving scope.
                    Modifier2 composedModifier = PaddingKt.withPadding(ModifierCompanion.INSTANCE, boxScope);
                    MeasurePolicy measurePol = SelectionColors2.colorMapFor(Alignments.CENTER, false);
                    int keyHash = Long.hashCode(cv.compoundKeyHash);
                    ComposerState localMap = cv.currentCompositionLocalMap();
                    Modifier2 composedModifier1 = ComposedModifierKt.composed(cv, composedModifier);
                    ComposeNodes.CONSTRUCTOR.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.FACTORY;
                    cv.startReusableNode();
                    if (cv.inserting) {
                        cv.createNode(factory);
                    } else {
                        cv.useNode();
                    }
                    ComposeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
                    ComposeUpdater.setIfChanged(cv, measurePol, setModifier);
                    ComposeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    ComposeUpdater.setIfChanged(cv, localMap, setMeasurePolicy);
                    Integer boxedKeyHash = keyHash;
                    ComposeSetter setDensity = ComposeNodeSetters.SET_DENSITY;
                    ComposeUpdater.setIfEnabled(cv, boxedKeyHash, setDensity);
                    ComposeSetter2 setLayoutDirection = ComposeNodeSetters.SET_LAYOUT_DIRECTION;
                    ComposeUpdater.postUpdate(cv, setLayoutDirection);
                    ComposeSetter setCompositeKey = ComposeNodeSetters.SET_COMPOSITE_KEY;
                    ComposeUpdater.setIfChanged(cv, composedModifier1, setCompositeKey);
                    ProjectType projectType = (ProjectType) stateF.getValue();
                    // The two branches use replaceable groups with distinct keys, which keeps the
                    // remembered slots of the project branch and the script-list branch apart when
                    // the project type switches.
                    if (projectType == ProjectType.UserProject) {
                        cv.startReplaceableGroup(1708234800);
                        BoxLayout boxLayout = RememberHelpers.rememberPair(Arrangement3.VERTICAL, Alignments.CENTER_HORIZONTAL, cv, 0);
                        int columnKeyHash = Long.hashCode(cv.compoundKeyHash);
                        ComposerState columnLocalMap = cv.currentCompositionLocalMap();
                        Modifier2 composedModifier1b = ComposedModifierKt.composed(cv, ModifierCompanion.INSTANCE);
                        cv.startReusableNode();
                        if (cv.inserting) {
                            cv.createNode(factory);
                        } else {
                            cv.useNode();
                        }
                        ComposeUpdater.setIfChanged(cv, boxLayout, setModifier);
                        ComposeUpdater.setIfChanged(cv, columnLocalMap, setMeasurePolicy);
                        // Applies the key hash and the layout direction in one call, in place of
                        // the separate setIfEnabled and postUpdate steps used for the outer node.
                        Strings.applyAll(columnKeyHash, cv, setDensity, cv, setLayoutDirection);
                        ComposeUpdater.setIfChanged(cv, composedModifier1b, setCompositeKey);
                        Modifier2 paddedModifier = SizeKt.weightBoth(PaddingKt.padEachDefaults(PaddingKt.padSymmetricDefaults(16.0F, 0.0F, 2, ModifierCompanion.INSTANCE), 0.0F, 16.0F, 0.0F, 8.0F, 5), 56.0F);
                        // flowMode is compared by its ordinal through changed, and the other three
                        // inputs by instance.
                        boolean inputsChanged = cv.changedInstance(scope) | cv.changed(flowMode.ordinal()) | cv.changedInstance(listViewModel) | cv.changedInstance(activity);
                        Object onCreate = cv.rememberedValue();
                        if (inputsChanged || onCreate == ComposerEmpty.EMPTY) {
                            ActionLambda2 actionLambda = new ActionLambda2((byte) 9, sourceState, scope, flowMode, listViewModel, activity);
                            cv.updateRememberedValue(actionLambda);
                            onCreate = actionLambda;
                        }
                        // The create button receives the padded, weighted modifier and the
                        // remembered action.
                        ProjectScreens.CreateProjectButton(6, cv, paddedModifier, (Function0) onCreate);
                        Modifier2 paddedModifier2 = SizeKt.weightHorizontal(ModifierCompanion.INSTANCE, 1.0F).then(new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
                        // The current script list, read on every pass.
                        List value = (List) stateI.getValue();
                        boolean viewModelChanged = cv.changedInstance(listViewModel);
                        Object rememberedAction = cv.rememberedValue();
                        // Both the suspend action and the task below are keyed only on the view
                        // model, and each takes its own remembered slot.
                        if (viewModelChanged || rememberedAction == ComposerEmpty.EMPTY) {
                            rememberedAction = new MultiStepSuspendLambda2(sourceState, listViewModel, null, (byte) 16);
                            cv.updateRememberedValue(rememberedAction);
                        }
                        Function2 function = (Function2) rememberedAction;
                        boolean viewModelChanged1 = cv.changedInstance(listViewModel);
                        Object rememberedTask = cv.rememberedValue();
                        if (viewModelChanged1 || rememberedTask == ComposerEmpty.EMPTY) {
                            rememberedTask = new TaskLambda((byte) 15, listViewModel);
                            cv.updateRememberedValue(rememberedTask);
                        }
                        // The project section gets the feature view model, the current list, the
                        // flow mode and both remembered callbacks.
                        ProjectScreens.ProjectListSection(paddedModifier2, featureViewModel, value, flowMode, function, (Function0) rememberedTask, cv, 0);
                        // Closes the inner column node. This branch then ends with endNode(false),
                        // as the other branch does.
                        cv.endNode(true);
                        cv.endNode(false);
                    } else {
                        cv.startReplaceableGroup(1710336228);
                        Modifier2 paddedModifier = SizeKt.weightHorizontal(ModifierCompanion.INSTANCE, 1.0F);
                        List list;
                        // Collects the non-null cachedSegmentsJson of each script entry, in order.
                        // A null list yields an empty list, and three entries with one null value
                        // give a list of two.
                        List value = (List) stateI.getValue();
                        if (value != null) {
                            Iterable collection = (Iterable) value;
                            List list1 = new ArrayList();
                            for (ScriptEntry element : (Iterable<ScriptEntry>) collection) {
                                String cachedSegmentsJson = element.cachedSegmentsJson;
                                if (cachedSegmentsJson != null) {
                                    list1.add(cachedSegmentsJson);
                                }
                            }
                            list = list1;
                        } else {
                            list = CollectionsKt.emptyList();
                        }
                        ScriptListPanel.Content(paddedModifier, flowMode, list, 0L, 0L, null, null, null, null, cv, 6, 504);
                        cv.endNode(false);
                    }
                    // Closes the outer node for both branches.
                    cv.endNode(true);
                    unit = Unit.INSTANCE;
                } else {
                    cv.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                }
                break;
            }
            default: {
                MutableValue stateF = (MutableValue) this.slotF;
                ClickState clickState = (ClickState) this.slotE;
                CoroutineScope scope = (CoroutineScope) this.slotB;
                ValueProvider3 stateC = (ValueProvider3) this.slotC;
                ValueProvider3 stateD = (ValueProvider3) this.slotD;
                Function4 content = (Function4) this.slotG;
                LinearGradientBrush brush = (LinearGradientBrush) this.slotH;
                MutableValue stateI = (MutableValue) this.slotI;
                SpacingProvider boxScope = (SpacingProvider) receiver;
                Composer cv = (Composer) composer;
                int changedFlags = ((Integer) changedBits).intValue();
                boxScope.getClass();
                // Same skip rule as case 0.
                if (cv.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    BoxLayout boxLayout = RememberHelpers.rememberPair(Arrangement3.VERTICAL, Alignments.CENTER_HORIZONTAL, cv, 0);
                    int keyHash = Long.hashCode(cv.compoundKeyHash);
                    ComposerState localMap = cv.currentCompositionLocalMap();
                    Modifier2 composedModifier = ComposedModifierKt.composed(cv, ModifierCompanion.INSTANCE);
                    ComposeNodes.CONSTRUCTOR.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.FACTORY;
                    cv.startReusableNode();
                    if (cv.inserting) {
                        cv.createNode(factory);
                    } else {
                        cv.useNode();
                    }
                    ComposeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
                    ComposeUpdater.setIfChanged(cv, boxLayout, setModifier);
                    ComposeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    ComposeUpdater.setIfChanged(cv, localMap, setMeasurePolicy);
                    Integer boxedKeyHash = keyHash;
                    ComposeSetter setDensity = ComposeNodeSetters.SET_DENSITY;
                    ComposeUpdater.setIfEnabled(cv, boxedKeyHash, setDensity);
                    ComposeSetter2 setLayoutDirection = ComposeNodeSetters.SET_LAYOUT_DIRECTION;
                    ComposeUpdater.postUpdate(cv, setLayoutDirection);
                    ComposeSetter setCompositeKey = ComposeNodeSetters.SET_COMPOSITE_KEY;
                    ComposeUpdater.setIfChanged(cv, composedModifier, setCompositeKey);
                    Modifier2 paddedModifier = PaddingKt.padSymmetricDefaults(8.0F, 0.0F, 2, SizeKt.weightHorizontal(ModifierCompanion.INSTANCE, 1.0F));
                    HorizontalAlignment horizontalAlignment = Alignments.START;
                    // The click action is rebuilt when stateF, clickState or scope changes, or on
                    // first composition.
                    boolean inputsChanged = cv.changed(stateF) | cv.changed(clickState) | cv.changedInstance(scope);
                    Object onClick = cv.rememberedValue();
                    if (inputsChanged || onClick == ComposerEmpty.EMPTY) {
                        ActionLambda4 actionLambda = new ActionLambda4(stateF, clickState, scope, (byte) 18);
                        cv.updateRememberedValue(actionLambda);
                        onClick = actionLambda;
                    }
                    ButtonKt2.Button(paddedModifier, null, null, null, horizontalAlignment, null, false, null, (Function1) onClick, cv, 196614, 478);
                    Modifier2 paddedModifier2 = SizeKt.weightHorizontal(PaddingKt.padSymmetricDefaults(12.0F, 0.0F, 2, ModifierCompanion.INSTANCE), 1.0F).then(new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
                    // The panel content captures six values, including stateF and stateI, and
                    // clickState is passed to the surface as in case 0.
                    SurfaceKt.Surface(0.0F, 1, 24576, 16364, null, ComposableLambdas.composableLambda(-2143424973, new PanelContentLambda(stateF, stateC, stateD, content, brush, stateI, (byte) 0), cv), cv, paddedModifier2, null, null, null, clickState, null, null, null, false);
                    cv.endNode(true);
                } else {
                    cv.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
