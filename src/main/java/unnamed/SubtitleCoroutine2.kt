/*
 * Suspending callback whose kind byte picks a branch, and each branch reads index, payload, target
 * and state as different types. Kind 0 settles a cover choice, kind 1 launches a media picker,
 * kind 2 lays out one caption item on a PAG subtitle track, and other kinds bind an exposure. The
 * secondary constructors set the field layout for kinds 3 and 2, and the casts in invoke rely on
 * that layout.
 */
package unnamed

import org.libpag.PAGSubtitleTrack

class SubtitleCoroutine2(
    val index: Int,
    val payload: Any?,
    val target: Any?,
    val state: Any?,
    val kind: Byte,
) : suspend (Any?) -> Unit {

    /**
     * Kind 3 reaches the else branch, with state as the code slot and target as the binder.
     */
    constructor(index: Int, state: MutableValue<CodeHolder?>, target: ExposureBinder) :
        this(index, null, target, state, 3)

    // The item id is passed in when the coroutine is invoked.
    constructor(payload: ResolvedGenerationContext, target: CaptionPagTrackHost, state: PAGSubtitleTrack) :
        this(0, payload, target, state, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?) {
        when (kind.toInt()) {
            0 -> {
                val track = index
                // Index 0 or below does nothing; with index 1 and an edited state, ErrorEvent2 is
                // attached and then payload is called.
                if (track > 0) {
                    val sUiState = state as MutableValue<AiCoverSelectCoverUiState>

                    if (sUiState.value.hasUserEdited) {
                        sUiState.value = sUiState.value.withEvent(ErrorEvent2)
                        val onSelected = payload as (() -> Unit)
                        onSelected()
                    } else {
                        val onDismiss = target as (() -> Unit)
                        onDismiss()
                    }
                }
                return Unit
            }

            1 -> {
                val payload = this.payload as PickerPayload
                // Index 0 imports video through target and index 1 imports audio through state,
                // each after its optional click callback; any other index does nothing.
                if (index != 0) {
                    if (index == 1) {
                        payload.onFolderImportClick?.invoke()
                        (this.state as DeferredLauncherCallback).launch2(payload.supportedAudioMediaTypes.toTypedArray())
                    }
                    return Unit
                }
                payload.onVideoImportClick?.invoke()
                (this.target as DeferredLauncherCallback).launch2(payload.supportedVideoMediaTypes.toTypedArray())
                return Unit
            }

            2 -> {
                val host = this.target as CaptionPagTrackHost
                val sourceContext = this.payload as ResolvedGenerationContext
                val pagSubtitleTrack = state as PAGSubtitleTrack
                // The cast fails unless arg is a non-null Number.
                val itemId = (arg as Number).toInt()
                val groupId = sourceContext.groupIdByItemId[itemId]
                val style = groupId?.let { sourceContext.styleById[it] }
                val derivedSubtitleStyle = groupId?.let { sourceContext.derivedStyleById[it] }
                // An item with no group, or whose group lacks a style or a derived style, is
                // skipped before host is touched.
                if (style == null || derivedSubtitleStyle == null) return Unit

                // Missing assets fall back to an all-null CaptionResult, so the calls below still
                // get a value.
                val rawCaptionPagTask = groupId?.let { sourceContext.assetsById[it] }
                    ?: CaptionResult(null, null, null)

                val layoutForItem = host.layoutForItem2(itemId)
                // True only when the item has a text and that text has an entry in layouts.
                val hasLayout = host.texts[itemId]?.let { host.layouts.containsKey(it) } == true
                host.updateAnchor(host.texts[itemId], rawCaptionPagTask, layoutForItem, hasLayout)
                host.widthHolder.h()
                host.heightHolder.h()

                val trackHost =
                    CaptionTrackHost(
                        pagSubtitleTrack,
                        TaggedCallback(4, sourceContext),
                    )

                applyItemProperties(
                    trackHost,
                    itemId,
                    style,
                    derivedSubtitleStyle,
                    sourceContext.trackWidthPx,
                    layoutForItem,
                    rawCaptionPagTask.text,
                    rawCaptionPagTask.placement?.position,
                    rawCaptionPagTask.placement?.range,
                    host.activeStyleKey,
                    rawCaptionPagTask.extras,
                    hasLayout,
                    CaptionLayout(host, 1),
                )
                // Stores the context's generation for the item and caches the anchor under it
                // before the listener is notified.
                host.generationById[itemId] = sourceContext.generation
                host.cacheAnchor(itemId, rawCaptionPagTask, sourceContext.generation)
                host.listener?.invoke()
                return Unit
            }

            else -> {
                val slot = state as MutableValue<CodeHolder?>
                val holder = slot.value
                // Binds only when a holder exists and its code equals index; runCatching swallows
                // any failure from bind.
                if (holder != null && holder.code == index) {
                    val binder = target as ExposureBinder
                    runCatching {
                        ExposureBinder.bind(binder)
                    }
                }
                return Unit
            }
        }
    }
}
