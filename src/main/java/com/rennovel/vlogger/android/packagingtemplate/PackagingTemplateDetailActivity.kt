/*
 * Opens the packaging template detail page, either from a JSON list of templates with a start
 * index or from a single template id. onCreate decodes the extras, finishes when neither a list
 * nor an id is usable, and otherwise passes everything, with the BI attribution strings, to the
 * Compose content. onResume asks the view model's export quota settler to refresh in the view
 * model's scope, and onDestroy cancels the view model's job and drops the reference.
 */
package com.rennovel.vlogger.android.packagingtemplate

import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.PackagingTemplateModule
import unnamed.ComposeActivityHelper
import unnamed.CoroutineStarter
import unnamed.JsonFormat
import unnamed.ModuleTags
import unnamed.PackageTemplateDetailViewModel
import unnamed.PackagingTemplate
import unnamed.SerializerBuilders
import unnamed.SystemBarsHelper

/**
 * 包装模板详情页 Activity。
 *
 * 入参：
 * - [EXTRA_TEMPLATES]：JSON 序列化的 List&lt;[PackagingTemplate]&gt; 列表。
 * - [EXTRA_INITIAL_INDEX]：初始 index（从 0 开始）。
 * - [EXTRA_TEMPLATE_ID]：模板库卡片打开时携带 packagingTemplateId。
 * - [EXTRA_BI_ENTRY_SOURCE] / [EXTRA_BI_CATEGORY]：BI 归因。
 */
class PackagingTemplateDetailActivity : BaseActivity() {

    var enterTimestamp: Long = 0
    var viewModel: PackageTemplateDetailViewModel? = null
    var exitAction: (() -> Unit)? = null

    val refreshToken = mutableStateOf<Any?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)

        val templatesJson = intent.getStringExtra(EXTRA_TEMPLATES)
        // A missing extra or bad JSON both give an empty list, so only a template id can then keep
        // the page open.
        val templates: List<PackagingTemplate> = templatesJson?.let {
            runCatching {
                JsonFormat.Default.decodeFromString(SerializerBuilders.listSerializer(PackagingTemplate.serializer()), it)
            }.getOrNull()
        } ?: emptyList()
        // Defaults to 0 and is not checked against the list size here.
        val initialIndex = intent.getIntExtra(EXTRA_INITIAL_INDEX, 0)
        val templateId = intent.getStringExtra(EXTRA_TEMPLATE_ID)?.takeIf { it.isNotBlank() }
        // A missing category becomes an empty string, and a missing entry source falls back to
        // "template_library".
        val biCategory = intent.getStringExtra(EXTRA_BI_CATEGORY).orEmpty()
        val biEntrySource = intent.getStringExtra(EXTRA_BI_ENTRY_SOURCE)
            ?: "template_library"

        // For example, an empty list with templateId "abc" continues, while an empty list with a
        // blank id finishes.
        if (templates.isEmpty() && templateId == null) {
            Log.w(TAG, "详情页参数无效，退出")
            finish()
            return
        }
        // The id takes precedence in the log label even when a list is also supplied.
        val entry = if (templateId != null) "模板库卡片按 id" else "模板列表"
        Log.d(TAG, "打开详情页：entry=$entry templateId=${templateId ?: "none"} " +
            "count=${templates.size} index=$initialIndex")

        ComposeActivityHelper.setComposeContent(this) {
            PackagingTemplateDetailContent(
                activity = this,
                templates = templates,
                initialIndex = initialIndex,
                templateIdExtra = templateId,
                biCategory = biCategory,
                biEntrySource = biEntrySource
            )
        }
    }

    override fun onDestroy() {
        Log.d(TAG, "详情页销毁")
        viewModel?.let {
            Log.d(ModuleTags.tagFor(PackagingTemplateModule.FLOW), "详情页 VM 清理")
            // Cancels the view model's job when the page is destroyed, so its work stops with it.
            it.job.cancel(null)
        }
        viewModel = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "详情页恢复：刷新导出额度")
        // onResume also runs right after onCreate, when viewModel may still be null; the refresh
        // is then skipped.
        viewModel?.let { vm ->
            val quotaSettler = vm.dependencies.exportQuotaSettler
            CoroutineStarter.launch(vm.scope) { quotaSettler.refresh(vm) }
        }
    }

    companion object {
        const val EXTRA_TEMPLATES: String = "packaging_template_detail_templates"
        const val EXTRA_INITIAL_INDEX: String = "packaging_template_detail_index"
        const val EXTRA_TEMPLATE_ID: String = "packaging_template_detail_template_id"
        const val EXTRA_BI_CATEGORY: String = "packaging_template_detail_bi_category"
        const val EXTRA_BI_ENTRY_SOURCE: String = "packaging_template_detail_bi_entry_source"
        private const val TAG = "packaging_template_detail"
    }
}
