/*
 * Binds the views of one of two teleprompter settings layouts and keeps them as fields. For kind
 * 0, inflate inflates the layout and adds it to the parent when asked. bind then looks up fifteen
 * views by id and throws at the first one missing; only then does the private constructor store
 * them. For kind 1, the caller passes the root and 28 views to the public constructor, which
 * stores them unchecked. Fields of the other kind stay null, and getRoot returns the root of
 * whichever kind was built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.rennovel.vlogger.R;

/**
 * One binding class for the two teleprompter settings layouts; kind tells which: 0
 * layout_script_settings (inflated by inflate(), used by ScriptSettingsView), 1
 * layout_hover_script_settings (built by HoverScriptSettingsDialog). Only that layout's fields are set.
 */
public final class ScriptSettingsBinding implements ViewBinding {
    /**
     * Set to 0 only by the private constructor, reached through bind, and to 1 only by the public
     * one. Check it before reading a layout-specific field, since the other layout's fields are
     * null.
     */
    public final byte kind;
    /**
     * Typed View so both roots fit: whatever root bind was given for kind 0, and a FrameLayout for
     * kind 1.
     */
    public final View rootView;
    /**
     * Fields from here through textViewScriptSpeedSettingValue belong to kind 0; bind has already
     * checked each one, so none of them is null for that kind.
     */
    public MaterialButton ibSettingsReset;
    public MaterialButton buttonAiMode;
    public MaterialButton buttonNonAiMode;
    public Group groupMode;
    public Group groupVelocity;
    public RadioGroup radioGroupScriptTextColor;
    public Slider sliderScriptBackgroundAlphaSetting;
    public Slider sliderScriptFontSizeSetting;
    public Slider sliderScriptLineSpaceSetting;
    public Slider sliderScriptSpeedSetting;
    public TextView textViewScriptBackgroundAlphaSettingValue;
    public TextView textViewScriptFontSizeSettingValue;
    public TextView textViewScriptLineSpaceSettingValue;
    public TextView textViewScriptSettingVoiceControl;
    public TextView textViewScriptSpeedSettingValue;
    /**
     * Fields from here through divider belong to kind 1 and hold exactly what the caller passed,
     * null included, since that constructor checks nothing.
     */
    public MaterialButton resetButton;
    public MaterialButton aiModeButton;
    public MaterialButton nonAiModeButton;
    public MaterialButton rotateButton;
    public CheckBox checkboxRemember;
    public ConstraintLayout constraintLayout;
    public RadioButton greenRadio;
    public RadioButton orangeRadio;
    public RadioButton purpleRadio;
    public RadioButton redRadio;
    public RadioButton whiteRadio;
    public RadioButton yellowRadio;
    public RadioGroup radioGroup;
    public ScrollView scrollView;
    public Slider backgroundAlphaSlider;
    public Slider fontSizeSlider;
    public Slider lineSpaceSlider;
    public Slider speedSlider;
    public SwitchMaterial autoRotationSwitch;
    public SwitchMaterial loopSwitch;
    public TextView modeTip;
    public TextView backgroundAlphaValue;
    public TextView fontSizeValue;
    public TextView settingsTitle;
    public TextView speedLabel;
    public TextView speedValue;
    public TextView lineSpaceValue;
    public View divider;

    /**
     * Private, so a kind 0 binding can only be made by bind, after every lookup has succeeded.
     */
    private ScriptSettingsBinding(View rootView, MaterialButton ibSettingsReset, MaterialButton buttonAiMode, MaterialButton buttonNonAiMode, Group
            groupMode, Group groupVelocity, RadioGroup radioGroupScriptTextColor, Slider
            sliderScriptBackgroundAlphaSetting, Slider sliderScriptFontSizeSetting, Slider
            sliderScriptLineSpaceSetting, Slider sliderScriptSpeedSetting, TextView
            textViewScriptBackgroundAlphaSettingValue, TextView textViewScriptFontSizeSettingValue, TextView
            textViewScriptLineSpaceSettingValue, TextView textViewScriptSettingVoiceControl, TextView
            textViewScriptSpeedSettingValue) {
        this.kind = 0;
        this.rootView = rootView;
        this.ibSettingsReset = ibSettingsReset;
        this.buttonAiMode = buttonAiMode;
        this.buttonNonAiMode = buttonNonAiMode;
        this.groupMode = groupMode;
        this.groupVelocity = groupVelocity;
        this.radioGroupScriptTextColor = radioGroupScriptTextColor;
        this.sliderScriptBackgroundAlphaSetting = sliderScriptBackgroundAlphaSetting;
        this.sliderScriptFontSizeSetting = sliderScriptFontSizeSetting;
        this.sliderScriptLineSpaceSetting = sliderScriptLineSpaceSetting;
        this.sliderScriptSpeedSetting = sliderScriptSpeedSetting;
        this.textViewScriptBackgroundAlphaSettingValue = textViewScriptBackgroundAlphaSettingValue;
        this.textViewScriptFontSizeSettingValue = textViewScriptFontSizeSettingValue;
        this.textViewScriptLineSpaceSettingValue = textViewScriptLineSpaceSettingValue;
        this.textViewScriptSettingVoiceControl = textViewScriptSettingVoiceControl;
        this.textViewScriptSpeedSettingValue = textViewScriptSpeedSettingValue;
    }

    /**
     * Takes the root and 28 views in a fixed order of same-typed neighbours; swapping two sliders
     * or two radio buttons at the call site still compiles but binds the wrong view.
     */
    public ScriptSettingsBinding(FrameLayout rootView, MaterialButton resetButton, MaterialButton aiModeButton, MaterialButton nonAiModeButton,
            MaterialButton rotateButton, CheckBox checkboxRemember, ConstraintLayout constraintLayout,
            RadioButton greenRadio, RadioButton orangeRadio, RadioButton purpleRadio, RadioButton redRadio,
            RadioButton whiteRadio, RadioButton yellowRadio, RadioGroup radioGroup, ScrollView scrollView,
            Slider backgroundAlphaSlider, Slider fontSizeSlider, Slider lineSpaceSlider, Slider speedSlider,
            SwitchMaterial autoRotationSwitch, SwitchMaterial loopSwitch, TextView modeTip, TextView
            backgroundAlphaValue, TextView fontSizeValue, TextView settingsTitle, TextView speedLabel, TextView
            speedValue, TextView lineSpaceValue, View divider) {
        this.kind = 1;
        this.rootView = rootView;
        this.resetButton = resetButton;
        this.aiModeButton = aiModeButton;
        this.nonAiModeButton = nonAiModeButton;
        this.rotateButton = rotateButton;
        this.checkboxRemember = checkboxRemember;
        this.constraintLayout = constraintLayout;
        this.greenRadio = greenRadio;
        this.orangeRadio = orangeRadio;
        this.purpleRadio = purpleRadio;
        this.redRadio = redRadio;
        this.whiteRadio = whiteRadio;
        this.yellowRadio = yellowRadio;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
        this.backgroundAlphaSlider = backgroundAlphaSlider;
        this.fontSizeSlider = fontSizeSlider;
        this.lineSpaceSlider = lineSpaceSlider;
        this.speedSlider = speedSlider;
        this.autoRotationSwitch = autoRotationSwitch;
        this.loopSwitch = loopSwitch;
        this.modeTip = modeTip;
        this.backgroundAlphaValue = backgroundAlphaValue;
        this.fontSizeValue = fontSizeValue;
        this.settingsTitle = settingsTitle;
        this.speedLabel = speedLabel;
        this.speedValue = speedValue;
        this.lineSpaceValue = lineSpaceValue;
        this.divider = divider;
    }

    /**
     * Example: inflate(inflater, container, false) returns a binding whose root is not attached;
     * with true, the root is also added as the parent's last child.
     */
    public static ScriptSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, while
        // the parent, if given, still supplies the layout params.
        View root = inflater.inflate(R.layout.layout_script_settings, parent, false);
        // With attachToParent true the parent is required; a null parent throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Only layout_script_settings goes through here, so the result always has kind 0.
        return bind(root);
    }

    /**
     * Looks up the fifteen views in a fixed order and returns a kind 0 binding; it never returns
     * null and throws instead.
     */
    private static ScriptSettingsBinding bind(View rootView) {
        // id always holds the id being looked up, so missing can name the one that failed.
        int id;
        id = R.id.ib_settings_reset;
        // findChildViewById gives null when no view with this id is found, and that null is what
        // triggers missing.
        MaterialButton ibSettingsReset = ViewBindings.findChildViewById(rootView, id);
        if (ibSettingsReset == null) {
            throw missing(rootView, id);
        }
        id = R.id.button_ai_mode;
        MaterialButton buttonAiMode = ViewBindings.findChildViewById(rootView, id);
        if (buttonAiMode == null) {
            throw missing(rootView, id);
        }
        id = R.id.button_non_ai_mode;
        MaterialButton buttonNonAiMode = ViewBindings.findChildViewById(rootView, id);
        if (buttonNonAiMode == null) {
            throw missing(rootView, id);
        }
        // Groups are ConstraintLayout helpers looked up like any other view; a layout without them
        // fails here just as one would for a missing button.
        id = R.id.group_mode;
        Group groupMode = ViewBindings.findChildViewById(rootView, id);
        if (groupMode == null) {
            throw missing(rootView, id);
        }
        id = R.id.group_velocity;
        Group groupVelocity = ViewBindings.findChildViewById(rootView, id);
        if (groupVelocity == null) {
            throw missing(rootView, id);
        }
        id = R.id.radioGroup_script_text_color;
        RadioGroup radioGroupScriptTextColor = ViewBindings.findChildViewById(rootView, id);
        if (radioGroupScriptTextColor == null) {
            throw missing(rootView, id);
        }
        // The four sliders are looked up as background alpha, font size, line space and speed. The
        // text views then follow as the three values, the voice control and the speed value.
        id = R.id.slider_script_background_alpha_setting;
        Slider sliderScriptBackgroundAlphaSetting = ViewBindings.findChildViewById(rootView, id);
        if (sliderScriptBackgroundAlphaSetting == null) {
            throw missing(rootView, id);
        }
        id = R.id.slider_script_font_size_setting;
        Slider sliderScriptFontSizeSetting = ViewBindings.findChildViewById(rootView, id);
        if (sliderScriptFontSizeSetting == null) {
            throw missing(rootView, id);
        }
        id = R.id.slider_script_line_space_setting;
        Slider sliderScriptLineSpaceSetting = ViewBindings.findChildViewById(rootView, id);
        if (sliderScriptLineSpaceSetting == null) {
            throw missing(rootView, id);
        }
        id = R.id.slider_script_speed_setting;
        Slider sliderScriptSpeedSetting = ViewBindings.findChildViewById(rootView, id);
        if (sliderScriptSpeedSetting == null) {
            throw missing(rootView, id);
        }
        id = R.id.textView_script_background_alpha_setting_value;
        TextView textViewScriptBackgroundAlphaSettingValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewScriptBackgroundAlphaSettingValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.textView_script_font_size_setting_value;
        TextView textViewScriptFontSizeSettingValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewScriptFontSizeSettingValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.textView_script_line_space_setting_value;
        TextView textViewScriptLineSpaceSettingValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewScriptLineSpaceSettingValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.textView_script_setting_voice_control;
        TextView textViewScriptSettingVoiceControl = ViewBindings.findChildViewById(rootView, id);
        if (textViewScriptSettingVoiceControl == null) {
            throw missing(rootView, id);
        }
        // This is the last lookup, so reaching the constructor below means all fifteen views
        // exist.
        id = R.id.textView_script_speed_setting_value;
        TextView textViewScriptSpeedSettingValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewScriptSpeedSettingValue == null) {
            throw missing(rootView, id);
        }
        // Arguments must follow the private constructor's order; the four sliders and the five
        // text views share types, so a swap compiles and stores the wrong view.
        return new ScriptSettingsBinding(rootView, ibSettingsReset, buttonAiMode, buttonNonAiMode, groupMode, groupVelocity, radioGroupScriptTextColor,
            sliderScriptBackgroundAlphaSetting, sliderScriptFontSizeSetting, sliderScriptLineSpaceSetting,
            sliderScriptSpeedSetting, textViewScriptBackgroundAlphaSettingValue,
            textViewScriptFontSizeSettingValue, textViewScriptLineSpaceSettingValue,
            textViewScriptSettingVoiceControl, textViewScriptSpeedSettingValue);
    }

    /**
     * Builds the exception without throwing it, so bind writes throw missing(...) and the compiler
     * sees that the branch ends.
     */
    private static NullPointerException missing(View rootView, int id) {
        // getResourceName gives the full name, package prefix and id/entry, so a missing
        // group_mode yields a message ending in id/group_mode. An id the resources do not know
        // throws Resources.NotFoundException instead.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns rootView for either kind; it is the one field that both constructors assign.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
