/*
 * Builds the text-to-speech timbre screen in Compose: a script input field, a header with a
 * preview toggle, then either a timbre list or an error panel with a reload button, then a
 * generate button and caller-supplied bottom content. Each composable first folds its changed
 * flags into a dirty bitmask and skips the body when nothing it reads has changed. Otherwise it
 * emits layout nodes, pushing measure policy, locals map, key hash and modifier into each one, and
 * ends by registering a recompose lambda that captures its original arguments. Click handlers are
 * cached in the composer's remembered slots and rebuilt only when their captured inputs change.
 * The file also builds a vector icon once and caches it, remembers a picker launcher, and orders a
 * pair of integers by an orientation value.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Abstract holder for static composables; its own provideContent override does nothing, so the
 * class adds no content of its own.
 */
public abstract class TimbrePreviewComponents implements ComposeContentProvider {
    /**
     * Cache for getIconFaceCut: null until the first call builds the vector, after which every
     * call returns this same instance.
     */
    public static OverlayStyle cachedFaceCutIcon;

    /**
     * The changed argument packs per-parameter state in groups of bits: mask 6 for modifier, 0x30
     * for state, 0x180 for the label, with bit 0 passed on to shouldExecute and checked again when
     * choosing the label default.
     */
    public static final void AiAudioSelectForTtsContent(ContextElement modifier, AiAudioSelectForTtsViewState state, String defaultLabel, Composer composer, int changed) {
        composer.startRestartGroup(29566284);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // A zero group means the caller gave no information, so the composer compares the value
        // itself: 4 marks it changed, 2 marks it the same. For example, changed = 0 with a new
        // modifier gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // State is compared by instance rather than equality, giving 32 when changed and 16
            // when the same.
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The label group is always set to 0x80 when the caller left it unset, so the label
            // never counts as changed on its own.
            dirty |= 0x80;
        }
        String label;
        // 146 is 2 | 16 | 128, the value when all three groups read as unchanged and bit 0 is
        // clear; only then does the second argument turn false and the body may be skipped. For
        // example, dirty = 146 masks to 146 and fails the test, while dirty = 150 passes it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // The passed label is kept only when bit 0 of changed is set and the composer still
            // considers defaults valid; otherwise it is replaced by the
            // general_generated_immediately string resource.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                label = defaultLabel;
            } else {
                label = NatureIconHelper.getStringResource(R.string.general_generated_immediately, composer);
            }
            composer.endDefaults();
            ResourceHolder3 holder = (ResourceHolder3) composer.consume(LocalDensityKey.localResourceHolder);
            CancelHandle gestureDetector = (CancelHandle) composer.consume(LocalDensityKey.localCancelHandle);
            Object remembered = composer.rememberedValue();
            // An empty remembered slot holds the BufferPools.bytePool sentinel, in which case a
            // new emitter is made through ConversionUtils.readIntoNew.
            EventEmitter emitter = (EventEmitter) (remembered == BufferPools.bytePool ? ConversionUtils.readIntoNew(composer) : remembered);
            // The background click handler is rebuilt when either the cancel handle or the
            // resource holder changes, so it never closes over stale values.
            boolean cancelChanged = composer.changed(gestureDetector) | composer.changedInstance(holder);
            Object onBackgroundClick = composer.rememberedValue();
            if (cancelChanged || onBackgroundClick == BufferPools.bytePool) {
                onBackgroundClick = new CancelLambda(gestureDetector, holder, (byte) 0);
                composer.updateRememberedValue(onBackgroundClick);
            }
            // The whole outer column becomes an input node whose click runs the cached
            // CancelLambda built from the cancel handle and resource holder.
            ContextElement content = EventFilters.createInputNode(modifier, emitter, null, false, null, (Function0) onBackgroundClick, 28);
            content = content.then(SizeModifiers.bothWeight);
            content = FontItemComposables.padEnd(content);
            content = PaddingModifiers.padEachDefaults(content, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            HorizontalBias horizontalAlignment = CompatHost.centerHorizontal;
            ColumnMeasurePolicy columnPolicy = ArrangementDefaults.topArrangement;
            // The outer column is laid out from the top and centers its children horizontally.
            Alignment5 rowAlign = RememberHelpers.rememberPair(columnPolicy, horizontalAlignment, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap composerState = composer.getCurrentCompositionLocalMap();
            ContextElement contentModifier = ModifierChain.materialize(composer, content);
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeConstructor;
            // A node is created only while inserting, that is, on first composition; later passes
            // reuse the existing node. The setters below then run in a fixed order: measure
            // policy, locals, key hash (only when it differs), post-update, modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setColumnPolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.update(composer, rowAlign, setColumnPolicy);
            ComposeNodeSetter setComposerState = ComposableSlots.setLocalMap;
            ColorUtilsKt.update(composer, composerState, setComposerState);
            Integer hashValue = hash;
            ComposeNodeSetter setHash = ComposableSlots.setCompositeKeyHash;
            ColorUtilsKt.updateIfChanged(composer, hashValue, setHash);
            Icon2 postUpdate = ComposableSlots.postUpdate;
            ColorUtilsKt.runUpdate(composer, postUpdate);
            ComposeNodeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.update(composer, contentModifier, setModifier);
            ContextElementRoot root = ContextElementRoot.INSTANCE;
            // The script field area is 180 tall, with 16 on the left, 12 on top and 16 on the
            // right.
            content = SizeModifiers.weightVertical(root, 180.0F);
            content = PaddingModifiers.padEachDefaults(content, 16.0F, 12.0F, 16.0F, 0.0F, 8);
            String placeholder = state.placeholder;
            String inputText = state.inputText;
            Function1 onInputTextChange = state.onInputTextChange;
            Integer maxLimit = state.maxLimit;
            Long estimateSeconds = state.estimateSeconds;
            Function2 userRights = state.userRights;
            // The replace group gives the remembered action its own stable slot inside this
            // column.
            composer.startReplaceGroup(1487480138);
            Object rememberedAction = composer.rememberedValue();
            // The action has no captured inputs, so it is created once for the slot's lifetime and
            // never rebuilt.
            if (rememberedAction == BufferPools.bytePool) {
                rememberedAction = new TaggedFactory((byte) 16);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 inputAction = (Function0) rememberedAction;
            composer.end(false);
            // ScriptInputField gets its text, limits and rights callback straight from the state,
            // plus the fixed action created above.
            AiEffectComposables.ScriptInputField(content, placeholder, inputText, null, maxLimit, estimateSeconds, userRights, false, false, false, false, 0, inputAction, onInputTextChange, composer, 0, 0, 3968);
            // A 16-unit vertical gap separates the script field from the timbre section.
            AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.weightVertical(root, 16.0F));
            TimbreLoadState timbreState = state.timbreState;
            composer.startReplaceGroup(1487628256);
            // The header is drawn in both branches; only the part below it depends on whether
            // loading failed.
            TimbreHeader(state.previewPlaying, state.onPreviewClick, composer, 0);
            // Each branch has its own replace-group key, so switching between the error panel and
            // the list replaces the slot contents instead of reusing them.
            if (timbreState.failed) {
                composer.startReplaceGroup(343767653);
                LoadErrorWithReload(timbreState.onReload, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(343875130);
                TimbreListComposables.TimbreList(new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), timbreState.options, timbreState.selectedOption, timbreState.onOptionSelect, timbreState.listState, timbreState.onOptionPreview, false,
                        composer, 0, 64);
                composer.end(false);
            }
            // Closes the timbre section and adds a 4-unit spacer after it.
            ComposeBlockHelpers.closeWithSpacer(composer, false, root, 4.0F, composer);

            // A second column holds the generate button, padded 16, 12, 16 and 16, and uses the
            // same node setters as the outer column.
            content = SizeModifiers.weightHorizontal(root, 1.0F);
            content = PaddingModifiers.padEach(content, 16.0F, 12.0F, 16.0F, 16.0F);
            Alignment5 bottomAlign = RememberHelpers.rememberPair(columnPolicy, horizontalAlignment, composer, 48);
            int bottomHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap bottomState = composer.getCurrentCompositionLocalMap();
            ContextElement bottomModifier = ModifierChain.materialize(composer, content);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.update(composer, bottomAlign, setColumnPolicy);
            ColorUtilsKt.update(composer, bottomState, setComposerState);
            // applyAll carries out the key-hash update and the post-update step for this node in a
            // single call.
            ConversionUtils.applyAll(bottomHash, composer, setHash, composer, postUpdate);
            ColorUtilsKt.update(composer, bottomModifier, setModifier);

            content = SizeModifiers.weightHorizontal(root, 1.0F);
            content = SizeModifiers.alignVerticalStart(content, 3);
            boolean generateEnabled = state.generateEnabled;
            Function0 onGenerateClick = state.onGenerateClick;
            RoundShape shape = BorderDefaults.circle;
            InsetValues defaultPadding = ButtonStyleDefaults.contentPadding;
            // The enabled container uses the theme's primary color, the disabled container uses
            // ColorScheme3.disabledContainer, and the content color is onAccent in both cases.
            long containerColor = ((ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme)).getPrimary();
            long textColor = ColorValue.onAccent;
            // The button's content lambda is remembered under a fixed key and shows the label
            // resolved above; the inner padding is 16 horizontal and 12 vertical.
            ButtonComposables.Button(onGenerateClick, content, generateEnabled, null, shape, null, ButtonStyleDefaults.colors(containerColor, textColor, ColorScheme3.disabledContainer, textColor, composer, 3120, 0),
                    new InsetValues(16.0F, 12.0F, 16.0F, 12.0F), ComposeHelpersKt2.rememberDelayedState(-1140662032, new TextContentLambda(label, (byte) 1), composer), composer, 905969712,
                    88);
            ComposableLambda2 bottomContent = state.bottomContent;
            composer.startReplaceGroup(1381174728);
            // The caller's bottom content is composed inside its own replace group, below the
            // button.
            bottomContent.invoke(composer, Integer.valueOf(0));
            // Closes the groups and nodes opened in this method before the restart group ends.
            CameraHelpers.setThreeFlags(composer, false, true, true);
        } else {
            // When skipped, the passed label is kept so that the recompose lambda captures the
            // same value on the next restart.
            composer.skipToGroupEnd();
            label = defaultLabel;
        }
        // endRestartGroup returns null when no restart scope exists; otherwise the lambda re-runs
        // this composable with the same arguments and the original changed flags.
        ComposeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recompose = new ComposeLambdaWrapper2(modifier, state, label, changed, (byte) 0);
        }
    }

    /**
     * Shows an error message centered above a pill-shaped reload button in the error color;
     * tapping the button calls onReload.
     */
    public static final void LoadErrorWithReload(Function0 onReload, Composer composer, int changed) {
        composer.startRestartGroup(-678428367);
        // The only parameter uses the lowest group: 4 when onReload is a different instance, 2
        // when it is the same.
        int dirty = changed | (composer.changedInstance(onReload) ? 4 : 2);
        // The body can be skipped only when dirty & 3 equals 2, meaning onReload is unchanged and
        // bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ContextElementRoot root = ContextElementRoot.INSTANCE;
            // Full width, with 32 of vertical padding around the message and button.
            ContextElement content = PaddingModifiers.padSymmetricDefaults(0.0F, 32.0F, 1, SizeModifiers.weightHorizontal(root, 1.0F));
            HorizontalBias horizontalAlignment = CompatHost.centerHorizontal;
            Alignment5 rowAlign = RememberHelpers.rememberPair(ArrangementDefaults.centerArrangement, horizontalAlignment, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap composerState = composer.getCurrentCompositionLocalMap();
            ContextElement contentModifier = ModifierChain.materialize(composer, content);
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.update(composer, rowAlign, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.update(composer, composerState, ComposableSlots.setLocalMap);
            ColorUtilsKt.updateIfChanged(composer, hash, ComposableSlots.setCompositeKeyHash);
            ColorUtilsKt.runUpdate(composer, ComposableSlots.postUpdate);
            ColorUtilsKt.update(composer, contentModifier, ComposableSlots.setModifier);

            String errorMessage = NatureIconHelper.getStringResource(R.string.load_error_message, composer);
            long errorColor = ColorScheme3.error;
            TextComposables.Text(errorMessage, null, errorColor, TextSizes.sp(12), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);

            AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.weightVertical(root, 8.0F));

            ContextElement baseModifier = ClippNavUtils.applyColorFilter(root, BorderDefaults.circle);
            // True only when onReload was reported changed, in which case the click wrapper is
            // rebuilt rather than reused from the slot.
            boolean changedLambda = (dirty & 0xe) == 4;
            Object onClickLambda = composer.rememberedValue();
            if (changedLambda || onClickLambda == BufferPools.bytePool) {
                onClickLambda = new TaggedAction(onReload, (byte) 1);
                composer.updateRememberedValue(onClickLambda);
            }
            ContextElement clickableModifier = EventFilters.createClickNode(baseModifier, false, null, (Function0) onClickLambda, 15);
            // The background is the same error color as the message, applied after clipping to the
            // circle shape, so the button shows as a pill.
            content = ComposeUtils.withSolidBackground(clickableModifier, errorColor, StreamHelper.instance);
            content = PaddingModifiers.padSymmetric(content, 12.0F, 6.0F);
            TextComposables.Text(NatureIconHelper.getStringResource(R.string.reload, composer), content, ColorValue.onAccent, TextSizes.sp(14), FontWeight2.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);

            // Closes the column node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recompose = new ComposeContentLambda7(onReload, changed, (byte) 0);
        }
    }

    /**
     * Draws a row with a title column on the left and a bordered preview pill on the right whose
     * icon reflects whether a preview is playing.
     */
    public static final void TimbreHeader(boolean playing, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(765795225);
        // playing is compared by value (4 or 2) and onClick by instance (32 or 16).
        int dirty = changed | (composer.changed(playing) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of both groups; 18 (2 | 16) means both arguments are
        // unchanged, and only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ContextElementRoot root = ContextElementRoot.INSTANCE;
            // The row has 8 of bottom padding and 16 horizontally.
            ContextElement content = PaddingModifiers.padSymmetricDefaults(16.0F, 0.0F, 2, PaddingModifiers.padEachDefaults(root, 0.0F, 0.0F, 0.0F, 8.0F, 7));
            HorizontalAlignment centerVertical = CompatHost.centerVertical;
            ArrangementStrategy arrangement = ArrangementDefaults.startArrangement;
            RowPolicy rowPolicy = RowPolicies.rememberRowPolicy(arrangement, centerVertical, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap composerState = composer.getCurrentCompositionLocalMap();
            ContextElement contentModifier = ModifierChain.materialize(composer, content);
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.update(composer, rowPolicy, setPolicy);
            ComposeNodeSetter setState = ComposableSlots.setLocalMap;
            ColorUtilsKt.update(composer, composerState, setState);
            Integer hashValue = hash;
            ComposeNodeSetter setHash = ComposableSlots.setCompositeKeyHash;
            ColorUtilsKt.updateIfChanged(composer, hashValue, setHash);
            Icon2 postUpdate = ComposableSlots.postUpdate;
            ColorUtilsKt.runUpdate(composer, postUpdate);
            ComposeNodeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.update(composer, contentModifier, setModifier);

            // The title column gets the same FloatFlagElement(1.0, true) as the timbre list in
            // AiAudioSelectForTtsContent; coerceAtMost leaves 1.0 as it is.
            FloatFlagElement flagged = new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            Alignment5 columnAlign = RememberHelpers.rememberPair(ArrangementDefaults.topArrangement, CompatHost.startHorizontal, composer, 0);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap composerState2 = composer.getCurrentCompositionLocalMap();
            ContextElement nested = ModifierChain.materialize(composer, flagged);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.update(composer, columnAlign, setPolicy);
            ColorUtilsKt.update(composer, composerState2, setState);
            ConversionUtils.applyAll(hash2, composer, setHash, composer, postUpdate);
            ColorUtilsKt.update(composer, nested, setModifier);
            String selectTimbre = NatureIconHelper.getStringResource(R.string.general_select_timbre, composer);
            long titleSize = TextSizes.sp(16);
            FontWeight2 titleWeight = FontWeight2.semiBold;
            long textColor = ColorScheme3.textPrimary;
            TextComposables.Text(selectTimbre, null, textColor, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            ThemeHolder theme = AppTheme.defaults;
            TextAppearance caption = AppTheme.defaults.captionStyle;
            // The secondary line uses the theme's caption style and secondary text color.
            TextComposables.Text("\u652f\u6301\u4e2d\u6587\u3001\u82f1\u6587\u3001\u65e5\u8bed", null, AppTheme.colors(composer).textSecondary(), 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 6, 0, 65530);
            // Closes the title column before the preview pill is built as a sibling in the row.
            composer.end(true);

            RoundShape shape = BorderDefaults.circle;
            ContextElement baseModifier = ClippNavUtils.applyColorFilter(root, shape);
            // True only when onClick was reported changed, which forces a new click wrapper.
            boolean changedLambda = (dirty & 0x70) == 32;
            Object onClickLambda = composer.rememberedValue();
            if (changedLambda || onClickLambda == BufferPools.bytePool) {
                onClickLambda = new TaggedAction(onClick, (byte) 2);
                composer.updateRememberedValue(onClickLambda);
            }
            ContextElement clickableModifier = EventFilters.createClickNode(baseModifier, false, null, (Function0) onClickLambda, 15);
            // A 1-unit border in the same circle shape used for clipping surrounds the pill.
            ContextElement bordered = LambdaTip.withBorder(clickableModifier, 1.0F, ColorFactory.color(637534208), shape);
            ContextElement previewModifier = PaddingModifiers.padSymmetric(bordered, 16.0F, 5.0F);
            RowPolicy previewPolicy = RowPolicies.rememberRowPolicy(arrangement, centerVertical, composer, 48);
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap composerState3 = composer.getCurrentCompositionLocalMap();
            ContextElement previewNode = ModifierChain.materialize(composer, previewModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.update(composer, previewPolicy, setPolicy);
            ColorUtilsKt.update(composer, composerState3, setState);
            ConversionUtils.applyAll(hash3, composer, setHash, composer, postUpdate);
            ColorUtilsKt.update(composer, previewNode, setModifier);

            ContextElement iconModifier = SizeModifiers.paddingAll(root, 16.0F);
            // The icon follows playing: pause while a preview plays, play otherwise. It uses the
            // primary text color.
            LabelTextKt.Icon(ProjectListComposables.loadDrawablePainter(playing ? R.drawable.ic_pause1 : R.drawable.ic_play1, 0, composer), null, iconModifier, textColor, composer, 440, 0);
            // spacerThenString places a 6-unit spacer after the icon and returns the preview label
            // text.
            TextComposables.Text(ErrorUtils.spacerThenString(6.0F, R.string.general_preview_effect, composer, composer, root), null, textColor, TextSizes.sp(14), new FontWeight2(350), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // The first end closes the preview pill row; the second closes the outer header row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recompose = new SwitchableContentLambda(playing, onClick, changed, (byte) 0);
        }
    }

    /**
     * Builds the 24 by 24 vector on first use, as one path with a single solid onAccent fill made
     * up of many closed subpaths, and caches it in cachedFaceCutIcon.
     */
    public static final OverlayStyle getIconFaceCut() {
        OverlayStyle cached = cachedFaceCutIcon;
        if (cached != null) {
            return cached;
        }
        // Viewport and default size are both 24, so path coordinates map one to one onto the
        // default size.
        ImageVectorBuilder builder = new ImageVectorBuilder("IconFaceCut", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);

        SolidFill fillBrush = new SolidFill(ColorValue.onAccent);
        List nodes = TextSplitter.emptyResult;
        // The first subpath is the outer shape; the moveTo at 3.75 starts an inner subpath inside
        // it.
        PathBuilder2 pb = ErrorUtils.startPath(12.0F, 2.25F);
        pb.curveTo(16.81F, 2.25F, 20.75F, 5.693F, 20.75F, 11.1F);
        pb.curveTo(20.75F, 13.777F, 19.677F, 16.416F, 18.083F, 18.386F);
        pb.curveTo(16.499F, 20.344F, 14.305F, 21.75F, 12.0F, 21.75F);
        pb.curveTo(9.695F, 21.75F, 7.501F, 20.344F, 5.917F, 18.386F);
        pb.curveTo(4.323F, 16.416F, 3.25F, 13.777F, 3.25F, 11.1F);
        pb.curveTo(3.25F, 5.693F, 7.19F, 2.25F, 12.0F, 2.25F);
        pb.close();
        pb.moveTo(12.0F, 3.75F);
        pb.curveTo(8.538F, 3.75F, 5.67F, 5.833F, 4.935F, 9.3F);
        pb.curveTo(5.04F, 9.328F, 5.145F, 9.359F, 5.249F, 9.393F);
        pb.lineTo(5.095F, 9.867F);
        pb.lineTo(4.938F, 10.343F);
        pb.curveTo(4.888F, 10.326F, 4.836F, 10.312F, 4.785F, 10.297F);
        pb.curveTo(4.762F, 10.558F, 4.75F, 10.826F, 4.75F, 11.1F);
        pb.curveTo(4.75F, 13.392F, 5.677F, 15.705F, 7.083F, 17.442F);
        pb.curveTo(8.499F, 19.192F, 10.305F, 20.25F, 12.0F, 20.25F);
        pb.curveTo(13.695F, 20.25F, 15.501F, 19.192F, 16.917F, 17.442F);
        pb.curveTo(18.323F, 15.705F, 19.25F, 13.392F, 19.25F, 11.1F);
        pb.curveTo(19.25F, 10.829F, 19.237F, 10.565F, 19.215F, 10.307F);
        pb.curveTo(19.175F, 10.318F, 19.135F, 10.33F, 19.096F, 10.343F);
        pb.lineTo(18.94F, 9.867F);
        pb.lineTo(18.785F, 9.393F);
        pb.curveTo(18.878F, 9.362F, 18.972F, 9.335F, 19.066F, 9.309F);
        pb.curveTo(18.334F, 5.836F, 15.465F, 3.75F, 12.0F, 3.75F);
        pb.close();
        pb.moveTo(8.61F, 17.296F);
        pb.lineTo(9.076F, 17.476F);
        pb.curveTo(8.942F, 17.822F, 8.778F, 18.155F, 8.585F, 18.471F);
        pb.lineTo(8.158F, 18.21F);
        pb.lineTo(7.732F, 17.948F);
        pb.curveTo(7.894F, 17.684F, 8.031F, 17.405F, 8.144F, 17.115F);
        // The first point returns to the current subpath's start, and the second point is where
        // the next subpath begins.
        ErrorUtils.lineCloseMove(pb, 8.61F, 17.296F, 15.892F, 17.115F);
        pb.curveTo(16.004F, 17.405F, 16.141F, 17.684F, 16.303F, 17.948F);
        pb.lineTo(15.877F, 18.21F);
        pb.lineTo(15.45F, 18.471F);
        pb.curveTo(15.257F, 18.155F, 15.093F, 17.822F, 14.959F, 17.476F);
        ConversionUtils.linesAndClose(pb, 15.425F, 17.296F, 15.892F, 17.115F);
        // These subpaths sit near x = 0 and x = 24, at the left and right edges of the viewport.
        pb.moveTo(0.646F, 12.646F);
        pb.curveTo(0.842F, 12.451F, 1.158F, 12.451F, 1.353F, 12.646F);
        pb.lineTo(2.853F, 14.146F);
        pb.curveTo(2.947F, 14.24F, 3.0F, 14.367F, 3.0F, 14.5F);
        pb.curveTo(3.0F, 14.633F, 2.947F, 14.76F, 2.853F, 14.854F);
        pb.lineTo(1.353F, 16.354F);
        pb.curveTo(1.158F, 16.549F, 0.842F, 16.549F, 0.646F, 16.354F);
        pb.curveTo(0.451F, 16.158F, 0.451F, 15.842F, 0.646F, 15.646F);
        pb.lineTo(1.793F, 14.5F);
        pb.lineTo(0.646F, 13.354F);
        pb.curveTo(0.451F, 13.158F, 0.451F, 12.842F, 0.646F, 12.646F);
        pb.close();
        pb.moveTo(22.646F, 12.646F);
        pb.curveTo(22.842F, 12.451F, 23.158F, 12.451F, 23.354F, 12.646F);
        pb.curveTo(23.549F, 12.842F, 23.549F, 13.158F, 23.354F, 13.354F);
        pb.lineTo(22.207F, 14.5F);
        pb.lineTo(23.354F, 15.646F);
        pb.curveTo(23.549F, 15.842F, 23.549F, 16.158F, 23.354F, 16.354F);
        pb.curveTo(23.158F, 16.549F, 22.842F, 16.549F, 22.646F, 16.354F);
        pb.lineTo(21.146F, 14.854F);
        pb.curveTo(21.053F, 14.76F, 21.0F, 14.633F, 21.0F, 14.5F);
        pb.curveTo(21.0F, 14.367F, 21.053F, 14.24F, 21.146F, 14.146F);
        ErrorUtils.lineCloseMove(pb, 22.646F, 12.646F, 8.989F, 15.3F);
        pb.lineTo(9.489F, 15.303F);
        pb.curveTo(9.487F, 15.677F, 9.45F, 16.047F, 9.382F, 16.407F);
        pb.lineTo(8.891F, 16.315F);
        pb.lineTo(8.399F, 16.221F);
        pb.curveTo(8.457F, 15.919F, 8.487F, 15.609F, 8.489F, 15.296F);
        ErrorUtils.lineCloseMove(pb, 8.989F, 15.3F, 15.546F, 15.296F);
        pb.curveTo(15.548F, 15.609F, 15.578F, 15.919F, 15.636F, 16.221F);
        pb.lineTo(15.144F, 16.315F);
        pb.lineTo(14.653F, 16.407F);
        pb.curveTo(14.585F, 16.047F, 14.548F, 15.677F, 14.546F, 15.303F);
        ConversionUtils.linesAndClose(pb, 15.045F, 15.3F, 15.546F, 15.296F);
        pb.moveTo(9.11F, 13.126F);
        pb.curveTo(9.173F, 13.298F, 9.229F, 13.475F, 9.277F, 13.655F);
        pb.curveTo(9.326F, 13.836F, 9.366F, 14.017F, 9.397F, 14.197F);
        pb.lineTo(8.904F, 14.283F);
        pb.lineTo(8.412F, 14.369F);
        pb.curveTo(8.386F, 14.218F, 8.352F, 14.066F, 8.311F, 13.914F);
        pb.curveTo(8.271F, 13.762F, 8.224F, 13.614F, 8.171F, 13.47F);
        ErrorUtils.lineCloseMove(pb, 9.11F, 13.126F, 15.864F, 13.47F);
        pb.curveTo(15.811F, 13.614F, 15.764F, 13.762F, 15.724F, 13.914F);
        pb.curveTo(15.683F, 14.066F, 15.649F, 14.218F, 15.623F, 14.369F);
        pb.lineTo(15.131F, 14.283F);
        pb.lineTo(14.638F, 14.197F);
        pb.curveTo(14.669F, 14.017F, 14.71F, 13.836F, 14.758F, 13.655F);
        pb.curveTo(14.806F, 13.475F, 14.862F, 13.298F, 14.925F, 13.126F);
        ErrorUtils.lineCloseMove(pb, 15.864F, 13.47F, 7.991F, 11.22F);
        pb.curveTo(8.231F, 11.498F, 8.447F, 11.799F, 8.637F, 12.122F);
        pb.lineTo(8.206F, 12.375F);
        pb.lineTo(7.774F, 12.628F);
        pb.curveTo(7.616F, 12.358F, 7.435F, 12.105F, 7.234F, 11.872F);
        ConversionUtils.linesAndClose(pb, 7.612F, 11.546F, 7.991F, 11.22F);
        pb.moveTo(16.801F, 11.872F);
        pb.curveTo(16.6F, 12.105F, 16.419F, 12.358F, 16.261F, 12.628F);
        pb.lineTo(15.829F, 12.375F);
        pb.lineTo(15.398F, 12.122F);
        pb.curveTo(15.587F, 11.8F, 15.803F, 11.498F, 16.043F, 11.22F);
        ErrorUtils.lineCloseMove(pb, 16.801F, 11.872F, 6.269F, 9.832F);
        pb.curveTo(6.595F, 10.009F, 6.904F, 10.214F, 7.193F, 10.447F);
        pb.lineTo(6.88F, 10.836F);
        pb.lineTo(6.565F, 11.226F);
        pb.curveTo(6.323F, 11.03F, 6.064F, 10.858F, 5.792F, 10.71F);
        ConversionUtils.linesAndClose(pb, 6.03F, 10.271F, 6.269F, 9.832F);
        pb.moveTo(18.004F, 10.271F);
        pb.lineTo(18.242F, 10.71F);
        pb.curveTo(17.97F, 10.858F, 17.712F, 11.031F, 17.47F, 11.226F);
        pb.lineTo(17.155F, 10.836F);
        pb.lineTo(16.842F, 10.447F);
        pb.curveTo(17.131F, 10.214F, 17.44F, 10.009F, 17.765F, 9.832F);
        pb.lineTo(18.004F, 10.271F);
        pb.close();

        // The path is added with the solid brush as fill, full alpha, no stroke brush and zero
        // stroke width.
        ImageVectorBuilder.addPathWithDefaults(builder, pb.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);

        // The cache is written before returning, so every later call skips the whole path
        // construction.
        OverlayStyle result = builder.build();
        cachedFaceCutIcon = result;
        return result;
    }

    /**
     * Returns a remembered wrapper around a launcher whose result callback captures
     * onAvatarSelected and the current Context.
     */
    public static final WrappedValue rememberPickerLauncher(Function1 onAvatarSelected, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

        PickerContract contract = new PickerContract((byte) 3);
        // & binds tighter than ^. When (changed & 14) ^ 6 is above 4 the caller gave no
        // information and the composer compares the callback itself; for example, changed = 0
        // gives 6. When changed & 6 is 4 the caller has reported a change. With changed = 2
        // neither test holds, so only a new Context rebuilds the callback.
        boolean changedLambda = ((changed & 14 ^ 6) > 4 && composer.changed(onAvatarSelected) || (changed & 6) == 4) | composer.changedInstance(context);
        Object onResult = composer.rememberedValue();
        if (changedLambda || onResult == BufferPools.bytePool) {
            onResult = new SwitchLambda(onAvatarSelected, context, (byte) 17);
            composer.updateRememberedValue(onResult);
        }

        // The launcher comes from DpValue.rememberLauncher with the cached result callback.
        DeferredLauncherCallback launcher = DpValue.rememberLauncher(contract, (Function1) onResult, composer, 0);
        boolean changedLauncher = composer.changed(launcher);
        Object wrappedValue = composer.rememberedValue();
        // The wrapper is recreated only when the launcher instance changes, so callers receive the
        // same WrappedValue across recompositions.
        if (changedLauncher || wrappedValue == BufferPools.bytePool) {
            wrappedValue = new WrappedValue(launcher);
            composer.updateRememberedValue(wrappedValue);
        }
        return (WrappedValue) wrappedValue;
    }

    // Values 5 to 8 swap the order of the pair; a missing value stays null.
    public static final Pair orderByOrientation(int anchor, Integer first, Integer second) {
        // The swap applies only when both values are present. For example, anchor 6 with (1, 2)
        // gives (2, 1), but anchor 6 with (null, 2) stays (null, 2), and (1, null) gives (1, null)
        // for any anchor.
        if (first != null) {
            if (second != null) {
                if (anchor != 5 && anchor != 6 && anchor != 7 && anchor != 8) {
                    return TuplesKt.to(first, second);
                }
                return TuplesKt.to(second, first);
            }
            return TuplesKt.to(first, null);
        }
        return TuplesKt.to(null, second);
    }

    /**
     * Intentionally empty; all content is provided by the static composables above.
     */
    public void provideContent() {
    }
}
