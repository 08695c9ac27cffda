/*
 * Builds the Compose screen where a user previews translated script pages and starts an avatar
 * video generation. AiAvatarVideoGenerateScreen gets AiAvatarViewModel from the nearest
 * ViewModelStoreOwner and collects its controller's flows (loading, user rights, script duration,
 * quota, receipt, audio playback, double cost, script items) plus the VIP type derived from the
 * user session. It lays out a root column holding a horizontal pager of script pages above a
 * bottom panel with a preview pill, duration texts, page indicator dots, the generate button and a
 * commercial notice. ContentBox supplies spacers and the empty-list placeholder, ToggleButton
 * forwards to a confirm dialog, and FooterNotice builds a three-span styled footer. Every
 * composable except ContentBox opens a restart group and registers a restart lambda, so Compose
 * can skip it or rerun it alone.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.aiavatar.AiAvatarCreateVideoUserRightsInfo;
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarVideoCommercialReceipt;
import com.rennovel.vlogger.android.aiavatar.translatedscript.usecase.AiAvatarTranslatedScriptUseCase$DataItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.time.Duration;

/**
 * Being abstract and holding only static members, this class is never instantiated; callers reach
 * the composables directly.
 */
public abstract class AiAvatarVideoGenerateContentKt {

    public static Context appContext;

    public static Boolean sharedFlag;

    public static KeyStoreStorage sharedState;

    /**
     * The body runs only when shouldExecute, given bit 0 of changed and whether changed is
     * non-zero, says it must; otherwise skipToGroupEnd reuses the previous output. Every
     * startReusableNode below is paired with an end(true), and every startReplaceGroup with an
     * end(false), so the slot table stays balanced on both branches.
     */
    public static final void AiAvatarVideoGenerateScreen(int changed, Composer composer) {
        // This group is closed by endRestartGroup at the bottom; its key must stay unique within
        // this source and unchanged between compositions.
        composer.startRestartGroup(1348588608);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            KeyInputHandler keyInputHandler = (KeyInputHandler) composer.consume(CompositionLocals.localKeyInputHandler);
            KeyboardController keyboardController = (KeyboardController) composer.consume(CompositionLocals.localKeyboardController);
            // The view model is scoped to this owner, so each recomposition gets the same
            // AiAvatarViewModel instance and the flows below survive recomposition.
            ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwnerLocal.getCurrent(composer);
            // Without an owner no view model can be resolved, so the function reports the error
            // and returns before any UI is emitted.
            if (viewModelStoreOwner == null) {
                ErrorUtils.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Owners that provide default creation extras pass them on to the factory; any other
            // owner gets EmptyCreationExtras.
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                    : EmptyCreationExtras.INSTANCE;
            AiAvatarViewModel viewModel = (AiAvatarViewModel) ViewModelProviders.viewModel(
                    Reflection.getOrCreateKotlinClass(AiAvatarViewModel.class), viewModelStoreOwner, null, creationExtras,
                    composer);
            AiAvatarController controller = viewModel.controller;
            FlowSource loadingFlow = controller.getVideoGenerateState().getLoadingFlow();
            Boolean falseValue = Boolean.FALSE;
            // Loading starts as false, so no overlay flashes before the flow emits; the state is
            // read again further down to decide on LoadingOverlay.
            StateValue loadingState = FlowStates.collectAsState(loadingFlow, falseValue, null, composer, 48, 2);
            // User rights, script duration, quota and receipt all start as null until their flows
            // emit; the layout below handles each null: no rights line, an empty duration text and
            // a quota of 0.
            StateValue userRightsState = FlowStates.collectAsState(controller.getVideoGenerateState().getUserRightsInfoFlow(),
                    null, null, composer, 48, 2);
            StateValue scriptDurationState = FlowStates.collectAsState(
                    controller.getVideoGenerateState().getScriptDurationFlow(), null, null, composer, 48, 2);
            StateValue quotaState = FlowStates.collectAsState(controller.getVideoGenerateState().getQuotaFlow(), null, null,
                    composer, 48, 2);
            StateValue receiptState = FlowStates.collectAsState(
                    controller.getVideoGenerateState().getCommercialReceiptFlow(), null, null, composer, 48, 2);
            StateValue audioPlayingState = FlowStates.collectAsState(
                    controller.getVideoGenerateState().getAudioPlayingFlow(), falseValue, null, composer, 48, 2);
            UserInfoFlow userInfoFlow = UserSession.userInfo;
            // rememberedValue returns Composers.EMPTY only on first composition, so the VIP type
            // mapper is created once and cached in the slot table.
            Object vipTypeMapper = composer.rememberedValue();
            EmptyValue emptyValue = Composers.EMPTY;
            if (vipTypeMapper == emptyValue) {
                vipTypeMapper = new MappingLambda((byte) 5);
                composer.updateRememberedValue(vipTypeMapper);
            }
            // VipType.FREE is shown until the session's user info emits and is mapped through the
            // cached lambda.
            StateValue vipTypeState = StateCollectors.collectAsState(
                    FlowTransforms.map(userInfoFlow, (Function1) vipTypeMapper), VipType.FREE, composer, 48);
            // The item list drives three things: the pager's page count, the empty placeholder and
            // the number of indicator dots.
            MutableValue scriptItemsState = FlowStates.collectAsState(controller.getTranslatedScriptItems(),
                    CollectionsKt.emptyList(), null, composer, 48, 2);
            StateValue doubleCostState = FlowStates.collectAsState(controller.getDoubleCostFlow(), falseValue, null,
                    composer, 48, 2);
            // The rules-dialog flag is remembered as snapshot state starting at false; writing to
            // it recomposes this function and toggles the dialog branch below.
            Object rulesDialogValue = composer.rememberedValue();
            if (rulesDialogValue == emptyValue) {
                rulesDialogValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(falseValue);
                composer.updateRememberedValue(rulesDialogValue);
            }
            MutableValue showRulesDialog = (MutableValue) rulesDialogValue;
            // Each branch opens a replace group with its own key so the composer can tell whether
            // the dialog was present last time; both branches close at the shared end(false).
            if ((Boolean) showRulesDialog.getValue()) {
                composer.startReplaceGroup(680674133);
                Object dismissRulesDialog = composer.rememberedValue();
                if (dismissRulesDialog == emptyValue) {
                    // The lambda captures showRulesDialog and is passed to RulesDialog as its
                    // dismiss callback; it is created only once because the state object it
                    // captures is itself remembered.
                    dismissRulesDialog = new StateUpdateLambda(showRulesDialog, (byte) 7);
                    composer.updateRememberedValue(dismissRulesDialog);
                }
                AiAvatarDialogs.RulesDialog((Function0) dismissRulesDialog, composer, 6);
            } else {
                composer.startReplaceGroup(675255426);
            }
            composer.end(false);
            // While loading is true a full overlay is emitted on top of the content; the else
            // branch opens an empty group so the slot layout keeps the same shape.
            if ((Boolean) loadingState.getValue()) {
                composer.startReplaceGroup(680802690);
                LoadingIndicators.LoadingOverlay(null, 0L, null, composer, 0, 7);
            } else {
                composer.startReplaceGroup(675255426);
            }
            composer.end(false);
            // StatusDialog is given the event flow directly and collects it itself, so it is
            // composed on every pass whatever the other states hold.
            AiAvatarDialogs.StatusDialog(controller.getVideoGenerateState().getEventFlow(), null, composer, 0, 2);
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            long backgroundColor = ColorValue.WHITE;
            Shape rectangleShape = Shapes.RECTANGLE;
            // The root fills the screen with a white rectangle background; backgroundColor and
            // rectangleShape are reused for the bottom panel.
            Modifier backgroundModifier = BackgroundModifiers.background(fillMaxSize, backgroundColor, rectangleShape);
            Object rememberedSource = composer.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (rememberedSource == emptyValue
                    ? ComposeHelpers.rememberInteractionSource(composer)
                    : rememberedSource);
            // The click lambda is rebuilt whenever the keyboard controller or key input handler
            // changes, so it never holds an outdated instance; tapping anywhere on the root runs
            // it.
            boolean focusChanged = composer.changed(keyboardController) | composer.changedInstance(keyInputHandler);
            Object clearFocus = composer.rememberedValue();
            if (focusChanged || clearFocus == emptyValue) {
                clearFocus = new FocusClearLambda(keyboardController, keyInputHandler, (byte) 2);
                composer.updateRememberedValue(clearFocus);
            }
            Modifier rootModifier = ClickableKt.clickable(backgroundModifier, interactionSource, null, false, null,
                    (Function0) clearFocus, 28);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            VerticalArrangement top = Arrangements.TOP;
            // The root is a column aligned to the top and centred horizontally; its node is
            // emitted with the sequence that follows.
            ColumnMeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeNodeFactory.COMPANION.getClass();
            NodeFactory constructor = ComposeNodes.CONSTRUCTOR;
            // A node is created on first insertion and reused afterwards; the measure policy,
            // composition locals, key hash, attach callback and modifier are then applied in this
            // order. The same sequence repeats for every row and column below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            ComposeNodeSetters.set(composer, rootPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodes.SET_RESOLVED_COMPOSITION_LOCALS;
            ComposeNodeSetters.set(composer, rootLocals, setLocalMap);
            Integer rootHashBoxed = rootHash;
            NodeSetter setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            ComposeNodeSetters.update(composer, rootHashBoxed, setKeyHash);
            NodeAction onAttach = ComposeNodes.ON_ATTACH;
            ComposeNodeSetters.apply(composer, onAttach);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            ComposeNodeSetters.set(composer, rootMaterialized, setModifier);
            // The page count lambda reads the items state lazily, so the pager sees list changes
            // without a new PagerState; it is rebuilt only if the state object itself changes.
            boolean itemsChanged = composer.changed(scriptItemsState);
            Object pageCount = composer.rememberedValue();
            if (itemsChanged || pageCount == emptyValue) {
                pageCount = new PageCountLambda(scriptItemsState, (byte) 0);
                composer.updateRememberedValue(pageCount);
            }
            // The pager starts on page 0.
            PagerState pagerState = PagerStates.rememberPagerState(0, (Function0) pageCount, composer, 6, 2);
            // The effect is keyed on the current page, so it restarts on every page change and
            // receives the keyboard controller and key input handler.
            Integer currentPage = pagerState.getCurrentPage();
            boolean pageEffectChanged = composer.changed(keyboardController) | composer.changedInstance(keyInputHandler);
            Object pageEffect = composer.rememberedValue();
            if (pageEffectChanged || pageEffect == emptyValue) {
                pageEffect = new SuspendEffectLambda(keyboardController, keyInputHandler, null, (byte) 8);
                composer.updateRememberedValue(pageEffect);
            }
            Effects.LaunchedEffect(composer, currentPage, (Function2) pageEffect);
            // An empty list shows a full-width ContentBox with a height of 1.0 instead of the
            // pager; both branches use distinct replace-group keys.
            boolean isEmpty = ((List) scriptItemsState.getValue()).isEmpty();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (isEmpty) {
                composer.startReplaceGroup(170608416);
                ContentBox(composer, SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 1.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(170977750);
                // A weight element of 1 (coerceAtMost keeps it at most Float.MAX_VALUE) with fill
                // set makes the pager take the column height left over after the bottom panel.
                Modifier pagerModifier = SizeModifiers.fillMaxWidth(companion, 1.0F)
                        .then(new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
                PaddingValues contentPadding = PaddingKt.paddingValues(37.0F, 0.0F, 2);
                // Pages are rendered by a remembered composable lambda that captures the view
                // model and the items state, so the page content keeps one identity across
                // recompositions.
                Pagers.HorizontalPager(8.0F, 1, 221568, 16328, null,
                        ComposableLambdas.rememberComposableLambda(-741281979,
                                new ScriptPageLambda(viewModel, scriptItemsState, (byte) 3), composer),
                        composer, pagerModifier, null, null, contentPadding, pagerState, null, null, null, false);
                composer.end(false);
            }
            // The bottom panel is shifted up by 2, spans the full width, wraps its height, casts a
            // 12 shadow, gets the white background and is padded clear of the navigation bar.
            Modifier panelModifier = WindowInsetsModifiers.navigationBarsPadding(BackgroundModifiers.background(
                    ShadowKt.shadow(SizeModifiers.wrapContentHeight(
                            SizeModifiers.fillMaxWidth(OffsetKt.offset(0.0F, -2.0F, 1, companion), 1.0F), 3), 12.0F, null,
                            false, 0L, 0L, 30),
                    backgroundColor, rectangleShape));
            ColumnMeasurePolicy panelPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int panelHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetters.set(composer, panelPolicy, setMeasurePolicy);
            ComposeNodeSetters.set(composer, panelLocals, setLocalMap);
            ComposeHelpers.updateCompositeKeyHash(panelHash, composer, setKeyHash, composer, onAttach);
            ComposeNodeSetters.set(composer, panelMaterialized, setModifier);
            // A 12 spacer separates the panel's top edge from the preview row.
            ContentBox(composer, SizeModifiers.height(companion, 12.0F));
            // The row, padded 16 on each side, holds the preview pill on the left, a weighted
            // spacer and the duration column pushed to the right.
            Modifier rowModifier = PaddingKt.paddingSymmetric(16.0F, 0.0F, 2, companion);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = Arrangements.START;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposeNodeSetters.set(composer, rowLocals, setLocalMap);
            ComposeHelpers.updateCompositeKeyHash(rowHash, composer, setKeyHash, composer, onAttach);
            ComposeNodeSetters.set(composer, rowMaterialized, setModifier);
            RoundedCornerShape circle = RoundedShapes.CIRCLE;
            Modifier pillClip = ClipKt.clip(companion, circle);
            // The preview click depends on five inputs; if any changes, or nothing is cached yet,
            // a new lambda is built and stored.
            boolean previewChanged = composer.changed(audioPlayingState) | composer.changedInstance(viewModel)
                    | composer.changed(scriptItemsState) | composer.changed(pagerState) | composer.changedInstance(context);
            Object previewClick = composer.rememberedValue();
            StateValue pagerItemsState;
            // Both branches leave pagerItemsState pointing at scriptItemsState; the indicator loop
            // below iterates it.
            if (!previewChanged && previewClick != emptyValue) {
                pagerItemsState = scriptItemsState;
            } else {
                MutableValue itemsState;
                previewClick = new PreviewClickLambda(viewModel, pagerState, audioPlayingState,
                        itemsState = scriptItemsState, context, (byte) 2);
                pagerItemsState = itemsState;
                composer.updateRememberedValue(previewClick);
            }
            // The pill is clipped to a circle before the click is added, so the touch target
            // follows the rounded shape; the border and inner padding of 16 by 5 are applied after
            // that.
            Modifier pillModifier = PaddingKt.padding(BorderKt.border(
                    ClickableKt.simpleClickable(pillClip, false, null, (Function0) previewClick, 15), 1.0F,
                    ColorKt.fromArgb(637534208), circle), 16.0F, 5.0F);
            RowMeasurePolicy pillPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int pillHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap pillLocals = composer.currentCompositionLocalMap();
            Modifier pillMaterialized = ComposedModifierKt.materializeModifier(composer, pillModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetters.set(composer, pillPolicy, setMeasurePolicy);
            ComposeNodeSetters.set(composer, pillLocals, setLocalMap);
            ComposeHelpers.updateCompositeKeyHash(pillHash, composer, setKeyHash, composer, onAttach);
            ComposeNodeSetters.set(composer, pillMaterialized, setModifier);
            Modifier iconModifier = SizeModifiers.size(companion, 16.0F);
            // The icon follows the audio playing state: pause while playing, play otherwise.
            Painter playIcon = PainterResources.painterResource(
                    ((Boolean) audioPlayingState.getValue()).booleanValue() ? R.drawable.ic_pause1 : R.drawable.ic_play1, 0,
                    composer);
            long primaryTextColor = AppColors.TEXT_PRIMARY;
            IconKt.Icon(playIcon, null, iconModifier, primaryTextColor, composer, 440, 0);
            TextKt.Text(SpacerHelpers.spacerThenString(6.0F, R.string.general_preview_audio, composer, composer, companion),
                    null, primaryTextColor, TextUnits.sp(14), new FontWeight(350), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131026);
            // Closes the pill row node.
            composer.end(true);
            // A weight of 1 with fill takes the row's free width, pushing the duration column to
            // the end.
            ContentBox(composer, new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            ColumnMeasurePolicy durationsPolicy = ColumnKt.columnMeasurePolicy(top, Alignments.START, composer, 48);
            int durationsHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap durationsLocals = composer.currentCompositionLocalMap();
            Modifier durationsMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetters.set(composer, durationsPolicy, setMeasurePolicy);
            ComposeNodeSetters.set(composer, durationsLocals, setLocalMap);
            ComposeHelpers.updateCompositeKeyHash(durationsHash, composer, setKeyHash, composer, onAttach);
            ComposeNodeSetters.set(composer, durationsMaterialized, setModifier);
            // With no rights info yet, an empty group is emitted and no remaining-duration line
            // appears.
            AiAvatarCreateVideoUserRightsInfo rightsInfo = (AiAvatarCreateVideoUserRightsInfo) userRightsState.getValue();
            if (rightsInfo == null) {
                composer.startReplaceGroup(-478438900);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-478438899);
                // The free-duration tip wins over the monthly remainder; at most one of the two
                // lines is shown.
                if (rightsInfo.getShowFreeDurationTips()) {
                    composer.startReplaceGroup(1380734002);
                    Modifier tipsModifier = SizeModifiers.wrapContentWidth(companion, null, 3);
                    RowMeasurePolicy tipsPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int tipsHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap tipsLocals = composer.currentCompositionLocalMap();
                    Modifier tipsMaterialized = ComposedModifierKt.materializeModifier(composer, tipsModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetters.set(composer, tipsPolicy, setMeasurePolicy);
                    ComposeNodeSetters.set(composer, tipsLocals, setLocalMap);
                    ComposeHelpers.updateCompositeKeyHash(tipsHash, composer, setKeyHash, composer, onAttach);
                    ComposeNodeSetters.set(composer, tipsMaterialized, setModifier);
                    TextKt.Text(StringResources.stringResource(R.string.free_remaining_duration1, composer), null,
                            AppColors.TEXT_SECONDARY, TextUnits.sp(12), new FontWeight(350), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199680, 0, 131026);
                    String remainingText;
                    // Up to 60 whole seconds the text is seconds only: 45 s gives 45 followed by
                    // the seconds string, and exactly 60 s still shows as 60 seconds.
                    if (Duration.getInWholeSeconds_impl(rightsInfo.getRemainingDuration_UwyO8pc()) <= 60L) {
                        composer.startReplaceGroup(-491425589);
                        remainingText = Duration.getInWholeSeconds_impl(rightsInfo.getRemainingDuration_UwyO8pc())
                                + StringResources.stringResource(R.string.general_seconds1, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-491027394);
                        // Above 60 s the text is whole minutes plus the leftover seconds: 125 s
                        // gives 2, the minutes string, 5 (125 % 60) and the seconds string.
                        remainingText = Duration.getInWholeMinutes_impl(rightsInfo.getRemainingDuration_UwyO8pc())
                                + StringResources.stringResource(R.string.general_minutes2, composer)
                                + Duration.getInWholeSeconds_impl(rightsInfo.getRemainingDuration_UwyO8pc()) % 60L
                                + StringResources.stringResource(R.string.general_seconds1, composer);
                        composer.end(false);
                    }
                    TextKt.Text(remainingText, null,
                            ((ColorScheme) composer.consume(AppThemeLocals.localColorScheme)).primary(), TextUnits.sp(12),
                            new FontWeight(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                            131026);
                    // Closes the tips row node, then the replace group opened for the tips branch.
                    composer.end(true);
                    composer.end(false);
                } else {
                    // When neither the free tip nor the month view is enabled, an empty group
                    // stands in so the group structure is unchanged.
                    if (rightsInfo.getShowRemainingDurationOfTheCurrentMonthView()) {
                        composer.startReplaceGroup(1383124443);
                        // With double cost enabled only half of the monthly remainder is usable
                        long monthRemaining = ((Boolean) doubleCostState.getValue()).booleanValue()
                                ? Duration.div_UwyO8pc_2(rightsInfo.getRemainingDurationOfTheCurrentMonth_UwyO8pc(), 2)
                                : rightsInfo.getRemainingDurationOfTheCurrentMonth_UwyO8pc();
                        Modifier monthModifier = SizeModifiers.wrapContentWidth(companion, null, 3);
                        RowMeasurePolicy monthPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int monthHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap monthLocals = composer.currentCompositionLocalMap();
                        Modifier monthMaterialized = ComposedModifierKt.materializeModifier(composer, monthModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetters.set(composer, monthPolicy, setMeasurePolicy);
                        ComposeNodeSetters.set(composer, monthLocals, setLocalMap);
                        ComposeHelpers.updateCompositeKeyHash(monthHash, composer, setKeyHash, composer, onAttach);
                        ComposeNodeSetters.set(composer, monthMaterialized, setModifier);
                        TextKt.Text(StringResources.stringResource(R.string.free_remaining_duration_of_this_month1, composer),
                                null, AppColors.TEXT_SECONDARY, TextUnits.sp(12), new FontWeight(350), null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        String monthText;
                        // Example: a monthly remainder of 150 s with double cost becomes 75 s,
                        // which is over 60 and shows as 1 minute 15 seconds.
                        if (Duration.getInWholeSeconds_impl(monthRemaining) <= 60L) {
                            composer.startReplaceGroup(643462106);
                            monthText = Duration.getInWholeSeconds_impl(monthRemaining)
                                    + StringResources.stringResource(R.string.general_seconds1, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(643886651);
                            monthText = Duration.getInWholeMinutes_impl(monthRemaining)
                                    + StringResources.stringResource(R.string.general_minutes2, composer)
                                    + Duration.getInWholeSeconds_impl(monthRemaining) % 60L
                                    + StringResources.stringResource(R.string.general_seconds1, composer);
                            composer.end(false);
                        }
                        TextKt.Text(monthText, null,
                                ((ColorScheme) composer.consume(AppThemeLocals.localColorScheme)).primary(),
                                TextUnits.sp(12), new FontWeight(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 199680, 0, 131026);
                        // Closes the month row node; the replace group is closed just after the
                        // if/else.
                        composer.end(true);
                    } else {
                        composer.startReplaceGroup(1363768849);
                    }
                    composer.end(false);
                }
                Unit unit = Unit.INSTANCE;
                composer.end(false);
            }
            // A 4 spacer separates the remaining-duration line from the total script duration
            // line.
            ContentBox(composer, SizeModifiers.height(companion, 4.0F));
            Modifier totalModifier = SizeModifiers.wrapContentWidth(companion, null, 3);
            RowMeasurePolicy totalPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int totalHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap totalLocals = composer.currentCompositionLocalMap();
            Modifier totalMaterialized = ComposedModifierKt.materializeModifier(composer, totalModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetters.set(composer, totalPolicy, setMeasurePolicy);
            ComposeNodeSetters.set(composer, totalLocals, setLocalMap);
            ComposeHelpers.updateCompositeKeyHash(totalHash, composer, setKeyHash, composer, onAttach);
            ComposeNodeSetters.set(composer, totalMaterialized, setModifier);
            String totalLabel = StringResources.stringResource(R.string.ai_avatar_total_duration_of_script, composer);
            long secondaryTextColor = AppColors.TEXT_SECONDARY;
            TextKt.Text(totalLabel, null, secondaryTextColor, TextUnits.sp(12), new FontWeight(350), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            Duration scriptDuration = (Duration) scriptDurationState.getValue();
            String scriptDurationText;
            // A null duration emits an empty group and leaves the text null; it is shown as an
            // empty string below.
            if (scriptDuration == null) {
                composer.startReplaceGroup(-486185695);
                composer.end(false);
                scriptDurationText = null;
            } else {
                composer.startReplaceGroup(-486185694);
                // The raw long form of the Duration is what the Duration helpers take; the same
                // seconds and minutes rule as above then applies.
                long durationValue = scriptDuration.unbox_impl();
                if (Duration.getInWholeSeconds_impl(durationValue) <= 60L) {
                    composer.startReplaceGroup(-1391923639);
                    scriptDurationText = Duration.getInWholeSeconds_impl(durationValue)
                            + StringResources.stringResource(R.string.general_seconds1, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1391590420);
                    scriptDurationText = Duration.getInWholeMinutes_impl(durationValue)
                            + StringResources.stringResource(R.string.general_minutes2, composer)
                            + Duration.getInWholeSeconds_impl(durationValue) % 60L
                            + StringResources.stringResource(R.string.general_seconds1, composer);
                    composer.end(false);
                }
                composer.end(false);
            }
            TextKt.Text(scriptDurationText == null ? "" : scriptDurationText, null,
                    ((ColorScheme) composer.consume(AppThemeLocals.localColorScheme)).primary(), TextUnits.sp(12),
                    new FontWeight(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            // The warning icon gets its own remembered interaction source, separate from the
            // root's.
            Object rememberedWarningSource = composer.rememberedValue();
            InteractionSource warningSource = (InteractionSource) (rememberedWarningSource == emptyValue
                    ? ComposeHelpers.rememberInteractionSource(composer)
                    : rememberedWarningSource);
            // This lambda also captures showRulesDialog; being remembered once is enough because
            // the captured state is itself remembered.
            Object showRules = composer.rememberedValue();
            if (showRules == emptyValue) {
                showRules = new StateUpdateLambda(showRulesDialog, (byte) 8);
                composer.updateRememberedValue(showRules);
            }
            Modifier warningModifier = SizeModifiers.size(PaddingKt.paddingSymmetric(4.0F, 0.0F, 2,
                    ClickableKt.clickable(companion, warningSource, null, false, null, (Function0) showRules, 28)), 16.0F);
            IconKt.Icon(PainterResources.painterResource(R.drawable.ic_waring1, 6, composer), null, warningModifier,
                    secondaryTextColor, composer, 56, 0);
            // Closes the total-duration row, the duration column and the row holding the preview
            // pill, in that order, leaving the panel column open.
            ComposeEnds.endNodes(composer, true, true, true);
            // A 12 spacer separates the duration row from the page indicators.
            ContentBox(composer, SizeModifiers.height(companion, 12.0F));
            // Indicator dots are spaced 4 apart and centred vertically.
            RowMeasurePolicy indicatorPolicy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new ScreenLambdas((byte) 25)), centerVertically, composer, 54);
            int indicatorHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap indicatorLocals = composer.currentCompositionLocalMap();
            Modifier indicatorMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetters.set(composer, indicatorPolicy, setMeasurePolicy);
            ComposeNodeSetters.set(composer, indicatorLocals, setLocalMap);
            ComposeHelpers.updateCompositeKeyHash(indicatorHash, composer, setKeyHash, composer, onAttach);
            ComposeNodeSetters.set(composer, indicatorMaterialized, setModifier);
            // The loop runs inside its own replace group because the number of dots changes with
            // the item list.
            composer.startReplaceGroup(1710800406);
            int index = 0;
            for (Object element : (List) pagerItemsState.getValue()) {
                int nextIndex = index + 1;
                // The index is checked for int overflow before use; past that check it runs from 0
                // to the list size minus 1.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                AiAvatarTranslatedScriptUseCase$DataItem item = (AiAvatarTranslatedScriptUseCase$DataItem) element;
                int selected;
                // Only the dot whose index equals the pager's current page counts as selected.
                if (index == pagerState.getCurrentPage()) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                // The width animates to 16 for the selected dot and 4 for the others; with the
                // fixed 4 height and circle clip this gives a pill for the current page and round
                // dots for the rest.
                StateValue widthState = DpAnimations.animateDpAsState(selected != 0 ? 16.0F : 4.0F, null, composer, 0, 14);
                long indicatorColor;
                // Both colour branches open replace groups so the theme lookup in the selected
                // branch is kept apart from the constant colour in the other.
                if (selected != 0) {
                    composer.startReplaceGroup(-1475826929);
                    indicatorColor = ((ColorScheme) composer.consume(AppThemeLocals.localColorScheme)).primary();
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1475738238);
                    composer.end(false);
                    indicatorColor = AppColors.INDICATOR_INACTIVE;
                }
                // The colour change animates too, so moving between pages crossfades the dots
                // instead of snapping.
                StateValue colorState = ColorAnimations.animateColorAsState(indicatorColor, null, composer, 0, 14);
                BoxKt.Box(BackgroundModifiers.background(
                        ClipKt.clip(SizeModifiers.size(companion, ((Dp) widthState.getValue()).value, 4.0F),
                                RoundedShapes.CIRCLE),
                        ((ColorValue) colorState.getValue()).value, rectangleShape), composer, 0);
                index = nextIndex;
            }
            // Closes the loop group and then the indicator row node.
            composer.end(false);
            composer.end(true);
            ContentBox(composer, SizeModifiers.height(companion, 12.0F));
            // The button spans the width, padded 16 on each side, with a circle clip and the
            // theme's primary colour as background.
            Modifier buttonModifier = BackgroundModifiers.background(ClipKt.clip(SizeModifiers.wrapContentHeight(
                    SizeModifiers.fillMaxWidth(PaddingKt.paddingSymmetric(16.0F, 0.0F, 2, companion), 1.0F), 3),
                    RoundedShapes.CIRCLE), ((ColorScheme) composer.consume(AppThemeLocals.localColorScheme)).primary(),
                    rectangleShape);
            // The generate lambda captures the keyboard controller, key input handler, view model
            // and context, and is rebuilt when any of them changes.
            boolean generateChanged = composer.changed(keyboardController) | composer.changedInstance(keyInputHandler)
                    | composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object generateClick = composer.rememberedValue();
            if (generateChanged || generateClick == emptyValue) {
                GenerateClickLambda click = new GenerateClickLambda(keyboardController, keyInputHandler, viewModel, context,
                        (byte) 4);
                composer.updateRememberedValue(click);
                generateClick = click;
            }
            // The click and the 12 vertical padding sit on the text modifier itself, so the text
            // is the whole button.
            Modifier buttonTextModifier = PaddingKt.paddingSymmetric(0.0F, 12.0F, 1,
                    ClickableKt.simpleClickable(buttonModifier, false, null, (Function0) generateClick, 15));
            TextKt.Text(StringResources.stringResource(R.string.general_generate_video, composer), buttonTextModifier,
                    ColorValue.WHITE, TextUnits.sp(16), new FontWeight(350), null, 0L, null, new TextAlign(3), 0L, 0,
                    false, 0, 0, null, null, composer, 200064, 0, 130512);
            VipType vipType = (VipType) vipTypeState.getValue();
            // A missing quota is passed as 0; the receipt is passed through and may be null until
            // its flow emits.
            Integer quota = (Integer) quotaState.getValue();
            CommercialNotices.CommercialNotice(vipType, quota != null ? quota.intValue() : 0,
                    (AiAvatarVideoCommercialReceipt) receiptState.getValue(), composer, 0);
            String disclaimer = StringResources.stringResource(
                    R.string.general_the_above_content_is_generated_by_shuode_ai, composer);
            long disclaimerSize = TextUnits.sp(12);
            FontWeight disclaimerWeight = new FontWeight(350);
            TextKt.Text(disclaimer, null, AppColors.TEXT_SECONDARY, disclaimerSize, disclaimerWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // Closes the bottom panel column and then the root column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it is given a lambda that carries the original changed
        // flags, so this screen can be recomposed alone.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ScreenLambdas((byte) 1, changed);
        }
    }

    /**
     * Renders the app theme around a fixed preview content slot; the only input is the restart
     * flags.
     */
    public static final void EmptyPlaceholder(int changed, Composer composer) {
        composer.startRestartGroup(819777322);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AppThemes.AppTheme(false, PreviewSlots.PREVIEW_CONTENT, composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ScreenLambdas((byte) 0, changed);
        }
    }

    /**
     * Forwards visible and both callbacks to ConfirmDialog along with a title, text and button
     * label from string resources; nothing is drawn here besides that dialog.
     */
    public static final void ToggleButton(boolean visible, Function0 onConfirm, Function0 onDismiss, Composer composer,
            int changed) {
        // Calling getClass on a null callback throws NullPointerException, so both callbacks must
        // be non-null before any composition work starts.
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1671135026);
        int dirty;
        // Each parameter has a group of bits in changed; when the caller left a group at zero, the
        // composer compares the value and writes 4, 32 or 256 for changed and 2, 16 or 128 for
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // The body is skipped only when bit 0 is clear and all three parameters report unchanged:
        // 2 | 16 | 128 = 146, which is what dirty & 0x93 then equals.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ConfirmDialogs.ConfirmDialog(visible,
                    ComposeStrings.stringResource((StringResource) ResStrings.dialogTitle.getValue(), composer),
                    ComposeStrings.stringResource((StringResource) ResStrings.dialogText.getValue(), composer),
                    ComposeStrings.stringResource((StringResource) ResStrings.dialogButtonText.getValue(), composer),
                    onDismiss, onConfirm, null, DialogSlots.DEFAULT_CONTENT, 0L, false, false, false, composer,
                    dirty & 0xe | 0x6000000 | 0xe000 & dirty << 6 | dirty << 12 & 0x70000, 7872);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps all three arguments and the original changed flags so the
            // dialog can be rerun without its caller.
            endRestartGroup.updateScope = new DialogRestartLambda(visible, onConfirm, onDismiss, changed, (byte) 1);
        }
    }

    /**
     * Lays out a full-width column with a three-span annotated footer line followed by a separate
     * note line.
     */
    public static final void FooterNotice(int changed, Composer composer) {
        composer.startRestartGroup(-490245651);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeNodeFactory.COMPANION.getClass();
            NodeFactory constructor = ComposeNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetters.set(composer, columnPolicy, ComposeNodes.SET_MEASURE_POLICY);
            ComposeNodeSetters.set(composer, localMap, ComposeNodes.SET_RESOLVED_COMPOSITION_LOCALS);
            ComposeNodeSetters.update(composer, hashCode, ComposeNodes.SET_COMPOSITE_KEY_HASH);
            ComposeNodeSetters.apply(composer, ComposeNodes.ON_ATTACH);
            ComposeNodeSetters.set(composer, materialized, ComposeNodes.SET_MODIFIER);
            // The annotated string is built during composition inside its own group; each span's
            // stringResource call sits in its own replace group.
            composer.startReplaceGroup(1305347950);
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            composer.startReplaceGroup(1305348757);
            long secondaryColor;
            // pushStyle returns an index that pop must receive; the finally block pops it even if
            // append throws, keeping the builder's style stack balanced.
            int firstStyle = builder.pushStyle(new SpanStyle(secondaryColor = TextColors.SECONDARY, 0L, null, null, null,
                    null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append(ComposeStrings.stringResource((StringResource) ResStrings.footerStart.getValue(), composer));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(firstStyle);
            }
            composer.end(false);
            composer.startReplaceGroup(1305354995);
            // The middle span uses the highlight colour; the first and last spans use the
            // secondary colour.
            int highlightStyle = builder.pushStyle(new SpanStyle(TextColors.HIGHLIGHT, 0L, null, null, null, null, null,
                    0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append(
                        ComposeStrings.stringResource((StringResource) ResStrings.footerHighlight.getValue(), composer));
            } finally {
                builder.pop(highlightStyle);
            }
            composer.end(false);
            composer.startReplaceGroup(1305361173);
            int lastStyle = builder.pushStyle(new SpanStyle(secondaryColor, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65534));
            try {
                builder.append(ComposeStrings.stringResource((StringResource) ResStrings.footerEnd.getValue(), composer));
            } finally {
                builder.pop(lastStyle);
            }
            composer.end(false);
            // The three spans have been appended in order, so the result reads start, highlight,
            // end.
            AnnotatedString annotated = builder.toAnnotatedString();
            composer.end(false);
            TextStyle footnoteStyle = TextStyles.footnote();
            TextKt.AnnotatedText(annotated, SizeModifiers.fillMaxWidth(companion, 1.0F), 0L, 0L, null, 0L,
                    new TextAlign(3), 0L, 0, false, 0, 0, null, null, footnoteStyle, composer, 48, 0, 130556);
            String note = ComposeStrings.stringResource((StringResource) ResStrings.footerNote.getValue(), composer);
            TextStyle noteStyle = TextStyles.footnote();
            // The note reuses the secondary colour captured while building the first span, so it
            // matches the footer's outer spans.
            TextKt.Text(note, SizeModifiers.fillMaxWidth(companion, 1.0F), secondaryColor, 0L, null, null, 0L, null,
                    new TextAlign(3), 0L, 0, false, 0, 0, null, noteStyle, composer, 432, 0, 65016);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ScreenLambdas((byte) 12, changed);
        }
    }

    // Emits an empty layout node sized only by the given modifier
    public static final void ContentBox(Composer composer, Modifier modifier) {
        // SpacerMeasurePolicy gives the node no children, so its size comes only from the
        // modifier's constraints.
        SpacerMeasurePolicy measurePolicy = SpacerMeasurePolicy.INSTANCE;
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        // The modifier is materialised before the node starts; in this block the key hash is set
        // last, after the modifier.
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
        ComposeNodeFactory.COMPANION.getClass();
        NodeFactory constructor = ComposeNodes.CONSTRUCTOR;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeNodeSetters.set(composer, measurePolicy, ComposeNodes.SET_MEASURE_POLICY);
        ComposeNodeSetters.set(composer, localMap, ComposeNodes.SET_RESOLVED_COMPOSITION_LOCALS);
        ComposeNodeSetters.apply(composer, ComposeNodes.ON_ATTACH);
        ComposeNodeSetters.set(composer, materialized, ComposeNodes.SET_MODIFIER);
        ComposeNodeSetters.update(composer, hashCode, ComposeNodes.SET_COMPOSITE_KEY_HASH);
        // Closes the node right after its setters, since a spacer has no content.
        composer.end(true);
    }
}
