/*
 * Supplies composable content for one of four variants picked by tag; each variant reads a scope,
 * a composer and an int of change flags from invoke. Tag 0 emits one clickable text element per
 * AiCoverQuickAction in items. Tags 1, 2 and any other value build a full-width Menu whose content
 * is an ItemsClickLambda over the same items and click handler, differing only in that lambda's
 * tag. Every variant reuses the lambda returned by composer.P unless an input check returned true
 * or P returned the marker vu3.a; in either of those cases it builds a new lambda and passes it to
 * l0.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemsContentLambda implements Function3 {
   public final byte tag;
   public final List items;
   public final Function1 onItemClick;

   public ItemsContentLambda(List items, Function1 onItemClick, byte tag) {
      this.tag = tag;
      this.items = items;
      this.onItemClick = onItemClick;
   }

   @Override
   public final Object invoke(Object scope, Object p2, Object flags) {
      Object empty = vu3.a;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      Function1 onItemClick = this.onItemClick;
      List items = this.items;
      // A scope of the wrong type for the tag throws ClassCastException at the cast below.
      switch (this.tag) {
      case 0: {
         WeightModifierFactory rowScope = (WeightModifierFactory) scope;
         cv3 composer = (cv3) p2;
         int changed = (Integer) flags;
         // getClass forces a null check, so a null scope throws NullPointerException here.
         rowScope.getClass();
         // The second argument is false only when bits 0 and 4 of changed read 0 and 1: changed 16
         // gives false, while 0 or 17 gives true.
         if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            // Each element is cast as it is read, so in this variant the list must hold only
            // AiCoverQuickAction values or the loop throws ClassCastException.
            for (AiCoverQuickAction action : (List<AiCoverQuickAction>) items) {
               // The modifier is built from the inside out: vertical padding of 32, then
               // applyColorFilter with BorderDefaults.of(100), then a solid paletteColor13
               // background, then the click handling and the 16 and 5 values applied by egg.g.
               ContextElement background = ComposeUtils.withSolidBackground(
                     ClippNavUtils.applyColorFilter(SizeModifiers.paddingVertical(modifier, 32.0F), BorderDefaults.of(100.0F)),
                     Colors.paletteColor13, StreamHelper.instance);
               // The non-short-circuit | is used, so both f calls run on every pass instead of
               // stopping at the first true.
               boolean invalid = composer.f(onItemClick) | composer.f(action);
               Object onClick = composer.P();
               // A new LambdaDispatcher6 with tag 2 is made only in this case; otherwise the
               // earlier one is reused.
               if (invalid || onClick == empty) {
                  onClick = new LambdaDispatcher6(onItemClick, action, (byte) 2);
                  composer.l0(onClick);
               }
               ContextElement padded = egg.g(AnalyticsTracker.clickable(1, composer, background, (Function0) onClick, false), 16.0F, 5.0F);
               gc8 measurePolicy = SelectionColors2.colorMapFor(CompatHost.colorScheme, false);
               int keyHash = Long.hashCode(composer.T);
               a3a locals = composer.l();
               ContextElement nodeModifier = ModifierChain.composed(composer, padded);
               CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
               composer.f0();
               // Creates the layout node on first composition, reuses it otherwise.
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.o0();
               }
               // Each node property is paired with its setter from ComposableSlots; the key hash
               // goes through setIfEnabled, the update block through postUpdate, and the rest
               // through setIfChanged.
               ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposableSlots.setMeasurePolicy);
               ColorUtilsKt.setIfChanged(composer, locals, ComposableSlots.setCompositionLocals);
               ColorUtilsKt.setIfEnabled(composer, keyHash, ComposableSlots.setCompositeKeyHash);
               ColorUtilsKt.postUpdate(composer, ComposableSlots.setUpdateBlock);
               ColorUtilsKt.setIfChanged(composer, nodeModifier, ComposableSlots.setModifier);
               String label = action.action;
               FontFamily2 fontFamily = FontDefaults.defaultFontFamily();
               FontWeight2 weight = FontWeight2.NormalAlias;
               // The label text uses size 12 and line height 18, each packed into a long by
               // packInt before being passed to iud.
               long fontSize = ViewTransition.packInt(12);
               long lineHeight = ViewTransition.packInt(18);
               iud style = new iud(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
               psd.b(label, null, Colors.paletteColor2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                     composer, 384, 0, 65530);
               composer.p(true);
            }
         } else {
            composer.V();
         }
         return Unit.INSTANCE;
      }
      // Cases 1, 2 and default are identical except for the tag given to ItemsClickLambda: 0, 2
      // and 3.
      case 1: {
         FilterTransform filterScope = (FilterTransform) scope;
         cv3 composer = (cv3) p2;
         int changed = (Integer) flags;
         filterScope.getClass();
         if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            ContextElement fillModifier = SizeModifiers.fillFraction(modifier, 1.0F);
            // Here items is checked through h rather than f; a change to items or to onItemClick
            // rebuilds the content lambda.
            boolean invalid = composer.h(items) | composer.f(onItemClick);
            Object next = composer.P();
            if (invalid || next == empty) {
               next = new ItemsClickLambda(items, onItemClick, (byte) 0);
               composer.l0(next);
            }
            Function1 content = (Function1) next;
            // The Menu gets a width fraction of 1.0 and the default arrangement; its other
            // optional arguments are null or false.
            RemovalTypeMapper.Menu(fillModifier, null, null, ArrangementDefaults.defaultArrangement, null, null, false, null, content, composer, 24582, 494);
         } else {
            composer.V();
         }
         return Unit.INSTANCE;
      }
      case 2: {
         FilterTransform filterScope = (FilterTransform) scope;
         cv3 composer = (cv3) p2;
         int changed = (Integer) flags;
         filterScope.getClass();
         if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            ContextElement fillModifier = SizeModifiers.fillFraction(modifier, 1.0F);
            boolean invalid = composer.h(items) | composer.f(onItemClick);
            Object next = composer.P();
            if (invalid || next == empty) {
               // Same construction as case 1, but the content lambda uses tag 2.
               next = new ItemsClickLambda(items, onItemClick, (byte) 2);
               composer.l0(next);
            }
            Function1 content = (Function1) next;
            RemovalTypeMapper.Menu(fillModifier, null, null, ArrangementDefaults.defaultArrangement, null, null, false, null, content, composer, 24582, 494);
         } else {
            composer.V();
         }
         return Unit.INSTANCE;
      }
      default: {
         FilterTransform filterScope = (FilterTransform) scope;
         cv3 composer = (cv3) p2;
         int changed = (Integer) flags;
         filterScope.getClass();
         if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            ContextElement fillModifier = SizeModifiers.fillFraction(modifier, 1.0F);
            boolean invalid = composer.h(items) | composer.f(onItemClick);
            Object next = composer.P();
            if (invalid || next == empty) {
               // Any tag other than 0, 1 or 2 lands here and uses tag 3 for the content lambda.
               next = new ItemsClickLambda(items, onItemClick, (byte) 3);
               composer.l0(next);
            }
            Function1 content = (Function1) next;
            RemovalTypeMapper.Menu(fillModifier, null, null, ArrangementDefaults.defaultArrangement, null, null, false, null, content, composer, 24582, 494);
         } else {
            composer.V();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
