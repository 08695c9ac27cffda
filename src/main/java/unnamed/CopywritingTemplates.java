/*
 * Holds a fixed list of nine PopularScript entries and four Compose-style composable functions
 * that share one pattern. Each opens a restart group and builds a dirty bitmask by comparing its
 * arguments with the composer's stored values. It then either emits UI or skips to the group end,
 * and finally hands the recompose scope a lambda that calls it again with the same arguments.
 * ShowFragmentSheet turns view-model and editor LiveData into state objects and passes them, with
 * the activity's FragmentManager, into the sheet content. TemplateSection lays out a column with a
 * header row (styled title plus button) above a lazy row built from the given list.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Abstract and with only static members, so it is never instantiated.
 */
public abstract class CopywritingTemplates {
    /**
     * Filled once by the static initializer below and read-only afterwards.
     */
    public static final List<PopularScript> templates;

    static {
        // Entry n has id "n", a second value of n * 100000 and a third value of n, so "4" gives
        // (4, 400000, 4); the unmodifiable wrapper makes add or remove throw
        // UnsupportedOperationException.
        List listOf = Collections.unmodifiableList(Arrays.asList(new PopularScript("1", 100000, 1), new PopularScript("2", 200000, 2), new PopularScript("3", 300000, 3), new PopularScript("4", 400000, 4), new PopularScript("5", 500000, 5), new PopularScript("6", 600000, 6), new PopularScript("7", 700000, 7), new PopularScript("8", 800000, 8), new PopularScript("9", 900000, 9)));
        templates = listOf;
    }

    /**
     * In defaults, bit 16 marks colors, 32 enabled, 64 outlined and 128 loading as not passed, so
     * their fallback values apply; changed carries per-parameter flags from the caller in
     * three-bit slots.
     */
    public static final void ActionButton(ContextElement modifier, Function0 onClick, int icon, String text, ULongQuad colors, boolean enabled, boolean outlined, boolean loading, ComposerImpl composer, int changed, int defaults) {
        composer.startRestartGroup(-1620165032);
        // Each compared parameter sets the higher bit of its slot when the composer reports a
        // change and the lower bit otherwise: 4 or 2 for modifier, 32 or 16 for onClick, 2048 or
        // 1024 for text.
        int flags = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(text) ? 2048 : 1024);
        int colorsFlags;
        ULongQuad resolvedColors;
        // When colors is defaulted, its slot is marked unchanged (8192) without asking the
        // composer, since the value will be replaced below.
        if ((defaults & 16) == 0) {
            resolvedColors = colors;
            colorsFlags = composer.changed(colors) ? 16384 : 8192;
        } else {
            resolvedColors = colors;
            colorsFlags = 8192;
        }
        int dirty = flags | colorsFlags;
        int enabledDefault = defaults & 32;
        // A defaulted enabled sets both bits of its slot (196608), so it never counts as changed.
        if (enabledDefault != 0) {
            dirty |= 196608;
        } else {
            dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        int loadingDefault = defaults & 128;
        if (loadingDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changedBoolean(loading) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and the "unchanged" bit of each slot, and 4269202 is that pattern
        // with bit 0 clear. For example, a changed text sets 2048 instead of 1024, bit 10 drops
        // out, the values differ and the second argument becomes true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x412493) != 4269202)) {
            composer.startDefaults();
            // On a restart with valid defaults the earlier resolved values are reused, and the
            // colors slot bits (0xe000) are cleared because colors were computed rather than
            // passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if ((defaults & 16) != 0) {
                    PaddingValues defaultPadding = ButtonStyles.defaultPadding;
                    // The fallback colors use the current color scheme's primary and
                    // AppColors.muted.
                    resolvedColors = ButtonStyles.colors(0L, ((ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme)).primary(), AppColors.muted, composer, 1);
                    dirty &= ~0xe000;
                }
                // Outlined falls back to false, enabled to true and loading to false, but only for
                // the parameters marked in defaults.
                outlined = (defaults & 64) != 0 ? false : outlined;
                enabled = enabledDefault != 0 ? true : enabled;
                if (loadingDefault != 0) {
                    loading = false;
                }
            }
            composer.endDefaults();
            // The button always spans the full width of the given modifier and has a height of 48.
            ContextElement buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F);
            PaddingValues padding = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
            // The content lambda receives the resolved colors, enabled and loading values, so it
            // draws with the same values as the button.
            ContentLambda3 content = new ContentLambda3(resolvedColors, enabled, loading, icon, text);
            // (dirty >> 3) & 0xe moves onClick's slot (bits 4 to 6) into bits 1 to 3, the
            // first-argument slot, matching onClick as the first argument; 120 is passed as the
            // defaults mask.
            Buttons.button(onClick, buttonModifier, enabled, resolvedColors, padding, ComposableLambdas.rememberLambda(1476983957, content, composer), composer, ((dirty >> 3) & 0xe) | 0x36000000 | ((dirty >> 9) & 0x380) | (0x1c00000 & (dirty << 9)), 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores resolvedColors together with the original changed and
            // defaults, so a recomposition repeats the same default resolution.
            scope.block = new ContentLambda5(modifier, onClick, icon, text, resolvedColors, enabled, outlined, loading, changed, defaults);
        }
    }

    public static final void ShowFragmentSheet(ContextElement modifier, Function1 onTemplate, Function1 onResult, ScriptEditor scriptEditor, ProjectViewModel2 projectViewModel, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1449045745);
        // The 6 fills the modifier slot directly, so only the callbacks, editor and view model are
        // compared.
        int dirty = changed | 6 | (composer.changedInstance(onTemplate) ? 32 : 16) | (composer.changedInstance(onResult) ? 256 : 128) | (composer.changedInstance(scriptEditor) ? 2048 : 1024) | (composer.changedInstance(projectViewModel) ? 16384 : 8192);
        ContextElement resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            // uiState, isLoading and isGenerating become state values; the two LiveData booleans
            // start at false until they emit.
            MutableValue uiState = AbstractBlockStore.collectState(projectViewModel.uiState, composer);
            MainThreadLiveData loadingData = projectViewModel.isLoading;
            Boolean bool = Boolean.FALSE;
            MutableValue loading = AbstractBlockStore.observeState(loadingData, bool, composer, 48);
            MutableValue generating = AbstractBlockStore.observeState(projectViewModel.isGenerating, bool, composer, 48);
            LiveData liveData = scriptEditor.text;
            // The text state starts from the LiveData's current value, so the first frame shows
            // existing text instead of null.
            ValueProvider3 textState = AbstractBlockStore.observeState(liveData, liveData.getValue(), composer, 0);
            MainThreadLiveData mainThreadLiveData = scriptEditor.state;
            // Remembered values are read back by position, so these rememberedValue calls must
            // keep their order. EMPTY means the slot was never written, and the mapper is then
            // created once and stored.
            Object mapper = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (mapper == empty) {
                mapper = new SwitchLambda2((byte) 20);
                composer.updateRememberedValue(mapper);
            }
            // The editor state LiveData is mapped through the remembered mapper to a boolean that
            // starts at false.
            ValueProvider3 flagState = AbstractBlockStore.observeState(SerializerFactory2.map(mainThreadLiveData, (Function1) mapper), bool, composer, 48);
            String str = (String) textState.getValue();
            boolean booleanValue = (Boolean) flagState.getValue();
            // Reading the text and flag values here makes them keys: a change in either rebuilds
            // the derived editor state below.
            boolean inputsChanged = composer.changed(str) | composer.changedBoolean(booleanValue);
            Object editorDerived = composer.rememberedValue();
            if (inputsChanged || editorDerived == empty) {
                editorDerived = DerivedStates.derivedOf(new EditorStateLambda((byte) 15, scriptEditor));
                composer.updateRememberedValue(editorDerived);
            }
            ValueProvider3 editorState = (ValueProvider3) editorDerived;
            Object generatingDerived = composer.rememberedValue();
            // The generating-derived state has no keys, so it is built on the first composition
            // only and follows the generating state object it captured.
            if (generatingDerived == empty) {
                generatingDerived = DerivedStates.derivedOf(new StateValueSupplier(generating, (byte) 4));
                composer.updateRememberedValue(generatingDerived);
            }
            ValueProvider3 generatingState = (ValueProvider3) generatingDerived;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The context must be an AppCompatActivity; any other Context makes this cast throw
            // ClassCastException.
            FragmentManager supportFragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            // Provides the content color and alpha for the sheet content
            ProvidedLocal[] providedLocals = new ProvidedLocal[2];
            LocalKey contentColorKey = ThemeDefaults4.defaultStyle;
            long color = AppColors.onSurface;
            providedLocals[0] = contentColorKey.provides(new ColorValue(color));
            providedLocals[1] = ModuleHolder.DEFAULT.provides(1.0F);
            // Every state, callback and the fragment manager are captured in one remembered
            // content lambda that runs inside the provided locals.
            CompositionLocals.provide(providedLocals, ComposableLambdas.rememberLambda(1729115057, new AvatarDetailLambda(resolvedModifier, projectViewModel, onTemplate, context, supportFragmentManager, onResult, editorState, generatingState, generating, loading, uiState), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes resolvedModifier, so a recomposition sees the modifier
            // this call actually used.
            scope.block = new SwitchingComposableLambda(resolvedModifier, onTemplate, onResult, scriptEditor, projectViewModel, changed, (byte) 22);
        }
    }

    public static final void TemplateChip(ContextElement modifier, PopularScript template, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1775860454);
        // Only template is compared; mask 19 keeps bits 0, 1 and 4. A changed template sets 32 in
        // place of 16, so the masked value is 2, not 18, and the card is drawn again.
        int dirty = changed | 6 | (composer.changed(template) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
            // The card fills its available size, has corners rounded at 16 and gets its content
            // from a remembered lambda over the template.
            Cards.card(SizeModifiers.fillMaxSize(defaultModifier, 1.0F), BorderDefaults.rounded(16.0F), ColorValue.background, null, 0.0F, ComposableLambdas.rememberLambda(2118839267, new DispatchingLambda3((byte) 14, template), composer), composer, 1573248, 56);
            modifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaDispatcher2(modifier, template, changed, (byte) 23);
        }
    }

    /**
     * The body emits a column node holding a row node and a lazy row; each startReusableNode is
     * closed by a matching composer.end(true).
     */
    public static final void TemplateSection(ContextElement modifier, List list, Function0 onCreateFromScratch, Arrow arrow, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-727311185);
        int dirty = changed | (composer.changedInstance(list) ? 32 : 16) | (composer.changedInstance(onCreateFromScratch) ? 256 : 128) | (composer.changed(arrow) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // With no arrow, StreamHelper.instance is passed in its place; otherwise the arrow is
            // wrapped in an ArrowSelection.
            ContextElement backgroundModifier = ComposeUtils.withSolidBackground(modifier, AppColors.surface, arrow != null ? new ArrowSelection((byte) 0, arrow) : StreamHelper.instance);
            ColumnMeasurePolicy columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.top, CompatHost.alignStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap columnLocals = composer.currentCompositionLocalMap();
            ContextElement columnModifier = ModifierChain.materialize(composer, backgroundModifier);
            CompositionLocalDefault computeNodeFactory = ComposableSlots.constructor;
            composer.startReusableNode();
            // While inserting (first composition) a new layout node is created; on later passes
            // the existing node is reused and the setters only write values that changed.
            if (composer.inserting) {
                composer.createNode(computeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setNode = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.setIfChanged(composer, columnPolicy, setNode);
            ComposeNodeSetter setLocals = ComposableSlots.setCompositionLocalMap;
            ColorUtilsKt.setIfChanged(composer, columnLocals, setLocals);
            Integer keyHash = columnKeyHash;
            ComposeNodeSetter setHash = ComposableSlots.setCompositeKeyHash;
            ColorUtilsKt.setIfEnabled(composer, keyHash, setHash);
            Icon2 setComposable = ComposableSlots.reconcile;
            ColorUtilsKt.postUpdate(composer, setComposable);
            ComposeNodeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, columnModifier, setModifier);
            // Header row: title text and "create from scratch" button
            VerticalAlignment centerVertically = CompatHost.centerVertically;
            Icon3 rememberableMeasurePolicy = ThemeDefaults3.rememberSpec(ArrangementDefaults.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap rowLocals = composer.currentCompositionLocalMap();
            EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
            ContextElement rowModifier = ModifierChain.materialize(composer, defaultModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(computeNodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, rememberableMeasurePolicy, setNode);
            ColorUtilsKt.setIfChanged(composer, rowLocals, setLocals);
            Strings.applyAll(rowKeyHash, composer, setHash, composer, setComposable);
            ColorUtilsKt.setIfChanged(composer, rowModifier, setModifier);
            // Weight 1 with fill set makes the title take all remaining width, which pushes the
            // button to the row's end; padding is 24 at the start and 16 on top.
            ContextElement titleModifier = PaddingKt.padEachDefaults(defaultModifier, 24.0F, 16.0F, 0.0F, 0.0F, 12).then(new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
            annotatedBuilder.append("\u521b\u4f5c\u6ca1\u5934\u7eea\uff1f\u53c2\u8003\u53c2\u8003");
            // The second segment gets the accent color and bold weight; pop runs in finally so the
            // builder's style stack stays balanced even if append throws.
            int boldStyle = annotatedBuilder.pushStyle(new TextSpanStyle(AppColors.accent, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                annotatedBuilder.append("\u7206\u6b3e\u6587\u6848");
                Unit unit = Unit.INSTANCE;
            } finally {
                annotatedBuilder.pop(boldStyle);
            }
            TextKt.text(annotatedBuilder.toAnnotatedString(), titleModifier, AppColors.onSurface, ViewTransition.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 3072, 0, 262128);
            // The onCreateFromScratch slot equals 256 only when changedInstance reported a new
            // instance; then the remembered action is rebuilt around the new callback.
            int invalidated = (dirty & 0x380) == 256 ? 1 : 0;
            Object action = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (invalidated != 0 || action == empty) {
                action = new AnalyticsTrackingAction(onCreateFromScratch, (byte) 7);
                composer.updateRememberedValue(action);
            }
            ImageKt.filledButton((Function0) action, null, false, ThemeUtils.buttonLabel, composer, 24576, 14);
            // Closes the header row node.
            composer.end(true);
            // Horizontal list of template cards
            ContextElement listModifier = PaddingKt.padEachDefaults(defaultModifier, 16.0F, 8.0F, 0.0F, 16.0F, 4).then(new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentSelector((byte) 25));
            boolean templatesChanged = composer.changedInstance(list);
            Object rowContent = composer.rememberedValue();
            // The row's item builder is rebuilt only when a different list instance is passed, so
            // changing a list's contents in place does not refresh it.
            if (templatesChanged || rowContent == empty) {
                rowContent = new ItemIdMatcher(list, (byte) 0);
                composer.updateRememberedValue(rowContent);
            }
            RemovalTypeMapper.lazyRow(listModifier, null, null, spacing, null, null, false, null, (Function1) rowContent, composer, 24576, 494);
            // Closes the outer column node opened before the header.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestarter(modifier, list, onCreateFromScratch, arrow, changed, (byte) 7);
        }
    }
}
