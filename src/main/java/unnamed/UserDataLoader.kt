package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 用户数据加载器：
 * - kind 0：收集当前用户项目中非空的 cachedSegmentsJson 并写入 [output]
 * - kind 1：在 IO 线程执行 [AudioPreviewTask]
 *
 * 未登录（无当前用户）时不做任何事。
 */
class UserDataLoader private constructor(
    /** discriminator: 0 = 加载 cachedSegmentsJson, 1 = 执行 [AudioPreviewTask]。 */
    private val kind: Byte,
    /** 仅 kind 1 使用，交给 [AudioPreviewTask]。 */
    private val state: MutableState<String>?,
    /** 输出 ref：kind 0 写入结果列表，kind 1 交给 [AudioPreviewTask]。 */
    private val output: MutableState<List<String>>,
) {

    /** 构造器 A ：cachedSegmentsJson 列表加载模式（kind=0）。 */
    constructor(
        output: MutableState<List<String>>,
    ) : this(kind = 0, state = null, output = output)

    /** 构造器 B ：[AudioPreviewTask] 模式（kind=1）。 */
    constructor(
        state: MutableState<String>,
        output: MutableState<List<String>>,
    ) : this(kind = 1, state = state, output = output)

    /**
     * Both modes return early without a current user, leaving output unchanged.
     */
    suspend fun load() {
        if (kind == 0.toByte()) {
            // 加载当前用户的项目并收集非空的 cachedSegmentsJson。
            val userData = AuthManager.currentUser ?: return
            // Projects with null cachedSegmentsJson are dropped. With no projects, output becomes
            // an empty list.
            val segmentsJson = ProjectSync.listLocalProjects(userData)
                .mapNotNull { it.cachedSegmentsJson }
            output.value = segmentsJson
        } else {
            val userData = AuthManager.currentUser ?: return
            // AudioPreviewTask is the block run on IO. Only the two-argument constructor makes
            // state non-null.
            withContext(Dispatchers.IO, AudioPreviewTask(userData, state, output, null))
        }
    }
}
