/*
 * Draws one of four Compose content blocks from a single Function2 object, picked by the kind byte
 * that each constructor sets. Kind 0 draws the avatar list sheet and its detail, rename, delete,
 * failed-delete, customize and edit dialogs. Kind 1 lays out a bottom sheet of avatars, and kind 2
 * passes a quota model and ten callbacks to DialogKt.render. Any other kind, which the
 * constructors only produce as 3, draws a row of script toolbar buttons and an optional option
 * list. The eleven untyped fields are shared by every kind with different meanings, so each
 * constructor's assignments and the casts in invoke must agree field by field.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase$AiAvatarDetail;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Invoked with a CompositionHost as the first argument and a boxed Integer of change flags as the
 * second, and it always returns Unit.INSTANCE. The kind is fixed at construction, so one instance
 * always renders the same block.
 */
public final class AvatarDetailLambda implements Function2 {

    /**
     * Read once at the top of invoke to choose the switch branch; the only values the constructors
     * store are 0, 1, 2 and 3.
     */
    public final byte kind;
    /**
     * owner through extra are generic slots whose meaning depends on kind. For example, stateD
     * holds the camera launcher for kind 1, the AI-avatar callback for kind 2, the edit flag for
     * kind 0 and the banner flag for kind 3.
     */
    public final Object owner;
    public final Object key;
    public final Object context;
    public final Object callback;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object flagState;
    public final Object extra;

    /**
     * Builds kind 1. The parameters are not stored in field order: the camera launcher goes into
     * stateD and the clone-video dialog holder into flagState, which is where case 1 casts them
     * back from.
     */
    public AvatarDetailLambda(
        final ModalSheetState bottomSheetState,
        final LaunchScope coroutineScope,
        final ContextHolderView allowBackgroundCloneView,
        final SalesVideoViewModel2 aiAvatarViewModel,
        final DeferredLauncherCallback cameraXLauncher,
        final ContinuationHolder cloneVideoNotSupportDialog,
        final MutableValue showCustomize,
        final MutableValue showDetail,
        final MutableValue showDelete,
        final CollectionState avatars,
        final AvatarListHolder listHolder
    ) {
        this.kind = 1;
        this.owner = bottomSheetState;
        this.key = coroutineScope;
        this.context = allowBackgroundCloneView;
        this.callback = aiAvatarViewModel;
        this.stateD = cameraXLauncher;
        this.flagState = cloneVideoNotSupportDialog;
        this.stateA = showCustomize;
        this.stateB = showDetail;
        this.stateC = showDelete;
        this.stateE = avatars;
        this.extra = listHolder;
    }

    /**
     * Builds kind 3, which invoke handles in its default branch. itemClickAction is stored in
     * callback and ctx in context, the reverse of the parameter order. The three MutableValue
     * arguments are read back through ValueProvider3 casts.
     */
    public AvatarDetailLambda(
        final ContextElement modifier,
        final ProjectViewModel2 project,
        final Function1 itemClickAction,
        final Context ctx,
        final androidx.fragment.app.u floatFlagState,
        final Function1 languageAction,
        final ValueProvider3 vgcResult,
        final ValueProvider3 aigcRewriteState,
        final MutableValue onBackEvent,
        final MutableValue showBanner,
        final MutableValue onWantToSell
    ) {
        this.kind = 3;
        this.owner = modifier;
        this.key = project;
        this.callback = itemClickAction;
        this.context = ctx;
        this.stateA = floatFlagState;
        this.stateB = languageAction;
        this.stateE = vgcResult;
        this.extra = aigcRewriteState;
        this.stateC = onBackEvent;
        this.stateD = showBanner;
        this.flagState = onWantToSell;
    }

    /**
     * Builds kind 2. The quota model and the ten callbacks are handed to DialogKt.render in the
     * same order in which they arrive here.
     */
    public AvatarDetailLambda(
        final QuotaModel quota,
        final Function0 onModifyScript,
        final Function0 onClearError,
        final Function0 onSteadyCam,
        final Function0 onBackgroundMusic,
        final Function0 onVoiceAudio,
        final Function0 onImageInsert,
        final Function0 onAiAvatar,
        final Function0 onClone,
        final Function0 onAiRewrite,
        final Function0 onGenerate,
        final int ignored
    ) {
        this.kind = 2;
        this.owner = quota;
        this.key = onModifyScript;
        this.context = onClearError;
        this.callback = onSteadyCam;
        this.stateA = onBackgroundMusic;
        this.stateB = onVoiceAudio;
        this.stateC = onImageInsert;
        this.stateD = onAiAvatar;
        this.flagState = onClone;
        this.stateE = onAiRewrite;
        this.extra = onGenerate;
    }

    /**
     * Builds kind 0. showDetail, showRename and showDelete hold nullable AiAvatarDetail values,
     * and a non-null value opens the matching dialog. showLoading and showFailedDialog hold
     * Booleans that invoke reads through ValueProvider3.
     */
    public AvatarDetailLambda(
        final AiAvatarListViewModel viewModel,
        final String title,
        final Context context,
        final AvatarListTab initialTab,
        final MutableValue showCustomize,
        final MutableValue showDetail,
        final MutableValue showDelete,
        final MutableValue showEdit,
        final MutableValue showLoading,
        final MutableValue showRename,
        final MutableValue showFailedDialog
    ) {
        this.kind = 0;
        this.owner = viewModel;
        this.key = title;
        this.context = context;
        this.callback = initialTab;
        this.stateA = showCustomize;
        this.stateB = showDetail;
        this.stateC = showDelete;
        this.stateD = showEdit;
        this.stateE = showLoading;
        this.flagState = showRename;
        this.extra = showFailedDialog;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Every field is copied to a local before the switch, and each branch then casts only the
        // locals it needs for its kind.
        final byte activeKind = this.kind;
        // This is the sentinel that rememberedValue returns when nothing has been stored in the
        // slot yet. Each remember block below compares against it, builds the value, and stores it
        // with updateRememberedValue.
        final EmptyMarker emptyMarker = BufferPools.bytePool;
        final Object flagState = this.flagState;
        final Object stateD = this.stateD;
        final Object stateC = this.stateC;
        final Object extra = this.extra;
        final Object stateE = this.stateE;
        final Object stateB = this.stateB;
        final Object stateA = this.stateA;
        final Object context = this.context;
        final Object callback = this.callback;
        final Object key = this.key;
        final Object owner = this.owner;
        // Kinds 0, 1 and 2 have explicit cases, and every other value falls to default.
        switch (activeKind) {
            case 0: {
                final AiAvatarListViewModel viewModel = (AiAvatarListViewModel) owner;
                final String title = (String) key;
                final Context context2 = (Context) context;
                final AvatarListTab avatarListTab = (AvatarListTab) callback;
                final MutableValue showCustomize = (MutableValue) stateA;
                final MutableValue showDetail = (MutableValue) stateB;
                final MutableValue showDelete = (MutableValue) stateC;
                final MutableValue showEdit = (MutableValue) stateD;
                final ValueProvider3 showLoading = (ValueProvider3) stateE;
                final MutableValue showRename = (MutableValue) flagState;
                final ValueProvider3 showFailedDialog = (ValueProvider3) extra;
                final CompositionHost composer = (CompositionHost) obj;
                final int changed = (Integer) obj2;
                // Passes bit 0 of changed and whether its low two bits differ from 2. For example,
                // changed 2 gives (0, false) and changed 3 gives (1, true). When the composer
                // decides not to execute, the whole block is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    final long e = ColorValue.sheetColor;
                    // The sheet gets a top slot built from the context and a body built from the
                    // customize, detail, delete and edit states and the initial tab. sheetColor is
                    // passed among the color arguments.
                    final RenderLambda rs = ComposableLambdas.wrap(-1601027797, new ComposeHostHelperLambda(context2, (byte) 1), composer);
                    final RenderLambda rs2 = ComposableLambdas.wrap(1089652434, new ComposeContentLambda2((byte) 1, showCustomize, avatarListTab, showDetail, showDelete, showEdit), composer);
                    SheetStub.render(Modifier2.EMPTY, null, rs, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, e, 0L, rs2, composer, 390, 12779520, 98298);
                    // Both branches open a replaceable group under different keys and share the
                    // single endReplaceableGroup below. This keeps the group stack balanced
                    // whether or not the progress indicator is shown.
                    if (((Boolean) showLoading.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(374590186);
                        ProgressStub.show(null, 0L, null, composer, 0, 7);
                    } else {
                        composer.startReplaceableGroup(326879698);
                    }
                    composer.endReplaceableGroup(false);
                    final AiAvatarListUseCase$AiAvatarDetail aiAvatarListUseCase$AiAvatarDetail = (AiAvatarListUseCase$AiAvatarDetail) showDetail.getValue();
                    // A null detail still opens and closes an empty group under its own key. The
                    // composer can then tell the "no dialog" state apart from the dialog state at
                    // this position.
                    if (aiAvatarListUseCase$AiAvatarDetail == null) {
                        composer.startReplaceableGroup(374829257);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(374829258);
                        // The first dialog callback is created once for this slot and then reused.
                        // No changed check guards it, so it is never rebuilt on later passes.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == emptyMarker) {
                            rememberedValue = new ClickAction2(showDetail, (byte) 23);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        final Function0 b = (Function0) rememberedValue;
                        // The dialog content is built from the shown item together with the
                        // detail, rename and delete state holders.
                        final AiAvatarComposeLambda os = new AiAvatarComposeLambda(aiAvatarListUseCase$AiAvatarDetail, showDetail, showRename, showDelete, (byte) 2);
                        AlertDialogStub.show(null, b, 0L, ComposableLambdas.wrap(-66933232, os, composer), composer, 3120, 5);
                        composer.endReplaceableGroup(false);
                    }
                    final AiAvatarListUseCase$AiAvatarDetail aiAvatarListUseCase$AiAvatarDetail2 = (AiAvatarListUseCase$AiAvatarDetail) showRename.getValue();
                    if (aiAvatarListUseCase$AiAvatarDetail2 == null) {
                        composer.startReplaceableGroup(379609674);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(379609675);
                        Object rememberedValue2;
                        // Two remember reads follow in a fixed order: first a text state
                        // initialised to the empty string, then the callback built from
                        // showRename. Each rememberedValue call reads the next slot, so swapping
                        // the two would hand each value the other's stored object on the next
                        // pass.
                        if ((rememberedValue2 = composer.rememberedValue()) == emptyMarker) {
                            rememberedValue2 = androidx.compose.runtime.e.e("");
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        final MutableValue e2 = (MutableValue) rememberedValue2;
                        Object rememberedValue3;
                        if ((rememberedValue3 = composer.rememberedValue()) == emptyMarker) {
                            rememberedValue3 = new ClickAction2(showRename, (byte) 24);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        final Function0 b2 = (Function0) rememberedValue3;
                        final String c = StringResources.text(R.string.general_please_enter_a_new_name, composer);
                        // The text area content is bound to that remembered text state. The button
                        // content receives the context, the view model, the item being renamed,
                        // the same text state and showRename.
                        final RenderLambda rs3 = ComposableLambdas.wrap(1953956832, new ComposeLambdaDispatcherLambda(e2, (byte) 5), composer);
                        final SwitchingComposableLambda yqc = new SwitchingComposableLambda(context2, viewModel, aiAvatarListUseCase$AiAvatarDetail2, e2, showRename);
                        CaptionDialogs.show(b2, c, 0L, null, null, rs3, 0L, ComposableLambdas.wrap(-1489439150, yqc, composer), composer, 12779526, 92);
                        composer.endReplaceableGroup(false);
                    }
                    // The delete confirmation follows the same null check and group pattern. It
                    // resolves a title and a body string, and its content lambda carries the view
                    // model, the context, the item and showDelete.
                    final AiAvatarListUseCase$AiAvatarDetail aiAvatarListUseCase$AiAvatarDetail3 = (AiAvatarListUseCase$AiAvatarDetail) showDelete.getValue();
                    if (aiAvatarListUseCase$AiAvatarDetail3 == null) {
                        composer.startReplaceableGroup(383868640);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(383868641);
                        Object rememberedValue4;
                        if ((rememberedValue4 = composer.rememberedValue()) == emptyMarker) {
                            rememberedValue4 = new ClickAction2(showDelete, (byte) 25);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        final Function0 b3 = (Function0) rememberedValue4;
                        final String c2 = StringResources.text(R.string.delete_dialog_title, composer);
                        final String c3 = StringResources.text(R.string.ai_avatar_content_of_delete_dialog, composer);
                        final AiAvatarComposeLambda os2 = new AiAvatarComposeLambda(viewModel, context2, aiAvatarListUseCase$AiAvatarDetail3, showDelete, (byte) 3);
                        CaptionDialogs.show(b3, c2, 0L, null, c3, null, 0L, ComposableLambdas.wrap(-1834354895, os2, composer), composer, 12582918, 108);
                        composer.endReplaceableGroup(false);
                    }
                    if (((Boolean) showFailedDialog.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(385114872);
                        // This callback is keyed on the view model instance. changedInstance
                        // causes a new AiAvatarListViewModelAction to be built whenever a
                        // different view model arrives, whereas the callbacks in the other dialogs
                        // here are built only once.
                        final boolean changed2 = composer.changedInstance(viewModel);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changed2 || rememberedValue5 == emptyMarker) {
                            rememberedValue5 = new AiAvatarListViewModelAction(viewModel, (byte) 0);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        final Function0 b4 = (Function0) rememberedValue5;
                        final String c4 = StringResources.text(R.string.general_cannot_be_deleted_for_the_time_being, composer);
                        final String c5 = StringResources.text(R.string.ai_avatar_content_of_delete_failed_dialog, composer);
                        final ComposeLambdaDispatcher sl = new ComposeLambdaDispatcher((byte) 5, viewModel);
                        CaptionDialogs.show(b4, c4, 0L, null, c5, null, 0L, ComposableLambdas.wrap(-1625583806, sl, composer), composer, 12582912, 108);
                    } else {
                        composer.startReplaceableGroup(326879698);
                    }
                    composer.endReplaceableGroup(false);
                    // The customize dialog remembers its own empty text state, which is separate
                    // from the rename dialog's. Its content lambda gets the context, that text and
                    // showCustomize.
                    if (((Boolean) showCustomize.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(386204584);
                        Object rememberedValue6;
                        if ((rememberedValue6 = composer.rememberedValue()) == emptyMarker) {
                            rememberedValue6 = androidx.compose.runtime.e.e("");
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        final MutableValue e3 = (MutableValue) rememberedValue6;
                        Object rememberedValue7;
                        if ((rememberedValue7 = composer.rememberedValue()) == emptyMarker) {
                            rememberedValue7 = new ActionInvoker2(showCustomize, (byte) 3);
                            composer.updateRememberedValue(rememberedValue7);
                        }
                        final Function0 b5 = (Function0) rememberedValue7;
                        final String c6 = StringResources.text(R.string.ai_avatar_expect_avatar_input_title, composer);
                        final RenderLambda rs4 = ComposableLambdas.wrap(1194592595, new ComposeLambdaDispatcherLambda(e3, (byte) 8), composer);
                        final CustomizeLambda customizeLambda = new CustomizeLambda(context2, e3, showCustomize, (byte) 1);
                        CaptionDialogs.show(b5, c6, 0L, null, null, rs4, 0L, ComposableLambdas.wrap(-1970499551, customizeLambda, composer), composer, 12779526, 92);
                    } else {
                        composer.startReplaceableGroup(326879698);
                    }
                    composer.endReplaceableGroup(false);
                    // When showEdit is true, the edit composable receives the title string given
                    // to the constructor and a callback built once from showEdit.
                    if (((Boolean) showEdit.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(390578374);
                        Object rememberedValue8 = composer.rememberedValue();
                        if (rememberedValue8 == emptyMarker) {
                            rememberedValue8 = new ActionInvoker2(showEdit, (byte) 4);
                            composer.updateRememberedValue(rememberedValue8);
                        }
                        AiAvatarListComposablesKt.render(title, (Function0) rememberedValue8, composer, 48);
                    } else {
                        composer.startReplaceableGroup(326879698);
                    }
                    composer.endReplaceableGroup(false);
                    // This runs on every executed pass, independent of the flags above, and is
                    // driven by the view model's current dialog state.
                    AiAvatarDialogs.render(viewModel.uiState.dialogState, null, composer, 0, 2);
                } else {
                    // When the composer skips, the content emitted on the previous pass stays as
                    // it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final ModalSheetState bottomSheetState = (ModalSheetState) owner;
                final LaunchScope coroutineScope = (LaunchScope) key;
                final ContextHolderView view = (ContextHolderView) context;
                final SalesVideoViewModel2 viewModel2 = (SalesVideoViewModel2) callback;
                final DeferredLauncherCallback cameraXLauncher = (DeferredLauncherCallback) stateD;
                final ContinuationHolder cloneVideoNotSupportDialog = (ContinuationHolder) flagState;
                final MutableValue showCustomize2 = (MutableValue) stateA;
                final MutableValue showDetail2 = (MutableValue) stateB;
                final MutableValue showDelete2 = (MutableValue) stateC;
                final CollectionState avatars = (CollectionState) stateE;
                final AvatarListHolder listHolder = (AvatarListHolder) extra;
                final CompositionHost composer2 = (CompositionHost) obj;
                final int changed4 = (Integer) obj2;
                // Uses the same change-flag test as kind 0.
                if (composer2.shouldExecute(changed4 & 0x1, (changed4 & 0x3) != 0x2)) {
                    // A fixed 16 by 16 size, passed to sheetLayout alongside the sheet state.
                    final FixedSize d = SizeParams.create(16.0f, 16.0f, 0.0f, 0.0f, 12);
                    // The sheet content captures the scope, sheet state, view, view model, camera
                    // launcher, clone-dialog holder and the three visibility states. The body
                    // lists avatars from the collection state and the list holder.
                    final RenderLambda rs5 = ComposableLambdas.wrap(-560552677, new AiAvatarComposableLambda(coroutineScope, bottomSheetState, view, viewModel2, cameraXLauncher, cloneVideoNotSupportDialog, showCustomize2, showDetail2, showDelete2), composer2);
                    final ComposeLambdaDispatcherLambda2 sl2 = new ComposeLambdaDispatcherLambda2(avatars, listHolder, viewModel2);
                    Arrangement2.sheetLayout(rs5, null, bottomSheetState, false, d, 0.0f, 0L, 0L, 0L, ComposableLambdas.wrap(1524658498, sl2, composer2), composer2, 805306886, 490);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final QuotaModel quotaModel = (QuotaModel) owner;
                final Function0 onModifyScript = (Function0) key;
                final Function0 onClearError = (Function0) context;
                final Function0 onSteadyCam = (Function0) callback;
                final Function0 onBackgroundMusic = (Function0) stateA;
                final Function0 onVoiceAudio = (Function0) stateB;
                final Function0 onImageInsert = (Function0) stateC;
                final Function0 onAiAvatar = (Function0) stateD;
                final Function0 onClone = (Function0) flagState;
                final Function0 onAiRewrite = (Function0) stateE;
                final Function0 onGenerate = (Function0) extra;
                final CompositionHost composer3 = (CompositionHost) obj;
                // This case has no skip check and ignores obj2. The change flags come from
                // DialogComposables.changedFlags(1) instead of from the caller, so DialogKt.render
                // runs on every call of this lambda.
                DialogKt.render(quotaModel, onModifyScript, onClearError, onSteadyCam, onBackgroundMusic, onVoiceAudio, onImageInsert, onAiAvatar, onClone, onAiRewrite, onGenerate, composer3, DialogComposables.changedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                final ContextElement modifier = (ContextElement) owner;
                final ProjectViewModel2 project = (ProjectViewModel2) key;
                final Function1 itemClickAction = (Function1) callback;
                final Context ctx = (Context) context;
                final androidx.fragment.app.u floatFlagState = (androidx.fragment.app.u) stateA;
                final Function1 languageAction = (Function1) stateB;
                final ValueProvider3 vgcResult = (ValueProvider3) stateE;
                final ValueProvider3 aigcRewriteState = (ValueProvider3) extra;
                final ValueProvider3 onBackEvent = (ValueProvider3) stateC;
                final ValueProvider3 showBanner = (ValueProvider3) stateD;
                final ValueProvider3 onWantToSell = (ValueProvider3) flagState;
                final CompositionHost composer4 = (CompositionHost) obj;
                final int changed5 = (Integer) obj2;
                if (composer4.shouldExecute(changed5 & 0x1, (changed5 & 0x3) != 0x2)) {
                    // The outer column fills the full width, and its measure policy is built from
                    // the default column arrangement and alignment.
                    final ContextElement d2 = SizeModifiers.fillWidth(modifier, 1.0f);
                    final ColumnMeasurePolicy a = RememberHelpers.columnMeasurePolicy(ArrangementDefaults.columnArrangement, CompatHost.columnAlignment, composer4, 0);
                    // The key hash, the current composition locals and the materialised modifier
                    // are captured before the node starts. The setters below then write them into
                    // the node.
                    final int hashCode = Long.hashCode(composer4.compoundKeyHash);
                    final LocalScopeMap a2 = composer4.currentCompositionLocalScope();
                    final ContextElement e4 = ModifierMaterializer.materialize(composer4, d2);
                    NodeDefaults.instance.getClass();
                    final NodeConstructor b6 = ComposableSlots.nodeConstructor;
                    // While inserting, a new node is created through the node constructor.
                    // Otherwise the existing node is reused, so the setters below update it rather
                    // than replace it.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(b6);
                    }
                    else {
                        composer4.useNode();
                    }
                    // The setters run in a fixed sequence: measure policy, composition locals, key
                    // hash, update callback, then modifier. The inner row repeats the same
                    // sequence, with applyAll covering the key hash and the update callback in one
                    // call.
                    final ComposeNodeSetter g = ComposableSlots.measurePolicySetter;
                    ColorUtilsKt.applySetter(composer4, a, g);
                    final ComposeNodeSetter f = ComposableSlots.localScopeSetter;
                    ColorUtilsKt.applySetter(composer4, a2, f);
                    final Integer boxedHashCode = hashCode;
                    final ComposeNodeSetter j = ComposableSlots.keyHashSetter;
                    ColorUtilsKt.applyKeyHash(composer4, boxedHashCode, j);
                    final Icon2 k = ComposableSlots.updateCallback;
                    ColorUtilsKt.applyUpdate(composer4, k);
                    final ComposeNodeSetter d3 = ComposableSlots.modifierSetter;
                    ColorUtilsKt.applySetter(composer4, e4, d3);
                    final Modifier2 emptyModifier = Modifier2.EMPTY;
                    // The inner row fills the width, takes a 4 unit padding value, and uses the
                    // default row arrangement and alignment.
                    final ContextElement j2 = PaddingModifiers.padding(SizeModifiers.fillWidth(emptyModifier, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    final Alignment5 a3 = ThemeDefaults3.rowMeasurePolicy(ArrangementDefaults.rowArrangement, CompatHost.rowAlignment, composer4, 6);
                    final int hashCode2 = Long.hashCode(composer4.compoundKeyHash);
                    final LocalScopeMap a4 = composer4.currentCompositionLocalScope();
                    final ContextElement e5 = ModifierMaterializer.materialize(composer4, j2);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(b6);
                    }
                    else {
                        composer4.useNode();
                    }
                    ColorUtilsKt.applySetter(composer4, a3, g);
                    ColorUtilsKt.applySetter(composer4, a4, f);
                    ConversionUtils.applyAll(hashCode2, composer4, j, composer4, k);
                    ColorUtilsKt.applySetter(composer4, e5, d3);
                    // coerceAtMost(1.0f, Float.MAX_VALUE) yields 1.0f because 1.0 is below the
                    // cap. The same element is shared by the first four buttons, and the last
                    // button wraps it with an observer.
                    final FloatFlagElement zp = new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                    // Each button callback is remembered and keyed on itemClickAction, so passing
                    // a new action function rebuilds it. Each button gets its own byte value or
                    // its own class.
                    final boolean changed6 = composer4.changed(itemClickAction);
                    Object rememberedValue9 = composer4.rememberedValue();
                    if (changed6 || rememberedValue9 == emptyMarker) {
                        rememberedValue9 = new ActionDispatcher8(itemClickAction, (byte) 29);
                        composer4.updateRememberedValue(rememberedValue9);
                    }
                    final Function0 b7 = (Function0) rememberedValue9;
                    // The paste button takes the negation of vgcResult in the position where the
                    // prohibited-words and copy buttons take vgcResult itself. Whenever vgcResult
                    // flips, the paste button therefore flips the opposite way.
                    CopywritingTemplates.toolbarButton(zp, b7, R.drawable.ic_paste, StringResources.text(R.string.script_text_edit_paste_script, composer4), null, !(Boolean) vgcResult.getValue(), false, false, composer4, 384, 208);
                    final boolean changed7 = composer4.changed(itemClickAction);
                    Object rememberedValue10 = composer4.rememberedValue();
                    if (changed7 || rememberedValue10 == emptyMarker) {
                        rememberedValue10 = new ScriptActionInvoker(itemClickAction, (byte) 0);
                        composer4.updateRememberedValue(rememberedValue10);
                    }
                    // The label's resource id is read from aigcRewriteState rather than fixed in
                    // code, and onBackEvent supplies the boolean argument that the other buttons
                    // pass as false.
                    CopywritingTemplates.toolbarButton(zp, (Function0) rememberedValue10, R.drawable.ic_prohibited_words, StringResources.text(((Number) aigcRewriteState.getValue()).intValue(), composer4), null, (Boolean) vgcResult.getValue(), (Boolean) onBackEvent.getValue(), false, composer4, 384, 144);
                    final boolean changed8 = composer4.changed(itemClickAction);
                    Object rememberedValue11 = composer4.rememberedValue();
                    if (changed8 || rememberedValue11 == emptyMarker) {
                        rememberedValue11 = new ActionDispatcher8(itemClickAction, (byte) 26);
                        composer4.updateRememberedValue(rememberedValue11);
                    }
                    CopywritingTemplates.toolbarButton(zp, (Function0) rememberedValue11, R.drawable.ic_copy_24dp, StringResources.text(R.string.script_text_copy_script, composer4), null, (Boolean) vgcResult.getValue(), false, false, composer4, 384, 208);
                    // The app name is inserted as the format argument of the upgrade message. Both
                    // dialog strings are resolved through the Context rather than through the
                    // composer.
                    final Object[] array = { ctx.getString(R.string.home_screen_app_name) };
                    final String string2 = ctx.getString(R.string.dialog_title_want_ai_help_script_writing);
                    final String string3 = ctx.getString(R.string.dialog_message_shuode_ai_upgrade, array);
                    final String c7 = StringResources.text(R.string.script_ai_write, composer4);
                    final PaletteDefaults a5 = ColorPalette2.defaults;
                    final long highlightColor = ColorValue.highlightColor;
                    final long accentColor = UByteVector.accentColor;
                    // The colors are built from the highlight and accent values, and each AI
                    // button builds its own set.
                    final ULongQuad d5 = ColorPalette2.colors(0L, highlightColor, accentColor, composer4, 1);
                    // The non-short-circuit | makes every changed call run on each pass. The
                    // callback is rebuilt if the context, floatFlagState, either string or the
                    // action changes.
                    final boolean changed9 = composer4.changedInstance(ctx) | composer4.changedInstance(floatFlagState) | composer4.changed(string2) | composer4.changed(string3) | composer4.changed(itemClickAction);
                    Object rememberedValue12 = composer4.rememberedValue();
                    if (changed9 || rememberedValue12 == emptyMarker) {
                        rememberedValue12 = new ActionDispatcher8(ctx, floatFlagState, string2, string3, itemClickAction, (byte) 27);
                        composer4.updateRememberedValue(rememberedValue12);
                    }
                    // The AI-write button receives fixed boolean arguments and does not depend on
                    // vgcResult.
                    CopywritingTemplates.toolbarButton(zp, (Function0) rememberedValue12, R.drawable.ic_aigc_entry, c7, d5, false, false, true, composer4, 12583296, 96);
                    final boolean changed10 = composer4.changed(languageAction);
                    Object rememberedValue13 = composer4.rememberedValue();
                    // languageAction is wrapped, remembered on its own changes, and attached to
                    // the rewrite button's element through PermissionUtils.observe.
                    if (changed10 || rememberedValue13 == emptyMarker) {
                        rememberedValue13 = new TaggedFunction1(languageAction, (byte) 0);
                        composer4.updateRememberedValue(rememberedValue13);
                    }
                    final ContextElement e6 = PermissionUtils.observe(zp, (Function1) rememberedValue13);
                    final String c8 = StringResources.text(R.string.script_ai_rewrite, composer4);
                    final boolean b14 = (Boolean) vgcResult.getValue();
                    final ULongQuad d6 = ColorPalette2.colors(0L, highlightColor, accentColor, composer4, 1);
                    final boolean changed11 = composer4.changedInstance(ctx) | composer4.changedInstance(floatFlagState) | composer4.changed(string2) | composer4.changed(string3) | composer4.changed(itemClickAction);
                    Object rememberedValue14 = composer4.rememberedValue();
                    if (changed11 || rememberedValue14 == emptyMarker) {
                        rememberedValue14 = new ActionDispatcher8(ctx, floatFlagState, string2, string3, itemClickAction, (byte) 28);
                        composer4.updateRememberedValue(rememberedValue14);
                    }
                    // The rewrite button takes vgcResult in the same position as the copy button,
                    // using the value read once above.
                    CopywritingTemplates.toolbarButton(e6, (Function0) rememberedValue14, R.drawable.ic_ai_rewrite, c8, d6, b14, false, true, composer4, 12583296, 64);
                    // This closes the row, while the column stays open for the optional list.
                    composer4.endReplaceableGroup(true);
                    Collection value;
                    // The list appears only when showBanner is true and onWantToSell holds a
                    // non-null, non-empty list. A null or empty list falls through to the empty
                    // group.
                    if ((Boolean) showBanner.getValue() && (value = (List) onWantToSell.getValue()) != null && !value.isEmpty()) {
                        composer4.startReplaceableGroup(333962894);
                        // The list area is full width and 200 units tall, with an 8 unit padding
                        // value.
                        final ContextElement j3 = PaddingModifiers.padding(SizeModifiers.withHeight(SizeModifiers.fillWidth(emptyModifier, 1.0f), 200.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        final List list = (List) onWantToSell.getValue();
                        // The list callback is keyed on the project instance, so a different
                        // project view model yields a new ActionInvoker3.
                        final boolean changed14 = composer4.changedInstance(project);
                        Object rememberedValue15 = composer4.rememberedValue();
                        if (changed14 || rememberedValue15 == emptyMarker) {
                            rememberedValue15 = new ActionInvoker3((byte) 14, project);
                            composer4.updateRememberedValue(rememberedValue15);
                        }
                        final Function0 b18 = (Function0) rememberedValue15;
                        // The arrow fraction is half of one share among the orientation values;
                        // for example, with 4 values it would be 1 / 4 / 2 = 0.125. Because the
                        // division is done in float, zero values would give Infinity rather than
                        // throw.
                        final float n4 = AiAvatarBackgroundOrientation.values().length;
                        final Arrow arrow = new Arrow(1.0f / n4 / 2.0f);
                        CopywritingTemplates.optionList(j3, list, b18, arrow, composer4, 6);
                    }
                    else {
                        composer4.startReplaceableGroup(324871803);
                    }
                    // This ends the list group from either branch, and the true close that follows
                    // ends the outer column.
                    composer4.endReplaceableGroup(false);
                    composer4.endReplaceableGroup(true);
                }
                else {
                    // When skipped, the previously emitted column and its buttons stay as they
                    // were.
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
