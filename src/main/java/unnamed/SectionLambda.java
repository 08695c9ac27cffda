/*
 * Three-argument callback that draws a list section inside a sheet scope. It first folds the
 * scope's change state into the flags, then either skips or calls r1g.a. That call gets a fill
 * modifier, the shape, a padding whose fourth value comes from the scope, and a GTSpreadController
 * built from all sixteen captured inputs. The controller is kept in the composer's remembered slot
 * and reused across calls until an input compares as changed.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SectionLambda implements Function3 {

   public final List items;

   public final Function1 onItemClick;

   public final Function2 onSelect;

   public final rt7 shape;

   public final qu8 titleStyle;

   public final qu8 subtitleStyle;

   public final qu8 iconColor;

   public final qu8 borderColor;

   public final jec titleFont;

   public final jec contentFont;

   public final jec labelFont;

   public final jec valueFont;

   public final lec layout;

   public final Function1 onChange;

   public final c44 scope;

   public final long padding;

   public SectionLambda(long padding, c44 scope, rt7 shape, qu8 titleStyle, qu8 subtitleStyle, qu8 iconColor, qu8 borderColor, jec titleFont, jec contentFont, jec labelFont, jec valueFont, lec layout, List items, Function1 onItemClick, Function1 onChange, Function2 onSelect) {
      this.shape = shape;
      this.items = items;
      this.onItemClick = onItemClick;
      this.onSelect = onSelect;
      this.onChange = onChange;
      this.scope = scope;
      this.padding = padding;
      this.titleStyle = titleStyle;
      this.subtitleStyle = subtitleStyle;
      this.titleFont = titleFont;
      this.iconColor = iconColor;
      this.contentFont = contentFont;
      this.labelFont = labelFont;
      this.valueFont = valueFont;
      this.layout = layout;
      this.borderColor = borderColor;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      rm2 sheetScope = (rm2)arg0;
      cv3 composer = (cv3)arg1;
      int changed = (Integer)arg2;
      // When bits 1 and 2 (mask 6) are both clear, the scope's state is not yet in the flags. Bit
      // 2 (value 4) is then set if composer.f reports sheetScope as changed, and bit 1 (value 2)
      // otherwise; for example, changed 0 with an unchanged scope becomes 2.
      if ((changed & 6) == 0) {
         changed |= (composer.f(sheetScope) ? 4 : 2);
      }

      // Mask 19 keeps bits 0, 1 and 4, and the second argument is false only when exactly bits 1
      // and 4 of those are set, so changed 18 gives false and changed 20 gives true.
      if (composer.S(changed & 1, (changed & 19) != 18)) {
         dx5 fillModifier = jbc.c;
         mw9 contentPadding = egg.b(0.0F, 4.0F, 0.0F, sheetScope.c(), 5);
         List itemList = this.items;
         // The | operator evaluates every composer comparison, so each input is recorded even
         // after one differs. Items, the callbacks, scope, shape, padding, styles, colors, fonts
         // and layout are all compared.
         boolean invalid = composer.h(itemList) | composer.f(this.onItemClick);
         invalid = invalid | composer.f(this.onSelect);
         invalid = invalid | composer.f(this.onChange);
         invalid = invalid | composer.h(this.scope);
         invalid = invalid | composer.f(this.shape);
         invalid = invalid | composer.e(this.padding);
         invalid = invalid | composer.f(this.titleStyle);
         invalid = invalid | composer.f(this.subtitleStyle);
         invalid = invalid | composer.f(this.iconColor);
         invalid = invalid | composer.f(this.borderColor);
         invalid = invalid | composer.f(this.titleFont);
         invalid = invalid | composer.f(this.contentFont);
         invalid = invalid | composer.f(this.labelFont);
         invalid = invalid | composer.f(this.valueFont);
         invalid = invalid | composer.f(this.layout);
         // P reads the value remembered at this slot from the previous call.
         Object listContent = composer.P();
         // Recreate the list content only when an input changed
         if (invalid || listContent == vu3.a) {
            GTSpreadController controller = new GTSpreadController(this.padding, this.scope, this.shape, this.titleStyle, this.subtitleStyle, this.iconColor, this.borderColor, this.titleFont, this.contentFont, this.labelFont, this.valueFont, this.layout, itemList, this.onItemClick, this.onChange, this.onSelect);
            // l0 stores the new controller in the slot so a later call with equal inputs reuses it
            // instead of building another.
            composer.l0(controller);
            listContent = controller;
         }

         r1g.a(fillModifier, this.shape, contentPadding, null, null, null, false, null, (Function1) listContent, composer, 6, 504);
      } else {
         // Reached when composer.S returns false; nothing is drawn in this call.
         composer.V();
      }
      return Unit.INSTANCE;
   }
}
