/*
 * Handles values for MyProjectsFragment in one of two modes chosen by variant. With variant 0,
 * each value is a DeleteResult and a success or failure toast is shown. With any other variant,
 * each value is a Boolean that toggles the dashboard's bottom bar. Nothing happens without a
 * fragment context or content binding.
 */
package unnamed

import com.rennovel.vlogger.android.dashboard.DashboardActivity

class MyProjectsCollector(
    private val fragment: MyProjectsFragment,
    private val variant: Byte
) : ry5<Any?> {

    // 0 -> deletion result collector, 1 -> options bar visibility collector
    override suspend fun b(value: Any?) {
        if (variant == 0.toByte()) {
            val result = value as DeleteResult
            if (result.success) {
                // Show success toast
                val context = fragment.context
                if (context != null) {
                    LayoutUtils2.showToast(context, "删除成功")
                }
            } else {
                // Show failure toast
                val context = fragment.context
                if (context != null) {
                    LayoutUtils2.showToast(context, "删除失败")
                }
            }
        } else {
            val optionsBarVisible = value as Boolean
            val contentBinding = fragment.contentBinding
            if (contentBinding != null) {
                // The binding's target must be a DashboardActivity here, or the cast throws.
                val activity = contentBinding.target as DashboardActivity
                val bottomBar = activity.binding.bottomBar

                // Visibility is the inverse of the value: true hides the bar and false shows it.
                if (optionsBarVisible) {
                    bottomBar.setVisibility(8) // GONE
                } else {
                    bottomBar.setVisibility(0) // VISIBLE
                }
            }
        }
    }
}
