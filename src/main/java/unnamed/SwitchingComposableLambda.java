/*
 * Implements a two-argument function whose invoke picks one of many UI bodies by a stored byte and
 * feeds it five captured values. The constructors only set that byte and the five final slots, and
 * the slot a value lands in depends on which constructor is used. invoke casts its first argument
 * to cv3 and its second to Integer. Each case then casts the slots to the types it expects. Some
 * cases forward those values, with an int from mng.e, to a named screen function. Others build the
 * layout inline: they run blocks opened with f0 and closed with p, and they cache callbacks
 * through P and l0 on the cv3 instance. Every branch returns Unit.INSTANCE, and the object keeps
 * no mutable state of its own.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.rennovel.foundation.network.response.AuthFlowConflictType;
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase;
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * Holds one byte selector and five untyped slots. invoke trusts the selector to say how each slot
 * must be cast. A slot whose content does not match the case for the stored kind fails with
 * ClassCastException only when invoke runs, not at construction.
 */
public final class SwitchingComposableLambda implements Function2 {
    /**
     * Branch selector for invoke. The values 0 to 28 each have their own case. Any other byte,
     * negative ones included, runs the default branch, so 29 and -1 both end in
     * ComposeWidgets.TokenInputField.
     */
    public final byte kind;
    /**
     * The slots first through fifth carry the captured values for whichever branch kind selects,
     * and their names carry no meaning. The same slot holds a Context for kind 1, an AvatarListTab
     * for kind 2 and a String for kind 8, and each case reads the slots in its own order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Layout for kind 7. The Context goes into fourth and the second qu8 into third, which is
     * where case 7 reads them: fourth as Context, third as weChatUserId.
     */
    public SwitchingComposableLambda(WechatBindingEntry wechatBindingEntry, qu8 mutableValue, Context context, qu8 mutableValue2, qu8 mutableValue3) {
        this.kind = (byte) 7;
        this.first = wechatBindingEntry;
        this.second = mutableValue;
        this.fourth = context;
        this.third = mutableValue2;
        this.fifth = mutableValue3;
    }

    /**
     * Layout for kind 1. The view model goes into fourth, the avatar detail into fifth and the two
     * qu8 values into second and third, matching the casts in case 1.
     */
    public SwitchingComposableLambda(Context context, AiAvatarListViewModel aiAvatarListViewModel, AiAvatarListUseCase.AiAvatarDetail aiAvatarDetail, qu8 mutableValue, qu8 mutableValue2) {
        this.kind = (byte) 1;
        this.first = context;
        this.fourth = aiAvatarListViewModel;
        this.fifth = aiAvatarDetail;
        this.second = mutableValue;
        this.third = mutableValue2;
    }

    /**
     * General form. The values are stored in parameter order and the trailing byte becomes kind.
     * The caller picks the kind and must arrange the values the way that case reads them.
     */
    public SwitchingComposableLambda(Object first, Object second, Object third, Object fourth, Object fifth, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Places the values exactly like the constructor above. Only the trailing byte, not the int
     * before it, reaches kind.
     */
    public SwitchingComposableLambda(Object first, Object second, Object third, Object fourth, Object fifth, int flags, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Places the last two values the other way round: the fourth argument goes to fifth, and the
     * Function1 argument goes to fourth.
     */
    public SwitchingComposableLambda(Object first, Object second, Object third, Object fifth, Function1 fourth, int flags, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * The Function1 argument goes into fourth and the argument after it into third, while the last
     * argument stays in fifth.
     */
    public SwitchingComposableLambda(Object first, Object second, Function1 fourth, Function third, Function fifth, int flags, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Rotates the last three arguments: the third goes to fourth, the fourth to fifth and the
     * Function0 to third. This gives Function1 values in fourth and fifth and a Function0 in
     * third, which is the layout cases 2 and 5 cast to.
     */
    public SwitchingComposableLambda(Object first, Object second, Function1 fourth, Function1 fifth, Function0 fourth2, int flags, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = fourth2;
    }

    /**
     * The Function1 second argument lands in fourth, and the next arguments move into second and
     * third in order. The last argument stays in fifth.
     */
    public SwitchingComposableLambda(Object first, Function1 fourth, Object third, Object fifth, Object fourth2, int flags, byte b) {
        this.kind = b;
        this.first = first;
        this.fourth = fourth;
        this.second = third;
        this.third = fifth;
        this.fifth = fourth2;
    }

    /**
     * Both Function1 arguments go to fourth and fifth, and the last two arguments fill second and
     * third. This is the arrangement case 22 casts to.
     */
    public SwitchingComposableLambda(Object first, Function1 fourth, Function1 fifth, Object second, Object third, int flags, byte b) {
        this.kind = b;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
    }

    /**
     * Layout for kind 15. The message String goes in first, the qu8 holding the entered code in
     * second and the ai3 value in third. The Function0 later attached to the first button box goes
     * in fifth, and the Function1 later captured by SubmitAction goes in fourth.
     */
    public SwitchingComposableLambda(String str, ai3 observableSource, qu8 mutableValue, Function0 function0, Function1 function1) {
        this.kind = (byte) 15;
        this.first = str;
        this.third = observableSource;
        this.second = mutableValue;
        this.fifth = function0;
        this.fourth = function1;
    }

    /**
     * Layout for kind 16. The Context goes in first, the qu8 values in second and third, the
     * MyVideoItem in fourth and the ProjectRepository3 in fifth, matching the casts in case 16.
     */
    public SwitchingComposableLambda(qu8 localWithLabel, Context aiAvatarListView, MyVideoItem aiAcceleratorListView, ProjectRepository3 signOutBlock, qu8 cancel) {
        this.kind = (byte) 16;
        this.second = localWithLabel;
        this.first = aiAvatarListView;
        this.fourth = aiAcceleratorListView;
        this.fifth = signOutBlock;
        this.third = cancel;
    }

    /**
     * Called with the cv3 instance and an Integer flag word. Every branch unboxes the second
     * argument, even the branches that ignore its value. It must therefore be a non-null Integer,
     * or a NullPointerException or ClassCastException is thrown before any UI call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Sentinel compared with each P() result. On a match the branch constructs a new callback
        // and passes it to l0. Otherwise it reuses the object that P() returned.
        wo8 empty = vu3.a;
        // The slots are copied to locals once before the switch. Because the fields are final,
        // these copies always equal the fields that case 14 reads directly.
        Object secondValue = this.second;
        Object firstValue = this.first;
        Object fourthValue = this.fourth;
        Object fifthValue = this.fifth;
        Object thirdValue = this.third;
        // Each kind selects one composable body; the captured values come from the five slots.
        switch (kind) {
            case 0:
                ServiceBundle2 preferencesService = (ServiceBundle2) firstValue;
                qu8 uiHandler = (qu8) secondValue;
                qu8 request = (qu8) thirdValue;
                Function1 scope = (Function1) fourthValue;
                Function1 animationType = (Function1) fifthValue;
                cv3 composer = (cv3) composerArg;
                int switching = (Integer) changedArg;
                // Gate used by every branch that builds layout inline. S receives the low bit of
                // the flags and whether the low two bits differ from 2. For flags 2 it gets (0,
                // false), and for flags 3 it gets (1, true). When S returns false, only V() runs
                // and nothing else in the branch executes.
                if (composer.S(switching & 1, (switching & 3) != 2)) {
                    dx5 localContentColor = jbc.c;
                    gc8 topCenter = lm2.c(lpb.i, false);
                    // Opens a layout block. The key hash comes from T, the locals from l() and the
                    // modifier from xbg.e. Then f0 runs, followed by k(constructor) when the S
                    // field is true or o0 when it is false. The measure policy, locals, key hash,
                    // su3.k and modifier are then applied through a5g, and the block ends with
                    // p(true) after its children.
                    int getCompositeKeyHash = Long.hashCode(composer.T);
                    a3a compositionLocals = composer.l();
                    dq8 modifier = xbg.e(composer, localContentColor);
                    tu3.r0.getClass();
                    nw3 constructor = su3.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, topCenter, su3.g);
                    a5g.j(composer, compositionLocals, su3.f);
                    a5g.f(composer, Integer.valueOf(getCompositeKeyHash), su3.j);
                    a5g.i(composer, su3.k);
                    a5g.j(composer, modifier, su3.d);
                    // fmf.f is called twice, with 260 and then 160 as its first argument. The
                    // first result is combined with the cached ByteTagFunction through qg5.f, and
                    // the second is passed through qg5.c with 2. Their combination becomes the
                    // third argument of emf.c.
                    z7e defaultValue = fmf.f(260, 0, null, 6);
                    Object rememberedValueUnchecked = composer.P();
                    // ByteTagFunction captures nothing, so it is built only when P() returns the
                    // sentinel and is never rebuilt because of a changed input.
                    if (rememberedValueUnchecked == empty) {
                        rememberedValueUnchecked = new ByteTagFunction((byte) 1);
                        composer.l0(rememberedValueUnchecked);
                    }
                    // The content lambda takes the slots in a different order from the cases.
                    // ComposeLambda2 with selector 13 receives the second slot before the first:
                    // uiHandler, preferencesService, request, scope, animationType.
                    emf.c(true, null, qg5.f(defaultValue, (Function1) rememberedValueUnchecked).a(qg5.c(fmf.f(160, 0, null, 6), 2)), null, null, sbg.g(-258257273, new ComposeLambda2((byte) 13, uiHandler, preferencesService, request, scope, animationType), composer), composer, 196998, 26);
                    // Pairs with the f0 call made after the key hash was read, so the emf.c call
                    // sits between the block's opening and its close.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) firstValue;
                AiAvatarListViewModel viewModel = (AiAvatarListViewModel) fourthValue;
                AiAvatarListUseCase.AiAvatarDetail aiAvatarDetail = (AiAvatarListUseCase.AiAvatarDetail) fifthValue;
                qu8 avatarName = (qu8) secondValue;
                qu8 selectedTab = (qu8) thirdValue;
                cv3 composer2 = (cv3) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    String saveString = ikf.c(com.rennovel.vlogger.R.string.general_save, composer2);
                    // The non-short-circuit | makes all three h calls run on every pass, which ||
                    // would not guarantee. The callback is rebuilt when any of them returns true
                    // or when P() returns the sentinel.
                    boolean isAccused = composer2.h(context) | composer2.h(viewModel) | composer2.h(aiAvatarDetail);
                    Object preferences = composer2.P();
                    if (isAccused || preferences == empty) {
                        ActionLambda2 viewModel2 = new ActionLambda2(context, viewModel, aiAvatarDetail, avatarName, selectedTab, (byte) 1);
                        composer2.l0(viewModel2);
                        preferences = viewModel2;
                    }
                    // This cast relies on the stored value being a Function0, such as the
                    // ActionLambda2 handed to l0. Any other stored type throws ClassCastException
                    // here.
                    Function0 preferences1 = (Function0) preferences;
                    String cancelString = ikf.c(com.rennovel.vlogger.R.string.general_cancel, composer2);
                    Object cancel = composer2.P();
                    if (cancel == empty) {
                        // ToggleStateAction captures only the second qu8. That is the same
                        // selectedTab object captured by the ActionLambda2 above, so both
                        // callbacks act on one shared value.
                        cancel = new ToggleStateAction(selectedTab, (byte) 1);
                        composer2.l0(cancel);
                    }
                    // The save label, the cached ActionLambda2, the cancel label and
                    // ToggleStateAction fill the second through fifth positions. The first
                    // position and the remaining positions get null or false.
                    ConfirmDialogKt.ConfirmDialog(null, saveString, preferences1, cancelString, (Function0) cancel, false, null, null, null, composer2, 0x6000, 0x1e1);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 2:
                // The slots are read as first, second, fourth, fifth, third and passed in that
                // order, so the callee's last argument comes from slot third.
                AvatarListTab selectedTab2 = (AvatarListTab) firstValue;
                Function0 onAddAvatarClick = (Function0) secondValue;
                Function1 onSelectTab = (Function1) fourthValue;
                Function1 onTabClick = (Function1) fifthValue;
                Function0 isTabLoading = (Function0) thirdValue;
                cv3 composer3 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                AiAvatarListComposablesKt.AvatarListHeader(selectedTab2, onAddAvatarClick, onSelectTab, onTabClick, isTabLoading, composer3, mng.e(224647));
                return Unit.INSTANCE;
            case 3:
                // The slots are forwarded in plain order, first to fifth, with mng.e(1) as the
                // flag argument.
                TaggedSetItem viewModel3 = (TaggedSetItem) firstValue;
                String videoUriString = (String) secondValue;
                String isRecent = (String) thirdValue;
                dq8 callback = (dq8) fourthValue;
                Function0 onNoticeApply = (Function0) fifthValue;
                cv3 composer4 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                ThemeTag.TaggedSetCard(viewModel3, videoUriString, isRecent, callback, onNoticeApply, composer4, mng.e(1));
                return Unit.INSTANCE;
            case 4:
                String noticeTitle = (String) firstValue;
                Function0 onNoticeApply2 = (Function0) secondValue;
                dq8 dontShowAgain = (dq8) thirdValue;
                // Slot fourth is cast to Boolean but not unboxed here, so a null in that slot
                // reaches NoticeDialog unchanged.
                Boolean onDialogDismiss = (Boolean) fourthValue;
                Function0 hasDialogDismissed = (Function0) fifthValue;
                cv3 composer5 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                NativeLoader.NoticeDialog(noticeTitle, onNoticeApply2, dontShowAgain, onDialogDismiss, hasDialogDismissed, composer5, mng.e(1));
                return Unit.INSTANCE;
            case 5:
                // The slots are passed as first, second, fourth, fifth, third, with two Function1
                // values followed by a Function0, as the rotating constructor lays them out.
                dq8 dontShowAgain2 = (dq8) firstValue;
                FrameSource frameSource = (FrameSource) secondValue;
                Function1 onDiscardFeedback = (Function1) fourthValue;
                Function1 onSubmitFeedback = (Function1) fifthValue;
                Function0 isSubmitting = (Function0) thirdValue;
                cv3 composer6 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                ProjectListView.FeedbackPanel(dontShowAgain2, frameSource, onDiscardFeedback, onSubmitFeedback, isSubmitting, composer6, mng.e(7));
                return Unit.INSTANCE;
            case 6:
                // Four strings and a Function0 are passed in slot order. mng.e(3505) takes the
                // place of the incoming flags.
                dq8 dontShowAgain3 = (dq8) firstValue;
                String weChatUserIdString = (String) secondValue;
                String mobileNumberString = (String) thirdValue;
                String wechatNicknameString = (String) fourthValue;
                Function0 switchAccount = (Function0) fifthValue;
                cv3 composer7 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                AiFeatureScreensKt.AccountInfoCard(dontShowAgain3, weChatUserIdString, mobileNumberString, wechatNicknameString, switchAccount, composer7, mng.e(3505));
                return Unit.INSTANCE;
            case 7:
                WechatBindingEntry conflict = (WechatBindingEntry) firstValue;
                qu8 mobileNumber = (qu8) secondValue;
                Context context2 = (Context) fourthValue;
                qu8 weChatUserId = (qu8) thirdValue;
                qu8 wechatNickname = (qu8) fifthValue;
                cv3 composer8 = (cv3) composerArg;
                int changed8 = (Integer) changedArg;
                if (composer8.S(changed8 & 1, (changed8 & 3) != 2)) {
                    // Both strings are read from the entry on every pass that gets through the
                    // gate. A null entry in slot first throws NullPointerException here.
                    String maskedPhone = conflict.maskedPhone;
                    String wechatNickname1 = conflict.nickname;
                    // FeedbackDialogAction with selector 8 is checked only against mobileNumber
                    // through f. weChatUserId and wechatNickname are captured but not checked, so
                    // the stored callback is kept while only those two change.
                    boolean isValue = composer8.f(mobileNumber);
                    Object mobileNumber1 = composer8.P();
                    if (isValue || mobileNumber1 == empty) {
                        FeedbackDialogAction loadingState = new FeedbackDialogAction(weChatUserId, wechatNickname, mobileNumber, (byte) 8);
                        composer8.l0(loadingState);
                        mobileNumber1 = loadingState;
                    }
                    Function0 loadingState1 = (Function0) mobileNumber1;
                    // ContextAction with selector 12 has its own check: it is rebuilt when
                    // h(context2) is true or on a sentinel read, regardless of the first
                    // callback's check.
                    boolean changed = composer8.h(context2);
                    Object isReady = composer8.P();
                    if (changed || isReady == empty) {
                        ContextAction navigateToWechatLogin = new ContextAction(context2, (byte) 12);
                        composer8.l0(navigateToWechatLogin);
                        isReady = navigateToWechatLogin;
                    }
                    // The arguments run in this order: masked phone, nickname, null, the callback
                    // built on the qu8 values, the Context callback, null. The int arguments 0x180
                    // and 0x20 close the call.
                    ZjcAiMode.BindingConflictContent(maskedPhone, wechatNickname1, null, loadingState1, (Function0) isReady, null, composer8, 0x180, 0x20);
                } else {
                    composer8.V();
                }
                return Unit.INSTANCE;
            case 8:
                String weChatUserIdString2 = (String) firstValue;
                String mobileNumberString2 = (String) secondValue;
                String wechatNicknameString2 = (String) thirdValue;
                String error = (String) fourthValue;
                AuthFlowConflictType conflictType = (AuthFlowConflictType) fifthValue;
                cv3 composer9 = (cv3) composerArg;
                int changed9 = (Integer) changedArg;
                if (composer9.S(changed9 & 1, (changed9 & 3) != 2)) {
                    // ConflictMessage runs on every pass that gets through the gate, with 0L in
                    // its fifth position. The hint below is added on top of it.
                    BindConflictDialogs.ConflictMessage(weChatUserIdString2, mobileNumberString2, wechatNicknameString2, error, 0L, composer9, 0x0, 0x10);
                    // This is an identity comparison, so a null conflictType takes the else
                    // branch. Each branch calls b0 with its own key, and the shared p(false) after
                    // the if follows exactly one b0 call on every pass.
                    if (conflictType == AuthFlowConflictType.WeChatTaken) {
                        composer9.b0(1423248833);
                        // Only for WeChatTaken, j97.e with a modifier from jbc.f(aq8.a, 16.0F) is
                        // emitted before the hint.
                        j97.e(composer9, jbc.f(aq8.a, 16.0F));
                        BindConflictDialogs.WeChatTakenHint(0, composer9);
                    } else {
                        composer9.b0(1417101161);
                    }
                    composer9.p(false);
                } else {
                    composer9.V();
                }
                return Unit.INSTANCE;
            case 9:
                // Five Function0 values are passed in slot order with mng.e(1).
                Function0 isLoading2 = (Function0) firstValue;
                Function0 secondAction = (Function0) secondValue;
                Function0 conflictType2 = (Function0) thirdValue;
                Function0 successResponse = (Function0) fourthValue;
                Function0 fifthAction = (Function0) fifthValue;
                cv3 composer10 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                SalesVideoScreens.SalesVideoActions(isLoading2, secondAction, conflictType2, successResponse, fifthAction, composer10, mng.e(1));
                return Unit.INSTANCE;
            case 10:
                String code = (String) firstValue;
                WechatLoginResponse loginResponse = (WechatLoginResponse) secondValue;
                String userAgent = (String) thirdValue;
                WebContainerFragment1 errorMessage = (WebContainerFragment1) fourthValue;
                WebContainerFragment navigator = (WebContainerFragment) fifthValue;
                cv3 composer11 = (cv3) composerArg;
                int success = (Integer) changedArg;
                if (composer11.S(success & 1, (success & 3) != 2)) {
                    // The entry is not cached and is rebuilt on every pass that gets through the
                    // gate. Slot first goes through WechatAuthHelper.maskPhone, slot third is used
                    // as it is, and the nickname comes from the WechatLoginResponse in slot
                    // second, which must be non-null.
                    WechatBindingEntry errorCallback = new WechatBindingEntry(WechatAuthHelper.maskPhone(code), userAgent, loginResponse.nickname);
                    // WebContainerAction with selector 28 captures both fragment values. It is
                    // rebuilt when h reports true for either of them or when P() returns the
                    // sentinel.
                    boolean instancesChanged = composer11.h(errorMessage) | composer11.h(navigator);
                    Object navigator2 = composer11.P();
                    if (instancesChanged || navigator2 == empty) {
                        WebContainerAction errorCallback2 = new WebContainerAction(errorMessage, navigator, (byte) 28);
                        composer11.l0(errorCallback2);
                        navigator2 = errorCallback2;
                    }
                    WeChatBindingHelper.BindingDialog(errorCallback, (Function0) navigator2, composer11, 0x0);
                } else {
                    composer11.V();
                }
                return Unit.INSTANCE;
            case 11:
                // Slot fourth is read before second and third. The callee gets the Function1 from
                // fourth as its second argument, the List from second as its third and the
                // IntRange from third as its fourth.
                Function0 onDismiss = (Function0) firstValue;
                Function1 onDurationSelected = (Function1) fourthValue;
                List durationOptions2 = (List) secondValue;
                IntRange durationRange = (IntRange) thirdValue;
                String invisibleChar = (String) fifthValue;
                cv3 composer12 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                ComposeDialogsKt.DurationPickerDialog(onDismiss, onDurationSelected, durationOptions2, durationRange, invisibleChar, composer12, mng.e(391));
                return Unit.INSTANCE;
            case 12:
                // The order is first, second, fourth, third, fifth, so xbg.a gets the Function1
                // from slot fourth as its third argument.
                ActionHolder command = (ActionHolder) firstValue;
                Function0 execute = (Function0) secondValue;
                Function1 canExecute = (Function1) fourthValue;
                Function0 boundedExecution = (Function0) thirdValue;
                Function0 commandHistory = (Function0) fifthValue;
                cv3 composer13 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                xbg.a(command, execute, canExecute, boundedExecution, commandHistory, composer13, mng.e(1));
                return Unit.INSTANCE;
            case 13:
                dq8 navigator3 = (dq8) firstValue;
                VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) secondValue;
                // Slot third is cast to Integer but not unboxed, so a null there is passed through
                // to VideoPlayerScreen.
                Integer videoPath = (Integer) thirdValue;
                Function0 rawVideoPath = (Function0) fourthValue;
                Function0 url = (Function0) fifthValue;
                cv3 composer14 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                VideoPlayerScreenKt.VideoPlayerScreen(navigator3, videoPlayerViewModel, videoPath, rawVideoPath, url, composer14, mng.e(1));
                return Unit.INSTANCE;
            case 14:
                // Slots first and second are passed as plain Object straight from the fields, so
                // this kind places no type requirement on them. Slots third, fifth and fourth are
                // cast in that order.
                VideoPlayerHolder mediaSource = (VideoPlayerHolder) thirdValue;
                rw7 localLifecycleOwner = (rw7) fifthValue;
                Function1 showSystemUi = (Function1) fourthValue;
                cv3 composer15 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = mng.e(1);
                VideoPlayerHostKt.VideoPlayerHost(this.first, this.second, mediaSource, localLifecycleOwner, showSystemUi, composer15, changedFlags);
                return Unit.INSTANCE;
            case 15:
                // Referral code entry with a paste action, a character counter and cancel / submit buttons.
                String message = (String) firstValue;
                ai3 request2 = (ai3) thirdValue;
                qu8 zipUrl = (qu8) secondValue;
                Function0 getReportDialog = (Function0) fifthValue;
                Function1 hasDialog = (Function1) fourthValue;
                cv3 composer16 = (cv3) composerArg;
                int isEventPassThroughEnabled = (Integer) changedArg;
                if (composer16.S(isEventPassThroughEnabled & 1, (isEventPassThroughEnabled & 3) != 2)) {
                    // Outer column modifier: aq8.a is clipped to gdb.b(12.0F) through iag.b, given
                    // a background from ColorPalette.dialogBackground through alf.c, and then
                    // passed through egg.f with 24.0F.
                    fdb dialogShape = gdb.b(12.0F);
                    aq8 base = aq8.a;
                    dq8 clipped = iag.b(base, dialogShape);
                    long dialogBackground = ColorPalette.dialogBackground;
                    vo6 rectangle = plg.a;
                    dq8 columnModifier = egg.f(alf.c(clipped, dialogBackground, rectangle), 24.0F);
                    jp3 columnPolicy = hp3.a(sk1.c, lpb.n, composer16, 0);
                    int columnKeyHash = Long.hashCode(composer16.T);
                    a3a columnLocals = composer16.l();
                    dq8 columnMaterialized = xbg.e(composer16, columnModifier);
                    tu3.r0.getClass();
                    nw3 create = su3.b;
                    composer16.f0();
                    if (composer16.S) {
                        composer16.k(create);
                    } else {
                        composer16.o0();
                    }
                    // The five setters are kept in locals because every nested block below reuses
                    // them, either through a5g directly or through y03.s.
                    ra1 setMeasurePolicy = su3.g;
                    a5g.j(composer16, columnPolicy, setMeasurePolicy);
                    ra1 setLocals = su3.f;
                    a5g.j(composer16, columnLocals, setLocals);
                    Integer columnHashKey = columnKeyHash;
                    ra1 setKeyHash = su3.j;
                    a5g.f(composer16, columnHashKey, setKeyHash);
                    ru3 finalizer = su3.k;
                    a5g.i(composer16, finalizer);
                    ra1 setModifier = su3.d;
                    a5g.j(composer16, columnMaterialized, setModifier);
                    long titleSize = og.c(18);
                    p46 titleWeight = p46.j;
                    // The title text is full width through jbc.d(base, 1.0F), sized og.c(18) with
                    // weight p46.j, and is passed as a literal string.
                    psd.b("\u8bf7\u8f93\u5165\u63a8\u8350\u7801", jbc.d(base, 1.0F), 0L, titleSize, titleWeight, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, null, composer16, 199734, 0, 130516);
                    // Field box modifier chain: egg.j with 12.0F in its second position and mask
                    // 13, full width, a clip to a 12.0F shape, a fill through alf.c, and then
                    // egg.g with 16.0F and 12.0F.
                    dq8 fieldBoxModifier = egg.g(alf.c(iag.b(jbc.d(egg.j(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F), gdb.b(12.0F)), wag.d(4294309365L), rectangle), 16.0F, 12.0F);
                    gc8 fieldBoxPolicy = lm2.c(lpb.b, false);
                    int fieldBoxKeyHash = Long.hashCode(composer16.T);
                    a3a fieldBoxLocals = composer16.l();
                    dq8 fieldBoxMaterialized = xbg.e(composer16, fieldBoxModifier);
                    composer16.f0();
                    if (composer16.S) {
                        composer16.k(create);
                    } else {
                        composer16.o0();
                    }
                    a5g.j(composer16, fieldBoxPolicy, setMeasurePolicy);
                    a5g.j(composer16, fieldBoxLocals, setLocals);
                    // y03.s receives the key hash together with su3.j and su3.k, the same inputs
                    // the outer column passed to a5g.f and a5g.i one at a time.
                    y03.s(fieldBoxKeyHash, composer16, setKeyHash, composer16, finalizer);
                    a5g.j(composer16, fieldBoxMaterialized, setModifier);
                    // The code is read from the qu8 on each pass. The qu8 must hold a non-null
                    // String, because the counter below calls length() on the same value.
                    String codeValue = (String) zipUrl.getValue();
                    long fieldTextSize = og.c(16);
                    long primaryText = ColorPalette.primaryText;
                    iud fieldTextStyle = new iud(primaryText, fieldTextSize, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212);
                    bl7 keyboardOptions = new bl7(0, 0, 126);
                    // The field modifier passes 48.0F in the third position of egg.j, with mask
                    // 11. The paste label below sits in the same box, aligned with lpb.g.
                    dq8 fieldModifier = egg.j(jbc.d(base, 1.0F), 0.0F, 0.0F, 48.0F, 0.0F, 11);
                    Object onValueChange = composer16.P();
                    // ModifierWrapper with selector 26 captures only the qu8, so it is created on
                    // a sentinel read and reused after that.
                    if (onValueChange == empty) {
                        onValueChange = new ModifierWrapper(zipUrl, (byte) 26);
                        composer16.l0(onValueChange);
                    }
                    // The lambda wrapped by sbg.g also captures the qu8 and so reads the same code
                    // value that the field shows.
                    vb2.b(codeValue, (Function1) onValueChange, fieldModifier, false, false, fieldTextStyle, keyboardOptions, null, true, 0, 0, null, null, null, null, sbg.g(1734766839, new ComposeLambda12(zipUrl, (byte) 12), composer16), composer16, 102236592, 196608, 32408);
                    long pasteTextSize = og.c(14);
                    long accent = ColorPalette.accent;
                    mh2 centerEnd = lpb.g;
                    dq8 pasteModifier = pm2.a.b(base, centerEnd);
                    // PasteAction with selector 22 captures both the ai3 value and the qu8 and is
                    // passed to dh3.b. It is rebuilt when h(request2) returns true or on a
                    // sentinel read.
                    boolean clipboardChanged = composer16.h(request2);
                    Object onPaste = composer16.P();
                    if (clipboardChanged || onPaste == empty) {
                        onPaste = new PasteAction(request2, zipUrl, (byte) 22);
                        composer16.l0(onPaste);
                    }
                    psd.b("\u7c98\u8d34", dh3.b(pasteModifier, false, null, (Function0) onPaste, 15), accent, pasteTextSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 3078, 0, 131056);
                    // Pairs with the f0 call of the field box, so the counter, the error text and
                    // the button row that follow sit in the outer column block again.
                    composer16.p(true);
                    // The counter is built from the current length of the code and the "/6"
                    // suffix. For example, a value "AB12" passes a length of 4. The length is
                    // recomputed from the qu8 on every pass.
                    String displayText = StringHelper.concat(((String) zipUrl.getValue()).length(), "/6");
                    long counterSize = og.c(12);
                    long counterLineHeight = og.c(20);
                    long secondaryText = ColorPalette.secondaryText;
                    psd.b(displayText, jbc.d(base, 1.0F), secondaryText, counterSize, null, null, 0L, null, new ind(6), counterLineHeight, 0, false, 0, 0, null, null, composer16, 3120, 6, 129520);
                    // A null message means no error text is shown. Both branches call b0 with
                    // distinct keys, so the p(false) after them follows exactly one b0 call either
                    // way.
                    if (message != null) {
                        composer16.b0(-2046769511);
                        long errorColor = ColorPalette.error;
                        long errorSize = og.c(12);
                        psd.b(message, egg.j(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), errorColor, errorSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 3120, 0, 131056);
                    } else {
                        composer16.b0(-2051395672);
                    }
                    composer16.p(false);
                    dq8 buttonRowModifier = egg.j(jbc.d(base, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13);
                    // The row policy comes from sdb.a with a pk1 of 12.0F and lpb.k. The box
                    // blocks in this branch use lm2.c instead.
                    tdb rowPolicy = sdb.a(new pk1(12.0F, true, new AlignmentLambda((byte) 25)), lpb.k, composer16, 6);
                    int rowKeyHash = Long.hashCode(composer16.T);
                    a3a rowLocals = composer16.l();
                    dq8 rowMaterialized = xbg.e(composer16, buttonRowModifier);
                    composer16.f0();
                    if (composer16.S) {
                        composer16.k(create);
                    } else {
                        composer16.o0();
                    }
                    a5g.j(composer16, rowPolicy, setMeasurePolicy);
                    a5g.j(composer16, rowLocals, setLocals);
                    y03.s(rowKeyHash, composer16, setKeyHash, composer16, finalizer);
                    a5g.j(composer16, rowMaterialized, setModifier);
                    // First button box: 120.0F by 40.0F from jbc.r and jbc.f, clipped and bordered
                    // through x3g.a with a width of 1.0F. The Function0 from slot fifth is handed
                    // to dh3.b as it is, with no caching.
                    dq8 cancelModifier = dh3.b(x3g.a(iag.b(jbc.f(jbc.r(base, 120.0F), 40.0F), gdb.a()), 1.0F, wag.b(637534208), gdb.a()), false, null, getReportDialog, 15);
                    mh2 center = lpb.f;
                    gc8 cancelPolicy = lm2.c(center, false);
                    int cancelKeyHash = Long.hashCode(composer16.T);
                    a3a cancelLocals = composer16.l();
                    dq8 cancelMaterialized = xbg.e(composer16, cancelModifier);
                    composer16.f0();
                    if (composer16.S) {
                        composer16.k(create);
                    } else {
                        composer16.o0();
                    }
                    a5g.j(composer16, cancelPolicy, setMeasurePolicy);
                    a5g.j(composer16, cancelLocals, setLocals);
                    y03.s(cancelKeyHash, composer16, setKeyHash, composer16, finalizer);
                    a5g.j(composer16, cancelMaterialized, setModifier);
                    psd.b("\u53d6\u6d88", null, primaryText, og.c(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 3078, 0, 131058);
                    composer16.p(true);
                    // The second button box has the same 120.0F by 40.0F size as the first, filled
                    // with ColorPalette.accent.
                    dq8 submitBackground = alf.c(iag.b(jbc.f(jbc.r(base, 120.0F), 40.0F), gdb.a()), accent, rectangle);
                    // SubmitAction with selector 8 captures the Function1 from slot fourth and the
                    // qu8. It is checked against hasDialog through f, so a different Function1
                    // object gives a new action.
                    boolean submitChanged = composer16.f(hasDialog);
                    Object submitAction = composer16.P();
                    if (submitChanged || submitAction == empty) {
                        submitAction = new SubmitAction(hasDialog, zipUrl, (byte) 8);
                        composer16.l0(submitAction);
                    }
                    dq8 submitModifier = dh3.b(submitBackground, false, null, (Function0) submitAction, 15);
                    gc8 submitPolicy = lm2.c(center, false);
                    int submitKeyHash = Long.hashCode(composer16.T);
                    a3a submitLocals = composer16.l();
                    dq8 submitMaterialized = xbg.e(composer16, submitModifier);
                    composer16.f0();
                    if (composer16.S) {
                        composer16.k(create);
                    } else {
                        composer16.o0();
                    }
                    a5g.j(composer16, submitPolicy, setMeasurePolicy);
                    a5g.j(composer16, submitLocals, setLocals);
                    y03.s(submitKeyHash, composer16, setKeyHash, composer16, finalizer);
                    a5g.j(composer16, submitMaterialized, setModifier);
                    long submitTextSize = og.c(14);
                    psd.b("\u63d0\u4ea4", null, so3.e, submitTextSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 3462, 0, 131058);
                    // Three blocks are still open at this point: the submit box, the button row
                    // and the outer column. ml1.z receives three true flags after the composer.
                    ml1.z(composer16, true, true, true);
                } else {
                    composer16.V();
                }
                return Unit.INSTANCE;
            case 16:
                qu8 zipUrl2 = (qu8) secondValue;
                Context context4 = (Context) firstValue;
                MyVideoItem project = (MyVideoItem) fourthValue;
                ProjectRepository3 videoListState = (ProjectRepository3) fifthValue;
                qu8 request3 = (qu8) thirdValue;
                cv3 composer17 = (cv3) composerArg;
                int init2 = (Integer) changedArg;
                if (composer17.S(init2 & 1, (init2 & 3) != 2)) {
                    String capturedTitle = ikf.c(com.rennovel.vlogger.R.string.general_save, composer17);
                    long task = wag.d(4284582653L);
                    String cancelString2 = ikf.c(com.rennovel.vlogger.R.string.general_cancel, composer17);
                    // Four checks are joined with the non-short-circuit |: f on the first qu8 and
                    // h on the Context, the item and the repository. request3 is captured but not
                    // checked.
                    boolean phase2 = composer17.f(zipUrl2) | composer17.h(context4) | composer17.h(project) | composer17.h(videoListState);
                    Object filteredOutAlbums = composer17.P();
                    if (phase2 || filteredOutAlbums == empty) {
                        // This is the same ActionLambda2 class as in case 1 but with selector 10,
                        // built from the Context, the MyVideoItem, the repository and both qu8
                        // values.
                        ActionLambda2 viewModel4 = new ActionLambda2(context4, project, videoListState, zipUrl2, request3, (byte) 10);
                        composer17.l0(viewModel4);
                        filteredOutAlbums = viewModel4;
                    }
                    Function0 appId = (Function0) filteredOutAlbums;
                    Object typeHandler = composer17.P();
                    // DismissStateAction with selector 17 captures only the qu8 from slot third
                    // and is built only on a sentinel read.
                    if (typeHandler == empty) {
                        DismissStateAction viewModel5 = new DismissStateAction(request3, (byte) 17);
                        composer17.l0(viewModel5);
                        typeHandler = viewModel5;
                    }
                    // This is the same dialog call as in case 1 with the same save and cancel
                    // labels. Here the seventh position holds an so3 built from task instead of
                    // null.
                    ConfirmDialogKt.ConfirmDialog(null, capturedTitle, appId, cancelString2, (Function0) typeHandler, false, new so3(task), null, null, composer17, 1597440, 0x1a1);
                } else {
                    composer17.V();
                }
                return Unit.INSTANCE;
            case 17:
                // The slots are read as first, fourth, second, third, fifth. The callee gets the
                // Function1 from slot fourth second and the Function0 values after it.
                String outputPath = (String) firstValue;
                Function1 onRetry = (Function1) fourthValue;
                Function0 onCancel = (Function0) secondValue;
                Function0 onContinue = (Function0) thirdValue;
                Function0 onDismiss2 = (Function0) fifthValue;
                cv3 composer18 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                PackagingFeedbackComponents.RetryPrompt(outputPath, onRetry, onCancel, onContinue, onDismiss2, composer18, mng.e(1));
                return Unit.INSTANCE;
            case 18:
                // The slots are passed in plain order, with the dq8 from slot fifth last and
                // mng.e(24577) as the flag argument.
                PackagingTemplateFeedbackUiState uiState = (PackagingTemplateFeedbackUiState) firstValue;
                Function0 onDismiss3 = (Function0) secondValue;
                Function0 onAction = (Function0) thirdValue;
                Function0 labelResId = (Function0) fourthValue;
                dq8 orderedFields = (dq8) fifthValue;
                cv3 composer19 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                PackagingFeedbackComponents.FeedbackSheet(uiState, onDismiss3, onAction, labelResId, orderedFields, composer19, mng.e(24577));
                return Unit.INSTANCE;
            case 19:
                dq8 onDismissRequest = (dq8) firstValue;
                qu8 content = (qu8) secondValue;
                rs3 testErrorMessage = (rs3) thirdValue;
                ActionContent textStyle = (ActionContent) fourthValue;
                Function0 errorBackgroundColor = (Function0) fifthValue;
                cv3 composer20 = (cv3) composerArg;
                int changed20 = (Integer) changedArg;
                if (composer20.S(changed20 & 1, (changed20 & 3) != 2)) {
                    // CreationLambda with selector 4 captures only the qu8 from slot second. It is
                    // built on a sentinel read and handed to hfg.e together with the dq8 from slot
                    // first.
                    Object sizeCallback = composer20.P();
                    if (sizeCallback == empty) {
                        CreationLambda errorTextStyle = new CreationLambda(content, (byte) 4);
                        composer20.l0(errorTextStyle);
                        sizeCallback = errorTextStyle;
                    }
                    dq8 fontSizeInput = hfg.e(onDismissRequest, (Function1) sizeCallback);
                    // This box policy passes true to lm2.c, while the other boxes in this class
                    // pass false.
                    gc8 render = lm2.c(lpb.b, true);
                    int input = Long.hashCode(composer20.T);
                    a3a fontWeightInput = composer20.l();
                    dq8 letterSpacingInput = xbg.e(composer20, fontSizeInput);
                    tu3.r0.getClass();
                    nw3 lastProcessedMs = su3.b;
                    composer20.f0();
                    if (composer20.S) {
                        composer20.k(lastProcessedMs);
                    } else {
                        composer20.o0();
                    }
                    a5g.j(composer20, render, su3.g);
                    a5g.j(composer20, fontWeightInput, su3.f);
                    a5g.f(composer20, Integer.valueOf(input), su3.j);
                    a5g.i(composer20, su3.k);
                    a5g.j(composer20, letterSpacingInput, su3.d);
                    // The rs3 content runs first with flag 0, and then ActionContent.Content runs
                    // with the Function0 from slot fifth and flag 6. Both run before p(true)
                    // closes the block.
                    testErrorMessage.invoke(composer20, Integer.valueOf(0));
                    textStyle.Content(errorBackgroundColor, composer20, 0x6);
                    composer20.p(true);
                } else {
                    composer20.V();
                }
                return Unit.INSTANCE;
            case 20:
                // The five slots are passed in plain order to ScriptUiComponents.VoicePicker with
                // mng.e(1).
                String voiceId = (String) firstValue;
                ProjectItem3 voices = (ProjectItem3) secondValue;
                String selectedVoiceId = (String) thirdValue;
                ScriptViewModel2 onVoiceSelectedRaw = (ScriptViewModel2) fourthValue;
                AiAvatarListViewModel2 filteredMaterials = (AiAvatarListViewModel2) fifthValue;
                cv3 composer21 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                ScriptUiComponents.VoicePicker(voiceId, voices, selectedVoiceId, onVoiceSelectedRaw, filteredMaterials, composer21, mng.e(1));
                return Unit.INSTANCE;
            case 21:
                // The order is first, second, fourth, third, fifth. The Function1 from slot fourth
                // is the third argument, and a Function2 from slot fifth comes last.
                dq8 state = (dq8) firstValue;
                AvatarStyleConfig avatarStyle = (AvatarStyleConfig) secondValue;
                Function1 onVoiceChanged = (Function1) fourthValue;
                SafeBackCallbacks onStyleChanged = (SafeBackCallbacks) thirdValue;
                Function2 dockOffsetY = (Function2) fifthValue;
                cv3 composer22 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                ExtractMediaUtils.AvatarStylePanel(state, avatarStyle, onVoiceChanged, onStyleChanged, dockOffsetY, composer22, mng.e(385));
                return Unit.INSTANCE;
            case 22:
                // The dq8 comes first, then the two Function1 values from fourth and fifth, and
                // then slots second and third.
                dq8 value2 = (dq8) firstValue;
                Function1 onTeleprompterChanged = (Function1) fourthValue;
                Function1 onFontSizeChanged = (Function1) fifthValue;
                ScriptEditor teleprompterSettings = (ScriptEditor) secondValue;
                ProjectViewModel2 colorPalette = (ProjectViewModel2) thirdValue;
                cv3 composer23 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                CopywritingTemplates.TeleprompterPanel(value2, onTeleprompterChanged, onFontSizeChanged, teleprompterSettings, colorPalette, composer23, mng.e(1));
                return Unit.INSTANCE;
            case 23:
                // The slots go in plain order. Slot second must be a DialogInterface and slot
                // fifth a String.
                dq8 durationLabel = (dq8) firstValue;
                DialogInterface onIncreaseHour = (DialogInterface) secondValue;
                ProjectViewModel3 onDecreaseHour = (ProjectViewModel3) thirdValue;
                ScriptEntry onIncreaseMinute = (ScriptEntry) fourthValue;
                String onDecreaseMinute = (String) fifthValue;
                cv3 composer24 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                TagDialogs.TagDialogContent(durationLabel, onIncreaseHour, onDecreaseHour, onIncreaseMinute, onDecreaseMinute, composer24, mng.e(1));
                return Unit.INSTANCE;
            case 24:
                // The slots go in plain order to WatermarkRemovalContent. The Uri in slot second
                // may be null because it is only cast.
                dq8 paddingValues2 = (dq8) firstValue;
                Uri onSelectVideo = (Uri) secondValue;
                String onClearVideo = (String) thirdValue;
                String onRemoveWatermark = (String) fourthValue;
                AiRemovalViewModel viewModel6 = (AiRemovalViewModel) fifthValue;
                cv3 composer25 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                WatermarkRemovalScreens.WatermarkRemovalContent(paddingValues2, onSelectVideo, onClearVideo, onRemoveWatermark, viewModel6, composer25, mng.e(1));
                return Unit.INSTANCE;
            case 25:
                // The order is first, fourth, second, third, fifth. The Function1 from slot fourth
                // is the second argument, and the two Function2 values come from third and fifth.
                Function0 onSubmit = (Function0) firstValue;
                Function1 onTagSelected = (Function1) fourthValue;
                String selectedTagIds = (String) secondValue;
                Function2 availableTagCategories = (Function2) thirdValue;
                Function2 onCreateTag = (Function2) fifthValue;
                cv3 composer26 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                ReviewComposables.TagReviewSheet(onSubmit, onTagSelected, selectedTagIds, availableTagCategories, onCreateTag, composer26, mng.e(7));
                return Unit.INSTANCE;
            case 26:
                // The slots go in plain order, with an rs3 from slot fifth last and mng.e(24577)
                // as the flag argument.
                SalesVideoModelMode aiModel = (SalesVideoModelMode) firstValue;
                Function0 modelLabel = (Function0) secondValue;
                Function0 modelAvailable = (Function0) thirdValue;
                Function0 modelSelectable = (Function0) fourthValue;
                rs3 onSelect2 = (rs3) fifthValue;
                cv3 composer27 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                SalesVideoDialogs.ModelPicker(aiModel, modelLabel, modelAvailable, modelSelectable, onSelect2, composer27, mng.e(24577));
                return Unit.INSTANCE;
            case 27:
                // The order is first, fourth, fifth, second, third, so the two Function1 values
                // come before the two Function0 values.
                SalesVideoConfigUiState uiState2 = (SalesVideoConfigUiState) firstValue;
                Function1 onAspectRatioSelected = (Function1) fourthValue;
                Function1 onDurationSelected2 = (Function1) fifthValue;
                Function0 onDerivativeSelected = (Function0) secondValue;
                Function0 onBackgroundImageModeSelected = (Function0) thirdValue;
                cv3 composer28 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                SalesVideoDialogs.ConfigPanel(uiState2, onAspectRatioSelected, onDurationSelected2, onDerivativeSelected, onBackgroundImageModeSelected, composer28, mng.e(1));
                return Unit.INSTANCE;
            case 28:
                // This uses the same SalesVideoConfigUiState type as case 27 but the order first,
                // second, fourth, third, fifth, with the only Function1 in third position.
                SalesVideoConfigUiState uiState3 = (SalesVideoConfigUiState) firstValue;
                Function0 uiState4 = (Function0) secondValue;
                Function1 uiState5 = (Function1) fourthValue;
                Function0 uiState6 = (Function0) thirdValue;
                Function0 uiState7 = (Function0) fifthValue;
                cv3 composer29 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                LanguageUtils.ConfigSheet(uiState3, uiState4, uiState5, uiState6, uiState7, composer29, mng.e(1));
                return Unit.INSTANCE;
            default:
                // The default branch is reached by every kind outside 0 to 28. The order is first,
                // second, third, fifth, fourth, so the String from slot fifth comes before the
                // Function1 from slot fourth.
                dq8 fontWeight = (dq8) firstValue;
                iud prefillError = (iud) secondValue;
                bl7 fontWeight2 = (bl7) thirdValue;
                String prefillError2 = (String) fifthValue;
                Function1 onTokenCaptured = (Function1) fourthValue;
                cv3 composer30 = (cv3) composerArg;
                ((Integer) changedArg).intValue();
                ComposeWidgets.TokenInputField(fontWeight, prefillError, fontWeight2, prefillError2, onTokenCaptured, composer30, mng.e(385));
                return Unit.INSTANCE;
        }
    }
}
