package unnamed

/**
 * A note the caption layout leaves while building the text-render cues (CaptionLayoutBuilder
 * collects them), such as a [GroupingFallback] when captions could not share one template cue.
 */
interface TextRenderDiagnostic
