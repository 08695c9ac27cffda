/*
 * Holds a deferred call to one of four composables as a Function2, so it can be invoked later with
 * a composer. Each constructor records a kind from 0 to 3 and packs its arguments into shared
 * Object fields whose real type depends on that kind. invoke casts the fields back to those types
 * and forwards them, together with the stored title, onAction, enabled flag, changed bits and
 * defaults.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerRecomposeAction implements Function2 {

   /**
    * Selects the composable in invoke: 0 action card, 1 dynamic subtitle, 2 bottom sheet content,
    * 3 confirm dialog content.
    */
   public final byte kind;
   /**
    * A ModifierChain for kinds 0, 1 and 2, a Function0 for kind 3.
    */
   public final Object modifierOrCallback;
   /**
    * A String for kinds 0 and 3, a VideoPlayerViewModel for kind 1, a Function0 for kind 2.
    */
   public final Object subtitleOrOwner;
   public final Function0 onAction;
   public final String title;
   public final boolean enabled;
   /**
    * A String for kinds 0 and 3, a Function1 for kind 1, a Function2 for kind 2.
    */
   public final Object detailOrHandler;
   /**
    * A String for kinds 0 and 3, a Function1 for kind 1, a ComposableContent for kind 2.
    */
   public final Object labelOrContent;
   public final int changed;
   /**
    * Stored as a byte, so only the low eight bits of the constructor argument survive; 257 becomes
    * 1.
    */
   public final byte defaults;


   /**
    * Kind 0; the String and ModifierChain parameters here are the types the kind-0 branch of
    * invoke casts back to.
    */
   public PlayerRecomposeAction(String title, String subtitleOrOwner, String detailOrHandler, boolean enabled, ModifierChain modifierOrCallback, String labelOrContent, Function0 onAction, int changed, int defaults) {
      this.kind = 0;
      this.title = title;
      this.subtitleOrOwner = subtitleOrOwner;
      this.detailOrHandler = detailOrHandler;
      this.enabled = enabled;
      this.modifierOrCallback = modifierOrCallback;
      this.labelOrContent = labelOrContent;
      this.onAction = onAction;
      this.changed = changed;
      this.defaults = (byte)defaults;
   }

   /**
    * Kind 3; the Function0 passed as modifierOrCallback becomes the second callback of the confirm
    * dialog.
    */
   public PlayerRecomposeAction(String title, String subtitleOrOwner, String detailOrHandler, Function0 onAction, Function0 modifierOrCallback, String labelOrContent, boolean enabled, int changed, int defaults) {
      this.kind = 3;
      this.title = title;
      this.subtitleOrOwner = subtitleOrOwner;
      this.detailOrHandler = detailOrHandler;
      this.onAction = onAction;
      this.modifierOrCallback = modifierOrCallback;
      this.labelOrContent = labelOrContent;
      this.enabled = enabled;
      this.changed = changed;
      this.defaults = (byte)defaults;
   }

   /**
    * Kind 2; subtitleOrOwner carries a Function0, detailOrHandler a Function2 and labelOrContent
    * the sheet's ComposableContent.
    */
   public PlayerRecomposeAction(String title, Function0 onAction, ModifierChain modifierOrCallback, boolean enabled, Function0 subtitleOrOwner, Function2 detailOrHandler, ComposableContent labelOrContent, int changed, int defaults) {
      this.kind = 2;
      this.title = title;
      this.onAction = onAction;
      this.modifierOrCallback = modifierOrCallback;
      this.enabled = enabled;
      this.subtitleOrOwner = subtitleOrOwner;
      this.detailOrHandler = detailOrHandler;
      this.labelOrContent = labelOrContent;
      this.changed = changed;
      this.defaults = (byte)defaults;
   }

   /**
    * Kind 1; unlike the other constructors, the modifier comes first and the title fourth.
    */
   public PlayerRecomposeAction(ModifierChain modifierOrCallback, VideoPlayerViewModel subtitleOrOwner, Function0 onAction, String title, boolean enabled, Function1 detailOrHandler, Function1 labelOrContent, int changed, int defaults) {
      this.kind = 1;
      this.modifierOrCallback = modifierOrCallback;
      this.subtitleOrOwner = subtitleOrOwner;
      this.onAction = onAction;
      this.title = title;
      this.enabled = enabled;
      this.detailOrHandler = detailOrHandler;
      this.labelOrContent = labelOrContent;
      this.changed = changed;
      this.defaults = (byte)defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         String subtitle = (String)this.subtitleOrOwner;
         String detail = (String)this.detailOrHandler;
         ModifierChain modifier = (ModifierChain)this.modifierOrCallback;
         String label = (String)this.labelOrContent;
         cv3 composer = (cv3)composerArg;
         // Bit 0 of the stored changed value is forced on before DialogComposables.spreadBitPairs;
         // changed = 6 becomes 7, while 7 stays 7.
         int updatedChanged = DialogComposables.spreadBitPairs(this.changed | 1);
         AiCopyUiKt.renderActionCard(this.title, subtitle, detail, this.enabled, modifier, label, this.onAction, composer, updatedChanged, this.defaults);
         return Unit.INSTANCE;
      }
      case 1: {
         ModifierChain modifier = (ModifierChain)this.modifierOrCallback;
         VideoPlayerViewModel model = (VideoPlayerViewModel)this.subtitleOrOwner;
         Function1 firstHandler = (Function1)this.detailOrHandler;
         Function1 secondHandler = (Function1)this.labelOrContent;
         cv3 composer = (cv3)composerArg;
         int updatedChanged = DialogComposables.spreadBitPairs(this.changed | 1);
         DynamicSubtitleUtils.DynamicSubtitle(modifier, model, this.onAction, this.title, this.enabled, firstHandler, secondHandler, composer, updatedChanged, this.defaults);
         return Unit.INSTANCE;
      }
      case 2: {
         ModifierChain modifier = (ModifierChain)this.modifierOrCallback;
         Function0 callback = (Function0)this.subtitleOrOwner;
         Function2 handler = (Function2)this.detailOrHandler;
         ComposableContent content = (ComposableContent)this.labelOrContent;
         cv3 composer = (cv3)composerArg;
         int updatedChanged = DialogComposables.spreadBitPairs(this.changed | 1);
         DialogComponentsKt.BottomSheetContent(this.title, this.onAction, modifier, this.enabled, callback, handler, content, composer, updatedChanged, this.defaults);
         return Unit.INSTANCE;
      }
      // Reached by kind 3, the only remaining value any constructor sets.
      default: {
         String subtitle = (String)this.subtitleOrOwner;
         String detail = (String)this.detailOrHandler;
         Function0 callback = (Function0)this.modifierOrCallback;
         String label = (String)this.labelOrContent;
         cv3 composer = (cv3)composerArg;
         int updatedChanged = DialogComposables.spreadBitPairs(this.changed | 1);
         DialogComponentsKt.ConfirmDialogContent(this.title, subtitle, detail, this.onAction, callback, label, this.enabled, composer, updatedChanged, this.defaults);
         return Unit.INSTANCE;
      }
      }
   }
}
