/*
 * Runs one of four dashboard actions on a DashboardActivity, picked by the kind byte given at
 * construction. Kind 0 builds a VIP reward dialog for the VipExpired source and puts it at the
 * front of the activity's deferred dialog queue. Kind 1 opens the VIP center with the
 * VipWillExpirePopup source, and both of these return Unit. Kind 2 and every other value look up a
 * view model (PopupViewModel or ProjectViewModel3) from the activity's ViewModelStore, factory and
 * creation extras, and return it, or null when the class has no qualified name.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.VipCenterActivity;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent;
import com.rennovel.vlogger.android.dashboard.DashboardActivity;
import com.rennovel.vlogger.android.view.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class DashboardInitTask implements Function0 {
    /**
     * Branch selector for invoke: 0, 1 and 2 have their own cases, and any other value takes the
     * ProjectViewModel3 path.
     */
    public final byte kind;
    public final DashboardActivity activity;

    public DashboardInitTask(DashboardActivity dashboardActivity, byte kind) {
        this.kind = kind;
        this.activity = dashboardActivity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Stays null unless a view-model lookup runs, and is what both view-model branches return.
        CloseableViewModel closeableViewModel = null;
        DashboardActivity activity = this.activity;
        switch (kind) {
            case 0:
                LogCategory logCategory = DashboardActivity.logCategory;
                VipRewardDialog dialog = DialogHelper.createVipRewardDialog(VipRewardDialogEvent.Source.VipExpired, true);
                // createVipRewardDialog may return null; then nothing is queued, but Unit is still
                // returned.
                if (dialog != null) {
                    DialogQueue queue = activity.deferredDialogQueue;
                    queue.getClass();
                    queue.insertDialogToFront(dialog);
                }
                return Unit.INSTANCE;
            case 1:
                LogCategory logCategory2 = DashboardActivity.logCategory;
                LogCategory logCategory3 = VipCenterActivity.logCategory;
                VipCenterIntents.launchVipCenter(activity, MembershipCenterPageVisit.Source.VipWillExpirePopup, null, 60);
                return Unit.INSTANCE;
            case 2:
                LogCategory logCategory4 = DashboardActivity.logCategory;
                ViewModelStore viewModelStore = activity.getViewModelStore();
                DefaultViewModelFactory defaultViewModelFactory = activity.getDefaultViewModelProviderFactory();
                CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
                // Each getClass() call throws NullPointerException if the activity hands back a
                // null store, factory or extras, so the helper is never built from a null.
                viewModelStore.getClass();
                defaultViewModelFactory.getClass();
                creationExtras.getClass();
                AccessibilityPagerHelper pagerHelper = new AccessibilityPagerHelper(viewModelStore, defaultViewModelFactory, creationExtras);
                KClass kClass = JvmClassMappingKt.getKotlinClass(PopupViewModel.class);
                kClass.getClass();
                String canonicalName = kClass.getQualifiedName();
                if (canonicalName != null) {
                    // The key is the prefix plus the Kotlin qualified name, for example
                    // androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.PopupViewModel, so
                    // each view-model class maps to its own key.
                    closeableViewModel = (PopupViewModel) pagerHelper.getOrCreateViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, kClass);
                } else {
                    // Local and anonymous classes have no qualified name; if reportError returns,
                    // invoke returns null.
                    Logger3.reportError("Local and anonymous classes can not be ViewModels");
                }
                return closeableViewModel;
            default:
                // Same lookup as case 2, but for ProjectViewModel3 and under its own key.
                LogCategory logCategory5 = DashboardActivity.logCategory;
                ViewModelStore viewModelStore2 = activity.getViewModelStore();
                DefaultViewModelFactory defaultViewModelFactory2 = activity.getDefaultViewModelProviderFactory();
                CreationExtras creationExtras2 = activity.getDefaultViewModelCreationExtras();
                viewModelStore2.getClass();
                defaultViewModelFactory2.getClass();
                creationExtras2.getClass();
                AccessibilityPagerHelper pagerHelper2 = new AccessibilityPagerHelper(viewModelStore2, defaultViewModelFactory2, creationExtras2);
                KClass kClass2 = JvmClassMappingKt.getKotlinClass(ProjectViewModel3.class);
                kClass2.getClass();
                String canonicalName2 = kClass2.getQualifiedName();
                if (canonicalName2 != null) {
                    closeableViewModel = (ProjectViewModel3) pagerHelper2.getOrCreateViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName2, kClass2);
                } else {
                    Logger3.reportError("Local and anonymous classes can not be ViewModels");
                }
                return closeableViewModel;
        }
    }
}
