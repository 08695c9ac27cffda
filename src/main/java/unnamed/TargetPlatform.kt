/*
 * Each entry except AUTO carries a fixed label. AUTO's null label puts no platform constraint on
 * the prompt.
 */
package unnamed

/**
 * The platform an AI copy script is written for. [label] names it in the writing prompt; AUTO has
 * none and lets the model choose from the topic.
 */
enum class TargetPlatform(val label: String?) {
    AUTO(null),
    DOUYIN("抖音"),
    KUAISHOU("快手"),
    SHIPINHAO("视频号"),
    XIAOHONGSHU("小红书"),
}
