package unnamed

/**
 * 我的页面配置
 */
data class MineIapConfig(
    /**
     * IAP 服务端 API 版本
     */
    val serverApiVersion: String = "v2",
)
