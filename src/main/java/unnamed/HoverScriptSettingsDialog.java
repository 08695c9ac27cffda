/*
 * Shows a floating teleprompter settings panel and keeps three copies of each setting in step: the
 * dialog's own fields, the shared ScriptPromptSettings object and the on-screen labels. The
 * constructor seeds the fields from the settings and pushes them into the inflated views, then
 * attaches listeners, so the initial setValue and check calls run before any listener exists. User
 * changes arrive through those listeners and reach the setters. Each setter writes the field and
 * the settings, reports a typed event through onSettingsChanged and refreshes its label. Dismissal
 * is forwarded to onDismiss.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.entity.ScriptPromptSettings;
import com.rennovel.vlogger.android.entity.TeleprompterMode;
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;
import com.rennovel.vlogger.android.util.Constant$Key;
import com.rennovel.vlogger.android.view.dialog.DialogHelper;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class HoverScriptSettingsDialog extends FloatingDialog {
    /**
     * Swatch colors for the text-color radio buttons; together with -1 for white they are the keys
     * of colorIdMap, so a stored text color must equal one of these values exactly.
     */
    public static final int COLOR_RED = Color.parseColor("#EE7E80");
    public static final int COLOR_ORANGE = Color.parseColor("#F2AA5D");
    public static final int COLOR_YELLOW = Color.parseColor("#F9D949");
    public static final int COLOR_GREEN = Color.parseColor("#85E479");
    public static final int COLOR_PURPLE = Color.parseColor("#D66CFB");

    public final ScriptPromptSettings settings;
    /**
     * Maps a stored text color integer to the id of its radio button; the constructor reads it to
     * preselect the current color.
     */
    public final Map colorIdMap;
    public final Function1 onSettingsChanged;
    public final Function0 onDismiss;

    /**
     * Tints and text colors for the two mode buttons, resolved once from resources in the
     * constructor and applied by styleModeButton.
     */
    public final int unselectedBackgroundTint;
    public final int selectedBackgroundTint;
    public final int selectedTextColor;
    public final int enabledTextColor;
    public final int disabledTextColor;

    /**
     * Working copies of the settings; the setters compare against these to skip unchanged values,
     * so they must stay equal to what the views show.
     */
    public int orientation;
    public boolean autoRotation;
    public int fontSize;
    public int backgroundAlpha;
    public int textColor;
    public int speed;
    public int lineSpace;
    public TeleprompterMode mode;

    /**
     * loopEnabled only sets the loop switch's initial state; it is not stored in a field or in the
     * settings here.
     */
    public HoverScriptSettingsDialog(Context context, ScriptPromptSettings settings, boolean loopEnabled, ProjectLanguage language, Function1 onSettingsChanged, Function0 onDismiss) {
        super(context, inflateBinding(context));
        // getClass() on settings and language throws NullPointerException for a null argument
        // before anything is stored.
        settings.getClass();
        language.getClass();
        // contentHolder holds the binding created by inflateBinding during the super call, so the
        // views are available from here on.
        ScriptSettingsBinding b = (ScriptSettingsBinding) this.contentHolder;
        this.settings = settings;
        this.onSettingsChanged = onSettingsChanged;
        this.onDismiss = onDismiss;
        this.orientation = settings.orientation;
        this.autoRotation = settings.autoOrientationEnabled;
        ScreenOrientation orientation = ScreenOrientation.Portrait;
        this.fontSize = settings.fontSettings.getFontSize();
        this.backgroundAlpha = settings.fontSettings.getBackgroundAlpha();
        this.textColor = settings.fontSettings.getTextColor();
        this.speed = settings.fontSettings.getSpeed();
        this.lineSpace = settings.fontSettings.getLineSpace();
        this.mode = settings.fontSettings.getMode();
        // -1 is the white text color
        this.colorIdMap = MapsKt.mapOf(new Pair(Integer.valueOf(-1), b.whiteRadio.getId()), new Pair(Integer.valueOf(COLOR_GREEN), b.greenRadio.getId()), new Pair(Integer.valueOf(COLOR_ORANGE), b.orangeRadio.getId()), new Pair(Integer.valueOf(COLOR_PURPLE), b.purpleRadio.getId()), new Pair(Integer.valueOf(COLOR_RED), b.redRadio.getId()), new Pair(Integer.valueOf(COLOR_YELLOW), b.yellowRadio.getId()));
        this.disabledTextColor = context.getColor(R.color.white_30);
        this.enabledTextColor = context.getColor(R.color.white_70);
        this.unselectedBackgroundTint = context.getColor(R.color.grey_silver_10);
        this.selectedTextColor = context.getColor(R.color.white);
        this.selectedBackgroundTint = context.getColor(R.color.color_primary);
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window is anchored at the
        // bottom and fills the screen in both directions.
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;
        b.root.setOnClickListener(new HoverSettingsClickListener(this, (byte) 0));
        b.settingsTitle.setOnClickListener(new HoverSettingsClickListener(this, (byte) 2));
        // If textColor is not one of the six map keys, the lookup gives null and getClass() throws
        // NullPointerException, so an unknown stored color stops construction.
        Object obj = this.colorIdMap.get(Integer.valueOf(this.textColor));
        obj.getClass();
        b.radioGroup.check(((Number) obj).intValue());
        b.fontSizeSlider.setValue((float) this.fontSize);
        b.fontSizeValue.setText(String.valueOf(this.fontSize));
        b.backgroundAlphaValue.setText(String.valueOf(this.backgroundAlpha));
        b.backgroundAlphaSlider.setValue((float) this.backgroundAlpha);
        // The range is set before the value, so the stored speed is placed within 0 to 1500 rather
        // than whatever range the layout declares.
        b.speedSlider.setValueFrom(0.0f);
        b.speedSlider.setValueTo(1500.0f);
        b.speedSlider.setValue((float) this.speed);
        b.speedValue.setText(String.valueOf(this.speed));
        b.lineSpaceSlider.setValue((float) this.lineSpace);
        b.lineSpaceValue.setText(String.valueOf(this.lineSpace));
        TeleprompterMode aiMode = TeleprompterMode.MODE_AI;
        // Exactly one mode button is styled as selected: the AI button when mode is MODE_AI, the
        // other button otherwise.
        styleModeButton(b.aiModeButton, this.mode == aiMode);
        styleModeButton(b.nonAiModeButton, this.mode != aiMode);
        // The remember checkbox mirrors whether the AI hover teleprompter first-time dialog is
        // marked as ignored.
        b.checkboxRemember.setChecked(DialogHelper.isDialogIgnored(Constant$Key.FTE_DIALOG_AI_HOVER_TELEPROMPTER));
        // The speed controls are shown only outside AI mode.
        setAiControlsVisible(this.mode != aiMode);
        b.modeTip.setVisibility(View.GONE);
        b.modeTip.setText(context.getString(R.string.hover_teleprompter_missing_permission_for_ai_mode));
        // setAutoRotation reports an event on every call, so opening the dialog always sends one
        // AutoOrientationChanged. setOrientation sends nothing here because the field already
        // equals settings.orientation.
        setAutoRotation(settings.autoOrientationEnabled);
        setOrientation(settings.orientation);
        b.autoRotationSwitch.setChecked(this.autoRotation);
        // INVISIBLE rather than GONE keeps the rotate button's space in the layout while auto
        // rotation is on.
        b.rotateButton.setVisibility(this.autoRotation ? View.INVISIBLE : View.VISIBLE);
        b.loopSwitch.setChecked(loopEnabled);
        // Listeners are attached only after all initial values are set, so seeding the views does
        // not fire the setters.
        b.resetButton.setOnClickListener(new ClickListenerWrapper(new PublicEvent((byte) 2, this)));
        b.aiModeButton.setOnClickListener(new HoverSettingsClickListener(this, (byte) 3));
        b.nonAiModeButton.setOnClickListener(new HoverSettingsClickListener(this, (byte) 4));
        b.checkboxRemember.setOnCheckedChangeListener(new CheckedChangeListener2((byte) 0));
        b.fontSizeSlider.E(new SliderChangeListener2(this, (byte) 3));
        b.radioGroup.setOnCheckedChangeListener(new RadioCheckListener((byte) 2, this));
        b.backgroundAlphaSlider.E(new SliderChangeListener2(this, (byte) 0));
        b.speedSlider.E(new SliderChangeListener2(this, (byte) 1));
        b.autoRotationSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(this, (byte) 0));
        b.rotateButton.setOnClickListener(new HoverSettingsClickListener(this, (byte) 1));
        b.loopSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(this, (byte) 1));
        b.lineSpaceSlider.E(new SliderChangeListener2(this, (byte) 2));
        fitScrollViewToScreen();
    }

    // Inflates the settings layout; every required view is looked up in layout order and a missing one fails fast.
    private static ScriptSettingsBinding inflateBinding(Context context) {
        context.getClass();
        // The layout is inflated with a context wrapped in the VLogger DayNight theme and without
        // a parent, so it is not attached to anything yet.
        View inflate = LayoutInflater.from(new DayNightContext(context, R.style.Theme_VLogger_DayNight)).inflate(R.layout.layout_hover_script_settings, null, false);
        // Lookups whose result is discarded only check that the view exists in the layout.
        findRequiredView(inflate, R.id.barrier_left_textview);
        MaterialButton resetButton = (MaterialButton) findRequiredView(inflate, R.id.btn_settings_reset);
        MaterialButton aiModeButton = (MaterialButton) findRequiredView(inflate, R.id.button_ai_mode);
        MaterialButton nonAiModeButton = (MaterialButton) findRequiredView(inflate, R.id.button_non_ai_mode);
        MaterialButton rotateButton = (MaterialButton) findRequiredView(inflate, R.id.button_rotate_clockwise_90);
        CheckBox checkboxRemember = (CheckBox) findRequiredView(inflate, R.id.checkbox_remember);
        ConstraintLayout constraintLayout = (ConstraintLayout) findRequiredView(inflate, R.id.constraintLayout);
        // The inflated root itself is the FrameLayout stored as the binding's root.
        FrameLayout root = (FrameLayout) inflate;
        RadioButton greenRadio = (RadioButton) findRequiredView(inflate, R.id.radioButton_script_text_color_green);
        RadioButton orangeRadio = (RadioButton) findRequiredView(inflate, R.id.radioButton_script_text_color_orange);
        RadioButton purpleRadio = (RadioButton) findRequiredView(inflate, R.id.radioButton_script_text_color_purple);
        RadioButton redRadio = (RadioButton) findRequiredView(inflate, R.id.radioButton_script_text_color_red);
        RadioButton whiteRadio = (RadioButton) findRequiredView(inflate, R.id.radioButton_script_text_color_white);
        RadioButton yellowRadio = (RadioButton) findRequiredView(inflate, R.id.radioButton_script_text_color_yellow);
        RadioGroup radioGroup = (RadioGroup) findRequiredView(inflate, R.id.radioGroup_script_text_color);
        ScrollView scrollView = (ScrollView) findRequiredView(inflate, R.id.scrollView_hover_script_settings);
        Slider backgroundAlphaSlider = (Slider) findRequiredView(inflate, R.id.slider_script_background_alpha_setting);
        Slider fontSizeSlider = (Slider) findRequiredView(inflate, R.id.slider_script_font_size_setting);
        Slider lineSpaceSlider = (Slider) findRequiredView(inflate, R.id.slider_script_line_space_setting);
        Slider speedSlider = (Slider) findRequiredView(inflate, R.id.slider_script_speed_setting);
        SwitchMaterial autoRotationSwitch = (SwitchMaterial) findRequiredView(inflate, R.id.switch_script_auto_rotation_control_enable);
        SwitchMaterial loopSwitch = (SwitchMaterial) findRequiredView(inflate, R.id.switch_teleprompter_loop_enable);
        TextView modeTip = (TextView) findRequiredView(inflate, R.id.textView_mode_tip);
        findRequiredView(inflate, R.id.textView_script_background_alpha_setting);
        TextView backgroundAlphaValue = (TextView) findRequiredView(inflate, R.id.textView_script_background_alpha_setting_value);
        findRequiredView(inflate, R.id.textView_script_font_size_setting);
        TextView fontSizeValue = (TextView) findRequiredView(inflate, R.id.textView_script_font_size_setting_value);
        findRequiredView(inflate, R.id.textView_script_horizontal_screen);
        TextView settingsTitle = (TextView) findRequiredView(inflate, R.id.textView_script_settings_title);
        TextView speedLabel = (TextView) findRequiredView(inflate, R.id.textView_script_speed_setting);
        TextView speedValue = (TextView) findRequiredView(inflate, R.id.textView_script_speed_setting_value);
        findRequiredView(inflate, R.id.textView_script_text_color);
        TextView lineSpaceValue = (TextView) findRequiredView(inflate, R.id.textView_script_text_line_space_setting_value);
        findRequiredView(inflate, R.id.textView_script_text_line_space_settings);
        findRequiredView(inflate, R.id.textView_teleprompter_loop);
        findRequiredView(inflate, R.id.textView_teleprompter_mode);
        View divider = findRequiredView(inflate, R.id.view_script_divider);
        return new ScriptSettingsBinding(root, resetButton, aiModeButton, nonAiModeButton, rotateButton, checkboxRemember, constraintLayout, greenRadio, orangeRadio, purpleRadio, redRadio, whiteRadio, yellowRadio, radioGroup, scrollView, backgroundAlphaSlider, fontSizeSlider, lineSpaceSlider, speedSlider, autoRotationSwitch, loopSwitch, modeTip, backgroundAlphaValue, fontSizeValue, settingsTitle, speedLabel, speedValue, lineSpaceValue, divider);
    }

    /**
     * Looks up a child by id under the given view; when it is absent, the method throws with the
     * id's resource name, so callers never receive null. The trailing throw null still raises a
     * NullPointerException if throwNullPointer returns.
     */
    private static View findRequiredView(View view, int i) {
        View view2 = ViewBinder2.findView(i, view);
        if (view2 != null) {
            return view2;
        }
        InsetsApplier.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }

    @Override
    public final void onDismissed() {
        // Dismissal only forwards to the callback supplied by the caller.
        this.onDismiss.invoke();
    }

    /**
     * Unlike the other setters this has no equality check: every call updates both copies and
     * emits an event, even when the value is unchanged.
     */
    public final void setAutoRotation(boolean autoRotation) {
        this.settings.autoOrientationEnabled = autoRotation;
        this.autoRotation = autoRotation;
        AutoOrientationChanged event = new AutoOrientationChanged(autoRotation);
        this.onSettingsChanged.invoke((Object) event);
    }

    /**
     * The value setters all follow this pattern: equal input is ignored, otherwise the field, the
     * settings and the label change and one event is sent. For example, with the field at 40, a
     * call with 40 sends nothing and a call with 55 sends one BackgroundAlphaModified.
     */
    public final void setBackgroundAlpha(int alpha) {
        if (this.backgroundAlpha != alpha) {
            this.backgroundAlpha = alpha;
            this.settings.fontSettings.setBackgroundAlpha(alpha);
            this.onSettingsChanged.invoke((Object) new BackgroundAlphaModified(alpha));
            ((ScriptSettingsBinding) this.contentHolder).backgroundAlphaValue.setText(String.valueOf(alpha));
        }
    }

    public final void setFontSize(int fontSize) {
        if (this.fontSize != fontSize) {
            this.fontSize = fontSize;
            this.settings.fontSettings.setFontSize(fontSize);
            this.onSettingsChanged.invoke((Object) new FontSizeModified(fontSize));
            ((ScriptSettingsBinding) this.contentHolder).fontSizeValue.setText(String.valueOf(fontSize));
        }
    }

    public final void setLineSpace(int lineSpace) {
        if (this.lineSpace != lineSpace) {
            this.lineSpace = lineSpace;
            this.settings.fontSettings.setLineSpace(lineSpace);
            this.onSettingsChanged.invoke((Object) new LineSpaceModified(lineSpace));
            ((ScriptSettingsBinding) this.contentHolder).lineSpaceValue.setText(String.valueOf(lineSpace));
        }
    }

    /**
     * A mode change also flips the speed controls' visibility and restyles both mode buttons; the
     * styling reads this.mode, so it must come after the field is updated.
     */
    public final void setMode(TeleprompterMode mode) {
        if (this.mode != mode) {
            this.mode = mode;
            this.settings.fontSettings.setMode(mode);
            this.onSettingsChanged.invoke((Object) new ModeChangedEvent(mode));
            TeleprompterMode aiMode = TeleprompterMode.MODE_AI;
            setAiControlsVisible(mode != aiMode);
            ScriptSettingsBinding b = (ScriptSettingsBinding) this.contentHolder;
            styleModeButton(b.aiModeButton, this.mode == aiMode);
            styleModeButton(b.nonAiModeButton, this.mode != aiMode);
        }
    }

    /**
     * Orientation has no value label on this panel, so only the field, the settings and the event
     * change.
     */
    public final void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            this.settings.orientation = orientation;
            this.onSettingsChanged.invoke((Object) new OrientationChangedEvent(orientation));
        }
    }

    public final void setSpeed(int speed) {
        if (this.speed != speed) {
            this.speed = speed;
            this.settings.fontSettings.setSpeed(speed);
            this.onSettingsChanged.invoke((Object) new SpeedModified(speed));
            ((ScriptSettingsBinding) this.contentHolder).speedValue.setText(String.valueOf(speed));
        }
    }

    /**
     * Only calls show(); no field or stored setting is changed here.
     */
    public final void reset() {
        OrientationEntries entries = ScreenOrientation.ENTRIES;
        show();
    }

    /**
     * Unselected buttons take their icon and text color from their enabled state, white_70 when
     * enabled and white_30 when disabled; a selected button uses white on the primary color
     * regardless.
     */
    public final void styleModeButton(MaterialButton button, boolean selected) {
        if (selected) {
            button.setBackgroundTintList(ColorStateList.valueOf(this.selectedBackgroundTint));
            button.setIconTint(ColorStateList.valueOf(this.selectedTextColor));
            button.setTextColor(this.selectedTextColor);
        } else {
            button.setBackgroundTintList(ColorStateList.valueOf(this.unselectedBackgroundTint));
            button.setIconTint(ColorStateList.valueOf(button.isEnabled() ? this.enabledTextColor : this.disabledTextColor));
            button.setTextColor(button.isEnabled() ? this.enabledTextColor : this.disabledTextColor);
        }
    }

    /**
     * Makes the scroll view a square whose side is the smaller screen dimension; on a 1080 by 2340
     * screen both width and height become 1080. requestLayout applies the changed params.
     */
    public final void fitScrollViewToScreen() {
        ScrollView v = ((ScriptSettingsBinding) this.contentHolder).scrollView;
        int result = RangesKt.coerceAtMost(SocialPlatformIcons.getScreenSize(v.getContext()).x, SocialPlatformIcons.getScreenSize(v.getContext()).y);
        v.getLayoutParams().width = result;
        v.getLayoutParams().height = result;
        v.requestLayout();
    }

    /**
     * Toggles the speed label, slider and value together; GONE removes them from the layout rather
     * than only hiding them.
     */
    public final void setAiControlsVisible(boolean visible) {
        ScriptSettingsBinding binding = (ScriptSettingsBinding) this.contentHolder;
        binding.speedLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.speedSlider.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.speedValue.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
