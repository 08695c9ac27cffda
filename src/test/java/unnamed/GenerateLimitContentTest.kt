/*
 * Robolectric test that runs GenerateLimitContent(1, 20, 25) inside a Column in a
 * ComponentActivity. It then gathers the Text semantics of every compose root under the decor view
 * and expects the limit string formatted with 20 and 25 among them.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.rennovel.vlogger.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The generate-limit dialog's text, composed through the app's compiled-form content lambda
 * (GenerateLimitContent, as ComposeDialogsKt hands it to the dialog host) and read back from the
 * semantics tree of the activity's compose view.
 */
@RunWith(RobolectricTestRunner::class)
class GenerateLimitContentTest {
    @Test
    fun limitDialogContentShowsTheFormattedLimitText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Any variant other than 0 draws the formatted limit line; the dialog passes the max count
        // and the monthly free times.
        @Suppress("UNCHECKED_CAST")
        val content = GenerateLimitContent(1, 20, 25) as Function3<ColumnScope, Composer, Int, Unit>
        activity.setContent {
            Column { content(this, currentComposer, 0) }
        }
        // Idling the main looper lets setContent finish its first composition before the tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = mutableListOf<String>()
        // Depth-first walk of the unmerged tree; one node can carry several texts, so each is
        // added.
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            node.children.forEach { collect(it) }
        }
        // Gathers every ViewRootForTest under the view, the view itself included, because the
        // compose view sits somewhere inside the decor view.
        fun roots(view: View): List<ViewRootForTest> =
            (if (view is ViewRootForTest) listOf(view) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        roots(activity.window.decorView).forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }

        val expected = activity.getString(R.string.selling_avatar_content_preview_generate_limit, 20, 25)
        // texts goes into the failure message, so a mismatch shows what was on screen.
        assertTrue("on screen: $texts", texts.contains(expected))
    }
}
