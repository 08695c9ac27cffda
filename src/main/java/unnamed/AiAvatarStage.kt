/*
 * Two stages only; ordinal 0 is avatar creation and 1 is video creation.
 */
package unnamed

/**
 * The step of the AI avatar flow that a points, quota or duration check was made for: creating the
 * avatar itself, or creating a video with it. The dialogs and their click events follow it.
 */
enum class AiAvatarStage {
    CREATE_AVATAR,
    CREATE_VIDEO,
}
