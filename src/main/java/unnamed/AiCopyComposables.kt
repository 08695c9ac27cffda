/*
 * Builds one composable that switches among the AI copy home, rewrite and history pages, using a
 * page index that is saved across recreation. It creates an HTTP client for its own lifetime and
 * resolves the user's quota tier first. Only then does it build a CopyQuotaManager and a
 * TaskStateMachine on top of that manager; the machine reaches the quota fetcher through lambdas.
 * Every page change goes through showPage, which also raises a refresh key that each page takes as
 * a parameter.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android

/**
 * The AI copy screens as one page: the home screen with its write and rewrite cards and recent
 * drafts, the rewrite page and the history. The page opens on the rewrite page when the caller
 * asked for it or handed a source text.
 */
object AiCopyComposables {

    /**
     * Page indices kept in a saveable Int; any value other than REWRITE or HISTORY falls to the
     * else branch and shows home.
     */
    private const val HOME = 0
    private const val REWRITE = 1
    private const val HISTORY = 2

    /**
     * [sourceText] fills the rewrite page's source; [withImitation] starts its requirement from the
     * custom template. [homeEntrySource] and [rewriteEntrySource] say where the user came from, for
     * the page-show events. [onClose] leaves the screen.
     */
    @JvmStatic
    @Composable
    fun renderAiCopy(
        host: AnalyticsImpl,
        modifier: Modifier,
        sourceText: String?,
        withImitation: Boolean,
        startOnRewrite: Boolean,
        onClose: () -> Unit,
        homeEntrySource: String,
        rewriteEntrySource: String,
    ) {
        // Tied to this composition and handed to the state machine, so its running work is
        // cancelled when the screen leaves the composition.
        val scope = rememberCoroutineScope()
        val client = remember { HttpClient(Android) }
        // Closes the remembered client when this composable leaves the composition; the key never
        // changes, so the close happens once.
        DisposableEffect(client) {
            onDispose { client.close() }
        }
        val baseUrl = ApiConfig.apiBaseUrl
        // The lambda reads ApiConfig.authToken each time it is called, so a token that is set
        // later is still seen by the quota manager and the tier fetch.
        val tokenProvider: suspend () -> String? = remember { { ApiConfig.authToken } }
        // The quota counts for the tier the membership service reports; without an answer (no
        // token, no network) the user counts as FREE, so the free quota applies.
        val tier by produceState<QuotaTier?>(null) {
            val token = tokenProvider()
            value = if (token == null) {
                QuotaTier.FREE
            } else {
                AiCopyMembershipRepository(client, baseUrl).fetchTier(token, QuotaTier.FREE)
            }
        }
        // While the tier is still null nothing is drawn: the return ends this composition pass,
        // and produceState's update recomposes it once the tier arrives.
        val currentTier = tier ?: return
        // Keyed on the tier, so a new tier builds a new quota manager and, through the next key, a
        // new state machine.
        val quotaManager = remember(currentTier) { CopyQuotaManager(currentTier, client, baseUrl, tokenProvider) }
        val stateMachine = remember(quotaManager) {
            // The quota fetcher is read inside the lambdas each time they run; when it is null,
            // both calls yield null instead of throwing.
            TaskStateMachine(
                scope,
                quotaManager.copyProvider,
                quotaManager.itemSource,
                { quotaManager.quotaFetcher?.fetchResult() },
                { scriptId, kind -> quotaManager.quotaFetcher?.fetchAndSave(scriptId, kind) },
                { System.currentTimeMillis() },
                host,
            )
        }
        // Survives configuration changes; startOnRewrite only picks the first page, so true starts
        // on REWRITE and false on HOME.
        var page by rememberSaveable { mutableStateOf(if (startOnRewrite) REWRITE else HOME) }
        // Raised whenever a page comes back to the front, so the drafts and the quota are read again.
        var refreshKey by remember { mutableIntStateOf(0) }
        // Starts true and is set false by the rewrite page's callback; plain remember, so
        // recreating the activity resets it to true.
        var askBeforeReplace by remember { mutableStateOf(true) }
        // Bumps refreshKey before switching, so even reopening the same page, such as HISTORY from
        // HISTORY, changes the key, for example from 3 to 4.
        val showPage = { next: Int ->
            refreshKey += 1
            page = next
        }
        Box(modifier) {
            when (page) {
                REWRITE -> RewriteScreen(
                    stateMachine,
                    host,
                    quotaManager,
                    // Opened straight on the rewrite page, back leaves the screen.
                    { if (startOnRewrite) onClose() else showPage(HOME) },
                    { showPage(HISTORY) },
                    { showPage(HISTORY) },
                    askBeforeReplace,
                    { askBeforeReplace = false },
                    rewriteEntrySource,
                    sourceText.orEmpty(),
                    withImitation,
                    refreshKey,
                )
                // Picking a history entry calls showPage(HISTORY) again; the page stays the same
                // but refreshKey still rises, so the history reloads.
                HISTORY -> HistoryUi.HistoryPage(
                    quotaManager,
                    host,
                    refreshKey,
                    { showPage(HOME) },
                    { _: HistoryEntry -> showPage(HISTORY) },
                    currentComposer,
                    0,
                )
                else -> AiCopyUiKt.renderAiCopyScreen(
                    quotaManager,
                    host,
                    homeEntrySource,
                    refreshKey,
                    // Tapping the write card does nothing: this screen has no write page, so it
                    // stays on home.
                    {},
                    { showPage(REWRITE) },
                    { showPage(HISTORY) },
                    { _: HistoryEntry -> showPage(HISTORY) },
                    onClose,
                    currentComposer,
                    0,
                )
            }
        }
    }
}
