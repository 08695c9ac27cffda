/*
 * Supplies a view model looked up in the hosting activity's store, not the fragment's, with the
 * class chosen by kind: 0 gives RecordViewModel, 1 gives TeleprompterViewModel, 2 gives
 * ProjectTimingAdjuster, and any other kind gives FeatureUsageViewModel. Each call builds a fresh
 * lookup from the activity's view-model store, its default factory and default creation extras. It
 * then fetches the model by a key built from the class's qualified name.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class FragmentViewModelGetter implements Function0 {
    public final byte kind;
    public final ScriptTextFragment fragment;

    public FragmentViewModelGetter(ScriptTextFragment scriptTextFragment, byte b) {
        this.kind = b;
        this.fragment = scriptTextFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LogCategory logCategory = ScriptTextFragment.logCategory;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke must only run while the fragment has an activity.
                FragmentActivity requireActivity = this.fragment.requireActivity();
                // getClass() here serves only as a null check on the activity.
                requireActivity.getClass();
                ModelStore viewModelStore = requireActivity.getViewModelStore();
                ModelFactory factory = requireActivity.getDefaultViewModelProviderFactory();
                ModelExtras extras = ViewUtils.defaultCreationExtras(requireActivity, viewModelStore, factory);
                ModelLookup lookup = new ModelLookup(viewModelStore, factory, extras);
                KClass kotlinClass = JvmClassMappingKt.getKotlinClass(RecordViewModel.class);
                String qualifiedName = kotlinClass.getQualifiedName();
                // Kotlin reports no qualified name for local and anonymous classes. Such classes
                // are reported as illegal, and if the report returns, invoke yields null.
                if (qualifiedName == null) {
                    Logger3.reportIllegalArgument("Local and anonymous classes can not be ViewModels");
                    return null;
                }
                // The prefix matches the default key that ViewModelProvider itself uses, so a
                // model created through ViewModelProvider for the same class and store is found
                // instead of being created twice.
                return (RecordViewModel) lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlinClass);
            }
            // Case 1, case 2 and the default case repeat case 0 step for step and differ only in
            // the class looked up, so any change to the lookup must be made in all four.
            case 1: {
                LogCategory logCategory = ScriptTextFragment.logCategory;
                FragmentActivity requireActivity = this.fragment.requireActivity();
                requireActivity.getClass();
                ModelStore viewModelStore = requireActivity.getViewModelStore();
                ModelFactory factory = requireActivity.getDefaultViewModelProviderFactory();
                ModelExtras extras = ViewUtils.defaultCreationExtras(requireActivity, viewModelStore, factory);
                ModelLookup lookup = new ModelLookup(viewModelStore, factory, extras);
                KClass kotlinClass = JvmClassMappingKt.getKotlinClass(TeleprompterViewModel.class);
                String qualifiedName = kotlinClass.getQualifiedName();
                if (qualifiedName == null) {
                    Logger3.reportIllegalArgument("Local and anonymous classes can not be ViewModels");
                    return null;
                }
                return (TeleprompterViewModel) lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlinClass);
            }
            case 2: {
                LogCategory logCategory = ScriptTextFragment.logCategory;
                FragmentActivity requireActivity = this.fragment.requireActivity();
                requireActivity.getClass();
                ModelStore viewModelStore = requireActivity.getViewModelStore();
                ModelFactory factory = requireActivity.getDefaultViewModelProviderFactory();
                ModelExtras extras = ViewUtils.defaultCreationExtras(requireActivity, viewModelStore, factory);
                ModelLookup lookup = new ModelLookup(viewModelStore, factory, extras);
                KClass kotlinClass = JvmClassMappingKt.getKotlinClass(ProjectTimingAdjuster.class);
                String qualifiedName = kotlinClass.getQualifiedName();
                if (qualifiedName == null) {
                    Logger3.reportIllegalArgument("Local and anonymous classes can not be ViewModels");
                    return null;
                }
                return (ProjectTimingAdjuster) lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlinClass);
            }
            default: {
                LogCategory logCategory = ScriptTextFragment.logCategory;
                FragmentActivity requireActivity = this.fragment.requireActivity();
                requireActivity.getClass();
                ModelStore viewModelStore = requireActivity.getViewModelStore();
                ModelFactory factory = requireActivity.getDefaultViewModelProviderFactory();
                ModelExtras extras = ViewUtils.defaultCreationExtras(requireActivity, viewModelStore, factory);
                ModelLookup lookup = new ModelLookup(viewModelStore, factory, extras);
                KClass kotlinClass = JvmClassMappingKt.getKotlinClass(FeatureUsageViewModel.class);
                String qualifiedName = kotlinClass.getQualifiedName();
                if (qualifiedName == null) {
                    Logger3.reportIllegalArgument("Local and anonymous classes can not be ViewModels");
                    return null;
                }
                return (FeatureUsageViewModel) lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlinClass);
            }
        }
    }
}
