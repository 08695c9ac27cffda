package unnamed

/**
 * What an avatar video is loaded for: a preset avatar (PresetAvatar) or a generation task (TaskId).
 */
interface RequestBase
