package unnamed

import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo

/**
 * The voice (timbre) picker of a text-to-speech screen: the timbres offered, the one selected,
 * and the callbacks the picker fires (select, play a timbre's sample, a timbre action taking two
 * arguments, stop playing), with whether a sample is playing now.
 */
data class TimbreSelectionState(
    val timbres: List<AudioTimbreInfo>,
    val selectedTimbre: AudioTimbreInfo?,
    val onTimbreSelect: Function1<Any?, Any?>,
    val onTimbrePlay: Function1<Any?, Any?>,
    val onTimbreAction: Function2<Any?, Any?, Any?>,
    val isPlaying: Boolean,
    val onStopPlay: Function0<Any?>,
)
