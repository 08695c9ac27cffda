/*
 * Drives a script-generation task through its statuses by keeping one ControllerState in stateRef,
 * which reader exposes as a flow. startSubmission and postResult replace the whole state.
 * handleAction and the reset methods instead change single fields with compare-and-set retry
 * loops, so concurrent writers do not overwrite each other's fields. pendingJob holds the launched
 * submission, and pendingFinish is cleared whenever a result arrives.
 */
package unnamed

internal class TaskStateMachine(
  val scope: c44,
  val eventSource: MultiRoleHolder,
  val delayHandler: TakeableSource,
  val recorder: ActionFunction,
  val transformer: MultiModeReference,
  val delayProvider: DispatchingFunction0,
  val storage: ProjectStore
) {
  /**
   * Starts from a default ControllerState; every status change below goes through this reference.
   */
  val stateRef = ExportDialogs.nullSafeWrap(ControllerState())
  val reader = DelegatingFlow(stateRef)

  var pendingJob: fjc? = null
  var pendingFinish = false
  var mode: AccessMode = AccessMode.WRITE
  var cancelAction: (() -> Unit)? = null
  var secondaryJob: fjc? = null

  fun startSubmission(action: () -> Unit) {
    // d(null) is called on both existing jobs before the reference to pendingJob is replaced.
    pendingJob?.d(null)
    secondaryJob?.d(null)
    // This writes a new state rather than copying, so fields such as script, error or quotaBlock
    // from an earlier run are dropped.
    stateRef.updateState(null, ControllerState(status = TaskStatus.SUBMITTING))
    val f = action
    pendingJob = CoroutineLauncher.launch(
      scope,
      null,
      SuspendTaskLambda3(f, this, null, 21),
      3)
  }

  fun resetProgress() {
    // Retries until no other writer changed the state between the read and the swap, and keeps
    // every field but progressVisible.
    do {
      val value = stateRef.value
    } while (!stateRef.compareAndSet(value, (value as ControllerState).copy(progressVisible = false)))
  }

  fun resetResult() {
    do {
      val value = stateRef.value
    } while (!stateRef.compareAndSet(value, (value as ControllerState).copy(quotaBlock = null)))
  }

  fun postResult(script: GeneratedScript) {
    pendingJob?.d(null)
    pendingFinish = false
    // A script whose taskType is REFINE is labelled OPTIMIZATION; any other task type is labelled
    // CREATION.
    stateRef.updateState(null, ControllerState(
      status = TaskStatus.RESULT,
      script = script,
      scriptContent = script.content,
      creationSource = if (script.taskType != AccessMode.REFINE) CreationSource.CREATION else CreationSource.OPTIMIZATION,
      isConverging = false
    ))
  }

  suspend fun handleAction(action: ControllerEvent) {
    when (action) {
      StartEvent -> {
        do {
          val value = stateRef.value
        } while (!stateRef.compareAndSet(value, (value as ControllerState).copy(status = TaskStatus.SUBMITTING)))
      }

      is ExecuteEvent -> {
        val refined = action.script
        // The number from delayProvider is converted to Long and passed with the refined script
        // before the state changes.
        delayHandler.requestChunk(refined, (delayProvider.invoke() as Number).toLong())
        pendingFinish = false
        // Unlike postResult, this always marks CREATION and sets isConverging to true.
        stateRef.updateState(null, ControllerState(
          status = TaskStatus.RESULT,
          script = refined,
          scriptContent = refined.content,
          creationSource = CreationSource.CREATION,
          isConverging = true
        ))
      }

      is Rejected -> {
        do {
          val value = stateRef.value
        } while (!stateRef.compareAndSet(value,
            (value as ControllerState).copy(status = TaskStatus.IDLE, rejectMessage = action.message)))
      }

      is StreamingState -> {
        do {
          val value = stateRef.value
        } while (!stateRef.compareAndSet(value,
            (value as ControllerState).copy(status = TaskStatus.STREAMING,
              phase = action.phase, idea = action.idea, verificationJson = action.body)))
      }

      is FailedResult -> {
        val recordTaskId = mode
        val recordError = action.message
        val recordFailureClass = action.failureClass
        // The current mode is reported as the task identifier, together with the error message and
        // failure class.
        AiCopyTracker.reportCopyTaskFailure(storage, recordTaskId, recordError, recordFailureClass)
        do {
          val value = stateRef.value
        } while (!stateRef.compareAndSet(value,
            (value as ControllerState).copy(status = TaskStatus.FAILED,
              failureClass = action.failureClass, error = action.message)))
      }

      is QuotaBlocked -> {
        // The block stays in state until resetResult clears it.
        do {
          val value = stateRef.value
        } while (!stateRef.compareAndSet(value,
            (value as ControllerState).copy(status = TaskStatus.IDLE, quotaBlock = action.block)))
      }

      else -> Logger3.unexpectedBranch()
    }
  }
}
