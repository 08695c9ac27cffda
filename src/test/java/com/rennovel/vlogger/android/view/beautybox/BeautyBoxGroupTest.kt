/*
 * Inflates the real beauty control layout under the app theme and binds it. It then drives the
 * skin beauty group through check(), two clicks and a cleared selection, asserting checked states,
 * checkedBeautyBoxId and the ids its listener receives.
 */
package com.rennovel.vlogger.android.view.beautybox

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.rennovel.vlogger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LayoutBeautyControlBinding

/**
 * The beauty panel's boxes behave as a radio group: the panel (BeautyControlView) reads the checked
 * box of a group and is told each newly checked id.
 */
@RunWith(RobolectricTestRunner::class)
class BeautyBoxGroupTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Base_Theme_VLogger)

    @Test
    fun clickingABoxUnchecksTheOthersAndReportsItsId() {
        // Inflated without a parent, so the root is the layout's own top view, which bind() then
        // maps.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_beauty_control, null, false)
        val binding = LayoutBeautyControlBinding.bind(root)
        val group = binding.beautyGroupSkinBeauty
        val blur = root.findViewById<BeautyBox>(R.id.beauty_box_blur_level)!!
        val clarity = root.findViewById<BeautyBox>(R.id.beauty_box_clarity)!!

        // The panel restores the stored choice with check() before it listens.
        group.check(R.id.beauty_box_blur_level)
        assertTrue(blur.isChecked)
        assertEquals(R.id.beauty_box_blur_level, group.checkedBeautyBoxId)
        val reported = mutableListOf<Int>()
        // The listener is attached after check(), so the restored blur id never reaches reported;
        // only later changes do.
        group.setOnCheckedChangeListener { _, checkedId -> reported += checkedId }

        clarity.performClick()
        assertTrue(clarity.isChecked)
        assertFalse(blur.isChecked)
        // The colour level box, read through the binding rather than by id, must also be cleared
        // by the click.
        assertFalse(binding.beautyBoxColorLevel.isChecked)
        assertEquals(R.id.beauty_box_clarity, group.checkedBeautyBoxId)

        // A click on the checked box keeps it checked and reports nothing new.
        clarity.performClick()
        // The final list holds clarity only once, which is what shows this second click went
        // unreported.
        assertTrue(clarity.isChecked)

        // Clearing the group reports NO_ID, which the panel treats as "nothing to apply".
        group.check(View.NO_ID)
        assertFalse(clarity.isChecked)
        // Order matters: clarity from the click, then NO_ID from check(View.NO_ID).
        assertEquals(listOf(R.id.beauty_box_clarity, View.NO_ID), reported)
    }
}
