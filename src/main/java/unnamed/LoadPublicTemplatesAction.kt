package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中加载公共模板
 */
internal fun loadPublicTemplatesAction(
    viewModel: AiCoverHomeViewModel,
    tag: String,
    flag: Boolean,
): suspend CoroutineScope.() -> Unit = {
    viewModel.loadPublicTemplates(tag, flag)
}
