/*
 * Restart block for BackgroundPreview. It keeps the visible flag and the bottom inset, and on
 * invoke it calls BackgroundPreview again with the given composer and the flags from
 * updateChangedFlags(1). Both class ids run the same code.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundPreviewLambda implements Function2 {
   public final byte $r8$classId;
   public final boolean f$1;
   public final float f$0;

   /**
    * The changed argument is accepted but not stored. A rerun always takes its flags from
    * updateChangedFlags(1).
    */
   public BackgroundPreviewLambda(boolean visible, float bottomInset, int changed, byte classId) {
      this.$r8$classId = classId;
      this.f$1 = visible;
      this.f$0 = bottomInset;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      switch (this.$r8$classId) {
         case 0: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            BackgroundPreviewUtils.BackgroundPreview(this.f$1, this.f$0, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            BackgroundPreviewUtils.BackgroundPreview(this.f$1, this.f$0, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
