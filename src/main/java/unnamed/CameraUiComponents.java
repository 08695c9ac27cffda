/*
 * Draws a camera recording screen with Jetpack Compose. CameraScreen reads the observable fields
 * of a ViewModelState and, based on the bottom bar state and the stream mode, composes a control
 * bar of icon buttons, a record-mode switch with a resolution chip, and one of three bottom
 * panels. BottomPanel chooses its layout from the BottomBarState ordinal and assembles the smaller
 * buttons and panels defined beside it. Clicks go back to the caller's callbacks through
 * remembered wrapper objects. Each function follows one composer protocol: open a restart group,
 * build a change mask, emit nodes or skip, then store a restart block.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.tedit.model.AspectRatio;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Abstract only because of transform. Every composable here is static, uses no instance state and
 * keeps everything it remembers in the Composer passed to it.
 */
public abstract class CameraUiComponents {

    /**
     * A zero-length array has no elements that could be changed, so this single instance can be
     * shared wherever an empty stack trace is wanted.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * Draws a 40-unit button with a rounded(8) surface background around the shared
     * backIconContent and hands onClick to filledButton. The mask gives the modifier 2 when the
     * composer reports it unchanged and 4 when it changed, and gives onClick 16 or 32. The
     * caller's changed bits are ORed in, so a caller can pre-fill slots it already knows.
     */
    public static final void ToolButton(int changed, Composer composer, Modifier2 modifier, Function0 onClick) {
        composer.startRestartGroup(-245283722);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // 0x13 keeps bit 0 and the "unchanged" bit of slots 0 and 1. Example: with changed 0 and
        // both arguments unchanged, dirty is 2|16 = 18. 18 & 0x13 is 18, so the change flag passed
        // to shouldExecute is false and skipToGroupEnd reuses the old output. If onClick changed,
        // dirty is 2|32 = 34, the mask gives 2 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty >> 3 & 0xe moves onClick's bits from slot 1 (bits 4-6) down to slot 0, the
            // position of filledButton's first argument, so the callee inherits this comparison
            // and doesn't repeat it.
            CircleActionButtonHelperKt.filledButton(onClick,
                    BackgroundKt.withSolidBackground(
                            SizeKt.size(PaddingKt.padEachDefaults(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), 40.0F),
                            ColorScheme3.surface, ShapeKt.rounded(8.0F)),
                    false, CameraComposableSingletons.backIconContent, composer, dirty >> 3 & 0xe | 0x6000, 12);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read something that can invalidate
        // it. The block stored there re-invokes this function with the same arguments and the
        // original changed mask, so the restart object's argument order must stay in step with
        // this signature.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Also built by RecordFinishButton, which differs only in passing 12 instead of 11 as
            // the byte.
            scope.block = new ActionButtonRestart((byte) 11, changed, modifier, onClick);
        }
    }

    /**
     * Renders one clickable text label per RecordMode inside a circle-shaped surface row. Each
     * label's click is bound to a FeatureToggleAction built from onModeChange and that label's
     * mode. The mode equal to recordMode is drawn in the primary colour and is not clickable, and
     * every other mode uses the disabled colour but can be tapped.
     */
    public static final void CameraModeSwitch(Modifier2 modifier, RecordMode recordMode, Function1 onModeChange,
            Composer composer, int changed) {
        composer.startRestartGroup(1879205167);
        // Three slots: modifier in slot 0 (2/4), recordMode compared by its ordinal in slot 1
        // (16/32), and onModeChange in slot 2 (128/256). Comparing the ordinal instead of the enum
        // object keeps the check an int comparison.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2)
                | (composer.changedInt(recordMode.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onModeChange) ? 256 : 128);
        // 0x93 is bit 0 plus the unchanged bits of slots 0-2, and 146 is the same value without
        // bit 0. The body is skipped only when all three arguments report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The background is applied to the caller's modifier before the padding, so the 14 of
            // padding sits inside the painted circle shape, not around it.
            Modifier2 rowModifier = PaddingKt.padSymmetricDefaults(14.0F, 0.0F, 2,
                    BackgroundKt.withSolidBackground(modifier, ColorScheme3.surface, ShapeKt.circle()));
            // Children are spaced 4 apart and centred vertically.
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(
                    new Arrangement2(4.0F, true, new SpacedAlignment((byte) 25)), Alignments.centerVertically,
                    composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier2 materialized = ComposedModifierKt.materialize(composer, rowModifier);
            NodeFactory factory = ComposeNodeSetters.constructor;
            // A layout node is reused on recomposition and created only while the composer is
            // inserting for the first time. The setters that follow push the measure policy,
            // composition locals, key hash, reset hook and materialized modifier, each applied
            // only when it differs. The later endGroup(true) closes this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, localMap, ComposeNodeSetters.setDensity);
            ComposeUpdater.setIfEnabled(composer, keyHash, ComposeNodeSetters.setCompositionKey);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.setReset);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.setModifier);
            composer.startReplaceableGroup(-1081965885);
            // RecordMode.values() has a fixed length, so every pass of the loop consumes the same
            // remembered slots in the same order on every recomposition. Each mode gets its own
            // interaction source and its own click wrapper; adding a conditional remember inside
            // the loop would shift these slots.
            for (RecordMode mode : RecordMode.values()) {
                int ordinal = mode.ordinal();
                int groupKey;
                int labelRes;
                // Ordinal 0 uses the original-mode string and ordinal 1 the classic-mode string,
                // each looked up inside its own group key. Any other ordinal throws the exception
                // built by ErrorUtils.createUnsupported, so adding a RecordMode constant requires
                // a new branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ErrorUtils.createUnsupported(226590707, composer, false);
                    }
                    groupKey = 226595122;
                    labelRes = R.string.camera_classic_mode;
                } else {
                    groupKey = 226592307;
                    labelRes = R.string.camera_original_mode;
                }
                String modeLabel = GroupHelpers.stringResourceInGroup(composer, groupKey, labelRes, composer, false);
                // A label is enabled only when its mode differs from the current one, so tapping
                // the active mode does nothing.
                boolean enabled = recordMode != mode;
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (remembered == empty) {
                    remembered = ComposeHelpers.createInteractionSource(composer);
                }
                InteractionSource interactionSource = (InteractionSource) remembered;
                // 0x380 isolates onModeChange's slot, and 256 means the composer reported it
                // changed. The wrapper is rebuilt when that happens or when this iteration's mode
                // ordinal differs from the stored one. Otherwise the stored wrapper keeps its
                // identity, so the clickable modifier below sees an unchanged onClick.
                boolean callbackChanged = (dirty & 0x380) == 256;
                boolean invalid = composer.changedInt(mode.ordinal()) | callbackChanged;
                Object rememberedClick = composer.rememberedValue();
                if (invalid || rememberedClick == empty) {
                    rememberedClick = new FeatureToggleAction(onModeChange, mode);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                // The Text sits inside a clickable input node padded by 6. Its style copies
                // labelMedium and swaps in the colour chosen from whether this label's mode is the
                // current one.
                TextKt2.Text(modeLabel,
                        PaddingKt.padAll(ClickableKt.createInputNode(ModifierCompanion.INSTANCE, interactionSource, null,
                                enabled, null, onClick, 24), 6.0F),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(MaterialTheme.typography.labelMedium,
                                recordMode != mode ? ColorScheme3.disabled : ColorPalette2.primary, 0L, null, null, 0L,
                                0L, null, null, 16777214),
                        composer, 0, 0, 65532);
            }
            // The first endGroup closes the loop's replaceable group, and the second (true) closes
            // the row node opened above. Swapping them would leave the groups unbalanced.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModeSwitchRestart(modifier, recordMode, onModeChange, changed, (byte) 10);
        }
    }

    /**
     * Column with a finish icon over a 10-size caption in the primary colour. The whole column is
     * made clickable through a remembered AnalyticsTrackingAction (byte 18) that wraps onClick.
     */
    public static final void RecordFinishButton(int changed, Composer composer, Modifier2 modifier, Function0 onClick) {
        composer.startRestartGroup(17753419);
        // changed | 6 fills the modifier slot with both bits set without comparing the modifier,
        // so only onClick (16 for unchanged, 32 for changed) can decide whether the body reruns.
        int dirty = changed | 6 | (composer.changedInstance(onClick) ? 32 : 16);
        int unchanged = 0;
        Modifier2 usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // (dirty & 0x70) == 32 means onClick was reported changed. In that case, or on first
            // composition when the slot still holds EMPTY, the wrapper is rebuilt and stored.
            // Otherwise the stored wrapper is reused.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object remembered = composer.rememberedValue();
            if (clickChanged != 0 || remembered == ComposerEmpty.EMPTY) {
                remembered = new AnalyticsTrackingAction(onClick, (byte) 18);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            // animatedVisibility receives the default modifier, the click wrapper and false, and
            // its result is the modifier materialized onto the column node below.
            Modifier2 clickModifier = AnimationUtil.animatedVisibility(6, 7, composer, defaultModifier, clickAction,
                    false);
            // The icon and caption are stacked 4 apart and centred horizontally.
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                    new Arrangement2(4.0F, true, new SpacedAlignment((byte) 25)), Alignments.centerHorizontally,
                    composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier2 materialized = ComposedModifierKt.materialize(composer, clickModifier);
            NodeFactory factory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, localMap, ComposeNodeSetters.setDensity);
            ComposeUpdater.setIfEnabled(composer, keyHash, ComposeNodeSetters.setCompositionKey);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.setReset);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.setModifier);
            IconKt2.showLabel(VectorIconsKt.loadIcon(R.drawable.ic_img_record_finish, 54, composer), null, null, 0.0F,
                    null, composer, 48, 124);
            String text = StringResources.getStringResource(R.string.camera_activity_finish_record, composer);
            long fontSize = TextSizes.packInt(10);
            long color = ColorPalette2.primary;
            TextKt2.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(color, fontSize, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212),
                    composer, 0, 0, 65534);
            // Closes the column node; the icon and caption are its only children.
            composer.endGroup(true);
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonRestart((byte) 12, changed, usedModifier, onClick);
        }
    }

    /**
     * Full-width row of IconLabelButtons. The buttons shown depend on streamMode: beauty unless
     * streamMode is AR, the AR avatar only for AR or HostWithAR, virtual background and aspect
     * ratio always, and flip camera unless AR. Taps reach onClick through separate wrappers. The
     * beauty and AR buttons also start from modifiers built out of onBeautyClick and onArClick.
     */
    public static final void ControlBar(Modifier2 modifier, RecordMode recordMode, StreamMode streamMode,
            boolean enabled, boolean isLevelEnabled, AspectRatio ratio, Function1 onClick, Function2 onBeautyClick,
            Function2 onArClick, Composer composer, int changed) {
        composer.startRestartGroup(670571631);
        // Every argument after the modifier is compared only when the caller left its slot at
        // zero. A caller that already knows a slot passes it in changed, and the comparison is
        // skipped. The modifier slot is always set to 6.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(recordMode.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(streamMode.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isLevelEnabled) ? 16384 : 8192;
        }
        // -1 is used for a null ratio both in the changedInt check and in the icon switch below,
        // where it falls to the default branch. This way ratio is never dereferenced when it is
        // null.
        int noRatio = -1;
        if ((0x30000 & changed) == 0) {
            // ratio is slot 5 (bits 16-18): 131072 if its ordinal changed, 65536 if not.
            dirty |= composer.changedInt(ratio == null ? -1 : ratio.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onBeautyClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onArClick) ? 67108864 : 33554432;
        }
        Modifier2 usedModifier;
        // 0x2492493 keeps bit 0 and the unchanged bit of each of the nine slots, and 38347922 is
        // that mask without bit 0. The body is skipped only when all nine slots report unchanged.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            Modifier2 rowModifier = SizeKt.fillMaxWidth(defaultModifier, 1.0F);
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement3.fillArrangement,
                    Alignments.centerVertically, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier2 materialized = ComposedModifierKt.materialize(composer, rowModifier);
            NodeFactory factory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, localMap, ComposeNodeSetters.setDensity);
            ComposeUpdater.setIfEnabled(composer, keyHash, ComposeNodeSetters.setCompositionKey);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.setReset);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.setModifier);
            StreamMode arMode = StreamMode.AR;
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // Beauty button, shown unless streamMode is AR. The else branch opens an empty group
            // under a shared key so the endGroup below always has a partner and the group
            // structure matches in both modes.
            if (streamMode != arMode) {
                composer.startReplaceableGroup(-2124797841);
                // 0x1c00000 masks onBeautyClick's slot (bits 22-24), and 8388608 is its changed
                // value.
                int beautyChanged = (0x1c00000 & dirty) == 8388608 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (beautyChanged != 0 || remembered == empty) {
                    remembered = new ComposableLambdaDispatcher(onBeautyClick, (byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                // The remembered ComposableLambdaDispatcher (byte 4) wraps onBeautyClick as a
                // Function1, which createCallback turns into the button's base modifier.
                Modifier2 beautyModifier = SnoozeDialogKt.createCallback((Function1) remembered);
                // This click wrapper captures recordMode as well as onClick. It is rebuilt when
                // either recordMode's slot (0x70 == 32) or onClick's slot (0x380000 == 1048576)
                // reports a change, so the wrapper never holds a stale mode.
                int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0);
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged != 0 || rememberedClick == empty) {
                    rememberedClick = new FeatureToggleAction(recordMode, onClick, (byte) 1);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 beautyAction = (Function0) rememberedClick;
                usedModifier = defaultModifier;
                // Enabled only in Classic record mode. The flag 48 sets both bits of
                // IconLabelButton's slot 1, so the constant icon resource is not compared.
                IconLabelButton(AnimationUtil.animatedVisibility(0, 7, composer, beautyModifier, beautyAction, false),
                        R.drawable.ic_beauty_setting,
                        StringResources.getStringResource(R.string.camera_activity_face_beauty_button, composer),
                        recordMode == RecordMode.Classic, composer, 48);
            } else {
                usedModifier = defaultModifier;
                composer.startReplaceableGroup(-2134692049);
            }
            composer.endGroup(false);
            // AR button, shown for AR and HostWithAR. The opposite case gets the same empty group
            // key used above so group structure stays consistent.
            if (streamMode != arMode && streamMode != StreamMode.HostWithAR) {
                composer.startReplaceableGroup(-2134692049);
            } else {
                composer.startReplaceableGroup(-2123580378);
                // 0xe000000 masks onArClick's slot (bits 25-27), and 67108864 is its changed
                // value.
                int arChanged = (0xe000000 & dirty) == 67108864 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (arChanged != 0 || remembered == empty) {
                    remembered = new ComposableLambdaDispatcher(onArClick, (byte) 5);
                    composer.updateRememberedValue(remembered);
                }
                Modifier2 arModifier = SnoozeDialogKt.createCallback((Function1) remembered);
                // This wrapper holds only onClick, so only onClick's slot decides whether it is
                // rebuilt.
                int clickChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged != 0 || rememberedClick == empty) {
                    rememberedClick = new ActionInvoker2(onClick, (byte) 11);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 arAction = (Function0) rememberedClick;
                // dirty & 0x1c00 is enabled's slot (bits 10-12), which is also slot 3 of
                // IconLabelButton and of the modifier builder, so it is passed without shifting.
                // 0x30 adds both bits for the constant icon slot.
                int enabledBits = dirty & 0x1c00;
                IconLabelButton(AnimationUtil.animatedVisibility(enabledBits, 3, composer, arModifier, arAction, enabled),
                        R.drawable.ic_img_ar_assistant,
                        StringResources.getStringResource(R.string.camera_activity_ar_avatar_button, composer), enabled,
                        composer, enabledBits | 0x30);
            }
            composer.endGroup(false);
            // clickBits is reused by the remaining three buttons. The virtual-background wrapper
            // also captures recordMode, which is why its check adds the 0x70 == 32 test.
            int clickBits = dirty & 0x380000;
            int virtualBgChanged = (clickBits == 1048576 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object rememberedBg = composer.rememberedValue();
            if (virtualBgChanged != 0 || rememberedBg == empty) {
                rememberedBg = new FeatureToggleAction(recordMode, onClick, (byte) 2);
                composer.updateRememberedValue(rememberedBg);
            }
            // Virtual background, always shown. Its label switches to the AR variant when
            // streamMode is AR. The clickable follows isLevelEnabled, but the button looks enabled
            // only when isLevelEnabled is true and recordMode is Classic. dirty >> 3 & 0x1c00
            // moves isLevelEnabled's slot from bits 13-15 to bits 10-12.
            IconLabelButton(
                    AnimationUtil.animatedVisibility(dirty >> 3 & 0x1c00 | 6, 3, composer, usedModifier,
                            (Function0) rememberedBg, isLevelEnabled),
                    R.drawable.ic_virtual_bg_setting,
                    StringResources.getStringResource(streamMode == arMode
                            ? R.string.camera_activity_ar_mode_virtual_bg_button
                            : R.string.camera_activity_virtual_bg_button, composer),
                    isLevelEnabled && recordMode == RecordMode.Classic, composer, 48);
            // The aspect-ratio wrapper (byte 12) holds only onClick, so only onClick's slot causes
            // a rebuild.
            int ratioChanged = clickBits == 1048576 ? 1 : 0;
            Object rememberedRatio = composer.rememberedValue();
            if (ratioChanged != 0 || rememberedRatio == empty) {
                rememberedRatio = new ActionInvoker2(onClick, (byte) 12);
                composer.updateRememberedValue(rememberedRatio);
            }
            Modifier2 ratioModifier = AnimationUtil.animatedVisibility(6, 7, composer, usedModifier,
                    (Function0) rememberedRatio, false);
            int ratioIcon;
            // The switch goes through AspectRatioMappings instead of raw ordinals. A null ratio
            // yields -1, and any mapping value outside 1-7 also reaches default; both show
            // ic_ratio_unknown. Example: a ratio whose $EnumSwitchMapping$3 entry is 3 gets
            // ic_ratio_9_16.
            switch (ratio != null ? AspectRatioMappings.$EnumSwitchMapping$3[ratio.ordinal()] : noRatio) {
                case 1:
                    ratioIcon = R.drawable.ic_ratio_1_1;
                    break;
                case 2:
                    ratioIcon = R.drawable.ic_ratio_16_9;
                    break;
                case 3:
                    ratioIcon = R.drawable.ic_ratio_9_16;
                    break;
                case 4:
                    ratioIcon = R.drawable.ic_ratio_4_3;
                    break;
                case 5:
                    ratioIcon = R.drawable.ic_ratio_3_4;
                    break;
                case 6:
                    ratioIcon = R.drawable.ic_ratio_6_7;
                    break;
                case 7:
                    ratioIcon = R.drawable.ic_ratio_7_6;
                    break;
                default:
                    ratioIcon = R.drawable.ic_ratio_unknown;
                    break;
            }
            // 3072 sets both bits of slot 3 because enabled is the constant true.
            IconLabelButton(ratioModifier, ratioIcon,
                    StringResources.getStringResource(R.string.camera_activity_aspect_ratio_button, composer), true,
                    composer, 3072);
            // Flip button, hidden only in AR mode. Its call passes 3120, setting both bits of the
            // icon and enabled slots.
            if (streamMode != arMode) {
                composer.startReplaceableGroup(-2120973464);
                int flipChanged = clickBits == 1048576 ? 1 : 0;
                Object rememberedFlip = composer.rememberedValue();
                if (flipChanged != 0 || rememberedFlip == empty) {
                    rememberedFlip = new ActionInvoker2(onClick, (byte) 13);
                    composer.updateRememberedValue(rememberedFlip);
                }
                IconLabelButton(
                        AnimationUtil.animatedVisibility(6, 7, composer, usedModifier, (Function0) rememberedFlip,
                                false),
                        R.drawable.ic_flip_camera,
                        StringResources.getStringResource(R.string.camera_activity_flip_camera_button, composer), true,
                        composer, 3120);
            } else {
                composer.startReplaceableGroup(-2134692049);
            }
            // The first endGroup closes the flip button's replaceable group, and the second (true)
            // closes the row node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ControlBarRestart(usedModifier, recordMode, streamMode, enabled, isLevelEnabled, ratio,
                    onClick, onBeautyClick, onArClick, changed);
        }
    }

    /**
     * Column with a 28-unit icon centred in an inner box, above a 10-size label, padded 16 and 12
     * symmetrically. When enabled is false the icon is drawn at 0.3 alpha and the label at primary
     * with 0.5 alpha. This function adds no click handling; the shown callers pass an
     * already-clickable modifier.
     */
    public static final void IconLabelButton(Modifier2 modifier, int iconRes, String label, boolean enabled,
            Composer composer, int changed) {
        composer.startRestartGroup(509901800);
        int dirty;
        // Each slot is compared only when the caller left it zero. Example: ControlBar passes 48,
        // so slot 1 already holds both bits and the iconRes comparison is skipped.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(iconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        // 0x493 is bit 0 plus the unchanged bits of slots 0-3, and 1170 is the same without bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier2 columnModifier = PaddingKt.padSymmetric(modifier, 16.0F, 12.0F);
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                    new Arrangement2(4.0F, true, new SpacedAlignment((byte) 25)), Alignments.centerHorizontally,
                    composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier2 materialized = ComposedModifierKt.materialize(composer, columnModifier);
            NodeFactory factory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeSetters.setDensity;
            ComposeUpdater.setIfChanged(composer, localMap, setDensity);
            Integer boxedKeyHash = keyHash;
            NodeSetter setCompositionKey = ComposeNodeSetters.setCompositionKey;
            ComposeUpdater.setIfEnabled(composer, boxedKeyHash, setCompositionKey);
            NodeUpdater setReset = ComposeNodeSetters.setReset;
            ComposeUpdater.postUpdate(composer, setReset);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.setIfChanged(composer, materialized, setModifier);
            // The inner box centres the icon. It reuses the factory and the setters fetched for
            // the outer column.
            BoxMeasurePolicy boxPolicy = BoxKt.colorMapFor(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalScope();
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            Modifier2 boxModifier = ComposedModifierKt.materialize(composer, defaultModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, boxPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, boxLocalMap, setDensity);
            // applyCompositeKeyHash takes the same key and reset setters that the outer node
            // passed separately to setIfEnabled and postUpdate.
            ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, setCompositionKey, composer, setReset);
            ComposeUpdater.setIfChanged(composer, boxModifier, setModifier);
            Modifier2 iconModifier = SizeKt.size(defaultModifier, 28.0F);
            // dirty >> 3 & 0xe moves iconRes's slot to slot 0 of loadDrawablePainter, so the
            // loader knows whether the resource id changed. 440 and 88 are that call's own flags
            // and defaults.
            IconKt2.showImage(ProjectListComposables.loadDrawablePainter(iconRes, dirty >> 3 & 0xe, composer), null,
                    iconModifier, null, null, enabled ? 1.0F : 0.3F, null, composer, 440, 88);
            // Closes the icon box before the label is added, so the label becomes the column's
            // second child and not a child of the box.
            composer.endGroup(true);
            long fontSize = TextSizes.packInt(10);
            // A disabled label keeps the primary hue at half alpha instead of switching to another
            // colour.
            long color = enabled ? ColorPalette2.primary : ColorPalette2.withAlpha(ColorPalette2.primary, 0.5F);
            TextKt2.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(color, fontSize, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212),
                    composer, dirty >> 6 & 0xe, 0, 65534);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconLabelButtonRestart(modifier, iconRes, label, enabled, changed);
        }
    }

    /**
     * Row containing a filled toggle button, whose content reflects commentsVisible, and a
     * clickable remark caption followed by a help icon. The toggle calls through a DeferredToggle
     * holding onToggleComments and the current commentsVisible. The caption calls through an
     * ActionInvoker2 (byte 14) around onEditText.
     */
    public static final void ErrorPanel(Modifier2 modifier, boolean commentsVisible, Function1 onToggleComments,
            Function1 onEditText, Composer composer, int changed) {
        composer.startRestartGroup(1683327577);
        int dirtyFirst;
        if ((changed & 6) == 0) {
            dirtyFirst = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirtyFirst = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyFirst |= composer.changedBoolean(commentsVisible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyFirst |= composer.changedInstance(onToggleComments) ? 256 : 128;
        }
        // onEditText is slot 3: 2048 if changed, 1024 if not. It is compared only when the caller
        // left that slot zero.
        int dirty = (changed & 0xc00) == 0 ? dirtyFirst | (composer.changedInstance(onEditText) ? 2048 : 1024)
                : dirtyFirst;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            VerticalAlignment rowAlignment = Alignments.top;
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement3.startSpacing, rowAlignment, composer,
                    48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier2 materialized = ComposedModifierKt.materialize(composer, modifier);
            NodeFactory factory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeSetters.setDensity;
            ComposeUpdater.setIfChanged(composer, localMap, setDensity);
            Integer boxedKeyHash = keyHash;
            NodeSetter setCompositionKey = ComposeNodeSetters.setCompositionKey;
            ComposeUpdater.setIfEnabled(composer, boxedKeyHash, setCompositionKey);
            NodeUpdater setReset = ComposeNodeSetters.setReset;
            ComposeUpdater.postUpdate(composer, setReset);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.setIfChanged(composer, materialized, setModifier);
            // The toggle wrapper captures commentsVisible. It is rebuilt when that flag's slot
            // (0x70 == 32) or onToggleComments' slot (0x380 == 256) reports a change; without the
            // first check, a click would act on an old flag.
            int toggleChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (toggleChanged != 0 || remembered == empty) {
                remembered = new DeferredToggle(onToggleComments, commentsVisible, (byte) 6);
                composer.updateRememberedValue(remembered);
            }
            // The button content is a ModeContent carrying commentsVisible, held by
            // rememberDelayedState under a fixed key, so the content follows the flag on each
            // composition.
            CircleActionButtonHelperKt.filledButton((Function0) remembered, null, false,
                    ComposableLambdas.rememberDelayedState(591742041, new ModeContent((byte) 11, commentsVisible),
                            composer),
                    composer, 24576, 14);
            // 0x1c00 masks onEditText's slot, and 2048 is its changed value.
            int editChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedEdit = composer.rememberedValue();
            if (editChanged != 0 || rememberedEdit == empty) {
                rememberedEdit = new ActionInvoker2(onEditText, (byte) 14);
                composer.updateRememberedValue(rememberedEdit);
            }
            Function0 editAction = (Function0) rememberedEdit;
            Modifier2 remarkModifier = AnimationUtil.animatedVisibility(6, 7, composer, ModifierCompanion.INSTANCE,
                    editAction, false);
            // Nested row for the remark text and help icon, 4 apart and vertically centred. Its
            // modifier carries the edit click, so both the text and the icon trigger it.
            RowMeasurePolicy remarkPolicy = RowKt.rowMeasurePolicy(
                    new Arrangement2(4.0F, true, new SpacedAlignment((byte) 25)), Alignments.centerVertically,
                    composer, 6);
            int remarkKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap remarkLocalMap = composer.currentCompositionLocalScope();
            Modifier2 remarkMaterialized = ComposedModifierKt.materialize(composer, remarkModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, remarkPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, remarkLocalMap, setDensity);
            ComposeHelpers.applyCompositeKeyHash(remarkKeyHash, composer, setCompositionKey, composer, setReset);
            ComposeUpdater.setIfChanged(composer, remarkMaterialized, setModifier);
            String text = StringResources.getStringResource(R.string.camera_activity_error_remark, composer);
            long fontSize = TextSizes.packInt(14);
            long color = ColorPalette2.primary;
            TextKt2.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(color, fontSize, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212),
                    composer, 0, 0, 65534);
            LabelTextKt.LabelText(VectorIconsKt.loadIcon(R.drawable.ic_help, 54, composer), null, null, color,
                    composer, 3120, 4);
            // Closes the remark row first, then the outer row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ErrorPanelRestart(modifier, commentsVisible, onToggleComments, onEditText, changed);
        }
    }

    /**
     * Filled 64-unit circular button whose content is a CircleContentLambda over isRecording and
     * isLocked (byte 0). isLocked is also passed as the button's enabled flag. Bit 0 of defaults
     * means the caller omitted modifier and ModifierCompanion.INSTANCE is used instead.
     */
    public static final void CircleActionButton(Modifier2 modifier, boolean isRecording, boolean isLocked,
            Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(460960434);
        int useDefaultModifier = defaults & 1;
        int dirty;
        // When the default is requested, the modifier slot is set to 6 without comparing the
        // passed value. This is why BottomPanel can pass null together with defaults 1.
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(isRecording) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(isLocked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        Modifier2 usedModifier;
        // Skipped only when bit 0 is clear and all four slots report unchanged (0x493 masked
        // equals 1170).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (useDefaultModifier != 0) {
                usedModifier = ModifierCompanion.INSTANCE;
            } else {
                usedModifier = modifier;
            }
            // Flags: isLocked's slot (0x380) stays at slot 2, which is filledButton's enabled
            // slot. onClick's slot moves from bits 10-12 to slot 0 with >> 9.
            CircleActionButtonHelperKt.filledButton(onClick, SizeKt.size(usedModifier, 64.0F), isLocked,
                    ComposableLambdas.rememberDelayedState(1764972694,
                            new CircleContentLambda(isRecording, isLocked, (byte) 0), composer),
                    composer, dirty & 0x380 | (dirty >> 9 & 0xe | 0x6000), 8);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CircleActionButtonRestart(usedModifier, isRecording, isLocked, onClick, changed,
                    defaults);
        }
    }

    /**
     * Bottom area whose layout depends on bottomBarState's ordinal. Ordinal 0 shows back and
     * record buttons, an optional ErrorPanel, and a 68-high line for status or help text. Ordinal
     * 1 shows one toggle circle. Ordinals 2 and 3 show an optional title, then either the main row
     * of recapture, previous, record, next and finish buttons or a recapture-plus-toggle box, then
     * a 68-high spacer. Ordinal 4 shows back and a locked record button. Any other ordinal throws.
     * Each click reaches onAction through its own tagged wrapper.
     */
    public static final void BottomPanel(Modifier2 modifier, String title, String statusText, String helpText,
            BottomBarState bottomBarState, boolean errorPanelVisible, boolean main, Function1 onTogglePrompt,
            Function1 onAction, boolean isAR, boolean recaptureEnabled, boolean recordButtonEnabled,
            boolean previousScriptEnabled, boolean nextScriptEnabled, boolean toggleEnabled, boolean toggleActive,
            Function1 altLabelSlot, Composer composer, int changed, int changed1) {
        BoxAlignment startAlignment = Alignments.centerStart;
        BoxAlignment centerAlignment = Alignments.center;
        BoxAlignment bottomAlignment = Alignments.bottomCenter;
        composer.startRestartGroup(-824529278);
        // The modifier slot is forced to 6, so the modifier is never compared.
        int dirtyFirst = changed | 6;
        if ((changed & 0x30) == 0) {
            dirtyFirst |= composer.changed(title) ? 32 : 16;
        }
        // Each unchangedSlotN keeps slot N's unchanged value, so the same constants can be reused
        // while filling dirty1, whose slots sit at the same bit positions.
        int unchangedSlot2 = 128;
        if ((changed & 0x180) == 0) {
            dirtyFirst |= composer.changed(statusText) ? 256 : 128;
        }
        int unchangedSlot3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyFirst |= composer.changed(helpText) ? 2048 : 1024;
        }
        int unchangedSlot4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyFirst |= composer.changedInt(bottomBarState.ordinal()) ? 16384 : 8192;
        }
        int unchangedSlot5 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyFirst |= composer.changedBoolean(errorPanelVisible) ? 131072 : 65536;
        }
        int unchangedSlot6 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyFirst |= composer.changedBoolean(main) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyFirst |= composer.changedInstance(onTogglePrompt) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyFirst |= composer.changedInstance(onAction) ? 67108864 : 33554432;
        }
        // isAR is slot 9 (bits 28-30): 536870912 if changed, 268435456 if not.
        int dirty = (changed & 0x30000000) == 0
                ? dirtyFirst | (composer.changedBoolean(isAR) ? 536870912 : 268435456)
                : dirtyFirst;
        // Twenty arguments need two masks. dirty covers modifier through isAR (slots 0-9), and
        // dirty1 restarts at bit 1 for recaptureEnabled through altLabelSlot (slots 0-6).
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedBoolean(recaptureEnabled) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedBoolean(recordButtonEnabled) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedBoolean(previousScriptEnabled) ? 256 : unchangedSlot2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedBoolean(nextScriptEnabled) ? 2048 : unchangedSlot3;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedBoolean(toggleEnabled) ? 16384 : unchangedSlot4;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedBoolean(toggleActive) ? 131072 : unchangedSlot5;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(altLabelSlot) ? 1048576 : unchangedSlot6;
        }
        Modifier2 usedModifier;
        // Either mask can force execution. 0x12492493 checks bit 0 and slots 0-9 of dirty, 0x92493
        // checks slots 0-6 of dirty1, and each expected value is its mask without bit 0. Example:
        // if only helpText changed, slot 3 holds 2048 instead of 1024, bit 10 is clear, the first
        // comparison is true and the panel recomposes.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186)) {
            int ordinal = bottomBarState.ordinal();
            VerticalArrangement topArrangement = Arrangement3.top;
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            // ButtonDefaults.INSTANCE serves as the box scope. attachWith below combines a child's
            // modifier with a box alignment such as centre-start or centre.
            ButtonDefaults boxScope = ButtonDefaults.INSTANCE;
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The branches appear in the order ordinal 4, then 2 and 3, then 1, with ordinal 0
            // last in the final else.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        if (ordinal != 4) {
                            // A new BottomBarState constant needs its own branch here, or
                            // composition stops with this exception.
                            throw ErrorUtils.createUnsupported(-2098623849, composer, false);
                        }
                        composer.startReplaceableGroup(-626233759);
                        Modifier2 boxModifier = PaddingKt.padEachDefaults(SizeKt.fillMaxWidth(defaultModifier, 1.0F),
                                0.0F, 0.0F, 0.0F, 68.0F, 7);
                        BoxMeasurePolicy boxPolicy = BoxKt.colorMapFor(bottomAlignment, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                        Modifier2 materialized = ComposedModifierKt.materialize(composer, boxModifier);
                        NodeFactory factory = ComposeNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.setIfChanged(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy);
                        ComposeUpdater.setIfChanged(composer, localMap, ComposeNodeSetters.setDensity);
                        ComposeUpdater.setIfEnabled(composer, keyHash, ComposeNodeSetters.setCompositionKey);
                        ComposeUpdater.postUpdate(composer, ComposeNodeSetters.setReset);
                        ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.setModifier);
                        // Back button at the box's centre-start, whose click goes to onAction
                        // through byte 18.
                        Modifier2 backModifier = boxScope.attachWith(defaultModifier, startAlignment);
                        int actionChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                        Object remembered = composer.rememberedValue();
                        if (actionChanged != 0 || remembered == empty) {
                            remembered = new ActionInvoker2(onAction, (byte) 18);
                            composer.updateRememberedValue(remembered);
                        }
                        ToolButton(0, composer, backModifier, (Function0) remembered);
                        Modifier2 recordModifier = boxScope.attachWith(defaultModifier, centerAlignment);
                        // This wrapper takes no inputs, so it is created on first composition only
                        // and never rebuilt.
                        Object rememberedRecord = composer.rememberedValue();
                        if (rememberedRecord == empty) {
                            rememberedRecord = new ContentUriReaderLambda((byte) 22);
                            composer.updateRememberedValue(rememberedRecord);
                        }
                        Function0 recordAction = (Function0) rememberedRecord;
                        usedModifier = defaultModifier;
                        // isLocked is the constant true here. 3504 sets both bits of the
                        // isRecording, isLocked and onClick slots, so CircleActionButton compares
                        // none of them.
                        CircleActionButton(recordModifier, false, true, recordAction, composer, 3504, 0);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-629386397);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement,
                                Alignments.centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                        Modifier2 materialized = ComposedModifierKt.materialize(composer, defaultModifier);
                        NodeFactory factory = ComposeNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                        ComposeUpdater.setIfChanged(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setDensity = ComposeNodeSetters.setDensity;
                        ComposeUpdater.setIfChanged(composer, localMap, setDensity);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setCompositionKey = ComposeNodeSetters.setCompositionKey;
                        ComposeUpdater.setIfEnabled(composer, boxedKeyHash, setCompositionKey);
                        NodeUpdater setReset = ComposeNodeSetters.setReset;
                        ComposeUpdater.postUpdate(composer, setReset);
                        NodeSetter setModifier = ComposeNodeSetters.setModifier;
                        ComposeUpdater.setIfChanged(composer, materialized, setModifier);
                        // A null title still opens and closes an empty group, so the groups that
                        // follow keep their positions whether or not a title is present.
                        if (title == null) {
                            composer.startReplaceableGroup(1667830506);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1667830507);
                            long fontSize = TextSizes.packInt(14);
                            long color = ColorPalette2.primary;
                            TextStyle titleStyle = new TextStyle(color, fontSize, null, null, null, 0L, null, null, 0,
                                    0L, null, null, 16777212);
                            TextKt2.Text(title, PaddingKt.padEachDefaults(defaultModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7),
                                    0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                    48, 0, 65532);
                            composer.endGroup(false);
                        }
                        // main selects the full controls row; otherwise a box is drawn with
                        // recapture at centre-start and the toggle at centre.
                        if (main) {
                            composer.startReplaceableGroup(1668275047);
                            Modifier2 rowModifier = PaddingKt.padSymmetricDefaults(16.0F, 0.0F, 2,
                                    SizeKt.fillMaxWidth(defaultModifier, 1.0F));
                            VerticalAlignment rowAlignment = Alignments.top;
                            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement3.centerSpacing,
                                    rowAlignment, composer, 54);
                            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalScope();
                            Modifier2 rowMaterialized = ComposedModifierKt.materialize(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.setIfChanged(composer, rowPolicy, setMeasurePolicy);
                            ComposeUpdater.setIfChanged(composer, rowLocalMap, setDensity);
                            ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, setCompositionKey, composer,
                                    setReset);
                            ComposeUpdater.setIfChanged(composer, rowMaterialized, setModifier);
                            // All five wrappers in this row hold only onAction, so each is rebuilt
                            // only when onAction's slot (bits 25-27) reports a change. Each has
                            // its own byte, 5 to 9.
                            int actionBits = dirty & 0xe000000;
                            int recaptureChanged = actionBits == 67108864 ? 1 : 0;
                            Object rememberedRecapture = composer.rememberedValue();
                            if (recaptureChanged != 0 || rememberedRecapture == empty) {
                                rememberedRecapture = new ActionInvoker2(onAction, (byte) 5);
                                composer.updateRememberedValue(rememberedRecapture);
                            }
                            Function0 recaptureAction = (Function0) rememberedRecapture;
                            // dirty1 << 3 & 0x70 moves recaptureEnabled from slot 0 to
                            // RecaptureButton's slot 1, its enabled slot. defaults 1 selects the
                            // default modifier, so the null modifier is never used.
                            int shiftedDirty1 = dirty1 << 3;
                            RecaptureButton(shiftedDirty1 & 0x70, 1, composer, null, recaptureAction, recaptureEnabled);
                            int previousChanged = actionBits == 67108864 ? 1 : 0;
                            Object rememberedPrevious = composer.rememberedValue();
                            if (previousChanged != 0 || rememberedPrevious == empty) {
                                rememberedPrevious = new ActionInvoker2(onAction, (byte) 6);
                                composer.updateRememberedValue(rememberedPrevious);
                            }
                            // Previous-script button. previousScriptEnabled moves from bits 7-9 to
                            // bits 4-6 with >> 3, and 0x180 sets both bits for isLast, which is
                            // the constant true.
                            AudioScriptButton(dirty1 >> 3 & 0x70 | 0x180, composer, null,
                                    (Function0) rememberedPrevious, previousScriptEnabled, true);
                            // The record button shows the recording look only while bottomBarState
                            // is Recording.
                            boolean recording = bottomBarState == BottomBarState.Recording;
                            int recordChanged = actionBits == 67108864 ? 1 : 0;
                            Object rememberedRecord = composer.rememberedValue();
                            if (recordChanged != 0 || rememberedRecord == empty) {
                                rememberedRecord = new ActionInvoker2(onAction, (byte) 7);
                                composer.updateRememberedValue(rememberedRecord);
                            }
                            // recordButtonEnabled is passed as isLocked. shiftedDirty1 & 0x380
                            // carries it from dirty1 slot 1 to slot 2, and defaults 1 again
                            // selects the default modifier.
                            CircleActionButton(null, recording, recordButtonEnabled, (Function0) rememberedRecord,
                                    composer, shiftedDirty1 & 0x380, 1);
                            int nextChanged = actionBits == 67108864 ? 1 : 0;
                            Object rememberedNext = composer.rememberedValue();
                            if (nextChanged != 0 || rememberedNext == empty) {
                                rememberedNext = new ActionInvoker2(onAction, (byte) 8);
                                composer.updateRememberedValue(rememberedNext);
                            }
                            // Next-script button with isLast false. nextScriptEnabled moves from
                            // bits 10-12 to bits 4-6 with >> 6.
                            AudioScriptButton(dirty1 >> 6 & 0x70 | 0x180, composer, null, (Function0) rememberedNext,
                                    nextScriptEnabled, false);
                            int finishChanged = actionBits == 67108864 ? 1 : 0;
                            Object rememberedFinish = composer.rememberedValue();
                            if (finishChanged != 0 || rememberedFinish == empty) {
                                rememberedFinish = new ActionInvoker2(onAction, (byte) 9);
                                composer.updateRememberedValue(rememberedFinish);
                            }
                            // changed 0 leaves RecordFinishButton to compare onClick itself.
                            RecordFinishButton(0, composer, null, (Function0) rememberedFinish);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1669830999);
                            Modifier2 boxModifier = SizeKt.fillMaxWidth(defaultModifier, 1.0F);
                            BoxMeasurePolicy boxPolicy = BoxKt.colorMapFor(bottomAlignment, false);
                            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalScope();
                            Modifier2 boxMaterialized = ComposedModifierKt.materialize(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.setIfChanged(composer, boxPolicy, setMeasurePolicy);
                            ComposeUpdater.setIfChanged(composer, boxLocalMap, setDensity);
                            ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, setCompositionKey, composer,
                                    setReset);
                            ComposeUpdater.setIfChanged(composer, boxMaterialized, setModifier);
                            // The recapture button is aligned centre-start with 32 of padding.
                            // Here defaults is 0, so this modifier is actually used.
                            Modifier2 recaptureModifier = PaddingKt.padEachDefaults(
                                    boxScope.attachWith(defaultModifier, startAlignment), 32.0F, 0.0F, 0.0F, 0.0F, 14);
                            int actionBits = dirty & 0xe000000;
                            int recaptureChanged = actionBits == 67108864 ? 1 : 0;
                            Object rememberedRecapture = composer.rememberedValue();
                            if (recaptureChanged != 0 || rememberedRecapture == empty) {
                                rememberedRecapture = new ActionInvoker2(onAction, (byte) 16);
                                composer.updateRememberedValue(rememberedRecapture);
                            }
                            // dirty1 << 3 & 0x70 moves recaptureEnabled into RecaptureButton's
                            // enabled slot, as in the main row.
                            RecaptureButton(dirty1 << 3 & 0x70, 0, composer, recaptureModifier,
                                    (Function0) rememberedRecapture, recaptureEnabled);
                            Modifier2 toggleModifier = boxScope.attachWith(defaultModifier, centerAlignment);
                            int toggleChanged = actionBits == 67108864 ? 1 : 0;
                            Object rememberedToggle = composer.rememberedValue();
                            if (toggleChanged != 0 || rememberedToggle == empty) {
                                rememberedToggle = new ActionInvoker2(onAction, (byte) 17);
                                composer.updateRememberedValue(rememberedToggle);
                            }
                            // >> 9 moves toggleEnabled (bits 13-15) and toggleActive (bits 16-18)
                            // into ToggleCircleButton's slots 1 and 2, and 0x3f0 keeps only those
                            // two slots.
                            ToggleCircleButton(dirty1 >> 9 & 0x3f0, composer, toggleModifier,
                                    (Function0) rememberedToggle, toggleEnabled, toggleActive);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        // Fixed 68-high full-width box after the controls, inside the same column.
                        BoxKt.Box(SizeKt.height(SizeKt.fillMaxWidth(defaultModifier, 1.0F), 68.0F), composer, 6);
                        composer.endGroup(true);
                        composer.endGroup(false);
                        usedModifier = defaultModifier;
                    }
                } else {
                    composer.startReplaceableGroup(-629970685);
                    Modifier2 boxModifier = PaddingKt.padEachDefaults(SizeKt.fillMaxWidth(defaultModifier, 1.0F), 0.0F,
                            0.0F, 0.0F, 68.0F, 7);
                    BoxMeasurePolicy boxPolicy = BoxKt.colorMapFor(bottomAlignment, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                    Modifier2 materialized = ComposedModifierKt.materialize(composer, boxModifier);
                    NodeFactory factory = ComposeNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.setIfChanged(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUpdater.setIfChanged(composer, localMap, ComposeNodeSetters.setDensity);
                    ComposeUpdater.setIfEnabled(composer, keyHash, ComposeNodeSetters.setCompositionKey);
                    ComposeUpdater.postUpdate(composer, ComposeNodeSetters.setReset);
                    ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.setModifier);
                    // Ordinal 1: a single toggle circle in the centre, always enabled and never
                    // active; its click goes to onAction through byte 4.
                    Modifier2 toggleModifier = boxScope.attachWith(defaultModifier, centerAlignment);
                    int actionChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                    Object remembered = composer.rememberedValue();
                    if (actionChanged != 0 || remembered == empty) {
                        remembered = new ActionInvoker2(onAction, (byte) 4);
                        composer.updateRememberedValue(remembered);
                    }
                    // 432 sets both bits of slots 1 and 2, because enabled and active are the
                    // constants true and false.
                    ToggleCircleButton(432, composer, toggleModifier, (Function0) remembered, true, false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                    usedModifier = defaultModifier;
                }
            } else {
                composer.startReplaceableGroup(-632914724);
                // Ordinal 0: a column holding first a box with back, record and the optional error
                // panel, then a 68-high box with status or help text.
                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignments.start,
                        composer, 0);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                Modifier2 materialized = ComposedModifierKt.materialize(composer, defaultModifier);
                NodeFactory factory = ComposeNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                ComposeUpdater.setIfChanged(composer, columnPolicy, setMeasurePolicy);
                NodeSetter setDensity = ComposeNodeSetters.setDensity;
                ComposeUpdater.setIfChanged(composer, localMap, setDensity);
                Integer boxedKeyHash = keyHash;
                NodeSetter setCompositionKey = ComposeNodeSetters.setCompositionKey;
                ComposeUpdater.setIfEnabled(composer, boxedKeyHash, setCompositionKey);
                NodeUpdater setReset = ComposeNodeSetters.setReset;
                ComposeUpdater.postUpdate(composer, setReset);
                NodeSetter setModifier = ComposeNodeSetters.setModifier;
                ComposeUpdater.setIfChanged(composer, materialized, setModifier);
                // The first box fills the width; its children are placed individually with
                // attachWith.
                Modifier2 boxModifier = SizeKt.fillMaxWidth(defaultModifier, 1.0F);
                BoxMeasurePolicy boxPolicy = BoxKt.colorMapFor(bottomAlignment, false);
                int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap boxLocalMap = composer.currentCompositionLocalScope();
                Modifier2 boxMaterialized = ComposedModifierKt.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.setIfChanged(composer, boxPolicy, setMeasurePolicy);
                ComposeUpdater.setIfChanged(composer, boxLocalMap, setDensity);
                ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, setCompositionKey, composer, setReset);
                ComposeUpdater.setIfChanged(composer, boxMaterialized, setModifier);
                // Back and record wrappers (bytes 15 and 2) hold only onAction and share
                // actionBits for their change check.
                Modifier2 backModifier = boxScope.attachWith(defaultModifier, startAlignment);
                int actionBits = dirty & 0xe000000;
                int backChanged = actionBits == 67108864 ? 1 : 0;
                Object rememberedBack = composer.rememberedValue();
                if (backChanged != 0 || rememberedBack == empty) {
                    rememberedBack = new ActionInvoker2(onAction, (byte) 15);
                    composer.updateRememberedValue(rememberedBack);
                }
                ToolButton(0, composer, backModifier, (Function0) rememberedBack);
                Modifier2 recordModifier = boxScope.attachWith(defaultModifier, centerAlignment);
                int recordChanged = actionBits == 67108864 ? 1 : 0;
                Object rememberedRecord = composer.rememberedValue();
                if (recordChanged != 0 || rememberedRecord == empty) {
                    rememberedRecord = new ActionInvoker2(onAction, (byte) 2);
                    composer.updateRememberedValue(rememberedRecord);
                }
                // isAR is passed as isLocked: >> 21 moves slot 9 (bits 28-30) to slot 2. 0x30 sets
                // both bits of isRecording, the constant false.
                CircleActionButton(recordModifier, false, isAR, (Function0) rememberedRecord, composer,
                        dirty >> 21 & 0x380 | 0x30, 0);
                // The error panel appears only when errorPanelVisible is true. Its base modifier
                // comes from a PositionCallback around altLabelSlot, rebuilt when dirty1 slot 6
                // (0x380000 == 1048576) reports a change.
                if (errorPanelVisible) {
                    composer.startReplaceableGroup(1532163395);
                    int positionChanged = (dirty1 & 0x380000) == 1048576 ? 1 : 0;
                    Object rememberedPosition = composer.rememberedValue();
                    if (positionChanged != 0 || rememberedPosition == empty) {
                        rememberedPosition = new PositionCallback(altLabelSlot, (byte) 2);
                        composer.updateRememberedValue(rememberedPosition);
                    }
                    // The panel is placed at centre-end. Its commentsVisible is main,
                    // onToggleComments is onTogglePrompt and onEditText is onAction. dirty >> 15 &
                    // 0x1ff0 moves slots 6-8 of dirty into ErrorPanel's slots 1-3.
                    ErrorPanel(PaddingKt.padEachDefaults(
                            boxScope.attachWith(SnoozeDialogKt.createCallback((Function1) rememberedPosition),
                                    Alignments.centerEnd),
                            0.0F, 0.0F, 16.0F, 0.0F, 11), main, onTogglePrompt, onAction, composer,
                            dirty >> 15 & 0x1ff0);
                } else {
                    composer.startReplaceableGroup(1511238612);
                }
                // Closes the error-panel group, then the first box, so the status box that follows
                // becomes the column's second child.
                composer.endGroup(false);
                composer.endGroup(true);
                // The status line has a fixed height of 68 and centres its content.
                Modifier2 statusBoxModifier = SizeKt.height(SizeKt.fillMaxWidth(defaultModifier, 1.0F), 68.0F);
                BoxMeasurePolicy statusPolicy = BoxKt.colorMapFor(centerAlignment, false);
                int statusKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap statusLocalMap = composer.currentCompositionLocalScope();
                Modifier2 statusMaterialized = ComposedModifierKt.materialize(composer, statusBoxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.setIfChanged(composer, statusPolicy, setMeasurePolicy);
                ComposeUpdater.setIfChanged(composer, statusLocalMap, setDensity);
                ComposeHelpers.applyCompositeKeyHash(statusKeyHash, composer, setCompositionKey, composer, setReset);
                ComposeUpdater.setIfChanged(composer, statusMaterialized, setModifier);
                // Status text takes priority over help text. When statusText is empty and helpText
                // is not, the clickable HelpLabel is shown; when both are empty, only an empty
                // group is emitted.
                if (statusText.length() > 0) {
                    composer.startReplaceableGroup(1473179523);
                    long textColor = ColorScheme3.onSurface;
                    TextStyle style = MaterialTheme.typography.labelMedium;
                    Modifier2 statusModifier = PaddingKt.padSymmetric(
                            BorderKt.border(defaultModifier, 1.0F, ColorScheme3.outline, ShapeKt.circle()), 20.0F,
                            6.0F);
                    usedModifier = defaultModifier;
                    // The status text gets a 1-wide circle border padded 20 and 6. dirty >> 6 &
                    // 0xe moves statusText's slot from bits 7-9 to Text's slot 0.
                    TextKt2.Text(statusText, statusModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, style, composer, dirty >> 6 & 0xe, 0, 65528);
                    composer.endGroup(false);
                } else {
                    usedModifier = defaultModifier;
                    if (helpText.length() > 0) {
                        composer.startReplaceableGroup(1473666595);
                        int helpChanged = actionBits == 67108864 ? 1 : 0;
                        Object rememberedHelp = composer.rememberedValue();
                        if (helpChanged != 0 || rememberedHelp == empty) {
                            rememberedHelp = new ActionInvoker2(onAction, (byte) 3);
                            composer.updateRememberedValue(rememberedHelp);
                        }
                        // HelpLabel receives helpText's slot moved from bits 10-12 to bits 4-6.
                        // Its modifier is clickable through onAction byte 3 and outlined the same
                        // way as the status text.
                        HelpLabel(dirty >> 6 & 0x70, composer,
                                PaddingKt.padSymmetric(BorderKt.border(
                                        AnimationUtil.animatedVisibility(6, 7, composer, usedModifier,
                                                (Function0) rememberedHelp, false),
                                        1.0F, ColorScheme3.outline, ShapeKt.circle()), 20.0F, 6.0F),
                                helpText);
                    } else {
                        composer.startReplaceableGroup(1450895979);
                    }
                    composer.endGroup(false);
                }
                // Closes the status box, the column and the ordinal-0 replaceable group in one
                // call, in that order.
                GroupHelpers.endGroups(composer, true, true, false);
            }
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BottomPanelRestart(usedModifier, title, statusText, helpText, bottomBarState,
                    errorPanelVisible, main, onTogglePrompt, onAction, isAR, recaptureEnabled, recordButtonEnabled,
                    previousScriptEnabled, nextScriptEnabled, toggleEnabled, toggleActive, altLabelSlot, changed,
                    changed1);
        }
    }

    /**
     * Column with an icon and a 10-size caption that switches between the last-script and
     * next-script resources based on isLast. When enabled is false, both the icon tint and the
     * caption colour switch to ColorScheme3.secondary. The column's modifier is built from an
     * AnalyticsTrackingAction (byte 19) around onClick, with enabled passed to the builder.
     */
    public static final void AudioScriptButton(int changed, Composer composer, Modifier2 modifier, Function0 onClick,
            boolean enabled, boolean isLast) {
        composer.startRestartGroup(-994422964);
        // The modifier slot is forced to 6 and never compared; enabled, isLast and onClick take
        // slots 1-3.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(isLast) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        int unchanged = 0;
        Modifier2 usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // 0x1c00 holds onClick's slot (bits 10-12), and 2048 is its changed value.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : unchanged;
            Object remembered = composer.rememberedValue();
            if (clickChanged != 0 || remembered == ComposerEmpty.EMPTY) {
                remembered = new AnalyticsTrackingAction(onClick, (byte) 19);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            // dirty << 6 & 0x1c00 moves enabled from bits 4-6 to bits 10-12, the slot where the
            // builder expects its enabled argument.
            Modifier2 clickModifier = AnimationUtil.animatedVisibility(dirty & 0xe | dirty << 6 & 0x1c00, 3, composer,
                    defaultModifier, clickAction, enabled);
            usedModifier = defaultModifier;
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                    new Arrangement2(4.0F, true, new SpacedAlignment((byte) 25)), Alignments.centerHorizontally,
                    composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier2 materialized = ComposedModifierKt.materialize(composer, clickModifier);
            NodeFactory factory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, localMap, ComposeNodeSetters.setDensity);
            ComposeUpdater.setIfEnabled(composer, keyHash, ComposeNodeSetters.setCompositionKey);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.setReset);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.setModifier);
            // isLast chooses both the icon here and the caption string below, so the two always
            // match.
            LabelTextKt.LabelText(VectorIconsKt.loadIcon(
                    isLast ? R.drawable.ic_btn_last_script : R.drawable.ic_btn_next_script, 6, composer), null, null,
                    enabled ? ColorPalette2.primary : ColorScheme3.secondary, composer, 48, 4);
            String text = StringResources.getStringResource(isLast ? R.string.camera_activity_audio_control_last_script
                    : R.string.camera_activity_audio_control_next_script, composer);
            long fontSize = TextSizes.packInt(10);
            long color = enabled ? ColorPalette2.primary : ColorScheme3.secondary;
            TextKt2.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(color, fontSize, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212),
                    composer, 0, 0, 65534);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScriptButtonRestart(usedModifier, enabled, isLast, onClick, changed, (byte) 2);
        }
    }

    /**
     * Same icon-over-caption column as the script buttons, using the recapture icon. The icon tint
     * follows enabled, while the caption colour stays primary. Bit 0 of defaults selects
     * ModifierCompanion.INSTANCE in place of modifier.
     */
    public static final void RecaptureButton(int changed, int defaults, Composer composer, Modifier2 modifier,
            Function0 onClick, boolean enabled) {
        composer.startRestartGroup(2099174306);
        // When bit 0 is set, the modifier slot becomes 6 without comparison, so null may be
        // passed.
        int useDefaultModifier = defaults & 1;
        int dirty;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int unchanged = 0;
        Modifier2 usedModifier;
        // 0x93 covers bit 0 and slots 0-2, and 146 is the all-unchanged value.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (useDefaultModifier != 0) {
                usedModifier = ModifierCompanion.INSTANCE;
            } else {
                usedModifier = modifier;
            }
            // onClick is slot 2 here, so 0x380 == 256 marks it as changed and the
            // AnalyticsTrackingAction (byte 17) is rebuilt.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : unchanged;
            Object remembered = composer.rememberedValue();
            if (clickChanged != 0 || remembered == ComposerEmpty.EMPTY) {
                remembered = new AnalyticsTrackingAction(onClick, (byte) 17);
                composer.updateRememberedValue(remembered);
            }
            // As in AudioScriptButton, enabled moves from bits 4-6 to bits 10-12 for the builder;
            // here the builder starts from usedModifier.
            Modifier2 clickModifier = AnimationUtil.animatedVisibility(dirty & 0xe | dirty << 6 & 0x1c00, 3, composer,
                    usedModifier, (Function0) remembered, enabled);
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                    new Arrangement2(4.0F, true, new SpacedAlignment((byte) 25)), Alignments.centerHorizontally,
                    composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier2 materialized = ComposedModifierKt.materialize(composer, clickModifier);
            NodeFactory factory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, localMap, ComposeNodeSetters.setDensity);
            ComposeUpdater.setIfEnabled(composer, keyHash, ComposeNodeSetters.setCompositionKey);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.setReset);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.setModifier);
            LabelTextKt.LabelText(VectorIconsKt.loadIcon(R.drawable.ic_recapture, 54, composer), null, null,
                    enabled ? ColorPalette2.primary : ColorScheme3.secondary, composer, 48, 4);
            String text = StringResources.getStringResource(R.string.general_recapture, composer);
            long fontSize = TextSizes.packInt(10);
            long color = ColorPalette2.primary;
            TextKt2.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(color, fontSize, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212),
                    composer, 0, 0, 65534);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScriptButtonRestart(changed, defaults, usedModifier, onClick, enabled);
        }
    }

    /**
     * Top-level screen: a column over a two-stop gradient. In order, it holds the control bar
     * while idle, the mode switch with a resolution chip, and a bottom panel chosen by the stream
     * mode ordinal. Values are read from the ViewModelState's fields during composition, so
     * changes to them rerun this function through its restart block.
     */
    public static final void CameraScreen(Modifier2 modifier, ViewModelState state, Function1 onClick,
            Function2 onBeautyClick, Function2 onArClick, Function1 onPanelPositioned, Composer composer,
            int changed) {
        // Only field references are taken before the group starts. Their values are read later
        // inside the body, so the reads still happen during composition.
        ObservableState toggleActiveState = state.toggleActive;
        ObservableState toggleEnabledState = state.toggleEnabled;
        ObservableState nextScriptState = state.nextScriptEnabled;
        ObservableState previousScriptState = state.previousScriptEnabled;
        ObservableState recaptureState = state.recaptureEnabled;
        ObservableState recordButtonState = state.recordButtonEnabled;
        ObservableState recordEnabledState = state.recordEnabled;
        ObservableState promptState = state.promptEnabled;
        ObservableState hintTextState = state.hintText;
        ObservableState helpTextState = state.helpText;
        ObservableState streamModeState = state.streamMode;
        ObservableState recordModeState = state.recordMode;
        composer.startRestartGroup(-1501534408);
        // The modifier slot is not compared. state is slot 1, and onClick through
        // onPanelPositioned take slots 2-5.
        int dirtyFirst = changed | (composer.changed(state) ? 32 : 16);
        int dirty = dirtyFirst | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changedInstance(onBeautyClick) ? 2048 : 1024)
                | (composer.changedInstance(onArClick) ? 16384 : 8192)
                | (composer.changedInstance(onPanelPositioned) ? 131072 : 65536);
        // 0x12493 checks bit 0 and the unchanged bits of slots 0-5, and 74898 is that mask without
        // bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            // The gradient runs from the colour built by fromArgb to the one from fromInt(0),
            // placed by the packed offsets below.
            ColorPalette2[] colors = new ColorPalette2[2];
            long startColor = ColorKt.fromArgb(4278190080L);
            colors[0] = new ColorPalette2(startColor);
            long endColor = ColorKt.fromInt(0);
            colors[1] = new ColorPalette2(endColor);
            List colorList = CollectionsKt.listOf(colors);
            // Offsets packed as two float bits: (0, +inf) and (0, 0)
            long gradientStart = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            long gradientEnd = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            Modifier2 columnModifier = BackgroundKt.withBrushBackground(modifier,
                    new LinearGradientBrush(colorList, null, gradientStart, gradientEnd, 0), null, 6);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement3.top, Alignments.start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier2 materialized = ComposedModifierKt.materialize(composer, columnModifier);
            NodeFactory factory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeSetters.setDensity;
            ComposeUpdater.setIfChanged(composer, localMap, setDensity);
            Integer boxedKeyHash = keyHash;
            NodeSetter setCompositionKey = ComposeNodeSetters.setCompositionKey;
            ComposeUpdater.setIfEnabled(composer, boxedKeyHash, setCompositionKey);
            NodeUpdater setReset = ComposeNodeSetters.setReset;
            ComposeUpdater.postUpdate(composer, setReset);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.setIfChanged(composer, materialized, setModifier);
            // The control bar is shown only while the bar state is Idle; other states keep an
            // empty group in its place.
            BottomBarState barState = state.getBottomBarState();
            BottomBarState idle = BottomBarState.Idle;
            if (barState == idle) {
                composer.startReplaceableGroup(-782859728);
                StreamMode streamMode = (StreamMode) ((SnapshotState) streamModeState).getValue();
                RecordMode recordMode = (RecordMode) ((SnapshotState) recordModeState).getValue();
                AspectRatio aspectRatio = (AspectRatio) ((SnapshotState) state.aspectRatio).getValue();
                // dirty << 12 & 0xff80000 moves onClick, onBeautyClick and onArClick from slots
                // 2-4 (bits 7-15) to ControlBar's slots 6-8 (bits 19-27). The other slots are left
                // zero, so ControlBar compares those arguments itself.
                ControlBar(null, recordMode, streamMode, (Boolean) ((SnapshotState) state.arEnabled).getValue(),
                        (Boolean) ((SnapshotState) state.virtualBgEnabled).getValue(), aspectRatio, onClick,
                        onBeautyClick, onArClick, composer, dirty << 12 & 0xff80000);
            } else {
                composer.startReplaceableGroup(-786784204);
            }
            composer.endGroup(false);
            boolean modeSwitchVisible = (Boolean) ((SnapshotState) state.modeSwitchVisible).getValue();
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The mode switch row requires both modeSwitchVisible and the Idle bar state.
            if (modeSwitchVisible && state.getBottomBarState() == idle) {
                composer.startReplaceableGroup(-782213254);
                Modifier2 boxModifier = PaddingKt.padEachDefaults(SizeKt.fillMaxWidth(defaultModifier, 1.0F), 0.0F,
                        0.0F, 0.0F, 12.0F, 7);
                BoxMeasurePolicy boxPolicy = BoxKt.colorMapFor(Alignments.bottomCenter, false);
                int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap boxLocalMap = composer.currentCompositionLocalScope();
                Modifier2 boxMaterialized = ComposedModifierKt.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.setIfChanged(composer, boxPolicy, setMeasurePolicy);
                ComposeUpdater.setIfChanged(composer, boxLocalMap, setDensity);
                ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, setCompositionKey, composer, setReset);
                ComposeUpdater.setIfChanged(composer, boxMaterialized, setModifier);
                BoxAlignment centerAlignment = Alignments.center;
                ButtonDefaults boxScope = ButtonDefaults.INSTANCE;
                Modifier2 switchModifier = boxScope.attachWith(defaultModifier, centerAlignment);
                RecordMode recordMode = (RecordMode) ((SnapshotState) recordModeState).getValue();
                int clickBits = dirty & 0x380;
                // ModeChangeListener (byte 0) captures state and onClick, so it is rebuilt when
                // state's slot (0x70 == 32) or onClick's slot (0x380 == 256) reports a change.
                int switchChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (clickBits == 256 ? 1 : 0);
                Object remembered = composer.rememberedValue();
                if (switchChanged != 0 || remembered == empty) {
                    remembered = new ModeChangeListener(state, onClick, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                // changed 0 makes CameraModeSwitch compare all three of its arguments.
                CameraModeSwitch(switchModifier, recordMode, (Function1) remembered, composer, 0);
                // The resolution chip appears only in Original record mode. The idle check repeats
                // the outer condition.
                if ((RecordMode) ((SnapshotState) recordModeState).getValue() == RecordMode.Original
                        && state.getBottomBarState() == idle) {
                    composer.startReplaceableGroup(-939053109);
                    int resolutionOrdinal = ((CameraResolution) ((SnapshotState) state.resolution).getValue())
                            .ordinal();
                    String resolutionLabel;
                    // Resolution ordinals 0 to 3 map to 720P, 1080P, 2K and 4K. Any other ordinal
                    // goes to WhenBranches.noMatch.
                    if (resolutionOrdinal != 0) {
                        if (resolutionOrdinal != 1) {
                            if (resolutionOrdinal != 2) {
                                if (resolutionOrdinal != 3) {
                                    WhenBranches.noMatch();
                                    return;
                                }
                                resolutionLabel = "4K";
                            } else {
                                resolutionLabel = "2K";
                            }
                        } else {
                            resolutionLabel = "1080P";
                        }
                    } else {
                        resolutionLabel = "720P";
                    }
                    TextStyle style = MaterialTheme.typography.labelMedium;
                    long color = ColorPalette2.primary;
                    Modifier2 labelModifier = PaddingKt.padEachDefaults(
                            boxScope.attachWith(defaultModifier, Alignments.centerEnd), 0.0F, 0.0F, 16.0F, 0.0F, 11);
                    Object rememberedSource = composer.rememberedValue();
                    InteractionSource interactionSource = (InteractionSource) (rememberedSource == empty
                            ? ComposeHelpers.createInteractionSource(composer)
                            : rememberedSource);
                    // The chip's click wrapper (byte 10) holds only onClick, so only onClick's
                    // slot causes a rebuild.
                    int resolutionChanged = clickBits == 256 ? 1 : 0;
                    Object rememberedClick = composer.rememberedValue();
                    if (resolutionChanged != 0 || rememberedClick == empty) {
                        rememberedClick = new ActionInvoker2(onClick, (byte) 10);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    // The chip has a circle surface background padded 12 and 6. 384 sets both bits
                    // of Text's slot 2, its colour, which is the constant primary.
                    TextKt2.Text(resolutionLabel,
                            PaddingKt.padSymmetric(BackgroundKt.withSolidBackground(
                                    ClickableKt.createInputNode(labelModifier, interactionSource, null, false, null,
                                            (Function0) rememberedClick, 28),
                                    ColorScheme3.surface, ShapeKt.circle()), 12.0F, 6.0F),
                            color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0,
                            65528);
                } else {
                    composer.startReplaceableGroup(-944377700);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            } else {
                composer.startReplaceableGroup(-786784204);
            }
            composer.endGroup(false);
            // Stream mode ordinal 0 shows the AR panel, ordinal 2 the host panel, and every other
            // ordinal the full BottomPanel. Each one sits in its own replaceable group.
            int streamOrdinal = ((StreamMode) ((SnapshotState) streamModeState).getValue()).ordinal();
            if (streamOrdinal != 0) {
                if (streamOrdinal != 2) {
                    composer.startReplaceableGroup(-778768100);
                    String statusText = (String) ((SnapshotState) state.statusText).getValue();
                    String helpText = (String) ((SnapshotState) helpTextState).getValue();
                    BottomBarState currentBarState = state.getBottomBarState();
                    String hintText = (String) ((SnapshotState) hintTextState).getValue();
                    boolean promptEnabled = (Boolean) ((SnapshotState) promptState).getValue();
                    boolean errorPanelVisible = (Boolean) ((SnapshotState) state.errorPanelVisible).getValue();
                    boolean recordEnabled = (Boolean) ((SnapshotState) recordEnabledState).getValue();
                    boolean recordButtonEnabled = (Boolean) ((SnapshotState) recordButtonState).getValue();
                    boolean recaptureEnabled = (Boolean) ((SnapshotState) recaptureState).getValue();
                    boolean previousScriptEnabled = (Boolean) ((SnapshotState) previousScriptState).getValue();
                    boolean nextScriptEnabled = (Boolean) ((SnapshotState) nextScriptState).getValue();
                    boolean toggleEnabled = (Boolean) ((SnapshotState) toggleEnabledState).getValue();
                    boolean toggleActive = (Boolean) ((SnapshotState) toggleActiveState).getValue();
                    // Each panel gets a ModeChangeListener over state and onClick with its own
                    // byte: 2 here, 1 for the host panel, 0 for the mode switch. Each is rebuilt
                    // when state or onClick changes.
                    int toggleChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                    Object remembered = composer.rememberedValue();
                    if (toggleChanged != 0 || remembered == empty) {
                        remembered = new ModeChangeListener(state, onClick, (byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    // hintText is passed as BottomPanel's title, promptEnabled as main and
                    // recordEnabled as isAR. << 18 moves onClick's slot to bits 25-27 (onAction),
                    // and << 3 moves onPanelPositioned's slot to dirty1 bits 19-21 (altLabelSlot).
                    BottomPanel(null, hintText, statusText, helpText, currentBarState, errorPanelVisible,
                            promptEnabled, (Function1) remembered, onClick, recordEnabled, recaptureEnabled,
                            recordButtonEnabled, previousScriptEnabled, nextScriptEnabled, toggleEnabled, toggleActive,
                            onPanelPositioned, composer, dirty << 18 & 0xe000000, dirty << 3 & 0x380000);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-779889153);
                    BottomBarState currentBarState = state.getBottomBarState();
                    String helpText = (String) ((SnapshotState) helpTextState).getValue();
                    String hintText = (String) ((SnapshotState) hintTextState).getValue();
                    boolean promptEnabled = (Boolean) ((SnapshotState) promptState).getValue();
                    boolean recordEnabled = (Boolean) ((SnapshotState) recordEnabledState).getValue();
                    boolean recordButtonEnabled = (Boolean) ((SnapshotState) recordButtonState).getValue();
                    boolean recaptureEnabled = (Boolean) ((SnapshotState) recaptureState).getValue();
                    boolean previousScriptEnabled = (Boolean) ((SnapshotState) previousScriptState).getValue();
                    boolean nextScriptEnabled = (Boolean) ((SnapshotState) nextScriptState).getValue();
                    boolean toggleActive = (Boolean) ((SnapshotState) toggleActiveState).getValue();
                    boolean toggleEnabled = (Boolean) ((SnapshotState) toggleEnabledState).getValue();
                    int toggleChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                    Object remembered = composer.rememberedValue();
                    if (toggleChanged != 0 || remembered == empty) {
                        remembered = new ModeChangeListener(state, onClick, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    // << 12 moves onClick's slot from bits 7-9 to bits 19-21, the slot of the
                    // seventh argument, where onClick is passed.
                    HostBottomPanelKt.HostBottomPanel(null, helpText, hintText, currentBarState, promptEnabled,
                            (Function1) remembered, onClick, recordEnabled, recaptureEnabled, recordButtonEnabled,
                            previousScriptEnabled, nextScriptEnabled, toggleActive, toggleEnabled, composer,
                            dirty << 12 & 0x380000);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(-780297330);
                Modifier2 arModifier = PaddingKt.padEachDefaults(defaultModifier, 0.0F, 0.0F, 0.0F, 68.0F, 7);
                BottomBarState currentBarState = state.getBottomBarState();
                // 0xe000 & dirty << 6 puts onClick's slot at bits 13-15, the slot of the fifth
                // argument. 6 fills the modifier slot in the same way the functions above do for a
                // modifier they don't compare.
                ArBottomPanelKt.ArBottomPanel(arModifier, (ArState) ((SnapshotState) state.arState).getValue(),
                        (Boolean) ((SnapshotState) state.arReady).getValue(), currentBarState, onClick, composer,
                        0xe000 & dirty << 6 | 6);
                composer.endGroup(false);
            }
            // Closes the gradient column node opened at the start of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CameraScreenRestart(modifier, state, onClick, onBeautyClick, onArClick,
                    onPanelPositioned, changed);
        }
    }

    /**
     * Row with 12-size primary text followed by a help icon in the same colour, shown only when
     * the text is non-empty. Items are 6 apart and vertically centred.
     */
    public static final void HelpLabel(int changed, Composer composer, Modifier2 modifier, String text) {
        composer.startRestartGroup(-451151783);
        int dirty;
        // modifier is slot 0 and text slot 1; each is compared only when the caller left its slot
        // zero.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(
                    new Arrangement2(6.0F, true, new SpacedAlignment((byte) 25)), Alignments.centerVertically,
                    composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier2 materialized = ComposedModifierKt.materialize(composer, modifier);
            NodeFactory factory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, localMap, ComposeNodeSetters.setDensity);
            ComposeUpdater.setIfEnabled(composer, keyHash, ComposeNodeSetters.setCompositionKey);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.setReset);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.setModifier);
            long fontSize = TextSizes.packInt(12);
            long color = ColorPalette2.primary;
            TextStyle style;
            style = new TextStyle(color, fontSize, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212);
            // dirty >> 3 & 0xe moves text's slot to Text's slot 0.
            TextKt2.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirty >> 3 & 0xe, 0, 65534);
            // An empty text still emits the Text call but swaps the icon for an empty group, so
            // both branches leave the same group shape.
            if (text.length() > 0) {
                composer.startReplaceableGroup(-1170396205);
                LabelTextKt.LabelText(VectorIconsKt.loadIcon(R.drawable.ic_help, 54, composer), null, null, color,
                        composer, 3120, 4);
            } else {
                composer.startReplaceableGroup(-1199770875);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HelpLabelRestart(changed, modifier, text);
        }
    }

    /**
     * The same 64-unit filled circle as CircleActionButton, but with CircleContentLambda byte 1
     * over active and enabled. Here enabled is passed directly as the button's enabled flag and
     * modifier is always used.
     */
    public static final void ToggleCircleButton(int changed, Composer composer, Modifier2 modifier, Function0 onClick,
            boolean enabled, boolean active) {
        composer.startRestartGroup(-545609357);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(active) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Flags: >> 9 moves onClick from bits 10-12 to slot 0, and << 3 moves enabled from
            // slot 1 to slot 2, filledButton's enabled slot.
            CircleActionButtonHelperKt.filledButton(onClick, SizeKt.size(modifier, 64.0F), enabled,
                    ComposableLambdas.rememberDelayedState(-556524529,
                            new CircleContentLambda(active, enabled, (byte) 1), composer),
                    composer, dirty >> 9 & 0xe | 0x6000 | dirty << 3 & 0x380, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScriptButtonRestart(modifier, enabled, active, onClick, changed, (byte) 3);
        }
    }

    /**
     * Left to subclasses; none of the static composables in this class call it.
     */
    public abstract int transform(int value);
}
