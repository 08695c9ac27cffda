/*
 * Implements one three-argument Compose content lambda whose body is chosen by the variant byte.
 * Its seven branches build a selectable grid with a selection bar, a toolbar submit button, an
 * avatar feature header with a tab row, a caption header and list, a link quota picker, a project
 * list header, and teleprompter settings rows. Each constructor stores its arguments in the seven
 * shared captured fields under its own mapping, and invoke casts them back for its variant. Every
 * branch passes the flags to composer.shouldRun and calls skipGroup when that returns false.
 * Otherwise it keeps its callback lambdas in the composer's cached value slots and rebuilds them
 * only when a compared input changes.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase$TabListItem;
import com.rennovel.vlogger.android.airemoval.extract_link.LinkExtractorActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class ComposableContentLambda3 implements Function3 {
    /**
     * Selects which branch invoke runs. The five typed constructors fix it at 2 to 6, while the
     * byte-taking constructor accepts any value, including 0 and 1, which no other constructor
     * sets. Any value outside 0 to 5 falls to the default branch.
     */
    public final byte variant;
    /**
     * The seven captured fields are typed Object and reused across variants, so what each holds
     * depends on the constructor used. invoke casts them per variant, and a variant that does not
     * match the stored types fails with ClassCastException.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;

    /**
     * Variant 4, the link quota content. indexState goes to captured4 and viewModel to captured1,
     * which are the slots invoke reads back for this variant.
     */
    public ComposableContentLambda3(MutableValue indexState, LinkParseViewModel viewModel, Context context, LinkExtractorActivity activity, MutableValue quotaState, MutableValue pendingState, MutableValue resultState) {
        this.variant = 4;
        this.captured4 = indexState;
        this.captured1 = viewModel;
        this.captured2 = context;
        this.captured7 = activity;
        this.captured6 = quotaState;
        this.captured3 = pendingState;
        this.captured5 = resultState;
    }

    /**
     * Variant 6, which the default branch handles: teleprompter settings. The four IntHolder
     * values each feed one settings callback, and colorState holds the colour.
     */
    public ComposableContentLambda3(MutableValue toggleState, Function1 onChange, IntHolder firstValue, IntHolder secondValue, MutableValue colorState, IntHolder thirdValue, IntHolder fourthValue) {
        this.variant = 6;
        this.captured3 = toggleState;
        this.captured2 = onChange;
        this.captured4 = firstValue;
        this.captured1 = secondValue;
        this.captured7 = colorState;
        this.captured6 = thirdValue;
        this.captured5 = fourthValue;
    }

    /**
     * Takes the variant from the caller. The first six arguments land in captured4, captured1,
     * captured2, captured7, captured6 and captured5, in that order, and the MutableValue goes to
     * captured3. This matches the slots invoke casts for variants 0 and 1.
     */
    public ComposableContentLambda3(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, MutableValue mutableValue, byte variant) {
        this.variant = variant;
        this.captured4 = first;
        this.captured1 = second;
        this.captured2 = third;
        this.captured7 = fourth;
        this.captured6 = fifth;
        this.captured5 = sixth;
        this.captured3 = mutableValue;
    }

    /**
     * Variant 5, the project list header. Three state providers and one MutableValue feed the
     * action callback and the header's boolean flags.
     */
    public ComposableContentLambda3(Function0 onBack, Function0 onClose, ProjectViewModel3 viewModel, ValueProvider3 firstState, ValueProvider3 secondState, MutableValue mutableValue, ValueProvider3 thirdState) {
        this.variant = 5;
        this.captured5 = onBack;
        this.captured4 = onClose;
        this.captured1 = viewModel;
        this.captured2 = firstState;
        this.captured7 = secondState;
        this.captured3 = mutableValue;
        this.captured6 = thirdState;
    }

    /**
     * Variant 2, the AI avatar feature header and its tab row.
     */
    public ComposableContentLambda3(Function1 onSelect, Function1 onCustomize, Function0 onBack, ValueProvider3 tabState, AiAvatarListUseCase$TabListItem.Normal normal, AiAvatarListViewModel viewModel, Context context) {
        this.variant = 2;
        this.captured2 = onSelect;
        this.captured4 = onCustomize;
        this.captured5 = onBack;
        this.captured1 = tabState;
        this.captured7 = normal;
        this.captured6 = viewModel;
        this.captured3 = context;
    }

    /**
     * Variant 3, the caption feature header and list, plus an effect launched with the repository.
     */
    public ComposableContentLambda3(StyleResourceRepository repository, Function1 onResult, MutableValue captionsState, Function1 onAddCaption, Function1 onOpen, Function2 onOpenWith, Function1 onCaptionSelected) {
        this.variant = 3;
        this.captured4 = repository;
        this.captured2 = onResult;
        this.captured3 = captionsState;
        this.captured1 = onAddCaption;
        this.captured6 = onOpen;
        this.captured7 = onOpenWith;
        this.captured5 = onCaptionSelected;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        byte variant = this.variant;
        int changedBit = 4;
        SpacingArrangement horizontalOrVertical = ArrangementDefaults.vertical;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Each cachedValue() result is compared with this object. Finding it in the slot is
        // treated like a changed input, so a new callback is built and stored.
        AiCopyTracker aiCopyTracker = BufferPools.bytePool;
        Object captured5 = this.captured5;
        Object captured6 = this.captured6;
        Object captured7 = this.captured7;
        Object captured1 = this.captured1;
        Object captured4 = this.captured4;
        Object captured2 = this.captured2;
        Object captured3 = this.captured3;
        // Always false, so the "? true : fallback" expressions in variants 1 and 5 equal the plain
        // comparison.
        boolean fallback = false;
        switch (variant) {
            case 0: {
                GridScrollState gridState = (GridScrollState) captured4;
                SelectionState selection = (SelectionState) captured1;
                Function1 onItemClick = (Function1) captured2;
                Function2 onItemAction = (Function2) captured7;
                Map itemMap = (Map) captured6;
                Function0 onSubmit = (Function0) captured5;
                MutableValue mutableValue = (MutableValue) captured3;
                ConstrainedBoxScope boxScope = (ConstrainedBoxScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) flagsArg;
                boxScope.getClass();
                // When neither bit of mask 6 is set, the flags get 4 if the composer reports
                // boxScope changed and 2 otherwise. For example, flags 0 with an unchanged scope
                // become 2, and 2 & 0x13 = 2, which is not 18, so shouldRun gets true as its
                // second argument.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.hasChanged(boxScope) ? 2 : changedBit;
                }
                // Only flags whose bits under 0x13 equal exactly 18 give false as the second
                // argument here.
                if (composer.shouldRun(intValue & 1, (intValue & 0x13) != 18)) {
                    // The bottom space is the available height minus 48, never below zero: a
                    // height of 300 gives 252, and a height of 30 gives 0. The coerced value is
                    // the last of the four padding values.
                    float bottomSpace = boxScope.availableHeight() - 48.0F;
                    InsetValues contentPadding = PaddingHelpers.paddingValues(0.0F, 0.0F, 0.0F, RangesKt.coerceAtLeast(new DpValue(bottomSpace), new DpValue(0.0F)).value, 7);
                    GridColumns columns = GridDefaults.defaultColumns;
                    // The grid content depends on the selection, both item callbacks and the item
                    // map. Any change among them replaces the cached MultiCaptureLambda with a new
                    // one; otherwise the same instance goes to lazyGrid. mutableValue is captured
                    // but not compared.
                    boolean changed = composer.hasInstanceChanged(selection) | composer.hasChanged(onItemClick) | composer.hasChanged(onItemAction) | composer.hasInstanceChanged(itemMap);
                    Object gridContent = composer.cachedValue();
                    if (changed || gridContent == aiCopyTracker) {
                        gridContent = new MultiCaptureLambda((byte) 20, mutableValue, selection, onItemClick, onItemAction, itemMap);
                        composer.updateCachedValue(gridContent);
                    }
                    GridComposables.lazyGrid(columns, gridState, contentPadding, null, null, null, false, null, (Function1) gridContent, composer, 6, 504);
                    // The bar's count is the number of selected keys, even if some keys match no
                    // item in the groups.
                    int size = selection.selectedKeys.size();
                    Set selectedKeys = selection.selectedKeys;
                    // Enabled only when something is selected and every selected item is enabled
                    boolean allSelectedEnabled;
                    // With keys selected, the selected items are gathered from the flattened
                    // groups. If no item matches, the list is empty and the flag stays true; an
                    // empty selection makes it false.
                    if (!((Collection) selectedKeys).isEmpty()) {
                        Iterable items = (Iterable) CollectionsKt.flatten((Iterable) selection.groups);
                        ArrayList list = new ArrayList<>();
                        for (Object item : items) {
                            if (selectedKeys.contains(((SelectableItem) item).key())) {
                                list.add(item);
                            }
                        }
                        allSelectedEnabled = true;
                        for (Object item : list) {
                            if (!((SelectableItem) item).enabled) {
                                allSelectedEnabled = false;
                                break;
                            }
                        }
                    } else {
                        allSelectedEnabled = false;
                    }
                    // The bar is aligned in the box with barAlignment and gets 13 as its fourth
                    // padding value. onSubmit and the enabled flag are passed straight through.
                    SelectionBarComposables.selectionBar(size, 0, composer, PaddingHelpers.padding(boxScope.align(emptyModifier, AlignmentDefaults.barAlignment), 0.0F, 0.0F, 0.0F, 13.0F, 7), onSubmit, allSelectedEnabled);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) captured4;
                AvatarNavigator navigator = (AvatarNavigator) captured1;
                TaskScope taskScope = (TaskScope) captured2;
                FusionImageLoader loader = (FusionImageLoader) captured7;
                ValueProvider3 resultState = (ValueProvider3) captured6;
                ClickState clickState = (ClickState) captured5;
                MutableValue mutableValue = (MutableValue) captured3;
                ToolbarScope toolbarScope = (ToolbarScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) flagsArg;
                toolbarScope.getClass();
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                    UiModifier modifier = PaddingHelpers.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 16.0F, 0.0F, 11);
                    InsetValues contentPadding = PaddingHelpers.symmetricValues(0.0F, 4.0F, 1);
                    // The button's second argument is true only when the current FusionImageResult
                    // has at least one image.
                    boolean hasImages = !((Collection) ((FusionImageResult) resultState.getValue()).images).isEmpty();
                    // Six inputs decide whether FusionSubmitLambda is rebuilt. mutableValue is
                    // captured by it but not compared, so a change to that object alone keeps the
                    // cached callback.
                    boolean changed = composer.hasInstanceChanged(context) | composer.hasInstanceChanged(navigator) | composer.hasInstanceChanged(taskScope) | composer.hasInstanceChanged(loader) | composer.hasChanged(resultState) | composer.hasChanged(clickState);
                    Object onClick = composer.cachedValue();
                    if (changed || onClick == aiCopyTracker) {
                        FusionSubmitLambda submitLambda = new FusionSubmitLambda(context, navigator, taskScope, loader, clickState, mutableValue, resultState);
                        composer.updateCachedValue(submitLambda);
                        onClick = submitLambda;
                    }
                    OutlinedButtons.iconButton(modifier, hasImages, contentPadding, null, (Function0) onClick, BeautyComposablesKt.SmallIconLambda, composer, 196998, 8);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 onSelect = (Function1) captured2;
                Function1 onCustomize = (Function1) captured4;
                Function0 onBack = (Function0) captured5;
                ValueProvider3 tabState = (ValueProvider3) captured1;
                AiAvatarListUseCase$TabListItem.Normal normal = (AiAvatarListUseCase$TabListItem.Normal) captured7;
                AiAvatarListViewModel viewModel = (AiAvatarListViewModel) captured6;
                Context context = (Context) captured3;
                ColumnContentScope columnScope = (ColumnContentScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) flagsArg;
                columnScope.getClass();
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    // Builds a column layout node by hand. The measure policy, locals, composite
                    // key hash and materialized modifier are read first. startNode then either
                    // creates a node while inserting or reuses the existing one, and the setters
                    // apply policy, locals, key hash and modifier. The header and row are emitted
                    // before endNode(true) closes the node.
                    LayoutPolicy policy = ColumnLayout.measurePolicy(horizontalOrVertical, AlignmentDefaults.columnAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compositeKey);
                    LocalValuesMap locals = composer.currentLocals();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, emptyModifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = UiNodeOps.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdaters.set(composer, policy, UiNodeOps.setMeasurePolicy);
                    NodeUpdaters.set(composer, locals, UiNodeOps.setLocals);
                    NodeUpdaters.setInt(composer, hashCode, UiNodeOps.setKeyHash);
                    NodeUpdaters.apply(composer, UiNodeOps.applyKeyHash);
                    NodeUpdaters.set(composer, modifier, UiNodeOps.setModifier);
                    // Both labels are resolved from string resources on each run. The header also
                    // gets the avatar drawable, the customize icon and the literal "ai_avatar".
                    String publicLabel = ComposeStrings.string(com.rennovel.vlogger.R.string.home_v3_public_ai_avatar, composer);
                    String customizeLabel = ComposeStrings.string(com.rennovel.vlogger.R.string.home_v3_customize_ai_avatar, composer);
                    Integer customizeIcon = com.rennovel.vlogger.R.drawable.home_v3_ic_customize;
                    // The customize callback pairs onSelect with onCustomize and is rebuilt only
                    // when one of those two changes.
                    boolean changed = composer.hasChanged(onSelect) | composer.hasChanged(onCustomize);
                    Object onCustomizeClick = composer.cachedValue();
                    if (changed || onCustomizeClick == aiCopyTracker) {
                        onCustomizeClick = new PairCallbackLambda(onSelect, onCustomize, (byte) 8);
                        composer.updateCachedValue(onCustomizeClick);
                    }
                    HomeV3Composables.featureHeader(com.rennovel.vlogger.R.drawable.home_v3_ic_avatar, publicLabel, customizeIcon, customizeLabel, (Function0) onCustomizeClick,
                            onBack, 0.0F, null, "ai_avatar", composer, 100663686, 192);
                    // The tab row callback also captures the tab state, the Normal tab item, the
                    // view model and the context, so a change in any of the five rebuilds it.
                    boolean rowChanged = composer.hasChanged(tabState) | composer.hasChanged(onSelect) | composer.hasChanged(normal) | composer.hasInstanceChanged(viewModel) | composer.hasInstanceChanged(context);
                    Object onTabEvent = composer.cachedValue();
                    if (rowChanged || onTabEvent == aiCopyTracker) {
                        MultiCaptureLambda tabLambda = new MultiCaptureLambda(tabState, onSelect, normal, viewModel, context, (byte) 11);
                        composer.updateCachedValue(tabLambda);
                        onTabEvent = tabLambda;
                    }
                    // onBack is passed both to the header and to the avatar row.
                    HomeV3Composables.avatarRow(123.0F, onBack, null, (Function1) onTabEvent, composer, 6, 4);
                    composer.endNode(true);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                StyleResourceRepository repository = (StyleResourceRepository) captured4;
                Function1 onResult = (Function1) captured2;
                ValueProvider3 captionsState = (MutableValue) captured3;
                Function1 onAddCaption = (Function1) captured1;
                Function1 onOpen = (Function1) captured6;
                Function2 onOpenWith = (Function2) captured7;
                Function1 onCaptionSelected = (Function1) captured5;
                ColumnContentScope columnScope = (ColumnContentScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) flagsArg;
                columnScope.getClass();
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    // launchEffect receives the repository and the effect lambda. The lambda is
                    // rebuilt only when the onResult instance changes; captionsState is captured
                    // without being compared.
                    boolean resultChanged = composer.hasInstanceChanged(onResult);
                    Object effect = composer.cachedValue();
                    if (resultChanged || effect == aiCopyTracker) {
                        effect = new CoroutineTaskLambda(onResult, captionsState, null, (byte) 17);
                        composer.updateCachedValue(effect);
                    }
                    ComposeStateHelpers.launchEffect(composer, repository, (Function2) effect);
                    LayoutPolicy policy = ColumnLayout.measurePolicy(horizontalOrVertical, AlignmentDefaults.columnAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compositeKey);
                    LocalValuesMap locals = composer.currentLocals();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, emptyModifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = UiNodeOps.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdaters.set(composer, policy, UiNodeOps.setMeasurePolicy);
                    NodeUpdaters.set(composer, locals, UiNodeOps.setLocals);
                    NodeUpdaters.setInt(composer, hashCode, UiNodeOps.setKeyHash);
                    NodeUpdaters.apply(composer, UiNodeOps.applyKeyHash);
                    NodeUpdaters.set(composer, modifier, UiNodeOps.setModifier);
                    // The title style is derived from the body typography, with
                    // FontWeights.headerWeight as the weight argument.
                    TextStyling titleStyle = TextStyling.copyWith(TypographyDefaults.INSTANCE.body, 0L, 0L, FontWeights.headerWeight, null, 0L, 0L, null, null, 16777211);
                    String title = ComposeStrings.string(com.rennovel.vlogger.R.string.dynamic_subtitle_title, composer);
                    String addLabel = ComposeStrings.string(com.rennovel.vlogger.R.string.general_add_caption, composer);
                    Integer addIcon = com.rennovel.vlogger.R.drawable.home_v3_dynamic_subtitle_add;
                    boolean addChanged = composer.hasChanged(onAddCaption);
                    Object onAdd = composer.cachedValue();
                    if (addChanged || onAdd == aiCopyTracker) {
                        onAdd = new CallbackLambda(onAddCaption, (byte) 13);
                        composer.updateCachedValue(onAdd);
                    }
                    // The add click wraps onAddCaption in a no-argument callback, and the open
                    // click combines onOpen with onOpenWith. Each is rebuilt only when its own
                    // inputs change.
                    Function0 onAddClick = (Function0) onAdd;
                    boolean openChanged = composer.hasChanged(onOpen) | composer.hasChanged(onOpenWith);
                    Object onOpenClick = composer.cachedValue();
                    if (openChanged || onOpenClick == aiCopyTracker) {
                        onOpenClick = new ForwardingLambda(onOpen, onOpenWith, (byte) 4);
                        composer.updateCachedValue(onOpenClick);
                    }
                    HomeV3Composables.featureHeader(com.rennovel.vlogger.R.drawable.home_v3_ic_dynamic_subtitle, title, addIcon, addLabel, onAddClick,
                            (Function0) onOpenClick, 0.0F, titleStyle, "dynamic_subtitle", composer, 100663686, 64);
                    // A null caption list is shown as empty, so captionList never receives null.
                    List value = (List) captionsState.getValue();
                    List list = value == null ? CollectionsKt.emptyList() : value;
                    boolean selectChanged = composer.hasChanged(onOpen) | composer.hasChanged(onCaptionSelected);
                    Object onItemSelect = composer.cachedValue();
                    if (selectChanged || onItemSelect == aiCopyTracker) {
                        // Item selection forwards through both onOpen and onCaptionSelected, so a
                        // change to either rebuilds the callback.
                        onItemSelect = new SelectionLambda(onOpen, onCaptionSelected, (byte) 2);
                        composer.updateCachedValue(onItemSelect);
                    }
                    ProjectComposables2.captionList(list, (Function1) onItemSelect, LazyListState2.rememberState(composer), null, composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ValueProvider3 indexState = (ValueProvider3) captured4;
                LinkParseViewModel viewModel = (LinkParseViewModel) captured1;
                Context context = (Context) captured2;
                LinkExtractorActivity linkExtractorActivity = (LinkExtractorActivity) captured7;
                ValueProvider3 quotaState = (ValueProvider3) captured6;
                MutableValue pendingState = (MutableValue) captured3;
                MutableValue resultState = (MutableValue) captured5;
                ClampModifiers scope = (ClampModifiers) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) flagsArg;
                int initMarker = LinkExtractorActivity.initMarker;
                scope.getClass();
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    // The index is unboxed from a Number and the quota is cast to
                    // LinkImportQuotaTiers, both read from their providers on each run.
                    int index = ((Number) indexState.getValue()).intValue();
                    LinkImportQuotaTiers quota = (LinkImportQuotaTiers) quotaState.getValue();
                    // The select callback is rebuilt when the index state, view model, context or
                    // activity changes. pendingState and resultState are captured without being
                    // compared.
                    boolean changed = composer.hasChanged(indexState) | composer.hasInstanceChanged(viewModel) | composer.hasInstanceChanged(context) | composer.hasInstanceChanged(linkExtractorActivity);
                    Object onSelect = composer.cachedValue();
                    if (changed || onSelect == aiCopyTracker) {
                        QuotaSelectLambda selectLambda = new QuotaSelectLambda(viewModel, context, linkExtractorActivity, indexState, pendingState, resultState);
                        composer.updateCachedValue(selectLambda);
                        onSelect = selectLambda;
                    }
                    LinkExtractorComposables.quotaContent(index, quota, (Function1) onSelect, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 onBack = (Function0) captured5;
                Function0 onClose = (Function0) captured4;
                ProjectViewModel3 projectViewModel3 = (ProjectViewModel3) captured1;
                ValueProvider3 firstState = (ValueProvider3) captured2;
                ValueProvider3 secondState = (ValueProvider3) captured7;
                MutableValue mutableValue = (MutableValue) captured3;
                ValueProvider3 thirdState = (ValueProvider3) captured6;
                ColumnContentScope columnScope = (ColumnContentScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) flagsArg;
                columnScope.getClass();
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                    // Only a new view model instance rebuilds the action callback, even though it
                    // also captures two state providers and the MutableValue.
                    boolean changed = composer.hasInstanceChanged(projectViewModel3);
                    Object onAction = composer.cachedValue();
                    if (changed || onAction == aiCopyTracker) {
                        onAction = new ProjectActionLambda(projectViewModel3, firstState, secondState, mutableValue, (byte) 22);
                        composer.updateCachedValue(onAction);
                    }
                    // The values of thirdState and secondState are cast to Boolean, and the header
                    // also receives the view model's listState.
                    ProjectListComposables.projectListHeader(onBack, onClose, (Function0) onAction, projectViewModel3.listState, (Boolean) thirdState.getValue(),
                            (Boolean) secondState.getValue(), composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableValue toggleState = (MutableValue) captured3;
                Function1 onChange = (Function1) captured2;
                IntHolder firstValue = (IntHolder) captured4;
                IntHolder secondValue = (IntHolder) captured1;
                MutableValue colorState = (MutableValue) captured7;
                IntHolder thirdValue = (IntHolder) captured6;
                IntHolder fourthValue = (IntHolder) captured5;
                ClampModifiers scope = (ClampModifiers) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) flagsArg;
                scope.getClass();
                // Three settings rows follow, each with its own padded modifier. The toggle row
                // takes the toggle and the first integer, the colour row takes the second integer
                // and the colour, and the range row takes the third and fourth integers.
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    UiModifier toggleModifier = PaddingHelpers.padding(baseModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    boolean toggled = (Boolean) toggleState.getValue();
                    int first = firstValue.getIntValue();
                    // Each callback is cached separately and rebuilt when onChange or its own
                    // state holder changes. The four IntChangeLambda instances get tags 0 to 3,
                    // one per holder.
                    boolean toggleChanged = composer.hasChanged(toggleState) | composer.hasChanged(onChange);
                    Object onToggle = composer.cachedValue();
                    if (toggleChanged || onToggle == aiCopyTracker) {
                        onToggle = new ToggleChangeLambda(onChange, toggleState, (byte) 10);
                        composer.updateCachedValue(onToggle);
                    }
                    Function1 toggleCallback = (Function1) onToggle;
                    boolean firstChanged = composer.hasChanged(firstValue) | composer.hasChanged(onChange);
                    Object onFirst = composer.cachedValue();
                    if (firstChanged || onFirst == aiCopyTracker) {
                        onFirst = new IntChangeLambda(onChange, firstValue, (byte) 0);
                        composer.updateCachedValue(onFirst);
                    }
                    TeleprompterSettingsKt.toggleSetting(toggleModifier, toggled, toggleCallback, first, (Function1) onFirst, composer, 6);
                    UiModifier colorModifier = PaddingHelpers.padding(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    int second = secondValue.getIntValue();
                    boolean secondChanged = composer.hasChanged(secondValue) | composer.hasChanged(onChange);
                    Object onSecond = composer.cachedValue();
                    if (secondChanged || onSecond == aiCopyTracker) {
                        onSecond = new IntChangeLambda(onChange, secondValue, (byte) 1);
                        composer.updateCachedValue(onSecond);
                    }
                    Function1 secondCallback = (Function1) onSecond;
                    // The colour is the long value unpacked from the ColorValue held in
                    // colorState.
                    long color = ((ColorValue) colorState.getValue()).value;
                    boolean colorChanged = composer.hasChanged(colorState) | composer.hasChanged(onChange);
                    Object onColor = composer.cachedValue();
                    if (colorChanged || onColor == aiCopyTracker) {
                        onColor = new ColorChangeLambda(onChange, colorState);
                        composer.updateCachedValue(onColor);
                    }
                    TeleprompterSettingsKt.colorSetting(colorModifier, second, null, secondCallback, color, (Function1) onColor, composer, 6);
                    UiModifier rangeModifier = PaddingHelpers.padding(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    int third = thirdValue.getIntValue();
                    int fourth = fourthValue.getIntValue();
                    boolean thirdChanged = composer.hasChanged(thirdValue) | composer.hasChanged(onChange);
                    Object onThird = composer.cachedValue();
                    if (thirdChanged || onThird == aiCopyTracker) {
                        onThird = new IntChangeLambda(onChange, thirdValue, (byte) 2);
                        composer.updateCachedValue(onThird);
                    }
                    Function1 thirdCallback = (Function1) onThird;
                    boolean fourthChanged = composer.hasChanged(fourthValue) | composer.hasChanged(onChange);
                    Object onFourth = composer.cachedValue();
                    if (fourthChanged || onFourth == aiCopyTracker) {
                        onFourth = new IntChangeLambda(onChange, fourthValue, (byte) 3);
                        composer.updateCachedValue(onFourth);
                    }
                    TeleprompterSettingsKt.rangeSetting(rangeModifier, third, fourth, thirdCallback, (Function1) onFourth, composer, 6);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
