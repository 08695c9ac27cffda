/*
 * Names the area a log line comes from; its tag and its mask bit both derive from the constant, so
 * its name and its position matter.
 */
package unnamed

/**
 * The area of the app a log line belongs to. Its tag ("VB_" + name) is what logcat, BuglyLog and the
 * log file show; its ordinal is the bit in LogUtil.logCategoryMask.
 */
enum class LogCategory {
    /**
     * Ordinals follow this order: Util is bit 0 and Network bit 9 (value 512); inserting a
     * constant shifts every later bit.
     */
    Util,
    App,
    Web,
    Script,
    Hover,
    Camera,
    Project,
    Debug,
    Avatar,
    Network,
    Codec,
    SaleAnchor,
    Player,
    CloudSpace,
    DB,
    Beauty,
    Auth,
    Service,
    View,
    TTS,
    Membership,
    Ads,
    Login,
    Intelligence,
    TalkingPhoto,
    Social,
    ScreenRecord,
    Popup,
    OpenGL,
    Payment,
    Asr,
    Diagnostic,
    Template,
    STT,
    NetworkCache,
    Mp4Extractor,
    Editor,
    Performance,
    Denoise,
    AudioRecord,
    AudioEffect;

    /**
     * Rebuilt on each read: Network gives VB_Network.
     */
    val tag: String
        get() = "VB_$name"
}
