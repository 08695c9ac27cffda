package unnamed

/**
 * 模板详情 UI 状态
 *
 * @property templateId 模板 ID
 * @property sourceType 来源类型
 * @property coverRatio 封面比例
 * @property pageTitle 页面标题
 * @property templateName 模板名称
 * @property coverUrl 封面大图 URL
 * @property coverImageWidth 封面宽度
 * @property coverImageHeight 封面高度
 * @property tags 模板标签列表
 * @property description 风格说明
 * @property primaryActionText 主按钮文案
 * @property showRenameEntry 是否显示重命名入口
 * @property showAuthConfirmation 是否显示授权确认区
 * @property authChecked 授权勾选状态
 * @property activeDialog 当前弹窗类型
 * @property dialogInputText 弹窗输入框内容
 */
data class AiCoverTemplateDetailUiState(
    val templateId: String,
    val sourceType: AiCoverSourceType,
    val coverRatio: CoverRatio,
    val pageTitle: String,
    val templateName: String,
    val coverUrl: String?,
    val coverImageWidth: Int? = null,
    val coverImageHeight: Int? = null,
    val tags: List<String> = emptyList(),
    val description: String = "",
    val primaryActionText: String = "选用此模版，去上传视频",
    val showRenameEntry: Boolean = false,
    val showAuthConfirmation: Boolean = false,
    val authChecked: Boolean = false,
    val activeDialog: DialogType? = null,
    val dialogInputText: String = ""
)
