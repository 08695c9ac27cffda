/*
 * Every bottom-bar control is one constant, paired states included (START_STREAM and STOP_STREAM,
 * ENABLE_ERROR_REMARK and DISABLE_ERROR_REMARK), so a dispatcher can branch on the constant alone.
 */
package unnamed

/** The actions of the record screen's bottom bar; RecordBottomBarView.dispatchControlClick runs them. */
enum class RecordActions {
    BEAUTY,
    AR_FX,
    VIRTUAL_BACKGROUND,
    ASPECT_RATIO,
    SWITCH_CAMERA,
    CLOSE,
    RECORD_START,
    RECORD_RESUME,
    END_RECORD,
    STOP_RECORD,
    RETAKE,
    NEXT_SCRIPT,
    LAST_SCRIPT,
    ERROR_REMARK,
    SETTINGS,
    EDIT_SCRIPT,
    VOICE_CONTROL,
    CONNECT_LIVE,
    START_STREAM,
    STOP_STREAM,
    ENABLE_ERROR_REMARK,
    DISABLE_ERROR_REMARK,
    SYNCHRONIZATION,
    IMPORT,
    ORIGINAL_QUALITY,
    ORIGINAL_NOT_SUPPORT
}
