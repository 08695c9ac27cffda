/*
 * Draws the AI watermark removal screen in Compose. It resolves the removal view model, remembers
 * local state and four dialog holders, starts keyed effects on the source string, the export state
 * and the lifecycle, and then lays out a preview player above an options panel, with a back bar
 * and up to four dialogs on top. One remembered RemovalState is shared by the effects, the
 * preview, the options panel and the back handler. The holders are a popup request plus
 * rate-limit, quota-info and exit-confirmation flags; callbacks write them and the end of each
 * pass reads them to pick which dialogs show. The exit dialog and the back bar are separate
 * restartable composables.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.foundation.network.response.PosteffectRemovalFreeCountWindow;
import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.R;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.time.Duration;

public abstract class WatermarkRemovalScreens {

    /**
     * str feeds the preview player, the first effect and the export task, while str2 feeds only
     * the startup callback and the options panel callback. Changing either one rebuilds only the
     * remembered objects keyed on it.
     */
    public static final void WatermarkRemovalScreen(Modifier modifier, final Uri uri, final String str, final String str2, AiRemovalViewModel aiRemovalViewModel, Composer composer, final int i) {
        RemovalMode removalMode = RemovalMode.None;
        composer.startRestartGroup(-1405234130);
        // Each parameter gets a changed or unchanged bit in its own three-bit slot: 4/2 for
        // modifier, 32/16 for uri, 256/128 for str and 2048/1024 for str2. The view model is not
        // compared; 0x2000 is set in its slot instead.
        int changedInstance = i | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(uri) ? 32 : 16) | (composer.changed(str) ? 256 : 128) | (composer.changed(str2) ? 2048 : 1024)
                | 0x2000;
        AiRemovalViewModel aiRemovalViewModel2;
        // The body runs when bit 0 is set or when any masked "unchanged" bit is missing, meaning a
        // parameter was reported changed. If all four are unchanged and bit 0 is clear, the masked
        // value equals 0x2492 (9362) and the group is skipped.
        if (composer.shouldExecute(changedInstance & 1, (changedInstance & 0x2493) != 9362)) {
            composer.startDefaults();
            int dirty;
            // If bit 0 is set in the caller's flags and the composer is not skipping, the defaults
            // are skipped and the passed view model is kept. Otherwise a view model is looked up
            // from the nearest ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                // Clears bits 13 to 15, the view model's slot, so later masks carry only the four
                // compared parameters.
                dirty = changedInstance & ~0xe000;
                aiRemovalViewModel2 = aiRemovalViewModel;
            } else {
                ViewModelStoreOwner viewModelStoreOwner = ComposeViewOwners.resolveViewOwner(composer);
                // Without an owner no view model can be built, so the error is reported and the
                // method returns before drawing anything.
                if (viewModelStoreOwner == null) {
                    ErrorReporter2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // An owner that supplies its own default creation extras passes them on; any other
                // owner gets the empty extras.
                CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                aiRemovalViewModel2 = (AiRemovalViewModel) ViewModelHelpers.getViewModel(Reflection.getOrCreateKotlinClass(AiRemovalViewModel.class), viewModelStoreOwner, null, defaultViewModelCreationExtras, composer);
                dirty = changedInstance & ~0xe000;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The cast requires the composition's context to be an AppCompatActivity itself; any
            // other context type throws ClassCastException here.
            AppCompatActivity appCompatActivity = (AppCompatActivity) context;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleOwnerLocator.LocalLifecycleOwnerFallback);
            // Remembered slots outside the replaceable groups are read back in the order they were
            // written. The remember blocks below must keep that order and count on every pass, or
            // each would read another's value.
            Object objRememberedValue = composer.rememberedValue();
            EmptySentinel empty = ComposerSentinels.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = EffectHelper.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // Created once with RemovalMode.None, so the same RemovalState instance survives
                // recompositions and is shared by every effect and child below.
                objRememberedValue2 = new RemovalState(removalMode);
                composer.updateRememberedValue(objRememberedValue2);
            }
            RemovalState removalState = (RemovalState) objRememberedValue2;
            StateSource stateHolder = aiRemovalViewModel2.stateHolder;
            PosteffectQuotaConfig taskQueue = aiRemovalViewModel2.taskQueue;
            MutableState exportState = AiAvatarScreenKt.observeAsState(stateHolder, composer);
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a);
            // Panels are hidden while processing or in landscape
            int fullscreen;
            if (!removalState.isProcessing() && configuration.orientation != 2) {
                fullscreen = 0;
            } else {
                fullscreen = 1;
            }
            // The popup request starts as null, meaning no popup. The next three flags, for rate
            // limit, quota info and exit confirmation, start false.
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableState = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue4);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue5);
            }
            MutableState mutableState3 = (MutableState) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue6);
            }
            MutableState mutableState4 = (MutableState) objRememberedValue6;
            boolean zH = composer.changedInstance(appCompatActivity);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zH || objRememberedValue7 == empty) {
                // Rebuilt only when the activity instance changes. The same action is shared by
                // the back handler and the exit dialog's confirm path.
                objRememberedValue7 = new Function0Lambda(appCompatActivity, (byte) 11);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Function0 function0 = (Function0) objRememberedValue7;
            int strChanged = dirty & 0x380;
            // strChanged equals 256 only when the top check reported str changed. The task is
            // therefore rebuilt for a new str or a new RemovalState instance, and the effect is
            // keyed on str itself.
            boolean zStr = strChanged == 256 | composer.changedInstance(removalState);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zStr || objRememberedValue8 == empty) {
                objRememberedValue8 = new RemovalEffectTask(str, removalState, null, (byte) 0);
                composer.updateRememberedValue(objRememberedValue8);
            }
            EffectHelper.rememberScopedEffect(composer, str, (Function2) objRememberedValue8);
            // The current export state value is read first so that the effect below is keyed on
            // it. Each new value restarts the task, which also receives the popup request holder.
            ExportState value = (ExportState) exportState.getValue();
            boolean zF = composer.changed(exportState) | composer.changedInstance(context) | strChanged == 256 | composer.changedInstance(removalState) | composer.changedInstance(aiRemovalViewModel2);
            Object objRememberedValue9 = composer.rememberedValue();
            State exportStateHolder;
            if (!zF && objRememberedValue9 != empty) {
                exportStateHolder = exportState;
            } else {
                TaskActionCoroutine taskActionCoroutine = new TaskActionCoroutine(context, str, removalState, aiRemovalViewModel2, exportState, mutableState, null, (byte) 3);
                exportStateHolder = exportState;
                composer.updateRememberedValue(taskActionCoroutine);
                objRememberedValue9 = taskActionCoroutine;
            }
            EffectHelper.rememberScopedEffect(composer, value, (Function2) objRememberedValue9);
            // Rebuilt when the coroutine scope, view model or lifecycle owner changes, and
            // registered with the lifecycle owner as its key.
            boolean zH2 = composer.changedInstance(coroutineScope) | composer.changedInstance(aiRemovalViewModel2) | composer.changedInstance(lifecycleOwner);
            Object objRememberedValue10 = composer.rememberedValue();
            if (zH2 || objRememberedValue10 == empty) {
                objRememberedValue10 = new LifecycleBinding(lifecycleOwner, coroutineScope, aiRemovalViewModel2, (byte) 19);
                composer.updateRememberedValue(objRememberedValue10);
            }
            EffectHelper.rememberLambda(lifecycleOwner, (Function1) objRememberedValue10, composer);
            Unit unit = Unit.INSTANCE;
            // The registration's key, Unit, never changes between passes. Only its callback object
            // is rebuilt, and only when str2 was reported changed.
            int str2Changed = dirty & 0x1c00;
            boolean zF2 = str2Changed == 2048;
            Object objRememberedValue11 = composer.rememberedValue();
            if (zF2 || objRememberedValue11 == empty) {
                objRememberedValue11 = new ActionDispatcher6(str2, (byte) 6);
                composer.updateRememberedValue(objRememberedValue11);
            }
            EffectHelper.rememberLambda(unit, (Function1) objRememberedValue11, composer);
            boolean zH3 = composer.changedInstance(removalState) | composer.changedInstance(context);
            Object objRememberedValue12 = composer.rememberedValue();
            if (zH3 || objRememberedValue12 == empty) {
                objRememberedValue12 = new RemovalEffectTask((byte) 1, removalState, context, null, false);
                composer.updateRememberedValue(objRememberedValue12);
            }
            // Keyed on the remembered RemovalState, whose instance stays the same across passes.
            EffectHelper.rememberScopedEffect(composer, removalState, (Function2) objRememberedValue12);
            // The back handler closes over the exit-dialog flag, the removal state, the activity
            // and the finish action. A new handler object is made when any of these change.
            boolean zHasChanged = composer.changedInstance(removalState) | composer.changedInstance(appCompatActivity) | composer.changed(function0);
            Object objRememberedValue13 = composer.rememberedValue();
            if (zHasChanged || objRememberedValue13 == empty) {
                objRememberedValue13 = new DispatchedAction((byte) 3, mutableState4, removalState, appCompatActivity, function0);
                composer.updateRememberedValue(objRememberedValue13);
            }
            BackHandlerEffect.handle(false, (Function0) objRememberedValue13, composer, 0, 1);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Modifier modifierFilled = modifier.then(fillMaxSize);
            WeakHashMap weakHashMap = InsetsHolder.instances;
            // The outer box fills the available size and is padded at the bottom by the system bar
            // inset.
            Modifier modifierPadded = PaddingKt.padEachDefaults(modifierFilled, 0.0f, 0.0f, 0.0f, EmptyInsets.toDefault(WindowInsetsHolder.current(composer).systemBars, composer).getBottom(), 7);
            MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.TOP_START, false);
            // Both layout nodes use the same setup. A node is created while the composer is
            // inserting and reused otherwise, and then the measure policy, composition local
            // scope, key hash and materialized modifier are applied to it.
            int changeable = Long.hashCode(composer.compositeKeyHash);
            ComposerState currentCompositionLocalScope = composer.getCurrentCompositionLocalScope();
            Modifier modifierMaterialize = ComposedModifierKt.materialize(composer, modifierPadded);
            ComposeUiNode.Companion.getClass();
            CompositionLocalDefault constructorSetter = ComposeNodeSetters.constructorSetter;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructorSetter);
            } else {
                composer.useNode();
            }
            ComposerSetter modifierSetter = ComposeNodeSetters.modifierSetter;
            Updater.setIfChanged(composer, measurePolicy, modifierSetter);
            ComposerSetter densitySetter = ComposeNodeSetters.densitySetter;
            Updater.setIfChanged(composer, currentCompositionLocalScope, densitySetter);
            Integer keyHash = changeable;
            ComposerSetter measurePolicySetter = ComposeNodeSetters.measurePolicySetter;
            Updater.setCompositeKeyHash(composer, keyHash, measurePolicySetter);
            ComposerUpdater updateSetter = ComposeNodeSetters.updateSetter;
            Updater.postUpdate(composer, updateSetter);
            ComposerSetter modifierUpdateSetter = ComposeNodeSetters.modifierUpdateSetter;
            Updater.setIfChanged(composer, modifierMaterialize, modifierUpdateSetter);
            PanelState panelState = removalState.getPanelState();
            Shape rectangle = ColorPalette.DEFAULT;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Without a panel state only a full-size background box is drawn; no column, preview
            // or options panel is composed.
            if (panelState == null) {
                composer.startReplaceableGroup(-1712961197);
                BoxLayout.Box(BackgroundModifiers.background(fillMaxSize, ThemeColors.SCREEN_BACKGROUND, rectangle), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1712628970);
                float fD;
                // In fullscreen mode the column starts at the top edge; otherwise its top inset
                // pushes it below the status bar. Both branches open and close a group, so the
                // slot layout keeps the same shape.
                if (fullscreen != 0) {
                    composer.startReplaceableGroup(-1712619298);
                    composer.end(false);
                    fD = 0.0f;
                } else {
                    composer.startReplaceableGroup(-1712551997);
                    fD = EmptyInsets.toDefault(WindowInsetsHolder.current(composer).statusBars, composer).getTop();
                    composer.end(false);
                }
                Modifier modifierColumn = PaddingKt.padEachDefaults(fillMaxSize, 0.0f, fD, 0.0f, 0.0f, 13);
                ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.columnMeasurePolicy(ArrangementDefaults.TOP, Alignments.CENTER_HORIZONTALLY, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                ComposerState columnCompositionLocalScope = composer.getCurrentCompositionLocalScope();
                Modifier columnMaterialize = ComposedModifierKt.materialize(composer, modifierColumn);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructorSetter);
                } else {
                    composer.useNode();
                }
                Updater.setIfChanged(composer, columnMeasurePolicyA, modifierSetter);
                Updater.setIfChanged(composer, columnCompositionLocalScope, densitySetter);
                NodeUpdates.applyKeyHash(columnKeyHash, composer, measurePolicySetter, composer, updateSetter);
                Updater.setIfChanged(composer, columnMaterialize, modifierUpdateSetter);
                Modifier modifierWeight = SizeModifiers.withWeight(companion, 1.0F);
                // coerceAtMost returns 1.0 here, because 1.0 is below Float.MAX_VALUE.
                float coerceAtMost = RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
                // Shifting dirty right by 3 moves str's bits from its own slot (bits 7-9) into the
                // second slot (bits 4-6), which PreviewPlayer uses for its str argument. A changed
                // str gives 256 >> 3 = 32, and the 0x70 mask drops all other slots.
                RemovalPreviewKt.PreviewPlayer(modifierWeight.then(new TextStyle4(coerceAtMost, true)), str, removalState, composer, dirty >> 3 & 0x70);
                // The options panel also has weight 1, so the preview and the panel split the
                // column height evenly. In fullscreen mode the preview keeps the whole column.
                if (fullscreen == 0) {
                    composer.startReplaceableGroup(1743095500);
                    Modifier modifierC = BackgroundModifiers.background(SizeModifiers.withWeight(companion, 1.0F), ThemeColors.PANEL_BACKGROUND, rectangle);
                    // The panel's main callback is rebuilt when the removal state, view model,
                    // uri, str or str2 changes, and it is given the popup request holder.
                    boolean zF3 = composer.changedInstance(removalState) | composer.changedInstance(aiRemovalViewModel2) | composer.changedInstance(uri) | strChanged == 256 | str2Changed == 2048;
                    Object objRememberedValue14 = composer.rememberedValue();
                    if (zF3 || objRememberedValue14 == empty) {
                        TaggedLambda taggedLambda = new TaggedLambda(removalState, aiRemovalViewModel2, uri, str, str2, mutableState);
                        composer.updateRememberedValue(taggedLambda);
                        objRememberedValue14 = taggedLambda;
                    }
                    Function1 function1 = (Function1) objRememberedValue14;
                    Object objRememberedValue15 = composer.rememberedValue();
                    if (objRememberedValue15 == empty) {
                        // These two callbacks are made once. They are built over the rate-limit
                        // and quota-info flags, which gate the dialogs drawn further down.
                        objRememberedValue15 = new PosteffectRemovalAllowances(mutableState2, (byte) 10);
                        composer.updateRememberedValue(objRememberedValue15);
                    }
                    Function0 function02 = (Function0) objRememberedValue15;
                    Object objRememberedValue16 = composer.rememberedValue();
                    if (objRememberedValue16 == empty) {
                        objRememberedValue16 = new PosteffectRemovalAllowances(mutableState3, (byte) 11);
                        composer.updateRememberedValue(objRememberedValue16);
                    }
                    SideEffectHelper.ExtractOptionsPanel(modifierC, removalState, aiRemovalViewModel2, function1, function02, (Function0) objRememberedValue16, composer, 221184);
                } else {
                    composer.startReplaceableGroup(1731958068);
                }
                // Groups close in the reverse order they opened: the inner replaceable group, then
                // the column node, then the outer replaceable group.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            }
            // The back bar is drawn only outside fullscreen mode. It is centred at the top and
            // padded by the system bar's top inset.
            if (fullscreen == 0) {
                composer.startReplaceableGroup(-1707362814);
                Modifier modifierBar = SizeModifiers.withWeight(companion, 1.0F);
                AlignmentValue topCenter = Alignments.TOP_CENTER;
                Modifier modifierPlusAlignment = AlignmentLayout.INSTANCE.plusAlignment(modifierBar, topCenter);
                WeakHashMap weakHashMap2 = InsetsHolder.instances;
                HandleBackPress(PaddingKt.padEachDefaults(modifierPlusAlignment, 0.0f, EmptyInsets.toDefault(WindowInsetsHolder.current(composer).systemBars, composer).getTop(), 0.0f, 0.0f, 13), composer, 0);
            } else {
                composer.startReplaceableGroup(-1723086758);
            }
            composer.end(false);
            // Closes the outer box node, so the dialogs below are composed outside the box.
            composer.end(true);
            PopupRequest value3 = (PopupRequest) mutableState.getValue();
            VipType vipType = VipType.SVIP;
            // The popup gets the SVIP cooldown in whole minutes; the Duration is truncated and
            // then narrowed to int.
            int iInWholeMinutes = (int) Duration.getInWholeMinutes_impl(taskQueue.getCooldown(vipType));
            boolean zH4 = composer.changedInstance(context);
            Object objRememberedValue17 = composer.rememberedValue();
            if (zH4 || objRememberedValue17 == empty) {
                // The two popup actions share the context and the popup holder and differ only in
                // their variant byte. Both are rebuilt when the context instance changes.
                objRememberedValue17 = new PopupActionHandler(context, mutableState, (byte) 7);
                composer.updateRememberedValue(objRememberedValue17);
            }
            Function0 function03 = (Function0) objRememberedValue17;
            boolean zH5 = composer.changedInstance(context);
            Object objRememberedValue18 = composer.rememberedValue();
            if (zH5 || objRememberedValue18 == empty) {
                objRememberedValue18 = new PopupActionHandler(context, mutableState, (byte) 8);
                composer.updateRememberedValue(objRememberedValue18);
            }
            Function0 function04 = (Function0) objRememberedValue18;
            Object objRememberedValue19 = composer.rememberedValue();
            if (objRememberedValue19 == empty) {
                objRememberedValue19 = new PosteffectRemovalAllowances(mutableState, (byte) 12);
                composer.updateRememberedValue(objRememberedValue19);
            }
            VipDialogs.PopupDialog(value3, iInWholeMinutes, function03, function04, (Function0) objRememberedValue19, composer, 24576);
            if ((Boolean) mutableState2.getValue()) {
                composer.startReplaceableGroup(-270652700);
                PosteffectRemovalAllowance posteffectRemovalAllowance = (PosteffectRemovalAllowance) StateHolders.allowance.current();
                // Gives the minutes between allowed requests. With no allowance loaded the rate
                // defaults to 4 per hour, so 60 / 4 = 15; a rate of 7 per hour gives 8 by integer
                // division.
                int i2 = 60 / (posteffectRemovalAllowance != null ? posteffectRemovalAllowance.requestsPerHour : 4);
                Object objRememberedValue20 = composer.rememberedValue();
                if (objRememberedValue20 == empty) {
                    objRememberedValue20 = new PosteffectRemovalAllowances(mutableState2, (byte) 13);
                    composer.updateRememberedValue(objRememberedValue20);
                }
                VipDialogs.RateLimitDialog(i2, (Function0) objRememberedValue20, composer, 48);
            } else {
                composer.startReplaceableGroup(-287882252);
            }
            composer.end(false);
            if ((Boolean) mutableState3.getValue()) {
                composer.startReplaceableGroup(-270468033);
                // Remaining free uses fall back to 0 when the FREE quota entry or its count is
                // missing. The free-count window falls back to the shared default when no
                // allowance or window is loaded.
                QuotaEntry quotaEntry = (QuotaEntry) taskQueue.quotas.get(VipType.FREE);
                Integer num;
                int iIntValue;
                if (quotaEntry != null && (num = quotaEntry.remaining) != null) {
                    iIntValue = num;
                } else {
                    iIntValue = 0;
                }
                PosteffectRemovalAllowance posteffectRemovalAllowance2 = (PosteffectRemovalAllowance) StateHolders.allowance.current();
                PosteffectRemovalFreeCountWindow posteffectRemovalFreeCountWindow;
                if (posteffectRemovalAllowance2 == null || (posteffectRemovalFreeCountWindow = posteffectRemovalAllowance2.freeCountWindow) == null) {
                    posteffectRemovalFreeCountWindow = PosteffectQuotaConfig.DEFAULT_FREE_COUNT_WINDOW;
                }
                // Both cooldowns are converted to whole minutes the same way as the popup's SVIP
                // value.
                int vipMinutes = (int) Duration.getInWholeMinutes_impl(taskQueue.getCooldown(VipType.VIP));
                int svipMinutes = (int) Duration.getInWholeMinutes_impl(taskQueue.getCooldown(vipType));
                RemovalQuotaInfo removalQuotaInfo = new RemovalQuotaInfo(iIntValue, posteffectRemovalFreeCountWindow, vipMinutes, svipMinutes);
                Object objRememberedValue21 = composer.rememberedValue();
                if (objRememberedValue21 == empty) {
                    objRememberedValue21 = new PosteffectRemovalAllowances(mutableState3, (byte) 14);
                    composer.updateRememberedValue(objRememberedValue21);
                }
                VipDialogs.QuotaInfoDialog(removalQuotaInfo, (Function0) objRememberedValue21, composer, 48);
            } else {
                composer.startReplaceableGroup(-287882252);
            }
            composer.end(false);
            if ((Boolean) mutableState4.getValue()) {
                composer.startReplaceableGroup(-270276825);
                Object objRememberedValue22 = composer.rememberedValue();
                if (objRememberedValue22 == empty) {
                    // Made once and keyed on Unit, inside the group that exists only while the
                    // exit dialog is shown.
                    objRememberedValue22 = new DelayBlock(2, null, (byte) 25);
                    composer.updateRememberedValue(objRememberedValue22);
                }
                EffectHelper.rememberScopedEffect(composer, unit, (Function2) objRememberedValue22);
                boolean zF4 = composer.changed(function0);
                Object objRememberedValue23 = composer.rememberedValue();
                if (zF4 || objRememberedValue23 == empty) {
                    // The confirm action combines the finish action with the exit-dialog flag and
                    // is rebuilt when the finish action changes. The dismiss callback is made once
                    // over the same flag.
                    objRememberedValue23 = new DialogDismissAction(function0, mutableState4, (byte) 9);
                    composer.updateRememberedValue(objRememberedValue23);
                }
                Function0 function05 = (Function0) objRememberedValue23;
                Object objRememberedValue24 = composer.rememberedValue();
                if (objRememberedValue24 == empty) {
                    objRememberedValue24 = new PosteffectRemovalAllowances(mutableState4, (byte) 15);
                    composer.updateRememberedValue(objRememberedValue24);
                }
                ExitConfirmDialog(function05, (Function0) objRememberedValue24, composer, 48);
            } else {
                composer.startReplaceableGroup(-287882252);
            }
            composer.end(false);
            ExportState value2 = (ExportState) exportStateHolder.getValue();
            // Only a ProgressUpdate draws the progress label; any other export state adds nothing
            // here.
            if (value2 instanceof ProgressUpdate) {
                composer.startReplaceableGroup(-269795147);
                Number num2 = ((ProgressUpdate) value2).progress;
                String cachedInternal;
                // A non-null progress is formatted into the upload progress text; a null progress
                // falls back to the processing text.
                if (num2 == null) {
                    composer.startReplaceableGroup(-269742820);
                    composer.end(false);
                    cachedInternal = null;
                } else {
                    composer.startReplaceableGroup(-269742819);
                    cachedInternal = StringResources.getFormattedStringResource(R.string.exported_video_upload_progress, new Object[]{num2.intValue()}, composer);
                    composer.end(false);
                }
                if (cachedInternal == null) {
                    cachedInternal = CameraHelpers.composeLabelText(composer, -1809813826, R.string.import_video_processing, composer, false);
                } else {
                    composer.startReplaceableGroup(-1809817608);
                    composer.end(false);
                }
                ThemeDefaults themeDefaults = MaterialTheme.defaults;
                TextComposables.Text(cachedInternal, ThemeColors.contentColor(MaterialTheme.colors(composer)), null, composer, 0, 4);
            } else {
                composer.startReplaceableGroup(-287882252);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
            aiRemovalViewModel2 = aiRemovalViewModel;
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart scope replays this composable with the same arguments, but with the
            // resolved view model in place of the original view model argument.
            recomposeScopeEndRestartGroup.updateScope = new SwitchLambda(modifier, uri, str, str2, aiRemovalViewModel2, i, (byte) 24);
        }
    }

    public static final void ExitConfirmDialog(Function0 function0, Function0 dismiss, Composer composer, int i) {
        composer.startRestartGroup(-312342737);
        int i2 = (composer.changedInstance(function0) ? 4 : 2) | i;
        // Only function0 is compared, so the dismiss slot comes from i as given. Drawing is
        // skipped when bit 0 is clear, function0 is unchanged and the caller has set bit 4.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            // The dialog's button content is a remembered lambda that closes over both callbacks.
            ConfirmDialogs.ConfirmDialog(null, StringResources.getStringResource(R.string.dialog_title_quit, composer), null,
                    StringResources.getStringResource(R.string.dialog_message_ai_watermark_removal_exit, composer), null,
                    ComposableLambdas.rememberDelayedState(-2048478695, new DialogContent(function0, dismiss, (byte) 3), composer), composer, 196608, 21);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope = new DialogContent(function0, dismiss, i, (byte) 4);
        }
    }

    public static final void HandleBackPress(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-2123854540);
        int i2 = (composer.changed(modifier) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            BackDispatcherOwner backDispatcherOwner = BackDispatcherOwners.current(composer);
            // With no dispatcher owner the dispatcher is null, and that null is still passed to
            // the back bar content.
            OnBackPressedDispatcher onBackPressedDispatcher = backDispatcherOwner != null ? backDispatcherOwner.getOnBackPressedDispatcher() : null;
            // Only the modifier's slot bits (0xe) are kept from the caller's flags before the
            // fixed 0x180 is added.
            TopBars.BackBar(modifier, null, ComposableLambdas.rememberDelayedState(847589654, new ContextualProducer((byte) 24, onBackPressedDispatcher), composer), composer, i2 & 0xe | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope = new Transformer3(modifier, i, (byte) 7);
        }
    }
}
