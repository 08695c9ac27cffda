/*
 * Stores every argument of an EditorComposables.ListSection call and, when invoked with a Composer
 * and a change value, makes that same call again with the stored arguments.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenContent implements Function2 {
   public final ContextElement state;
   public final TextElementLabels viewModel;
   public final List items;
   public final Function0 onBack;
   public final Function0 onClose;
   public final Function2 content;
   public final Function1 onSelect;
   public final Function1 onDelete;
   public final Function1 onEdit;
   public final Function1 onShare;
   public final int changedFlags;
   public final boolean dismissible;

   /**
    * The last parameter arrives as an int and is stored as a boolean: any nonzero value means
    * true, and invoke turns it back into 1 or 0.
    */
   public ComposableScreenContent(ContextElement state, TextElementLabels viewModel, List items, Function0 onBack, Function0 onClose, Function2 content, Function1 onSelect, Function1 onDelete, Function1 onEdit, Function1 onShare, int changedFlags, int dismissible) {
      this.state = state;
      this.viewModel = viewModel;
      this.items = items;
      this.onBack = onBack;
      this.onClose = onClose;
      this.content = content;
      this.onSelect = onSelect;
      this.onDelete = onDelete;
      this.onEdit = onEdit;
      this.onShare = onShare;
      this.changedFlags = changedFlags;
      this.dismissible = dismissible != 0;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The incoming change value is only cast and null-checked; the flags passed on come from the
      // stored changedFlags with bit 1 set, then run through DialogComposables.spreadBitPairs.
      int updatedFlags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
      EditorComposables.ListSection(this.state, this.viewModel, this.items, this.onBack, this.onClose, this.content, this.onSelect, this.onDelete, this.onEdit, this.onShare, composer, updatedFlags, this.dismissible ? 1 : 0);
      return Unit.INSTANCE;
   }
}
