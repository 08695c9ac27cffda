/*
 * Composable content for the AI cover loading screen, packed as one two-argument function where
 * the kind byte picks the body. Kind 0 wraps the theme around a remembered kind-1 instance of this
 * same lambda. Kind 1 builds the screen's dependencies once, keeps a controller tied to the
 * payload and those dependencies, and shows the screen with it. Both bodies skip their work and
 * jump to the group end when the composer says not to run.
 */
package unnamed;

import com.rennovel.vlogger.android.aicover.AiCoverLoadingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AiCoverLoadingLambda implements Function2 {
   public final byte kind;
   public final AiCoverLoadingRoutePayload payload;
   public final AiCoverLoadingActivity activity;

   public AiCoverLoadingLambda(AiCoverLoadingRoutePayload payload, AiCoverLoadingActivity activity, byte kind) {
      this.kind = kind;
      this.payload = payload;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      AiCoverLoadingActivity activity = this.activity;
      AiCoverLoadingRoutePayload payload = this.payload;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      switch(kind) {
         case 0: {
            int stable = AiCoverLoadingActivity.stable;
            // composer.shouldExecute gets the low bit of changed and whether its two low bits
            // differ from 2; when it returns false, skipToGroupEnd keeps the composition in step
            // without running the body.
            if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ThemeWrapper.wrap(false, ComposableLambdas.rememberLambda(-1862548499, new AiCoverLoadingLambda(payload, activity, (byte)1), composer), composer, 48, 1);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            int stable = AiCoverLoadingActivity.stable;
            if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Object remembered = composer.rememberedValue();
               EmptyMarker empty = ComposerDefaults.EMPTY;
               // The first composition finds the empty marker and builds the API client, codec,
               // router and tracker; later recompositions reuse that same remembered dependencies
               // object.
               if(remembered == empty) {
                  remembered = new AiCoverLoadingDependencies(new PhotoWizardApi(ApiConfig.getUserSession()), CodecHolder.stringCodec,
                        new AiCoverRouter(activity, new AiCoverActivityCallback(activity, (byte)0), new AiCoverActivityCallback(activity, (byte)1)), new AiCoverHomeTracker(null, null));
                  composer.updateRememberedValue(remembered);
               }

               AiCoverLoadingDependencies dependencies = (AiCoverLoadingDependencies)remembered;
               // The non-short-circuit | makes both changed calls run, so each input is recorded
               // every time; a new controller is built when either input differs or no controller
               // was remembered yet.
               boolean inputsChanged = composer.changed(payload) | composer.changed(dependencies);
               Object controller = composer.rememberedValue();
               if(inputsChanged || controller == empty) {
                  controller = new AiCoverController(payload, dependencies);
                  composer.updateRememberedValue(controller);
               }

               AiCoverDialogs.showScreen((AiCoverController)controller, composer, 8);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
