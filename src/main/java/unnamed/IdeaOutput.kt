package unnamed

/**
 * One step of a streamed copywriting result (Repository): Idea or Body, each with the text generated so far.
 */
interface IdeaOutput
