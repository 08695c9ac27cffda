/*
 * Holds suspend routines that each read state from a view model, repository or manager passed in,
 * do one network, database or file step, and then report back through that object's channels,
 * observable values or a new screen. The class's constructor fields (HTTP client wrapper, project
 * request and bearer token) are used only by generateScript, which posts a JSON request and relays
 * the server-sent event stream into a producer scope. The other methods take everything they need
 * as parameters. Routines that touch UI switch to the main dispatcher for that step, and blocking
 * resolution runs on the IO dispatcher.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgReplacementActivity
import com.rennovel.vlogger.android.bi.SttSource
import com.rennovel.vlogger.android.talkingphoto.common.widget.TalkingPhotoRightsInfo
import io.ktor.client.request.header
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScriptFetchCoroutine(
    private val client: DockerGeneratorClient,
    private val request: ProjectCreateRequest,
    private val token: String
) {
    /* Resolves the background replacement source and opens the replacement screen. */
    suspend fun fetchAndOpenBackground(context: Context, vm: ScriptViewModel) {
        // Each of these two flows contributes only its first value, and a null one ends the method
        // quietly without opening any screen.
        val avatarTaskUuid = vm.projectId.first() ?: return
        val imagePath = vm.imagePath.first() ?: return
        val title = vm.title.value
        val ratio = vm.ratio.value
        // The resolver's result is destructured into three parts on the IO dispatcher, so the
        // caller's thread is not blocked while the source is resolved.
        val (imageUrl, localeCode, aspectRatio) = withContext(Dispatchers.IO) {
            resolveBgReplacementSource(title, imagePath, ratio)
        }
        val intent = Intent(context, AiAvatarBgReplacementActivity::class.java).apply {
            putExtra("imageUrl", imageUrl)
            putExtra("avatar_task_id", avatarTaskUuid)
            putExtra("source_locale_code", localeCode)
            // The aspect-ratio extra is only written when the resolver returned one, so the
            // receiving screen can tell "absent" from a value.
            if (aspectRatio != null) putExtra("source_aspect_ratio", aspectRatio)
        }
        context.startActivity(intent)
    }

    /* Sends the generate request and streams the server-sent events into the producer scope. */
    suspend fun generateScript(scope: ProducerScope<GenerateFailure>) {
        // Blank reference text or URL is turned into null, so "  " is sent the same way as no
        // reference at all.
        val body = client.json.encodeToString(
            GenerateRequestBody.serializer(),
            GenerateRequestBody(
                request.durationSeconds,
                request.prompt,
                request.language,
                request.platform,
                request.referenceText?.takeUnless { it.isBlank() },
                request.referenceUrl?.takeUnless { it.isBlank() },
                request.audience,
                request.tone
            )
        )
        client.log("generate body=$body")
        val statement: HttpStatement
        try {
            // preparePost only builds the request, and the catch below covers failures while
            // building it; the actual send and read happen in execute further down.
            statement = client.httpClient.preparePost("${client.baseUrl}/generate") {
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, "Bearer $token")
                header(HttpHeaders.Accept, ContentType.Text.EventStream.toString())
                setBody(body)
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels normally instead of being
            // reported to the scope as a network failure.
            if (t is CancellationException) throw t
            client.log("generate send failed: ${t::class.simpleName}: ${t.message}")
            scope.send(GenerateFailure(ErrorCategory.NETWORK, "请求发送失败：${t.message}"))
            return
        }

        // The body must be read inside execute, while the streaming response is still open; runSse
        // splits the channel into event blocks and each block is parsed and sent into the same
        // producer scope.
        statement.execute { response ->
            runSse(response.bodyAsChannel()) { block -> client.parseStreamEvent(block, scope) }
        }
    }

    /* Removes the task and reports the outcome. */
    suspend fun retryRemoval(vm: RemovalViewModel, item: RemovalTaskInfo) {
        val result = vm.awaitRemoval(item)
        // Both outcomes send a RemovalResult first and then emit the UI event for the same item
        // id, so listeners see them in that order.
        if (result.isSuccess) {
            vm.eventChannel.send(RemovalResult(true, "删除成功"))
            vm.emitUiEvent(item.id)
        } else {
            vm.eventChannel.send(RemovalResult(false, "删除失败"))
            vm.emitUiEvent(item.id)
        }
    }

    /* Checks the synced record for expiry before showing the watermark screen. */
    suspend fun watermarkCheck(context: Context, item: VideoItem, vm: RemovalViewModel, task: RemovalTaskInfo) {
        val projectId = item.id
        val dao = UserSyncManager.find(projectId)
        // With no synced record for this project id, the missing-record handler runs on the main
        // thread and no expiry check is made.
        if (dao == null) {
            withContext(Dispatchers.Main) { vm.onRecordMissing(context, task) }
            return
        }
        // expireTime is stored in seconds
        val expireAt = dao.expireTime?.times(1000L)
        // For example an expireTime of 1700 becomes 1700000 ms and is compared with the server
        // clock; a null expireTime skips the expiry check entirely.
        if (expireAt != null && expireAt < ServerClock.now().time) {
            withContext(Dispatchers.Main) { showExpired(context) }
            return
        }
        // A record marked removed is unmarked and saved before the watermark screen is shown.
        if (dao.removed == true) {
            dao.removed = false
            UserSyncManager.update(dao)
        }
        withContext(Dispatchers.Main) { showWatermark(context, item) }
    }

    /* Prepares the pending media and hands it to the tracker; failures are only printed. */
    suspend fun handlePendingMedia(owner: PendingMediaHandler, media: PendingMedia) {
        // A failure in prepare is caught and printed, and the tracker is then never reached.
        runCatching {
            MediaFileHelper.prepare(media.sourcePath)
            val tracker = owner.tracker
            val title = media.title
            val type = media.type
            // The launch returns at once in the tracker's own scope, so errors inside track are
            // not caught by this runCatching, and finish below always runs.
            tracker.scope.launch { tracker.track(type, title) }
        }.exceptionOrNull()?.printStackTrace()
        owner.finish()
    }

    suspend fun createTag(vm: TagViewModel, name: String, context: Context) {
        // The progress event is set first; only Success and Error replace it, so any other result
        // type leaves it in place.
        vm.toastEvent.value = ProgressEvent
        val repository = vm.lazyValue.value
        val result = repository.api.createTags(CreateTagsRequest(listOf(name)))
        if (result is ApiResult.Success) {
            vm.setProjectTitle(name)
            vm.toastEvent.value = MessageEvent(context.getString(R.string.main_activity_create_tag_success))
            val tags = vm.projectLive
            // After a successful create, the tag list is fetched again and posted.
            tags.post(repository.fetchTags())
        } else if (result is ApiResult.Error) {
            vm.toastEvent.value = MessageEvent(result.error.message(context))
        }
    }

    suspend fun searchAvatars(vm: AvatarViewModel, text: String, kind: MediaKind, mediaId: String, source: SttSource) {
        val repository = vm.client.value
        val query = text.trim()
        // Collection name expected by the server for each media kind
        val type = when (kind.ordinal) {
            0 -> "videos"
            1 -> "audios"
            2 -> "articles"
            else -> throw NoWhenBranchMatchedException()
        }
        val result = repository.api.search(CloudSpeechToTextRequest(query, type))
        if (result is ApiResult.Success) {
            val taskId = (result.data as CloudSpeechToTextResponse).taskId
            // The server query uses the trimmed text, but the untrimmed text is passed on with the
            // returned task id.
            vm.startTranscription(mediaId, taskId, text, source)
        } else if (result is ApiResult.Error) {
            vm.postFailure(result)
        }
    }

    suspend fun loadRights(vm: TalkingPhotoToolImpl, title: String, duration: Duration?) {
        // With no signed-in user the rights are built as FREE.
        val vipType = AccountManager.user.value?.let { vipTypeOf(it) } ?: VipType.FREE
        val state = vm.state
        // This suspends until the quota flow produces a non-null value, so rights are never built
        // without a quota.
        val quota = vm.quota.filterNotNull().first()
        val speed = vm.speed.first() ?: GenerationSpeed.Fast
        val rights = TalkingPhotoRightsInfo(quota, speed, vipType, title, duration)
        LogUtils.d(TalkingPhotoViewModelContract.TAG, "userRightsInfo = $rights")
        state.value = rights
    }

    /* Deletes a local task record and its file, then refreshes the generator. */
    suspend fun pollResult(generator: ContentGenerator, record: GenerationTaskRecord) {
        runCatching {
            // Records that are not LocalGenerationTask skip deletion; any failure in the delete
            // steps is swallowed, and refresh still runs.
            val local = record as? LocalGenerationTask ?: return@runCatching null
            generationTaskDao.deleteById(local.id.toLong())
            local.file.delete()
        }
        generator.refresh()
    }

    suspend fun processStyles(
        dialog: ActionDialog,
        styleState: ViewStateHolder<StatusViewState>,
        promptState: ViewStateHolder<StatusViewState>
    ) {
        val styleData = dialog.fetchStyles()
        if (styleData is StyleContent) {
            @Suppress("UNCHECKED_CAST")
            val styles = styleData.styles as List<StyleItem>
            // A style marked selected wins, otherwise the first style; an empty list resets the
            // style state and loads no prompts.
            val chosen = styles.firstOrNull { it.selected } ?: styles.firstOrNull()
            if (chosen == null) {
                styleState.value = StatusViewState()
            } else {
                styleState.value = styleState.value.copy(
                    styles = styles, selectedStyleName = chosen.name
                )
                loadStylePrompts(dialog, promptState, styleState, chosen.name, false)
            }
        } else {
            styleState.value = StatusViewState()
        }
    }

    suspend fun runPaymentFlow(
        order: PaymentOrder,
        activity: androidx.fragment.app.q,
        vm: PaymentViewModel,
        result: LiveEvent<OrderState>
    ) {
        val outcome = PaymentManager.startPayment(order, activity)
        when (outcome) {
            // Only Finished and Cancelled get extra handling here; every outcome, including those
            // two, is then posted to the result event.
            OrderState.Finished -> vm.fetchPaymentInfo(order)
            OrderState.Cancelled -> vm.payResult.post(Pair(false, null))
            else -> {}
        }
        result.post(outcome)
    }
}
