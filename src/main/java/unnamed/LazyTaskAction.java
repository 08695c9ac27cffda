/*
 * Deferred Kotlin callback whose byte kind picks which of four actions invoke runs, using four
 * untyped argument slots and one boolean flag. Two constructors fix the kind and the slot order:
 * kind 3 for the view-model launch, and kind 0 for building a ModalSheetState. The general
 * constructor takes the kind and slots directly, so callers must put each argument in the slot its
 * kind casts from, or invoke fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.rennovel.vlogger.android.view.dialog.DialogHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyTaskAction implements Function0 {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final boolean flag;

    public LazyTaskAction(byte b, Object arg1, Object arg2, Object arg3, Object arg4, boolean z) {
        this.kind = b;
        this.flag = z;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    public LazyTaskAction(DelegatingViewModel2 delegatingViewModel2, Context context, boolean z, ContentDefaults contentDefaults, MutableValue mutableValue) {
        this.kind = (byte) 3;
        this.arg1 = delegatingViewModel2;
        this.arg2 = context;
        this.flag = z;
        this.arg3 = contentDefaults;
        this.arg4 = mutableValue;
    }

    public LazyTaskAction(VisibilityState visibilityState, DensityScale densityScale, Function1 function1, ImageSizeTransform imageSizeTransform, boolean z) {
        this.kind = (byte) 0;
        this.arg1 = visibilityState;
        this.arg2 = densityScale;
        this.arg3 = function1;
        this.arg4 = imageSizeTransform;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 returns the new state object. The other kinds run for their side effects and
        // return Unit, except that the default branch returns null on an unexpected ordinal.
        switch (this.kind) {
            case 0:
                return new ModalSheetState((VisibilityState) this.arg1, (DensityScale) this.arg2, (Function1) this.arg3, (PainterTransformer) this.arg4, this.flag);
            case 1:
                ScriptGenViewModel scriptGenViewModel = (ScriptGenViewModel) this.arg1;
                DeferredLauncherCallback deferredLauncherCallback = (DeferredLauncherCallback) this.arg2;
                Context context = (Context) this.arg3;
                MutableValue mutableValue = (MutableValue) this.arg4;
                // Both paths switch the view model to CustomTts, and only a false flag also opens
                // the voice library.
                if (!this.flag) {
                    scriptGenViewModel.setGenerateMode(VoiceMode.CustomTts);
                    SalesVideoVoicePanels.openVoiceLibrary(deferredLauncherCallback, context, mutableValue);
                } else {
                    scriptGenViewModel.setGenerateMode(VoiceMode.CustomTts);
                }
                return Unit.INSTANCE;
            case 2:
                Activity activity = (Activity) this.arg1;
                androidx.fragment.app.u uVar = (androidx.fragment.app.u) this.arg2;
                DeferredLauncherCallback deferredLauncherCallback2 = (DeferredLauncherCallback) this.arg3;
                Function0 function0 = (Function0) this.arg4;
                // With flag set, a microphone permission dialog is shown and function0 is wrapped
                // in a CallbackAction to run later through that dialog's chain. With flag clear,
                // function0 runs immediately.
                if (this.flag) {
                    CallbackAction callbackAction = new CallbackAction(function0, (byte) 20);
                    // Each getClass call throws NullPointerException if its object is null, before
                    // any dialog is built.
                    uVar.getClass();
                    deferredLauncherCallback2.getClass();
                    List audioPermissions = PermissionHelper.audioPermissions;
                    // The activity, launcher callback, wrapped callback and uVar are bundled into
                    // one DispatchedAction, which the dialog receives inside a
                    // GuideVideoClickAction, and a DenyAction with no payload is passed as the
                    // other handler.
                    DispatchedAction dispatchedAction = new DispatchedAction(activity, deferredLauncherCallback2, callbackAction, uVar, (byte) 14);
                    DialogHelper.showPermissionDialog(4, com.rennovel.vlogger.R.string.dialog_title_microphone_permission,
                            com.rennovel.vlogger.R.string.dialog_message_microphone_permission,
                            new GuideVideoClickAction(dispatchedAction, (byte) 29), new DenyAction(null, (byte) 0), uVar);
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                DelegatingViewModel2 delegatingViewModel2 = (DelegatingViewModel2) this.arg1;
                Context context2 = (Context) this.arg2;
                ContentDefaults contentDefaults = (ContentDefaults) this.arg3;
                MutableValue mutableValue2 = (MutableValue) this.arg4;
                boolean z = this.flag;
                // The stored value's enum ordinal picks the action. Ordinal 0 starts a session, 1
                // launches a target by path, and any other ordinal logs an unexpected branch and
                // makes invoke return null.
                int ordinal = ((ValueWrapper2) mutableValue2.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Logger3.unexpectedBranch();
                        return null;
                    }
                    Uri uri;
                    String path;
                    // The path comes from the content's URI only when the content, its URI and
                    // that URI's path are all non-null; otherwise the label is used.
                    if (contentDefaults == null || (uri = ImageSourceUtils.toUri(contentDefaults)) == null || (path = uri.getPath()) == null) {
                        // fall back to the label, which must be present here
                        String label = null;
                        if (contentDefaults != null) {
                            label = ImageSourceUtils.getLabel(contentDefaults);
                        }
                        // Throws NullPointerException when contentDefaults is null or has no
                        // label, so this branch needs either a usable URI path or a label.
                        label.getClass();
                        path = label;
                    }
                    delegatingViewModel2.launchTarget(context2, path, z);
                } else {
                    delegatingViewModel2.startSession(context2);
                }
                return Unit.INSTANCE;
        }
    }
}
