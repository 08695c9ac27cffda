/*
 * Calls ComposeScreens2.SearchButton with the values captured at construction, the given composer,
 * and the stored changed value with its lowest bit set and passed through spreadBitPairs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaInvoker implements Function2 {
   public final ContextElement element;
   public final long key;
   public final boolean enabled;
   public final Function0 onClick;
   public final Function3 content;
   public final short changed;
   public final byte defaults;

   public ComposableLambdaInvoker(
      ContextElement element,
      long key,
      boolean enabled,
      Function0 onClick,
      Function3 content,
      int changed,
      int defaults
   ) {
      this.element = element;
      this.key = key;
      this.enabled = enabled;
      this.onClick = onClick;
      this.content = content;
      // Narrowing keeps only the low bits: a changed value of 70000 is stored as 4464, and
      // defaults above 127 wrap to negative bytes.
      this.changed = (short)changed;
      this.defaults = (byte)defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changedArg).intValue();
      // Derived from the stored changed value, not from the second invoke argument.
      int updatedChanged = DialogComposables.spreadBitPairs(this.changed | 1);
      ComposeScreens2.SearchButton(this.element, this.key, this.enabled, this.onClick, this.content, composer, updatedChanged, this.defaults);
      return Unit.INSTANCE;
   }
}
