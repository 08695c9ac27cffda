/*
 * Holds the arguments for one of nine composable calls and replays that call when Compose invokes
 * it with a Composer. opCode selects the branch, and first, second and number are cast inside each
 * case to the types that call takes. The second invoke argument is never read. The constructor
 * used decides which object sits in first and second, so opCode and the stored objects must match,
 * or the casts in invoke throw ClassCastException.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarVideoCommercialReceipt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction4 implements Function2 {
   public final byte opCode;
   public final int number;
   public final Object first;
   public final Object second;

   /**
    * Fixes opCode 1. The VipType goes into first and the receipt into second, and the trailing int
    * is not stored.
    */
   public DispatchFunction4(VipType type, int number, AiAvatarVideoCommercialReceipt receipt, int unused) {
      this.opCode = 1;
      this.first = type;
      this.number = number;
      this.second = receipt;
   }

   /**
    * Puts the ContextElement into first and the other value into second. Cases 0, 3 and 7 read
    * first as a ContextElement.
    */
   public DispatchFunction4(Object second, ContextElement element, int number, byte opCode) {
      this.opCode = opCode;
      this.second = second;
      this.first = element;
      this.number = number;
   }

   /**
    * General form: first, second, number and opCode are stored exactly as given.
    */
   public DispatchFunction4(Object first, Object second, int number, byte opCode) {
      this.opCode = opCode;
      this.first = first;
      this.second = second;
      this.number = number;
   }

   /**
    * Fixes opCode 4, with both callbacks kept in argument order, and ignores the trailing int.
    */
   public DispatchFunction4(int number, Function1 first, Function1 second, int unused) {
      this.opCode = 4;
      this.number = number;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      int number = this.number;
      Object second = this.second;
      Object first = this.first;
      // In most cases number is combined with bit 0 and spread into the changed mask. Cases 1 and
      // 4 instead pass number as a plain argument and build the mask from 1 alone.
      switch (this.opCode) {
         case 0: {
            ContextElement element = (ContextElement)first;
            ImageRequest2 request = (ImageRequest2)second;
            Composer composer = (Composer)composerArg;
            SpeechUiKt.ThumbnailImage(element, request, composer, DialogComposables.spreadBitPairs(number | 1));
            return Unit.INSTANCE;
         }
         case 1: {
            VipType type = (VipType)first;
            AiAvatarVideoCommercialReceipt receipt = (AiAvatarVideoCommercialReceipt)second;
            Composer composer = (Composer)composerArg;
            // number is the banner's own argument here, not part of the changed flags.
            PointsReceiptUi.PointsUsageBanner(type, number, receipt, composer, DialogComposables.spreadBitPairs(1));
            return Unit.INSTANCE;
         }
         case 2: {
            String text = (String)first;
            Function1 onChange = (Function1)second;
            Composer composer = (Composer)composerArg;
            ProductComposablesKt.ProductDescriptionInput(text, onChange, composer, DialogComposables.spreadBitPairs(number | 1));
            return Unit.INSTANCE;
         }
         case 3: {
            // second is read before first, but the callee still receives the ItemId ahead of the
            // element.
            ItemId itemId = (ItemId)second;
            ContextElement element = (ContextElement)first;
            Composer composer = (Composer)composerArg;
            VideoCardUi.AnimatedItems(itemId, element, composer, DialogComposables.spreadBitPairs(number | 1));
            return Unit.INSTANCE;
         }
         case 4: {
            Function1 firstCallback = (Function1)first;
            Function1 secondCallback = (Function1)second;
            Composer composer = (Composer)composerArg;
            // number is passed as the page argument, so the mask comes from spreadBitPairs(1)
            // only.
            ListScreenComponents.TemplateLibraryPage(number, firstCallback, secondCallback, composer, DialogComposables.spreadBitPairs(1));
            return Unit.INSTANCE;
         }
         case 5: {
            TextElementLabels labels = (TextElementLabels)first;
            Function0 action = (Function0)second;
            Composer composer = (Composer)composerArg;
            DialogComposable.show(labels, action, composer, DialogComposables.spreadBitPairs(number | 1));
            return Unit.INSTANCE;
         }
         case 6: {
            TextStyle style = (TextStyle)first;
            Function2 content = (Function2)second;
            Composer composer = (Composer)composerArg;
            TextKt.TextContent(style, content, composer, DialogComposables.spreadBitPairs(number | 1));
            return Unit.INSTANCE;
         }
         case 7: {
            // The FrameSource2 in second goes to ProgressSlider ahead of the element in first.
            FrameSource2 source = (FrameSource2)second;
            ContextElement element = (ContextElement)first;
            Composer composer = (Composer)composerArg;
            EditorScreens.ProgressSlider(source, element, composer, DialogComposables.spreadBitPairs(number | 1));
            return Unit.INSTANCE;
         }
         // Catches any opCode outside 0 to 7. first must be an ActionDispatcher3, and second is
         // handed to dispatch unchanged as the value.
         default: {
            ActionDispatcher3 dispatcher = (ActionDispatcher3)first;
            Composer composer = (Composer)composerArg;
            dispatcher.dispatch(second, composer, DialogComposables.spreadBitPairs(number | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
