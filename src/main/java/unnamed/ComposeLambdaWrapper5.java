/*
 * Holds the arguments of one of two composable calls and replays them when Compose invokes it with
 * a Composer and an Integer. The constructor used sets variant, and the switch in invoke uses it
 * to decide how to cast the shared Object and Function fields. Variant 0 calls
 * ScripterListItem.aetherSharedContainerScope; any other variant calls
 * StyleTemplatePreviewScreenKt.TemplateInfoCard. The casts in invoke are valid only for the field
 * types that the matching constructor stored.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper5 implements Function2 {
   /**
    * Set to 0 by the ScriptEntry constructor and to 1 by the String constructor; no other value is
    * ever set.
    */
   public final byte variant;
   public final ContextElement element;
   public final long size;
   /**
    * primary, secondary, tertiary and callback are typed loosely because their types differ per
    * variant. Variant 0 stores a ScriptEntry, two Function0 and a Function1; variant 1 stores
    * three Strings and a Function2.
    */
   public final Object primary;
   public final boolean selected;
   public final boolean enabled;
   public final boolean visible;
   public final Function0 onClick;
   public final Function0 onDismiss;
   public final Object secondary;
   public final Function callback;
   public final Object tertiary;
   public final int changed;
   public final short defaults;

   /**
    * Variant 1 form, for the template info card with three texts and a content lambda.
    */
   public ComposeLambdaWrapper5(
      boolean selected,
      String primary,
      String secondary,
      String tertiary,
      Function0 onClick,
      Function0 onDismiss,
      ContextElement element,
      Function2 callback,
      long size,
      boolean enabled,
      boolean visible,
      int changed,
      int defaults
   ) {
      this.variant = 1;
      this.selected = selected;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.element = element;
      this.callback = callback;
      this.size = size;
      this.enabled = enabled;
      this.visible = visible;
      this.changed = changed;
      // Narrowed to short, so only the low 16 bits of defaults survive; 0x10001 is stored as 1.
      this.defaults = (short)defaults;
   }

   /**
    * Variant 0 form, for the script list item with its entry and extra actions.
    */
   public ComposeLambdaWrapper5(
      ContextElement element,
      long size,
      ScriptEntry primary,
      boolean selected,
      boolean enabled,
      boolean visible,
      Function0 onClick,
      Function0 onDismiss,
      Function0 secondary,
      Function1 callback,
      Function0 tertiary,
      int changed,
      int defaults
   ) {
      this.variant = 0;
      this.element = element;
      this.size = size;
      this.primary = primary;
      this.selected = selected;
      this.enabled = enabled;
      this.visible = visible;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.secondary = secondary;
      this.callback = callback;
      this.tertiary = tertiary;
      this.changed = changed;
      this.defaults = (short)defaults;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.variant) {
         case 0: {
            ScriptEntry entry = (ScriptEntry)this.primary;
            Function0 secondAction = (Function0)this.secondary;
            Function1 valueCallback = (Function1)this.callback;
            Function0 thirdAction = (Function0)this.tertiary;
            // The Integer argument is unboxed and discarded; an argument that is not an Integer
            // still fails the cast.
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            // The stored changed value gets bit 0 set before going through updateChangedFlags, and
            // the result is what the composable receives; the Integer argument plays no part.
            int flags = RecomposeScope.updateChangedFlags(this.changed | 1);
            ScripterListItem.aetherSharedContainerScope(
               this.element,
               this.size,
               entry,
               this.selected,
               this.enabled,
               this.visible,
               this.onClick,
               this.onDismiss,
               secondAction,
               valueCallback,
               thirdAction,
               composer,
               flags,
               this.defaults
            );
            return Unit.INSTANCE;
         }
         // Any variant other than 0 lands here; the only such value set is 1, from the first
         // constructor.
         default: {
            String primaryText = (String)this.primary;
            String secondaryText = (String)this.secondary;
            String tertiaryText = (String)this.tertiary;
            Function2 content = (Function2)this.callback;
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            int flags = RecomposeScope.updateChangedFlags(this.changed | 1);
            // The twelfth argument is a fixed true, not a stored field.
            StyleTemplatePreviewScreenKt.TemplateInfoCard(
               this.selected,
               primaryText,
               secondaryText,
               tertiaryText,
               this.onClick,
               this.onDismiss,
               this.element,
               content,
               this.size,
               this.enabled,
               this.visible,
               true,
               composer,
               flags,
               this.defaults
            );
            return Unit.INSTANCE;
         }
      }
   }
}
