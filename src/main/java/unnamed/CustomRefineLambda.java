/*
 * A Function0 that runs one of two click actions, picked by kind, on three shared MutableValue
 * holders and logs each action through AiCopyTracker with host. Kind 0 logs custom_refine, empties
 * text, nulls flag and sets input to true. Any other kind sets text to RefineModes.CUSTOM, sets
 * flag to false and logs input as a number.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class CustomRefineLambda implements Function0 {
   public final byte kind;
   public final ProjectStore host;
   public final MutableValue text;
   public final MutableValue flag;
   public final MutableValue input;

   public CustomRefineLambda(ProjectStore host, MutableValue text, MutableValue flag, MutableValue input, byte kind) {
      this.kind = kind;
      this.host = host;
      this.text = text;
      this.flag = flag;
      this.input = input;
   }

   @Override
   public final Object invoke() {
      ProjectStore host = this.host;
      MutableValue text = this.text;
       MutableValue flag = this.flag;
       MutableValue input = this.input;
       switch (this.kind) {
           case 0: {
               AiCopyTracker.trackButtonClickSimple(host, "custom_refine");
               text.setValue("");
               flag.setValue(null);
               input.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           }
           default: {
               text.setValue(RefineModes.CUSTOM);
               flag.setValue(Boolean.FALSE);
               Object value = input.getValue();
               // toIntOrNull returns null for input that is not a valid integer, so a null length
               // is logged in that case.
               AiCopyTracker.trackWriteLengthClick(host, "custom", StringsKt.toIntOrNull((String)value));
               return Unit.INSTANCE;
           }
       }
   }
}
