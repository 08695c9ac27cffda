/*
 * Stored Compose callback that re-runs CaptionDialogs.captionText with captured arguments each
 * time it is called with a composer. The change value given by the caller is ignored. Instead, the
 * stored changed bits, with bit 0 forced on, go through DialogComposables.spreadBitPairs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWithFlags implements Function2 {
   public final String text;
   public final long primaryValue;
   public final long secondaryValue;
   public final short changed;
   public final byte flags;
   public final byte defaultsMask;

   public ComposeLambdaWithFlags(int flags, int changed, long primaryValue, long secondaryValue, int defaultsMask, String text) {
      this.text = text;
      this.primaryValue = primaryValue;
      // The narrowing casts keep only the low bits; for example, flags 300 is stored as the byte
      // 44.
      this.flags = (byte)flags;
      this.secondaryValue = secondaryValue;
      this.changed = (short)changed;
      this.defaultsMask = (byte)defaultsMask;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The caller's Integer is unboxed and thrown away; a value that is not an Integer throws
      // ClassCastException here.
      int updatedChanged = DialogComposables.spreadBitPairs(this.changed | 1);
      CaptionDialogs.captionText(this.text, this.primaryValue, this.flags, this.secondaryValue, composer, updatedChanged, this.defaultsMask);
      return Unit.INSTANCE;
   }
}
