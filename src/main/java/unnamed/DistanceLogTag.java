/*
 * Composable screens and widgets for a teleprompter: script lists that scroll to or match a target
 * line, a project settings dialog, a settings panel with usage-limit handling, and the main screen
 * that wires view models to them. Every composable follows one runtime protocol. It opens a
 * restart group and folds per-parameter change flags into dirty masks. It runs its body only when
 * some parameter changed, and caches lambdas and state in remembered slots keyed on those flags.
 * Finally it registers a restart block that re-invokes it with the same arguments. SettingsPanel
 * and SettingsDropdown compose the smaller buttons and lists defined here, and stopMatching is
 * plain code that ends a matching session on the view model.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.foundation.network.response.AppFeatureType;
import com.rennovel.foundation.network.response.AsrModelType;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.ToolboxTeleprompterSettings;
import com.rennovel.vlogger.android.entity.ScriptPromptSettings;
import com.rennovel.vlogger.android.entity.TeleprompterSettings;
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

/**
 * Every member is static, so the abstract modifier serves only to keep the class from being
 * instantiated.
 */
public abstract class DistanceLogTag {

    /**
     * Category passed to Logs.debug by stopMatching; it is the only log category this class uses.
     */
    public static final LogCategory category = LogCategory.App;

    /**
     * Script list that follows targetLine by itself. It remembers a pending target, an active
     * line, a pressed line and a user-scrolling flag, launches a reset effect and an auto-scroll
     * effect, and hands everything to ScriptLists.ScriptList. changed covers parameters 0-9 and
     * changed1 covers parameters 10-13. In defaults, bit 0 marks an omitted modifier, 0x80
     * allowClick, 0x100 smoothScroll, 0x200 lineSpacing and 0x2000 itemOverlay; omitted values
     * become EmptyElement, true, false, 0 and the shared default overlay.
     */
    public static final void ScrollingScriptList(ContextElement modifier, List items, int selectedIndex, long runTimeMs,
            float lineWidth, boolean enabled, int targetLine, boolean allowClick, boolean smoothScroll,
            float lineSpacing, Function2 onItemClick, Function1 onTargetReached, Function1 onScrollChanged,
            Function4 itemOverlay, Composer composer, int changed, int changed1, int defaults) {
        // The integer is this group's key and must stay the same between compositions so the
        // composer can match this call's slots. Every path through the method reaches
        // endRestartGroup below, which balances this start.
        composer.startRestartGroup(520638822);
        int modifierDefault = defaults & 1;
        int dirty;
        // Each parameter owns a three-bit slot; slot k starts at bit 3k+1, and bit 0 is left for
        // forced recomposition. In slot-0 terms, 2 means unchanged, 4 changed and 6 a defaulted,
        // fixed value. A defaulted modifier is marked 6 without asking the composer.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (bits 4-6, mask 0x30 for the caller's bits) is items: 32 if changed, 16 if not.
        // Each later parameter repeats this pattern with both values shifted left three more bits.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(selectedIndex) ? 256 : 128;
        }
        // Reused below as itemOverlay's 'unchanged' value, because slot 3 of either mask places
        // value 2 at bit 10, which is 1024.
        int unchangedBit = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(runTimeMs) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(lineWidth) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInt(targetLine) ? 1048576 : 524288;
        }
        // allowClick is parameter 7, so its default flag is bit 7 of defaults and its slot is bits
        // 22-24. 0xc00000 writes 6 there, so a defaulted value is never compared.
        int allowClickDefault = defaults & 0x80;
        if (allowClickDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(allowClick) ? 8388608 : 4194304;
        }
        int smoothScrollDefault = defaults & 0x100;
        if (smoothScrollDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(smoothScroll) ? 67108864 : 33554432;
        }
        int lineSpacingDefault = defaults & 0x200;
        if (lineSpacingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedFloat(lineSpacing) ? 536870912 : 268435456;
        }
        // dirty1 restarts the slot numbering for the four callbacks, so onItemClick sits at bits
        // 1-3, onTargetReached at 4-6, onScrollChanged at 7-9 and itemOverlay at 10-12.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onItemClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onTargetReached) ? 32 : 16;
        }
        int dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(onScrollChanged) ? 256 : 128) : dirty1;
        // itemOverlay is parameter 13, so its default flag is bit 13 (0x2000). Its slot is slot 3
        // of the second mask (0xc00).
        int overlayDefault = defaults & 0x2000;
        if (overlayDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(itemOverlay) ? 2048 : unchangedBit;
        }
        Function4 overlay;
        ContextElement actualModifier;
        // The body is skipped only when bit 0 is clear and every slot's 'same' bit is set.
        // 0x12492493 keeps bit 0 plus bit 3k+1 of slots 0-9, and 306783378 is 0x12492492, the
        // pattern where all of them read unchanged. dirty2 is tested the same way with 0x493
        // against 1170 (0x492). A defaulted slot reads 6, whose 'same' bit is set, so it counts as
        // unchanged; a slot holding 4 forces the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            // Defaults are substituted only on this branch. The skip branch keeps the raw
            // arguments, so the restart block re-passes them together with the original defaults
            // mask.
            if (modifierDefault != 0) {
                actualModifier = EmptyElement.INSTANCE;
            } else {
                actualModifier = modifier;
            }
            if (allowClickDefault != 0) {
                allowClick = true;
            }
            if (smoothScrollDefault != 0) {
                smoothScroll = false;
            }
            if (lineSpacingDefault != 0) {
                lineSpacing = 0.0F;
            }
            if (overlayDefault != 0) {
                overlay = DistanceLogSingletons.defaultItemOverlay;
            } else {
                overlay = itemOverlay;
            }
            // The list scroll state and the remembered slots that follow are read in a fixed order
            // on every run. The composer pairs slots by position, so these reads must not be
            // reordered or made conditional.
            ScrollListState listState = ScrollStates.rememberListState(6, 0, composer);
            // rememberedValue returns ComposerDefaults.EMPTY only when this slot has never been
            // filled. Only then is a new holder created and stored, so later recompositions get
            // the same object back.
            Object remembered = composer.rememberedValue();
            boolean noKeyChange = false;
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(remembered);
            }
            // Initial values: pendingTarget null, activeLine 0, pressedLine -1 for no press,
            // userScrolling false.
            MutableState pendingTarget = (MutableState) remembered;
            Object rememberedActive = composer.rememberedValue();
            if (rememberedActive == empty) {
                rememberedActive = androidx.compose.runtime.e.b(0);
                composer.updateRememberedValue(rememberedActive);
            }
            IntState activeLine = (IntState) rememberedActive;
            Object rememberedPressed = composer.rememberedValue();
            if (rememberedPressed == empty) {
                rememberedPressed = androidx.compose.runtime.e.b(-1);
                composer.updateRememberedValue(rememberedPressed);
            }
            IntState pressedLine = (IntState) rememberedPressed;
            Object rememberedScrolling = composer.rememberedValue();
            if (rememberedScrolling == empty) {
                rememberedScrolling = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(rememberedScrolling);
            }
            MutableState userScrolling = (MutableState) rememberedScrolling;
            // listVersion is recreated at 0 whenever composer.changed(items) reports a different
            // list. Every later remember keyed on composer.changed(listVersion) then rebuilds its
            // object as well.
            boolean itemsChanged = composer.changed(items);
            Object rememberedVersion = composer.rememberedValue();
            if (itemsChanged || rememberedVersion == empty) {
                rememberedVersion = androidx.compose.runtime.e.b(0);
                composer.updateRememberedValue(rememberedVersion);
            }
            IntState listVersion = (IntState) rememberedVersion;
            // The counter's current value keys the reset effect, so the effect relaunches when the
            // value changes, not only when the holder is replaced.
            Integer listVersionKey = listVersion.getIntValue();
            boolean versionChanged = composer.changed(listVersion);
            Object rememberedReset = composer.rememberedValue();
            // The reset effect is rebuilt along with a new listVersion holder, so it never keeps a
            // reference to a replaced counter.
            if (versionChanged || rememberedReset == empty) {
                rememberedReset = new ScrollIndexEffect(listVersion, activeLine, null);
                composer.updateRememberedValue(rememberedReset);
            }
            Effects.launchEffect(composer, listVersionKey, (Function2) rememberedReset);
            Integer targetKey = targetLine;
            int targetBits = dirty & 0x380000;
            // targetBits == 1048576 means targetLine's slot (bits 19-21) holds 4, changed. (dirty2
            // & 0x70) == 32 is the same test for onTargetReached. The non-short-circuit | runs
            // every composer.changed call on each pass, which keeps the sequence of checks
            // identical.
            boolean scrollKeysChanged = targetBits == 1048576 | (dirty2 & 0x70) == 32 | composer.changed(listState);
            // smoothBits == 67108864 means smoothScroll's slot (bits 25-27) holds 4. A defaulted
            // smoothScroll reads 6 and never counts as changed.
            int smoothBits = dirty & 0xe000000;
            boolean autoScrollChanged = smoothBits == 67108864 | scrollKeysChanged | composer.changed(listVersion);
            Object rememberedAutoScroll = composer.rememberedValue();
            if (autoScrollChanged || rememberedAutoScroll == empty) {
                // The effect captures targetLine, onTargetReached, the list state, smoothScroll
                // and all four remembered holders plus listVersion. It is rebuilt when any of
                // these inputs changes and relaunched whenever targetLine changes, because
                // targetKey is the effect's key.
                rememberedAutoScroll = new AutoScrollEffect(targetLine, onTargetReached, listState, smoothScroll,
                        pendingTarget, pressedLine, userScrolling, listVersion, activeLine, null);
                composer.updateRememberedValue(rememberedAutoScroll);
            }
            Effects.launchEffect(composer, targetKey, (Function2) rememberedAutoScroll);
            // fillMaxSize is appended after the caller's modifier, so the caller's own modifiers
            // apply first.
            ContextElement listModifier = actualModifier.then(Sizes.fillMaxSizeElement);
            // Reading both int states during composition subscribes this scope to them, so a press
            // or an active-line change recomposes the list.
            int pressedValue = pressedLine.getIntValue();
            int activeValue = activeLine.getIntValue();
            // Tests the slots of allowClick (bits 22-24), smoothScroll and onItemClick (dirty2
            // bits 1-3) for the value 4. These are the click handler's captured parameters; the
            // three holders it also captures are stable remembered objects.
            int clickKeysChanged = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | (smoothBits == 67108864 ? 1 : 0)
                    | ((dirty2 & 0xe) == 4 ? 1 : 0);
            Object rememberedClick = composer.rememberedValue();
            if (clickKeysChanged != 0 || rememberedClick == empty) {
                rememberedClick = new ItemClickHandler(allowClick, smoothScroll, onItemClick, activeLine, pressedLine,
                        userScrolling);
                composer.updateRememberedValue(rememberedClick);
            }
            Function3 clickHandler = (Function3) rememberedClick;
            // noKeyChange is always false, so this rebuilds only when targetLine's slot reports a
            // change or when listVersion is replaced.
            boolean indexKeysChanged = (targetBits == 1048576 ? true : noKeyChange) | composer.changed(listVersion);
            Object rememberedIndex = composer.rememberedValue();
            if (indexKeysChanged || rememberedIndex == empty) {
                rememberedIndex = new ScrollCallback(targetLine, pendingTarget, activeLine, listVersion, (byte) 6);
                composer.updateRememberedValue(rememberedIndex);
            }
            Function1 indexHandler = (Function1) rememberedIndex;
            // ScriptList takes its parameters in different positions, so each slot is moved by a
            // multiple of three bits. items goes from slot 1 to slot 2 via << 3 & 0x380.
            // selectedIndex goes from slot 2 (bits 7-9) to slot 5 via << 9, masked by 0x70000.
            // runTimeMs, lineWidth and enabled shift the same way to slots 6-8. lineSpacing stays
            // in slot 9 (0x70000000). In the second mask, onScrollChanged moves from slot 2 to
            // slot 1 (>> 3 & 0x70) and itemOverlay keeps slot 3 (0x1c00).
            int shifted = dirty << 9;
            ScriptLists.ScriptList(listModifier, listState, items, activeValue, pressedValue, selectedIndex, runTimeMs,
                    lineWidth, enabled, lineSpacing, clickHandler, onScrollChanged, indexHandler, overlay, composer,
                    dirty << 3 & 0x380 | 0x70000 & shifted | shifted & 0x380000 | shifted & 0x1c00000
                    | shifted & 0xe000000 | 0x70000000 & dirty, dirty2 >> 3 & 0x70 | dirty2 & 0x1c00, 0);
        } else {
            // skipToGroupEnd keeps everything this group emitted last time. The raw modifier and
            // overlay are kept for the restart block.
            composer.skipToGroupEnd();
            actualModifier = modifier;
            overlay = itemOverlay;
        }
        // A null result means no restart scope was recorded. Otherwise the block re-invokes this
        // function with the original arguments and masks, so a state-driven recomposition repeats
        // the same call.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScrollingScriptListRestart(actualModifier, items, selectedIndex, runTimeMs, lineWidth,
                    enabled, targetLine, allowClick, smoothScroll, lineSpacing, onItemClick, onTargetReached,
                    onScrollChanged, overlay, changed, changed1, defaults);
        }
    }

    /**
     * Settings dialog filling a Surface of ColorValue.Color2. It looks up the back dispatcher,
     * maps the view model's teleprompter settings flow through a remembered mapper and collects it
     * with an initial value of DEFAULT_MODEL_TYPE == AsrModelType.Reverb. It also derives a state
     * from selectedSpeedIndex, then renders ProjectSettingsBody with all arguments and both
     * states. It has no defaults mask, so every argument is compared on each call.
     */
    public static final void ProjectSettingsDialog(boolean isDialogVisible, UsageViewModel usageViewModel,
            int selectedSpeedIndex, boolean isTopScroll, boolean hasSubtitle, ProjectLanguage language,
            TeleprompterViewModel viewModel, androidx.fragment.app.u fragmentActivity, Function0 onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(816688241);
        // Each parameter is compared through the composer on every call, and the 2-or-4 result is
        // ORed into the caller's flags. The language enum is compared by its ordinal.
        int dirty = changed | (composer.changedBoolean(isDialogVisible) ? 4 : 2)
                | (composer.changedInstance(usageViewModel) ? 32 : 16)
                | (composer.changedInt(selectedSpeedIndex) ? 256 : 128)
                | (composer.changedBoolean(isTopScroll) ? 2048 : 1024)
                | (composer.changedBoolean(hasSubtitle) ? 16384 : 8192)
                | (composer.changedInt(language.ordinal()) ? 131072 : 65536)
                | (composer.changedInstance(viewModel) ? 1048576 : 524288)
                | (composer.changedInstance(fragmentActivity) ? 8388608 : 4194304)
                | (composer.changedInstance(onDismiss) ? 67108864 : 33554432);
        // 0x2492493 covers bit 0 and the 'same' bits of slots 0-8, one for each of the nine
        // parameters. 38347922 is 0x2492492, the pattern where every slot reads unchanged.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            BackDispatcherOwner backOwner = LocalBackDispatcherOwner.current(composer);
            // When no back dispatcher owner is provided, ProjectSettingsBody receives a null
            // dispatcher.
            BackDispatcher backDispatcher = backOwner != null ? backOwner.getOnBackPressedDispatcher() : null;
            StateSource settingsFlow = viewModel.teleprompterSettingsFlow;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                // The mapper is remembered once with no keys, so StateMapper.map receives the same
                // function instance on every recomposition.
                remembered = new SwitchFunction2((byte) 8);
                composer.updateRememberedValue(remembered);
            }
            MappedFlow reverbFlow = StateMapper.map(settingsFlow, (Function1) remembered);
            MutableState reverbState = SnapshotStateUtils.collectAsStateOf(reverbFlow,
                    TeleprompterSettings.DEFAULT_MODEL_TYPE == AsrModelType.Reverb, composer, 48);
            // selectedSpeedIndex is slot 2 (bits 7-9); the value 256 there means the composer
            // reported it changed.
            int speedChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedSpeed = composer.rememberedValue();
            if (speedChanged != 0 || rememberedSpeed == empty) {
                // The derived state captures selectedSpeedIndex by value, so it is recreated
                // whenever the index changes. Otherwise it would keep returning results for the
                // old index.
                rememberedSpeed = SnapshotState3.derivedStateOf(new IndexSupplier((byte) 2, selectedSpeedIndex));
                composer.updateRememberedValue(rememberedSpeed);
            }
            ValueProvider3 speedState = (ValueProvider3) rememberedSpeed;
            // The body is wrapped in a composable lambda with a fixed key, so its contents live in
            // their own group under the Surface. It receives the dispatcher, every argument, and
            // the reverb and speed states.
            SurfacesKt.Surface(null, ColorValue.Color2, 0L, 0.0F, null,
                    ComposableLambdas.composableLambda(857463458,
                            new ProjectSettingsBody(backDispatcher, isDialogVisible, usageViewModel, isTopScroll,
                                    selectedSpeedIndex, language, hasSubtitle, reverbState, viewModel,
                                    fragmentActivity, onDismiss, speedState),
                            composer),
                    composer, 199728);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProjectSettingsContent(isDialogVisible, usageViewModel, selectedSpeedIndex, isTopScroll,
                    hasSubtitle, language, viewModel, fragmentActivity, onDismiss, changed);
        }
    }

    /**
     * Column holding a centered Box of action buttons and, when conditions allow, a usage-limit
     * button. It collects user type, daily usage count and popup info from usageViewModel,
     * remembers a paywall action and a start action, and registers an activity-result launcher.
     * ConfirmDialog is shown while a remembered flag is true. The Box shows WideActionButton when
     * isTopScroll is set, else RoundActionButton when showHeader is set, else
     * RoundSecondaryButton; a CornerIconButton sits at its top end when isDropdown is set.
     */
    public static final void SettingsPanel(ContextElement modifier, Activity activity,
            androidx.fragment.app.u fragmentActivity, UsageViewModel usageViewModel, boolean isVip,
            boolean isTopScroll, boolean showHeader, boolean isDropdown, Function0 onTopNavClick,
            Function0 onSubtitleClick, Function0 onBottomNavClick, Function0 onExitClick, Function0 onCloseClick,
            Composer composer, int changed) {
        composer.startRestartGroup(196911676);
        // Ten parameters fill slots 0-9 of dirty. The last three callbacks need dirty1, whose
        // slots start again at bit 1.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(activity) ? 32 : 16)
                | (composer.changedInstance(fragmentActivity) ? 256 : 128)
                | (composer.changedInstance(usageViewModel) ? 2048 : 1024)
                | (composer.changedBoolean(isVip) ? 16384 : 8192)
                | (composer.changedBoolean(isTopScroll) ? 131072 : 65536)
                | (composer.changedBoolean(showHeader) ? 1048576 : 524288)
                | (composer.changedBoolean(isDropdown) ? 8388608 : 4194304)
                | (composer.changedInstance(onTopNavClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onSubtitleClick) ? 536870912 : 268435456);
        // dirty1 is built from fresh comparisons alone, since the function receives only one
        // caller mask.
        int dirty1 = (composer.changedInstance(onBottomNavClick) ? 4 : 2)
                | (composer.changedInstance(onExitClick) ? 32 : 16)
                | (composer.changedInstance(onCloseClick) ? 256 : 128);
        // 0x93 against 146 (0x92) checks that dirty1's three slots all read unchanged. Either mask
        // showing a change runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            ValueProvider3 userTypeState = SnapshotStateUtils.collectAsStateOf(usageViewModel.userType, UserType.FREE,
                    composer, 48);
            MutableState usageCountState = SnapshotStateUtils.collectAsStateOf(usageViewModel.dailyUsageCount, 0,
                    composer, 48);
            ValueProvider3 popupState = SnapshotStateUtils.observeAsStateOf(usageViewModel.popupInfo, composer);
            // The paywall action is rebuilt when the activity, either view-model reference, the
            // three collected states or the fragment activity change.
            boolean paywallKeysChanged = composer.changedInstance(activity) | composer.changed(userTypeState)
                    | composer.changedInstance(usageViewModel) | composer.changed(usageCountState)
                    | composer.changed(popupState) | composer.changedInstance(fragmentActivity);
            Object rememberedPaywall = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (paywallKeysChanged || rememberedPaywall == empty) {
                rememberedPaywall = new ActivityAction(activity, usageViewModel, fragmentActivity, userTypeState,
                        usageCountState, popupState, (byte) 12);
                composer.updateRememberedValue(rememberedPaywall);
            }
            Function0 showPaywall = (Function0) rememberedPaywall;
            Object rememberedDialog = composer.rememberedValue();
            if (rememberedDialog == empty) {
                rememberedDialog = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialog);
            }
            MutableState showConfirmDialog = (MutableState) rememberedDialog;
            // isVip is slot 4 (bits 13-15), and 16384 there means changed. vipBits is reused below
            // for the start button's keys.
            int vipBits = dirty & 0xe000;
            int vipChanged = vipBits == 16384 ? 1 : 0;
            Object rememberedStart = composer.rememberedValue();
            // Only a change to isVip rebuilds the start action. Its other captured values are the
            // ones current when it was created.
            if (vipChanged != 0 || rememberedStart == empty) {
                rememberedStart = new TeleprompterStartAction(isVip, activity, usageViewModel, fragmentActivity,
                        showPaywall, onTopNavClick, usageCountState, showConfirmDialog);
                composer.updateRememberedValue(rememberedStart);
            }
            Function0 startAction = (Function0) rememberedStart;
            // A new ResultContract is built on each composition. The result handler passed with it
            // is remembered and rebuilt when startAction, activity or fragmentActivity change.
            ResultContract contract = new ResultContract((byte) 4);
            boolean resultKeysChanged = composer.changed(startAction) | composer.changedInstance(activity)
                    | composer.changedInstance(fragmentActivity);
            Object rememberedResult = composer.rememberedValue();
            if (resultKeysChanged || rememberedResult == empty) {
                rememberedResult = new LaunchResultHandler(startAction, activity, fragmentActivity, (byte) 4);
                composer.updateRememberedValue(rememberedResult);
            }
            ResultLauncher launcher = ResultLaunchers.rememberLauncher(contract, (Function1) rememberedResult, composer,
                    0);
            // With the flag set, a replace group holds the dialog. The else branch opens an empty
            // group under another key, so the composer.end(false) after the if always closes
            // exactly one group.
            if ((Boolean) showConfirmDialog.getValue()) {
                composer.startReplaceGroup(-726439777);
                // onTopNavClick is slot 8 (bits 25-27); 67108864 there means changed.
                int topNavChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                Object rememberedConfirm = composer.rememberedValue();
                if (topNavChanged != 0 || rememberedConfirm == empty) {
                    // Both dialog callbacks receive the showConfirmDialog holder. The
                    // onTopNavClick wrapper becomes the dismiss request and the onCloseClick
                    // wrapper becomes the button action.
                    rememberedConfirm = new DialogAction(onTopNavClick, showConfirmDialog, (byte) 11);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onDialogDismiss = (Function0) rememberedConfirm;
                // onCloseClick is slot 2 of dirty1 (bits 7-9); 256 there means changed.
                int closeChanged = (dirty1 & 0x380) == 256 ? 1 : 0;
                Object rememberedClose = composer.rememberedValue();
                if (closeChanged != 0 || rememberedClose == empty) {
                    rememberedClose = new DialogAction(onCloseClick, showConfirmDialog, (byte) 12);
                    composer.updateRememberedValue(rememberedClose);
                }
                ConfirmDialog(onDialogDismiss, (Function0) rememberedClose, composer, 0);
            } else {
                composer.startReplaceGroup(-762076602);
            }
            composer.end(false);
            // Inline Column: the measure policy, composite key hash, composition-local map and
            // materialized modifier are computed first. Then a reusable node is opened, and each
            // property is pushed through an updater. The order of these steps must stay fixed
            // because each updater uses the next slot.
            HorizontalAlign centered = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centered, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ContextElement columnModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            // inserting is true on the first composition of this node, so createNode builds it
            // through the factory. Afterwards useNode reuses the existing node.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updaters.update(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Updaters.update(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            Updaters.updateKeyHash(composer, keyHashValue, setKeyHash);
            NodeAction applyOnAttach = NodeSetters.applyOnAttach;
            Updaters.applyInit(composer, applyOnAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.update(composer, columnModifier, setModifier);
            EmptyElement emptyElement = EmptyElement.INSTANCE;
            ContextElement fullWidth = Sizes.fillMaxWidth(emptyElement, 1.0F);
            UserType userType = (UserType) userTypeState.getValue();
            UserType vipType = UserType.VIP;
            // Bottom padding is 0 when the user is not VIP and isTopScroll is set, which is the
            // case where the usage-limit button may follow; otherwise it is 12. Example: a FREE
            // user with isTopScroll true gets 0, and a VIP user always gets 12.
            ContextElement boxModifier = Paddings.padding(fullWidth, 0.0F, 0.0F, 0.0F,
                    userType != vipType && isTopScroll ? 0.0F : 12.0F, 7);
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentCompositionLocalMap();
            ContextElement boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, boxPolicy, setMeasurePolicy);
            Updaters.update(composer, boxLocalMap, setLocalMap);
            // One call performs both the key-hash update and the attach-time initialization that
            // the Column performed separately.
            NodeHelpers.updateKeyHashAndInit(boxKeyHash, composer, setKeyHash, composer, applyOnAttach);
            Updaters.update(composer, boxMaterialized, setModifier);
            if (isTopScroll) {
                composer.startReplaceGroup(-980460331);
                // vipBits == 16384 repeats the isVip change test. The click action is also rebuilt
                // when the activity, the fragment activity, the launcher or startAction change.
                boolean startKeysChanged = vipBits == 16384 | composer.changedInstance(activity)
                        | composer.changedInstance(fragmentActivity) | composer.changedInstance(launcher)
                        | composer.changed(startAction);
                Object rememberedWide = composer.rememberedValue();
                if (startKeysChanged || rememberedWide == empty) {
                    StartClickAction startClick = new StartClickAction((byte) 2, activity, fragmentActivity, launcher,
                            startAction, isVip);
                    composer.updateRememberedValue(startClick);
                    rememberedWide = startClick;
                }
                WideActionButton(0, composer, null, (Function0) rememberedWide);
                composer.end(false);
            } else if (showHeader) {
                composer.startReplaceGroup(-979964393);
                // onSubtitleClick is slot 9 (bits 28-30); 536870912 there means changed.
                int subtitleChanged = (dirty & 0x70000000) == 536870912 ? 1 : 0;
                Object rememberedSubtitle = composer.rememberedValue();
                if (subtitleChanged != 0 || rememberedSubtitle == empty) {
                    rememberedSubtitle = new ClickForwarder(onSubtitleClick, (byte) 14);
                    composer.updateRememberedValue(rememberedSubtitle);
                }
                RoundActionButton(0, composer, null, (Function0) rememberedSubtitle);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-979852452);
                // onBottomNavClick is slot 0 of dirty1; 4 means changed.
                int bottomNavChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
                Object rememberedBottomNav = composer.rememberedValue();
                if (bottomNavChanged != 0 || rememberedBottomNav == empty) {
                    rememberedBottomNav = new ClickForwarder(onBottomNavClick, (byte) 15);
                    composer.updateRememberedValue(rememberedBottomNav);
                }
                RoundSecondaryButton(0, composer, null, (Function0) rememberedBottomNav);
                composer.end(false);
            }
            // The corner button is aligned top-end inside the Box with 24 of end padding, so it
            // overlays the main button rather than shifting it.
            if (isDropdown) {
                composer.startReplaceGroup(-979686850);
                ContextElement endPadding = Paddings.padding(emptyElement, 0.0F, 0.0F, 24.0F, 0.0F, 11);
                BoxAlign topEnd = Alignments.topEnd;
                ContextElement alignedModifier = BoxScopeImpl.INSTANCE.align(endPadding, topEnd);
                // onExitClick is slot 1 of dirty1 (bits 4-6); 32 means changed.
                int exitChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
                Object rememberedExit = composer.rememberedValue();
                if (exitChanged != 0 || rememberedExit == empty) {
                    rememberedExit = new ClickForwarder(onExitClick, (byte) 16);
                    composer.updateRememberedValue(rememberedExit);
                }
                CornerIconButton(0, composer, alignedModifier, (Function0) rememberedExit);
            } else {
                composer.startReplaceGroup(-1016825470);
            }
            // Closes the dropdown replace group; end(true) then closes the Box node.
            composer.end(false);
            composer.end(true);
            // The limit button appears only when the user type is not VIP, isTopScroll is set and
            // the isVip argument is true. The argument and the collected user type are separate
            // inputs and may disagree.
            if ((UserType) userTypeState.getValue() != vipType && isTopScroll && isVip) {
                composer.startReplaceGroup(1661283693);
                UserType currentType = (UserType) userTypeState.getValue();
                int usageCount = ((Number) usageCountState.getValue()).intValue();
                boolean limitReached = UsageViewModel.isLimitReached();
                PopupInfo popup = (PopupInfo) popupState.getValue();
                String popupText;
                // The text falls back to an empty string when there is no popup or the popup has
                // no text, so the button never receives null.
                if (popup == null || (popupText = popup.text) == null) {
                    popupText = "";
                }
                boolean paywallChanged = composer.changed(showPaywall);
                Object rememberedUpgrade = composer.rememberedValue();
                if (paywallChanged || rememberedUpgrade == empty) {
                    rememberedUpgrade = new ClickForwarder(showPaywall, (byte) 17);
                    composer.updateRememberedValue(rememberedUpgrade);
                }
                // dirty & 0x70 forwards activity's slot. activity is parameter 1 both here and in
                // UsageLimitButton, so no shift is needed.
                UsageLimitButton(null, activity, currentType, usageCount, limitReached, popupText,
                        (Function0) rememberedUpgrade, composer, dirty & 0x70);
            } else {
                composer.startReplaceGroup(1623808444);
            }
            // Closes the limit-button replace group; end(true) then closes the Column node opened
            // above.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsPanelRestart(modifier, activity, fragmentActivity, usageViewModel, isVip,
                    isTopScroll, showHeader, isDropdown, onTopNavClick, onSubtitleClick, onBottomNavClick, onExitClick,
                    onCloseClick, changed);
        }
    }

    /**
     * Root teleprompter screen. It obtains the three view models, reads orientation and the
     * aligner_language intent extra, and collects many flows into states. It launches effects
     * keyed on duration, on line count with completion, on daily usage with playing, and on
     * language, then observes the lifecycle and intercepts back presses. The layout is a Column in
     * portrait with the capture pane 37% of screen height and the settings pane 396 high,
     * otherwise a Row with them 300 and 360 wide. The main content takes the remaining space in
     * both.
     */
    public static final void TeleprompterScreen(ContextElement modifier, long duration,
            androidx.fragment.app.u fragmentActivity, TeleprompterViewModel viewModel, UsageViewModel usageViewModel,
            ComponentCaptureViewModel componentCaptureViewModel, Composer composer, int changed) {
        // Change flags handed to the pane lambdas (54 for the side panes, 48 for the main
        // content). zero is the shared initial value for integer flows.
        Integer sheetFlags = 54;
        Integer contentFlags = 48;
        Integer zero = 0;
        composer.startRestartGroup(627182856);
        // modifier's slot is fixed at 6, and 0x12400 fixes slots 3-5, the three view models, at 2
        // (unchanged). Only duration and fragmentActivity are actually compared.
        int dirty = changed | 6 | (composer.changedLong(duration) ? 32 : 16)
                | (composer.changedInstance(fragmentActivity) ? 256 : 128) | 0x12400;
        ComponentCaptureViewModel resultCapture;
        UsageViewModel resultUsage;
        ContextElement resultModifier;
        TeleprompterViewModel resultViewModel;
        // 0x12493 keeps bit 0 and the 'same' bits of slots 0-5; 74898 is 0x12492, where all six
        // read unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // startDefaults and endDefaults bracket default resolution. When bit 0 of changed is
            // set and the composer reports defaults still valid, resolution is skipped and the
            // passed arguments are used as they are.
            composer.startDefaults();
            ContextElement emptyModifier = EmptyElement.INSTANCE;
            ComponentCaptureViewModel captureModel;
            TeleprompterViewModel teleprompterModel;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resultModifier = modifier;
                teleprompterModel = viewModel;
                resultUsage = usageViewModel;
                captureModel = componentCaptureViewModel;
            } else {
                // Each view model looks up the current store owner on its own. If there is none,
                // Errors.fail is called with the message and the method returns at once.
                StoreOwner owner = LocalStoreOwner.current(composer);
                if (owner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The owner's default creation extras are used when it provides a default factory;
                // otherwise empty extras are used.
                CreationExtrasInfo extras = owner instanceof DefaultFactoryOwner
                        ? ((DefaultFactoryOwner) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                teleprompterModel = (TeleprompterViewModel) ViewModels.viewModel(
                        Reflection.getOrCreateKotlinClass(TeleprompterViewModel.class), owner, null, extras, composer);
                StoreOwner usageOwner = LocalStoreOwner.current(composer);
                if (usageOwner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtrasInfo usageExtras = usageOwner instanceof DefaultFactoryOwner
                        ? ((DefaultFactoryOwner) usageOwner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                resultUsage = (UsageViewModel) ViewModels.viewModel(
                        Reflection.getOrCreateKotlinClass(UsageViewModel.class), usageOwner, null, usageExtras,
                        composer);
                StoreOwner captureOwner = LocalStoreOwner.current(composer);
                if (captureOwner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtrasInfo captureExtras = captureOwner instanceof DefaultFactoryOwner
                        ? ((DefaultFactoryOwner) captureOwner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                captureModel = (ComponentCaptureViewModel) ViewModels.viewModel(
                        Reflection.getOrCreateKotlinClass(ComponentCaptureViewModel.class), captureOwner, null,
                        captureExtras, composer);
                // On this branch the passed modifier is replaced by EmptyElement, consistent with
                // its slot being fixed as a default.
                resultModifier = emptyModifier;
            }
            composer.endDefaults();
            ProvidedLocal localConfiguration = AndroidCompositionLocals_androidKt.a;
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Any other value, including
            // undefined, takes the Row layout.
            boolean portrait = ((Configuration) composer.consume(localConfiguration)).orientation == 1;
            Object context = composer.consume(AndroidCompositionLocals_androidKt.b);
            // The local context is cast directly to Activity, so this screen has to be hosted with
            // an Activity as its context.
            Activity activity = (Activity) context;
            // A missing extra yields null, and that null is written into the view model's state.
            // The write happens on every composition of this body.
            String alignerLanguage = activity.getIntent().getStringExtra("aligner_language");
            ((SnapshotMutableState) teleprompterModel.alignerLanguage).setValue(alignerLanguage);
            StateSource playbackFlow = teleprompterModel.playbackStateFlow;
            StateSource promptSettingsFlow = teleprompterModel.scriptPromptSettingsFlow;
            LifecycleHolder lifecycleOwner = (LifecycleHolder) composer.consume(LocalLifecycleOwner.current);
            Configuration configuration = (Configuration) composer.consume(localConfiguration);
            Object rememberedDuration = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedDuration == empty) {
                // Duration is copied in only when the slot is first filled, so later duration
                // arguments do not reach durationState. The holder is also passed to the settings
                // handler, the duration effect and the capture pane.
                rememberedDuration = androidx.compose.runtime.e.e(duration);
                composer.updateRememberedValue(rememberedDuration);
            }
            MutableState durationState = (MutableState) rememberedDuration;
            MutableState scriptState = SnapshotStateUtils.observeAsStateOf(teleprompterModel.scriptState, composer);
            MutableState progressState = FlowStates.collectAsState(teleprompterModel.progressFlow, composer);
            // The current line starts at -1, meaning no line, until the flow emits; highlight
            // starts at 0.
            MutableState currentLineState = SnapshotStateUtils.collectAsStateOf(teleprompterModel.currentLineIndex, -1,
                    composer, 48);
            MutableState highlightState = FlowStates.collectAsStateWithDefault(teleprompterModel.highlightFlow, zero,
                    null, composer, 48, 2);
            StateSource settingsFlow = teleprompterModel.teleprompterSettingsFlow;
            // Each mapper is remembered once with no keys. StateMapper.map derives a flow from the
            // source through it, and the collector shows the given initial value until the first
            // emission.
            Object rememberedSettingsMapper = composer.rememberedValue();
            if (rememberedSettingsMapper == empty) {
                rememberedSettingsMapper = new SwitchFunction2((byte) 7);
                composer.updateRememberedValue(rememberedSettingsMapper);
            }
            MappedFlow settingsFlagFlow = StateMapper.map(settingsFlow, (Function1) rememberedSettingsMapper);
            Boolean no = Boolean.FALSE;
            MutableState settingsFlagState = SnapshotStateUtils.collectAsStateOf(settingsFlagFlow, no, composer, 48);
            Object rememberedReadyMapper = composer.rememberedValue();
            if (rememberedReadyMapper == empty) {
                rememberedReadyMapper = new SwitchFunction2((byte) 2);
                composer.updateRememberedValue(rememberedReadyMapper);
            }
            MappedFlow readyFlow = StateMapper.map(playbackFlow, (Function1) rememberedReadyMapper);
            Boolean yes = Boolean.TRUE;
            // readyState starts true, while the playing, paused, completed and settings-flag
            // states start false.
            MutableState readyState = SnapshotStateUtils.collectAsStateOf(readyFlow, yes, composer, 48);
            Object rememberedPlayingMapper = composer.rememberedValue();
            if (rememberedPlayingMapper == empty) {
                rememberedPlayingMapper = new SwitchFunction2((byte) 3);
                composer.updateRememberedValue(rememberedPlayingMapper);
            }
            MutableState playingState = SnapshotStateUtils.collectAsStateOf(
                    StateMapper.map(playbackFlow, (Function1) rememberedPlayingMapper), no, composer, 48);
            Object rememberedPausedMapper = composer.rememberedValue();
            if (rememberedPausedMapper == empty) {
                rememberedPausedMapper = new SwitchFunction2((byte) 4);
                composer.updateRememberedValue(rememberedPausedMapper);
            }
            MutableState pausedState = SnapshotStateUtils.collectAsStateOf(
                    StateMapper.map(playbackFlow, (Function1) rememberedPausedMapper), no, composer, 48);
            boolean running;
            // running is true when playback is playing or paused. It is false only when both
            // collected flags are false.
            if (!(Boolean) playingState.getValue() && !(Boolean) pausedState.getValue()) {
                running = false;
            } else {
                running = true;
            }
            Object rememberedCompletedMapper = composer.rememberedValue();
            if (rememberedCompletedMapper == empty) {
                rememberedCompletedMapper = new SwitchFunction2((byte) 5);
                composer.updateRememberedValue(rememberedCompletedMapper);
            }
            MutableState completedState = SnapshotStateUtils.collectAsStateOf(
                    StateMapper.map(playbackFlow, (Function1) rememberedCompletedMapper), no, composer, 48);
            Object[] noInputs = new Object[0];
            Object rememberedLineCountInit = composer.rememberedValue();
            if (rememberedLineCountInit == empty) {
                rememberedLineCountInit = new StateSupplier((byte) 28);
                composer.updateRememberedValue(rememberedLineCountInit);
            }
            // rememberSaveable with an empty input array creates the holder once through the
            // remembered supplier and restores it after recreation instead of rebuilding it.
            IntState lineCountState = (IntState) SaveableStates.rememberSaveable(noInputs,
                    (Function0) rememberedLineCountInit, composer, 48);
            Object[] noCaptureInputs = new Object[0];
            Object rememberedCaptureInit = composer.rememberedValue();
            if (rememberedCaptureInit == empty) {
                rememberedCaptureInit = new StateSupplier((byte) 29);
                composer.updateRememberedValue(rememberedCaptureInit);
            }
            MutableState captureVisibleState = (MutableState) SaveableStates.rememberSaveable(noCaptureInputs,
                    (Function0) rememberedCaptureInit, composer, 48);
            Object rememberedCapturing = composer.rememberedValue();
            if (rememberedCapturing == empty) {
                rememberedCapturing = androidx.compose.runtime.e.e(no);
                composer.updateRememberedValue(rememberedCapturing);
            }
            MutableState capturingState = (MutableState) rememberedCapturing;
            Object[] noSettingsInputs = new Object[0];
            Object rememberedSettingsInit = composer.rememberedValue();
            if (rememberedSettingsInit == empty) {
                rememberedSettingsInit = new VisibilityStateSupplier((byte) 0);
                composer.updateRememberedValue(rememberedSettingsInit);
            }
            MutableState settingsVisibleState = (MutableState) SaveableStates.rememberSaveable(noSettingsInputs,
                    (Function0) rememberedSettingsInit, composer, 48);
            // Language loading starts true. The holder is handed to the language effect.
            Object rememberedLanguageLoading = composer.rememberedValue();
            if (rememberedLanguageLoading == empty) {
                rememberedLanguageLoading = androidx.compose.runtime.e.e(yes);
                composer.updateRememberedValue(rememberedLanguageLoading);
            }
            MutableState languageLoadingState = (MutableState) rememberedLanguageLoading;
            StateSource dailyUsedFlow = resultUsage.dailyUsedSeconds;
            boolean usageChanged = composer.changedInstance(resultUsage);
            Object rememberedUsageMapper = composer.rememberedValue();
            // The usage mapper captures resultUsage, so it is rebuilt when that instance changes.
            // The daily-used state starts at 0.
            if (usageChanged || rememberedUsageMapper == empty) {
                rememberedUsageMapper = new DailyUsageMapper((byte) 16, resultUsage);
                composer.updateRememberedValue(rememberedUsageMapper);
            }
            MutableState dailyUsedState = SnapshotStateUtils.collectAsStateOf(
                    StateMapper.map(dailyUsedFlow, (Function1) rememberedUsageMapper), zero, composer, 48);
            MutableState promptSettingsState = SnapshotStateUtils.collectAsStateOf(promptSettingsFlow,
                    new ScriptPromptSettings(), composer, 0);
            Object rememberedFontSizeMapper = composer.rememberedValue();
            if (rememberedFontSizeMapper == empty) {
                rememberedFontSizeMapper = new SwitchFunction2((byte) 6);
                composer.updateRememberedValue(rememberedFontSizeMapper);
            }
            // Prompt-setting initial values: font size 25, text colour DefaultColor, match
            // disabled, scroll speed 0, padding 20. The full settings object starts as a new
            // ScriptPromptSettings.
            MutableState fontSizeState = SnapshotStateUtils.collectAsStateOf(
                    StateMapper.map(promptSettingsFlow, (Function1) rememberedFontSizeMapper), 25, composer, 48);
            Object rememberedColorMapper = composer.rememberedValue();
            if (rememberedColorMapper == empty) {
                rememberedColorMapper = ColorMapper.INSTANCE;
                composer.updateRememberedValue(rememberedColorMapper);
            }
            MappedFlow textColorFlow = StateMapper.map(promptSettingsFlow, (Function1) rememberedColorMapper);
            long defaultColor = ColorValue.DefaultColor;
            MutableState textColorState = SnapshotStateUtils.collectAsStateOf(textColorFlow,
                    new ColorValue(defaultColor), composer, 48);
            Object rememberedMatchMapper = composer.rememberedValue();
            if (rememberedMatchMapper == empty) {
                rememberedMatchMapper = new SwitchFunction2((byte) 9);
                composer.updateRememberedValue(rememberedMatchMapper);
            }
            MutableState matchEnabledState = SnapshotStateUtils.collectAsStateOf(
                    StateMapper.map(promptSettingsFlow, (Function1) rememberedMatchMapper), no, composer, 48);
            Object rememberedSpeedMapper = composer.rememberedValue();
            if (rememberedSpeedMapper == empty) {
                rememberedSpeedMapper = new SwitchFunction2((byte) 10);
                composer.updateRememberedValue(rememberedSpeedMapper);
            }
            MutableState scrollSpeedState = SnapshotStateUtils.collectAsStateOf(
                    StateMapper.map(promptSettingsFlow, (Function1) rememberedSpeedMapper), zero, composer, 48);
            Object rememberedPaddingMapper = composer.rememberedValue();
            if (rememberedPaddingMapper == empty) {
                rememberedPaddingMapper = new SwitchFunction2((byte) 11);
                composer.updateRememberedValue(rememberedPaddingMapper);
            }
            MutableState paddingState = SnapshotStateUtils.collectAsStateOf(
                    StateMapper.map(promptSettingsFlow, (Function1) rememberedPaddingMapper), 20, composer, 48);
            MutableState languageState = SnapshotStateUtils.collectAsStateOf(teleprompterModel.projectLanguage, null,
                    composer, 48);
            Object rememberedEditing = composer.rememberedValue();
            if (rememberedEditing == empty) {
                rememberedEditing = androidx.compose.runtime.e.e(no);
                composer.updateRememberedValue(rememberedEditing);
            }
            MutableState editingState = (MutableState) rememberedEditing;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // Created once with an empty coroutine context and kept in the slot. Every handler
                // that launches work shares this scope.
                rememberedScope = Effects.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScopeRef coroutineScope = (CoroutineScopeRef) rememberedScope;
            // The save action captures the model plus the match and language states, and is
            // rebuilt when any of them changes.
            boolean saveKeysChanged = composer.changedInstance(teleprompterModel) | composer.changed(matchEnabledState)
                    | composer.changed(languageState);
            Object rememberedSave = composer.rememberedValue();
            if (saveKeysChanged || rememberedSave == empty) {
                rememberedSave = new SaveSettingsAction(teleprompterModel, matchEnabledState, languageState, (byte) 12);
                composer.updateRememberedValue(rememberedSave);
            }
            Function0 saveSettings = (Function0) rememberedSave;
            boolean modelChanged = composer.changedInstance(teleprompterModel);
            Object rememberedCallback = composer.rememberedValue();
            if (modelChanged || rememberedCallback == empty) {
                rememberedCallback = new ViewModelCallback(teleprompterModel, (byte) 2);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 viewModelCallback = (Function1) rememberedCallback;
            // The handlers are layered. activityHandler captures viewModelCallback, and
            // settingsChangeHandler captures saveSettings and activityHandler. Each layer is keyed
            // on the one below it, so rebuilding an inner handler also rebuilds the outer one.
            boolean activityKeysChanged = composer.changedInstance(activity) | composer.changedInstance(coroutineScope)
                    | composer.changed(viewModelCallback);
            Object rememberedActivityHandler = composer.rememberedValue();
            if (activityKeysChanged || rememberedActivityHandler == empty) {
                rememberedActivityHandler = new ActivityScopeHandler(activity, coroutineScope, viewModelCallback,
                        (byte) 18);
                composer.updateRememberedValue(rememberedActivityHandler);
            }
            Function3 activityHandler = (Function3) rememberedActivityHandler;
            boolean settingsKeysChanged = composer.changed(saveSettings) | composer.changedInstance(teleprompterModel)
                    | composer.changed(activityHandler);
            Object rememberedSettingsHandler = composer.rememberedValue();
            if (settingsKeysChanged || rememberedSettingsHandler == empty) {
                rememberedSettingsHandler = new SettingsChangeHandler(saveSettings, teleprompterModel, activityHandler,
                        durationState, (byte) 7);
                composer.updateRememberedValue(rememberedSettingsHandler);
            }
            Function1 settingsChangeHandler = (Function1) rememberedSettingsHandler;
            // The current duration value keys this effect, so it relaunches each time
            // durationState holds a new value. The keys below rebuild the effect object when its
            // other inputs change.
            Long durationKey = readLongState(durationState);
            boolean durationKeysChanged = composer.changed(readyState) | composer.changedInstance(teleprompterModel)
                    | composer.changedBoolean(running) | composer.changedInstance(resultUsage)
                    | composer.changed(matchEnabledState);
            Object rememberedDurationEffect = composer.rememberedValue();
            if (durationKeysChanged || rememberedDurationEffect == empty) {
                rememberedDurationEffect = new DurationEffect(teleprompterModel, running, resultUsage, capturingState,
                        readyState, durationState, matchEnabledState, null);
                composer.updateRememberedValue(rememberedDurationEffect);
            }
            Effects.launchEffect(composer, durationKey, (Function2) rememberedDurationEffect);
            // The effect relaunches when the line count or the completed flag changes. It also
            // receives the activity and the configuration read above.
            Integer lineCountKey = lineCountState.getIntValue();
            Boolean completedKey = ((Boolean) completedState.getValue()).booleanValue();
            boolean orientationKeysChanged = composer.changed(lineCountState) | composer.changed(completedState)
                    | composer.changedInstance(activity) | composer.changedInstance(configuration)
                    | composer.changed(matchEnabledState) | composer.changedInstance(teleprompterModel)
                    | composer.changedInstance(resultUsage);
            Object rememberedOrientationEffect = composer.rememberedValue();
            if (orientationKeysChanged || rememberedOrientationEffect == empty) {
                rememberedOrientationEffect = new OrientationEffect(activity, configuration, teleprompterModel,
                        resultUsage, lineCountState, completedState, matchEnabledState, null);
                composer.updateRememberedValue(rememberedOrientationEffect);
            }
            Effects.launchEffectFor(lineCountKey, completedKey, (Function2) rememberedOrientationEffect, composer);
            // The effect relaunches when daily used seconds or the playing flag change.
            Integer dailyUsedKey = ((Number) dailyUsedState.getValue()).intValue();
            Boolean playingKey = (Boolean) playingState.getValue();
            boolean usageKeysChanged = composer.changed(playingState) | composer.changed(matchEnabledState)
                    | composer.changedInstance(resultUsage) | composer.changed(dailyUsedState)
                    | composer.changedInstance(teleprompterModel);
            Object rememberedUsageEffect = composer.rememberedValue();
            if (usageKeysChanged || rememberedUsageEffect == empty) {
                rememberedUsageEffect = new UsageEffect(resultUsage, teleprompterModel, playingState,
                        matchEnabledState, dailyUsedState, null);
                composer.updateRememberedValue(rememberedUsageEffect);
            }
            Effects.launchEffectFor(dailyUsedKey, playingKey, (Function2) rememberedUsageEffect, composer);
            // The disposable effect is keyed on the lifecycle object. The observer factory is
            // rebuilt when the usage model or the lifecycle owner changes.
            LifecycleInfo lifecycle = lifecycleOwner.getLifecycle();
            boolean lifecycleKeysChanged = composer.changedInstance(resultUsage)
                    | composer.changedInstance(lifecycleOwner);
            Object rememberedObserver = composer.rememberedValue();
            if (lifecycleKeysChanged || rememberedObserver == empty) {
                rememberedObserver = new LifecycleObserverFactory(lifecycleOwner, resultUsage, (byte) 8);
                composer.updateRememberedValue(rememberedObserver);
            }
            Effects.disposableEffect(lifecycle, (Function1) rememberedObserver, composer);
            // The language effect relaunches when the project language changes. The
            // language-loading holder is passed to it.
            ProjectLanguage languageKey = (ProjectLanguage) languageState.getValue();
            boolean languageKeysChanged = composer.changed(languageState) | composer.changed(matchEnabledState)
                    | composer.changedInstance(activity);
            Object rememberedLanguageEffect = composer.rememberedValue();
            if (languageKeysChanged || rememberedLanguageEffect == empty) {
                rememberedLanguageEffect = new LanguageEffect(activity, languageState, languageLoadingState,
                        matchEnabledState, null, (byte) 26);
                composer.updateRememberedValue(rememberedLanguageEffect);
            }
            Effects.launchEffect(composer, languageKey, (Function2) rememberedLanguageEffect);
            // The back handler captures running and readyState as well as the models, so it is
            // rebuilt whenever either of those values changes.
            boolean backKeysChanged = composer.changedInstance(teleprompterModel) | composer.changedBoolean(running)
                    | composer.changedInstance(resultUsage) | composer.changed(matchEnabledState)
                    | composer.changed(readyState) | composer.changedInstance(activity);
            Object rememberedBack = composer.rememberedValue();
            if (backKeysChanged || rememberedBack == empty) {
                rememberedBack = new BackPressHandler(teleprompterModel, running, resultUsage, activity,
                        matchEnabledState, readyState);
                composer.updateRememberedValue(rememberedBack);
            }
            BackHandlers.backHandler(false, (Function0) rememberedBack, composer, 0, 1);
            resultViewModel = teleprompterModel;
            resultCapture = captureModel;
            // The content lambda receives the state holders rather than their values. Reads happen
            // inside it, so a state change recomposes the content without recomposing this screen.
            ComposableLambda teleprompterContent = ComposableLambdas.composableLambda(-56961250,
                    new TeleprompterContent(running, resultUsage, teleprompterModel, fragmentActivity,
                            settingsVisibleState, captureVisibleState, matchEnabledState, dailyUsedState,
                            languageState, pausedState, activity, readyState, lineCountState, completedState,
                            playingState, settingsChangeHandler, scriptState, scrollSpeedState, fontSizeState,
                            textColorState, paddingState, settingsFlagState, currentLineState, highlightState,
                            editingState, progressState),
                    composer);
            ComposableLambda captureContent = ComposableLambdas.composableLambda(798331422,
                    new CaptureContent(captureModel, completedState, activityHandler, matchEnabledState, saveSettings,
                            durationState, captureVisibleState, portrait, capturingState),
                    composer);
            SettingsSheetContent sheetContent = new SettingsSheetContent(readyState, fragmentActivity, completedState,
                    teleprompterModel, running, resultUsage, matchEnabledState, settingsChangeHandler,
                    settingsVisibleState, promptSettingsState);
            ValueProvider3 settingsVisible = settingsVisibleState;
            ComposableLambda settingsContent = ComposableLambdas.composableLambda(1188500729, sheetContent, composer);
            // Example for portrait: a screen 800 high gives the capture pane 0.37 × 800 = 296. The
            // settings pane stays at 396, and the content takes what remains.
            if (portrait) {
                composer.startReplaceGroup(1314897760);
                ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start,
                        composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentCompositionLocalMap();
                ContextElement columnModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                NodeFactory factory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.update(composer, columnPolicy, NodeSetters.setMeasurePolicy);
                Updaters.update(composer, localMap, NodeSetters.setLocalMap);
                Updaters.updateKeyHash(composer, keyHash, NodeSetters.setCompositeKeyHash);
                Updaters.applyInit(composer, NodeSetters.applyOnAttach);
                Updaters.update(composer, columnModifier, NodeSetters.setModifier);
                // coerceAtMost(1.0, Float.MAX_VALUE) stays 1.0, so the content gets weight 1 with
                // fill, taking all space left by the fixed-size panes.
                teleprompterContent.invoke(
                        resultModifier.then(new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true)),
                        composer, contentFlags);
                // The visible and hidden branches use different group keys, so the composer
                // replaces rather than reuses the group when visibility flips.
                if ((Boolean) captureVisibleState.getValue()) {
                    composer.startReplaceGroup(-833388988);
                    captureContent.invoke(Sizes.height(Sizes.fillMaxWidth(emptyModifier, 1.0F),
                            ((Configuration) composer.consume(localConfiguration)).screenHeightDp * 0.37F), composer,
                            contentFlags);
                } else {
                    composer.startReplaceGroup(-864905045);
                }
                composer.end(false);
                if ((Boolean) settingsVisible.getValue()) {
                    composer.startReplaceGroup(-833115785);
                    settingsContent.invoke(Sizes.height(Sizes.fillMaxWidth(emptyModifier, 1.0F), 396.0F), composer,
                            sheetFlags);
                } else {
                    composer.startReplaceGroup(-864905045);
                }
                composer.end(false);
                // end(true) closes the Column node, and the next end(false) closes the portrait
                // replace group.
                composer.end(true);
                composer.end(false);
            } else {
                // Landscape or other orientation: the panes become full-height columns to the
                // right of the content, capture 300 wide and settings 360 wide.
                composer.startReplaceGroup(1315467168);
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.topVertically,
                        composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentCompositionLocalMap();
                ContextElement rowModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                NodeFactory factory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.update(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                Updaters.update(composer, localMap, NodeSetters.setLocalMap);
                Updaters.updateKeyHash(composer, keyHash, NodeSetters.setCompositeKeyHash);
                Updaters.applyInit(composer, NodeSetters.applyOnAttach);
                Updaters.update(composer, rowModifier, NodeSetters.setModifier);
                teleprompterContent.invoke(
                        resultModifier.then(new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true)),
                        composer, contentFlags);
                if ((Boolean) captureVisibleState.getValue()) {
                    composer.startReplaceGroup(2041676696);
                    captureContent.invoke(Sizes.width(Sizes.fillMaxHeight(emptyModifier, 1.0F), 300.0F), composer,
                            sheetFlags);
                } else {
                    composer.startReplaceGroup(2009594114);
                }
                composer.end(false);
                if ((Boolean) settingsVisible.getValue()) {
                    composer.startReplaceGroup(2041891278);
                    settingsContent.invoke(Sizes.width(Sizes.fillMaxHeight(emptyModifier, 1.0F), 360.0F), composer,
                            sheetFlags);
                } else {
                    composer.startReplaceGroup(2009594114);
                }
                composer.end(false);
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
            resultViewModel = viewModel;
            resultUsage = usageViewModel;
            resultCapture = componentCaptureViewModel;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TeleprompterScreenRestart(resultModifier, duration, fragmentActivity, resultViewModel,
                    resultUsage, resultCapture, changed);
        }
    }

    /**
     * The value is unboxed through Number, so any boxed numeric type works; a null value throws
     * NullPointerException.
     */
    public static final long readLongState(MutableState state) {
        return ((Number) state.getValue()).longValue();
    }

    /**
     * A null value throws NullPointerException on unboxing.
     */
    public static final boolean readBooleanState(ValueProvider3 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Animates between integer values with AnimatedContent, aligned centrally within the modifier.
     * It uses a remembered transition mapper, an empty label and a shared content lambda. The
     * flags swap the slot order: value moves from slot 1 to AnimatedContent's slot 0 (dirty >> 3 &
     * 0xe), and modifier moves from slot 0 to slot 1 (dirty << 3 & 0x70).
     */
    public static final void AnimatedCounter(int value, int changed, Composer composer, ContextElement modifier) {
        composer.startRestartGroup(1468456304);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInt(value) ? 32 : 16);
        // 0x13 against 18 (0x12) checks that both slots read unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BoxAlign center = Alignments.center;
            Integer target = value;
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.EMPTY) {
                remembered = new SwitchFunction2((byte) 12);
                composer.updateRememberedValue(remembered);
            }
            AnimatedContents.AnimatedContent(target, modifier, (Function1) remembered, center, "", null,
                    DistanceLogSingletons.animatedCounterContent, composer,
                    dirty >> 3 & 0xe | 0x186d80 | dirty << 3 & 0x70, 32);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimatedCounterRestart(modifier, value, changed);
        }
    }

    /**
     * Alert dialog inset by 32 horizontally, clipped to corners of 8 and filled with DefaultColor,
     * using the shared title and text and a ColorValue.Color2 container. The button lambda
     * receives both callbacks. dirty & 0xe forwards onDismissRequest's slot because it is
     * parameter 0 in both calls.
     */
    public static final void ConfirmDialog(Function0 onDismissRequest, Function0 onButtonClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-1908621056);
        int dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed
                | (composer.changedInstance(onButtonClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ContextElement dialogModifier = Backgrounds.background(
                    Clips.clip(Paddings.symmetricPadding(32.0F, 0.0F, 2, EmptyElement.INSTANCE),
                            Shapes.roundedCorner(8.0F)),
                    ColorValue.DefaultColor, ShapeDefaults.rectangle);
            long containerColor = ColorValue.Color2;
            DialogOptions options = new DialogOptions(false, false, false, false, 36);
            Dialogs.AlertDialog(onDismissRequest,
                    ComposableLambdas.composableLambda(-1427603016,
                            new DialogLambda(onButtonClick, onDismissRequest, (byte) 12), composer),
                    dialogModifier, DistanceLogSingletons.confirmDialogTitle, DistanceLogSingletons.confirmDialogText,
                    null, containerColor, 0L, options, composer, dirty & 0xe | 0x6186c30, 160);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogLambda(onDismissRequest, onButtonClick, changed, (byte) 13);
        }
    }

    /**
     * Text button showing usage state. modifier's slot is fixed at 6 and the body always uses
     * EmptyElement. The content lambda receives userType, activity, usageCount, limitReached and
     * popupText. userType is compared by ordinal, and popupText by equality through
     * composer.changed.
     */
    public static final void UsageLimitButton(ContextElement modifier, Activity activity, UserType userType,
            int usageCount, boolean limitReached, String popupText, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(1503157484);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(activity) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(userType.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(usageCount) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(limitReached) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(popupText) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 1048576 : 524288)
                : dirty;
        ContextElement actualModifier;
        // 0x92493 keeps bit 0 and the 'same' bits of slots 0-6; 599186 is 0x92492, where all seven
        // read unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            ButtonColorsRef colors = ButtonDefaultsRef.textColors(0L, ColorValue.DefaultColor, 0L, composer, 5);
            ComposableLambda content = ComposableLambdas.composableLambda(1095513615,
                    new UsageButtonContent(userType, activity, usageCount, limitReached, popupText), composer);
            actualModifier = EmptyElement.INSTANCE;
            // onClick is parameter 6 (bits 19-21) here but parameter 0 of TextButton, so >> 18 &
            // 0xe moves it. The modifier's slot moves to slot 1 via << 3 & 0x70.
            Buttons.TextButton(onClick, actualModifier, false, colors, null, content, composer,
                    dirtyAll >> 18 & 0xe | 0x30000000 | dirtyAll << 3 & 0x70, 380);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UsageButtonRestart(actualModifier, activity, userType, usageCount, limitReached,
                    popupText, onClick, changed);
        }
    }

    /**
     * List variant without auto-scroll. targetLine keys a selection effect that receives the
     * pending-layout and active-line holders. Clicks pass through LineClickHandler with the active
     * line, and layout callbacks through LineLayoutHandler with the pending layout. Unlike
     * ScrollingScriptList, it passes targetLine and the active line in ScriptList's slots 3 and 4,
     * where the other passes the active and pressed lines. Line spacing is fixed at 1.5 and there
     * is no overlay.
     */
    public static final void MatchedScriptList(ContextElement modifier, List items, int selectedIndex, long runTimeMs,
            float lineWidth, boolean enabled, int targetLine, Function2 onItemClick, Function1 onScrollChanged,
            Function1 onLayout, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1592706016);
        int modifierDefault = defaults & 1;
        int dirty;
        ContextElement actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(selectedIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(runTimeMs) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(lineWidth) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInt(targetLine) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onScrollChanged) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onLayout) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // The default modifier is substituted only when the body runs; the restart block
            // receives the raw argument.
            actualModifier = modifierDefault != 0 ? EmptyElement.INSTANCE : actualModifier;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState pendingLayout = (MutableState) remembered;
            Object rememberedActive = composer.rememberedValue();
            if (rememberedActive == empty) {
                rememberedActive = androidx.compose.runtime.e.b(0);
                composer.updateRememberedValue(rememberedActive);
            }
            IntState activeLine = (IntState) rememberedActive;
            Integer targetKey = targetLine;
            // targetLine is slot 6 (bits 19-21); 1048576 means changed.
            int targetChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object rememberedSelection = composer.rememberedValue();
            if (targetChanged != 0 || rememberedSelection == empty) {
                rememberedSelection = new SelectionEffect(targetLine, pendingLayout, activeLine, null);
                composer.updateRememberedValue(rememberedSelection);
            }
            Effects.launchEffect(composer, targetKey, (Function2) rememberedSelection);
            // The list state is remembered after the effect here, whereas ScrollingScriptList
            // remembers it first. Each function's order must simply stay the same between its own
            // compositions.
            ScrollListState listState = ScrollStates.rememberListState(6, 0, composer);
            int activeValue = activeLine.getIntValue();
            // onItemClick is slot 7 (bits 22-24); 8388608 means changed.
            int clickChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new LineClickHandler(onItemClick, activeLine, (byte) 2);
                composer.updateRememberedValue(rememberedClick);
            }
            Function3 clickHandler = (Function3) rememberedClick;
            // onLayout is slot 9 (bits 28-30); 536870912 means changed.
            int layoutChanged = (dirty & 0x70000000) == 536870912 ? 1 : 0;
            Object rememberedLayout = composer.rememberedValue();
            if (layoutChanged != 0 || rememberedLayout == empty) {
                rememberedLayout = new LineLayoutHandler(onLayout, pendingLayout, (byte) 9);
                composer.updateRememberedValue(rememberedLayout);
            }
            Function1 layoutHandler = (Function1) rememberedLayout;
            int shifted = dirty << 9;
            // Flag mapping: targetLine moves from slot 6 to ScriptList's slot 3 via >> 9 & 0x1c00.
            // selectedIndex, runTimeMs, lineWidth and enabled move up three slots via << 9.
            // 0x30000000 marks the constant 1.5 spacing as fixed. onScrollChanged goes from slot 8
            // to slot 1 of the second mask via >> 21 & 0x70. 8192 sets bit 13 of ScriptList's
            // defaults mask, the overlay position, alongside the null overlay.
            ScriptLists.ScriptList(actualModifier, listState, items, targetLine, activeValue, selectedIndex, runTimeMs,
                    lineWidth, enabled, 1.5F, clickHandler, onScrollChanged, layoutHandler, null, composer,
                    dirty & 0xe | 0x30000000 | dirty << 3 & 0x380 | dirty >> 9 & 0x1c00 | 0x70000 & shifted
                    | shifted & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000, dirty >> 21 & 0x70, 8192);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MatchedScriptListRestart(actualModifier, items, selectedIndex, runTimeMs, lineWidth,
                    enabled, targetLine, onItemClick, onScrollChanged, onLayout, changed, defaults);
        }
    }

    /**
     * Circular button 44 in size with 10 of padding on every side, using DefaultColor and
     * AccentColor and the shared close content. onClick is wrapped in a remembered forwarder that
     * is rebuilt when onClick's slot (bits 4-6) reads 32.
     */
    public static final void CornerIconButton(int changed, Composer composer, ContextElement modifier,
            Function0 onClick) {
        composer.startRestartGroup(-1944135550);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ContextElement sized = Sizes.size(modifier, 44.0F);
            ButtonShape shape = Shapes.CIRCLE;
            ButtonColorsRef colors = ButtonDefaultsRef.colors(ColorValue.DefaultColor, ColorValue.AccentColor, 0L, 0L,
                    composer, 54, 12);
            ContentPadding padding = new ContentPadding(10.0F, 10.0F, 10.0F, 10.0F);
            int clickChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object remembered = composer.rememberedValue();
            if (clickChanged != 0 || remembered == ComposerDefaults.EMPTY) {
                remembered = new ClickForwarder(onClick, (byte) 18);
                composer.updateRememberedValue(remembered);
            }
            Buttons.Button((Function0) remembered, sized, false, null, shape, null, colors, padding,
                    DistanceLogSingletons.closeButtonContent, composer, 905969664, 92);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestart((byte) 15, changed, modifier, onClick);
        }
    }

    public static final void RoundActionButton(int changed, Composer composer, ContextElement modifier,
            Function0 onClick) {
        composer.startRestartGroup(-1638559089);
        // modifier's slot is fixed at 6, so only onClick is compared, and the body always uses
        // EmptyElement whatever the caller passes.
        int dirty = changed | 6 | (composer.changedInstance(onClick) ? 32 : 16);
        ContextElement actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            actualModifier = EmptyElement.INSTANCE;
            ContextElement sized = Sizes.size(actualModifier, 56.0F);
            ButtonShape shape = Shapes.circle();
            // dirty >> 3 & 0xe moves onClick from slot 1 here to Button's slot 0.
            Buttons.Button(onClick, sized, false, null, shape, null,
                    ButtonDefaultsRef.colors(ThemeColors.buttonBackground, ColorValue.DefaultColor, 0L, 0L, composer,
                            48, 12),
                    new ContentPadding(0.0F, 0.0F, 0.0F, 0.0F), DistanceLogSingletons.roundButtonContent, composer,
                    dirty >> 3 & 0xe | 0x36000000, 92);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestart((byte) 14, changed, actualModifier, onClick);
        }
    }

    /**
     * Box that shows one of two lists. With showIcon it uses ScrollingScriptList targeting
     * subTitleLine, with smoothScroll taken from shouldShowSubtitle; otherwise it uses
     * MatchedScriptList targeting maxLine. The callbacks map by position: onLineChange becomes
     * onTargetReached, onTopNavClick becomes onScrollChanged in both lists, and onClose becomes
     * MatchedScriptList's onLayout.
     */
    public static final void SettingsDropdown(ContextElement modifier, List items, int selectedIndex, long runTimeMs,
            float lw, boolean enabled, int subTitleLine, int maxLine, boolean showIcon, boolean shouldShowSubtitle,
            Function2 onItemClick, Function1 onLineChange, Function1 onTopNavClick, Function1 onClose,
            Composer composer, int changed) {
        composer.startRestartGroup(-1921095297);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(items) ? 32 : 16)
                | (composer.changedInt(selectedIndex) ? 256 : 128) | (composer.changedLong(runTimeMs) ? 2048 : 1024)
                | (composer.changedFloat(lw) ? 16384 : 8192) | (composer.changedBoolean(enabled) ? 131072 : 65536)
                | (composer.changedInt(subTitleLine) ? 1048576 : 524288)
                | (composer.changedInt(maxLine) ? 8388608 : 4194304)
                | (composer.changedBoolean(showIcon) ? 67108864 : 33554432)
                | (composer.changedBoolean(shouldShowSubtitle) ? 536870912 : 268435456);
        // onClose's test is written negated but yields the same values: 2048 changed, 1024
        // unchanged.
        int dirty1 = (composer.changedInstance(onItemClick) ? 4 : 2)
                | (composer.changedInstance(onLineChange) ? 32 : 16)
                | (composer.changedInstance(onTopNavClick) ? 256 : 128)
                | (!composer.changedInstance(onClose) ? 1024 : 2048);
        // dirty fills slots 0-9; dirty1 is checked with 0x493 against 1170 for its four callbacks.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ContextElement boxModifier = ModifierMaterializer.materialize(composer, EmptyElement.INSTANCE);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, boxPolicy, NodeSetters.setMeasurePolicy);
            Updaters.update(composer, localMap, NodeSetters.setLocalMap);
            Updaters.updateKeyHash(composer, keyHash, NodeSetters.setCompositeKeyHash);
            Updaters.applyInit(composer, NodeSetters.applyOnAttach);
            Updaters.update(composer, boxModifier, NodeSetters.setModifier);
            if (showIcon) {
                composer.startReplaceGroup(1868028036);
                // 8832 is 0x2280, setting bits 7, 9 and 13 of the defaults mask, the allowClick,
                // lineSpacing and itemOverlay positions. ScrollingScriptList therefore replaces
                // the false, 0 and null passed here with true, 0 and its default overlay. dirty &
                // 0x3ffffe keeps slots 0-6 in place. shouldShowSubtitle moves from slot 9 to
                // smoothScroll's slot 8 via >> 3. dirty1 & 0x3fe keeps the first three callbacks.
                ScrollingScriptList(modifier, items, selectedIndex, runTimeMs, lw, enabled, subTitleLine, false,
                        shouldShowSubtitle, 0.0F, onItemClick, onLineChange, onTopNavClick, null, composer,
                        dirty & 0x3ffffe | 0xe000000 & dirty >> 3, dirty1 & 0x3fe, 8832);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1868609627);
                int shifted = dirty1 << 18;
                // Flag mapping: slots 0-5 stay (0x7fffe), and maxLine moves from slot 7 to
                // targetLine's slot 6. onItemClick moves from dirty1 slot 0 to slot 7 (<< 21).
                // Through shifted, onTopNavClick lands in slot 8 and onClose in slot 9.
                MatchedScriptList(modifier, items, selectedIndex, runTimeMs, lw, enabled, maxLine, onItemClick,
                        onTopNavClick, onClose, composer,
                        0xe000000 & shifted | (dirty & 0x7fffe | 0x380000 & dirty >> 3 | dirty1 << 21 & 0x1c00000)
                        | shifted & 0x70000000,
                        0);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsDropdownRestart(modifier, items, selectedIndex, runTimeMs, lw, enabled,
                    subTitleLine, maxLine, showIcon, shouldShowSubtitle, onItemClick, onLineChange, onTopNavClick,
                    onClose, changed);
        }
    }

    /**
     * Button 200 wide with a circle shape and the default colors, padding and content of
     * Buttons.Button. modifier is fixed as a default, and the body always uses EmptyElement.
     */
    public static final void WideActionButton(int changed, Composer composer, ContextElement modifier,
            Function0 onClick) {
        composer.startRestartGroup(1440187944);
        int dirty = changed | 6 | (composer.changedInstance(onClick) ? 32 : 16);
        ContextElement actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ButtonShape shape = Shapes.circle();
            actualModifier = EmptyElement.INSTANCE;
            Buttons.Button(onClick, Sizes.width(actualModifier, 200.0F), false, null, shape, null, null, null,
                    DistanceLogSingletons.wideButtonContent, composer, dirty >> 3 & 0xe | 0x30000000, 476);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestart((byte) 16, changed, actualModifier, onClick);
        }
    }

    /**
     * Circular button 56 in size using the theme's button background and DefaultColor with the
     * shared secondary content. Like RoundActionButton, it ignores the passed modifier when the
     * body runs.
     */
    public static final void RoundSecondaryButton(int changed, Composer composer, ContextElement modifier,
            Function0 onClick) {
        composer.startRestartGroup(1746881892);
        int dirty = changed | 6 | (composer.changedInstance(onClick) ? 32 : 16);
        ContextElement actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            actualModifier = EmptyElement.INSTANCE;
            ContextElement sized = Sizes.size(actualModifier, 56.0F);
            ButtonShape shape = Shapes.circle();
            Buttons.Button(onClick, sized, false, null, shape, null,
                    ButtonDefaultsRef.colors(ThemeColors.buttonBackground, ColorValue.DefaultColor, 0L, 0L, composer,
                            48, 12),
                    null, DistanceLogSingletons.secondaryButtonContent, composer, dirty >> 3 & 0xe | 0x30000000, 348);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestart((byte) 17, changed, actualModifier, onClick);
        }
    }

    // Index of the last character on the line at the given vertical offset, or -1 for a non-positive offset.
    public static final int lastVisibleCharIndex(TextLayoutInfo layout, float offsetY) {
        // The paragraph comes from the given layout, so the result depends on the text and width
        // that layout was built with.
        ParagraphLayout paragraph = layout.paragraph;
        if (offsetY > 0.0F) {
            // lineEnd without the visible flag is treated as an exclusive end offset, so
            // subtracting 1 gives the line's last index. Example: a line ending at offset 10
            // yields 9.
            return paragraph.lineEnd(paragraph.lineForVerticalPosition(offsetY), false) - 1;
        }
        return -1;
    }

    public static final float toDp(int px, Composer composer) {
        // Converts through the composition's current density, so the result changes when the local
        // density is overridden.
        return ((DensityInfo) composer.consume(LocalsUi.localDensity)).toDp(px);
    }

    /**
     * Ends a matching session. With a non-zero delay it cancels pending work, installs a
     * DelayedStopAction carrying the delay as the model's stop action, and then stops; with zero
     * it stops directly. When saveUsage is set, it records daily usage. It always reports and
     * clears any toolbox settings.
     */
    public static final void stopMatching(TeleprompterViewModel viewModel, UsageViewModel usageViewModel,
            long delayMs, boolean saveUsage) {
        Logs.debug(DistanceLogTag.category, "stop teleprompter match");
        if (delayMs != 0L) {
            viewModel.cancelPending();
            viewModel.stopAction = new DelayedStopAction((byte) 3, delayMs, viewModel);
            viewModel.stop();
        } else {
            viewModel.stop();
        }
        if (saveUsage) {
            // The flow's current value may be null before anything was emitted, in which case 0
            // seconds is saved.
            Integer dailyTime = (Integer) usageViewModel.dailyUsedSeconds.currentValue();
            int usedTime;
            if (dailyTime != null) {
                usedTime = dailyTime;
            } else {
                usedTime = 0;
            }
            usageViewModel.saveDailyUsageTime(usedTime);
            // The same seconds are added to the overall teleprompter total only when that feature
            // is available to the user.
            if (usageViewModel.isOverallFeatureAvailable(AppFeatureType.TelePrompter)) {
                UsageViewModel.plusOverallTeleprompterUsageTime(usedTime);
            }
        }
        ToolboxTeleprompterSettings settings = viewModel.toolboxSettings;
        if (settings != null) {
            // The duration is the gap between Clock.now() and the creation time, computed just
            // before the report is sent.
            settings.duration = Clock.now() - settings.createdAt.getTime();
            EventReporter.report(settings, ToolboxTeleprompterSettings.class);
        }
        // Clearing the field means a second stop does not report the same settings again.
        viewModel.toolboxSettings = null;
    }

    public static void stopMatching(TeleprompterViewModel viewModel, UsageViewModel usageViewModel,
            boolean saveUsage) {
        // Overload that stops without delay, so no delayed stop action is installed.
        stopMatching(viewModel, usageViewModel, 0L, saveUsage);
    }
}
