package com.rennovel.vlogger.android.view.seekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import unnamed.SeekBarListener

/**
 * Seek bar over whole steps from min to max (min may be negative, e.g. -50..50). The listener gets
 * the value itself, not its offset from min, and whether the user moved the thumb.
 */
class DiscreteSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSeekBar(context, attrs) {

    fun setOnProgressChangeListener(listener: SeekBarListener?) {
        if (listener == null) {
            setOnSeekBarChangeListener(null)
            return
        }
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                listener.onProgressChanged(this@DiscreteSeekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
