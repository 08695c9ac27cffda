package unnamed

/**
 * What an avatar video is loaded for: a preset avatar (Avatar3) or a generation task (TaskId).
 */
interface RequestBase
