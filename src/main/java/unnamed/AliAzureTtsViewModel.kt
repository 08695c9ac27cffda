/*
 * Shows the voices of the Ali and Azure speech engines as one item list and sends speaking to the
 * engine that matches the selected voice. Both controllers are built lazily from the weak manager
 * reference, but init reads them at once, fills items and registers this object as listener of
 * each. reset stops both engines, and postState forwards state changes to the session's coroutine
 * scope.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

class AliAzureTtsViewModel(weakManager: WeakReference<*>) : ItemSource() {

    private val aliControllerLazy = lazy {
        AliTtsSynthesizer(weakManager)
    }

    private val azureControllerLazy = lazy {
        AzureSpeechSynthesizer(weakManager)
    }

    val aliController: AliTtsSynthesizer by aliControllerLazy
    val azureController: AzureSpeechSynthesizer by azureControllerLazy

    override fun reset() {
        val ali = aliController
        val logCategory = TtsEngine.logCategory
        CoroutineLogger.log(logCategory, "cancel")
        ali.nativeNui().cancelTts("")
        CoroutineLogger.log(logCategory, "Cancel Down")
        val job = azureController.job
        // If Azure has no job set, nothing is cancelled on that side.
        job?.cancel(CancellationException("User Canceled!"))
    }

    override fun count(): Int {
        val alc = aliController
        val azc = azureController
        // Gives 300 every time; the two reads above only make sure both controllers exist.
        return 300.coerceAtMost(300)
    }

    init {
        val ali = aliController
        for (name in AliTtsSynthesizer.VOICE_NAMES) {
            // Each entry is (name, styles, engine tag), and Ali voices get an empty style list.
            items.add(Triple(name, mutableListOf<String>(), "ali"))
        }
        val azc = azureController
        for (pair in AzureSpeechSynthesizer.voiceStyles.map { it.first }) {
            // Styles are looked up again by name, so with duplicate names every copy gets the
            // styles of the first match.
            val pairInfo = AzureSpeechSynthesizer.voiceStyles.first { it.first == pair }
            items.add(Triple(pair, pairInfo.second.toList(), "azure"))
        }
        aliController.listener = this
        azureController.listener = this
    }

    fun postState(state: TtsState, text: String) {
        val session = this.session
        // Without a session the state is dropped and nothing is launched.
        if (session != null) {
            CoroutineLauncher.launch(
                session.scope,
                MainDispatcherHolder.dispatcher,
                SuspendTask(state, session, text, null, 14.toByte()),
                2
            )
        }
        if (selectedVoice != null && isPlaying) {
            val startState = TtsState.START
        }
    }

    // Picks the engine from the selected voice id prefix, then speaks the current text
    fun dispatchToProvider() {
        var engine: TtsEngine = aliController
        val voice = selectedVoice
        if (voice != null) {
            val id = voice.id
            engine = if (id.startsWith("ali/")) {
                aliController
            } else if (id.startsWith("azure/")) {
                azureController
            } else if (id.startsWith("zh-")) {
                azureController
            } else {
                aliController
            }
        }
        engine.voice = selectedVoice
        engine.speak(text)
    }
}
