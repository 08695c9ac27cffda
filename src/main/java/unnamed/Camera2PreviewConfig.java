/*
 * Builds capture configuration for a use case from an options reader. createFromOptions creates a
 * fresh Camera2PreviewConfig, seeds it from any base CameraCaptureConfig found in the options,
 * then layers on the template, callbacks and implementation options. Between that step and
 * buildConfig, callers can add outputs and options through addSurface and addImplementationOption.
 * buildConfig then snapshots the accumulated lists and builder into a CameraCaptureConfig.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.HashSet;

/** Collects outputs, callbacks and options into a {@link CameraCaptureConfig}. */
public final class Camera2PreviewConfig extends UseCaseConfigBase {
  public final void addImplementationOption(ConfigOptions options) {
    builder.addImplementationOptions(options);
  }

  /**
   * Records one output surface with its dynamic range, storing streamUseCase in the SurfaceConfig
   * format field. The releasable is both listed in captures and added to the builder's surface
   * set. A null dynamicRangeType reports an error through Preconditions2.reportNull and adds
   * nothing.
   */
  public final void addSurface(
      Releasable releasable,
      DynamicRangeType dynamicRangeType,
      int streamUseCase
  ) {
    SurfaceConfigBuilder surfaceConfig = SurfaceConfig.create(releasable);
    if (dynamicRangeType != null) {
      surfaceConfig.dynamicRange = dynamicRangeType;
      surfaceConfig.format = streamUseCase;
      SurfaceConfig surfaceConfig2 = surfaceConfig.build();
      captures.add(surfaceConfig2);
      ((HashSet) builder.surfaces).add(releasable);
    } else {
      Preconditions2.reportNull("Null dynamicRange");
    }
  }

  /**
   * Copies each list into a new ArrayList, so later additions to this config do not change a
   * CameraCaptureConfig that was already built; the elements themselves are shared.
   */
  public final CameraCaptureConfig buildConfig() {
    return new CameraCaptureConfig(new ArrayList(captures), new ArrayList(deviceStateCallbacks),
        new ArrayList(sessionStateCallbacks), new ArrayList(captureCallbacks), builder.build(), template,
        sessionParameters, captureMode, inputConfiguration);
  }

  /**
   * Without a TARGET_CLASS option nothing is built: the method raises an error naming the
   * configuration and returns null.
   */
  public static Camera2PreviewConfig createFromOptions(OptionsReader configuration, Size surfaceSize) {
    if (configuration.retrieveOption(OptionsReader.TARGET_CLASS, null) != null) {
      Camera2PreviewConfig config = new Camera2PreviewConfig();
      CameraCaptureConfig baseConfig = (CameraCaptureConfig) configuration.retrieveOption(OptionsReader.CAMERA_CONFIG, null);

      ImmutableOptions tagBundle;
      int defaultTemplate;
      // A base config supplies the default template, its device and session callbacks (skipping
      // any already present), its capture callbacks and its implementation options. Without one,
      // the template comes from CameraCaptureConfig.defaultConfig() and options start empty.
      if (baseConfig != null) {
        defaultTemplate = baseConfig.captureConfig.templateType;

        for(Object stateCallback : baseConfig.deviceStateCallbacks) {
          if (!config.deviceStateCallbacks.contains(stateCallback)) {
            config.deviceStateCallbacks.add((CameraDevice.StateCallback) stateCallback);
          }
        }

        for(Object sessionStateCallback : baseConfig.sessionStateCallbacks) {
          if (!config.sessionStateCallbacks.contains(sessionStateCallback)) {
            config.sessionStateCallbacks.add((CameraCaptureSession.StateCallback) sessionStateCallback);
          }
        }

        config.builder.addAllCaptureCallbacks(baseConfig.captureConfig.captureCallbacks);
        tagBundle = baseConfig.captureConfig.implementationOptions;
      } else {
        defaultTemplate = CameraCaptureConfig.defaultConfig().captureConfig.templateType;
        tagBundle = ImmutableOptions.EMPTY;
      }
      config.builder.implementationOptions = OptionsMap.copyFrom(tagBundle);
      if (configuration instanceof ExtendedOptionsReader) {
        // With the quirk present, outputs off the preview aspect ratio get high-quality tonemapping.
        if (EventBinder.sharedRegistry.getQuirk(PreviewPixelHDRnetQuirk.class) != null
            && !AspectRatios.PREVIEW_RATIO.equals(new Rational(surfaceSize.getWidth(), surfaceSize.getHeight()))) {
          OptionsMap mutableConfig = OptionsMap.create();
          mutableConfig.addOptional(Camera2ImplConfig.toOption(CaptureRequest.TONEMAP_MODE), 2);
          Camera2ImplConfig camera2Config = new Camera2ImplConfig(ImmutableOptions.fromMap(mutableConfig));
          config.builder.addImplementationOptions(camera2Config);
        }
      }
      // An explicit TEMPLATE_TYPE option overrides the template taken from the base or default
      // config.
      int builtTemplate = (Integer) configuration.retrieveOption(Camera2ImplConfig.TEMPLATE_TYPE, defaultTemplate);
      config.builder.templateType = builtTemplate;
      CameraStateCallback stateCallback = new CameraStateCallback();
      // When no STATE_CALLBACK option is set, a new CameraStateCallback is used. The contains
      // check keeps a callback already copied from the base config from being listed twice, and
      // the session callback below follows the same rule.
      CameraDevice.StateCallback userCallback = (CameraDevice.StateCallback)configuration.retrieveOption(Camera2ImplConfig.STATE_CALLBACK, stateCallback);
      if (!config.deviceStateCallbacks.contains(userCallback)) {
        config.deviceStateCallbacks.add(userCallback);
      }
      SessionStateCallback sessionStateCallback2 = new SessionStateCallback();
      CameraCaptureSession.StateCallback sessionCallback = (CameraCaptureSession.StateCallback)configuration.retrieveOption(Camera2ImplConfig.SESSION_STATE_CALLBACK, sessionStateCallback2);
      if (!config.sessionStateCallbacks.contains(sessionCallback)) {
        config.sessionStateCallbacks.add(sessionCallback);
      }

      CaptureCallbackHolder captureCallbackHolder = new CaptureCallbackHolder();
      CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback)configuration.retrieveOption(Camera2ImplConfig.CAPTURE_CALLBACK, captureCallbackHolder);
      // The capture callback, taken from the options or else a new CaptureCallbackHolder, is
      // wrapped and then added both to the builder and to captureCallbacks.
      CaptureCallbackWrapper captureCallbackWrapper = new CaptureCallbackWrapper(captureCallback);
      config.builder.addCaptureCallback(captureCallbackWrapper);
      if (!config.captureCallbacks.contains(captureCallbackWrapper)) {
        config.captureCallbacks.add(captureCallbackWrapper);
      }

      OptionDescriptor maxStagesOption = OptionsReader.MAX_CAPTURE_STAGES;
      Integer stages = (Integer) configuration.retrieveOption(maxStagesOption, 0);
      // Zero counts as unset for both max capture stages and rotation, so neither option is
      // written when its value is 0.
      if (stages != 0) {
        ((OptionsMap) config.builder.implementationOptions).addOptional(maxStagesOption, stages);
      }
      int rotation = configuration.getRotation();
      if (rotation != 0) {
        ((OptionsMap) config.builder.implementationOptions).addOptional(OptionsReader.ROTATION, rotation);
      }

      OptionsMap implementationOptions = OptionsMap.create();
      implementationOptions.addOptional(Camera2ImplConfig.TAG, (String)configuration.retrieveOption(Camera2ImplConfig.TAG, null));
      // TIMESTAMP defaults to -1 and TAG to null when absent, and both are written either way.
      Long timestamp = (Long)configuration.retrieveOption(Camera2ImplConfig.TIMESTAMP, -1L);
      implementationOptions.addOptional(Camera2ImplConfig.TIMESTAMP, timestamp);
      config.builder.addImplementationOptions(implementationOptions);
      CoverApi sessionOptions = UseCaseConfigBuilder.create(configuration).createSessionConfig();
      config.builder.addImplementationOptions(sessionOptions);

      return config;
    } else {
      String nameValue = (String) configuration.retrieveOption(ImplementationOptions.OPTION_NAME, configuration.toString());
      ErrorUtils.raise(nameValue, "Implementation is missing option unpacker for ");
      return null;
    }
  }
}
