/*
 * Captures every argument of LoginBindingScreens.Content so the call can be made again later as a
 * two-argument function. invoke casts its first argument to cv3, unboxes and discards the Integer
 * second argument, and calls Content with the stored values plus a flag word derived from
 * changedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker7 implements Function2 {
   public final String title;
   public final Function1 onTitleChange;
   public final String subtitle;
   public final Function1 onSubtitleChange;
   public final int flags;
   public final Function0 onFirstAction;
   public final Function0 onSecondAction;
   public final boolean enabled;
   public final Function0 onThirdAction;
   public final Function0 onFourthAction;
   /**
    * Flag word captured with the call. invoke ORs in 1 before passing it through mng.e, so bit 0
    * is always set going in; for example, 6 becomes 7.
    */
   public final int changedFlags;

   public ComposableInvoker7(
      String title,
      Function1 onTitleChange,
      String subtitle,
      Function1 onSubtitleChange,
      int flags,
      Function0 onFirstAction,
      Function0 onSecondAction,
      boolean enabled,
      Function0 onThirdAction,
      Function0 onFourthAction,
      int changedFlags
   ) {
      this.title = title;
      this.onTitleChange = onTitleChange;
      this.subtitle = subtitle;
      this.onSubtitleChange = onSubtitleChange;
      this.flags = flags;
      this.onFirstAction = onFirstAction;
      this.onSecondAction = onSecondAction;
      this.enabled = enabled;
      this.onThirdAction = onThirdAction;
      this.onFourthAction = onFourthAction;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(final Object arg1, final Object arg2) {
      cv3 composer = (cv3) arg1;
      ((Integer) arg2).intValue();
      int changed = mng.e(this.changedFlags | 1);
      LoginBindingScreens.Content(
         this.title,
         this.onTitleChange,
         this.subtitle,
         this.onSubtitleChange,
         this.flags,
         this.onFirstAction,
         this.onSecondAction,
         this.enabled,
         this.onThirdAction,
         this.onFourthAction,
         composer,
         changed
      );
      // The call is made for its effects, and Unit.INSTANCE fills the Function2 return value.
      return Unit.INSTANCE;
   }
}
