/*
 * Provides two deferred actions on a KestrelAlignerSession for a requested model kind. Kind 0
 * loads the model for the session's language and reports any failure through driverCallbacks.
 * Every other kind switches the active model only when the request matches the model the session
 * expects and differs from the current one. The switch itself then runs as a DeferredAction
 * through runGated.
 */
package unnamed;

import com.rennovel.foundation.network.response.AsrModelType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelSelectionAction implements Function0 {
   public final byte kind;
   public final KestrelAlignerSession viewModel;
   public final KestrelModelKind model;

   public ModelSelectionAction(KestrelAlignerSession viewModel, KestrelModelKind model, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      switch(kind) {
      case 0: {
         KestrelAlignerSession session = viewModel;
         KestrelModelKind requested = model;
         LoadFailure failure = KestrelAlignerSession.loadForLanguage(session, requested);
         if (failure != null) {
            // Reports the failure under the requested model's id; a null result means the load
            // succeeded and nothing is reported.
            session.driverCallbacks.onLoadFailed(requested.modelId, failure);
         }

         return Unit.INSTANCE;
      }
      default: {
         KestrelAlignerSession session = viewModel;
         KestrelModelKind requested = model;
         AsrModelType modelType = session.modelType;
         Aligner language = session.language;
         KestrelModelKind expected;
         // The expected model is English or Cantonese by language, then MandarinReverb for a
         // Reverb model type, and otherwise the catalog default.
         if (language == Aligner.English) {
            expected = KestrelModelKind.English;
         } else if (language == Aligner.Cantonese) {
            expected = KestrelModelKind.Cantonese;
         } else if (modelType == AsrModelType.Reverb) {
            expected = KestrelModelKind.MandarinReverb;
         } else {
            expected = session.catalog.defaultModel;
         }

         // Example: with the session set to English, a Cantonese request does nothing. Asking for
         // the kind that is already active also does nothing.
         if (expected == requested) {
            KestrelModelKind previous = session.activeModelKind;
            if (requested != previous) {
               // The active kind is updated before the gated action is queued, and that action
               // also receives the previous kind.
               session.activeModelKind = requested;
               session.runGated(new DeferredAction(session, requested, previous, (byte)10));
            }
         }

         return Unit.INSTANCE;
      }
      }
   }
}
