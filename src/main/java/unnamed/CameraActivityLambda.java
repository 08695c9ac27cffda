/*
 * Gathers seven no-argument actions on a CameraActivity behind one Function0, chosen by the
 * variant byte given at construction. Variants 0 and 5 fetch view models from the activity's
 * store, factory and creation extras through a FlowWrapper, keyed by qualified class name.
 * Variants 1 and 3 forward to the back-press dispatcher, and 2 shows the camera fragment. Variant
 * 4 starts a permission request that reuses variant 1 as a callback, and any other value runs the
 * activity's onPermissionGranted. Actions that produce no value return Unit.INSTANCE.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.CameraActivity;

import java.util.List;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class CameraActivityLambda implements Function0 {

    public final byte variant;
    public final CameraActivity activity;

    public CameraActivityLambda(CameraActivity cameraActivity, byte variant) {
        this.variant = variant;
        this.activity = cameraActivity;
    }

    @Override
    public final Object invoke() {
        // Every value above 5, and every negative byte, lands in the default branch.
        switch (this.variant) {
            case 0: {
                return obtainFileCacheConfig();
            }
            case 1: {
                return onBackCase1();
            }
            case 2: {
                return showCamera();
            }
            case 3: {
                return onBackCase3();
            }
            case 4: {
                return requestPermissions();
            }
            case 5: {
                return obtainAssetTimeline();
            }
            default: {
                return notifyPermissionGranted();
            }
        }
    }

    private Object obtainFileCacheConfig() {
        boolean started = CameraActivity.cameraStarted;
        CameraActivity activity = this.activity;
        ViewModelStoreHolder viewModelStore = activity.getViewModelStore();
        ViewModelFactory2 defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        final FlowWrapper flowWrapper = new FlowWrapper(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        // The key joins the default-key prefix with the qualified class name, so every call for
        // FileCacheConfig on one activity uses the same key.
        final KClass kotlinClass = JvmClassMappingKt.getKotlinClass(FileCacheConfig.class);
        String qualifiedName = kotlinClass.getQualifiedName();
        // Local and anonymous classes have no qualified name. In that case the error is reported,
        // and null is returned if report returns.
        if (qualifiedName != null) {
            return (FileCacheConfig) flowWrapper.getOrCreateViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlinClass);
        }
        ErrorReporter2.report("Local and anonymous classes can not be ViewModels");
        return null;
    }

    private Object onBackCase1() {
        boolean started = CameraActivity.cameraStarted;
        CameraActivity activity = this.activity;
        activity.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }

    private Object showCamera() {
        boolean started = CameraActivity.cameraStarted;
        this.activity.showCameraFragment();
        return Unit.INSTANCE;
    }

    private Object onBackCase3() {
        boolean started = CameraActivity.cameraStarted;
        CameraActivity activity = this.activity;
        activity.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }

    private Object requestPermissions() {
        boolean started = CameraActivity.cameraStarted;
        CameraActivity activity = this.activity;
        List list = PermissionHelper.audioPermissions;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // The new variant-1 lambda handed over here presses back when it is invoked.
        // CameraOpenAction, built with this activity, is the other callback given to
        // PermissionHelper.
        PermissionHelper.requestPermissions(activity, supportFragmentManager, 1, new CameraActivityLambda(activity, (byte) 1), new CameraOpenAction(1, activity, (byte) 0));
        return Unit.INSTANCE;
    }

    private Object obtainAssetTimeline() {
        boolean started = CameraActivity.cameraStarted;
        CameraActivity activity = this.activity;
        ViewModelStoreHolder viewModelStore = activity.getViewModelStore();
        ViewModelFactory2 defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        final FlowWrapper flowWrapper = new FlowWrapper(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        final KClass kotlinClass = JvmClassMappingKt.getKotlinClass(CameraProjectViewModel.class);
        String qualifiedName = kotlinClass.getQualifiedName();
        // A null qualified name leads to the same report-and-null path as variant 0.
        if (qualifiedName != null) {
            // Same keyed lookup as variant 0, but for CameraProjectViewModel.
            return (CameraProjectViewModel) flowWrapper.getOrCreateViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlinClass);
        }
        ErrorReporter2.report("Local and anonymous classes can not be ViewModels");
        return null;
    }

    private Object notifyPermissionGranted() {
        // The field is read at call time, so it is the callback assigned on the activity when this
        // runs that gets invoked.
        this.activity.onPermissionGranted.invoke();
        return Unit.INSTANCE;
    }
}
