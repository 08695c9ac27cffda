/*
 * Holds an error-remark flag for the teleprompter that setupTeleprompterLanguage turns on only for
 * ProjectLanguage.Chinese. Code outside the class can read the flag but can only change it by
 * choosing a language.
 */
@file:Suppress("NULL_FOR_NONNULL_TYPE")
package com.rennovel.vlogger.android.view.control

import android.graphics.Point
import android.graphics.Rect
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import unnamed.RecordControlListener

@Deprecated("改用 RecordBottomBarView")
class RecordControlView protected constructor() : FrameLayout(null), CompoundButton.OnCheckedChangeListener {
    private fun setErrorRemarkFeatureSupported(isSupport: Boolean) {
        errorRemarkSupported = isSupport
    }

    /**
     * False until setupTeleprompterLanguage runs; only setErrorRemarkFeatureSupported writes it.
     */
    var errorRemarkSupported: Boolean = false
        get() = field
        private set(value) {
            field = value
        }

    fun setErrorRemarkSwitch(isOn: Boolean) {
        throw NullPointerException()
    }

    val beautyButtonPosition: Point
        get() {
            Point()
            throw NullPointerException()
        }

    fun getArButtonPosition(): Point {
        Point()
        throw NullPointerException()
    }

    fun setRecordControlListener(listener: RecordControlListener) {
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        buttonView.id
        throw NullPointerException()
    }

    /**
     * Any language other than Chinese clears the flag, including a later call after Chinese was
     * set.
     */
    fun setupTeleprompterLanguage(language: ProjectLanguage) {
        setErrorRemarkFeatureSupported(language == ProjectLanguage.Chinese)
    }

    val pauseRetakeButtonBound: Rect
        get() = throw NullPointerException()
}
