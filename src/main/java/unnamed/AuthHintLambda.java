/*
 * Two composable bodies share this class, picked by the constructor that set variant: variant 0
 * draws a filled button whose click action is a remembered RetryAction over the auth-type value,
 * and variant 1 draws a bold title chosen from that value and the sample-mode flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthHintLambda implements Function2 {
   public final byte variant;
   public final MutableValue authTypeLazy;
   public final boolean isSampleMode;

   public AuthHintLambda(MutableValue authTypeLazy, boolean isSampleMode) {
      this.variant = 0;
      this.authTypeLazy = authTypeLazy;
      this.isSampleMode = isSampleMode;
   }

   public AuthHintLambda(boolean isSampleMode, MutableValue authTypeLazy) {
      this.variant = 1;
      this.isSampleMode = isSampleMode;
      this.authTypeLazy = authTypeLazy;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte variant = this.variant;
      MutableValue authType = this.authTypeLazy;
      boolean sampleMode = this.isSampleMode;
      switch(variant) {
      case 0: {
         cv3 composer = (cv3)o;
         int flags = (Integer)o1;
         // The body runs only when S, given bit 0 of flags and whether the low two bits differ
         // from 2, returns true; otherwise V is called and nothing is drawn.
         if (composer.S(flags & 1, (flags & 3) != 2)) {
            boolean changed = composer.f(authType);
            Object onClick = composer.P();
            // The cached action from P is rebuilt and stored with l0 only when f reports a change
            // in authType or the slot still holds ComposerEmpty.INSTANCE, so repeated passes reuse
            // one RetryAction.
            if (changed || onClick == ComposerEmpty.INSTANCE) {
               onClick = new RetryAction(authType, (byte)0);
               composer.l0(onClick);
            }

            Function0 action = (Function0)onClick;
            ComposableLambda1 content = ComposeHelpersKt2.rememberLambda(731503123, new ModeContent((byte)13, sampleMode), composer);
            ComposeWidgets.filledButton(action, null, false, content, composer, 24576, 14);
         } else {
            composer.V();
         }

         return Unit.INSTANCE;
      }
      default: {
         cv3 composer = (cv3)o;
         int flags = (Integer)o1;
         if (composer.S(flags & 1, (flags & 3) != 2)) {
            Modifier2 modifier = SizeModifiers.fillWidth(MarginKt.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 64.0F, 0.0F, 11), 1.0F);
            // The voice-sample title is used only outside sample mode while the current page is
            // VoiceSampleAuth; every other case, such as sample mode on, shows the general
            // settings title.
            psd.b(ikf.c(!sampleMode && (SettingsPage)authType.getValue() == SettingsPage.VoiceSampleAuth
                  ? com.rennovel.vlogger.R.string.voice_sample_authorization
                  : com.rennovel.vlogger.R.string.general_settings, composer), modifier, 0L, 0L, FontWeight2.Bold, null, 0L,
                  null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130524);
         } else {
            composer.V();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
