/*
 * Provides the Compose content for PopularScriptSearchActivity in two stages. Branch 0 calls
 * ToggleWrapper with remembered content, which is a new instance of this class set to branch 1.
 * Branch 1 reads the "teleprompter_mode" extra from the activity's intent, converts it to a
 * FlowMode, and shows ViewModelBoundContent with bottom padding.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.PopularScriptSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopularScriptSearchContent implements Function2 {
   public final byte branch;
   public final PopularScriptSearchActivity activity;

   public PopularScriptSearchContent(final PopularScriptSearchActivity activity, final byte branch) {
      this.branch = branch;
      this.activity = activity;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      final byte branch = this.branch;
      final PopularScriptSearchActivity activity = this.activity;
      final Composer composer = (Composer)o;
      // Unboxing the argument throws NullPointerException if it is null.
      final int intValue = (int)o2;
      switch (branch) {
         case 0: {
            // The second argument is false only when the low two bits equal 2. If shouldExecute
            // returns false, the group is skipped.
            if (composer.shouldExecute(intValue & 1, (intValue & 0x3) != 0x2)) {
               // The nested content shares the same activity and always uses branch 1.
               AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(1114553225, new PopularScriptSearchContent(activity, (byte)1), composer), composer, 0x30, 0x1);
            }
            else {
               composer.skipCurrentGroup();
            }
            return Unit.INSTANCE;
         }
         default: {
            if (composer.shouldExecute(intValue & 1, (intValue & 0x3) != 0x2)) {
               ContextElement contextElement = EmptyModifier.INSTANCE;
               final ContextElement padBottom = FontItemComposables.padBottom(contextElement);
               String stringExtra;
               // A missing extra is replaced with a default before valueOf. valueOf throws
               // IllegalArgumentException for any text that is not the exact name of a FlowMode
               // constant.
               if ((stringExtra = activity.getIntent().getStringExtra("teleprompter_mode")) == null) {
                  stringExtra = "";
               }
               final FlowMode value = FlowMode.valueOf(stringExtra);
               ComposeEditorHelpers.ViewModelBoundContent(padBottom, null, value, composer, 0);
            }
            else {
               composer.skipCurrentGroup();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
