/*
 * Stores the arguments for a composable call and makes that call once invoked with a UiComposer
 * and an Integer, casting each stored object to the type the chosen target expects. kind selects
 * the target: a template grid, an add-photo button, or one of two confirm dialogs. The first
 * constructor accepts any kind. The second always builds kind 1 and keeps the description string
 * in callbackA. The incoming changed value is only type-checked; each branch derives its own from
 * the stored flags or a constant.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeferredInvoker implements Function2 {
   public final Object callbackA;
   public final Function callbackB;
   public final int flags;
   public final byte mode;
   public final Object first;
   public final Object second;
   public final Object third;
   public final byte kind;

   /**
    * Stores the arguments as given; mode is narrowed to a byte, so only its low eight bits survive
    * (257 becomes 1).
    */
   public DeferredInvoker(Object first, Object second, Object third, Function callbackA, Function callbackB, int flags, int mode, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.callbackA = callbackA;
      this.callbackB = callbackB;
      this.flags = flags;
      this.mode = (byte)mode;
   }

   /**
    * Always produces kind 1, so the fields line up with the add-photo branch: context, uri, label,
    * description and onClick.
    */
   public DeferredInvoker(ContextElement context, Uri uri, String third, int flags, String callbackA, Function0 callbackB, int changed, int mode) {
      this.kind = 1;
      this.first = context;
      this.second = uri;
      this.third = third;
      this.flags = flags;
      this.callbackA = callbackA;
      this.callbackB = callbackB;
      this.mode = (byte)mode;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      int flags = this.flags;
      Function callbackB = this.callbackB;
      Object callbackA = this.callbackA;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            List templates = (List)first;
            List selection = (List)second;
            Function1 onFirst = (Function1)third;
            Function1 onSecond = (Function1)callbackA;
            Function1 onThird = (Function1)callbackB;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).getClass();
            // Cases 0, 2 and the default all set bit 0 of the stored flags before spreading it.
            AiCoverUi2.templateGrid(templates, selection, onFirst, onSecond, onThird, composer, DialogComposables.spreadBitPairs(flags | 1), this.mode);
            return Unit.INSTANCE;
         }
         case 1: {
            ContextElement context = (ContextElement)first;
            Uri uri = (Uri)second;
            String label = (String)third;
            String description = (String)callbackA;
            Function0 onClick = (Function0)callbackB;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).getClass();
            // Case 1 spreads the constant 3073 instead of the stored flags; this.flags goes to the
            // button as an ordinary argument.
            int changed = DialogComposables.spreadBitPairs(3073);
            ViewModelPanel.composeAddPhotoButton(context, uri, label, this.flags, description, onClick, composer, changed, this.mode);
            return Unit.INSTANCE;
         }
         case 2: {
            String title = (String)first;
            ComposableLambda2 content = (ComposableLambda2)second;
            ComposableLambda2 buttons = (ComposableLambda2)third;
            Function0 onConfirm = (Function0)callbackA;
            Function0 onDismiss = (Function0)callbackB;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).getClass();
            DialogKt.ConfirmDialog(title, content, buttons, onConfirm, onDismiss, composer, DialogComposables.spreadBitPairs(flags | 1), this.mode);
            return Unit.INSTANCE;
         }
         // Any kind other than 0, 1 or 2 lands here and expects, in order, a ContextElement, two
         // strings, a Function0 and a Function3.
         default: {
            ContextElement context = (ContextElement)first;
            String title = (String)second;
            String message = (String)third;
            Function0 onDismiss = (Function0)callbackA;
            Function3 actions = (Function3)callbackB;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).getClass();
            ConfirmDialogKt.ConfirmDialog(context, title, message, onDismiss, actions, composer, DialogComposables.spreadBitPairs(flags | 1), this.mode);
            return Unit.INSTANCE;
         }
      }
   }
}
