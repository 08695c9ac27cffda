package unnamed

/**
 * The result of mixing a packaging template's audio: AudioPcmFailedResult carries the failed PCM preparation.
 */
interface AudioMixResult
