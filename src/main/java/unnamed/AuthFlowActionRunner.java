/*
 * Runs one auth-flow action on an AuthFlowActivity each time it is invoked, chosen by the actionId
 * fixed at construction. Most branches call into the activity or its view model and return Unit.
 * Branch 4 instead looks up or creates the activity's AuthFlowViewModel through a ViewModel
 * provider and returns it. The default branch returns the current flow's state.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowAction;
import com.rennovel.vlogger.android.activity.AuthFlowActivity;
import com.rennovel.vlogger.android.bi.WeChatBindingScene;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class AuthFlowActionRunner implements Function0 {
   /**
    * Selects the branch in invoke. Values 0 to 7 each have a case, and any other value, including
    * a negative byte, falls to the default branch.
    */
   public final byte actionId;
   public final AuthFlowActivity activity;

   public AuthFlowActionRunner(AuthFlowActivity activity, byte actionId) {
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      byte actionId = this.actionId;
      Object result = null;
      AuthFlowActivity activity = this.activity;
      switch(actionId) {
         case 0: {
            LogCategory authPage = AuthFlowActivity.AUTH_PAGE;
            activity.getViewModel().dispatchAction(AuthFlowAction.Skip);
            return Unit.INSTANCE;
         }
         case 1: {
            LogCategory authPage = AuthFlowActivity.AUTH_PAGE;
            // Opens a mini program with two fixed string arguments; nothing comes back from the
            // call, so the branch still returns Unit.
            MiniProgramLauncher.open(activity, "gh_placeholder", "pages/entryGroup?id=41");
            return Unit.INSTANCE;
         }
         case 2: {
            LogCategory authPage = AuthFlowActivity.AUTH_PAGE;
            activity.navigateToLoginMethod();
            return Unit.INSTANCE;
         }
         case 3: {
            LogCategory authPage = AuthFlowActivity.AUTH_PAGE;
            // Same call as case 2, so actionId 2 and 3 behave alike.
            activity.navigateToLoginMethod();
            return Unit.INSTANCE;
         }
         case 4: {
            // Resolves the activity's view model through the default provider key.
            LogCategory authPage = AuthFlowActivity.AUTH_PAGE;
            ViewModelStore viewModelStore = activity.getViewModelStore();
            DefaultViewModelFactory factory = activity.getDefaultViewModelProviderFactory();
            CreationExtras extras = activity.getDefaultViewModelCreationExtras();
            viewModelStore.getClass();
            factory.getClass();
            extras.getClass();
            // The provider is built from the activity's own store, its default factory and its
            // default creation extras, each null-checked just above.
            AccessibilityPagerHelper provider = new AccessibilityPagerHelper(viewModelStore, factory, extras);
            KClass kotlinClass = JvmClassMappingKt.getKotlinClass(AuthFlowViewModel.class);
            kotlinClass.getClass();
            String qualifiedName = kotlinClass.getQualifiedName();
            if (qualifiedName != null) {
               // The key is the fixed prefix followed by the class's qualified name. When that
               // name is null, fail runs instead, and result stays null for the return below.
               result = (AuthFlowViewModel)provider.getOrCreateViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlinClass);
            } else {
               ArgumentChecks.fail("Local and anonymous classes can not be ViewModels");
            }
            return result;
         }
         case 5: {
            LogCategory authPage = AuthFlowActivity.AUTH_PAGE;
            activity.getViewModel().resetFlow();
            return Unit.INSTANCE;
         }
         case 6: {
            LogCategory authPage = AuthFlowActivity.AUTH_PAGE;
            // The callback is stored before launchWeChatLogin runs, so it is already in place
            // during the launch. A false return resets it to null, so a launch that returned false
            // leaves no callback behind.
            QuestionRenderModel.predicateCache = new AuthFlowCallback(activity, (byte)2);
            if (!WeChatAuthHelper.launchWeChatLogin(activity, WeChatBindingScene.LoginSuccess)) {
               QuestionRenderModel.predicateCache = null;
            }

            return Unit.INSTANCE;
         }
         case 7: {
            LogCategory authPage = AuthFlowActivity.AUTH_PAGE;
            activity.getViewModel().resetFlow();
            return Unit.INSTANCE;
         }
         default: {
            LogCategory authPage = AuthFlowActivity.AUTH_PAGE;
            AuthFlowSession2 currentFlow = activity.getViewModel().currentFlow;
            // With no current flow this returns null, since result was never assigned on this
            // path.
            return currentFlow != null ? currentFlow.currentState() : result;
         }
      }
   }
}
