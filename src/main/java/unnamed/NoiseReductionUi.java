/*
 * Composable picker for a video's noise-reduction level. It collects the view model's noise state,
 * emits a column with a title bar, and under it a row with one round option per level. The current
 * level gets an accent border. Every other option is clickable, and its remembered action is built
 * from the view model, that level and function0. For Denoise projects, MIDDLE is filtered out and
 * HIGH uses a different label resource. A restart block re-invokes the picker with the same
 * arguments when its scope is invalidated.
 */
package unnamed;

import com.rennovel.foundation.network.response.ProjectModelResponse;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.viewmodel.NoiseReductionSuccess;
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public abstract class NoiseReductionUi {
    /**
     * Kotlin's setOf keeps insertion order, so the buttons appear as MIDDLE, NONE, HIGH.
     */
    public static final Set NOISE_REDUCTION_LEVELS = SetsKt.setOf(new VideoPlayerViewModel.VideoNoiseReductionLevel[]{VideoPlayerViewModel.VideoNoiseReductionLevel.MIDDLE,
            VideoPlayerViewModel.VideoNoiseReductionLevel.NONE, VideoPlayerViewModel.VideoNoiseReductionLevel.HIGH});

    public static final void NoiseReductionPicker(Modifier2 modifier2, VideoPlayerViewModel videoPlayerViewModel, Function0 function0, Composer composer, int i) {
        videoPlayerViewModel.getClass();
        function0.getClass();
        composer.startRestartGroup(1193848247);
        // Bits 32 or 16 record whether the view model instance changed, and bits 256 or 128
        // whether function0 did.
        int i2 = i | (composer.changedInstance(videoPlayerViewModel) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        // The body is skipped when both parameters report unchanged: 146 = 2 + 16 + 128.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            StateSource noiseState = videoPlayerViewModel.noiseReductionState;
            ProjectRepository2 projectRepository2 = videoPlayerViewModel.projectState;
            // Collecting the flow as state makes the picker recompose whenever the view model
            // emits a new noise state.
            State state = AbstractBlockStore.collectAsState(noiseState, composer);
            NoiseReductionUiState uiState = (NoiseReductionUiState) state.getValue();
            // Any state that is not a success shows NONE as the selected option.
            VideoPlayerViewModel.VideoNoiseReductionLevel noiseReductionLevel = uiState instanceof NoiseReductionSuccess ? ((NoiseReductionSuccess) uiState).level : VideoPlayerViewModel.VideoNoiseReductionLevel.NONE;
            Iterable iterable = NOISE_REDUCTION_LEVELS;
            // For a Denoise project the options become NONE and HIGH, so the picker acts as an
            // on/off pair.
            if (projectRepository2.getProjectType() == ProjectModelResponse.Type.Denoise) {
                Set set = NOISE_REDUCTION_LEVELS;
                ArrayList arrayList = new ArrayList();
                for (Object obj : set) {
                    if (((VideoPlayerViewModel.VideoNoiseReductionLevel) obj) != VideoPlayerViewModel.VideoNoiseReductionLevel.MIDDLE) {
                        arrayList.add(obj);
                    }
                }
                iterable = arrayList;
            }
            Modifier2 modifier2WeightHorizontal = SizeKt.weightHorizontal(modifier2, 1.0f);
            ColumnLayout columnLayout = ColumnKt.rememberPair(Arrangement3.top, Alignments.centerHorizontally, composer, 48);
            // The key hash, current local map and materialized modifier are the values pushed onto
            // the column node below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposerState composerState = composer.currentCompositionLocalMap();
            Modifier2 merged = ComposedModifierKt.materialize(composer, modifier2WeightHorizontal);
            ComposeNodes.companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.factory;
            composer.startReusableNode();
            // A new node is created only on first composition; on later passes the existing node
            // is reused and only updated.
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter composeSetter = ComposeNodeSetters.setMeasurePolicy;
            // setIfChanged writes to the node only when the value differs from the last one
            // written, which avoids needless relayout.
            ComposeUpdater.setIfChanged(composer, columnLayout, composeSetter);
            ComposeSetter composeSetter2 = ComposeNodeSetters.setLocalMap;
            ComposeUpdater.setIfChanged(composer, composerState, composeSetter2);
            ComposeSetter composeSetter3 = ComposeNodeSetters.setCompositeKeyHash;
            ComposeUpdater.setIfEnabled(composer, hashCode, composeSetter3);
            NodeUpdate nodeUpdate = ComposeNodeSetters.updateNode;
            ComposeUpdater.postUpdate(composer, nodeUpdate);
            ComposeSetter composeSetter5 = ComposeNodeSetters.setModifier;
            ComposeUpdater.setIfChanged(composer, merged, composeSetter5);
            ComposeHelpersKt.titleBar(null, "降噪", false, null, null, composer, 48, 29);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Top padding is 32 and horizontal padding is 16; default masks 13 and 2 mark the
            // other arguments as left at their defaults.
            Modifier2 modifier2PadSymmetricDefaults = PaddingKt.padSymmetricDefaults(16.0f, 0.0f, 2, PaddingKt.padEachDefaults(modifierCompanion, 0.0f, 32.0f, 0.0f, 0.0f, 13));
            // Options are spaced 24 apart in a top-aligned row.
            RowLayout rowLayout = ThemeDefaults3.rememberSpec(new SpacedAligned(24.0f, true, new ButtonColors((byte) 25)), Alignments.top, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            ComposerState composerState2 = composer.currentCompositionLocalMap();
            Modifier2 merged2 = ComposedModifierKt.materialize(composer, modifier2PadSymmetricDefaults);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, rowLayout, composeSetter);
            ComposeUpdater.setIfChanged(composer, composerState2, composeSetter2);
            Strings.applyAll(hashCode2, composer, composeSetter3, composer, nodeUpdate);
            ComposeUpdater.setIfChanged(composer, merged2, composeSetter5);
            // The loop runs inside its own replace group, because the number of options changes
            // with the project type.
            composer.startReplaceGroup(1169825803);
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                VideoPlayerViewModel.VideoNoiseReductionLevel videoNoiseReductionLevel = (VideoPlayerViewModel.VideoNoiseReductionLevel) it.next();
                Alignment4 alignment4 = Alignments.center;
                // The selected and unselected branches use different group keys, so the composer
                // can swap between them without mixing their slots.
                composer.startReplaceGroup(1169828921);
                Modifier2 optionModifier;
                // The selected option gets a border and no click handler, so tapping the current
                // level does nothing.
                if (noiseReductionLevel == videoNoiseReductionLevel) {
                    composer.startReplaceGroup(-747296297);
                    optionModifier = Logger5.border(modifierCompanion, 1.0f, ColorScheme3.accentColor(MaterialTheme.colors(composer)), Dp.fullShape);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-747165601);
                    // The click action is rebuilt if the view model, the level's ordinal, or
                    // function0 changed. (i2 & 0x380) == 256 means function0 was flagged as
                    // changed.
                    boolean levelChanged = composer.changedInstance(videoPlayerViewModel) | composer.changed(videoNoiseReductionLevel.ordinal()) | ((i2 & 0x380) == 256);
                    Object remembered = composer.rememberedValue();
                    if (levelChanged || remembered == ComposerEmpty.EMPTY) {
                        remembered = new AvatarActionPair(videoPlayerViewModel, videoNoiseReductionLevel, function0, (byte) 28);
                        composer.updateRememberedValue(remembered);
                    }
                    // The last argument, 15, leaves the other click options at their defaults;
                    // only the remembered action is supplied.
                    optionModifier = ClickableKt.createTextNode(modifierCompanion, false, null, (Function0) remembered, 15);
                    composer.end(false);
                }
                composer.end(false);
                // Each option gets a solid background in the full shape and a paddingEqual of 56,
                // with its label centered in a box.
                Modifier2 modifier2PaddingEqual = SizeKt.paddingEqual(BackgroundKt.withSolidBackground(optionModifier, ToggleStateBase.defaultColor(MaterialTheme.colors(composer)), Dp.fullShape), 56.0f);
                BoxLayout boxLayout = BoxKt.rememberBoxLayout(alignment4, false);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                ComposerState composerState3 = composer.currentCompositionLocalMap();
                Modifier2 merged3 = ComposedModifierKt.materialize(composer, modifier2PaddingEqual);
                ComposeNodes.companion.getClass();
                ComposeNodeFactory optionNodeFactory = ComposeNodeSetters.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(optionNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.setIfChanged(composer, boxLayout, ComposeNodeSetters.setMeasurePolicy);
                ComposeUpdater.setIfChanged(composer, composerState3, ComposeNodeSetters.setLocalMap);
                ComposeUpdater.setIfEnabled(composer, hashCode3, ComposeNodeSetters.setCompositeKeyHash);
                ComposeUpdater.postUpdate(composer, ComposeNodeSetters.updateNode);
                ComposeUpdater.setIfChanged(composer, merged3, ComposeNodeSetters.setModifier);
                String string;
                // MIDDLE and NONE use literal labels, while HIGH reads a string resource.
                switch (videoNoiseReductionLevel) {
                    case MIDDLE:
                        string = "中";
                        break;
                    case NONE:
                        string = "关";
                        break;
                    case HIGH: {
                        int groupKey;
                        int labelRes;
                        // In a Denoise project HIGH is labelled with general_on, because the only
                        // other choice is NONE. Otherwise it uses general_intensity_strong.
                        if (projectRepository2.getProjectType() == ProjectModelResponse.Type.Denoise) {
                            // Each branch passes its own group key to composeLabelText, which
                            // keeps their slots apart.
                            groupKey = 2130821859;
                            labelRes = R.string.general_on;
                        } else {
                            groupKey = 2130934389;
                            labelRes = R.string.general_intensity_strong;
                        }
                        string = ErrorLogger.composeLabelText(composer, groupKey, labelRes, composer, false);
                        break;
                    }
                    default:
                        // This branch is reached only for an enum constant not listed above.
                        ErrorReporter2.noWhenBranchMatched();
                        return;
                }
                TextStyleSpec bodyStyle = MaterialTheme.INSTANCE.bodyStyle;
                TextKt2.text(string, null, ColorPalette2.contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65530);
                // end(true) closes this option's box node before the next level is emitted.
                composer.end(true);
            }
            ErrorLogger.setThreeFlags(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block calls the picker again with the same modifier, view model,
            // callback and flags.
            scope.block = new ComposeBlock2(modifier2, videoPlayerViewModel, function0, i);
        }
    }
}
