/*
 * Applies controller events to a shared refine state when type is 0, and hands them to
 * store.handleAction for any other type. Each state-changing event builds a modified copy of the
 * current value in store.stateRef and publishes it with compareAndSet, rereading and rebuilding on
 * failure so a concurrent writer's update is not overwritten. Result and output events close the
 * preview; preview and source events only update a preview that already exists.
 */
package unnamed

class PreviewStateReducer(val store: TaskScope, val type: Byte) : EventCollector<ControllerEvent> {

    override suspend fun emit(value: ControllerEvent) {
        when (type) {
            0.toByte() -> {
                when (value) {
                    // Idle events leave the state unchanged.
                    IdleEvent -> {
                    }

                    is ResultEvent -> {
                        val holder = store.stateRef
                        // retry until the update wins the compare-and-set
                        while (true) {
                            val current = holder.value
                            val updated = current.copy(
                                status = RefineStatus.RESULT,
                                refinePreview = null,
                                result = value.result
                            )
                            // compareAndSet fails when another writer replaced the value after it
                            // was read; the loop then rebuilds the copy from the newer value.
                            if (holder.compareAndSet(current, updated)) break
                        }
                    }

                    is PreviewEvent -> {
                        val holder = store.stateRef
                        while (true) {
                            val current = holder.value
                            val status = RefineStatus.REFINE_PREVIEW
                            val refinePreview = current.refinePreview
                            // With no preview in the state, the new progress, message and image
                            // are dropped, though the status still becomes REFINE_PREVIEW.
                            val updatedPreview = if (refinePreview != null) {
                                val image = value.image
                                refinePreview.copy(
                                    progress = value.progress,
                                    message = value.message,
                                    image = image
                                )
                            } else {
                                null
                            }
                            val updated = current.copy(status = status, refinePreview = updatedPreview)
                            if (holder.compareAndSet(current, updated)) break
                        }
                    }

                    is FailedEvent -> {
                        // Called outside the retry loop, so the failure is reported once per event
                        // however often compareAndSet has to retry.
                        Tracking.reportFailure(store.tracker, TrackedFeature.REFINE, value.message, value.error)
                        val holder = store.stateRef
                        while (true) {
                            val current = holder.value
                            val updated = current.copy(
                                status = RefineStatus.FAILED,
                                error = value.error,
                                errorMessage = value.message
                            )
                            if (holder.compareAndSet(current, updated)) break
                        }
                    }

                    is OutputEvent -> {
                        val holder = store.stateRef
                        while (true) {
                            val current = holder.value
                            // Same as a result event, but fills output and leaves result as it
                            // was.
                            val updated = current.copy(
                                status = RefineStatus.RESULT,
                                refinePreview = null,
                                output = value.output
                            )
                            if (holder.compareAndSet(current, updated)) break
                        }
                    }

                    is SourceEvent -> {
                        val holder = store.stateRef
                        while (true) {
                            val current = holder.value
                            val source = value.source
                            // keep the name already in the state, if any
                            val name = current.source?.name ?: source.name
                            // Example: a state source named "a" and an incoming source named "b"
                            // give the incoming source renamed to "a"; with no current source, "b"
                            // is kept.
                            val updatedSource = source.copy(name = name)
                            val status = RefineStatus.REFINE_PREVIEW
                            val refinePreview = current.refinePreview
                            // If refinePreview is null the merged source is stored nowhere; only
                            // the status changes.
                            val updated = current.copy(
                                status = status,
                                refinePreview = refinePreview?.copy(source = updatedSource)
                            )
                            if (holder.compareAndSet(current, updated)) break
                        }
                    }
                }
            }

            else -> {
                // For any type other than 0 the reducer does no state work itself.
                store.handleAction(value)
            }
        }
    }
}
