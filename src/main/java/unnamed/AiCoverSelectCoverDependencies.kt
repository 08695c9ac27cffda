package unnamed

/**
 * Dependencies of the AI cover selection screen.
 */
public data class AiCoverSelectCoverDependencies(
  public val api: PhotoWizardApi,
  public val projectRepository: CheckConnectionJob,
  public val imageRepository: CoverApi,
  public val router: AiCoverRouter,
  public val analytics: AiCoverHomeTracker,
  public val appContextProvider: LaunchBlock,
  public val userProvider: UserMemory,
  public val trueTimeProvider: TrueTimeProvider,
  public val videoFrameExporter: ShareHelperOwner,
  public val imageCropper: FileWrapper?,
  public val jpegConverter: ViewModelFactory,
  public val audioPreparationService: ViewBinder,
  public val ossFileUploader: ContextLauncher,
  public val userAssetsProvider: ConfigFetcher,
  public val uuidProvider: RandomIdGenerator = DefaultUuidProvider(),
  public val projectIdGenerator: ProjectIdGenerator = DefaultProjectIdGenerator(),
)
