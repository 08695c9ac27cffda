/*
 * Entries of the home-screen tool list. Taps are routed by ordinal, so inserting or reordering a
 * constant changes the action of every entry after it. New entries belong at the end.
 */
package unnamed

/**
 * The home screen's tool entries. DashboardActionHandler routes a tap by ordinal, so the order
 * here is the routing order.
 */
enum class ToolKind {
    CaptureHost,
    CaptureHostAR,
    CaptureAR,
    VirtualLive,
    CaptureOnly,
    TextExtraction,
    VideoNoiseReduction,
    Subtitling,
    HoverTeleprompter,
    AIGCEntry,
    Teleprompter,
    WatermarkRemoval,
    IntelligentQuickCutting,
    VideoExtraction,
    TalkingPhoto,
    AiAvatar,
    AICover,
    ProhibitedWordCheck,
    AccountBeta,
    PopularScriptLibrary,
    SalesAvatar,
    BroadcastAvatar,
    CustomizeAvatar,
    PackagingTemplateLibrary,
}
