/*
 * When autoApply is on, takes the pending packaging-template message from PackagingTemplateFlow
 * and clears it. It stores the message's taskId as the draft title. If the message carries a
 * template, it records the template id and category, notifies the session and hands everything to
 * the function in applyCallback. The inbox is cleared before any early return, so a message is
 * consumed once even without a template.
 */
package unnamed

import android.util.Log
import kotlin.jvm.internal.Ref

/**
 * 编辑页消费包装模板入口信箱：清空待处理消息，记录任务与所选模板，并交给应用回调。
 */
class TemplateInboxConsumer(
    private val autoApply: Boolean,
    private val session: TemplatePanelViewModel,
    private val applyCallback: Ref.ObjectRef<Any?>,
) {
    operator fun invoke() {
        if (!autoApply) return
        val pending = PackagingTemplateFlow.packagingTemplate
        Log.d(
            "packaging_template_flow",
            "[PT352] 编辑器包装模板入口信箱消费：pending=${pending != null} " + "sourceCategory=${pending?.sourceCategory ?: "none"}"
        )
        // 消费后清空入口信箱。
        PackagingTemplateFlow.updatePackagingTemplate(null)

        if (pending == null) return
        val category = pending.sourceCategory
        val draftTitle = pending.taskId
        val template = pending.template

        Log.d("packaging_template_asr", "编辑页收到 ASR 续跑：templatePresent=${template != null} taskPresent=${draftTitle != null}")

        // A null taskId keeps any earlier draft title, which is then passed on below.
        if (draftTitle != null) {
            SalesVideoState.draftTitle = draftTitle
        }
        if (template == null) return

        // 先记录所选包装模板及其分类。
        SalesVideoState.selectedName = template.packagingTemplateId
        SalesVideoState.selectedId = category
        session.notifyReady()
        val shouldAutoApply = session.checkTemplateAccess(template)

        val uiState = PackagingTemplateApplyingUiState(
            visible = shouldAutoApply,
        )

        Log.d("packaging_template_asr", "详情入口自动应用：banner=$shouldAutoApply")
        // applyCallback must already hold a four-argument function of this shape; a null or other
        // value makes the cast fail.
        val startApply = applyCallback.element as (
            PackagingTemplate?, String?, String?, PackagingTemplateApplyingUiState
        ) -> Unit
        // 取出任务标题后立即清空，再调用应用回调。
        val effectiveDraftTitle = SalesVideoState.draftTitle
        SalesVideoState.draftTitle = null
        startApply(
            template,
            effectiveDraftTitle,
            category,
            uiState,
        )
    }
}
