/*
 * Applies one beauty or makeup setting to an effects controller when run, with the variant byte
 * choosing between eyebrow, filter, lip, general beauty and palette handling. Each makeup branch
 * looks up the composer node for the parameter type in the controller's resource maps, records its
 * path in the controller's makeup paths or state, and only then asks for a ready effects manager.
 * Node paths are therefore recorded even when no manager is ready, and are still there for a later
 * update. The task holds no state of its own beyond the values given to its constructor.
 */
package unnamed;

import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants;
import com.effectsar.labcv.effectsdk.RenderManager;
import com.rennovel.vlogger.android.entity.BeautyParamType;
import com.rennovel.vlogger.android.entity.ComposerNode;

public final class BeautyParamUpdateTask implements Runnable {
   /**
    * Selects the branch: 0 eyebrow, 1 filter, 2 lip, 3 general beauty parameter, anything else
    * palette.
    */
   public final byte variant;
   public final BeautyEffectController container;
   public final BeautyParamType paramType;
   public final float value;

   public BeautyParamUpdateTask(BeautyEffectController container, BeautyParamType paramType, float value, byte b) {
      this.variant = b;
      this.container = container;
      this.paramType = paramType;
      this.value = value;
   }

   @Override
   public final void run() {
      byte b = this.variant;
      float value = this.value;
      BeautyParamType beautyParamType = this.paramType;
      BeautyEffectController controller = this.container;
      switch (b) {
         case 0: {
            // A type with no eyebrow node removes the eyebrow path, which clears that makeup slot
            // instead of leaving a stale one.
            ComposerNode eyeBrowNode = ((ComposerNode) PersistentCollections.toPersistentMap(controller.resources.eyebrowNodes).get(beautyParamType));
            if (eyeBrowNode == null) {
               controller.makeupPaths.remove(MakeupParamKind.MakeupParamEyeBrow);
            } else {
               controller.makeupPaths.put(MakeupParamKind.MakeupParamEyeBrow, eyeBrowNode.getPath());
            }
            // A null manager means nothing is sent to the renderer; the path change above is kept
            // regardless.
            EffectsManager readyManager = controller.getReadyManager("setEyeBrowParam");
            if (readyManager != null) {
               if (eyeBrowNode != null) {
                  // Only the first key of the node gets the value; the palette branch below
                  // updates every key.
                  readyManager.updateComposerNode(eyeBrowNode.getPath(), eyeBrowNode.getKeyArray()[0], value);
               }
               controller.runOnWorker();
            }
            return;
         }
         case 1:
            EffectsManager readyManager2 = controller.getReadyManager("setFilter");
            if (readyManager2 != null) {
               RenderManager rm2 = readyManager2.renderManager;
               // Choosing no filter applies an empty path and sets the filter intensity to zero.
               if (beautyParamType == BeautyParamType.TYPE_FILTER_NONE) {
                  readyManager2.applyFilter("");
                  rm2.updateIntensity(EffectsSDKEffectConstants.IntensityType.Filter.getId(), 0.0F);
               } else {
                  ComposerNode filterNode = (ComposerNode) PersistentCollections.toPersistentMap(controller.resources.filterNodes).get(beautyParamType);
                  // A type with no filter node leaves the current filter and intensity unchanged.
                  if (filterNode != null) {
                     readyManager2.applyFilter(filterNode.getPath());
                     rm2.updateIntensity(EffectsSDKEffectConstants.IntensityType.Filter.getId(), value);
                  }
               }
            }
            return;
         case 2: {
            ComposerNode lipNode = (ComposerNode) PersistentCollections.toPersistentMap(controller.resources.lipNodes).get(beautyParamType);
            if (lipNode == null) {
               controller.makeupPaths.remove(MakeupParamKind.MakeupParamLip);
            } else {
               controller.makeupPaths.put(MakeupParamKind.MakeupParamLip, lipNode.getPath());
            }
            EffectsManager readyManager = controller.getReadyManager("setLipParam");
            if (readyManager != null) {
               if (lipNode != null) {
                  readyManager.updateComposerNode(lipNode.getPath(), lipNode.getKeyArray()[0], value);
               }
               controller.runOnWorker();
            }
            return;
         }
         case 3:
            // The general beauty branch hands the type and value straight to the controller.
            controller.setBeautyParam(beautyParamType, value);
            return;
         default: {
            ComposerNode paletteNode = (ComposerNode) PersistentCollections.toPersistentMap(controller.resources.paletteNodes).get(beautyParamType);
            Object[] arrayOfObject = new Object[2];
            arrayOfObject[0] = beautyParamType;
            arrayOfObject[1] = value;
            Logger5.logFormatted(LogCategory.Beauty, "set palette %s params value %s", arrayOfObject);
            // A type with no palette node is logged and then ignored, leaving the controller's
            // eye, lip and nose nodes as they were.
            if (paletteNode == null) return;
            // A null type maps to -1, as does any type whose mapping matches no case, and neither
            // changes a node.
            switch (beautyParamType == null ? -1 : BeautyParamMapping.$EnumSwitchMapping$0[beautyParamType.ordinal()]) {
               case 1:
               case 2:
                  controller.eyeNode = paletteNode;
                  break;
               case 3:
               case 4:
                  controller.lipNode = paletteNode;
                  break;
               case 5:
                  controller.noseNode = paletteNode;
                  break;
               case 6:
                  // This mapping clears all three palette nodes at once.
                  controller.eyeNode = null;
                  controller.lipNode = null;
                  controller.noseNode = null;
                  break;
            }
            EffectsManager readyManager = controller.getReadyManager("setPaletteParam");
            if (readyManager != null) {
               // Here the worker runs before the node keys are updated, whereas the eyebrow and
               // lip branches run it after their update.
               controller.runOnWorker();
               int keyLength = paletteNode.getKeyArray().length;
               for (int i = 0; i < keyLength; i++) {
                  // Each key of the palette node gets the same value, and each result is logged.
                  boolean resn = readyManager.updateComposerNode(paletteNode.getPath(), paletteNode.getKeyArray()[i], value);
                  Logger5.logDebug(LogCategory.Beauty, "set palette  item = " + paletteNode.getKeyArray()[i] + " res = " + resn);
               }
            }
         }
      }
   }
}
