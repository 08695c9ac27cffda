package unnamed

/**
 * Where a new title, keyword, sticker or audio clip is placed on the timeline: from the playhead
 * ([ImportStarted]) or over a section ([TimeSection]).
 */
interface KeywordInput
