/*
 * Robolectric test that builds a CheckBoxBadge with a null attribute set, gives it a 12 by 12
 * ARGB_8888 bitmap badge, then clears that badge again.
 */
package com.rennovel.vlogger.android.view

import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import com.rennovel.vlogger.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A bitmap badge is cleared by passing null to setBadgeBitmap.
 */
@RunWith(RobolectricTestRunner::class)
class CheckBoxBadgeTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Base_Theme_VLogger)

    @Test
    fun nullClearsTheBitmapBadge() {
        val box = CheckBoxBadge(context, null)
        box.setBadgeBitmap(Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888))
        // Nothing is asserted: the test passes if this call does not throw.
        box.setBadgeBitmap(null)
    }
}
