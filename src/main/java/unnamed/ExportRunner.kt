/*
 * Helpers that wait for an action before running a callback, plus two boolean checks.
 */
package unnamed

suspend fun awaitThenInvoke(action: ActionFunctionRef, onDone: ActionDispatcher5) {
    action().await()
    onDone()
}

fun isDynamicSubtitle(
    enabled: Boolean,
    source: String,
    result: CacheResult,
): Boolean {
    // Requires enabled, a CachedSuccess result, and a source exactly equal to one of the three
    // names.
    return enabled && result is CachedSuccess && source in setOf(
        "add_subtitle",
        "dynamic_subtitle_home",
        "dynamic_subtitle_template_library",
    )
}

/**
 * 判断是否处于预览状态：当前为预览模式，且三个遮挡标志均未开启。
 */
fun isPreviewMode(mode: ScreenMode, isDialogVisible: Boolean, isOverlayVisible: Boolean, isSheetVisible: Boolean): Boolean {
    return mode == ScreenMode.Preview && !isDialogVisible && !isOverlayVisible && !isSheetVisible
}
