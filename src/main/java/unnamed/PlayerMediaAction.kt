/*
 * Packs two unrelated callbacks into one callable class, with kind choosing the branch and the
 * shared fields read by position. Kind 0 points an ExoPlayer at a URL. It reloads the media only
 * when the URL differs from the one in currentUrl, then plays or pauses according to
 * playWhenReady, and returns a DisposeAction built from the scope and player. Kind 1 handles a tap
 * on a text field. It first requests focus, or shows the keyboard when the field already has focus
 * and is editable. It then either places a collapsed cursor at the tapped offset or clears the
 * selection.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import java.util.Locale

/** Two callbacks sharing one class: [kind] 0 binds a URL to the player, 1 handles a tap on a text field. */
class PlayerMediaAction : (Any?) -> Any? {
    /**
     * Set by the constructor that was used; invoke casts first through fourth to that
     * constructor's parameter types, so they must stay in step.
     */
    val kind: Byte
    val first: Any?
    val second: Any?
    val primaryFlag: Boolean
    val third: Any?
    val secondaryFlag: Boolean
    val fourth: Any?

    constructor(
        url: String,
        player: ExoPlayer,
        useCustomHttpSource: Boolean,
        context: Context,
        playWhenReady: Boolean,
        currentUrl: StateHolder<String>,
    ) {
        // Kind 0 layout: first is the url, second the player, third the context, fourth
        // currentUrl; primaryFlag chooses the custom HTTP source and secondaryFlag chooses play or
        // pause.
        kind = 0
        first = url
        second = player
        primaryFlag = useCustomHttpSource
        third = context
        secondaryFlag = playWhenReady
        fourth = currentUrl
    }

    constructor(
        fieldState: TextInputState,
        focusTarget: FocusTarget,
        readOnly: Boolean,
        enabled: Boolean,
        selectionController: SelectionController,
        offsetTranslator: OffsetTranslator,
    ) {
        // Kind 1 layout: primaryFlag is readOnly and secondaryFlag is enabled, and the other four
        // fields hold the field state, focus target, selection controller and offset translator.
        kind = 1
        first = fieldState
        second = focusTarget
        primaryFlag = readOnly
        secondaryFlag = enabled
        third = selectionController
        fourth = offsetTranslator
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val url = first as String
                val player = second as ExoPlayer
                val context = third as Context
                val currentUrl = fourth as StateHolder<String>
                val scope = arg as DisposeScope
                // With an unchanged URL nothing is reloaded and only play or pause below runs; for
                // example, a repeat call with the same URL and playWhenReady false just pauses.
                if (currentUrl.value != url) {
                    player.stop()
                    player.clearMediaItems()
                    // The old media is stopped and cleared and the position is reset before the
                    // new item is set.
                    player.seekToDefaultPosition()
                    val item = MediaItem.fromUri(url)
                    if (primaryFlag) {
                        // The scheme is lowercased so that "HTTPS" also matches, and a URL without
                        // a scheme gives null and takes the plain setMediaItem path.
                        val scheme = Uri.parse(url).scheme?.lowercase(Locale.ROOT)
                        // Only http(s) sources go through the app's own data source factory
                        if (scheme == "http" || scheme == "https") {
                            player.setMediaSource(
                                DefaultMediaSourceFactory(AppDataSourceFactory(context.applicationContext))
                                    .createMediaSource(item)
                            )
                        } else {
                            player.setMediaItem(item)
                        }
                    } else {
                        player.setMediaItem(item)
                    }
                    player.prepare()
                    // Recorded only after prepare, so the next call with this URL skips the
                    // reload.
                    currentUrl.value = url
                }
                if (secondaryFlag) {
                    player.play()
                } else {
                    player.pause()
                }
                return DisposeAction(scope, player, 0)
            }
            else -> {
                val fieldState = first as TextInputState
                val focusTarget = second as FocusTarget
                val selectionController = third as SelectionController
                val offsetTranslator = fourth as OffsetTranslator
                val position = arg as PointerPosition
                // An unfocused field only requests focus, while a focused field that is not
                // read-only shows the keyboard if there is a keyboard controller.
                if (!fieldState.hasFocus()) {
                    FocusTarget.request(focusTarget)
                } else if (!primaryFlag) {
                    val keyboard = fieldState.keyboardController
                    if (keyboard != null) {
                        (keyboard as KeyboardControllerImpl).show()
                    }
                }
                // Focus is checked again after the request above, and disabled fields skip cursor
                // handling.
                if (fieldState.hasFocus() && secondaryFlag) {
                    // Outside selection mode a tap moves the cursor, and in selection mode it ends
                    // the selection at the tapped position.
                    if (fieldState.handleState() != HandleMode.Selection) {
                        val layout = fieldState.layoutResult()
                        if (layout != null) {
                            // The offset from the layout is mapped back through offsetTranslator
                            // before being used in a collapsed selection, so start and end are the
                            // same offset.
                            val offset = offsetTranslator.toOriginal(layout.offsetForPosition(position.packedValue, true))
                            fieldState.onValueChange.invoke(fieldState.editor.value.copy(selection = rangeOf(offset, offset)))
                            // The cursor handle is shown only when the field has text.
                            if (fieldState.textDelegate.text.content.length > 0) {
                                (fieldState.handleStateHolder as SnapshotValue<HandleMode>).value = HandleMode.Cursor
                            }
                        }
                    } else {
                        selectionController.deselect(position)
                    }
                }
                return Unit
            }
        }
    }
}
