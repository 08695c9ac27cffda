/*
 * Robolectric test that shows CloudStorageNotEnoughDialog in a FragmentActivity with 12 GB used of
 * a 10 GB quota and 512 MB required. It then checks the binding's views against the shown dialog's
 * own views, the message and usage texts, the bar, the single coloured span, the button label and
 * dismissal by the close button.
 */
package unnamed

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.button.MaterialButton
import com.rennovel.vlogger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cloud-storage dialog inflates its layout, binds it through StorageDialogBinding and fills the
 * bound views from the cloud space info; over quota the bar is pinned at 100 and the used part of the
 * usage text is coloured. The close button dismisses it.
 */
@RunWith(RobolectricTestRunner::class)
class CloudStorageNotEnoughDialogTest {
    @Test
    fun overQuotaDialogFillsItsBoundViewsAndClosesOnClose() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // gb is 1073741824 bytes as a Long, so 12 * gb does not overflow as an Int would.
        val gb = 1024L * 1024 * 1024
        val dialog = CloudStorageNotEnoughDialog()
        dialog.cloudSpaceInfo = UserCloudSpaceResponse(totalSize = 10 * gb, usedSize = 12 * gb, gracePeriod = 0)
        dialog.requiredSize = 512L * 1024 * 1024
        // show() only commits the fragment; idling the main looper lets it attach and build its
        // dialog before anything is read.
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        val binding = dialog.binding
        val shown = dialog.dialog!!
        assertTrue(shown.isShowing)
        // The holder keeps the layout's own views, each under its id, inside the shown dialog.
        assertSame(shown.findViewById<TextView>(R.id.dialog_message), binding.messageView)
        assertSame(shown.findViewById<ProgressBar>(R.id.slider_storage_used_progress), binding.progressBar)
        assertSame(shown.findViewById<TextView>(R.id.text_storage_used_progress), binding.progressText)
        assertSame(shown.findViewById<MaterialButton>(R.id.button_open_vip_page), binding.actionButton)
        assertSame(shown.findViewById<MaterialButton>(R.id.button_close), binding.closeButton)
        // Free space is total minus used, formatted as it is: -2 GB in bytes stays below 1024.
        assertEquals(
            activity.getString(R.string.dialog_title_cloud_space_storage_not_enough, "512.00MB", "-2147483648.00B"),
            (binding.messageView as TextView).text.toString()
        )
        // 12 GB of 10 GB would be 120 percent; the bar is expected at 100.
        assertEquals(100, (binding.progressBar as ProgressBar).progress)
        val usage = (binding.progressText as TextView).text
        // Sizes print with two decimals and a unit: 12 * gb gives 12.00GB and 10 * gb gives
        // 10.00GB.
        assertEquals(activity.getString(R.string.cloud_space_video_user_storage, "12.00GB", "10.00GB"), usage.toString())
        val spans = (usage as Spanned).getSpans(0, usage.length, ForegroundColorSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(activity.getColor(R.color.orange_bittersweet), spans[0].foregroundColor)
        // Only the span's end is checked: colouring must stop at the slash between the used and
        // total sizes.
        assertEquals(usage.indexOf('/'), usage.getSpanEnd(spans[0]))
        // Over quota, the action button offers the membership purchase.
        assertEquals(
            activity.getString(R.string.general_purchase_membership),
            (binding.actionButton as MaterialButton).text.toString()
        )

        (binding.closeButton as MaterialButton).performClick()
        // The dismissal goes through the fragment manager, so the looper is idled again before
        // isAdded is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
