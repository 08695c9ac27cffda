/*
 * One Function0 type serves as several callbacks for a LoginEntryActivity, with the action byte
 * fixed at construction choosing the branch that invoke runs. Branch 0 fetches the
 * VisibilityHolder view model. Branches 2 and 4 read its visible state through the activity's
 * lazyHelper. Branch 3 builds new instances with actions 4 and 5 for the loading dialog. Each
 * branch returns something different: a view model, a Boolean or Unit.
 */
package unnamed;

import android.content.Intent;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.activity.LoginActivity;
import com.rennovel.vlogger.android.activity.LoginEntryActivity;
import com.rennovel.vlogger.android.dashboard.guest.GuestDashboardActivity;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class LoginEntryAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 4 each have their own case, and any other value finishes
     * the activity.
     */
    public final byte action;
    public final LoginEntryActivity activity;

    public LoginEntryAction(LoginEntryActivity loginEntryActivity, byte action) {
        this.action = action;
        this.activity = loginEntryActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte action = this.action;
        LoginEntryActivity activity = this.activity;
        switch (action) {
            case 0:
                LogCategory logCategory = LoginEntryActivity.logCategory;
                ViewModelStore viewModelStore = activity.getViewModelStore();
                DefaultViewModelFactory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                // These getClass calls only make a null store, factory or extras fail here with a
                // NullPointerException.
                viewModelStore.getClass();
                defaultViewModelProviderFactory.getClass();
                defaultViewModelCreationExtras.getClass();
                FlowWrapper flowWrapper = new FlowWrapper(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                KClass loginEntryViewModelClass = JvmClassMappingKt.getKotlinClass(VisibilityHolder.class);
                loginEntryViewModelClass.getClass();
                // The store key is the fixed DefaultKey prefix plus the qualified name, here the
                // prefix followed by unnamed.VisibilityHolder, so every call asks the store for
                // the same entry.
                String canonicalName = loginEntryViewModelClass.getQualifiedName();
                if (canonicalName != null) {
                    return (VisibilityHolder) flowWrapper.getOrCreateViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), loginEntryViewModelClass);
                }
                // Local and anonymous classes have no qualified name, so in that case an error is
                // logged and null is returned.
                Logger3.error("Local and anonymous classes can not be ViewModels");
                return null;
            case 1:
                LogCategory logCategory2 = LoginEntryActivity.logCategory;
                // GuestDashboardActivity is started only when this activity is the task root, so
                // finishing does not leave the task without an activity.
                if (activity.isTaskRoot()) {
                    activity.startActivity(new Intent(activity, (Class<?>) GuestDashboardActivity.class));
                }
                activity.finish();
                return Unit.INSTANCE;
            case 2:
                LogCategory logCategory3 = LoginEntryActivity.logCategory;
                // If the visible flag is false, a long toast with the user-terms message is shown
                // instead of starting login.
                if (!((Boolean) ((MutableState) ((VisibilityHolder) activity.lazyHelper.getValue()).visible).getValue()).booleanValue()) {
                    ToastBuilder toastBuilder = new ToastBuilder();
                    toastBuilder.messageResId = R.string.toast_check_user_terms;
                    toastBuilder.showLong = true;
                    toastBuilder.show(activity);
                } else {
                    QuickLoginHelper.loginWithWechat(activity);
                }
                return Unit.INSTANCE;
            case 3:
                LogCategory logCategory4 = LoginEntryActivity.logCategory;
                JVerifyHelper jVerifyHelper = JVerifyHelper.instance;
                // When isVerifyEnable is false, the branch logs and opens LoginActivity directly.
                // Otherwise the loading dialog receives action 4, which reports the visible flag,
                // and action 5, which finishes the activity.
                boolean verifyEnable = JVerifyHelper.isVerifyEnable(activity);
                if (!verifyEnable) {
                    Logger5.log(LoginEntryActivity.logCategory, "[JV] 环境不支持取号，直接进短信登录");
                    activity.startActivity(new Intent(activity, (Class<?>) LoginActivity.class));
                } else {
                    QuickLoginHelper.showLoadingDialog(activity, new LoginEntryAction(activity, (byte) 4), new LoginEntryAction(activity, (byte) 5));
                }
                return Unit.INSTANCE;
            case 4:
                LogCategory logCategory5 = LoginEntryActivity.logCategory;
                return Boolean.valueOf(((Boolean) ((MutableState) ((VisibilityHolder) activity.lazyHelper.getValue()).visible).getValue()).booleanValue());
            default:
                LogCategory logCategory6 = LoginEntryActivity.logCategory;
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
