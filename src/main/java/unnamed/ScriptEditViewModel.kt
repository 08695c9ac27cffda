/*
 * Backs a script list screen. It splits search text into words, sorts the matching projects and
 * publishes them through itemsLive. It also checks and starts recording, shares script text or a
 * project, and deletes entries. The repository is resolved lazily, only when script text is first
 * shared.
 */
package unnamed

import android.content.Context
import android.icu.text.BreakIterator
import com.rennovel.foundation.network.request.ShareScriptType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.tedit.model.Project
import java.util.Locale

class ScriptEditViewModel : CloseableViewModel() {

    companion object {

        /**
         * Each keyword found in the title, ignoring case, adds 2 to the power of its length minus
         * one, so longer matches weigh more. For example, "ab" and "abc" both found give 2 + 4 =
         * 6.
         */
        fun matchScore(
            title: String,
            keywords: List<String>,
        ): Int {
            var score = 0
            for (keyword in keywords) {
                if (title.contains(keyword, true)) {
                    score += 1 shl (keyword.length - 1)
                }
            }
            return score
        }

        /**
         * Uses ICU word boundaries with the Chinese locale and keeps segments that start with a
         * letter or digit, which drops spaces and punctuation. For example, "Hello, world" gives
         * [Hello, world].
         */
        fun splitWords(text: String) : ArrayList<String> {
            val wordList = arrayListOf<String>()
            val iterator = BreakIterator.getWordInstance(Locale.CHINA)
            iterator.setText(text)
            var start = iterator.first()
            while (start != BreakIterator.DONE) {
                val end = iterator.next()
                if (end == BreakIterator.DONE) break
                val word = text.substring(start, end).trim()
                if (word.isNotEmpty() && word[0].isLetterOrDigit()) {
                    wordList.add(word)
                }
                start = end
            }
            return wordList
        }
    }

    private val repository: Lazy<NetworkRepository> = lazy { NetworkRepository.instance }

    private val statusLive: MainThreadLiveData<Any?> = MainThreadLiveData()
    val statusView: MainThreadLiveData<Any?> = statusLive

    private val itemsLive: MainThreadLiveData<List<ScriptEntry>> = MainThreadLiveData()
    val itemsView: MainThreadLiveData<List<ScriptEntry>> = itemsLive

    /**
     * Only a host item is checked. It fails when its project can't be loaded or when its avatar
     * speech exceeds 4000 characters, and it passes otherwise.
     */
    suspend fun startRecording(context: Context, item: ScriptEntry): RecordingResult {
        Logger5.e(LogCategory.App, "startRecording: %d @%d", item.scriptId, item.updatedAt)
        var result: RecordingResult = DefaultSpec.instance
        if (item.isHost) {
            // check script
            val project = ProjectSync.loadProject(item.scriptId)
            if (project == null) {
                val message = ObfuscationHelpers.getStringResource(context, R.string.script_text_edit_error_loading)
                result = Failure7(message)
            } else {
                // check avatar speech count (at most 4000 characters)
                val avatarCharCount = project.scriptItem.avatarCharCount
                // For example, 4001 characters fails, with a message formatted from the count and
                // the limit of 4000.
                if (avatarCharCount > 4000) {
                    val format = ObfuscationHelpers.getStringResource(context, R.string.main_activity_script_error_avatar_too_long)
                    val message = String.format(format, avatarCharCount, 4000)
                    result = Failure7(message)
                }
            }
        }
        // Only a passing item gets fresh sortOrder and updatedAt times.
        if (result is DefaultSpec) {
            item.sortOrder = ViewUtils.currentTime()
            item.updatedAt = ViewUtils.currentTime()
        }
        // The item is saved whether or not a check failed.
        ProjectSync.saveProject(item, true)
        return result
    }

    suspend fun shareScriptText(item: ScriptEntry): String? {
        val content = ProjectSync.loadProject(item.scriptId)?.scriptItem?.content
        if (content.isNullOrBlank()) {
            return null
        }
        // The MD5 hex of the content is sent along with the content itself.
        val hash = md5(content).toHex()
        return repository.value.fetchShareScript(content, hash =  hash, type = ShareScriptType.Scripts)
    }

    suspend fun shareProject(item: ScriptEntry): Project? {
        val project = ProjectSync.fetchRemoteText(item.title)
        if (project != null) {
            return ProjectSync.createProject(
                item.type,
                project
            )
        }
        return null
    }

    suspend fun sortItemsByKeywords(
        searchInput: String,
        searchResult: SearchResult,
    ) {
        val keywords = splitWords(searchInput);
        // Input with no usable words returns before posting, so the list keeps its previous value.
        if (keywords.isEmpty()) return
        val projects = ProjectSync.fetchUserProjects(keywords)
        Logger5.g("keywords : $keywords")
        itemsLive.postValue(projects.sortedWith(SortComparator(searchResult, this, keywords)))
    }

    suspend fun deleteItem(item: ScriptEntry): Boolean {
        val result = ProjectSync.removeProject(item, true)
        // The current list is copied, so the published list is not changed in place. The first
        // entry equal to item is removed whatever removeProject returned.
        val currentItems: MutableList<ScriptEntry> = itemsLive.value.orEmpty().toMutableList()
        currentItems.remove(item)
        itemsLive.postValue(currentItems)
        return result
    }
}
