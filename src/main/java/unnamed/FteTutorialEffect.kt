/*
 * On a run where the tutorial flag is unset, it marks the tutorial shown, navigates to the
 * tutorial dialog and stores the flag in MMKV. The sales video guide is flagged instead only on a
 * later run, once, so the two never appear in the same call.
 */
package unnamed
import androidx.navigation.NavController
import androidx.compose.runtime.MutableState

class FteTutorialEffect(
    private val host: NavController,
    private val tutorialShown: MutableState<Boolean>,
    private val guideShown: MutableState<Boolean>,
) {
    fun run() {
        var skipGuide = false
        if (!MmkvPrefs.get("fte_selling_video_tutorial", false)) {
            skipGuide = true
            tutorialShown.value = true
            host.navigate(
                TutorialDialogArg(
                    "https://cdn.example/assets/prod/sale_anchor_tutorial/sales_anchor_video_tutorial.mp4",
                    true,
                ),
            )
            // The flag is written after navigating, so the tutorial shows only until the first run
            // that reaches this line.
            MmkvPrefs.put("fte_selling_video_tutorial", true)
        }
        // skipGuide keeps the guide off on the run that showed the tutorial; it appears on the
        // next run instead.
        if (!skipGuide && !MmkvPrefs.get("SalesVideoV160sGuideShown", false)) {
            guideShown.value = true
            MmkvPrefs.put("SalesVideoV160sGuideShown", true)
        }
    }
}
