/*
 * Bundles four lookups on a VideoPlayerViewModel into one Function1, chosen by the kind byte, and
 * state holds a different value for each kind. Kind 0 passes a selection to the view model and
 * then to a function held in state. Kind 1 and any kind above 2 map a track id to a PresetOption
 * in the PresetOptionList held in state, falling back to the option of the default preset. Kind 2
 * resolves a StyleQuery to a cached TrackStyle or to the one in state. Each branch reads state at
 * call time.
 */
package unnamed

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.jvm.functions.Function1

class PlayerOptionFunction(val viewModel: VideoPlayerViewModel, val state: MutableValueHolder, kind: Byte) :
    Function1<Any?, Any?> {
    val kind: Byte = kind

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        val kind = this.kind
        var defaultOption: Any? = null
        val state: ValueHolder = this.state
        val viewModel = this.viewModel
        when (kind.toInt()) {
            0 -> {
                val event = o as SelectionEvent
                val id = event.id
                // The item is selected and then applied before the callback from state receives
                // the event payload; that callback must be a Function1.
                viewModel.selectItem(id)
                viewModel.applyItem(id)
                (state.getValue() as Function1<Any?, Any?>).invoke(event.payload)
                return Unit
            }
            1 -> {
                val s = o as String
                // presetId becomes the style presetId of the first TextTrack whose id equals s; it
                // is null when the list is null, no track matches or the track has no style.
                val list = viewModel.textTracks.items.d() as List<*>?
                val presetId: String?
                if (list != null) {
                    val iterator = list.iterator()
                    var found: Any? = null
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if ((next as TextTrack).id == s) {
                            found = next
                            break
                        }
                    }
                    val track = found as TextTrack?
                    if (track != null) {
                        val style = track.style
                        if (style != null) {
                            presetId = style.presetId
                        } else {
                            presetId = null
                        }
                    } else {
                        presetId = null
                    }
                } else {
                    presetId = null
                }

                val iterator = (state.getValue() as PresetOptionList).iterator()
                var match: Any? = null
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val option = next as PresetOption
                    // An option matches on either its key or its id, so with a null presetId only
                    // an option whose key or id is null would match.
                    if (option.key == presetId || option.id == presetId) {
                        match = next
                        break
                    }
                }
                val option = match as PresetOption?
                if (option == null) {
                    // Fall back to the option of the default preset
                    val iterator1 = (state.getValue() as PresetOptionList).iterator()
                    while (iterator1.hasNext()) {
                        val next = iterator1.next()
                        // Reached only when nothing matched; returns null if no option carries the
                        // default preset's code either.
                        if ((next as PresetOption).id == StylePreset.DEFAULT.code) {
                            defaultOption = next
                            break
                        }
                    }
                    return defaultOption as PresetOption?
                }
                return option
            }
            2 -> {
                val query = o as StyleQuery
                val presetId = query.presetId
                var style: TrackStyle?
                if (presetId != null) {
                    val store = viewModel.styleStore
                    // A cached style for a non-null presetId wins; a null presetId or a cache miss
                    // falls back to the TrackStyle in state.
                    style = store.cache.findById(presetId)
                    if (style != null) {
                        return style
                    }
                }
                style = state.getValue() as TrackStyle
                return style
            }
            else -> {
                val s = o as String
                // In this branch the track comes from presetManager, and the preset is found by
                // position: the index of the first preset in manager.source.presets whose id or
                // code equals the track's style presetId.
                val list = viewModel.presetManager.items.d() as List<*>?
                if (list != null) {
                    val iterator = list.iterator()
                    var found: Any? = null
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if ((next as StyledTrack).id == s) {
                            found = next
                            break
                        }
                    }
                    val track = found as StyledTrack?
                    if (track != null) {
                        val manager = viewModel.presetManager
                        val presetId = track.style.presetId
                        val iterator1 = manager.source.presets.iterator()
                        var index = 0
                        while (true) {
                            if (!iterator1.hasNext()) {
                                index = -1
                                break
                            }
                            val preset = iterator1.next() as StylePreset
                            if (preset.id == presetId || preset.code == presetId) {
                                break
                            }
                            index++
                        }
                        // The option list is taken to follow the order of the presets. For presets
                        // A, B, C with the track on B, index is 1 and the second option is
                        // returned; the result is null if the list is shorter.
                        if (index >= 0) {
                            return (state.getValue() as PresetOptionList).getOrNull(index) as PresetOption?
                        }
                        // Fall back to the option of the default preset
                        val iterator2 = (state.getValue() as PresetOptionList).iterator()
                        while (iterator2.hasNext()) {
                            val next = iterator2.next()
                            if ((next as PresetOption).id == StylePreset.DEFAULT.code) {
                                defaultOption = next
                                break
                            }
                        }
                        return defaultOption as PresetOption?
                    }
                    // Returns null when no track has id s, and the line below returns null when
                    // the track list is null.
                    return defaultOption
                }
                return defaultOption
            }
        }
    }
}
