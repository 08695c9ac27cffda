/*
 * Builds the editor's audio volume screen with Jetpack Compose, plus a packaging template editor
 * entry point and a key-code test. audioVolumePanel is the top: it clamps the incoming level into
 * 0..200 and holds it as remembered state keyed by the audio id. It then draws a title bar, an
 * audioPreviewRow when an audio id exists, and a volumeSliderSection whose volumeSlider turns
 * pointer input into value changes. audioActionBar is a separate bottom panel of three fixed menu
 * items that runs an effect on entry and routes back presses to its dismiss callback. Every
 * composable here folds per-argument change bits into a dirty mask, skips its body when the
 * compared arguments read unchanged, and registers a restart block that re-invokes it with the
 * same arguments.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public abstract class AudioVolumeUi {

    /**
     * Built once when the class loads, so every reader shares this single composable lambda
     * instance.
     */
    public static final ComposableLambda2 staticContent;

    static {
        staticContent = new ComposableLambda2(321523616, new ComposableContentLambda((byte) 18), false);
    }

    /**
     * Draws a full-width row with a caption label and a tappable preview pill holding a play or
     * pause icon and the track title. `changed` arrives in the same bit layout the restart block
     * hands back, so a recomposition of just this scope reproduces the caller's flags.
     */
    public static final void audioPreviewRow(int changed, Composer composer, String title, Function0 onPlay, Function0 onPause, boolean playing) {
        composer.startRestartGroup(636217326);
        int dirty;
        // Each argument owns a three-bit slot. The caller may already have decided the slot; only
        // when the slot is zero is title compared here, recording 4 for changed or 2 for
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedBoolean(playing) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onPlay) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onPause) ? 2048 : 1024;
        }
        // The body can be skipped only when each of the four slots reads unchanged and the force
        // bit is clear. For example, title 2 + playing 16 + onPlay 128 + onPause 1024 = 1170,
        // which equals the masked value, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Full width with 16 of horizontal padding; children are spaced 10 apart and aligned
            // by the shared row alignment.
            Modifier2 rowModifier = PaddingKt.paddingWithDefaults(16.0f, 0.0f, 2, UiComponents.fillMaxWidth(modifier, 1.0f));
            SpacedAligned arrangement = new SpacedAligned(10.0f, true, new SpacingAlignmentLambda((byte) 25));
            VerticalAlignment alignment = CompatHost.rowAlignment;
            MeasurePolicy rowPolicy = Layouts.rowMeasurePolicy(arrangement, alignment, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposerState locals = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.Companion.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposeNodeSetters.nodeFactory;
            // A node is created on the first composition and reused afterwards. The setter updates
            // below must follow this call so they apply to the node just opened.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.update(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeUpdater.update(composer, locals, setLocalMap);
            NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeUpdater.updateKeyHash(composer, Integer.valueOf(hash), setKeyHash);
            NodeAction onAttach = ComposeNodeSetters.onAttach;
            ComposeUpdater.runAction(composer, onAttach);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.update(composer, materialized, setModifier);
            String label = NatureIconHelper.stringResource(R.string.video_editor_audio_volume_current, composer);
            Typography typography = MaterialTheme.typography;
            TextStyle captionStyle = typography.captionStyle;
            long contentColor = ColorPalette2.contentColor;
            // The leading label uses the content colour at 70% alpha in the caption style.
            TextKt2.text(label, null, ColorPalette2.withAlpha(contentColor, 0.7f), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 384, 0, 65530);
            // The click target is chosen at composition time, so it follows `playing`. With
            // playing true a tap calls onPause; once the caller flips playing, this row recomposes
            // and binds onPlay instead. The test tag is what UI tests look up.
            Modifier2 previewModifier = TestTags.testTag(PaddingKt.padding(Clickables.clickable(Backgrounds.background(ClippNavUtils.clip(new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), RoundedShapes.rounded(8.0f)), ColorUtils.color(4280887598L), Shapes.rectangle), false, null, playing ? onPause : onPlay, 15), 12.0f, 7.0f), "editor_audio_volume_preview");
            // The inner pill row reuses the outer alignment but spaces its icon and title 12
            // apart.
            MeasurePolicy previewPolicy = Layouts.rowMeasurePolicy(new SpacedAligned(12.0f, true, new SpacingAlignmentLambda((byte) 25)), alignment, composer, 54);
            int previewHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState previewLocals = composer.currentLocalMap();
            Modifier2 previewMaterialized = ModifierMaterializer.materialize(composer, previewModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeUpdater.update(composer, previewPolicy, setMeasurePolicy);
            ComposeUpdater.update(composer, previewLocals, setLocalMap);
            NodeUpdates.updateKeyHash(previewHash, composer, setKeyHash, composer, onAttach);
            ComposeUpdater.update(composer, previewMaterialized, setModifier);
            // The icon swaps to pause while playing so it matches the action the tap will take.
            int iconRes = playing ? R.drawable.ic_pause : R.drawable.ic_audio_preview_play;
            IconKt.icon(IconFactory2.painter(iconRes, 6, composer), null, UiComponents.size(modifier, 18.0f), contentColor, composer, 3504, 0);
            // Title's own slot bits (dirty & 14) are forwarded, which lets the text skip when the
            // title is unchanged.
            TextKt2.text(title, null, contentColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, typography.captionStyle, composer, dirty & 14 | 384, 3120, 55290);
            // The two group ends close the pill row and then the outer row. Their order must
            // mirror the two startReusableNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the original `changed` and not `dirty`, so a rerun compares the
        // arguments afresh.
        ComposeRecompose scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AudioPreviewRowRestart(title, playing, onPlay, onPause, changed);
        }
    }

    /**
     * Shows an 80-tall full-width bottom panel listing three fixed menu items whose content
     * reports volume changes through onVolumeChange. onShown runs once as an effect when the bar
     * enters composition, and the system back action is routed to onDismiss.
     */
    public static final void audioActionBar(Modifier2 modifier2, Function1 onVolumeChange, Function0 onDismiss, Function0 onShown, Composer composer, int changed, int defaults) {
        // Calling getClass throws at once when either required callback is null, before any group
        // is opened.
        onVolumeChange.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1353105041);
        int flags = changed | (composer.changedInstance(onVolumeChange) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        // Bit 8 in `defaults` means the caller omitted onShown, so a remembered default lambda is
        // used in its place.
        int defaultShown = defaults & 8;
        int dirty;
        Function0 shown;
        if (defaultShown != 0) {
            // 3072 fills onShown's slot with a value that is neither "changed" (2048) nor
            // "unchanged" (1024), so the default lambda never counts as changed below.
            dirty = flags | 3072;
            shown = onShown;
        } else {
            shown = onShown;
            dirty = flags | (composer.changedInstance(onShown) ? 2048 : 1024);
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (defaultShown != 0) {
                // The default lambda is created once and kept across recompositions.
                Object defaultValue = composer.rememberedValue();
                if (defaultValue == empty) {
                    defaultValue = new LazyValueFactory2((byte) 19);
                    composer.updateRememberedValue(defaultValue);
                }
                shown = (Function0) defaultValue;
            }
            // The three menu entries are remembered once. Their order here (add audio, denoise,
            // share) is the order passed to the panel content.
            Object itemsValue = composer.rememberedValue();
            if (itemsValue == empty) {
                itemsValue = CollectionsKt.listOf(new BaseMenuItem[]{AudioAddMenuItem.ADD_AUDIO, DenoiseMenuEntry.ITEM, ShareEvent.ITEM});
                composer.updateRememberedValue(itemsValue);
            }
            List list = (List) itemsValue;
            Unit unit = Unit.INSTANCE;
            // This is true only when onShown's slot reads as changed (2048). With the default in
            // place the slot holds 3072, so the effect lambda is built only on first composition.
            boolean shownChanged = (dirty & 7168) == 2048;
            Object effectValue = composer.rememberedValue();
            if (shownChanged || effectValue == empty) {
                effectValue = new SwitchFunction22(shown, null, (byte) 2);
                composer.updateRememberedValue(effectValue);
            }
            // The effect is keyed on the constant Unit, so a newer lambda stored above does not
            // restart an effect that is already running.
            ComposeStateHelpers.launchedEffect(composer, unit, (Function2) effectValue);
            // The back handler lambda is rebuilt only when onDismiss's slot reads as changed, or
            // on first composition.
            boolean dismissChanged = (dirty & 896) == 256;
            Object backValue = composer.rememberedValue();
            if (dismissChanged || backValue == empty) {
                backValue = new ClickTrackingAction(onDismiss, (byte) 1);
                composer.updateRememberedValue(backValue);
            }
            BackHandlerEffect.backHandler(false, (Function0) backValue, composer, 0, 1);
            // dirty >> 3 & 112 moves onDismiss's slot (bits 7-9) into the panel's second-argument
            // slot (bits 4-6), matching onDismiss's position in the call.
            BottomPanel.panel(UiComponents.height(UiComponents.fillMaxWidth(modifier2, 1.0f), 80.0f), onDismiss, ComposableLambdas.composableLambda(1594310149, new ItemsContentLambda(list, onVolumeChange, (byte) 1), composer), composer, dirty >> 3 & 112 | 384);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeRecompose scope = composer.endRestartGroup();
        if (scope != null) {
            // `defaults` is kept, so a rerun takes the default branch again rather than treating
            // the remembered lambda as caller-supplied.
            scope.updateBlock = new AudioActionBarRestart(modifier2, onVolumeChange, onDismiss, shown, changed, defaults);
        }
    }

    /**
     * Draws a 104-tall box holding a header (title plus the rounded percentage), the slider, a
     * fixed 0 / 100 / 200% scale and a description. The inner rows are placed with fixed vertical
     * insets inside the box instead of a column.
     */
    public static final void volumeSliderSection(String title, String description, float value, Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(-1408889211);
        // Unlike the other composables, all four arguments are compared unconditionally, whatever
        // the caller put in `changed`.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16) | (composer.changedFloat(value) ? 256 : 128) | (composer.changedInstance(onValueChange) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 boxModifier = PaddingKt.paddingWithDefaults(16.0f, 0.0f, 2, UiComponents.height(UiComponents.fillMaxWidth(modifier, 1.0f), 104.0f));
            ColumnMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(CompatHost.boxAlignment, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposerState locals = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, boxModifier);
            UiNode.Companion.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposeNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.update(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeUpdater.update(composer, locals, setLocalMap);
            NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeUpdater.updateKeyHash(composer, Integer.valueOf(hash), setKeyHash);
            NodeAction onAttach = ComposeNodeSetters.onAttach;
            ComposeUpdater.runAction(composer, onAttach);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.update(composer, materialized, setModifier);
            Modifier2 headerModifier = UiComponents.height(UiComponents.fillMaxWidth(modifier, 1.0f), 24.0f);
            VerticalAlignment alignment = CompatHost.rowAlignment;
            // The header row is 24 tall and keeps its title on the left. The spacer between title
            // and percentage keeps them apart.
            MeasurePolicy headerPolicy = Layouts.rowMeasurePolicy(Arrangement.rowStart, alignment, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState headerLocals = composer.currentLocalMap();
            Modifier2 headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeUpdater.update(composer, headerPolicy, setMeasurePolicy);
            ComposeUpdater.update(composer, headerLocals, setLocalMap);
            NodeUpdates.updateKeyHash(headerHash, composer, setKeyHash, composer, onAttach);
            ComposeUpdater.update(composer, headerMaterialized, setModifier);
            Typography typography = MaterialTheme.typography;
            TextStyle titleStyle = typography.titleStyle;
            TextStyle labelStyle = typography.labelStyle;
            long contentColor = ColorPalette2.contentColor;
            TextKt2.text(title, null, contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 14 | 384, 0, 65530);
            Spacers.spacer(composer, new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
            // The percentage is the value rounded to the nearest integer. For example, 87.6 shows
            // as "88%" and 150.0 as "150%".
            TextKt2.text(StringDsl28.concat(MathKt.roundToInt(value), "%"), null, contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.valueStyle, composer, 384, 0, 65530);
            composer.endGroup(true);
            // The slider sits 20 in from the box top and is 44 tall. The test tag is how UI tests
            // reach it.
            Modifier2 sliderModifier = TestTags.testTag(InsetModifiers.insetWithDefaults(0.0f, 20.0f, 1, UiComponents.height(UiComponents.fillMaxWidth(modifier, 1.0f), 44.0f)), "editor_audio_volume_slider");
            // Shifting by 3 moves value's slot (bits 7-9) and onValueChange's slot (bits 10-12)
            // into volumeSlider's second and third slots. The added 6 marks volumeSlider's
            // modifier slot so it is not compared.
            int shifted = dirty >> 3;
            volumeSlider(value, shifted & 112 | 6 | shifted & 896, composer, sliderModifier, onValueChange);
            // The scale row sits 64 from the top and the description 86, below the slider's 20..64
            // band.
            Modifier2 scaleModifier = InsetModifiers.insetWithDefaults(0.0f, 64.0f, 1, UiComponents.fillMaxWidth(modifier, 1.0f));
            MeasurePolicy scalePolicy = Layouts.rowMeasurePolicy(Arrangement.rowSpread, CompatHost.labelRowAlignment, composer, 6);
            int scaleHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState scaleLocals = composer.currentLocalMap();
            Modifier2 scaleMaterialized = ModifierMaterializer.materialize(composer, scaleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeUpdater.update(composer, scalePolicy, setMeasurePolicy);
            ComposeUpdater.update(composer, scaleLocals, setLocalMap);
            NodeUpdates.updateKeyHash(scaleHash, composer, setKeyHash, composer, onAttach);
            ComposeUpdater.update(composer, scaleMaterialized, setModifier);
            // The scale labels are fixed text and do not follow the value. They only describe the
            // 0..200 range that the panel clamps to.
            TextKt2.text("0", null, ColorUtils.color(4286019447L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 390, 0, 65530);
            TextKt2.text("100", null, ColorUtils.color(4286019447L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 390, 0, 65530);
            TextKt2.text("200%", null, ColorUtils.color(4286019447L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 390, 0, 65530);
            composer.endGroup(true);
            Modifier2 descriptionModifier = InsetModifiers.insetWithDefaults(0.0f, 86.0f, 1, modifier);
            // The description copies the caption style with the font size set to 11.
            TextStyle descriptionStyle = TextStyle.copy(typography.captionStyle, 0L, OffsetMapping.fontSize(11), null, null, 0L, 0L, null, null, 16777213);
            // shifted & 14 moves description's slot (bits 4-6) into the text's first slot.
            TextKt2.text(description, descriptionModifier, ColorUtils.color(4287335313L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, shifted & 14 | 432, 0, 65528);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeRecompose scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda(title, description, value, onValueChange, changed);
        }
    }

    /**
     * Top-level volume screen. It seeds a remembered level from volumeLevel, draws a 300-tall
     * panel with a title bar, an optional preview row, and a slider section. Slider moves go
     * through a handler that has the current callback and the level state.
     */
    public static final void audioVolumePanel(Modifier2 modifier2, AudioVolumeTarget volume, int volumeLevel, Function1 onVolumeChange, boolean playing, Function0 onPlay, Function0 onPause, Function0 onClose, Composer composer, int changed) {
        // These calls throw right away when a required callback is null.
        onVolumeChange.getClass();
        onPlay.getClass();
        onPause.getClass();
        onClose.getClass();
        composer.startRestartGroup(-471885941);
        int dirty = changed | (composer.changed(volume) ? 32 : 16) | (composer.changedInt(volumeLevel) ? 256 : 128) | (composer.changedInstance(onVolumeChange) ? 2048 : 1024)
                | (composer.changedBoolean(playing) ? 16384 : 8192) | (composer.changedInstance(onPlay) ? 131072 : 65536) | (composer.changedInstance(onPause) ? 1048576 : 524288)
                | (composer.changedInstance(onClose) ? 8388608 : 4194304);
        // Each compared argument from volume through onClose contributes 2, 16, 128... to the
        // expected "all unchanged" pattern. The body is skipped only on an exact match with the
        // force bit clear.
        if (composer.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
            String audioId = volume.audioId;
            // The remembered level is keyed on the audio id alone. A new volumeLevel with the same
            // id leaves the held state as it was, while switching tracks reseeds it.
            boolean idChanged = composer.changed(audioId);
            Object levelValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (idChanged || levelValue == empty) {
                // The level is clamped before it is stored. For example, 250 becomes 200 and -5
                // becomes 0.
                levelValue = androidx.compose.runtime.e.a(RangesKt.coerceIn(volumeLevel, 0, 200));
                composer.updateRememberedValue(levelValue);
            }
            AnimatedValue animatedValue = (AnimatedValue) levelValue;
            Modifier2 panelModifier = Backgrounds.background(UiComponents.height(UiComponents.fillMaxWidth(modifier2, 1.0f), 300.0f), ColorUtils.color(4278913805L), Shapes.rectangle);
            ColumnPolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.columnTop, CompatHost.columnAlignment, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposerState locals = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, panelModifier);
            UiNode.Companion.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposeNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeUpdater.update(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.update(composer, locals, ComposeNodeSetters.setLocalMap);
            ComposeUpdater.updateKeyHash(composer, Integer.valueOf(hash), ComposeNodeSetters.setCompositeKeyHash);
            ComposeUpdater.runAction(composer, ComposeNodeSetters.onAttach);
            ComposeUpdater.update(composer, materialized, ComposeNodeSetters.setModifier);
            String title = NatureIconHelper.stringResource(R.string.video_editor_audio_volume_title, composer);
            // dirty >> 12 & 7168 moves onClose's slot (bits 22-24) to bits 10-12, the
            // fourth-argument slot where onClose sits in the title bar call.
            ComposeHelpersKt.titleBar(null, title, false, onClose, null, composer, dirty >> 12 & 7168, 21);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, UiComponents.height(modifier, 11.0f));
            // The two branches open replace groups with different keys, so adding or removing the
            // preview row does not disturb the slots of the slider section that follows.
            if (audioId != null) {
                composer.startReplaceGroup(914086516);
                String displayName = volume.displayName;
                // dirty >> 9 & 8176 remaps playing, onPlay and onPause into the preview row's
                // slots 1-3. Title's slot stays zero, so the row compares it itself. A missing
                // display name shows as an empty title.
                audioPreviewRow(dirty >> 9 & 8176, composer, displayName == null ? "" : displayName, onPlay, onPause, playing);
                Spacers.spacer(composer, UiComponents.height(modifier, 12.0f));
            } else {
                composer.startReplaceGroup(907770049);
            }
            composer.endGroup(false);
            // With no audio id the section describes the original track's volume; otherwise it
            // describes the selected audio.
            String label = NatureIconHelper.stringResource(audioId == null ? R.string.video_editor_audio_volume_original : R.string.video_editor_audio_volume_current, composer);
            String description = NatureIconHelper.stringResource(audioId == null ? R.string.video_editor_audio_volume_original_description : R.string.video_editor_audio_volume_selected_description, composer);
            float current = animatedValue.floatValue();
            // The handler is rebuilt when the level state object changes (that is, a new audio id)
            // or when onVolumeChange's slot reads as changed.
            boolean handlerChanged = composer.changed(animatedValue) | (dirty & 7168) == 2048;
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == empty) {
                handlerValue = new SliderChangeHandler(onVolumeChange, animatedValue, (byte) 2);
                composer.updateRememberedValue(handlerValue);
            }
            // Passing 0 for `changed` leaves every comparison to the section itself.
            volumeSliderSection(label, description, current, (Function1) handlerValue, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeRecompose scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AudioVolumePanelRestart(modifier2, volume, volumeLevel, onVolumeChange, playing, onPlay, onPause, onClose, changed);
        }
    }

    /**
     * Wraps the modifier with a pointer-input handler that reports new values, then renders the
     * track from `value`. Argument order differs from the flag slots: slot 0 is the modifier, slot
     * 1 the value and slot 2 the callback.
     */
    public static final void volumeSlider(float value, int changed, Composer composer, Modifier2 modifier2, Function1 onValueChange) {
        composer.startRestartGroup(1327087304);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedFloat(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        // The mask checks the force bit and three slots. It matches 146 only when modifier, value
        // and callback all read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The callback is stored in a holder that is updated on each composition, and the
            // pointer handler captures this holder.
            MutableValue latestCallback = androidx.compose.runtime.e.f(onValueChange, composer);
            Unit unit = Unit.INSTANCE;
            boolean callbackChanged = composer.changed(latestCallback);
            Object handlerValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (callbackChanged || handlerValue == empty) {
                handlerValue = new PointerEventHandler(latestCallback, (byte) 1);
                composer.updateRememberedValue(handlerValue);
            }
            // The pointer input is keyed on the constant Unit. It is not re-keyed when the
            // callback changes, but it reaches the newest callback through the holder.
            Modifier2 pointerModifier = LazyFactory.pointerInput(modifier2, unit, (PointerInputEventHandler) handlerValue);
            // The draw lambda is rebuilt only when value's slot reads as changed (32), so an
            // unchanged value reuses the previous instance.
            boolean valueChanged = (dirty & 112) == 32;
            Object drawValue = composer.rememberedValue();
            if (valueChanged || drawValue == empty) {
                drawValue = new ValueProvider3(value, (byte) 2);
                composer.updateRememberedValue(drawValue);
            }
            UserVipResolver.render(0, composer, pointerModifier, (Function1) drawValue);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeRecompose scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VolumeSliderRestart(modifier2, value, onValueChange, changed);
        }
    }

    /**
     * Builds the packaging template editor. It remembers a keyword editor and a font list state
     * from the view model's project state, builds the callbacks the layout needs, and picks the
     * edit and list modes from three flags. Everything is then handed to
     * PackagingEditorLayout.layout together with a composable content lambda that renders the
     * player.
     */
    public static final void packagingTemplateEditor(Modifier2 modifier2, VideoPlayerViewModel appState, Function0 onAction, Function1 onResult, Function0 onSecondaryAction, String selectedText, boolean styleMode, boolean templateMode, boolean timelineMode, Function1 firstLayoutCallback, Function1 secondLayoutCallback, Function1 thirdLayoutCallback, Composer composer, int changed) {
        // The null check on appState comes before projectState is read, so a null model fails
        // here.
        appState.getClass();
        SubtitleProjectController subtitleProjectController = appState.projectState;
        onAction.getClass();
        onResult.getClass();
        onSecondaryAction.getClass();
        composer.startRestartGroup(37062378);
        int dirty = changed | (composer.changed(modifier2) ? 4 : 2) | (composer.changedInstance(appState) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128)
                | (composer.changedInstance(onResult) ? 2048 : 1024) | (composer.changedInstance(onSecondaryAction) ? 16384 : 8192) | (composer.changed(selectedText) ? 131072 : 65536)
                | (composer.changedBoolean(styleMode) ? 1048576 : 524288) | (composer.changedBoolean(templateMode) ? 8388608 : 4194304) | (composer.changedBoolean(timelineMode) ? 67108864 : 33554432);
        // The mask covers the force bit and the nine compared slots, modifier through
        // timelineMode. The three layout callbacks take no part in the skip decision.
        if (composer.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378)) {
            // The keyword editor is recreated only when a different view model arrives.
            boolean modelChanged = composer.changed(appState);
            Object editorValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (modelChanged || editorValue == empty) {
                editorValue = new PackagingKeywordEditor(appState, new ViewModelLambda(appState, (byte) 0));
                composer.updateRememberedValue(editorValue);
            }
            PackagingKeywordEditor packagingKeywordEditor = (PackagingKeywordEditor) editorValue;
            // The lifecycle owner is read from the composition local and is used below to build
            // the lifecycle handler.
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composer.consume(LifecycleOwnerLocator.LOCAL);
            Object fontsValue = composer.rememberedValue();
            // The font list is built only on first composition. Each font response is mapped to a
            // resource with its own boolean state that starts false. Later changes to the
            // project's fonts do not rebuild this list.
            if (fontsValue == empty) {
                Iterable iterable = (Iterable) subtitleProjectController.fonts;
                ArrayList arrayList = new ArrayList(CollectionsKt.l(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    FontResponse fontResponse = (FontResponse) it.next();
                    arrayList.add(new FontResource(fontResponse.name, fontResponse.assetName, fontResponse.thumbnailUrl, fontResponse.getUri(), androidx.compose.runtime.e.e(Boolean.FALSE)));
                }
                fontsValue = androidx.compose.runtime.e.e(PersistentLists.toPersistentList(arrayList));
                composer.updateRememberedValue(fontsValue);
            }
            MutableValue fontState = (MutableValue) fontsValue;
            Object handler7Value = composer.rememberedValue();
            // Fixed handlers like this one capture nothing from the arguments, so they are created
            // once and reused.
            if (handler7Value == empty) {
                handler7Value = new ModuleRegistrar((byte) 7);
                composer.updateRememberedValue(handler7Value);
            }
            Function1 fixedHandler7 = (Function1) handler7Value;
            int actionBits = dirty & 896;
            // This is true only when onAction's slot reads as changed (256), which rebuilds the
            // click handler around the new callback.
            boolean actionChanged = actionBits == 256;
            Object clickValue = composer.rememberedValue();
            if (actionChanged || clickValue == empty) {
                clickValue = new GuideVideoClickAction(onAction, (byte) 4);
                composer.updateRememberedValue(clickValue);
            }
            Function0 clickHandler = (Function0) clickValue;
            // Unlike the fonts, the elements are converted from the project state on every
            // composition.
            PersistentList elements = PersistentLists.toPersistentList(subtitleProjectController.elements);
            // Reading the state value here makes this composable recompose when the font list
            // state is replaced.
            PersistentList fonts = (PersistentList) fontState.getValue();
            boolean modelInstanceChanged = composer.changedInstance(appState);
            Object modelHandlerValue = composer.rememberedValue();
            if (modelInstanceChanged || modelHandlerValue == empty) {
                modelHandlerValue = new VideoPlayerLambda2(appState, (byte) 2);
                composer.updateRememberedValue(modelHandlerValue);
            }
            Function1 modelHandler = (Function1) modelHandlerValue;
            boolean fontModelChanged = composer.changedInstance(appState);
            Object fontHandlerValue = composer.rememberedValue();
            if (fontModelChanged || fontHandlerValue == empty) {
                fontHandlerValue = new VideoPlayerLambda(appState, fontState, (byte) 1);
                composer.updateRememberedValue(fontHandlerValue);
            }
            Function1 fontHandler = (Function1) fontHandlerValue;
            // The lifecycle handler depends on both the model and the lifecycle owner, so a change
            // in either rebuilds it.
            boolean lifecycleChanged = composer.changedInstance(appState) | composer.changedInstance(lifecycleOwner2);
            Object lifecycleValue = composer.rememberedValue();
            if (lifecycleChanged || lifecycleValue == empty) {
                lifecycleValue = new VideoPlayerObserver(appState, lifecycleOwner2, (byte) 1);
                composer.updateRememberedValue(lifecycleValue);
            }
            Function1 lifecycleHandler = (Function1) lifecycleValue;
            int resultBits = dirty & 7168;
            // The result handler holds both onAction and onResult, so either one reading as
            // changed rebuilds it.
            boolean callbacksChanged = actionBits == 256 | resultBits == 2048;
            Object resultValue = composer.rememberedValue();
            if (callbacksChanged || resultValue == empty) {
                resultValue = new MultiActionLambda(onAction, onResult, (byte) 10);
                composer.updateRememberedValue(resultValue);
            }
            Function1 resultHandler = (Function1) resultValue;
            boolean resultChanged = resultBits == 2048;
            Object modeValue = composer.rememberedValue();
            if (resultChanged || modeValue == empty) {
                modeValue = new ModeCallback(onResult, (byte) 19);
                composer.updateRememberedValue(modeValue);
            }
            Function1 modeHandler = (Function1) modeValue;
            Object editorCallbackValue = composer.rememberedValue();
            if (editorCallbackValue == empty) {
                editorCallbackValue = new EditorCallbackLambda((byte) 10);
                composer.updateRememberedValue(editorCallbackValue);
            }
            Function2 editorCallback = (Function2) editorCallbackValue;
            Object handler4Value = composer.rememberedValue();
            if (handler4Value == empty) {
                handler4Value = new ModuleRegistrar((byte) 4);
                composer.updateRememberedValue(handler4Value);
            }
            Function1 fixedHandler4 = (Function1) handler4Value;
            Object handler5Value = composer.rememberedValue();
            if (handler5Value == empty) {
                handler5Value = new ModuleRegistrar((byte) 5);
                composer.updateRememberedValue(handler5Value);
            }
            Function1 fixedHandler5 = (Function1) handler5Value;
            Object handler6Value = composer.rememberedValue();
            if (handler6Value == empty) {
                handler6Value = new ModuleRegistrar((byte) 6);
                composer.updateRememberedValue(handler6Value);
            }
            Function1 fixedHandler6 = (Function1) handler6Value;
            // Template mode takes priority over style mode. For example, styleMode and
            // templateMode both true give TEMPLATE, and both false give EDIT.
            EditMode editMode = templateMode ? EditMode.TEMPLATE : styleMode ? EditMode.STYLE : EditMode.EDIT;
            ListMode listMode = timelineMode ? ListMode.TIMELINE : ListMode.LIST;
            ComposableLambda2 content = ComposableLambdas.composableLambda(-1560737030, new PlayerComposableLambda(appState, (byte) 1), composer);
            // Shifting left by 6 moves onSecondaryAction's slot (bits 13-15) to bits 19-21 and
            // selectedText's slot (bits 16-18) to bits 22-24. Those are their slots in the
            // layout's second flag word, which starts at resultHandler.
            int shifted = dirty << 6;
            PackagingEditorLayout.layout(modifier2, TextElementLabels.DEFAULT, packagingKeywordEditor, fixedHandler7, clickHandler, elements, fonts, modelHandler, fontHandler, lifecycleHandler, resultHandler,
                    modeHandler, editorCallback, fixedHandler4, fixedHandler5, fixedHandler6, onSecondaryAction, selectedText, editMode, listMode,
                    "packaging_template_keyword", firstLayoutCallback, secondLayoutCallback, thirdLayoutCallback, content, composer, dirty & 14 | 3120,
                    3670016 & shifted | 224640 | shifted & 29360128, 28086);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeRecompose scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays every argument, including the three layout callbacks, so a
            // rerun rebuilds the same editor.
            scope.updateBlock = new VideoPlayerContentLambda(modifier2, appState, onAction, onResult, onSecondaryAction, selectedText, styleMode, templateMode, timelineMode, firstLayoutCallback, secondLayoutCallback, thirdLayoutCallback, changed);
        }
    }

    // The key code sits in the upper 32 bits of the raw key value.
    public static final boolean isKeyCode(int keyCode, KeyEvent event) {
        return (int) (KeyEvents.rawKey(event) >> 32) == keyCode;
    }
}
