package unnamed

/**
 * Collaborators needed by the AI cover result flow.
 */
data class AiCoverResultDependencies(
    val api: PhotoWizardApi,
    val projectRepository: AvatarHolder,
    val imageRepository: SharedHelper,
    val templatesApi: SuspendStateMachine3,
    val downloadService: AppStateHolder,
    val trueTimeProvider: TrueTimeProvider,
    val userAssetsProvider: ConfigFetcher,
    val router: AiCoverRouter,
    val analytics: AiCoverHomeTracker,
    val quickActionsProvider: PlatformUtils,
)
