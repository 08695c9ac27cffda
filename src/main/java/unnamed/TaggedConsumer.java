/*
 * Consumer whose accept runs one of seven behaviours chosen by tag, casting target and the
 * argument to the types that tag expects; a mismatch throws ClassCastException. Tags 1 and 3 only
 * forward the value, and tag 2 fans a result out to executors. The other tags react to a user
 * type, a User or a script entry on a view model, an activity or a fragment host.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.activity.CameraActivity;
import com.rennovel.vlogger.android.activity.PreExtractScriptActivity;
import com.rennovel.vlogger.android.activity.SplashScreenActivity;
import com.rennovel.vlogger.android.orm.model.User;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public final class TaggedConsumer implements Consumer3 {
    public final byte tag;
    public final Object target;

    public TaggedConsumer(byte t, Object r) {
        this.tag = t;
        this.target = r;
    }

    @Override
    public final void accept(Object p) {
        byte t = this.tag;
        Object r = this.target;
        switch (t) {
            case 0: {
                FeatureUsageViewModel vm = (FeatureUsageViewModel) r;
                UserType p1 = (UserType) p;
                LogTag logTag = FeatureUsageViewModel.appPlatform;
                // getClass() makes a null user type throw before anything is logged or launched.
                p1.getClass();
                Logger5.log(FeatureUsageViewModel.appPlatform, "AppFeatureViewModel user type init : " + p1);
                // Launches TaskCoroutineLambda, holding the user type and the view model, in the
                // view model's scope.
                CoroutineStarter.startUndispatched(ViewModelSupport.getViewModelScope(vm), null, new TaskCoroutineLambda(p1, vm, null, (byte) 7), 3);
                return;
            }
            // Forwards the value unchanged to the channel adapter.
            case 1:
                ((ChannelCoroutineAdapter) r).trySendValue(p);
                return;
            case 2:
                // dispatch p to each (key, Executor) handler in a snapshot
                ComponentHolder holder = (ComponentHolder) r;
                ResultWrapper3 result = (ResultWrapper3) p;
                ResultWrapper3 parent = result;
                // snapshot the map under its lock to iterate safely
                HashMap copied;
                synchronized ((HashMap) holder.second) {
                    copied = new HashMap<>((HashMap) holder.second);
                }
                // Tasks are submitted after the lock is released, each on its own entry's
                // Executor, carrying the entry and the same result.
                Iterator iter = copied.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry me = (Map.Entry) iter.next();
                    Executor exe = (Executor) me.getValue();
                    byte tag2 = 20;
                    SwitchRunnable inner = new SwitchRunnable(me, parent, tag2);
                    exe.execute(inner);
                }
                return;
            case 3:
                ((ActionHandler) r).invoke(p);
                return;
            case 4: {
                // if user == null → redirect to Splash + finish; else resolve CreationStep into extractScriptTypeState.
                PreExtractScriptActivity activity = (PreExtractScriptActivity) r;
                MutableState2 st = activity.extractScriptTypeState;
                User user = (User) p;
                int flags = PreExtractScriptActivity.NO_FLAGS;
                Logger5.log(LogTag.Debug, "user logged in : " + user);
                CreationStep resolved = null;
                if (user != null) {
                    Intent intent = activity.getIntent();
                    intent.getClass();
                    resolved = activity.resolveExtractScriptType(intent);
                    ((oec) st).setValue(resolved);

                    // The intent extra is read only when resolveExtractScriptType gives null;
                    // valueOf throws IllegalArgumentException if the stored name is not a
                    // CreationStep constant.
                    if ((CreationStep) ((oec) st).getValue() == null) {
                        String name = activity.getIntent().getStringExtra("extractScriptType");
                        CreationStep resolved2 = null;
                        if (name != null) {
                            resolved2 = CreationStep.valueOf(name);
                        }
                        ((oec) st).setValue(resolved2);
                    }
                } else {
                    Intent splash = new Intent(activity, SplashScreenActivity.class);
                    activity.startActivity(splash);
                    activity.finish();
                }
                return;
            }
            case 5:
                FragmentHost2 host = (FragmentHost2) r;
                ScriptEntry entryInfo = (ScriptEntry) p;
                entryInfo.getClass();
                // The loading dialog is dismissed before the camera screen starts with the entry's
                // scriptId and type.
                host.dismissLoadingDialog();
                boolean cameraStarted = CameraActivity.cameraStarted;
                FragmentActivity ctx = host.requireActivity();
                ctx.getClass();
                CameraLauncher.startCameraActivityWithDefaults(ctx, entryInfo.scriptId, entryInfo.type, false, null, null, 112);
                return;
            // Every tag other than 0 to 5 lands here, and handleAppLink gets only whether the user
            // is non-null.
            default: {
                SplashScreenActivity act = (SplashScreenActivity) r;
                User user2 = (User) p;
                LogTag logCat = SplashScreenActivity.logCategory;
                boolean isUser = user2 != null;
                act.handleAppLink(isUser);
                return;
            }
        }
    }
}
