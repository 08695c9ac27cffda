package unnamed

/**
 * What the export check shows next: SheetJudgement wraps the paid-feature sheet to show.
 */
interface Judgement2
