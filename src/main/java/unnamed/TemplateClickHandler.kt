/*
 * Handles a tap on a template item. It shows the loading dialog and starts a coroutine that
 * creates a project from the item's scriptId. That coroutine writes into a fresh store, which an
 * observer tied to the view's lifecycle watches. kind selects the coroutine's boolean flag and the
 * observer's mode, and decides whether a click event is reported.
 */
package unnamed

import android.view.View
import com.rennovel.vlogger.android.bi.TemplateClickEvent

public class TemplateClickHandler(
  public val adapter: TemplateDetailAdapter,
  public val item: ScriptEntry,
  public val kind: Byte
) : Function1<View, Unit> {

  public override operator fun invoke(view: View) {
    val listener: ProjectTemplateDetailView = this.adapter.listener
    listener.loadingDialog.show()
    val vm: TemplateListViewModel = listener.viewModel
    val templateId: String = this.item.scriptId
    // A new store per click keeps each observer tied to its own request's result.
    val resultLiveData: MutableStateStore = MutableStateStore()
    fp2.c(
			zog.b(vm),
			xh4.b,
			CreateProjectFromTemplateCoroutine(templateId, vm, resultLiveData, this.kind != 0.toByte(), null),
			2
		)
    // Observing after the launch still catches the result, as long as the store keeps its last
    // value for late observers.
    NodeTraversal.observe(
			resultLiveData,
			listener.viewLifecycleOwner,
			TemplateResultObserver(listener, if (this.kind == 0.toByte()) 0.toByte() else 1.toByte())
		)
    // Only the first kind of click is reported.
    if (this.kind == 0.toByte()) {
      val templateClickEvent = TemplateClickEvent(
				this.item.scriptId,
				this.item.speaker,
				false
			)
      BiEventReporter.report(templateClickEvent, TemplateClickEvent::class.java)
    }

  }
}
