/*
 * Calls onScanCompleted with a path and a null uri under Robolectric, whose ShadowLog records
 * android.util.Log output, then looks for a message showing the null uri.
 */
package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * A failed scan reports a null uri; the completion is still logged instead of throwing.
 */
@RunWith(RobolectricTestRunner::class)
class MediaScanCompletedListenerTest {
    @Test
    fun failedScanWithNullUriIsLogged() {
        MediaScanCompletedListener().onScanCompleted("/sdcard/Movies/clip.mp4", null)
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("Media scan completed: null") })
    }
}
