/*
 * Each implementation supplies its caption list through captions(), the only member the cues
 * share.
 */
package unnamed

/**
 * One caption cue of the text-render layout: a single caption ([SingleCaptionList]) or several
 * captions sharing one style ([Multi]). The comparator orders cues by their first caption.
 */
sealed interface CueItem {
    fun captions(): List<Caption>
}
