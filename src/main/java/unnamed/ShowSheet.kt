/*
 * Event that carries a Judgement for a sheet to show.
 */
package unnamed

data class ShowSheet(
    val judgement: Judgement
) : ShowSheetEvent
