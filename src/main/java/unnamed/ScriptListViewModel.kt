/*
 * Loads the signed-in user's projects, keeps only one project type, sorts them and publishes the
 * result through scriptsState, which scripts exposes under a second name. loadScripts posts an
 * empty list when no user is signed in. Otherwise it runs reloadScripts on the IO dispatcher,
 * where remote chooses a repository sync over a local listing.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.android.util.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScriptListViewModel : CloseableViewModel() {
    val repository = ProjectSync

    val sortByCreatedTime = PreferenceKeys.get(Constant.Key.PROJECT_SORT_BY_CREATED_TIME, false) as Boolean

    val scriptsState = MainThreadLiveData<List<ScriptEntry>>()
    val scripts: MainThreadLiveData<List<ScriptEntry>> = scriptsState

    /**
     * Fetches remote text keyed by the script's title and, when some comes back, creates a project
     * from it without overwriting. Returns null when no text is returned.
     */
    suspend fun findProjectFor(script: ScriptEntry): Any? {
        return repository.fetchRemoteText(script.title)?.let {
            repository.createProject(script.type, it, overwrite = false)
        }
    }

    fun loadScripts(remote: Boolean) {
        val currentUser = AuthManager.currentUser ?: run {
            // Observers still receive a value, an empty list, when nobody is signed in.
            scriptsState.postValue(emptyList())
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            scriptsState.postValue(reloadScripts(currentUser, remote, ProjectModelResponse.Type.SCRIPT))
        }
    }

    suspend fun reloadScripts(user: User, remote: Boolean, type: ProjectModelResponse.Type): List<ScriptEntry> {
        Logger5.e(LOG_TAG, "Reloading (remote:%b)", remote)
        val scripts = if (remote) repository.syncProjects(user) else repository.listLocalProjects(user)
        Logger5.e(LOG_TAG, "Load %d scripts", scripts.size)

        return scripts
            .filter { it.type == type }
            .toMutableList()
            .sortedWith(OrderComparator(4, this@ScriptListViewModel))
    }

    companion object {
        val LOG_TAG = LogCategory.Project
    }
}
