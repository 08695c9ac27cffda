/*
 * Two composable slot bodies that take a content lambda, a composer and change flags, and show the
 * captured text in 14 sp only when hint is empty. Variant 0 opens a layout node with a weight
 * modifier and measure policy and places the text before the content inside it; variant 1 calls
 * content first and then draws the text with weight 350.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LabeledTextLambda implements Function3 {
   public final byte variant;
   public final String hint;
   public final String text;

   public LabeledTextLambda(String hint, String text, byte variant) {
      this.variant = variant;
      this.hint = hint;
      this.text = text;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      byte variant = this.variant;
      String hint = this.hint;
      switch(variant) {
      case 0: {
         Function2 content = (Function2)o;
         cv3 composer = (cv3)o1;
         int flags = (Integer)o2;
         // Throws NullPointerException when content is null.
         content.getClass();
         // When the caller left bits 1 and 2 clear they are filled from h(content), 4 if it
         // returns true and 2 otherwise; for example flags 0 becomes 4, so flags & 19 is 4, not
         // 18, and S gets true as its second argument.
         if ((flags & 6) == 0) {
            int changed;
            if (composer.h(content)) {
               changed = 4;
            } else {
               changed = 2;
            }

            flags |= changed;
         }

         if (composer.S(flags & 1, (flags & 19) != 18)) {
            ModifierElement boxModifier = SizeModifiers.bothWeight;
            gc8 measurePolicy = SelectionColors2.colorMapFor(CompatHost.DEFAULT, false);
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            Modifier2 modifier = xbg.e(composer, boxModifier);
            ComposeNodeFactory2.COMPANION.getClass();
            CompositionLocalDefault factory = ComposableSlots.NODE_FACTORY;
            composer.f0();
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.o0();
            }

            // The node's measure policy, composition locals, key hash, init callback and modifier
            // are written in this order through ComposeUpdater.
            ComposeUpdater.set(composer, measurePolicy, ComposableSlots.SET_MEASURE_POLICY);
            ComposeUpdater.set(composer, locals, ComposableSlots.SET_LOCAL_MAP);
            ComposeUpdater.setInt(composer, keyHash, ComposableSlots.SET_KEY_HASH);
            ComposeUpdater.init(composer, ComposableSlots.ON_INIT);
            ComposeUpdater.set(composer, modifier, ComposableSlots.SET_MODIFIER);
            // Each branch calls b0 with its own key, and the single p(false) below follows
            // whichever one ran.
            if (hint.length() == 0) {
               composer.b0(1815830885);
               z26 fontFamily = FontFamilyDefaults.defaultFamily();
               FontWeight2 fontWeight = FontWeight2.NormalAlias;
               long fontSize = TextSizes.sp(14);
               long lineHeight = TextSizes.sp(22);
               iud style = new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
               long color = Colors.paletteColor3;
               psd.b(this.text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530);
            } else {
               composer.b0(1792396807);
            }

            composer.p(false);
            // Only flags & 14 is passed on, so with the example above content receives 4.
            content.invoke(composer, flags & 14);
            composer.p(true);
         } else {
            composer.V();
         }

         return Unit.INSTANCE;
      }
      default: {
         Function2 content = (Function2)o;
         cv3 composer = (cv3)o1;
         int flags = (Integer)o2;
         content.getClass();
         if ((flags & 6) == 0) {
            int changed;
            if (composer.h(content)) {
               changed = 4;
            } else {
               changed = 2;
            }

            flags |= changed;
         }

         if (composer.S(flags & 1, (flags & 19) != 18)) {
            // Here content comes first, so the text is placed after it rather than before.
            content.invoke(composer, flags & 14);
            if (hint.length() == 0) {
               composer.b0(-1552110797);
               long color = to3.a;
               long fontSize = TextSizes.sp(14);
               // Weight 350 is built directly instead of taken from a named FontWeight2 constant.
               FontWeight2 fontWeight = new FontWeight2(350);
               psd.b(this.text, null, color, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            } else {
               composer.b0(-1557908851);
            }

            composer.p(false);
         } else {
            composer.V();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
