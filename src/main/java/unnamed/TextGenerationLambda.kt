package unnamed

import java.util.concurrent.CancellationException

class TextGenerationLambda(
    private val source: RejectedResultInterface,
    private val service: MultiRoleHolder,
    private val headers: Map<*, *>,
    private val onRequest: (ChatRequest) -> ChatRequest,
    private val mode: AccessMode,
    private val modelsProvider: () -> List<ModelInfo?>?,
    private val defaultTitle: String,
    private val prompt: String
) {
    /**
     * Called as an extension on the flow collector, so every emit goes straight to whoever
     * collects the generation flow.
     */
    suspend fun FlowCollector<TextGenerationEvent>.invoke() {
        emit(StartEvent)
        // A rejected source ends the flow right after the start event, so no request is built or
        // sent.
        if (source is RejectedResult) {
            emit(Rejected(source.message))
            return
        }
        val modelList = modelsProvider()
        // The when must cover every AccessMode, so adding a mode means choosing its temperature
        // here.
        val temperature = when (mode) {
            AccessMode.FIRST, AccessMode.SECOND -> 0.9
            AccessMode.THIRD -> 0.4
        }
        val baseRequest = ChatRequest(
            mode = mode,
            models = modelList,
            model = "doubao-seed-2.0-lite",
            temperature = temperature,
            topP = null,
            topK = null,
            maxTokens = null,
            stream = null,
            user = null,
            defaultTitle = defaultTitle
        )
        // The caller's hook may replace any field, and only its returned request reaches the
        // service.
        val request = onRequest(baseRequest)
        val reasoningBuilder = StringBuilder()
        val titleBuilder = StringBuilder()
        val ideaBuilder = StringBuilder()
        val bodyBuilder = StringBuilder()
        // The part type follows the latest kind of text received: idea sets IDEA and body sets
        // BODY. When one token carries both, BODY wins because content is checked last.
        var partTypeRef: RefineMode = RefineMode.IDEA
        // Only the tertiary path fills this. When it stays null, the final script id falls back to
        // defaultTitle.
        var elementRef: String? = null
        try {
            val tertiary = service.tertiary
            // The tertiary service is used whenever it exists; the line-based primary path runs
            // only when it is null.
            if (tertiary != null) {
                tertiary.createTask(request, prompt).execute { token ->
                    when (token) {
                        is PartDelta -> {
                            if (token.idea.isNotEmpty()) {
                                partTypeRef = RefineMode.IDEA
                                ideaBuilder.append(token.idea)
                            }
                            if (token.title.isNotEmpty()) {
                                titleBuilder.append(token.title)
                            }
                            if (token.content.isNotEmpty()) {
                                partTypeRef = RefineMode.BODY
                                bodyBuilder.append(token.content)
                            }
                            // Only the first non-blank scriptDict is kept, trimmed; later tokens
                            // cannot change it.
                            if (elementRef == null) {
                                val id = token.scriptDict
                                if (!id.isNullOrBlank()) {
                                    elementRef = id.trim()
                                }
                            }
                            // Each delta emits a full snapshot of everything received so far, so
                            // collectors can replace their state rather than append.
                            emit(buildResult(partTypeRef, titleBuilder, ideaBuilder, bodyBuilder))
                        }
                    }
                }
            } else {
                // The collector turns raw lines into segment events. CONTENT text goes only to the
                // reasoning buffer, which streamed snapshots never show.
                val filter = LineCollector()
                val primary = service.primary
                primary.create(request, prompt).execute { line ->
                        when (val event = filter.feed(line)) {
                            is TextDelta2 -> {
                                when (event.segment) {
                                    LineSegment.CONTENT -> reasoningBuilder.append(event.text)
                                    LineSegment.IDEA -> {
                                        partTypeRef = RefineMode.IDEA
                                        ideaBuilder.append(event.text)
                                    }

                                    LineSegment.TITLE -> titleBuilder.append(event.text)
                                    LineSegment.BODY -> {
                                        partTypeRef = RefineMode.BODY
                                        bodyBuilder.append(event.text)
                                    }
                                }
                                emit(buildResult(partTypeRef, titleBuilder, ideaBuilder, bodyBuilder))
                            }

                            is SegmentEnd, LogStart -> {}
                        }
                    }
                // Flushes text the collector still held when the stream ended. These pieces reach
                // the final result but emit no streaming snapshot.
                for (event in filter.finish2()) {
                    when (event) {
                        is TextDelta2 ->
                            when (event.segment) {
                                LineSegment.CONTENT -> reasoningBuilder.append(event.text)
                                LineSegment.IDEA -> ideaBuilder.append(event.text)
                                LineSegment.TITLE -> titleBuilder.append(event.text)
                                LineSegment.BODY -> {
                                    partTypeRef = RefineMode.BODY
                                    bodyBuilder.append(event.text)
                                }
                            }
                        is SegmentEnd -> {}
                        LogStart -> {}
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being caught by the Throwable branch
            // below and reported as a failure.
            throw e
        } catch (e: ServiceException2) {
            emit(QuotaBlocked(e.status, e.detail))
            return
        } catch (e: ShareFailureException) {
            emit(
                FailedResult(
                    code = e.reason,
                    message = e.message
                )
            )
            return
        } catch (e: Throwable) {
            // A fallback message is used when the exception has no message of its own, reported
            // under ErrorCode.SYSTEM.
            val message = e.message ?: "生成失败，请重试"
            emit(
                FailedResult(
                    code = ErrorCode.SYSTEM,
                    message = message
                )
            )
            return
        }
        // Only a non-blank cleaned body counts as success, so a title or idea alone still ends in
        // the MODEL failure below.
        val normalizedBody = ContentTextExtractor.cleanMarkdown(bodyBuilder.toString())
        if (normalizedBody.isNotBlank()) {
            // Without a generated title, use the first 15 non-whitespace characters of the body.
            val title = titleBuilder.toString().trim().ifBlank {
                // For example, the body "Hello world, this is long" becomes "Helloworld,this"
                // after whitespace is removed and the text is cut to 15 characters.
                val clean = ContentTextExtractor.cleanMarkdown(normalizedBody)
                clean.filterNot { it.isWhitespace() }.let {
                    if (it.length <= 15) it else it.substring(0, 15)
                }
            }
            val id = elementRef ?: defaultTitle
            val optimizedText = ideaBuilder.toString().trim()
            // Blank reasoning is passed as null rather than an empty attachment.
            val attachmentText = reasoningBuilder.toString().trim()
            emit(
                ExecuteEvent(
                    GeneratedScript(
                        scriptDefaultTitle = id,
                        mode = mode,
                        title = title,
                        optimizedText = optimizedText,
                        content = normalizedBody,
                        attachmentText = attachmentText.ifBlank { null }
                    )
                )
            )
            return
        }
        // Reached when the stream finished without error but produced no usable body.
        emit(
            FailedResult(
                code = ErrorCode.MODEL,
                message = "生成结果为空，请重试"
            )
        )
    }

    companion object {
        /**
         * Converts each builder to a new String, so emitted states do not change as the builders
         * keep growing.
         */
        private fun buildResult(
            partTypeRef: RefineMode,
            titleBuilder: StringBuilder,
            ideaBuilder: StringBuilder,
            bodyBuilder: StringBuilder
        ): StreamingState {
            return StreamingState(
                partType = partTypeRef,
                title = titleBuilder.toString(),
                idea = ideaBuilder.toString(),
                content = bodyBuilder.toString()
            )
        }
    }
}
