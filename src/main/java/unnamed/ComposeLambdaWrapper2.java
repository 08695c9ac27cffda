/*
 * Packs a tag byte, three untyped slots (first, second, third) and an int into one Function2 so
 * that a single class can call back many different composable functions later. Each constructor
 * fills the slots in its own parameter order, and four of them fix the tag themselves (10, 20, 21,
 * 23). invoke switches on the tag, casts the slots back to the types its branch expects and calls
 * the target, passing along the composer it receives as its first argument. Callers must pair each
 * tag with slot contents of exactly those types, or the cast throws ClassCastException when
 * invoked. Every branch returns Unit.INSTANCE, and any tag without its own case falls through to
 * the playback-failure content.
 */
package unnamed;

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundOrientation;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaWrapper2 implements Function2 {
    /**
     * Chooses the branch in invoke: values 0 to 25 have their own case, and any other byte value,
     * including negatives, reaches the default branch.
     */
    public final byte tag;
    /**
     * Meaning depends on the tag; for example, tag 2 reads it as the item List, while most tags
     * read it as the ContextElement modifier.
     */
    public final Object first;
    /**
     * Meaning depends on the tag; tags 13, 14, 15 and 22 pass it on uncast as a plain Object.
     */
    public final Object second;
    /**
     * Usually turned into the flags mask, with bit 0 set, through
     * DialogComposables.spreadBitPairs; tags 10, 13, 21 and 24 instead pass it as an ordinary int
     * argument, and tag 20 hands it to NatureIconHelper.resolveText.
     */
    public final int changedFlags;
    public final Object third;

    /**
     * General form with the tag supplied by the caller; note that changedFlags comes second here,
     * before the slot values.
     */
    public ComposeLambdaWrapper2(byte tag, int changedFlags, int unused, Object first, Object second, Object third) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.third = third;
    }

    /**
     * Fixes tag 21: the modifier goes to first, and the two Strings go to third and second, in
     * that order.
     */
    public ComposeLambdaWrapper2(int changedFlags, String third, String second, ContextElement first, int unused) {
        this.tag = (byte) 21;
        this.changedFlags = changedFlags;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Same three declared types as the constructor taking (Object, Function, ContextElement, ...),
     * but in a different order, so swapping the arguments fills different slots.
     */
    public ComposeLambdaWrapper2(Object second, ContextElement first, Function third, int changedFlags, byte tag) {
        this.tag = tag;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fully generic form; nothing checks that the slot types suit the tag until invoke casts them.
     */
    public ComposeLambdaWrapper2(Object first, Object second, Object third, int changedFlags, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    public ComposeLambdaWrapper2(Object first, String third, Object second, int changedFlags, byte tag) {
        this.tag = tag;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Puts the Function into third and the ContextElement into first, just as the (Object,
     * ContextElement, Function) form does, only with the parameters reordered.
     */
    public ComposeLambdaWrapper2(Object second, Function third, ContextElement first, int changedFlags, byte tag) {
        this.tag = tag;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes tag 23, whose branch casts third to String, first to Function1 and second to
     * ServiceBundle2.
     */
    public ComposeLambdaWrapper2(String third, Function1 first, ServiceBundle2 second, int changedFlags) {
        this.tag = (byte) 23;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes tag 10; changedFlags here becomes ItemPicker's second argument rather than a flags
     * mask.
     */
    public ComposeLambdaWrapper2(List first, int changedFlags, Function1 second, Function0 third, int unused) {
        this.tag = (byte) 10;
        this.first = first;
        this.changedFlags = changedFlags;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes tag 20, the inline search panel; changedFlags is the value passed to
     * NatureIconHelper.resolveText for the title.
     */
    public ComposeLambdaWrapper2(int changedFlags, MutableValue first, Function0 second, Function1 third) {
        this.tag = (byte) 20;
        this.changedFlags = changedFlags;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composer, Object arg1) {
        switch (this.tag) {
            case 0: {
                ContextElement modifier = (ContextElement) this.first;
                AiAudioSelectForTtsViewState uiState = (AiAudioSelectForTtsViewState) this.second;
                String selectedVoiceId = (String) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                // Bit 0 is forced on before spreading; for example, changedFlags 6 becomes 6 | 1 =
                // 7 before DialogComposables.spreadBitPairs sees it, and most branches below
                // repeat this step.
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                TimbrePreviewComponents.TimbreItemRow(modifier, uiState, selectedVoiceId, composer2, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                AiAvatarBackgroundOrientation orientation = (AiAvatarBackgroundOrientation) this.second;
                Function1 onOrientationChange = (Function1) this.third;
                ContextElement modifier = (ContextElement) this.first;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                AiAvatarBackgroundComponents.orientationLabel(orientation, onOrientationChange, modifier, composer2, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                List items = (List) this.first;
                String header = (String) this.third;
                Function1 onSelected = (Function1) this.second;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                AiAvatarBackgroundComponents.filterChips(flags, composer2, header, items, onSelected);
                return Unit.INSTANCE;
            }
            case 3: {
                ContextElement modifier = (ContextElement) this.first;
                String label = (String) this.third;
                RemovalEditorState state = (RemovalEditorState) this.second;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                VideoPlayerUi.VideoPlayer(modifier, label, state, composer2, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                TimeSource2 timeSource = (TimeSource2) this.first;
                Alignment2 placeholder = (Alignment2) this.second;
                ComposableLambda2 content = (ComposableLambda2) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                TextColorPicker.PickerContent(timeSource, placeholder, content, composer2, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                ContextElement modifier = (ContextElement) this.first;
                androidx.compose.runtime.d textNode = (androidx.compose.runtime.d) this.second;
                ComposableLambda2 content = (ComposableLambda2) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                ListLayoutHelper.ListLayout(modifier, textNode, content, composer2, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                ContextElement modifier = (ContextElement) this.first;
                Function0 onRemoveClicked = (Function0) this.second;
                Function3 content = (Function3) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                RemovableItemKt.RemovableItem(modifier, onRemoveClicked, content, composer2, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                ComposableLambda2 lambda = (ComposableLambda2) this.first;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                // Unlike the other branches, spreadBitPairs receives changedFlags unchanged and
                // bit 0 is set on its result, so 6 yields spreadBitPairs(6) | 1; second and third
                // are passed to the lambda uncast.
                int flags = DialogComposables.spreadBitPairs(this.changedFlags) | 1;
                lambda.call(this.second, this.third, composer2, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                ContextMenuColors title = (ContextMenuColors) this.second;
                ContextElement modifier = (ContextElement) this.first;
                ComposableLambda2 content = (ComposableLambda2) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                SwitchComponents.SwitchBox(title, modifier, content, composer2, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                ScopedResource uiState = (ScopedResource) this.first;
                ScreenState screen = (ScreenState) this.second;
                Function0 onRetry = (Function0) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                ComposeHelpers2.stateHolderContent(uiState, screen, onRetry, composer2, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                List items = (List) this.first;
                Function1 onItemClick = (Function1) this.second;
                Function0 onDismiss = (Function0) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                // The mask comes from the constant 3072 | 1 = 3073, not from changedFlags, which
                // goes to ItemPicker as its own int argument.
                int flags = DialogComposables.spreadBitPairs(3072 | 1);
                ItemPickerKt.ItemPicker(items, this.changedFlags, onItemClick, onDismiss, composer2, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                ContextElement modifier = (ContextElement) this.first;
                TextStyle2 labelStyle = (TextStyle2) this.second;
                cwc label = (cwc) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                StyledLabelKt.StyledLabel(modifier, labelStyle, label, composer2, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                HeadlineEntry tool = (HeadlineEntry) this.second;
                ContextElement modifier = (ContextElement) this.first;
                Function1 onToolClick = (Function1) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                HomeToolsComposables.renderToolRow(tool, modifier, onToolClick, composer2, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                ds7 uiState = (ds7) this.first;
                Object targetState = this.second;
                int changedFlags = this.changedFlags;
                Object contentAlignment = this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                // The mask is spreadBitPairs(1), a fixed value; changedFlags becomes
                // animateContent's third argument, and second and third stay uncast Objects.
                int flags = DialogComposables.spreadBitPairs(1);
                ViewTransition.animateContent(uiState, targetState, changedFlags, contentAlignment, composer2, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                ut7 saveableStateHolder = (ut7) this.first;
                ComposableLambda2 content = (ComposableLambda2) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                // The branch calls f on the ut7 held in first, passing second uncast alongside the
                // content lambda.
                saveableStateHolder.f(this.second, content, composer2, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                rw7 lifecycleOwner = (rw7) this.second;
                Function1 lifecycleCtor = (Function1) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                // first is passed uncast as OwnerContent's leading argument; only second and third
                // are cast.
                LifecycleContentKt.OwnerContent(this.first, lifecycleOwner, lifecycleCtor, composer2, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                rw7 lifecycleOwner = (rw7) this.first;
                LifecycleCallbackProvider request = (LifecycleCallbackProvider) this.second;
                Function1 content = (Function1) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                LifecycleContentKt.CallbackContent(lifecycleOwner, request, content, composer2, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                rw7 lifecycleOwner = (rw7) this.first;
                LifecycleHolder state = (LifecycleHolder) this.second;
                Function1 content = (Function1) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                LifecycleContentKt.HolderContent(lifecycleOwner, state, content, composer2, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                PackagingTemplateAsrUiState uiState = (PackagingTemplateAsrUiState) this.second;
                Function0 onRetry = (Function0) this.third;
                ContextElement modifier = (ContextElement) this.first;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                AsrStatusUi.AsrStatusContent(uiState, onRetry, modifier, composer2, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                ContextElement modifier = (ContextElement) this.first;
                PopularScriptSearchViewModel popularViewModel = (PopularScriptSearchViewModel) this.second;
                Function1 onPopularClick = (Function1) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                ComposeEditorHelpers.ListContent(modifier, popularViewModel, onPopularClick, composer2, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                MutableValue uiState = (MutableValue) this.first;
                Function0 onClearClick = (Function0) this.second;
                Function1 onSearchValueChange = (Function1) this.third;
                cv3 composer2 = (cv3) composer;
                // The only branch that uses arg1's value; it feeds the skip check just below.
                int changed = ((Integer) arg1).intValue();
                // With arg1 = 3 the call is S(1, true); with arg1 = 2 it is S(0, false). If S
                // returns false, the whole panel is skipped through V().
                if (composer2.S(changed & 1, (changed & 3) != 2)) {
                    HorizontalBias alignment = CompatHost.horizontalAlignment;
                    long borderColor = ColorValue.backgroundColor;
                    OutlineShapeFactory shape = StreamHelper.instance;
                    // The column modifier is built inside out: a solid background in
                    // backgroundColor and the shared shape first, then egg.j with 24 as its second
                    // float, and then egg.h with 16 wrapped around that.
                    ContextElement clipped = ComposeUtils.withSolidBackground(EmptyModifier.INSTANCE, borderColor, shape);
                    ContextElement wrapped = egg.j(clipped, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                    ContextElement modifier = egg.h(16.0F, 0.0F, 2, wrapped);
                    jp3 measurePolicy = RememberHelpers.rememberPair(ArrangementDefaults.columnArrangement, alignment, composer2, 48);
                    // The hash of composer2.T is taken before the node opens and is written back
                    // later through keyHashSetter.
                    int changed2 = Long.hashCode(composer2.T);
                    a3a runtimeState = composer2.l();
                    ContextElement columnModifier = ModifierChain.resolve(composer2, modifier);
                    CompositionLocalDefault localProviders = ComposableSlots.nodeFactory;
                    // Opens the column node: when composer2.S reports inserting, a node is created
                    // from nodeFactory through k; otherwise o0 is called instead.
                    composer2.f0();
                    boolean inserting = composer2.S;
                    if (inserting) {
                        composer2.k(localProviders);
                    } else {
                        composer2.o0();
                    }
                    // Despite its name, setDensity holds measurePolicySetter, and
                    // setLayoutDirection holds localsSetter; the row below reuses both.
                    ComposeNodeSetter setDensity = ComposableSlots.measurePolicySetter;
                    ColorUtilsKt.set(composer2, measurePolicy, setDensity);
                    ComposeNodeSetter setLayoutDirection = ComposableSlots.localsSetter;
                    ColorUtilsKt.set(composer2, runtimeState, setLayoutDirection);
                    Integer value = changed2;
                    ComposeNodeSetter update = ComposableSlots.keyHashSetter;
                    // The setters run in this order: measure policy, locals, key hash, node check,
                    // then the resolved modifier.
                    ColorUtilsKt.setKeyHash(composer2, value, update);
                    Icon2 setModifier = ComposableSlots.nodeCheck;
                    ColorUtilsKt.apply(composer2, setModifier);
                    ComposeNodeSetter measurePolicyUpdater = ComposableSlots.modifierSetter;
                    ColorUtilsKt.set(composer2, columnModifier, measurePolicyUpdater);
                    FontWeight2 fontWeight = FontWeight2.Bold;
                    int flags = 196608;
                    // The title text comes from resolveText(changedFlags), shown in bold; the
                    // literal ints are flag and mask arguments for psd.b.
                    psd.b(NatureIconHelper.resolveText(this.changedFlags, composer2), null, 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, flags, 0, 131038);
                    AiAvatarVideoGenerateContentKt.ContentBox(composer2, SizeModifiers.paddingVertical(EmptyModifier.INSTANCE, 14.0F));
                    String currentValue = (String) uiState.getValue();
                    // P reads the remembered slot; when it holds the BufferPools.bytePool marker,
                    // a ThumbnailHandler over uiState is created and stored with l0, so later
                    // passes reuse the same instance.
                    Object promptChangeLambda = composer2.P();
                    Object handleEmptyToken = BufferPools.bytePool;
                    if (promptChangeLambda == handleEmptyToken) {
                        promptChangeLambda = new ThumbnailHandler(uiState, (byte) 19);
                        composer2.l0(promptChangeLambda);
                    }
                    Function1 promptChangeLambdax = (Function1) promptChangeLambda;
                    long valuesClued = to3.e;
                    long tertiaryContainerColorValuesArgs = ColorValue.fieldColor;
                    // Scheme arguments: to3.e, fieldColor, to3.h at 20 % alpha, then fieldColor
                    // three more times.
                    ColorScheme3 colorScheme = ResHubPrefs.buildColorScheme(valuesClued, tertiaryContainerColorValuesArgs, ColorValue.withAlpha(to3.h, 0.2F), tertiaryContainerColorValuesArgs, tertiaryContainerColorValuesArgs, tertiaryContainerColorValuesArgs, composer2, 2096920);
                    int fieldFlags = 12582960;
                    // The field shows uiState's current String, and edits go through the cached
                    // ThumbnailHandler built over that same uiState.
                    LazyFactory.input(currentValue, promptChangeLambdax, null, false, null, HttpUtils.fieldSerializerC, null, null, null, true, 0, 0, null, colorScheme, composer2, fieldFlags, 24576, 507772);
                    // Starts the row: a horizontal weight of 1.0, then egg.h with 12 as its second
                    // float.
                    ContextElement modifier0 = egg.h(0.0F, 12.0F, 1, SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0F));
                    Icon3 imeAction = ThemeDefaults3.rememberSpec(ArrangementDefaults.rowArrangement, CompatHost.verticalAlignment, composer2, 6);
                    int rowKeyHash = Long.hashCode(composer2.T);
                    a3a compositionLocalValues = composer2.l();
                    ContextElement modifier1 = ModifierChain.resolve(composer2, modifier0);
                    // Opens the row node with the same insert-or-reuse choice as the column.
                    composer2.f0();
                    boolean changedValue = composer2.S;
                    if (changedValue) {
                        composer2.k(localProviders);
                    } else {
                        composer2.o0();
                    }
                    ColorUtilsKt.set(composer2, imeAction, setDensity);
                    ColorUtilsKt.set(composer2, compositionLocalValues, setLayoutDirection);
                    // Passes the same update and setModifier values that the column used with
                    // setKeyHash and apply.
                    ConversionUtils.applyAll(rowKeyHash, composer2, update, composer2, setModifier);
                    ColorUtilsKt.set(composer2, modifier1, measurePolicyUpdater);
                    Function0 searchClickHandler = onClearClick;
                    // The first icon calls onClearClick directly and needs no cached wrapper.
                    IconActionKt.IconAction(searchClickHandler, null, false, null, null, HttpUtils.fieldSerializerD, composer2, 805306368, 510);
                    Function1 clearButton = onSearchValueChange;
                    // The bitwise OR makes both f checks run on every pass; with || the second
                    // call would be skipped whenever the first returns true.
                    boolean changedLambda = composer2.f(clearButton) | composer2.f(onClearClick);
                    Object clearClick = composer2.P();
                    if (changedLambda || clearClick == handleEmptyToken) {
                        // Rebuilt only when a captured callback changes or the slot is empty, so
                        // an unchanged pass keeps the stored SwitchingLambda2.
                        clearClick = new SwitchingLambda2(clearButton, onClearClick, uiState, (byte) 24);
                        composer2.l0(clearClick);
                    }
                    IconActionKt.IconAction((Function0) clearClick, null, false, null, null, HttpUtils.fieldSerializerE, composer2, 805306368, 510);
                    // One p(true) for each of the two f0 calls: the row closes first, then the
                    // column.
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                String defaultColor = (String) this.third;
                String accentColor = (String) this.second;
                ContextElement modifier = (ContextElement) this.first;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                // The mask is the constant spreadBitPairs(7); changedFlags becomes ColorLabel's
                // first argument.
                int flags = DialogComposables.spreadBitPairs(7);
                ColorLabelKt.ColorLabel(this.changedFlags, defaultColor, accentColor, modifier, composer2, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                xpb saveableStateRegistry = (xpb) this.first;
                ComposableLambda2 save = (ComposableLambda2) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                // Mirrors tag 14: f is called on the xpb in first, with second uncast and third as
                // the content lambda.
                saveableStateRegistry.f(this.second, save, composer2, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                String currentValue = (String) this.third;
                Function1 onValueChanged = (Function1) this.first;
                ServiceBundle2 serviceBundle = (ServiceBundle2) this.second;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                ColorPicker.ColorValueField(currentValue, onValueChanged, serviceBundle, composer2, flags);
                return Unit.INSTANCE;
            }
            case 24: {
                ContextElement modifier = (ContextElement) this.first;
                SearchResult viewModel = (SearchResult) this.second;
                Function0 onBackClick = (Function0) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                // As with tag 21, the mask is fixed at spreadBitPairs(7), and changedFlags goes in
                // as SearchResultHeader's third argument.
                int flags = DialogComposables.spreadBitPairs(7);
                SearchScreens.SearchResultHeader(modifier, viewModel, this.changedFlags, onBackClick, composer2, flags);
                return Unit.INSTANCE;
            }
            case 25: {
                AnnotatedTextPresenter data = (AnnotatedTextPresenter) this.first;
                Object[] errorBody = (Object[]) this.second;
                Function1 onRetry = (Function1) this.third;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                // first is the receiver here, and renderSpread gets second as an Object array.
                data.renderSpread(errorBody, onRetry, composer2, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for tag 26 and above, and for negative tags, so those tags must still
                // carry a PlaybackError, a Function0 and a ContextElement.
                PlaybackError error = (PlaybackError) this.second;
                Function0 retryRequest = (Function0) this.third;
                ContextElement modifier = (ContextElement) this.first;
                Integer previewLevel = (Integer) arg1;
                cv3 composer2 = (cv3) composer;
                previewLevel.intValue();
                int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
                FocusSearchUtil.PlaybackFailedContent(error, retryRequest, modifier, composer2, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
