/*
 * Drives a Compose screen for picking a dynamic subtitle template, either for every server-created
 * track when videoOffsetMs is null or for the one track whose id equals videoOffsetMs. The
 * composable resolves a style key per affected track, loads templates into a DynamicSubtitleState
 * through StyleResourceRepository, and feeds loaded segments back into that state. A chosen
 * template goes through launchIfIdle to a DynamicSubtitleApplier coroutine, while a chosen
 * template id goes through resetSubtitleState to an ExportBlock coroutine. Progress, selection and
 * errors travel back through shared MutableState holders that the UI reads.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object DynamicSubtitleUtils {

    @Composable
    fun DynamicSubtitle(
        modifier: Modifier,
        videoPlayerViewModel: VideoPlayerViewModel,
        onBack: () -> Unit,
        videoOffsetMs: String? = null,
        isPortrait: Boolean = false,
        onSubtitleItemSelected: (CaptionTrack) -> Unit = {},
        onSubtitleListUpdated: ((SubtitleTemplate) -> Unit) -> Unit = {},
    ) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val styleRepository = remember { StyleResourceRepository() }

        val dynamicState = remember { DynamicSubtitleState(emptyList()) }
        val dataRepository = videoPlayerViewModel.dataRepository
        val subtitleList by dataRepository.subtitleList.collectAsState(emptyList())
        val fallbackSubtitleStyleKey by dataRepository.dynamicSubtitleP1v2.collectAsState()

        // Only a server-created track whose id equals videoOffsetMs qualifies; otherwise
        // targetSubtitle is null, as it always is when videoOffsetMs is null.
        val targetSubtitle = remember(subtitleList, videoOffsetMs) {
            videoOffsetMs?.let { id ->
                subtitleList.find { it.id == id && it.isServerCreated }
            }
        }

        // Resolve each affected track's subtitle style, with fallback.
        val subtitleStyleSampleText = remember(
            subtitleList,
            fallbackSubtitleStyleKey,
            targetSubtitle,
            videoOffsetMs
        ) {
            // With an offset, the list holds the target or is empty when no server-created track
            // has that id.
            val tracks = if (videoOffsetMs == null) {
                subtitleList.filter { it.isServerCreated }
            } else {
                listOfNotNull(targetSubtitle)
            }

            // Each track falls back in order: resource found by its subtitle field, then a style
            // stored under its title, then the fallback key, so the result has one entry per
            // track.
            tracks.map { track ->
                track.subtitle?.let { videoPlayerViewModel.findResourceById(it) }
                    ?: track.title?.let { dataRepository.fileStore.findStyle(it) }
                    ?: fallbackSubtitleStyleKey
            }
        }

        // These holders are remembered without keys, so a change of videoOffsetMs does not reset
        // them; only the code below does.
        val subtitleSegments = remember { mutableStateOf(emptyList<CaptionTrack>()) }
        val selectedSegment = remember { mutableStateOf<String?>(null) }
        val isRequesting = remember { mutableStateOf(false) }
        val loadingProgress = remember { mutableStateOf<LoadingProgress>(LoadingProgress.Idle) }
        val requestJob = remember { mutableStateOf<Job?>(null) }
        val error = remember { mutableStateOf<String?>(null) }

        DisposableEffect(Unit) {
            onDispose { error.value = null }
        }

        // Keyed on the remembered repository, so templates load once per composition, using the
        // style list captured at that first run; later style changes reach the state through the
        // effect below.
        LaunchedEffect(styleRepository) {
            styleRepository.loadTemplates(
                context,
                subtitleStyleSampleText,
                dynamicState,
                subtitleSegments,
                selectedSegment,
                error
            )
        }

        // Reruns whenever the loaded segments or the resolved style list change, cancelling the
        // previous run and rebuilding from the latest pair.
        LaunchedEffect(subtitleSegments.value, subtitleStyleSampleText) {
            dynamicState.applySegments(
                subtitleStyleSampleText,
                context,
                subtitleSegments,
                selectedSegment
            )
        }

        // rememberUpdatedState lets the callback registered below reach the latest targetSubtitle
        // and isPortrait without being re-registered; applyToAll is true only when videoOffsetMs
        // is null.
        val applyTemplate = rememberUpdatedState<(SubtitleTemplate) -> Unit> { template ->
            launchIfIdle(
                coroutineScope,
                isRequesting,
                videoPlayerViewModel,
                context,
                videoOffsetMs,
                dynamicState,
                onBack,
                targetSubtitle,
                loadingProgress,
                selectedSegment,
                error,
                template,
                isPortrait,
                videoOffsetMs == null
            )
        }

        // Registers the apply callback with the caller once per videoOffsetMs value; nothing is
        // unregistered on dispose.
        DisposableEffect(videoOffsetMs) {
            onSubtitleListUpdated { template -> applyTemplate.value(template) }
            onDispose { }
        }

        // An enabled empty handler consumes system back presses while this composable is shown.
        BackHandler { }

        Box(modifier = modifier.fillMaxSize()) {
            // Without an offset the all-tracks panel applies with applyToAll true; with one, the
            // single-track panel applies with false. Both panel callbacks pass isPortrait as
            // false.
            if (videoOffsetMs == null) {
                val isMatched = dynamicState.matchStatus.value == TemplateMatchStatus.MATCHED
                val panelState = rememberTemplatePanelState()
                AllSubtitlesTemplatePanel(
                    dynamicState,
                    isMatched,
                    panelState,
                    { templateId ->
                        resetSubtitleState(
                            dynamicState,
                            coroutineScope,
                            requestJob,
                            subtitleSegments,
                            selectedSegment,
                            styleRepository,
                            context,
                            error,
                            templateId
                        )
                    },
                    { template ->
                        launchIfIdle(
                            coroutineScope,
                            isRequesting,
                            videoPlayerViewModel,
                            context,
                            videoOffsetMs,
                            dynamicState,
                            onBack,
                            targetSubtitle,
                            loadingProgress,
                            selectedSegment,
                            error,
                            template,
                            false,
                            true
                        )
                    },
                    onBack,
                    null
                )
            } else {
                val panelState = rememberTemplatePanelState()
                SingleSubtitleTemplatePanel(
                    dynamicState,
                    isPortrait,
                    panelState,
                    { templateId ->
                        resetSubtitleState(
                            dynamicState,
                            coroutineScope,
                            requestJob,
                            subtitleSegments,
                            selectedSegment,
                            styleRepository,
                            context,
                            error,
                            templateId
                        )
                    },
                    { template ->
                        launchIfIdle(
                            coroutineScope,
                            isRequesting,
                            videoPlayerViewModel,
                            context,
                            videoOffsetMs,
                            dynamicState,
                            onBack,
                            targetSubtitle,
                            loadingProgress,
                            selectedSegment,
                            error,
                            template,
                            false,
                            false
                        )
                    },
                    onSubtitleItemSelected,
                    null
                )
            }

            // Reads the same flag launchIfIdle checks before starting a run.
            if (isRequesting.value) {
                loadingLabel(stringResource(R.string.dynamic_subtitle_loading), loadingProgress.value)
            }

            // Dismissing the toast sets the holder back to null, which removes the toast on the
            // next recomposition.
            error.value?.let { message ->
                CaptionToast(message, "dynamic_subtitle_template_failure_toast") { error.value = null }
            }
        }
    }

    /**
     * Here previousValue is the request flag, segmentFactory the shared state, contextBubble the
     * back callback and subtitleSegment the target track.
     */
    fun launchIfIdle(
        coroutineScope: CoroutineScope,
        previousValue: MutableState<Boolean>,
        videoPlayerViewModel: VideoPlayerViewModel,
        resourceProvider: Context,
        videoOffsetMs: String?,
        segmentFactory: DynamicSubtitleState,
        contextBubble: () -> Unit,
        subtitleSegment: CaptionTrack?,
        loadingProgress: MutableState<LoadingProgress>,
        selectedSegment: MutableState<String?>,
        errorMessage: MutableState<String?>,
        template: SubtitleTemplate,
        isPortrait: Boolean,
        applyToAll: Boolean
    ) {
        // The flag is only read here and handed to the applier as isRequesting; this method does
        // not set it.
        if (previousValue.value) return
        coroutineScope.launch {
            DynamicSubtitleApplier(
                template = template,
                dataRepository = videoPlayerViewModel,
                resourceProvider = resourceProvider,
                videoOffsetMs = videoOffsetMs,
                isPortrait = isPortrait,
                state = segmentFactory,
                applyToAll = applyToAll,
                contextBubble = contextBubble,
                tracks = subtitleSegment,
                loadingProgress = loadingProgress,
                isRequesting = previousValue,
                selectedSegment = selectedSegment,
                errorMessage = errorMessage
            ).invoke()
        }
    }

    /**
     * Here videoOffsetMs holds the load job, repository the segments, isPortrait the selected
     * segment id, allSubtitleStrings the error message, and audioTrackId the template id from the
     * panels.
     */
    fun resetSubtitleState(
        factory: DynamicSubtitleState,
        coroutineScope: CoroutineScope,
        videoOffsetMs: MutableState<Job?>,
        repository: MutableState<List<CaptionTrack>>,
        isPortrait: MutableState<String?>,
        dataRepository: StyleResourceRepository,
        context: Context,
        allSubtitleStrings: MutableState<String?>,
        audioTrackId: String?
    ) {
        // The earlier load is told to stop before its holders are cleared; a null job is skipped.
        videoOffsetMs.value?.cancel()
        factory.resetToInitialSample(audioTrackId)
        factory.put(null, false)
        factory.submitStyleOverride(emptyList())
        repository.value = emptyList()
        isPortrait.value = null

        // Storing the new job is what lets the next reset cancel it.
        videoOffsetMs.value = coroutineScope.launch {
            ExportBlock(
                dataRepository = dataRepository,
                audioTrackId = audioTrackId,
                factory = factory,
                context = context,
                segments = repository,
                errorMessage = allSubtitleStrings
            ).invoke()
        }
    }

    /**
     * Maps a right-angle rotation to quarter turns: 90 gives 1, 270 gives 3; any other value, such
     * as 360 or -90, throws.
     */
    fun toQuarterTurns(degrees: Int): Int {
        return when (degrees) {
            0 -> 0
            90 -> 1
            180 -> 2
            270 -> 3
            else -> throw IllegalArgumentException("Invalid rotation: $degrees")
        }
    }

    // Passes the body through while mirroring its bytes into the given channel.
    @OptIn(DelicateCoroutinesApi::class)
    suspend fun observeContent(content: OutgoingBody, log: ByteBufferChannel): OutgoingBody {
        // Bodies that can be read again, or have no bytes, are returned as they are; channel
        // bodies are replaced by an ObservedBody over a fresh channel, since copying consumes the
        // source.
        return when (content) {
            is ByteArrayBody -> {
                // The whole array goes into the log before it is closed, so the log ends right
                // after the body.
                val bytes = content.bytes()
                log.writeFully(bytes, bytes.size)
                log.flushAndClose()
                content
            }
            is ReadChannelBody -> {
                // copyToBoth feeds each chunk to both the log and this channel, which has
                // autoFlush off.
                val responseChannel = ByteBufferChannel(false)
                content.readFrom().copyToBoth(log, responseChannel)
                ObservedBody(content, responseChannel)
            }
            is WriteChannelBody -> {
                val responseChannel = ByteBufferChannel(false)
                // The writer runs unconfined in GlobalScope, outside the caller's scope; the body
                // writes into the writer's channel, which is then split like a read body.
                val writer = GlobalScope.launchWriter(Dispatchers.Unconfined) {
                    content.writeTo(channel)
                }
                writer.channel.copyToBoth(log, responseChannel)
                ObservedBody(content, responseChannel)
            }
            is EmptyBody -> {
                // Closing still signals end of stream to the log reader.
                log.flushAndClose()
                content
            }
        }
    }

    /**
     * Copies first through fourth into the record in the same order.
     */
    fun toQuadRecord(source: QuadValues): QuadRecord {
        return QuadRecord(source.first, source.second, source.third, source.fourth)
    }
}
