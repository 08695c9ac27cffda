/*
 * Turns an HDR mode option from a request context into a Camera2 setting that switches
 * zero-shutter-lag on or off, but only when the Pixel HDR+ quirk is registered. It runs the base
 * behaviour first and then builds an options map. The callback always receives a config, which is
 * empty if the option or the quirk is absent.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class HdrPlusZslRequestAction extends CaptureOption2 {
  static {
    new TaggedLambda((byte) 21);
  }

  public static final HdrPlusZslRequestAction INSTANCE = new HdrPlusZslRequestAction();

  @Override
  public void apply(RequestContext2 params, ActionCallback4 callback) {
    // The base class handles the context before the ZSL option is looked at.
    super.apply(params, callback);

    OptionsMap optionsBuilder = OptionsMap.create();
    CaptureOption extConfig = RequestContext2.HDR_MODE;
    // If the context has no HDR mode, nothing is added and the callback receives an empty config.
    if (params.containsOption(
        extConfig)) {
      int value = (int) params.retrieveOption(extConfig);
      ImageCapturePixelHDRPlusQuirk quirk = (ImageCapturePixelHDRPlusQuirk)
              EventBinder.sharedRegistry.get(ImageCapturePixelHDRPlusQuirk.class);
      if (quirk != null) {
        // Mode 0 turns zero-shutter-lag on, mode 1 turns it off.
        if (value == 0) {
          optionsBuilder.addOptional(
              Camera2ImplConfig.createCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL), true);
        } else if (value == 1) {
          optionsBuilder.addOptional(Camera2ImplConfig.createCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL),
                  false);
        }
      }
    }

    // The options map is frozen into an immutable config before it is handed on. Mode values other
    // than 0 and 1 add nothing.
    callback.accept(new Camera2ImplConfig(ImmutableOptions.from(optionsBuilder)));
  }
}
