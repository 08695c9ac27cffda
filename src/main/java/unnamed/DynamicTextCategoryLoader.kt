/*
 * Acts as a callback that takes a variant string. It cancels any running load, resets the
 * presenter's matched text, match result and items, then launches an EditorTaskLambda coroutine in
 * the given scope. The new Job goes into loadingState, so the next call can cancel it before its
 * own load starts.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class DynamicTextCategoryLoader(
  private val presenter: MatchState,
  private val scope: CoroutineScope,
  private val loadingState: MutableState<Job?>,
  private val catalog: StyleResourceRepository,
  private val styleType: StoreKind,
  private val context: Context,
  private val labels: TextElementLabels,
  private val selectedState: MutableState<*>,
) : (String) -> Unit {
  override fun invoke(variant: String) {
    // Cancel the previous load before starting a new one.
    loadingState.value?.cancel(null)
    presenter.setMatchedText(variant)
    presenter.setMatchResult(null, false)
    presenter.setItems(emptyList())
    val job =
      scope.launch(
        block =
          EditorTaskLambda(
            catalog = catalog,
            styleType = styleType,
            variant = variant,
            presenter = presenter,
            context = context,
            labels = labels,
            selectedState = selectedState,
          ),
      )
    // Stored so that the next invocation cancels this job.
    loadingState.value = job
  }
}
