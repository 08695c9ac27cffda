/*
 * Holds four arguments plus two integer codes and, when invoked with a composer, calls one of five
 * composable functions chosen by kind. Kinds 0 to 3 select showItemList, CatalogChip, labelChip
 * and AppTheme; any other kind falls through to ActionButton. Every call receives the stored flags
 * with bit 0 set, passed through DialogComposables.spreadBitPairs, instead of the changed value
 * given to invoke. The second constructor fixes kind to 1 and places its arguments where case 1
 * reads them.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {

   /**
    * Passed as the last argument to most targets and as the second argument to CatalogChip. The
    * constructors narrow it from int, so for example 300 becomes 44.
    */
   public final byte bits;
   public final byte kind;
   public final Object arg1;
   public final Object arg2;
   public final Object arg0;
   public final Object arg3;
   public final int flags;

   /**
    * The arguments must have the types the chosen case casts them to, or invoke throws
    * ClassCastException. arg0 to arg3 take different meanings for each kind.
    */
   public ComposableInvoker(Object arg0, Object arg1, Object arg2, Object arg3, int flags, int bits, byte kind) {
      this.kind = kind;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.flags = flags;
      this.bits = (byte) bits;
   }

   public ComposableInvoker(String arg1, int bits, TextStyle arg0, Function0 arg2, ContextElement arg3, int flags) {
      this.kind = 1;
      this.arg1 = arg1;
      this.bits = (byte) bits;
      this.arg0 = arg0;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.flags = flags;
   }

   public final Object invoke(Object composerArg, Object changedArg) {

      switch ( kind ) {
         case 0 -> {
            var list = (List<?>) arg0;
            var string = (String) arg1;
            var function1 = (Function1<?, ?>) arg2;
            var modifier = (ContextElement) arg3;
            var composer1 = (Composer) composerArg;
            ( (Integer) changedArg ).intValue();
            ComposeHelpersKt.showItemList(list, string, (Function1) function1, (ContextElement) modifier, (Composer) composer1, DialogComposables.spreadBitPairs(this.flags | 1), bits);
            return Unit.INSTANCE;
         }
         case 1 -> {
            // Reads arg1 as the text and arg0 as the style, matching the order in which the second
            // constructor stores them.
            var string = (String) arg1;
            var textStyle = (TextStyle) arg0;
            var function0 = (Function0<?>) arg2;
            var modifier = (ContextElement) arg3;
            var composer1 = (Composer) composerArg;
            ( (Integer) changedArg ).intValue();
            int changed = DialogComposables.spreadBitPairs(this.flags | 1);
            ComposeHelpersKt2.CatalogChip(string, bits, textStyle, (Function0<Unit>) function0, (ContextElement) modifier, composer1, changed);
            return Unit.INSTANCE;
         }

         case 2 -> {
            var textColor = (Integer) arg0;
            var iconExpression = (String) arg1;
            var modifier = (Function0<?>) arg2;
            var label = (Integer) arg3;
            var composer1 = (Composer) composerArg;
            ( (Integer) changedArg ).intValue();
            SearchUiKt.labelChip(textColor, iconExpression, (Function0<Unit>) modifier, label, composer1, DialogComposables.spreadBitPairs(this.flags | 1), bits);
            return Unit.INSTANCE;
         }

         case 3 -> {
            var colors = (ColorPalette2) arg0;
            var content = (Typography) arg1;
            var composerVar = (Shapes) arg2;
            var content1 = (ComposableLambda2) arg3;
            var composer1 = (Composer) composerArg;
            ( (Integer) changedArg ).intValue();
            int changed = DialogComposables.spreadBitPairs(this.flags | 1);
            ThemeKt.AppTheme((ColorPalette2) colors, (Typography) content, (Shapes) composerVar, (ComposableLambda2) content1, composer1, changed, bits);
            return Unit.INSTANCE;
         }
         default -> {

            var onClick = (Function0<?>) arg0;
            var modifier = (Brush) arg1;
            var shape = (ColorValue) arg2;
            var content = (ComposableLambda2) arg3;
            var composer1 = (Composer) composerArg;
            ( (Integer) changedArg ).intValue();
            int changed = DialogComposables.spreadBitPairs(this.flags | 1);
            VipComposablesKt.ActionButton((Function0<Unit>) onClick, (Brush) modifier, (ColorValue) shape, (ComposableLambda2) content, composer1, changed, bits);
            return Unit.INSTANCE;
         }
      }
   }
}
