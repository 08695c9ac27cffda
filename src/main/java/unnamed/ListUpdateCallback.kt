/*
 * Reacts to cloud-space list results on the fragment, with the action byte choosing the branch.
 * Action 0 gets a removed item's position, and any other action gets a fresh list.
 */
package unnamed

import android.view.View
import com.rennovel.vlogger.R

class ListUpdateCallback(private val fragment: CloudSpaceFragment, val action: Byte) : Consumer3 {
    override fun accept(data: Any?) {
        when (action.toInt()) {
            0 -> {
                val position = data as Int
                // A negative position signals a failed delete. Then only a toast appears, and
                // neither the adapter nor the empty view changes.
                if (position >= 0) {
                    // The empty view follows the view model's items, which are checked before the
                    // adapter is told about the removal.
                    fragment.binding.emptyView.visibility = if (fragment.viewModel.videoItems.isEmpty())
                            View.VISIBLE
                        else
                            View.GONE

                    val adapter = fragment.videoListAdapter
                    if (adapter != null && position >= 0) {
                        adapter.notifyItemRemoved(position)
                    }
                } else {
                    val toast = ToastBuilder()
                    toast.messageRes = R.string.error_delete_failed
                    toast.show(fragment.context)
                }

                return
            }
            else -> {
                val items = data as List<*>

                // The refresh spinner stops even when the adapter is null.
                fragment.binding.swipeRefresh.isRefreshing = false

                val adapter = fragment.videoListAdapter
                if (adapter != null) {
                    adapter.items = items
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }

                fragment.binding.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
