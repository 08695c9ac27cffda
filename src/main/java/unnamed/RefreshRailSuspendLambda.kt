/*
 * When refreshCount is positive, optionally refreshes the avatars and reloads the selected tab's
 * avatars, then runs the three callbacks through SuspendLambdaGroup. Nothing happens when
 * refreshCount is zero or negative.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Reloads the current page's rail once the refresh counter is positive. */
class RefreshRailSuspendLambda(
  val refreshCount: Int,
  val reloadAvatars: Boolean,
  val viewModel: AiAvatarListViewModel,
  val selectedTab: AiAvatarListUseCase.TabListItem.Normal?,
  val refreshRail: Function2<*, *, *>,
  val refreshPage: Function2<*, *, *>,
  val onRefreshed: Function1<*, *>,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    if (refreshCount > 0) {
      Log.d("packaging_template_flow",
          "\u9996\u9875\u4e0b\u62c9\u5237\u65b0\uff0c\u91cd\u65b0\u62c9\u53d6\u672c\u9875 rail")
      if (reloadAvatars) {
        val model = viewModel
        model.refreshAvatars()
        val tab = selectedTab
        if (tab != null) {
          val id = tab.id
          val repository = model.repository
          // The tab reload is launched in the repository's own scope, so invoke does not wait for
          // it to finish.
          repository.scope.launch(block = LoadTabAvatarsLambda(repository, id, null))
        }
      }
      // Running the callbacks inside coroutineScope makes invoke suspend until that scope and
      // every child it launches have completed.
      coroutineScope(SuspendLambdaGroup(refreshRail, refreshPage, onRefreshed, null, 18))
    }
  }
}
