/*
 * Stores the arguments of a ComplianceScreens.renderScreen call so that Compose can run it again.
 * invoke ignores the incoming changed value and passes the stored flags to the call instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeCallback implements Function2 {
   public final ContextElement viewState;
   public final TaggedSetItem theme;
   public final String title;
   public final LongCombiner config;
   public final short changedFlags;
   public final byte defaultFlags;

   public RecomposeCallback(ContextElement viewState, TaggedSetItem theme, String title, LongCombiner config, int changedFlags, int defaultFlags) {
      this.viewState = viewState;
      this.theme = theme;
      this.title = title;
      this.config = config;
      // The flags are narrowed to short and byte here, so only the low 16 and 8 bits of larger
      // ints are kept.
      this.changedFlags = (short)changedFlags;
      this.defaultFlags = (byte)defaultFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      cv3 composer = (cv3)composerObject;
      ((Integer)changedObject).intValue();
      // Bit 0 is forced on before normalizing, while the defaults mask is passed through
      // unchanged.
      int flags = DialogComposables.normalizeFlags(this.changedFlags | 1);
      ComplianceScreens.renderScreen(this.viewState, this.theme, this.title, this.config, composer, flags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
