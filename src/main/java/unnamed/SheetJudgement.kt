/*
 * Wraps one Judgement as a Judgement2, and its toString labels it Sheet.
 */
package unnamed

data class SheetJudgement(val judgement: Judgement) : Judgement2 {
    override fun toString(): String = "Sheet(judgement=$judgement)"
}
