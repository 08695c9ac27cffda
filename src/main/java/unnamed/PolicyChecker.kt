/*
 * Wraps a lazily built checker that loads a result for a URI and then either returns it, submits
 * it through trySubmit, or submits a result the caller already holds.
 */
package unnamed

/**
    内容检测入口。

    两种用法：
    - [evaluate]: 返回完整 [ProjectRecord2]
    - [evaluateAndReport]: 即判即传，结果自动上报
 */
object PolicyChecker {

    private val checker by lazy { TaggedFactory(PolicyCheckConfig) }

    /** 返回完整结果 */
    suspend fun evaluate(uri: String): ProjectRecord2? = checker.loadByKey(uri)

    /** 即判即传，检测后自动上报 */
    suspend fun evaluateAndReport(uri: String) {
        // A null result is neither submitted nor returned to the caller.
        val result = checker.loadByKey(uri)
        if (result != null) checker.trySubmit(result)
    }

    /** 将已获取的检测结果上报 */
    suspend fun submit(result: ProjectRecord2) = checker.submit(result)
}
