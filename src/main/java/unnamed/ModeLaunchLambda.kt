/*
 * Runs one of several coroutine actions chosen by mode, all working through the single
 * MutableState2 passed in. Some modes persist the current tab selection to SettingsStore. Some set
 * state to a fixed value, one logs a list size, and one reports a failure-stage analytics event.
 * One runs a stored callback, and the fallback decodes a remote JSON config and maps it into
 * state. The block keeps nothing of its own, and the expected type of state.value differs per
 * mode.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.PackagePartialFailPopupShow
import com.rennovel.vlogger.android.util.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * 按 mode 分发的协程代码块，读取或更新同一个状态。
 */
class ModeLaunchLambda(private val state: MutableState2<Any?>, private val mode: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each mode assumes a specific type in state.value. A value of another non-null type makes
        // the cast throw ClassCastException.
        when (mode.toInt()) {
            0 -> {
                val brush = AiAvatarListComposablesKt.brush
                // A null value means no sub-tab is selected, and then nothing is written.
                val selectedSubTab = state.value as AiAvatarListUseCase.TabListItem?
                if (selectedSubTab != null) {
                    SettingsStore.put(Constant.Key.AI_AVATAR_LIST_PAGE_PUBLIC_SUB_TAB, selectedSubTab.id)
                }
            }

            1 -> {
                val brush = AiAvatarListComposablesKt.brush
                // The tab's name string is persisted, not the tab object.
                SettingsStore.put(Constant.Key.AI_AVATAR_LIST_PAGE_TAB, (state.value as AvatarListTab).name)
            }

            2 -> state.value = LoadedState
            3 -> state.value = true
            4 -> {
                val v = CaptionPunctuationUi.Zero
                state.value = true
            }

            5 -> state.value = false
            // A null list is logged as a count of 0.
            6 -> Strings.logWithCount((state.value as List<*>?)?.size ?: 0, "重点词模板单页进入：公共模板使用 User 模式并与我的模板合并，个人模板数量=", "packaging_template_caption")
            7 -> state.value = false
            8 -> {
                val v = LayoutConstants.defaultValue
                state.value = true
            }

            9 -> state.value = false
            10 -> {
                // When no stage is set, the block returns early and no log or event is emitted.
                val partialFailStage = state.value as PackagingFailStage? ?: return
                // This when has no else, so every PackagingFailStage subtype needs a label here.
                val s = when (partialFailStage) {
                    is PackageAssetTarget -> "material_download"
                    is PcmTemplateTarget -> "audio_prepare"
                }
                Logger5.e(LogTag.App, "📊 PT: bi PackagePartialFailPopupShow fail_stage=%s", s)
                // The same event instance is sent to both analytics sinks.
                val event = PackagePartialFailPopupShow(s)
                AnalyticsLogger.logEvent(event)
                Analytics2.trackEvent(event, PackagePartialFailPopupShow::class.java)
            }

            // state.value must hold a no-argument function here. It runs directly on the coroutine
            // executing this block.
            11 -> (state.value as () -> Unit).invoke()
            else -> {
                // Every mode outside 0 to 11, including negative byte values, lands here and loads
                // the sales video config.
                val baseline = BuildConfig.isDebug
                if (baseline) {
                    // 调试时校验配置数据类是否带有 @Serializable 注解
                    val configClass = SalesVideoCommercialConfig::class.java
                    val name = configClass.name
                    // Primitives, String and java./kotlin. classes are exempt from the check. The
                    // return after Errors.fail ensures nothing is decoded when the check fails.
                    if (!configClass.isPrimitive && configClass != String::class.java &&
                        !name.startsWith("java.") && !name.startsWith("kotlin.") &&
                        !configClass.isAnnotationPresent(Serializable::class.java)
                    ) {
                        Errors.fail(Strings.concat("数据类 ", configClass.simpleName, " 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！"))
                        return
                    }
                }
                val s = FaceBeautyLicense.getValue("sales_video_commercial_config_v2")
                var config: SalesVideoCommercialConfig? = null
                // A missing value leaves config null, so state keeps its previous value.
                if (s != null) {
                    try {
                        config = JsonFormats.json.decodeFromString(SalesVideoCommercialConfig.serializer(), s)
                    } catch (e: SerializationException) {
                        LogHelpers.logSerializationError(
                            LogHelpers.concat("Failed to deserialize ", SalesVideoCommercialConfig::class.java, " object from JSON >> ", s, " <<: "),
                            e,
                            LogTag.Util,
                        )
                    } catch (e: IllegalArgumentException) {
                        LogHelpers.logArgumentError(
                            LogHelpers.concat("Failed to deserialize ", SalesVideoCommercialConfig::class.java, " object from JSON >> ", s, " <<: "),
                            e,
                            LogTag.Util,
                        )
                    }
                }
                if (config != null) {
                    // Only a successfully decoded config is mapped and written to state.
                    state.value = SalesVideoConfigMapper.map(
                        config,
                    )
                }
            }
        }
    }
}
