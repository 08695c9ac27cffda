/*
 * Builds the AR control panel. The constructor inflates a layout and checks that every required
 * child view exists, and it fails with that view's resource name if one is missing. It then wires
 * click, slider, toggle and check listeners and sets up four list adapters: avatars, animations,
 * speakers and speaker emotions. After that, public setters push data and state into the panel.
 * The flags previewing, loading and checkedControlId are shared between setPreviewing and
 * setLoading, which each read the others to decide whether the sound preview button may show.
 * setAvatarSound relies on the check box layout params that the constructor captured.
 */
package com.rennovel.vlogger.android.view.control;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.entity.AvatarSoundSettings;
import com.rennovel.vlogger.android.entity.AvatarSpeaker;
import com.rennovel.vlogger.android.view.CheckBoxCompat;
import com.rennovel.vlogger.android.view.CheckGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.IntStream;

import unnamed.ARControlListener;
import unnamed.ARControlSliderListener;
import unnamed.ArControlClickHandler;
import unnamed.ArControlPanel;
import unnamed.ArControlTouchListener;
import unnamed.AuthManager;
import unnamed.AvatarAdapter;
import unnamed.AvatarAnimationAdapter;
import unnamed.AvatarHolder;
import unnamed.AvatarSpeakerAdapter;
import unnamed.CheckedChangeDispatcher;
import unnamed.ClickListenerWrapper;
import unnamed.ConstraintLayoutParams;
import unnamed.ControlAnimatorUpdateListener;
import unnamed.ElementPredicate;
import unnamed.EmotionAdapter;
import unnamed.Logger5;
import unnamed.Preconditions2;
import unnamed.RecursiveWalker;
import unnamed.SpeakerMatcher;
import unnamed.ToggleGroupListener;
import unnamed.ViewFinder;

public class ARControlView extends FrameLayout {
    public static final int DEFAULT_VALUE;
    /**
     * Holds the animator most recently started by startValueAnimation. A running one is ended
     * before it is replaced, so only one runs at a time.
     */
    public ValueAnimator animator;
    public ARControlListener listener;
    public AvatarSoundSettings avatarSoundSettings;
    /**
     * Starts as ar_avatar_control. setPreviewing and setLoading compare it with ar_sound_control,
     * so the preview button and preview indicator only reappear while that control is the checked
     * one.
     */
    public int checkedControlId;
    /**
     * Read by setLoading. When loading ends, the preview button is shown only if this is false.
     */
    public boolean previewing;
    /**
     * Read by setPreviewing. When previewing ends, the preview button is shown only if this is
     * false.
     */
    public boolean loading;
    // Cleared before the idle animation button is checked programmatically
    public boolean notifyAnimationChange;
    public final ArControlPanel binding;
    public final AvatarAdapter avatarAdapter;
    /**
     * The check box's own layout params object, captured once. setAvatarSound changes its
     * constraints in place and then sets it back on the check box.
     */
    public final ConstraintLayoutParams autoVolumeLayoutParams;
    public final AvatarAnimationAdapter animationAdapter;
    public final AvatarSpeakerAdapter speakerAdapter;
    public final EmotionAdapter emotionAdapter;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Once construction has succeeded, every field that names a child view or adapter is set. Any
     * missing child ends construction on the failure path instead.
     */
    public ARControlView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.checkedControlId = R.id.ar_avatar_control;
        this.previewing = false;
        this.loading = false;
        this.notifyAnimationChange = true;
        // Because attachToRoot is false, inflate returns the layout's own root rather than this
        // view. That is why root can be added explicitly here and later cast to ConstraintLayout
        // for the binding.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_ar_control, this, false);
        this.addView(root);
        // Id of the required view reported when the layout lacks it
        int missingId = R.id.ar_animation_control;
        // Each lookup leaves this block on null, and only the return at its end skips the failure
        // report. missingId is updated before each lookup so the report can name the view that was
        // absent. For example, a layout without ar_pitch_slider exits here with missingId set to
        // R.id.ar_pitch_slider.
        bind:
        {
            // This lookup and several later ones (titles, sound control, speak and idle buttons,
            // control panel) only test for presence. The layout must still define those views even
            // though they are not kept.
            if ((CheckBoxCompat) ViewFinder.findChildViewById(R.id.ar_animation_control, root) == null) {
                break bind;
            }
            if ((CheckBoxCompat) ViewFinder.findChildViewById(R.id.ar_avatar_control, root) == null) {
                break bind;
            }
            missingId = R.id.ar_control_button;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.ar_control_button, root) == null) {
                break bind;
            }
            missingId = R.id.ar_control_group;
            CheckGroup controlGroup = (CheckGroup) ViewFinder.findChildViewById(R.id.ar_control_group, root);
            if (controlGroup == null) {
                break bind;
            }
            missingId = R.id.ar_customized_avatar;
            CheckBoxCompat customizedAvatar = (CheckBoxCompat) ViewFinder.findChildViewById(R.id.ar_customized_avatar, root);
            if (customizedAvatar == null) {
                break bind;
            }
            missingId = R.id.ar_pitch_slider;
            Slider pitchSlider = (Slider) ViewFinder.findChildViewById(R.id.ar_pitch_slider, root);
            if (pitchSlider == null) {
                break bind;
            }
            missingId = R.id.ar_pitch_text;
            TextView pitchText = (TextView) ViewFinder.findChildViewById(R.id.ar_pitch_text, root);
            if (pitchText == null) {
                break bind;
            }
            missingId = R.id.ar_pitch_text_title;
            if ((TextView) ViewFinder.findChildViewById(R.id.ar_pitch_text_title, root) == null) {
                break bind;
            }
            missingId = R.id.ar_sound_control;
            if ((CheckBoxCompat) ViewFinder.findChildViewById(R.id.ar_sound_control, root) == null) {
                break bind;
            }
            missingId = R.id.ar_sound_layout;
            ConstraintLayout soundLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.ar_sound_layout, root);
            if (soundLayout == null) {
                break bind;
            }
            missingId = R.id.ar_speaker_emotion_title;
            if ((TextView) ViewFinder.findChildViewById(R.id.ar_speaker_emotion_title, root) == null) {
                break bind;
            }
            missingId = R.id.ar_speed_slider;
            Slider speedSlider = (Slider) ViewFinder.findChildViewById(R.id.ar_speed_slider, root);
            if (speedSlider == null) {
                break bind;
            }
            missingId = R.id.ar_speed_text;
            TextView speedText = (TextView) ViewFinder.findChildViewById(R.id.ar_speed_text, root);
            if (speedText == null) {
                break bind;
            }
            missingId = R.id.ar_speed_text_title;
            if ((TextView) ViewFinder.findChildViewById(R.id.ar_speed_text_title, root) == null) {
                break bind;
            }
            missingId = R.id.ar_tutorial;
            MaterialButton tutorialButton = (MaterialButton) ViewFinder.findChildViewById(R.id.ar_tutorial, root);
            if (tutorialButton == null) {
                break bind;
            }
            missingId = R.id.ar_volume_slider;
            Slider volumeSlider = (Slider) ViewFinder.findChildViewById(R.id.ar_volume_slider, root);
            if (volumeSlider == null) {
                break bind;
            }
            missingId = R.id.ar_volume_text;
            TextView volumeText = (TextView) ViewFinder.findChildViewById(R.id.ar_volume_text, root);
            if (volumeText == null) {
                break bind;
            }
            missingId = R.id.ar_volume_text_title;
            if ((TextView) ViewFinder.findChildViewById(R.id.ar_volume_text_title, root) == null) {
                break bind;
            }
            missingId = R.id.avatar_animation_recycler_view;
            RecyclerView animationRecyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.avatar_animation_recycler_view, root);
            if (animationRecyclerView == null) {
                break bind;
            }
            missingId = R.id.avatar_recycler_view;
            RecyclerView avatarRecyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.avatar_recycler_view, root);
            if (avatarRecyclerView == null) {
                break bind;
            }
            missingId = R.id.avatar_sound_loading;
            CircularProgressIndicator soundLoading = (CircularProgressIndicator) ViewFinder.findChildViewById(R.id.avatar_sound_loading, root);
            if (soundLoading == null) {
                break bind;
            }
            missingId = R.id.avatar_sound_preview;
            CircularProgressIndicator soundPreview = (CircularProgressIndicator) ViewFinder.findChildViewById(R.id.avatar_sound_preview, root);
            if (soundPreview == null) {
                break bind;
            }
            missingId = R.id.avatar_speaker_emotion_view;
            RecyclerView emotionRecyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.avatar_speaker_emotion_view, root);
            if (emotionRecyclerView == null) {
                break bind;
            }
            missingId = R.id.avatar_speaker_view;
            RecyclerView speakerRecyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.avatar_speaker_view, root);
            if (speakerRecyclerView == null) {
                break bind;
            }
            missingId = R.id.btn_sound_preview;
            MaterialButton soundPreviewButton = (MaterialButton) ViewFinder.findChildViewById(R.id.btn_sound_preview, root);
            if (soundPreviewButton == null) {
                break bind;
            }
            missingId = R.id.buttonGroup_select_avatar_anim;
            MaterialButtonToggleGroup animationToggleGroup = (MaterialButtonToggleGroup) ViewFinder.findChildViewById(R.id.buttonGroup_select_avatar_anim, root);
            if (animationToggleGroup == null) {
                break bind;
            }
            missingId = R.id.button_select_avatar_idle_anim;
            if ((MaterialButton) ViewFinder.findChildViewById(R.id.button_select_avatar_idle_anim, root) == null) {
                break bind;
            }
            missingId = R.id.button_select_avatar_speak_anim;
            if ((MaterialButton) ViewFinder.findChildViewById(R.id.button_select_avatar_speak_anim, root) == null) {
                break bind;
            }
            missingId = R.id.checkbox_auto_volume;
            MaterialCheckBox autoVolumeCheckBox = (MaterialCheckBox) ViewFinder.findChildViewById(R.id.checkbox_auto_volume, root);
            if (autoVolumeCheckBox == null) {
                break bind;
            }
            missingId = R.id.cl_bottom_view;
            ConstraintLayout bottomView = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_bottom_view, root);
            if (bottomView == null) {
                break bind;
            }
            missingId = R.id.cl_control_panel;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_control_panel, root) == null) {
                break bind;
            }
            missingId = R.id.group_avatar_volume_slider;
            Group volumeSliderGroup = (Group) ViewFinder.findChildViewById(R.id.group_avatar_volume_slider, root);
            if (volumeSliderGroup == null) {
                break bind;
            }
            missingId = R.id.group_speaker_emotion_settings;
            Group emotionSettingsGroup = (Group) ViewFinder.findChildViewById(R.id.group_speaker_emotion_settings, root);
            if (emotionSettingsGroup == null) {
                break bind;
            }
            missingId = R.id.ib_settings_reset;
            MaterialButton resetButton = (MaterialButton) ViewFinder.findChildViewById(R.id.ib_settings_reset, root);
            if (resetButton == null) {
                break bind;
            }
            missingId = R.id.layout_ar_sound;
            FrameLayout arSoundLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.layout_ar_sound, root);
            if (arSoundLayout == null) {
                break bind;
            }
            missingId = R.id.view_close_ar_control;
            View closeView = ViewFinder.findChildViewById(R.id.view_close_ar_control, root);
            if (closeView == null) {
                break bind;
            }
            // Built only after every lookup has passed, so each view handed to the binding is
            // non-null. Later methods reach views through this binding.
            this.binding = new ArControlPanel((ConstraintLayout) root, controlGroup, customizedAvatar, pitchSlider,
                    pitchText, soundLayout, speedSlider, speedText, tutorialButton,
                    volumeSlider, volumeText, animationRecyclerView, avatarRecyclerView, soundLoading,
                    soundPreview, emotionRecyclerView, speakerRecyclerView, soundPreviewButton,
                    animationToggleGroup, autoVolumeCheckBox, bottomView, volumeSliderGroup, emotionSettingsGroup,
                    resetButton, arSoundLayout, closeView);
            // Each click handler below receives this view and a different byte code. The same
            // ArControlClickHandler type serves reset, preview, close, preview indicator,
            // tutorial, animation, speaker and emotion events.
            bottomView.setOnTouchListener(new ArControlTouchListener((byte) 0));
            resetButton.setOnClickListener(new ClickListenerWrapper(new ArControlClickHandler(this, (byte) 1)));
            soundPreviewButton.setOnClickListener(new ClickListenerWrapper(new ArControlClickHandler(this, (byte) 2)));
            closeView.setOnClickListener(new ClickListenerWrapper(new ArControlClickHandler(this, (byte) 3)));
            soundPreview.setOnClickListener(new ClickListenerWrapper(new ArControlClickHandler(this, (byte) 4)));
            tutorialButton.setOnClickListener(new ClickListenerWrapper(new ArControlClickHandler(this, (byte) 5)));
            // Avatars are laid out in a grid of five columns.
            avatarRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 5));
            AvatarAdapter adapter = new AvatarAdapter();
            // The avatar list starts empty before the adapter is attached, so the grid shows no
            // items until data is supplied.
            adapter.avatars = new ArrayList<>();
            this.avatarAdapter = adapter;
            avatarRecyclerView.setAdapter(this.avatarAdapter);
            this.avatarAdapter.listener = new AvatarHolder((byte) 5, this);
            // Speed, pitch and volume sliders each get a listener that carries this view plus
            // codes 0, 1 and 2 respectively.
            speedSlider.E(new ARControlSliderListener(this, (byte) 0));
            pitchSlider.E(new ARControlSliderListener(this, (byte) 1));
            volumeSlider.E(new ARControlSliderListener(this, (byte) 2));
            // This cast assumes the check box sits directly in a ConstraintLayout whose params are
            // of this type. Otherwise construction fails here with a ClassCastException.
            this.autoVolumeLayoutParams = (ConstraintLayoutParams) autoVolumeCheckBox.getLayoutParams();
            autoVolumeCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, (byte) 0));
            // Orientation 0 is horizontal and reverseLayout is false, so animations scroll left to
            // right. The speaker and emotion lists below use the same setup.
            animationRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
            AvatarAnimationAdapter animations = new AvatarAnimationAdapter();
            // Position 0 is marked selected from the start, even though the list is still empty.
            animations.selectedPosition = 0;
            animations.animations = new ArrayList<>();
            this.animationAdapter = animations;
            animationRecyclerView.setAdapter(this.animationAdapter);
            this.animationAdapter.listener = new ArControlClickHandler(this, (byte) 7);
            animationToggleGroup.a(new ToggleGroupListener(this, (byte) 2));
            // Visibility 4 is INVISIBLE, so the toggle group keeps its space in the layout while
            // hidden.
            animationToggleGroup.setVisibility(4);
            // The customized avatar control is checked against login state only once, here.
            // Logged-out users get it INVISIBLE rather than GONE, so the layout does not shift.
            customizedAvatar.setVisibility(AuthManager.isLoggedIn() ? 0 : 4);
            // The control group's check listener starts with checkedId equal to ar_avatar_control,
            // matching the initial checkedControlId, and with suppression off.
            RecursiveWalker controlGroupListener = new RecursiveWalker();
            controlGroupListener.view = this;
            controlGroupListener.suppressed = false;
            controlGroupListener.checkedId = R.id.ar_avatar_control;
            controlGroup.setOnCheckedChangeListener(controlGroupListener);
            speakerRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
            this.speakerAdapter = new AvatarSpeakerAdapter();
            speakerRecyclerView.setAdapter(this.speakerAdapter);
            this.speakerAdapter.listener = new ArControlClickHandler(this, (byte) 0);
            emotionRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
            // The emotion item height is resolved to whole pixels from a dimension resource and
            // passed to EmotionAdapter together with an empty starting list.
            int itemHeight = this.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.camera_activity_avatar_speaker_emotion_item_height);
            this.emotionAdapter = new EmotionAdapter(new ArrayList<>(), itemHeight, new ArControlClickHandler(this, (byte) 6));
            emotionRecyclerView.setAdapter(this.emotionAdapter);
            return;
        }
        // Reached only when a lookup broke out. getResourceName gives the package:type/entry form,
        // so the message names the missing view rather than a bare integer id.
        Preconditions2.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        // If fail returns normally, throw null still raises a NullPointerException, so a panel
        // missing any required child is never constructed.
        throw null;
    }

    /**
     * Ending a running animator jumps it to its end value before the new one replaces it. The new
     * animation then counts integers from from to to over 150 ms. For example, from 0 to 300 moves
     * roughly 2 units per millisecond.
     */
    public final void startValueAnimation(int from, int to) {
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.end();
        }
        this.animator = ValueAnimator.ofInt(from, to).setDuration(150L);
        this.animator.addUpdateListener(new ControlAnimatorUpdateListener((byte) 0, this));
        this.animator.start();
    }

    /**
     * When previewing starts, the preview button always hides, and the preview indicator appears
     * only on the sound tab. When it stops, the indicator always hides, and the button returns
     * only on the sound tab while not loading. For example, if loading is still true, stopping
     * preview leaves neither the button nor the indicator visible.
     */
    public final void setPreviewing(boolean previewing) {
        this.previewing = previewing;
        if (previewing) {
            this.binding.btnSoundPreview.setVisibility(4);
            if (this.checkedControlId == R.id.ar_sound_control) {
                this.binding.avatarSoundPreview.setVisibility(0);
            }
            return;
        }
        if (this.checkedControlId == R.id.ar_sound_control && !this.loading) {
            this.binding.btnSoundPreview.setVisibility(0);
        }
        this.binding.avatarSoundPreview.setVisibility(4);
    }

    /**
     * When loading starts, the button hides and the loading indicator shows whatever tab is
     * checked. When it stops, the indicator hides, and the button returns only on the sound tab
     * when previewing is false.
     */
    public final void setLoading(boolean loading) {
        this.loading = loading;
        if (loading) {
            this.binding.btnSoundPreview.setVisibility(4);
            this.binding.avatarSoundLoading.setVisibility(0);
            return;
        }
        if (this.checkedControlId == R.id.ar_sound_control && !this.previewing) {
            this.binding.btnSoundPreview.setVisibility(0);
        }
        this.binding.avatarSoundLoading.setVisibility(4);
    }

    /**
     * With selectIdle set and a different toggle checked, notifyAnimationChange is cleared first
     * so the programmatic check can be told apart from a user change. The caller's list itself
     * becomes the adapter's data, and the whole list is redrawn.
     */
    public final void updateAnimations(List animations, boolean selectIdle) {
        if (selectIdle) {
            if (this.binding.buttonGroupSelectAvatarAnim.getCheckedButtonId() != R.id.button_select_avatar_idle_anim) {
                this.notifyAnimationChange = false;
                this.binding.buttonGroupSelectAvatarAnim.c(R.id.button_select_avatar_idle_anim, true);
            }
        }
        this.animationAdapter.animations = animations;
        this.animationAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike updateAnimations, this copies the speakers into the adapter's existing list, so later
     * changes to the caller's list do not reach the adapter.
     */
    public final void updateAvatarSpeakers(List speakers) {
        Logger5.debug(AvatarSpeakerAdapter.TAG, "updateAvatarSpeakers: %d", speakers.size());
        ArrayList current = this.speakerAdapter.speakers;
        current.clear();
        current.addAll((Collection) speakers);
        this.speakerAdapter.notifyDataSetChanged();
        // Selects the first speaker accepted by ElementPredicate, or null if none is accepted. An
        // empty speaker list therefore also clears the emotion list and hides its settings group.
        this.updateSpeakerEmotions((AvatarSpeaker) speakers.stream().filter(new ElementPredicate((byte) 0)).findFirst().orElse(null));
    }

    /**
     * In every branch the emotion adapter is refreshed in full and the settings group's visibility
     * is set. Visibility 8 is GONE and 0 is VISIBLE.
     */
    public final void updateSpeakerEmotions(AvatarSpeaker speaker) {
        if (speaker == null) {
            // With no speaker, a fresh empty list replaces the emotions, no position is selected
            // and the group is removed from layout.
            ArrayList emptyList = new ArrayList<>();
            this.emotionAdapter.selectedPosition = -1;
            this.emotionAdapter.emotions = emptyList;
            this.emotionAdapter.notifyDataSetChanged();
            this.binding.groupSpeakerEmotionSettings.setVisibility(8);
            return;
        }
        List emotions = speaker.emotions;
        // The speaker's own empty list is kept as adapter data. The group still hides because
        // there is nothing to choose.
        if (emotions.isEmpty()) {
            this.emotionAdapter.selectedPosition = -1;
            this.emotionAdapter.emotions = emotions;
            this.emotionAdapter.notifyDataSetChanged();
            this.binding.groupSpeakerEmotionSettings.setVisibility(8);
            return;
        }
        // Selects the lowest index that SpeakerMatcher accepts. For example, with three emotions
        // where only index 1 matches, selectedPosition becomes 1. If nothing matches, the group is
        // still shown but with selection -1.
        int selected = IntStream.range(0, emotions.size()).filter(new SpeakerMatcher(speaker, emotions)).findFirst().orElse(-1);
        this.emotionAdapter.selectedPosition = selected;
        this.emotionAdapter.emotions = emotions;
        this.emotionAdapter.notifyDataSetChanged();
        this.binding.groupSpeakerEmotionSettings.setVisibility(0);
    }

    /**
     * Stores the settings object and mirrors speed, pitch and volume into their sliders and into
     * text labels that show the same numbers as plain strings.
     */
    public void setAvatarSound(AvatarSoundSettings settings) {
        this.avatarSoundSettings = settings;
        this.binding.arSpeedSlider.setValue(settings.speed);
        this.binding.arPitchSlider.setValue(settings.pitch);
        this.binding.arVolumeSlider.setValue(settings.volume);
        this.binding.arSpeedText.setText(String.valueOf(settings.speed));
        this.binding.arPitchText.setText(String.valueOf(settings.pitch));
        this.binding.arVolumeText.setText(String.valueOf(settings.volume));
        MaterialCheckBox autoVolumeCheckBox = this.binding.checkboxAutoVolume;
        // Any non-zero autoVolume counts as on. For example, a value of 2 checks the box exactly
        // as 1 does.
        autoVolumeCheckBox.setChecked(settings.autoVolume != 0);
        int autoVolume = settings.autoVolume == 0 ? 0 : 1;
        ConstraintLayoutParams params = this.autoVolumeLayoutParams;
        // -1 is ConstraintLayout's unset marker. Each branch clears the constraints the other
        // branch sets, so switching back and forth leaves no stale anchor.
        if (autoVolume != 0) {
            // Volume slider hidden: keep the check box on the volume title row
            this.binding.groupAvatarVolumeSlider.setVisibility(8);
            params.topToTop = R.id.ar_volume_text_title;
            params.topToBottom = -1;
            params.bottomToBottom = R.id.ar_volume_text_title;
            params.topMargin = 0;
        } else {
            // With auto volume off, the slider group shows again and the check box moves below the
            // volume title with a small top margin.
            this.binding.groupAvatarVolumeSlider.setVisibility(0);
            params.topToTop = -1;
            params.topToBottom = R.id.ar_volume_text_title;
            params.bottomToBottom = -1;
            params.topMargin = this.getResources().getDimensionPixelOffset(R.dimen.margin_small);
        }
        // Setting the params again requests a new layout, so the moved constraints take effect
        // even though the same object was changed in place.
        autoVolumeCheckBox.setLayoutParams(params);
    }

    /**
     * Replaces any earlier listener. A null value simply leaves this view with no listener stored.
     */
    public void setListener(ARControlListener listener) {
        this.listener = listener;
    }
}
