/*
 * Aligns the editor's template panel with the template already applied to the project, then
 * installs the template package; when enabled is false nothing runs.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

class TemplateSelectionSync(
    private val enabled: Boolean,
    private val viewModel: VideoPlayerViewModel,
    private val panelHost: TemplatePanelViewModel,
    private val templateStore: TemplatePackager2,
) {
    suspend operator fun invoke() {
        if (!enabled) return
        val appliedTemplateId = viewModel.projectState.getAppliedTemplate()?.packagingTemplateId
        Log.d("packaging_template_selection", "[PT352] 打开编辑页模板面板，从工程读取已应用模板：appliedTemplateId=${appliedTemplateId ?: "none"}")
        val selectedSalesCategory = PackagingTemplateSalesDataManager.selectedId
        // The selected id is kept only if selectedName equals the applied id: "t1" and "t1" keep
        // it, "t1" and "t2" give null, and two nulls also match.
        val sourceCategory = selectedSalesCategory.takeIf {
            PackagingTemplateSalesDataManager.selectedName == appliedTemplateId
        }
        Log.d("packaging_template_selection", "[PT352] PanelHost 初始同步：appliedTemplateId=${appliedTemplateId ?: "none"} sourceCategory=${sourceCategory ?: "none"}")
        panelHost.syncAppliedTemplate(
            templateId = appliedTemplateId,
            sourceCategory = sourceCategory,
        )
        // Runs only after the panel sync returns.
        installTemplatePackage(viewModel, templateStore)
    }
}
