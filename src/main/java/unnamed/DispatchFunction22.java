/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer. Each constructor fixes branch and packs its arguments into the shared fields first to
 * fourth, modifier, firstFlag, secondFlag and callback. invoke casts those fields back to the
 * types of the matching branch. It then calls ProjectDialog, ActionList or showDialog, passing a
 * fixed constant put through spreadBitPairs as the flags argument.
 */
package unnamed;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction22 implements Function2 {
   /**
    * Branch is set only by the constructor used: 0 for ProjectDialog, 1 for ActionList, and 2
    * (reaching the default case) for showDialog.
    */
   public final byte branch;
   /**
    * The fields first to fourth hold different types in each branch. The assignments in each
    * constructor must match the casts in the corresponding case, or invoke throws
    * ClassCastException.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final ContextElement modifier;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final Function callback;

   /**
    * This constructor sets branch 2. first holds the labels, second the string, and third and
    * fourth the two Function1 values. The flags parameter is not stored.
    */
   public DispatchFunction22(final ContextElement contextElement, final TextElementLabels textElementLabels, final String functionDelegate, final Function1 function2, final Function1 function3, final boolean b, final boolean b2, final Function1 lambda, int flags) {
      this.branch = 2;
      super();
      this.modifier = contextElement;
      this.first = textElementLabels;
      this.second = functionDelegate;
      this.third = function2;
      this.fourth = function3;
      this.firstFlag = b;
      this.secondFlag = b2;
      this.callback = lambda;
   }

   /**
    * This constructor sets branch 1. first holds the ServiceBundle2, second the StyleTextConfig,
    * third the Function1 and fourth the List. The flags parameter is ignored here too.
    */
   public DispatchFunction22(final ServiceBundle2 serviceBundle2, final StyleTextConfig styleTextConfig, final Function1 function1, final ContextElement contextElement, final List list, final Function1 lambda, final boolean b, final boolean b2, int flags) {
      this.branch = 1;
      super();
      this.first = serviceBundle2;
      this.second = styleTextConfig;
      this.third = function1;
      this.modifier = contextElement;
      this.fourth = list;
      this.callback = lambda;
      this.firstFlag = b;
      this.secondFlag = b2;
   }

   /**
    * This constructor sets branch 0. first holds the ProjectStore, and second, third and fourth
    * hold the three strings. The flags parameter is not kept.
    */
   public DispatchFunction22(final ProjectStore projectStore, final ContextElement contextElement, final String functionDelegate, final boolean b, final boolean b2, final Function0 lambda, final String s, final String s2, int flags) {
      this.branch = 0;
      super();
      this.first = projectStore;
      this.modifier = contextElement;
      this.second = functionDelegate;
      this.firstFlag = b;
      this.secondFlag = b2;
      this.callback = lambda;
      this.third = s;
      this.fourth = s2;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      final byte branch = this.branch;
      final Function callback = this.callback;
      final Object fourth = this.fourth;
      final Object third = this.third;
      final Object second = this.second;
      final Object first = this.first;
      switch (branch) {
         case 0: {
            final ProjectStore projectStore = (ProjectStore)first;
            final String s = (String)second;
            final Function0 function0 = (Function0)callback;
            final String s2 = (String)third;
            final String s3 = (String)fourth;
            final Composer composer = (Composer)o;
            ((Integer)o2).getClass();
            // The flags come from the fixed constant 433, not from any constructor argument. The
            // same holds for the other two cases with their own constants.
            final int spreadBitPairs = DialogComposables.spreadBitPairs(433);
            ProjectComposables.ProjectDialog(projectStore, this.modifier, s, this.firstFlag, this.secondFlag, function0, s2, s3, composer, spreadBitPairs);
            return Unit.INSTANCE;
         }
         case 1: {
            final ServiceBundle2 serviceBundle2 = (ServiceBundle2)first;
            final StyleTextConfig styleTextConfig = (StyleTextConfig)second;
            final Function1 function11 = (Function1)third;
            final List list = (List)fourth;
            final Function1 function12 = (Function1)callback;
            final Composer composer2 = (Composer)o;
            ((Integer)o2).getClass();
            final int spreadBitPairs2 = DialogComposables.spreadBitPairs(12585985);
            TeleprompterComposables.ActionList(serviceBundle2, styleTextConfig, function11, this.modifier, list, function12, this.firstFlag, this.secondFlag, composer2, spreadBitPairs2);
            return Unit.INSTANCE;
         }
         // Only objects built with the first constructor (branch 2) reach this case, and they call
         // showDialog.
         default: {
            final TextElementLabels textElementLabels = (TextElementLabels)first;
            final String s4 = (String)second;
            final Function1 function14 = (Function1)third;
            final Function1 function15 = (Function1)fourth;
            final Function1 function16 = (Function1)callback;
            final Composer composer3 = (Composer)o;
            ((Integer)o2).getClass();
            final int spreadBitPairs3 = DialogComposables.spreadBitPairs(102239239);
            DialogComposable.showDialog(this.modifier, textElementLabels, s4, function14, function15, this.firstFlag, this.secondFlag, function16, composer3, spreadBitPairs3);
            return Unit.INSTANCE;
         }
      }
   }
}
