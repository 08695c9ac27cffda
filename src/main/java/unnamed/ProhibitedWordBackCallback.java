/*
 * Back-press handler for ProhibitedWordHomeActivity: when the type-8 inset check passes it hides
 * that inset and tells the ProhibitedCheckViewModel; otherwise it dispatches to one of five
 * handlers by the industryType in the model's current EditSnapshot.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.rennovel.vlogger.android.prohibitedword.ProhibitedWordHomeActivity;

public final class ProhibitedWordBackCallback extends BackCallback {
   public final ProhibitedWordHomeActivity activity;
   public final ProhibitedCheckViewModel controller;

   public ProhibitedWordBackCallback(ProhibitedWordHomeActivity activity, ProhibitedCheckViewModel controller) {
      super(true);
      this.activity = activity;
      this.controller = controller;
   }

   @Override
   public final void execute() {
      Activity activity = this.activity;
      View decorView = activity.getWindow().getDecorView();
      WindowInsetsCompat insets = WindowInsetsUtils.getWindowInsetsCompat(decorView);
      ProhibitedCheckViewModel controller = this.controller;
      // Type 8 is the IME: hide the keyboard first if it is showing
      if (insets != null && insets.a.q(8)) {
         Window window = activity.getWindow();
         View controllerView = activity.getWindow().getDecorView();
         DelegatingAdapter adapter = new DelegatingAdapter(controllerView);
         // Controller depends on SDK level: 35 or higher uses InsetsControllerApi35, 30 to 34
         // InsetsControllerApi30, lower InsetsControllerApi20; e.g. SDK 33 gets the Api30 one.
         int sdkInt = Build.VERSION.SDK_INT;
         (sdkInt >= 35 ? new InsetsControllerApi35(window, adapter) : sdkInt >= 30 ? new InsetsControllerApi30(window, adapter) : new InsetsControllerApi20(window, adapter)).hide(8);
         // Returning here means a back press that hides the keyboard never reaches the industry
         // handlers.
         controller.onImeHidden();
         return;
      }

      IndustryType industryType = ((EditSnapshot) controller.mirrorState.getValue()).industryType;
      int branch;
      if (industryType == null) {
         // null maps to -1 and onBackNoIndustry; table values 1 to 4 pick the matching handler,
         // and any other value, such as 0, reaches Logger3.noWhenBranchMatched.
         branch = -1;
      } else {
         branch = IndustryTypeSwitchMap.$EnumSwitchMapping$0[industryType.ordinal()];
      }

      if (branch != -1) {
         if (branch != 1) {
            if (branch != 2) {
               if (branch != 3) {
                  if (branch == 4) {
                     controller.onBackIndustryFourth();
                     return;
                  }

                  Logger3.noWhenBranchMatched();
                  return;
               }

               controller.onBackIndustryThird();
               return;
            }

            controller.onBackIndustrySecond();
            return;
         }

         controller.onBackIndustryFirst();
         return;
      }

      controller.onBackNoIndustry();
   }
}
