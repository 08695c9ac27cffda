/*
 * Shows the owner's feedback banner for one project after a 3-second wait. It first writes the
 * current clock time and the shown-project list, with this tag added, to preferences. It then sets
 * the banner visible with 8000 ms remaining and lowers remainingMs every 100 ms. Finally it hides
 * the banner, and it records the show and the hide in analytics.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class FeedbackBannerTimer(
    private val owner: FeedbackBarController,
    private val durationMs: Long,
    private val projectTag: String,
) {
    suspend operator fun invoke() {
        delay(3_000)
        val now = owner.clock()
        val shownProjects = owner.uiState.value.projectSet + projectTag
        PreferenceKeys.putLong("packaging_template_feedback_last_shown_at", now)
        PreferenceKeys.putString("packaging_template_feedback_shown_projects", shownProjects.joinToString(","))
        Strings.logDebugInt(
            shownProjects.size,
            "\u53cd\u9988\u9891\u63a7\u5199\u5165\u5b8c\u6210\uff1ahasLastShown=true projectCount=",
            "packaging_template_feedback",
        )

        owner.bannerState.update { it.copy(isVisible = true, remainingMs = 8000L) }
        owner.analytics.track(PackagingTemplateModule.FEEDBACK, "\u53cd\u9988\u6a2a\u5e45\u5c55\u793a\uff1adurationMs=8000")

        // count the banner down in 100 ms steps
        var remaining = 8000L
        while (remaining > 0) {
            delay(100)
            // coerceAtLeast(0) keeps remainingMs from going below zero; 8000 ms in 100 ms steps
            // gives 80 updates before the loop exits.
            remaining = (remaining - 100).coerceAtLeast(0)
            owner.bannerState.update { it.copy(remainingMs = remaining) }
        }

        owner.bannerState.update { it.copy(isVisible = false) }
        owner.analytics.track(PackagingTemplateModule.FEEDBACK, "\u53cd\u9988\u6a2a\u5e45\u8d85\u65f6\u9690\u85cf")
    }
}
