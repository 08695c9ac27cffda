package unnamed

/**
 * AI 封面历史记录所需的依赖。
 */
data class AiCoverHistoryDependencies(
    val api: PhotoWizardApi,
    val projectRepository: AvatarHolder,
    val imageRepository: SharedHelper,
    val userProvider: CollectionConstructor,
    val trueTimeProvider: TrueTimeProvider,
    val router: AiCoverRouter,
    val analytics: AiCoverHomeTracker,
    val localResourceCleaner: Any? = null
)
