/*
 * Bundles four separate click actions into one Kotlin Function0. Each constructor stores its own
 * variant tag and packs its arguments into the same shared Object slots. invoke switches on that
 * tag, casts the slots back to the types that constructor stored, and runs the matching action.
 * The actions hand off to a binding helper, start an album upload after analytics logging, save
 * media after a storage-permission check, or open a share dialog for the current script entry, and
 * each returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.ButtonClick;
import com.rennovel.vlogger.android.bi.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda6 implements Function0 {
    /**
     * Branch selector for invoke; the constructors set it to 0, 1, 2 or 3, and any value other
     * than 0 to 2 falls into the default branch.
     */
    public final byte variant;
    /**
     * Shared slot whose type depends on variant: a Context for variants 0, 2 and 3, a
     * SalesVideoViewModel2 for variant 1. The other Object slots work the same way, so a
     * constructor and its invoke branch must agree on what each slot holds or the casts throw
     * ClassCastException.
     */
    public final Object contextOrModel;
    public final Object stateOrLauncher;
    public final LaunchScope scope;
    public final Object sheetOrLoader;
    public final Object hostOrCallback;
    /**
     * The one MutableValue every variant uses: variants 0 to 2 pass it on, and variant 3 reads its
     * value as the ScriptEntry to share.
     */
    public final MutableValue state;
    public final Object activityOrModel;

    /**
     * Variant 0: the three extra MutableValues go into stateOrLauncher, sheetOrLoader and
     * hostOrCallback, and the activity into activityOrModel.
     */
    public ActionLambda6(LaunchScope scope, MutableValue state, MutableValue firstValue, MutableValue secondValue,
                         MutableValue thirdValue, Context context, FragmentActivity activity) {
        this.variant = 0;
        this.contextOrModel = context;
        this.state = state;
        this.scope = scope;
        this.stateOrLauncher = firstValue;
        this.activityOrModel = activity;
        this.sheetOrLoader = secondValue;
        this.hostOrCallback = thirdValue;
    }

    /**
     * Variant 1: pendingState lands in stateOrLauncher and the continuation holder in
     * activityOrModel, the slots invoke reads them back from.
     */
    public ActionLambda6(LaunchScope scope, SalesVideoViewModel2 salesVideoViewModel2, BottomSheetController sheetController, DeferredLauncherCallback launcherCallback, MutableValue state, ContinuationHolder continuationHolder, MutableValue pendingState) {
        this.variant = 1;
        this.scope = scope;
        this.contextOrModel = salesVideoViewModel2;
        this.sheetOrLoader = sheetController;
        this.hostOrCallback = launcherCallback;
        this.state = state;
        this.activityOrModel = continuationHolder;
        this.stateOrLauncher = pendingState;
    }

    /**
     * Variant 2: the permission launcher is kept in stateOrLauncher and the image loader in
     * sheetOrLoader.
     */
    public ActionLambda6(Context context, DeferredLauncherCallback deferredLauncherCallback, LaunchScope scope, FusionImageLoader imageLoader, ClickState clickState, MutableValue state, ValueProvider3 valueProvider) {
        this.variant = 2;
        this.contextOrModel = context;
        this.stateOrLauncher = deferredLauncherCallback;
        this.scope = scope;
        this.sheetOrLoader = imageLoader;
        this.hostOrCallback = clickState;
        this.state = state;
        this.activityOrModel = valueProvider;
    }

    /**
     * Variant 3: the activity is kept in hostOrCallback, while context, which invoke later casts
     * to AppCompatActivity for its inflater, sits in contextOrModel.
     */
    public ActionLambda6(LaunchScope scope, BottomSheetController sheetController, MutableValue state, Context context, AppCompatActivity activity, ScriptEditViewModel scriptEditViewModel, MutableValue shareState) {
        this.variant = 3;
        this.scope = scope;
        this.sheetOrLoader = sheetController;
        this.state = state;
        this.contextOrModel = context;
        this.hostOrCallback = activity;
        this.activityOrModel = scriptEditViewModel;
        this.stateOrLauncher = shareState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Context contextInternal2 = (Context) this.contextOrModel;
                MutableValue firstState = (MutableValue) this.stateOrLauncher;
                FragmentActivity activityInternal = (FragmentActivity) this.activityOrModel;
                MutableValue secondState = (MutableValue) this.sheetOrLoader;
                MutableValue thirdState = (MutableValue) this.hostOrCallback;
                // All seven values are forwarded unchanged in the helper's own argument order, so
                // this slot-to-parameter mapping must stay in step with the variant 0 constructor.
                WeChatBindingHelper.startWeChatBinding(this.scope, this.state, firstState, secondState, thirdState, contextInternal2, activityInternal);
                return Unit.INSTANCE;
            }
            case 1: {
                SalesVideoViewModel2 salesViewModel = (SalesVideoViewModel2) this.contextOrModel;
                BottomSheetController sheetController = (BottomSheetController) this.sheetOrLoader;
                DeferredLauncherCallback launcherCallback = (DeferredLauncherCallback) this.hostOrCallback;
                ContinuationHolder contHolder = (ContinuationHolder) this.activityOrModel;
                MutableValue pendingState = (MutableValue) this.stateOrLauncher;
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                ButtonClick click = new ButtonClick();
                // The click is logged locally, and then the same ButtonClick object goes to the BI
                // reporter, so both see the album_upload button name.
                click.button = "album_upload";
                AnalyticsLogger.logButtonClick(click);
                BiEventReporter reporter = BiEventReporter.INSTANCE;
                BiEventReporter.sendEvent(click, ButtonClick.class);
                // The sheet lambda starts on this.scope before the upload decision, so it runs in
                // both the early-return path and the normal path.
                ScopeLaunchers.launch(this.scope, null, new SheetSuspendLambda(sheetController, null, (byte) 1), 3);
                AlbumUploadCallback callback = new AlbumUploadCallback(this.scope, launcherCallback, this.state);
                SwitchingLambda2 switchingLambda2 = new SwitchingLambda2(this.scope, contHolder, pendingState, (byte) 5);
                // While the view model reports its model reference equity as refreshing, no upload
                // starts: the event is logged and switchingLambda2 runs at once on the calling
                // thread. Otherwise the upload coroutine is launched on the view model's own
                // scope, not this.scope, with callback and switchingLambda2 passed along.
                if (salesViewModel.stateFlow.getValue().isRefreshingModelReferenceEquity) {
                    salesViewModel.logEvent("onModelAlbumUploadRequested", "earlyReturn=refreshingEquity");
                    switchingLambda2.invoke();
                } else {
                    ScopeLaunchers.launch(salesViewModel.scope, null, new SwitchingSuspendLambda(salesViewModel, callback, switchingLambda2, null, (byte) 17), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) this.contextOrModel;
                DeferredLauncherCallback deferredLauncherCallback = (DeferredLauncherCallback) this.stateOrLauncher;
                FusionImageLoader imageLoader = (FusionImageLoader) this.sheetOrLoader;
                ClickState clickState = (ClickState) this.hostOrCallback;
                ValueProvider3 valueProvider = (ValueProvider3) this.activityOrModel;
                // Below API 29, if checkSelfPermission does not return PERMISSION_GRANTED (0) for
                // write-external-storage, the launcher is asked for that permission and nothing is
                // saved on this click. On API 29 and above, or once the permission is granted, the
                // save coroutine is launched.
                if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    deferredLauncherCallback.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                } else {
                    ScopeLaunchers.launch(this.scope, null, new SaveMediaSuspendLambda(imageLoader, context, clickState, this.state, valueProvider, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                BottomSheetController sheetController2 = (BottomSheetController) this.sheetOrLoader;
                Context activityContext = (Context) this.contextOrModel;
                FragmentActivity activityInternal = (AppCompatActivity) this.hostOrCallback;
                ScriptEditViewModel scriptModel = (ScriptEditViewModel) this.activityOrModel;
                MutableValue shareState = (MutableValue) this.stateOrLauncher;
                // The sheet lambda is launched before the state is checked, so it runs even when
                // there is no script entry to share.
                ScopeLaunchers.launch(this.scope, null, new SheetSuspendLambda(sheetController2, null, (byte) 12), 3);
                ScriptEntry scriptEntry = (ScriptEntry) this.state.getValue();
                // A null entry ends the branch with no dialog.
                if (scriptEntry != null) {
                    FragmentManager fragmentManager = activityInternal.getSupportFragmentManager();
                    ScriptLambda scriptItem = new ScriptLambda(scriptModel, scriptEntry, activityContext, shareState, null);
                    AnalyticsLogger.logEvent(Event.ScriptShareClick);
                    // contextOrModel must be an AppCompatActivity here, or this cast throws.
                    LayoutInflater inflaterInfo = ((AppCompatActivity) activityContext).getLayoutInflater();
                    LambdaAction lambdaShare = new LambdaAction(this.scope, scriptItem, activityContext, (byte) 8, false);
                    // The dialog gets three actions wrapping the same scriptItem and scope: one
                    // LambdaAction and two ShareChannelAction objects that differ only in their
                    // byte tag, 0 and 1.
                    WechatShareHelper.showShareDialog(activityContext, inflaterInfo, lambdaShare, new ShareChannelAction(this.scope, scriptItem, activityContext, fragmentManager, (byte) 0), new ShareChannelAction(this.scope, scriptItem, activityContext, fragmentManager, (byte) 1));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
