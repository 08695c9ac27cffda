/*
 * Supplies four composable bodies through one Function4, and the kind byte picks which one runs: a
 * page built from one item's title and options, an avatar tab page, a three-slot page switcher,
 * and a text field. The three stored objects mean something different for each kind and are cast
 * inside each branch, so a caller using the general constructor must pass objects of the types
 * that branch expects. The first three branches read a page index from the second argument and
 * ignore the fourth. The text-field branch treats the fourth argument as change flags. Every
 * branch emits through the Composer given as the third argument and returns Unit.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase$TabListItem;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AiAvatarListComposable implements Function4 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value falls to
     * the text-field branch.
     */
    public final byte kind;
    public final Object owner;
    public final Object state;
    public final Object context;

    /**
     * Shorthand for the avatar tab branch. It fixes kind 1 and stores the view model, the context
     * and the tab-list state in the fields that branch reads.
     */
    public AiAvatarListComposable(AiAvatarListViewModel aiAvatarListViewModel, Context context, MutableValue mutableValue) {
        this.kind = (byte) 1;
        this.owner = aiAvatarListViewModel;
        this.context = context;
        this.state = mutableValue;
    }

    /**
     * General form, taking owner, state, context in that order. The kind-1 constructor instead
     * takes the context second, so arguments cannot be moved between the two unchanged.
     */
    public AiAvatarListComposable(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.owner = obj;
        this.state = obj2;
        this.context = obj3;
    }

    /**
     * Arguments are the box scope, the page index (or, for the text field, the modifier and the
     * style), the Composer and an int of flags. Each remembered slot is compared with
     * aiCopyTracker to detect an empty slot, and a fresh value is stored only then or when an
     * input changed.
     */
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        byte b2 = this.kind;
        ArrangementStrategy arrangementStrategy = ArrangementDefaults.DEFAULT_ARRANGEMENT;
        AiCopyTracker aiCopyTracker = BufferPools.bytePool;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Object obj6 = this.context;
        Object obj7 = this.state;
        Object obj8 = this.owner;
        switch (b2) {
            // Draws the item at the page index from the list held in owner: its title, then one
            // option tree per option.
            case 0: {
                BoxScope boxScope = (BoxScope) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                boxScope.getClass();
                List list = (List) obj8;
                ValueProvider3 valueProvider3 = (MutableValue) obj7;
                CountProvider countProvider = (CountHolder) obj6;
                ItemRef2 itemRef2 = (ItemRef2) list.get(intValue);
                // Answers are looked up by the item id narrowed to int. An item with no entry yet
                // gets an empty AnswerState, so its options still render.
                AnswerState answerState = (AnswerState) ((Map) valueProvider3.getValue()).get((int) itemRef2.id);
                if (answerState == null) {
                    Set set = SetsKt.emptySet();
                    answerState = new AnswerState(MapsKt.emptyMap(), set);
                }
                // The node's modifier applies a remembered scroll state on top of
                // SizeModifiers.bothWeight.
                ContextElement applyScroll = ColumnMeasure.applyScroll(SizeModifiers.bothWeight, ColumnMeasure.rememberPromotionScroll(0, 1, composer), true);
                RowColMeasurePolicy rowMeasurePolicy = RemoteUtilsKt.rowMeasurePolicy(arrangementStrategy, CompatHost.START, composer, 0);
                int i2 = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap localScope = composer.currentCompositionLocalScope();
                ContextElement resolveModifier = ModifierChain.resolveModifier(composer, applyScroll);
                ComposeNodeFactory2.FACTORY.getClass();
                NodeConstructor constructor = LayoutNode.Constructor;
                // Creates the layout node on first insertion and reuses the existing one
                // otherwise. The measure policy, locals, key hash and modifier are then pushed
                // onto it, and the setIfChanged calls skip values that did not change.
                composer.apply();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.setIfChanged(composer, rowMeasurePolicy, LayoutNode.SetMeasurePolicy);
                ColorUtilsKt.setIfChanged(composer, localScope, LayoutNode.SetResolvedCompositionLocals);
                ColorUtilsKt.setKeyHash(composer, i2, LayoutNode.SetCompositeKeyHash);
                ColorUtilsKt.postUpdate(composer, LayoutNode.SetUpdateBlock);
                ColorUtilsKt.setIfChanged(composer, resolveModifier, LayoutNode.SetModifier);
                TextKt.renderText(itemRef2.title, PaddingKt.padSymmetricDefaults(12.0f, 0.0f, 2, emptyModifier), ColorValue.DEFAULT_COLOR, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(SurveyUi.cardGradient, ViewTransition.sp(22), FontWeight2.Bold, 33554418), composer, 432, 0, 65528);
                composer.startReplaceGroup(151632148);
                Iterator it = ((List) itemRef2.options).iterator();
                while (it.hasNext()) {
                    OptionData optionData = (OptionData) it.next();
                    ContextElement optionPadding = PaddingKt.padEachDefaults(PaddingKt.padSymmetricDefaults(16.0f, 0.0f, 2, emptyModifier), 0.0f, 20.0f, 0.0f, 0.0f, 13);
                    // Passes 3 when countProvider reports zero and 5 otherwise. For example, a
                    // count of 0 gives 3 and a count of 2 gives 5.
                    int i3 = countProvider.getCount() == 0 ? 3 : 5;
                    boolean z2 = itemRef2.selected;
                    boolean changedInstance = composer.changedInstance(itemRef2);
                    Object rememberedValue = composer.rememberedValue();
                    // The option callback is rebuilt only when the item instance changes or the
                    // slot is empty. It captures the item and the answer-map state.
                    if (changedInstance || rememberedValue == aiCopyTracker) {
                        rememberedValue = new BranchFunction1(itemRef2, valueProvider3, (byte) 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SurveyUi.renderOptionTree(optionPadding, optionData, i3, z2, answerState, null, (Function1) rememberedValue, composer, 6, 32);
                }
                // Closes group 151632148. The endGroup(true) that follows then closes the layout
                // node opened above.
                composer.endGroup(false);
                composer.endGroup(true);
                return unit;
            }
            // Shows the avatars of the tab at the page index, either as an empty placeholder or as
            // a two-column grid.
            case 1: {
                AiAvatarListViewModel viewModel = (AiAvatarListViewModel) obj8;
                Context context = (Context) obj6;
                ValueProvider3 tabsState = (MutableValue) obj7;
                BoxScope boxScope2 = (BoxScope) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).intValue();
                boxScope2.getClass();
                AiAvatarListUseCase$TabListItem aiAvatarListUseCase$TabListItem = (AiAvatarListUseCase$TabListItem) CollectionsKt.getOrNull((List) tabsState.getValue(), intValue3);
                // An index outside the current tab list draws nothing instead of throwing.
                if (aiAvatarListUseCase$TabListItem == null) {
                    return unit;
                }
                boolean isCollection = aiAvatarListUseCase$TabListItem instanceof AiAvatarListUseCase$TabListItem.Collection;
                ValueProvider3 itemsState;
                // A Collection tab collects the use case's collection flow; any other tab must be
                // a Normal, because it is cast to collect loadAvatars for its id. Separate group
                // keys keep the two collectors' slots apart, and both start from an empty list.
                if (isCollection) {
                    composer2.startReplaceGroup(29435732);
                    itemsState = AiAvatarScreenKt.collectAsStateWithContext(viewModel.useCase.collectionFlow, CollectionsKt.emptyList(), null, composer2, 48, 2);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceGroup(29540388);
                    itemsState = AiAvatarScreenKt.collectAsStateWithContext(viewModel.loadAvatars(((AiAvatarListUseCase$TabListItem.Normal) aiAvatarListUseCase$TabListItem).getId()), CollectionsKt.emptyList(), null, composer2, 48, 2);
                    composer2.endGroup(false);
                }
                // An empty list shows the placeholder. This includes the initial empty value seen
                // before the flow has emitted.
                if (((List) itemsState.getValue()).isEmpty()) {
                    composer2.startReplaceGroup(29801005);
                    Object rememberedEmitter = composer2.rememberedValue();
                    // The event emitter is created once and then reused from its slot.
                    EventEmitter eventEmitter = (EventEmitter) (rememberedEmitter == aiCopyTracker ? EventEmitters.remember(composer2) : rememberedEmitter);
                    boolean changedInstance2 = composer2.changedInstance(viewModel) | composer2.changed(aiAvatarListUseCase$TabListItem);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // The click action is rebuilt whenever the view model instance or the tab
                    // changes.
                    if (changedInstance2 || rememberedValue2 == aiCopyTracker) {
                        rememberedValue2 = new TabItemClickAction(viewModel, aiAvatarListUseCase$TabListItem, (byte) 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // The click target is an input node built on the weighted size, with padding
                    // applied outside it. Tapping it runs the tab click action.
                    ContextElement padSymmetricDefaults2 = PaddingKt.padSymmetricDefaults(0.0f, 40.0f, 1, EventFilters.createInputNode(SizeModifiers.bothWeight, eventEmitter, null, false, null, (Function0) rememberedValue2, 28));
                    RowColMeasurePolicy rowMeasurePolicy2 = RemoteUtilsKt.rowMeasurePolicy(arrangementStrategy, CompatHost.CENTER, composer2, 48);
                    int i4 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentHashMap localScope2 = composer2.currentCompositionLocalScope();
                    ContextElement resolveModifier2 = ModifierChain.resolveModifier(composer2, padSymmetricDefaults2);
                    ComposeNodeFactory2.FACTORY.getClass();
                    NodeConstructor constructor2 = LayoutNode.Constructor;
                    composer2.apply();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer2, rowMeasurePolicy2, LayoutNode.SetMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer2, localScope2, LayoutNode.SetResolvedCompositionLocals);
                    ColorUtilsKt.setKeyHash(composer2, i4, LayoutNode.SetCompositeKeyHash);
                    ColorUtilsKt.postUpdate(composer2, LayoutNode.SetUpdateBlock);
                    ColorUtilsKt.setIfChanged(composer2, resolveModifier2, LayoutNode.SetModifier);
                    ContextElement imageModifier = SizeModifiers.paddingEqual(emptyModifier, 150.0f);
                    // Collection tabs and other tabs show different empty images. Only a
                    // collection tab adds the tip text below the image.
                    ComposeHelpers5.renderLabel(ProjectListComposables.loadDrawablePainter(isCollection ? com.rennovel.vlogger.R.drawable.ai_avatar_collection_empty_list : com.rennovel.vlogger.R.drawable.ai_avatar_empty_list1, 0, composer2), null, imageModifier, null, null, 0.0f, null, composer2, 440, 120);
                    if (isCollection) {
                        ViewUtils.applyLayoutSpacing(4.0f, 2090698431, composer2, composer2, emptyModifier);
                        String stringResource = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_empty_collection_avatar_tip, composer2);
                        TextStyle textStyle = MaterialTheme.typography.subtitle1;
                        TextKt.renderText(stringResource, null, ColorPalette.secondary, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65018);
                    } else {
                        // Opens an empty group here so that the endGroup(false) below has a group
                        // to close on this branch too.
                        composer2.startReplaceGroup(2061069158);
                    }
                    composer2.endGroup(false);
                    // endGroup(true) closes the layout node, and the final endGroup(false) closes
                    // group 29801005.
                    composer2.endGroup(true);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceGroup(31438952);
                    ContextElement gridModifier = SizeModifiers.alignVerticalStart(SizeModifiers.weightHorizontal(PaddingKt.padSymmetricDefaults(16.0f, 0.0f, 2, emptyModifier), 1.0f), 3);
                    // Two fixed columns, with 12.0f spacing both between rows and between columns.
                    GridColumns columns = new GridColumns(2);
                    DispatchingAlignment alignment = new DispatchingAlignment((byte) 25);
                    SpacedAligned spacing = new SpacedAligned(12.0f, true, alignment);
                    DispatchingAlignment alignment2 = new DispatchingAlignment((byte) 25);
                    SpacedAligned spacing2 = new SpacedAligned(12.0f, true, alignment2);
                    // The cell content function is rebuilt when the items state, the tab or the
                    // context changes, so the grid cells always see the current tab's items.
                    boolean changed = composer2.changed(itemsState) | composer2.changed(aiAvatarListUseCase$TabListItem) | composer2.changedInstance(context);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed || rememberedValue3 == aiCopyTracker) {
                        ActionDispatcher actionDispatcher = new ActionDispatcher(itemsState, aiAvatarListUseCase$TabListItem, context, (byte) 5, false);
                        composer2.updateRememberedValue(actionDispatcher);
                        rememberedValue3 = actionDispatcher;
                    }
                    AiAvatarItemsGrid.ContentLayout(columns, gridModifier, null, null, spacing2, spacing, null, false, null, (Function1) rememberedValue3, composer2, 1769520, 924);
                    composer2.endGroup(false);
                }
                return unit;
            }
            // Index 0, 1 and 2 invoke the composable lambdas held in owner, state and context
            // respectively. Any other index emits only an empty group. The distinct group keys
            // stop one page reusing another page's slots.
            case 2: {
                BoxScope boxScope3 = (BoxScope) obj;
                int intValue4 = ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                ((Integer) obj4).intValue();
                boxScope3.getClass();
                if (intValue4 == 0) {
                    composer3.startReplaceGroup(-1105701288);
                    ((ComposableLambda2) obj8).invoke(composer3, 0);
                    composer3.endGroup(false);
                } else if (intValue4 != 1) {
                    if (intValue4 != 2) {
                        composer3.startReplaceGroup(80121270);
                    } else {
                        composer3.startReplaceGroup(-1105698757);
                        ((ComposableLambda2) obj6).invoke(composer3, 0);
                    }
                    composer3.endGroup(false);
                } else {
                    composer3.startReplaceGroup(-1105700069);
                    ((ComposableLambda2) obj7).invoke(composer3, 0);
                    composer3.endGroup(false);
                }
                return unit;
            }
            // The modifier and the style arrive as the first two arguments. The fourth argument
            // holds change flags supplied by the caller.
            default: {
                TextValue textValue = (TextValue) obj8;
                Function1 function1 = (Function1) obj7;
                ModifierSource modifierSource = (ModifierSource) obj6;
                ContextElement contextElement = (ContextElement) obj;
                TextStyle textStyle2 = (TextStyle) obj2;
                Composer composer4 = (Composer) obj3;
                int intValue5 = ((Integer) obj4).intValue();
                contextElement.getClass();
                textStyle2.getClass();
                // If the caller left a parameter's bits unset, the Composer is asked instead. The
                // modifier gets 4 if it changed and 2 if it did not; the style gets 32 or 16 the
                // same way.
                int i5 = intValue5 & 6;
                if (i5 == 0) {
                    intValue5 |= composer4.changed(contextElement) ? 4 : 2;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= composer4.changed(textStyle2) ? 32 : 16;
                }
                // The body is skipped when flags & 147 equals 146. An unchanged modifier adds 2
                // and an unchanged style adds 16, so with bit 128 also set and bit 1 clear, 2 + 16
                // + 128 = 146 and skipToEnd runs.
                if (composer4.shouldRun(intValue5 & 1, (intValue5 & 147) != 146)) {
                    // A null modifierSource leaves the incoming modifier as it is.
                    ContextElement contextElement2 = modifierSource != null ? FastMedianHelper.applyModifier(contextElement, modifierSource) : contextElement;
                    AiCopyPalette aiCopyPalette = (AiCopyPalette) composer4.consumeLocal(AppTheme.LocalAppColors);
                    long j = aiCopyPalette.brand;
                    // The brand colour from the app palette is passed to the field as a SolidColor
                    // brush. The expression (flags << 12) & 458752 moves the style's bits in mask
                    // 112 up into the range 458752 of the field's own flags.
                    TextInputs.basicTextField(textValue, function1, contextElement2, false, textStyle2, null, null, 0, 0, null, null, new SolidColor(j), null, composer4, (intValue5 << 12) & 458752, 0, 49112);
                } else {
                    composer4.skipToEnd();
                }
                return unit;
            }
        }
    }
}
