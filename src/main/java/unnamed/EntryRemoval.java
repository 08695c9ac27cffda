/*
 * Transition listener that, on update, has FragmentTransitionImpl re-point the enter and exit
 * tokens at their child lists, passing null as the third list. On removal it passes itself to the
 * transition's visit.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryRemoval extends EmptyTrackListener {
   public final FragmentTransitionImpl $impl;
   public final Object $inToken;
   public final ArrayList $inChildren;
   public final Object $outToken;
   public final ArrayList $outChildren;

   public EntryRemoval(FragmentTransitionImpl $impl, Object $inToken, ArrayList $inChildren, Object $outToken, ArrayList $outChildren) {
      super();
      this.$impl = $impl;
      this.$inToken = $inToken;
      this.$inChildren = $inChildren;
      this.$outToken = $outToken;
      this.$outChildren = $outChildren;
   }

   @Override
   public final void onRemove(Transition2 transition) {
      transition.visit(this);
   }

   @Override
   public final void onUpdate(Transition2 transition) {
      FragmentTransitionImpl impl;
      // Either token may be null, and that side is then skipped. The two calls are independent, so
      // having only one token still updates it.
      if (this.$inToken != null) {
         impl = this.$impl;
         impl.replaceTargets(this.$inToken, this.$inChildren, (ArrayList)null);
      }

      if (this.$outToken != null) {
         impl = this.$impl;
         impl.replaceTargets(this.$outToken, this.$outChildren, (ArrayList)null);
      }

   }
}
