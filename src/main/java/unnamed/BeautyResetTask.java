/*
 * Runs one of two actions on a BeautyEffectController, chosen by the kind byte fixed at
 * construction. Kind 0 asks the controller to refresh its effects. Any other kind drops every
 * stored smoothing, whitening, sharpening, reshape, makeup and filter selection. When a renderer
 * is available, it also removes effect nodes and resets the filter.
 */
package unnamed;

import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants;
import com.rennovel.vlogger.android.entity.BeautyParamType;

public final class BeautyResetTask implements Runnable {
   public final byte kind;
   public final BeautyEffectController beautyEffectController;

   public BeautyResetTask(BeautyEffectController controller, byte kind) {
      this.kind = kind;
      this.beautyEffectController = controller;
   }

   @Override
   public void run() {
      byte kind = this.kind;
      BeautyEffectController controller = this.beautyEffectController;
      switch (kind) {
         case 0:
            controller.refreshEffects();
            break;

         default:
            // The stored selections and makeup paths are cleared before the renderer check, so
            // they are dropped even when rendererFor returns null.
            controller.skinSmoothing = null;
            controller.skinWhitening = null;
            controller.sharpening = null;
            controller.faceReshape = null;
            controller.eyeReshape = null;
            controller.lipMakeup = null;
            controller.blushMakeup = null;
            controller.browMakeup = null;
            controller.eyeMakeup = null;
            controller.contourMakeup = null;
            controller.currentFilter = null;
            controller.makeupPaths.clear();
            controller.styledMakeupType = BeautyParamType.TYPE_STYLED_MAKEUP_NONE;
            BeautyRenderer renderer = controller.rendererFor("clearAllBeautyEffects");
            // Effect nodes, the filter path, the filter intensity and the log message are only
            // touched when a renderer exists. Without one, only the controller's stored state
            // changes.
            if (renderer != null) {
               controller.clearEffectNodes();
               renderer.applyFilter("");
               renderer.renderManager.updateIntensity(EffectsSDKEffectConstants.IntensityType.Filter.getId(), 0.0F);
               Logger5.log(LogCategory.Beauty, "All beauty effects, makeups, and filters have been cleared.");
            }
            break;
      }
   }
}
