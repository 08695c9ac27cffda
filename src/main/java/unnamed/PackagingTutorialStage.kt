/*
 * One stage is current at a time; NONE hides both parts.
 */
package unnamed

/**
 * Which part of the packaging-template tutorial shows: none, the entry guide, or the tutorial
 * video player.
 */
enum class PackagingTutorialStage {
    NONE,
    ENTRY_GUIDE,
    PLAYER,
}
