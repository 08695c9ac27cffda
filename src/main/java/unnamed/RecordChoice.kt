/*
 * Two constants only, with no fields or behaviour attached to them.
 */
package unnamed

/** How the user chose to record: with the camera or with the teleprompter. */
enum class RecordChoice {
    CAMERA_REC,
    TELEPROMPTER,
}
