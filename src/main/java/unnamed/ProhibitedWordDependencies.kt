package unnamed

/**
 * Dependencies used by the prohibited-word feature.
 */
data class ProhibitedWordDependencies(
    val api: PhotoWizardApi,
    val uploader: SystemUtils,
    val tempFileWriter: ContextHolder4,
    val userProvider: ResHubPrefs,
    val quotaProvider: QuotaFetcher,
    val scriptRepository: TaggedHolder,
    val navigator: SharedStateHolder2,
    val analytics: PlatformUtils,
    val pinyinConverter: SystemUtils,
    val industryMemory: CollectionConstructor,
    val industryCatalog: TrueTimeProvider,
    val env: Environment2,
)
