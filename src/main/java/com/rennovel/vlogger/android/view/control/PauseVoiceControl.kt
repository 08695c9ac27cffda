/*
 * Inflates the record-audio control layout into this frame and checks that each required child
 * exists, throwing with the missing view's resource name otherwise. Several found views go into a
 * SettingsBinding, and six of them get click handlers with distinct indices 0 to 5.
 * updateTextColors later reads the retake and close views back from that binding to switch between
 * normal and disabled text colors.
 */
package com.rennovel.vlogger.android.view.control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.rennovel.vlogger.R
import unnamed.PauseVoiceClickListener
import unnamed.PauseVoiceListener
import unnamed.Preconditions2
import unnamed.SettingsBinding
import unnamed.ViewLookup

class PauseVoiceControl(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    private val binding: SettingsBinding

    var listener: PauseVoiceListener? = null

    init {
        // Inflated with attachToRoot false and then added once explicitly.
        val view = LayoutInflater.from(this.context).inflate(R.layout.layout_record_audio_control, this, false)
        addView(view)
        // Each required child is looked up in layout order; the first missing one is reported.
        val closeButton: View = ViewLookup.findChildViewById(R.id.close_button, view)
            ?: missingView(view, R.id.close_button)
        // The result is used only to check that the view exists.
        ViewLookup.findChildViewById(R.id.layout_audio_control_idle, view) as ConstraintLayout?
            ?: missingView(view, R.id.layout_audio_control_idle)
        ViewLookup.findChildViewById(R.id.table_voice_control, view) as GridLayout?
            ?: missingView(view, R.id.table_voice_control)
        val finishButton = ViewLookup.findChildViewById(R.id.textView_audio_control_finish, view) as TextView?
            ?: missingView(view, R.id.textView_audio_control_finish)
        val lastScript = ViewLookup.findChildViewById(R.id.textView_audio_control_last_script, view) as TextView?
            ?: missingView(view, R.id.textView_audio_control_last_script)
        val nextScript = ViewLookup.findChildViewById(R.id.textView_audio_control_next_script, view) as TextView?
            ?: missingView(view, R.id.textView_audio_control_next_script)
        val retake = ViewLookup.findChildViewById(R.id.textView_audio_control_retake, view) as TextView?
            ?: missingView(view, R.id.textView_audio_control_retake)
        val startButton = ViewLookup.findChildViewById(R.id.textView_audio_control_start, view) as TextView?
            ?: missingView(view, R.id.textView_audio_control_start)
        ViewLookup.findChildViewById(R.id.textView_audio_control_tip, view) as TextView?
            ?: missingView(view, R.id.textView_audio_control_tip)
        ViewLookup.findChildViewById(R.id.view_audio_control_recognize_anim, view) as CircularProgressIndicator?
            ?: missingView(view, R.id.view_audio_control_recognize_anim)

        // The layout root must be a ConstraintLayout or this cast throws.
        binding = SettingsBinding(
            view as ConstraintLayout,
            closeButton,
            finishButton,
            lastScript,
            nextScript,
            retake,
            startButton,
            5,
        )
        // Each button gets its own index, passed together with this control.
        closeButton.setOnClickListener(PauseVoiceClickListener(this, 0))
        startButton.setOnClickListener(PauseVoiceClickListener(this, 1))
        finishButton.setOnClickListener(PauseVoiceClickListener(this, 2))
        retake.setOnClickListener(PauseVoiceClickListener(this, 3))
        nextScript.setOnClickListener(PauseVoiceClickListener(this, 4))
        lastScript.setOnClickListener(PauseVoiceClickListener(this, 5))
    }

    /**
     * The final throw makes the Nothing return type hold even if the precondition helper returns.
     */
    private fun missingView(view: View, id: Int): Nothing {
        Preconditions2.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        throw NullPointerException()
    }

    /**
     * Each flag picks the normal color when true and the disabled color when false.
     */
    fun updateTextColors(canRetake: Boolean, canClose: Boolean) {
        (binding.retake as TextView).setTextColor(
            this.context.getColor(
                if (canRetake) {
                    R.color.camera_activity_voice_popup_text_color
                } else {
                    R.color.camera_activity_voice_popup_disable_text_color
                },
            ),
        )
        (binding.closeButton as TextView).setTextColor(
            this.context.getColor(
                if (canClose) {
                    R.color.camera_activity_voice_popup_text_color
                } else {
                    R.color.camera_activity_voice_popup_disable_text_color
                },
            ),
        )
    }
}
