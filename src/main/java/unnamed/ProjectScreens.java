/*
 * Compose screens for listing projects and scripts, a pricing calculator for avatar videos, and
 * two small helpers. Each composable follows one pattern: open a restart group, fold per-argument
 * change checks into a dirty bitmask, run or skip the body, then attach a restart object built
 * from its arguments. ProjectListScreen resolves its view models and remembers the loading flag,
 * the selected type and the collected list state. It hands these to a scaffold whose top bar and
 * content lambdas share them. calculateReceipt only reads its input and turns VIP tier, scripts
 * and allowances into charged points, free seconds used and left, and a shortage reason.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarCommercialCalculator$Input;
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarCommercialCalculator$Script;
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarVideoCommercialReceipt;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class ProjectScreens {
    /**
     * Draws a top app bar whose title slot receives the current project type and the selection
     * callback, and whose navigation slot receives the back callback. When the body runs, it uses
     * the shared default modifier instance in place of the contextElement argument.
     */
    public static final void ProjectTypeSection(ContextElement contextElement, ProjectType projectType, Function0 onBack,
            Function1 onTypeSelected, Composer composer, int changed) {
        composer.startRestartGroup(-1826377358);
        // Change checks are folded into one bitmask with three bits per argument slot. A null
        // project type is compared as ordinal -1, so a switch between null and the first constant
        // still counts as a change. The constant 6 sets both low bits of the first slot, so that
        // slot never counts as changed on its own.
        int dirty = changed | 6 | (composer.changedInt(projectType == null ? -1 : projectType.ordinal()) ? 256 : 128)
                | (composer.changedInstance(onBack) ? 2048 : 1024);
        ContextElement appliedModifier;
        // The masked value equals 9362 (0x2492) only when bit 0 is clear and the unchanged bit of
        // each of the five slots (0x2, 0x10, 0x80, 0x400, 0x2000) is set. Any other value makes
        // the second argument true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            long containerColor = ColorValue.background;
            // Each lambda gets a fixed key that identifies its slot in the composition; only its
            // captured values differ between passes.
            ComposeLambdaImpl title = ComposableLambdas.composableLambda(-1583060426,
                    new ComposeLambda5(onTypeSelected, projectType), composer);
            ComposeLambdaImpl navigationIcon = ComposableLambdas.composableLambda(-915678536,
                    new ComposeContentLambda7(onBack, (byte) 24), composer);
            // The restart object receives this default instance, not the caller's modifier,
            // whenever the body ran.
            appliedModifier = unnamed.INSTANCE;
            TopBars.topAppBar(title, appliedModifier, navigationIcon, null, containerColor, 0L, 0.0F, composer, 1573302,
                    40);
        } else {
            // When skipped, nothing is emitted again, and the caller's modifier is kept for the
            // restart object.
            composer.skipToGroupEnd();
            appliedModifier = contextElement;
        }
        // endRestartGroup yields null when the group has no recompose scope to keep, so no restart
        // object is attached.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new AiAvatarComposeLambda(appliedModifier, projectType, onBack, onTypeSelected,
                    changed, (byte) 28);
        }
    }

    /**
     * Draws a weighted, rounded (16) row filled with the accent colour. It runs onClick when
     * tapped and holds the add icon and the create-project label.
     */
    public static final void CreateProjectButton(int changed, Composer composer, ContextElement contextElement,
            Function0 onClick) {
        composer.startRestartGroup(-754456455);
        int dirty = changed | (composer.changedInstance(onClick) ? 32 : 16);
        // The mask 0x13 checks bit 0 and bits 1 and 4. The result is 18 only when bit 0 is clear
        // and both slots report unchanged. Slot 0 has no check of its own here, so it relies on
        // the caller's flags.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ContextElement fullWidth = SizeModifiers.weightHorizontal(contextElement, 1.0F);
            long accentColor = AccentColors.primary;
            ContextElement clipped = ClipModifiers.clip(
                    ComposeUtils.background(fullWidth, accentColor, BorderDefaults.rounded(16.0F)),
                    BorderDefaults.rounded(16.0F));
            // 0x70 isolates the onClick slot; the value 32 means the callback changed.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            // The click wrapper is rebuilt only for a new onClick or on first composition, when
            // the slot holds the Empty sentinel. Otherwise the stored one is reused, so the
            // modifier stays equal across recompositions.
            if (onClickChanged || rememberedValue == ComposerDefaults.Empty) {
                rememberedValue = new PackagingAction(onClick, (byte) 25);
                composer.updateRememberedValue(rememberedValue);
            }
            ContextElement clickable = EventFilters.createTextNode(clipped, false, null, (Function0) rememberedValue, 15);
            VerticalAlignment centerVertically = LowerAlignment.centerVertically;
            RowPolicy rowPolicy = ThemeDefaults3.rememberSpec(ArrangementDefaults.center, centerVertically, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement materialized = ComposedModifierKt.materialized(composer, clickable);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            // composer.inserting is true on first composition, so a new layout node is created. On
            // later passes the existing node is reused, and the setters below push only values
            // that differ.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(composer, currentCompositionLocalScope, UiNodeSetters.setCompositionLocals);
            NodeUpdater.setKeyHash(composer, currentCompositeKeyHash, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.apply(composer, UiNodeSetters.reconcile);
            NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier);
            DrawablePainter addIcon = ViewModelResolver.loadDrawablePainter(R.drawable.ic_add, 6, composer);
            modifier base = unnamed.INSTANCE;
            // The icon modifier chains the 24 modifier, a circular background in the colour
            // scheme's primary colour, and a further 4 padding.
            ContextElement iconSize = SizeModifiers.paddingEqual(base, 24.0F);
            CompositionLocalKey colorSchemeKey = ColorDefaults.localColorScheme;
            IconKt.icon(addIcon, null,
                    PaddingKt.paddingEqual(ComposeUtils.background(iconSize,
                            ((ColorScheme2) composer.consume(colorSchemeKey)).primary(), BorderDefaults.circle()), 4.0F),
                    accentColor, composer, 3128, 0);
            ContextElement labelPadding = PaddingKt.padding(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            // The label comes from the create-project string resource and is drawn at 14sp bold in
            // the scheme's primary colour.
            TextKt.text(StringResourceUtils.stringResource(R.string.main_activity_project_list_create_project_button, composer),
                    labelPadding, ((ColorScheme2) composer.consume(colorSchemeKey)).primary(), TextUnits.sp(14),
                    FontWeight2.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            // Closes the row node opened by startReusableNode above.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object carries the original changed flags, the modifier and onClick.
            endRestartGroup.updateScope = new ComposableBlock((byte) 9, changed, contextElement, onClick);
        }
    }

    /**
     * Full project list screen. It resolves the list and shared view models unless valid defaults
     * were passed, then wires lifecycle refresh and back handling. A scaffold shows the top bar
     * and list content, and a loading indicator is added while the loading flag is true.
     */
    public static final void ProjectListScreen(ContextElement contextElement, ProjectListViewModel projectListViewModel,
            MainViewModel mainViewModel, FlowMode flowMode, Composer composer, int changed) {
        composer.startRestartGroup(408570780);
        // 0x90 marks slots 1 and 2, the two view model arguments, as uncertain without calling
        // changed on them. A null flow mode is compared as ordinal -1.
        int dirty = changed | (composer.changed(contextElement) ? 4 : 2) | 0x90
                | (composer.changedInt(flowMode == null ? -1 : flowMode.ordinal()) ? 2048 : 1024);
        ProjectListViewModel listViewModel;
        MainViewModel sharedViewModel;
        // 0x493 covers bit 0 and the unchanged bits of slots 0 to 3. The value 1170 (0x492) means
        // every one of them reports unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            int scaffoldFlags;
            // When bit 0 of changed is set and the stored defaults are still valid, the passed-in
            // view models are kept. Otherwise both are resolved again from the current owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 4 to 9 (~0x3f0) drops the change slots of the two view model
                // arguments before the flags are passed on.
                scaffoldFlags = dirty & ~0x3f0;
                listViewModel = projectListViewModel;
                sharedViewModel = mainViewModel;
            } else {
                ViewModelOwner owner = ViewModelStoreOwners.current(composer);
                // Without an owner no view model can be resolved, so composition of this screen
                // stops here.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // An owner that supplies default creation extras has those used; any other owner
                // gets the empty extras singleton.
                ViewModelExtras extras = owner instanceof DefaultExtrasOwner
                        ? ((DefaultExtrasOwner) owner).getDefaultViewModelCreationExtras()
                        : NoViewModelExtras.INSTANCE;
                // The view model class and owner together pick the instance from the owner's
                // store, so the same owner yields the same view model across recompositions.
                listViewModel = (ProjectListViewModel) ViewModelFactory.resolve(
                        Reflection.getOrCreateKotlinClass(ProjectListViewModel.class), owner, null, extras, composer);
                // The shared view model is resolved the same way, from a fresh lookup of the
                // owner.
                ViewModelOwner sharedOwner = ViewModelStoreOwners.current(composer);
                if (sharedOwner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras sharedExtras = sharedOwner instanceof DefaultExtrasOwner
                        ? ((DefaultExtrasOwner) sharedOwner).getDefaultViewModelCreationExtras()
                        : NoViewModelExtras.INSTANCE;
                sharedViewModel = (MainViewModel) ViewModelFactory.resolve(
                        Reflection.getOrCreateKotlinClass(MainViewModel.class), sharedOwner, null, sharedExtras, composer);
                scaffoldFlags = dirty & ~0x3f0;
            }
            composer.endDefaults();
            LifecycleHost lifecycleHost = (LifecycleHost) composer.consume(LifecycleLocals.localLifecycleOwner);
            Object localContext = composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // getClass dereferences the context and fails at once on null. The cast then requires
            // the local context to be an AppCompatActivity, or it throws ClassCastException.
            localContext.getClass();
            AppCompatActivity activity = (AppCompatActivity) localContext;
            // Remembered slots are read in a fixed order. The Empty sentinel marks first
            // composition, so each value is created once and stored; reordering these reads would
            // shift which slot each value lands in.
            Object rememberedScope = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.Empty;
            if (rememberedScope == empty) {
                rememberedScope = Effects.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CompositionScope coroutineScope = (CompositionScope) rememberedScope;
            // Collects the view model's uiState flow as state, so the screen recomposes whenever
            // it emits.
            StateHolder uiState = StateCollectors.collectAsState(listViewModel.uiState, composer);
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                // Loading starts false and survives recomposition. The content lambda receives
                // this holder, and the indicator check below reads it.
                rememberedLoading = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoading);
            }
            StateHolder loading = (StateHolder) rememberedLoading;
            Object rememberedType = composer.rememberedValue();
            if (rememberedType == empty) {
                // The selected type starts at UserProject. The top bar and content lambdas share
                // this one holder, so a change made in one is seen by the other.
                rememberedType = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ProjectType.UserProject);
                composer.updateRememberedValue(rememberedType);
            }
            StateHolder selectedType = (StateHolder) rememberedType;
            // The non-short-circuit | makes both changedInstance calls run, since each reads its
            // own slot. The effect object is rebuilt when either the view model or the lifecycle
            // owner instance changes.
            boolean effectInputsChanged = composer.changedInstance(listViewModel) | composer.changedInstance(lifecycleHost);
            Object rememberedEffect = composer.rememberedValue();
            if (effectInputsChanged || rememberedEffect == empty) {
                rememberedEffect = new LifecycleRefreshEffect(lifecycleHost, listViewModel, (byte) 5);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The disposable effect is keyed on the lifecycle owner, so it is disposed and started
            // again when that owner changes.
            Effects.disposableEffect(lifecycleHost, (Function1) rememberedEffect, composer);
            boolean activityChanged = composer.changedInstance(activity);
            Object rememberedBackAction = composer.rememberedValue();
            // The back action captures the activity and is rebuilt only when a different activity
            // instance arrives.
            if (activityChanged || rememberedBackAction == empty) {
                rememberedBackAction = new ActivityAction(activity, (byte) 3);
                composer.updateRememberedValue(rememberedBackAction);
            }
            Function0 onBack = (Function0) rememberedBackAction;
            boolean onBackChanged = composer.changed(onBack);
            Object rememberedBackHandler = composer.rememberedValue();
            // The handler wrapper is rebuilt whenever the back action it wraps differs from the
            // stored one.
            if (onBackChanged || rememberedBackHandler == empty) {
                rememberedBackHandler = new PackagingAction(onBack, (byte) 27);
                composer.updateRememberedValue(rememberedBackHandler);
            }
            BackHandlers.backHandler(false, (Function0) rememberedBackHandler, composer, 0, 1);
            // The top bar lambda gets the back action and the selected type. The content lambda
            // gets the flow mode, selected type, scope, both view models, activity, loading flag
            // and list state. Only slot 0 bits of the flags (& 0xe) are passed on, or-ed with
            // 0x180.
            Scaffolds.scaffold(contextElement, null,
                    ComposableLambdas.composableLambda(-1800208457, new ProjectListTopBar(onBack, selectedType), composer),
                    null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdas.composableLambda(-1945342946, new ProjectListContent(flowMode, selectedType,
                            coroutineScope, listViewModel, activity, sharedViewModel, loading, uiState), composer),
                    composer, scaffoldFlags & 0xe | 0x180, 12582912, 131066);
            // The two branches open groups with different keys, so toggling the flag swaps the
            // group rather than misaligning the slot table. Only the true branch emits the
            // indicator.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceableGroup(-200842106);
                LoadingIndicators.loading(null, 0L, null, composer, 0, 7);
            } else {
                composer.startReplaceableGroup(-211384090);
            }
            // One end call closes whichever group was opened above.
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
            // On skip, the incoming view models are reused for the restart object.
            listViewModel = projectListViewModel;
            sharedViewModel = mainViewModel;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ProjectListScreenRestart(contextElement, listViewModel, sharedViewModel,
                    flowMode, changed, (byte) 0);
        }
    }

    /**
     * Renders one script row as a clickable column. A header row holds the title and a
     * more-actions icon, and the text preview and duration line follow below it. An empty speaker
     * name falls back to a localized default title.
     */
    public static final void ScriptItem(ContextElement contextElement, ScriptEntry scriptEntry, Function0 onClick,
            Function0 onMoreClick, Composer composer, int changed) {
        composer.startRestartGroup(-601901505);
        // Tracked slots are the modifier (4/2), entry (256/128), onClick (2048/1024) and
        // onMoreClick (16384/8192). Slot 1 has no check of its own and relies only on the incoming
        // flags.
        int dirty = changed | (composer.changed(contextElement) ? 4 : 2)
                | (composer.changedInstance(scriptEntry) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changedInstance(onMoreClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The fallback lookup sits in its own group because stringResource is called on only
            // one branch.
            composer.startReplaceableGroup(1393246401);
            String title = scriptEntry.speaker;
            if (title.length() == 0) {
                title = StringResourceUtils.stringResource(R.string.main_activity_script_text_item_default_title, composer);
            }
            composer.endReplaceableGroup(false);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // 0x1c00 isolates the onClick slot, and 2048 means changed. The click wrapper is
            // therefore rebuilt for a new callback or on first composition.
            boolean onClickChanged = (dirty & 0x1c00) == 2048;
            Object rememberedValue = composer.rememberedValue();
            if (onClickChanged || rememberedValue == ComposerDefaults.Empty) {
                rememberedValue = new PackagingAction(onClick, (byte) 26);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered click action is attached before the padding in the modifier chain.
            ContextElement padding = PaddingKt.padding(
                    EventFilters.createTextNode(contextElement, false, null, (Function0) rememberedValue, 15), 0.0F, 0.0F,
                    0.0F, 16.0F, 7);
            ColumnPolicy columnPolicy = ColumnLayouts.rememberPair(ArrangementDefaults.top, LowerAlignment.start, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement materialized = ComposedModifierKt.materialized(composer, padding);
            // Column node setup: the node is created or reused, then its measure policy, locals,
            // key hash and modifier are pushed. The setters are kept in locals so the nested row
            // can reuse them.
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = UiNodeSetters.setCompositionLocals;
            NodeUpdater.set(composer, currentCompositionLocalScope, setCompositionLocals);
            Integer keyHash = currentCompositeKeyHash;
            NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.setKeyHash(composer, keyHash, setCompositeKeyHash);
            NodeReconciler reconcile = UiNodeSetters.reconcile;
            NodeUpdater.apply(composer, reconcile);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            modifier base = unnamed.INSTANCE;
            ContextElement headerModifier = SizeModifiers.weightHorizontal(PaddingKt.padding(base, 16.0F, 4.0F, 4.0F, 0.0F, 8),
                    1.0F);
            VerticalAlignment centerVertically = LowerAlignment.centerVertically;
            RowPolicy rowPolicy = ThemeDefaults3.rememberSpec(ArrangementDefaults.start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap headerLocalScope = composer.currentCompositionLocalScope();
            ContextElement headerMaterialized = ComposedModifierKt.materialized(composer, headerModifier);
            // The nested header row node is built the same way inside the column, reusing the
            // column's constructor and setters.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerLocalScope, setCompositionLocals);
            // Sets the row's key hash and reconciles in one call, matching the separate setKeyHash
            // and apply steps used for the column.
            ComposeNodes.setKeyHashAndApply(headerKeyHash, composer, setCompositeKeyHash, composer, reconcile);
            NodeUpdater.set(composer, headerMaterialized, setModifier);
            long titleSize = TextUnits.sp(16);
            FontWeight2 bold = FontWeight2.Bold;
            long titleColor = ColorValue.primaryText;
            // The title is drawn bold at 16sp in the primary text colour. coerceAtMost(1.0F,
            // Float.MAX_VALUE) leaves 1.0F unchanged.
            TextKt.text(title, new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), titleColor, titleSize,
                    bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            // dirty >> 12 & 0xe moves the onMoreClick slot (bits 13 to 15) down to slot 0 of the
            // icon's flags. For a changed callback, 16384 >> 12 = 4, which keeps its changed bit.
            ScreenInfo.iconSlot(onMoreClick, null, false, ResFileFilter.DEFAULT_ICON, composer,
                    dirty >> 12 & 0xe | 0x6000, 14);
            // Closes the header row node; the preview and duration that follow are children of the
            // column.
            composer.endReplaceableGroup(true);
            String textPreview = scriptEntry.textPreview;
            long previewColor = ColorValue.secondaryText;
            // The preview text is drawn at 12sp in the secondary text colour.
            TextKt.text(textPreview, PaddingKt.paddingSymmetric(16.0F, 0.0F, 2, base), previewColor, TextUnits.sp(12), null,
                    null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 3120, 3120, 120816);
            // The duration line sits in its own replaceable group. getDurationText needs the
            // Context read from the composition locals earlier.
            composer.startReplaceableGroup(-1160756504);
            ContextElement durationModifier = PaddingKt.padding(
                    PaddingKt.paddingSymmetric(16.0F, 0.0F, 2, SizeModifiers.weightHorizontal(base, 1.0F)), 0.0F, 5.0F,
                    0.0F, 0.0F, 13);
            String durationText = scriptEntry.getDurationText(context);
            long durationSize = TextUnits.sp(12);
            TextKt.text(durationText, durationModifier, ColorValue.hintText, durationSize, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            composer.endReplaceableGroup(false);
            // The first end closes the duration group, and the second closes the column node
            // opened at the start.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object carries the modifier, entry, both callbacks and the original
            // flags.
            endRestartGroup.updateScope = new AiAvatarComposeLambda(contextElement, scriptEntry, onClick, onMoreClick,
                    changed, (byte) 29);
        }
    }

    /**
     * Placeholder column of three shimmering elements with fixed sizes, built on the shared base
     * modifier. The third element is an empty text carrying a shimmer modifier.
     */
    public static final void EmptyPlaceholder(ContextElement contextElement, Composer composer, int changed) {
        composer.startRestartGroup(-878635735);
        int dirty = changed | (composer.changed(contextElement) ? 4 : 2);
        // With a single tracked slot, (dirty & 3) != 2 runs the body unless bit 0 is clear and the
        // modifier reports unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ContextElement paddingEqual = PaddingKt.paddingEqual(contextElement, 16.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.rememberPair(ArrangementDefaults.top, LowerAlignment.start, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement materialized = ComposedModifierKt.materialized(composer, paddingEqual);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(composer, currentCompositionLocalScope, UiNodeSetters.setCompositionLocals);
            NodeUpdater.setKeyHash(composer, currentCompositeKeyHash, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.apply(composer, UiNodeSetters.reconcile);
            NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier);
            modifier base = unnamed.INSTANCE;
            // Each element calls rememberShimmer separately, so each reads its own remembered slot
            // in this order.
            BoxLayouts.box(ShimmerModifiers.shimmer(
                    SizeModifiers.paddingVertical(SizeModifiers.paddingStart(base, 200.0F), 25.0F),
                    Shimmers.rememberShimmer(composer)), composer, 0);
            BoxLayouts.box(ShimmerModifiers.shimmer(SizeModifiers.paddingVertical(
                    PaddingKt.padding(SizeModifiers.weightHorizontal(base, 1.0F), 0.0F, 5.0F, 0.0F, 0.0F, 13), 40.0F),
                    Shimmers.rememberShimmer(composer)), composer, 0);
            TextKt.text("", ShimmerModifiers.shimmer(SizeModifiers.paddingVertical(
                    PaddingKt.padding(SizeModifiers.paddingStart(base, 150.0F), 0.0F, 5.0F, 0.0F, 0.0F, 13), 20.0F),
                    Shimmers.rememberShimmer(composer)), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131068);
            // Closes the column node.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object keeps only the modifier and the flags.
            endRestartGroup.updateScope = new DispatchingLambda(contextElement, changed, (byte) 25);
        }
    }

    /**
     * Pull-to-refresh list of projects. A refreshing flag drives both the refresh state and the
     * indicator, and it is handed to an effect that restarts whenever the projects key changes.
     * Items are drawn by a lazy column whose content captures the list, flow mode, scope, item
     * callback, activity, shared view model and a result launcher.
     */
    public static final void ProjectList(ContextElement contextElement, MainViewModel mainViewModel, List projects,
            FlowMode flowMode, Function2 onItemAction, Function0 onRefresh, Composer composer, int changed) {
        composer.startRestartGroup(130251735);
        // flowMode must be non-null, because its ordinal is read directly here.
        int dirty = changed | (composer.changed(contextElement) ? 4 : 2)
                | (composer.changedInstance(mainViewModel) ? 32 : 16)
                | (composer.changedInstance(projects) ? 256 : 128)
                | (composer.changedInt(flowMode.ordinal()) ? 2048 : 1024)
                | (composer.changedInstance(onItemAction) ? 16384 : 8192)
                | (composer.changedInstance(onRefresh) ? 131072 : 65536);
        // 0x12493 checks bit 0 plus the unchanged bit of six slots. The value 74898 (0x12492)
        // means all six report unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object localContext = composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Same null check and activity cast as in ProjectListScreen.
            localContext.getClass();
            AppCompatActivity activity = (AppCompatActivity) localContext;
            Object rememberedScope = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.Empty;
            if (rememberedScope == empty) {
                rememberedScope = Effects.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CompositionScope coroutineScope = (CompositionScope) rememberedScope;
            // A new contract object is built on each run. The launcher's callback captures the
            // activity and is rebuilt only when the activity changes.
            ResultContract contract = new ResultContract((byte) 6);
            boolean activityChanged = composer.changedInstance(activity);
            Object rememberedCallback = composer.rememberedValue();
            if (activityChanged || rememberedCallback == empty) {
                rememberedCallback = new ProjectResultCallback(activity, (byte) 0);
                composer.updateRememberedValue(rememberedCallback);
            }
            ResultLauncher launcher = ResultLaunchers.rememberLauncher(contract, (Function1) rememberedCallback, composer, 0);
            // The refreshing flag starts false and is remembered across recompositions.
            Object rememberedRefreshing = composer.rememberedValue();
            if (rememberedRefreshing == empty) {
                rememberedRefreshing = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRefreshing);
            }
            StateHolder refreshing = (StateHolder) rememberedRefreshing;
            boolean isRefreshing = (Boolean) refreshing.getValue();
            // 0x70000 isolates the onRefresh slot, and 131072 means changed. The refresh action is
            // rebuilt with the caller's onRefresh and the refreshing flag.
            boolean onRefreshChanged = (dirty & 0x70000) == 131072;
            Object rememberedRefresh = composer.rememberedValue();
            if (onRefreshChanged || rememberedRefresh == empty) {
                rememberedRefresh = new RefreshAction(onRefresh, refreshing, (byte) 7);
                composer.updateRememberedValue(rememberedRefresh);
            }
            RefreshState refreshState = RefreshStates.rememberRefreshState(isRefreshing, (Function0) rememberedRefresh,
                    composer);
            Object rememberedReset = composer.rememberedValue();
            // The reset effect is created once and holds the refreshing flag. Because
            // launchedEffect is keyed on projects, it restarts whenever that key changes.
            if (rememberedReset == empty) {
                rememberedReset = new RefreshResetEffect(refreshing, null, (byte) 7);
                composer.updateRememberedValue(rememberedReset);
            }
            Effects.launchedEffect(composer, projects, (Function2) rememberedReset);
            // The pull-refresh modifier wraps the caller's modifier and becomes the box node's
            // modifier.
            ContextElement refreshable = RefreshModifiers.pullRefresh(contextElement, refreshState);
            BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(LowerAlignment.topStart, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement materialized = ComposedModifierKt.materialized(composer, refreshable);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(composer, currentCompositionLocalScope, UiNodeSetters.setCompositionLocals);
            NodeUpdater.setKeyHash(composer, currentCompositeKeyHash, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.apply(composer, UiNodeSetters.reconcile);
            NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier);
            modifier base = unnamed.INSTANCE;
            ContextElement listModifier = SizeModifiers.weightHorizontal(base, 1.0F);
            // Items are spaced 8 apart.
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 25));
            // The items lambda is rebuilt when any captured value changes, with (dirty & 0x1c00)
            // == 2048 serving as the flow mode test. The non-short-circuit | makes every
            // changedInstance call read its slot.
            boolean itemsChanged = composer.changedInstance(projects) | (dirty & 0x1c00) == 2048
                    | composer.changedInstance(coroutineScope) | composer.changedInstance(onItemAction)
                    | composer.changedInstance(activity) | composer.changedInstance(mainViewModel)
                    | composer.changedInstance(launcher);
            Object rememberedItems = composer.rememberedValue();
            if (itemsChanged || rememberedItems == empty) {
                ProjectItemsContent itemsContent = new ProjectItemsContent(projects, flowMode, coroutineScope, onItemAction,
                        activity, mainViewModel, launcher, (byte) 6);
                composer.updateRememberedValue(itemsContent);
                rememberedItems = itemsContent;
            }
            // The lazy column is weighted on the shared base and takes its items from the
            // remembered content lambda.
            LazyLists.lazyColumn(listModifier, null, null, spacing, null, null, false, null, (Function1) rememberedItems,
                    composer, 24582, 494);
            // The indicator reads the flag again and is aligned to the top centre of the box,
            // after the list.
            boolean isRefreshingNow = (Boolean) refreshing.getValue();
            BoxAlignment topCenter = LowerAlignment.topCenter;
            RefreshIndicators.indicator(isRefreshingNow, refreshState, BoxScopes.INSTANCE.align(base, topCenter), 0L, 0L,
                    composer, 64);
            // Closes the box node.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ProjectListRestart(contextElement, mainViewModel, projects, flowMode,
                    onItemAction, onRefresh, changed, (byte) 7);
        }
    }

    /**
     * Title text from a string resource. Selected titles are bold in the primary text colour;
     * others use the default weight and the secondary colour.
     */
    public static final void SectionTitle(int titleRes, int changed, Composer composer, ContextElement contextElement,
            boolean selected) {
        composer.startRestartGroup(2045226988);
        // Parameter order differs from slot order: the modifier is slot 0 and selected is slot 1,
        // while titleRes has no check of its own.
        int dirty = (composer.changed(contextElement) ? 4 : 2) | changed | (composer.changedBoolean(selected) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String stringResource = StringResourceUtils.stringResource(titleRes, composer);
            long fontSize = TextUnits.sp(18);
            FontWeight2 bold = FontWeight2.Bold;
            FontWeight2 fontWeight = !selected ? null : bold;
            long color = selected ? ColorValue.primaryText : ColorValue.secondaryText;
            TextKt.text(stringResource, PaddingKt.paddingAxes(contextElement, 12.0F, 12.0F), color, fontSize, fontWeight,
                    null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130512);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object keeps the resource id, flags, modifier and selection.
            endRestartGroup.updateScope = new ComposeNodeSetter(titleRes, changed, contextElement, selected);
        }
    }

    /**
     * Prices an avatar video as a tier-dependent video charge plus a background charge for scripts
     * with replaced backgrounds. The video charge comes from script seconds and the free
     * allowance. Locale weighting applies to video seconds only, and background overflow is billed
     * per 5-second block. Negative allowances and rates are clamped to 0.
     */
    public static AiAvatarVideoCommercialReceipt calculateReceipt(AiAvatarCommercialCalculator$Input input) {
        VipType vipType = input.getVipType();
        VideoCost videoCost;
        // A null VIP type makes the enum switch throw NullPointerException.
        switch (vipType) {
            case SVIP:
                {
                    // SVIP weights every script first and takes the free allowance out of the
                    // weighted total. Example: 10 s of ZH_CN and 20 s of another locale give 10 +
                    // 40 = 50. With an allowance of 30, the charge is 20 points, free used 30,
                    // free left 0.
                    int chargedSeconds = 0;
                    for (AiAvatarCommercialCalculator$Script script : input.getScripts()) {
                        int seconds = script.getSeconds();
                        LocaleCode localeCode = script.getLocaleCode();
                        // getClass serves as a null check on the locale code.
                        localeCode.getClass();
                        // Chinese scripts count once per second, other locales twice
                        chargedSeconds += (localeCode == LocaleCode.ZH_CN ? 1 : 2) * seconds;
                    }
                    int freeAllowance = RangesKt.coerceAtLeast(input.getVideoFreeAllowance(), 0);
                    // Example: an allowance of 80 against 50 weighted seconds uses 50, so points
                    // are 0 and 30 is left.
                    int freeUsed = Math.min(chargedSeconds, freeAllowance);
                    videoCost = new VideoCost(RangesKt.coerceAtLeast(chargedSeconds - freeAllowance, 0), freeUsed,
                            freeAllowance - freeUsed);
                    break;
                }
            case FREE:
            case LITE_VIP:
            case VIP:
                {
                    // Other tiers take the allowance in raw seconds, script by script in list
                    // order, and weight only the overflow. With allowance 15, 10 s ZH_CN then 20 s
                    // other costs 30 points (the second overflows by 15, times 2). The reverse
                    // order costs 20: 5×2, then 10×1.
                    int freeLeft = RangesKt.coerceAtLeast(input.getVideoFreeAllowance(), 0);
                    int points = 0;
                    for (AiAvatarCommercialCalculator$Script script : input.getScripts()) {
                        // A script that fits fully costs nothing, and a zero-second script always
                        // fits.
                        if (freeLeft >= script.getSeconds()) {
                            freeLeft -= script.getSeconds();
                            continue;
                        }
                        int overflowSeconds = script.getSeconds() - freeLeft;
                        LocaleCode localeCode = script.getLocaleCode();
                        localeCode.getClass();
                        points += (localeCode == LocaleCode.ZH_CN ? 1 : 2) * overflowSeconds;
                        // After one overflow the allowance is spent, so every later script is
                        // charged in full.
                        freeLeft = 0;
                    }
                    // Free seconds used equals the clamped allowance minus what remains.
                    videoCost = new VideoCost(points, RangesKt.coerceAtLeast(input.getVideoFreeAllowance(), 0) - freeLeft,
                            freeLeft);
                    break;
                }
            // Any VipType constant not listed above reaches this branch.
            default:
                Errors.noWhenBranch();
                return null;
        }
        // The background allowance is shared across replaced-background scripts in list order,
        // like the non-SVIP video allowance, but without locale weighting.
        int backgroundFreeLeft = RangesKt.coerceAtLeast(input.getBackgroundFreeSeconds(), 0);
        int backgroundPoints = 0;
        for (AiAvatarCommercialCalculator$Script script : input.getScripts()) {
            // Scripts that keep their background add neither seconds nor points.
            if (!script.isBackgroundReplaced()) {
                continue;
            }
            if (backgroundFreeLeft >= script.getSeconds()) {
                backgroundFreeLeft -= script.getSeconds();
                continue;
            }
            // Background overflow is charged per started 5-second block
            int blocks = (int) Math.ceil((script.getSeconds() - backgroundFreeLeft) / 5.0);
            // Example: free 12 with replaced scripts of 10 s and 8 s. The first leaves 2, the
            // second overflows by 6, and ceil(1.2) = 2 blocks are charged at the clamped per-block
            // rate.
            backgroundPoints += RangesKt.coerceAtLeast(input.getBackgroundOverflowPointPer5s(), 0) * blocks;
            backgroundFreeLeft = 0;
        }
        // Background seconds used equals the clamped allowance minus what is left.
        int backgroundFreeUsed = RangesKt.coerceAtLeast(input.getBackgroundFreeSeconds(), 0) - backgroundFreeLeft;
        int totalPoints = videoCost.points + backgroundPoints;
        boolean enoughPoints = input.getAvailablePoints() >= totalPoints;
        // remainingPoints goes negative on a shortfall. enoughPoints holds when the balance covers
        // both charges exactly or more.
        int remainingPoints = input.getAvailablePoints() - totalPoints;
        // Shortage is null when the points suffice. Otherwise a background charge or the SVIP tier
        // reports Points, and a non-SVIP shortfall with no background charge reports
        // VideoFreeDuration.
        ShortageType shortage = !enoughPoints
                ? backgroundPoints > 0 ? ShortageType.Points
                        : input.getVipType() == VipType.SVIP ? ShortageType.Points : ShortageType.VideoFreeDuration
                : null;
        // Set when any script replaces its background, even one fully covered by the free seconds.
        boolean anyBackgroundReplaced = false;
        for (AiAvatarCommercialCalculator$Script script : input.getScripts()) {
            if (script.isBackgroundReplaced()) {
                anyBackgroundReplaced = true;
                break;
            }
        }
        // The total duration is the raw, unweighted sum of script seconds.
        int totalSeconds = 0;
        for (AiAvatarCommercialCalculator$Script script : input.getScripts()) {
            totalSeconds += script.getSeconds();
        }
        return new AiAvatarVideoCommercialReceipt(videoCost.points, backgroundPoints, videoCost.freeSecondsUsed,
                backgroundFreeUsed, videoCost.freeSecondsLeft, backgroundFreeLeft, totalSeconds, remainingPoints,
                enoughPoints, shortage, anyBackgroundReplaced);
    }

    /**
     * Chooses between the entry's next and previous offset. It returns next when the text is
     * non-empty and the offset shares a line with an adjacent character; in every other case,
     * including empty text, it returns previous.
     */
    public static final CursorDirection adjustCursorOffset(BackgroundEntry backgroundEntry, int offset) {
        ParagraphLayout paragraphLayout = backgroundEntry.style;
        MultiParagraphLayoutCache multiParagraphLayoutCache = backgroundEntry.layout;
        if (paragraphLayout.text.content.length() != 0) {
            int lineAt = multiParagraphLayoutCache.lineAt(offset);
            // The guards keep lookups in range, since offset 0 has no left neighbour and offset
            // equal to the length has no right one. Example: offset 0 of a one-line text skips the
            // left test, finds lineAt(1) equal to lineAt(0), and returns nextOffset.
            if (offset != 0 && lineAt == multiParagraphLayoutCache.lineAt(offset - 1)
                    || offset != backgroundEntry.style.text.content.length()
                            && lineAt == multiParagraphLayoutCache.lineAt(offset + 1)) {
                return backgroundEntry.nextOffset(offset);
            }
        }
        // Also reached when the offset is the only position on its line.
        return backgroundEntry.previousOffset(offset);
    }

    /**
     * Logs the script id, then starts project editing with the entry's id and type in the given
     * flow mode.
     */
    public static final void openProjectEditor(AppCompatActivity appCompatActivity, ScriptEntry scriptEntry,
            FlowMode flowMode) {
        LogExtKt.info(LogCategory.Project, "open editor with project:%d", scriptEntry.scriptId);
        ScriptDataHelper.startProjectEdit$default(appCompatActivity, scriptEntry.scriptId, scriptEntry.type, flowMode, 48);
    }
}
