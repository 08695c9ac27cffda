/*
 * Slider callback for the virtual background controls that switches on kind: 0 handles the
 * chroma-key strength slider and any other value handles the exposure slider. Only user-initiated
 * changes act. Each one updates the value text on the control view and, if a listener is attached,
 * pushes the new value to the record fragment. Strength is saved into the view model's settings,
 * persisted as JSON in MMKV and queued to the renderer. Exposure is applied to the fragment and
 * mirrored in the settings view.
 */
package unnamed;

import com.google.android.material.slider.Slider;
import com.rennovel.vlogger.android.entity.VirtualBackgroundSettings;
import com.rennovel.vlogger.android.util.Constant$Key;
import com.rennovel.vlogger.android.view.control.RecordVideoSettingsControlView;
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView;

public final class VirtualBackgroundSliderListener implements SliderChangeListener3 {
    
    public final byte kind;
    public final VirtualBackgroundControlView view;

    public VirtualBackgroundSliderListener(VirtualBackgroundControlView virtualBackgroundControlView, byte b) {
        this.kind = b;
        this.view = virtualBackgroundControlView;
    }

    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        // Forwards the untyped callback; the slider argument must be a Slider.
        onSliderChanged((Slider)slider, value, fromUser);
    }

    @Override
    public final void onSliderChanged(Slider slider, float value, boolean fromUser) {
    byte b = this.kind;
    VirtualBackgroundControlView view = this.view;
    switch (b) {
        case 0: {
            int i = VirtualBackgroundControlView.DEFAULT_POSITION;
            if (fromUser) {
                // Truncates toward zero, so a slider value of 37.9 shows and stores 37.
                int intValue = (int) value;
                view.binding.strengthValueText.setText(String.valueOf(intValue));
                VirtualBackgroundListener listener = view.listener;
                if (listener != null) {
                    // The listener must be a CameraRecordVirtualBackgroundListener; the cast
                    // reaches the fragment that owns the view model and renderer.
                    CameraRecordFragment fragment = ((CameraRecordVirtualBackgroundListener) listener).fragment;
                    RecordViewModel recordViewModel = fragment.getViewModel();
                    VirtualBackgroundSettings settings = recordViewModel.getVirtualBackgroundSettings();
                    settings.chromaKeySettings.strength = intValue;
                    Constant$Key key = Constant$Key.VIRTUAL_BACKGROUND_SETTINGS;
                    VirtualBackgroundSettings settings2 = recordViewModel.getVirtualBackgroundSettings();
                    String jsonSerialized = null;
                    try {
                        JsonFormat jsonFormat = DateSerializerModule.lazyDefaultValue;
                        jsonSerialized = jsonFormat.serializeWith(VirtualBackgroundSettings.Companion.serializer(), settings2);
                    } catch (SerializationException e) {
                        CameraHelpers.reportWithDetail("Failed to serialize ", VirtualBackgroundSettings.class, " object to JSON: ", e, LogCategory.Util);
                    } catch (IllegalArgumentException e) {
                        CameraHelpers.reportIllegalArgument("Failed to serialize ", VirtualBackgroundSettings.class, " object to JSON: ", e, LogCategory.Util);
                    }
                    // If serialization failed, the stored MMKV value is left as it was, although
                    // the in-memory strength was already changed above.
                    if (jsonSerialized != null) {
                        MmkvPrefs.putMmkvValue(key, jsonSerialized);
                    }
                    CompositionFilterRender compositionRenderer = fragment.getCompositionRenderer();
                    RecordViewModel viewModel2 = fragment.getViewModel();
                    float strength = viewModel2.getVirtualBackgroundSettings().chromaKeySettings.strength;
                    // Example: strength 100 becomes 0.5; the update is queued through
                    // runOnGlThread instead of touching the renderer from this callback.
                    strength = strength / 200.0f;
                    compositionRenderer.runOnGlThread(new OffScreenRendererUpdater(compositionRenderer, strength, (byte) 1));
                }
            }
            return;
        }
        default: {
            int i = VirtualBackgroundControlView.DEFAULT_POSITION;
            if (fromUser) {
                int intValue = (int) value;
                view.binding.exposureValueText.setText(String.valueOf(intValue));
                
                VirtualBackgroundListener listener = view.listener;
                if (listener != null) {
                    // Exposure is divided by 100, so slider value 50 gives 0.5, and that same
                    // value goes to both the fragment and the settings view.
                    float exposureValue = intValue / 100.0f;
                    CameraRecordFragment fragment = ((CameraRecordVirtualBackgroundListener) listener).fragment;
                    LogCategory logCategory = CameraRecordFragment.logCategory;
                    fragment.setExposureIntensity(exposureValue);
                    ((RecordVideoSettingsControlView) fragment.getBinding().recordVideoSettingsView).updateExposureIntensity(exposureValue);
                }
            }
            return;
        }
    }
}
}
