package unnamed

/**
 * 带货视频生成配置界面状态
 * 
 * @property productImageLocalFilePath 产品白底图本地路径
 * @property productImageUploadTaskId 上传任务ID
 * @property productImageOssBucket OSS对象存储桶名称
 * @property productImageOssPath OSS对象存储路径
 * @property logoLocalFilePath 商家 Logo 本地路径
 * @property logoUploadTaskId 商家 Logo 上传任务ID
 * @property logoOssBucket 商家 Logo OSS Bucket
 * @property logoOssPath 商家 Logo OSS Path
 * @property productDescription 产品描述文本
 * @property showFteDialog 是否显示首次用户引导
 * @property fteDialogMode FTE引导模式
 * @property showImageValidationDialog 是否显示图片校验失败弹窗
 * @property imageValidationError 图片校验错误类型
 * @property imageValidationMessage 图片校验错误消息
 * @property modelMode 模特模式
 * @property voiceLanguage 语言选择
 * @property durationSeconds 视频时长（秒）
 * @property modelTextDescription 模特文字描述
 * @property modelReferenceImageUpload 模特参考图上传状态
 * @property modelReferenceLocalFilePath 模特参考图本地路径
 * @property modelReferenceUploadTaskId 模特参考图上传任务ID
 * @property modelReferenceOssBucket 模特参考图OSS Bucket
 * @property modelReferenceOssPath 模特参考图OSS Path
 * @property presetModelImageId 预设模特图片ID
 * @property presetModelName 预设模特名称
 * @property presetThumbnailUrl 预设模特缩略图URL
 * @property presetOriginalImageUrl 预设模特原图URL
 * @property showModelSwitchReminderDialog 是否显示模特模式切换提示
 * @property pendingModelModeAfterReminder 待切换的模特模式
 * @property showModelReferenceValidationDialog 是否显示模特参考图校验失败弹窗
 * @property modelReferenceValidationError 模特参考图校验错误类型
 * @property modelReferenceValidationMessage 模特参考图校验错误消息
 * @property userTier 用户档位
 * @property userAssets 用户权益
 * @property commercialConfig 商单配置
 * @property showComplianceDialog 是否显示合规弹窗
 * @property scriptMode 文案模式
 * @property durationOptions 时长选项列表
 * @property showCostDetailDialog 是否显示费用明细弹窗
 * @property costDetailUseModelReferenceImage 费用弹窗是否使用模特参考图权益预检
 * @property isGenerating 是否正在生成
 * @property isRefreshingModelReferenceEquity 改版参考图权益是否刷新中
 * @property albumUploadEquityPrechecked 相册上传通道权益是否已预勾选
 * @property showToastMessage Toast 提示消息
 * @property showEquityUpgradeGuideType 权益升级引导类型
 * @property showEquityUpgradeGuideDialogData 权益升级引导弹窗数据
 * @property navigateToGeneratedProjectId 待导航到的已生成项目ID
 * @property isGenerateEnabled 生成按钮是否可点击
 * @property pendingAddAudioPayload 等待从生成流程传出的二次编辑载荷
 */
data class SalesVideoConfigUiState(
    // 产品白底图
    val productImageLocalFilePath: String? = null,
    val productImageUploadTaskId: String? = null,  // 上传任务ID
    val productImageOssBucket: String? = null,
    val productImageOssPath: String? = null,
    
    // 商家 Logo（可选）
    val logoLocalFilePath: String? = null,
    val logoUploadTaskId: String? = null,
    val logoOssBucket: String? = null,
    val logoOssPath: String? = null,
    
    // 产品描述
    val productDescription: String = "",
    
    // FTE 引导
    val showFteDialog: Boolean = false,
    val fteDialogMode: FteDialogMode? = null,
    
    // 图片校验失败弹窗
    val showImageValidationDialog: Boolean = false,
    val imageValidationError: ValidationError? = null,
    val imageValidationMessage: String? = null,
    
    // 模特模式
    val modelMode: SalesVideoModelMode = SalesVideoModelMode.FEATURE_REPLACE,
    
    // 语言选择
    val voiceLanguage: VoiceLanguage,
    
    // 视频时长（默认5秒）
    val durationSeconds: Int = 5,

    // 模特文字描述
    val modelTextDescription: String = "",

    // 模特参考图上传
    val modelReferenceImageUpload: ImageUploadState = ImageUploadState,
    val modelReferenceLocalFilePath: String? = null,
    val modelReferenceUploadTaskId: String? = null,
    val modelReferenceOssBucket: String? = null,
    val modelReferenceOssPath: String? = null,

    // 预设模特
    val presetModelImageId: String? = null,
    val presetModelName: String? = null,
    val presetThumbnailUrl: String? = null,
    val presetOriginalImageUrl: String? = null,
    
    // 模特模式切换提示
    val showModelSwitchReminderDialog: Boolean = false,
    val pendingModelModeAfterReminder: SalesVideoModelMode? = null,
    
    // 改版参考图校验失败弹窗
    val showModelReferenceValidationDialog: Boolean = false,
    val modelReferenceValidationError: ValidationError? = null,
    val modelReferenceValidationMessage: String? = null,

    // 用户档位
    val userTier: UserTier? = null,
    
    // 用户权益
    val userAssets: UserAssets? = null,

    // 商单配置
    val commercialConfig: SalesVideoCommercialConfig,

    // 合规弹窗
    val showComplianceDialog: Boolean = false,
    
    // 口播文案
    val scriptMode: ScriptMode = ScriptMode.CUSTOM,
    
    // 时长选项
    val durationOptions: List<Int>,
    
    // 费用明细 Dialog
    val showCostDetailDialog: Boolean = false,

    // 费用/权益预检是否走参考图通道
    val costDetailUseModelReferenceImage: Boolean = false,

    // 是否正在生成
    val isGenerating: Boolean = false,

    // 参考图通道权益是否刷新中
    val isRefreshingModelReferenceEquity: Boolean = false,
    
    // 相册上传通道权益预勾选
    val albumUploadEquityPrechecked: Boolean = false,
    
    // Toast 提示
    val showToastMessage: String? = null,

    // 权益升级引导
    val showEquityUpgradeGuideType: EquityUpgradeGuideType? = null,
    val showEquityUpgradeGuideDialogData: EquityUpgradeGuideDialogData? = null,
    
    // 待导航到的已生成项目
    val navigateToGeneratedProjectId: String? = null,
    
    // 生成按钮是否可点击
    val isGenerateEnabled: Boolean = true,
    
    // 等待从生成流程传出的待配乐素材包（null 表示无）
    val pendingAddAudioPayload: PendingAddAudioPayload? = null,
)
