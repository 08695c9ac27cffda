package unnamed

/**
 * What the AI copy result page shows: where the generation stands, the script it produced (with the
 * body as the user edits it and its version, raised by each applied refinement), a pending refine
 * preview, a quota block or rejection from the last request, the user's feedback on the result, the
 * progress of a title or body save, the text streamed so far, and the last failure.
 *
 * The fields are in the order of the compiled copy: the masks of its callers (bit i = field i) set
 * script as 1, feedback as 8, saveStatus and saveTarget as 12 and 13 and preview as 14.
 */
data class ControllerState(
    @JvmField val status: SubmitState = SubmitState.IDLE,
    @JvmField val script: GeneratedScript? = null,
    @JvmField val scriptContent: String = "",
    @JvmField val version: Int = 0,
    @JvmField val quotaBlock: FreeStatus? = null,
    @JvmField val rejectMessage: String? = null,
    @JvmField val failureClass: ErrorSource? = null,
    @JvmField val feedbackEnabled: Boolean = true,
    @JvmField val feedback: ResultFeedback = NoFeedback,
    @JvmField val progressVisible: Boolean = false,
    @JvmField val creationSource: CreationSource? = null,
    @JvmField val isConverging: Boolean = false,
    @JvmField val saveStatus: SaveStatus = SaveStatus.IDLE,
    @JvmField val saveTarget: SaveTarget? = null,
    @JvmField val preview: RefinePreview? = null,
    @JvmField val phase: ResultPartType? = null,
    @JvmField val idea: String = "",
    @JvmField val body: String = "",
    @JvmField val paywallShown: Boolean = false,
    @JvmField val statusMessage: String? = null,
    @JvmField val error: String? = null,
)
