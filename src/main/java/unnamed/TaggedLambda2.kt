/*
 * Runs one of many small actions chosen by a byte tag: UI updates, analytics events, preference
 * writes, coroutine launches, a checksum-checked cache read, a size-to-dp calculation, and
 * building chat prompts for writing, rewriting or refining copy. The two captured values are cast
 * inside each branch to whatever that branch needs, so the caller must pair each tag with matching
 * argument types, or invoke throws ClassCastException. The class holds no state beyond its three
 * constructor values, and invoke can be called more than once. Most branches return Unit; others
 * return bytes, a dp value, a message list, or null.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Button
import androidx.compose.ui.platform.ComposeView
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.aiavatar.AiAvatarEquityInsufficientDialogInfo
import com.rennovel.vlogger.android.aiavatar.avatardetail.usecase.AiAvatarDetailUseCase
import com.rennovel.vlogger.android.aiavatar.avatarlist.view.AiAvatarListActivity
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarCustomizeNowClick
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarFavoriteClick
import com.rennovel.vlogger.android.entity.AvatarSoundSettings
import com.rennovel.vlogger.android.teleprompter.hover.AIHoverTeleprompterPreActivity
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundOrientation
import java.security.MessageDigest
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Runs one of several small callbacks over two captured values, chosen by [tag]. */
class TaggedLambda2(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val tag: Byte
) : () -> Any? {
    /**
     * The tag is widened to Int and matched against 0 through 28. Every other value, including any
     * negative byte, falls to the else branch, which builds the writing prompt. The `return null`
     * lines inside nested whens leave invoke itself, so the callback or setter that would have
     * followed is skipped.
     */
    override fun invoke(): Any? = when (tag.toInt()) {
        0 -> {
            val view = firstArg as Button
            val activity = secondArg as AIHoverTeleprompterPreActivity
            val context = view.context
            val activityTask = TaggedActivityTask(activity, 0)
            val activityHandler = TaggedActivityHandler(activity, 3)
            // The activity-backed task and handler are wrapped and passed as the two callbacks the
            // permission helper receives. The audio status is switched on here only when the
            // helper returns true at once.
            if (PermissionHelper.checkPermissionsWithRationale(
                    context,
                    4,
                    TaggedInvoker(activityHandler, 28),
                    TaggedRelay(activityTask, 26),
                )
            ) {
                activity.updateAudioStatus(true)
            }
            Unit
        }
        1 -> {
            val holder = firstArg as TaggedHolder2
            val expected = secondArg as ChecksumHolder
            // Returns the cached bytes or null. Null comes back when nothing is cached or when the
            // digest, formatted per byte and joined with no separator, differs from the expected
            // string.
            val cached = holder.readCached()
            var result: ByteArray? = null
            if (cached != null) {
                val bytes = cached.bytes
                val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
                // Only hand out the cached bytes when their SHA-256 matches the expected checksum
                if (digest.joinToString("", transform = TaggedFormatter(15)) == expected.expectedSha256()) {
                    result = bytes
                }
            }
            result
        }
        2 -> {
            (firstArg as ARCameraFragment).avatarPlayer.applySoundSettings(secondArg as AvatarSoundSettings)
            Unit
        }
        3 -> {
            val view = firstArg as ComposeView
            val fragment = secondArg as ArProjectEditFragment
            // The lambda is built and then called at once, so this branch returns its Unit. The
            // view is hidden every time. The panel is collapsed only when its current value is
            // exactly true; false or null leave it as it is.
            val block = {
                view.visibility = View.GONE
                if (fragment.scriptViewModel.panelExpanded.current() == true) {
                    fragment.scriptViewModel.setPanelExpanded(false)
                }
                Unit
            }
            block()
        }
        4 -> {
            val banner = firstArg as BannerConfig
            val activity = (secondArg as ExternalAppDialogController).activity
            val actionType = banner.actionType
            val actionConfig = banner.actionConfig
            // Action types other than the three listed fall through silently, as "mp" does. A
            // missing app_id or path becomes an empty string before the mini program is opened. A
            // "page" action opens a web view only for a non-null, non-blank url. A config value
            // that is present but not a String throws at the cast.
            when (actionType) {
                "miniapp" -> {
                    val appId = actionConfig?.get("app_id") as String? ?: ""
                    val path = actionConfig?.get("path") as String? ?: ""
                    AnalyticsTracker.openMiniProgram(activity, appId, path)
                }
                "page" -> {
                    val url = actionConfig?.get("url") as String?
                    if (url != null && url.isNotBlank()) WebViewActivity.openUrl(activity, url)
                }
                "mp" -> {}
            }
            Unit
        }
        5 -> {
            val view = firstArg as ExternalAppDialogController
            val text = secondArg as String
            val activity = view.activity
            // The clip is labelled "text" and replaces whatever the primary clip held. The success
            // toast is shown after the clipboard write.
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", text)
            clipboard.setPrimaryClip(clip)
            val toast = ToastBuilder()
            toast.messageRes = R.string.toast_copy_share_link_success
            toast.show(activity)
            Unit
        }
        // Only the anchor's time in seconds reaches the callback, and its return value is
        // discarded because the callback is typed to return Unit.
        6 -> (firstArg as (Any?) -> Unit).invoke((secondArg as ChapterAnchor).timeSeconds)
        7 -> {
            val controller = firstArg as ExternalAppDialogController
            (secondArg as MutableValue<Boolean>).setValue(false)
            controller.activity
                .getSharedPreferences("academy_kmp_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("fte_seen", true).apply()
            Unit
        }
        // Picks the orientation by ordinal: ordinal 0 hands Landscape to the callback and ordinal
        // 1 hands Portrait. Any other ordinal is reported, and invoke returns null without calling
        // the callback.
        8 -> (firstArg as (AiAvatarBackgroundOrientation) -> Unit)((when ((secondArg as AiAvatarBackgroundOrientation).ordinal) {
            0 -> AiAvatarBackgroundOrientation.Landscape
            1 -> AiAvatarBackgroundOrientation.Portrait
            else -> {
                ErrorReporter2.reportUnexpected()
                return null
            }
        }))
        9 -> (firstArg as AiAvatarBackgroundState).let { s ->
            (secondArg as (NumberingStyle) -> Unit).let { function ->
                val selectedItem = s.selectedItem
                val offsetX = s.offsetX
                val offsetY = s.offsetY
                val scale = s.scale
                val rotation = s.rotation
                // Offsets are negated and rotation is scaled by one minus scale. With offsetX 10,
                // offsetY -5, scale 0.8 and rotation 90, the callback gets -10, 5, 0.8 and (1 -
                // 0.8) × 90 = 18. At scale 1 the rotation term is always 0.
                function(NumberingStyle(
                    selectedItem,
                    -offsetX,
                    -offsetY,
                    scale,
                    (1f - scale) * rotation,
                ))
            }
            Unit
        }
        10 -> {
            (firstArg as AiAvatarBackgroundState).onDismiss = (secondArg as MutableValue<() -> Unit>).value
            Unit
        }
        11 -> (firstArg as AiAvatarEquityInsufficientDialogInfo).let { info ->
            (secondArg as (MembershipCenterPageVisit.Source) -> Unit)(when (info.stage.ordinal) {
                0 -> {
                    AnalyticsLogger.logEvent(Event.AIAvatarCustomizePointsGetClick)
                    MembershipCenterPageVisit.Source.AIAvatarCustomizePointsShow
                }
                1 -> {
                    AnalyticsLogger.logEvent(Event.AIAvatarVideoPointsGetClick)
                    MembershipCenterPageVisit.Source.AIAvatarVideoPointsShow
                }
                else -> {
                    ErrorReporter2.reportUnexpected()
                    return null
                }
            })
        }
        12 -> {
            (firstArg as AiAvatarDetailUseCase.FromPage).let { fromPage ->
                val context = secondArg as Context
                // Only when arriving from avatar creation, and only when the fetch task finds no
                // match, is the avatar list started. The list is started before the current
                // activity is finished. Non-Activity contexts are left open.
                if (fromPage == AiAvatarDetailUseCase.FromPage.AvatarCreate) {
                    val startList = FetchTask.instance.find(TaggedFunction2(16))
                    if (startList == null) AiAvatarListActivity.startAiAvatarList(context, 4)
                }
                if (context is Activity) context.finish()
                Unit
            }
        }
        13 -> {
            (firstArg as Density2).let { density ->
                (secondArg as MutableValue<PixelSize?>).value?.let { size ->
                    // Width and height are packed into one long: width in the high 32 bits, height in the low
                    val packed = size.packedValue
                    // Multiplication binds before subtraction, so this is width minus (height ×
                    // 0.5625), clamped at zero and then halved. For 1080 × 1200 px: 1200 × 0.5625
                    // = 675, 1080 − 675 = 405, and 405 / 2 = 202.5 px, which is then converted to
                    // dp. A negative difference yields 0. When the size value is null, the branch
                    // returns null.
                    DpValue(density.pxToDp(((packed shr 32).toInt() - (packed and 0xffffffffL).toInt() * 0.5625f).coerceAtLeast(0f) / 2f))
                }
            }
        }
        14 -> {
            (firstArg as AiAvatarDetailDto.PreviewAspectRatio.Preset).let { preset ->
                (secondArg as MutableValue<Any?>).setValue(preset)
                MmkvPrefs.putMmkvValue(
                    key = Constant.Key.AI_AVATAR_ASPECT_RATIO,
                    value = preset.aspectRatioStr,
                )
                Unit
            }
        }
        15 -> {
            (firstArg as AiAvatarDetailUseCase.AiAvatarDetail).let { detail ->
                val context = secondArg as Context
                // The favourite click is logged only when the avatar is not yet collected, meaning
                // the tap is adding it. The toggle itself is launched on ioScope in both cases.
                // The core is read before the launch, so the coroutine works on that snapshot.
                if (!detail.isCollected) {
                    val click = AIAvatarFavoriteClick(
                        detail.core.avatarId,
                        detail.core.avatarName,
                    )
                    AnalyticsLogger.logBean(click)
                    EventReporter.report(click, AIAvatarFavoriteClick::class.java)
                }
                val core = detail.core
                ioScope.launch { toggleAvatarFavorite(core, context) }
                Unit
            }
        }
        16 -> {
            (firstArg as AiAvatarGenerateViewModel).attachContext(secondArg as Context)
            Unit
        }
        17 -> {
            val scope = firstArg as CoroutineScope
            val kill = secondArg as ConfigPair
            // Launches the refresh in the given scope and returns at once. Its result and any
            // failure are handled by that scope, not by this branch.
            scope.launch { kill.refresh() }
            Unit
        }
        18 -> {
            (firstArg as AiAvatarViewModel3).attach(secondArg as Context)
            Unit
        }
        19 -> {
            (firstArg as AvatarListTab).let { tab ->
                (secondArg as MutableValue<AvatarListTab>).let { appTab ->
                    when (tab.ordinal) {
                        0 -> AnalyticsLogger.logEvent(Event.AIAvatarPublicTabClick)
                        1 -> AnalyticsLogger.logEvent(Event.AIAvatarMyTabClick)
                        else -> {
                            ErrorReporter2.reportUnexpected()
                            return null
                        }
                    }
                    appTab.setValue(tab)
                    Unit
                }
            }
        }
        20 -> {
            (firstArg as ClickAction2).let { action ->
                (secondArg as MutableValue<Boolean>).let { fetchAppConfig ->
                    val tracker = action.avatar2
                    // The shared navigation tracker is replaced before the click is logged, and
                    // the event carries that tracker's session context. Setting the flag to true
                    // comes last.
                    ProjectListNavigation.sessionTracker = tracker
                    val click = AIAvatarCustomizeNowClick(tracker.sessionContext)
                    AnalyticsLogger.logBean(click)
                    EventReporter.report(click, AIAvatarCustomizeNowClick::class.java)
                    fetchAppConfig.setValue(true)
                    Unit
                }
            }
        }
        21 -> (firstArg as PlayerStateHolder).let {
            val function = secondArg as () -> Any?
            it.runWhenAttached(TaggedEventLambda(15))
            function()
            Unit
        }
        22 -> (firstArg as (RefinePreset) -> Unit)(secondArg as RefinePreset)
        23 -> (firstArg as TaskStateMachine).let { controller ->
            (secondArg as MutableValue<Boolean>).setValue(false)
            // The refine result is read before the update below clears it. The pending job is
            // cancelled first so that it cannot write a result after the discard. When the refine
            // result has no document ID, the ID falls back to the one in the current state. Only a
            // null document_id is dropped from the event parameters, because the version ID is
            // turned into a string with toString().
            val flow = controller.stateRef
            val refineResult = flow.value.refineResult
            controller.pendingJob?.cancel(null)
            val documentId = refineResult?.document?.documentId
                ?: controller.stateRef.value.document?.documentId
            val parentVersionId = flow.value.versionId.toString()
            val params = mapOf(
                "document_id" to documentId,
                "parent_version_id" to parentVersionId,
            ).filterValues { it != null }
            AnalyticsLogger.logCustomEvent("AICopyRefineDiscardClick", params)
            flow.update { it.copy(submitState = SubmitState.RESULT, refineResult = null) }
            Unit
        }
        24 -> {
            val status = firstArg as FreeStatus
            val source = secondArg as ProjectStore
            // Ordinals 0, 1 and 3 each track a different quota event with "rewrite" as the source,
            // and ordinal 2 tracks nothing. Any other ordinal is reported, and invoke returns
            // null.
            when (status.ordinal) {
                0 -> AiCopyTracker.trackCapReached(source, "generation_cap", "rewrite")
                1 -> AiCopyTracker.trackLimitReached(source, "vip_daily_limit_svip", mapOf("quota_source" to "rewrite"))
                2 -> {}
                3 -> AiCopyTracker.trackLimitReached(source, "generation_limit_svip", mapOf("quota_source" to "rewrite"))
                else -> {
                    ErrorReporter2.reportUnexpected()
                    return null
                }
            }
            Unit
        }
        25 -> (firstArg as CoroutineScope).let { scope ->
            val task = secondArg as PendingTask
            scope.launch { task.run() }
            Unit
        }
        26 -> {
            (firstArg as (Any?) -> Unit).invoke(secondArg)
            Unit
        }
        27 -> (firstArg as MultiRoleHolder).let {
            val input = secondArg as RefineInput
            // Returns a system message and a user message. The system text tells the model to
            // change only what the refine instruction names, keep the length within a tenth of the
            // original, and answer with exactly two line-leading markers, IDEA then BODY.
            listOf(
              ChatMessage(role = "system", content = buildString {
              appendLine("【角色】")
              appendLine("你是擅长改稿的资深文案编辑。用户会提供一篇当前正文与一条优化指令，你须仅就该指令指明之处进行修改，其余内容原样返回。")
              appendLine("【优化准则】")
              appendLine("1. 仅修改指令指明之处；指令未提及的段落、事实、数据以及结尾的行动指令须逐字保留，不得顺势润色、替换用词或调整顺序。")
              appendLine("2. 修改前先行定位：指令含位置指代（如「删除第三段」「调整开头」）时先将其对应到具体段落；确实无法对应的按最接近的一处理解执行，改毕即止。")
              appendLine("3. 除指令明确要求外，不得新增小节，不得拆分或合并段落，不得调整整体结构。")
              appendLine("【字数】")
              appendLine("1. 篇幅以原文为准，上下浮动不超过一成。")
              appendLine("2. 仅当用户在优化要求中明确给出字数时，按其给出的字数执行，但最多不超过 8000 字。")
              appendLine("【红线】")
              appendLine("1. 具体不等于虚构：用户未提供的数据、机构名称、研究报告、人物原话，一律不得杜撰；缺少可靠数据时，改以场景、细节或常识范围内成立的事实支撑。")
              appendLine("2. 正文不得出现 LaTeX 或任何数学排版标记（如 $…$、\\(…\\)、\\text{}、\\frac{}{}、\\rightarrow、\\times）。化学式与算式一律以普通文字书写。稿件将被直接口播或直接发布，反斜杠会被读者视为故障。")
              appendLine("3. 全篇不得出现与用户对话的语句（「好的」「我来帮你写」「已按你的要求修改」「希望对你有帮助」一类），不得说明自身工作过程，不得在正文前后附加寒暄、总结、说明或补充建议。")
              appendLine()
              appendLine("【输出格式】")
              appendLine("输出须严格按下列顺序分为两段，两个标记缺一不可、顺序不得调整；每个标记独占行首，标记与其后内容之间不加空格、不换行：")
              appendLine()
              appendLine("<<<IDEA>>>优化思路")
              appendLine("<<<BODY>>>优化后的正文")
              appendLine()
              appendLine("1. IDEA：本次优化的说明，用户可见。不得使用第一人称，不得复述用户优化指令原话；只陈述修改了哪一部分、如此修改的理由、哪些内容维持原样；一段写完，不分条，不超过 150 字。")
              append("2. BODY：改毕的完整正文，使用 Markdown。不得输出标题，不得输出用途、平台、风格一类标签。")
              }),
              ChatMessage(role = "user", content = "【任务】优化\n" + ("【当前正文】" + input.sourceText) + "\n" + "【优化指令】" + input.userText),
            )
        }
        28 -> (firstArg as MultiRoleHolder).let {
            val input = secondArg as RewriteInput
            // Same two-message shape as the refine branch. Here the model rewrites the whole text
            // from one requirement, and must answer with four markers in order: META, TITLE, IDEA,
            // BODY.
            listOf(
              ChatMessage(role = "system", content = buildString {
              appendLine("【角色】")
              appendLine("你是擅长改稿的资深文案编辑。用户会提供一篇原文与一条改稿要求，你须依据该要求重写全篇，交付完整的成品正文。")
              appendLine("【改稿准则】")
              appendLine("1. 仅依据用户提出的那一条要求修改；要求未涉及之处，原文的事实、结构、段落顺序与语气一律保留，改毕仍应可辨认为同一篇稿件。")
              appendLine("2. 要求表述笼统时（如「再口语一点」「更有冲击力」）须将其落实为具体动作：替换用词、拆分长句、重写开头、更换案例；表述笼统不构成推翻重写的依据。")
              appendLine("3. 要求未提出补充的，不得新增原文没有的事实与数据。")
              appendLine("【字数】")
              appendLine("1. 篇幅以原文为准，上下浮动不超过一成。")
              appendLine("2. 仅当用户在改稿要求中明确给出字数时，按其给出的字数执行，但最多不超过 8000 字。")
              appendLine("【红线】")
              appendLine("1. 具体不等于虚构：用户未提供的数据、机构名称、研究报告、人物原话，一律不得杜撰；缺少可靠数据时，改以场景、细节或常识范围内成立的事实支撑。")
              appendLine("2. 正文不得出现 LaTeX 或任何数学排版标记（如 $…$、\\(…\\)、\\text{}、\\frac{}{}、\\rightarrow、\\times）。化学式与算式一律以普通文字书写。稿件将被直接口播或直接发布，反斜杠会被读者视为故障。")
              appendLine("3. 全篇不得出现与用户对话的语句（「好的」「我来帮你写」「已按你的要求修改」「希望对你有帮助」一类），不得说明自身工作过程，不得在正文前后附加寒暄、总结、说明或补充建议。")
              appendLine()
              appendLine("【输出格式】")
              appendLine("输出须严格按下列顺序分为四段，四个标记缺一不可、顺序不得调整；每个标记独占行首，标记与其后内容之间不加空格、不换行：")
              appendLine()
              appendLine("<<<META>>>用途|平台|风格|受众")
              appendLine("<<<TITLE>>>标题")
              appendLine("<<<IDEA>>>创作思路")
              appendLine("<<<BODY>>>正文")
              appendLine()
              appendLine("1. META：一行写完，四项以竖线分隔，每项不超过 6 个字，不作解释。")
              appendLine("2. TITLE：一行写完，不超过 20 个字，不加书名号与引号，结尾不加标点。")
              appendLine("3. IDEA：本篇稿件的创作逻辑说明，用户可见。不得使用第一人称，不得复述用户提示词原话；只陈述分段逻辑、开篇方式的理由、为传播效果所作的取舍；一段写完，不分条，不超过 150 字。")
              append("4. BODY：成品正文本身，使用 Markdown，小标题用 ##，要点用 -。")
              }),
              ChatMessage(role = "user", content = "【任务】改稿\n" + ("【原文】" + input.originalText) + "\n" + ("【改稿要求】" + input.requirement)),
            )
        }
        else -> (firstArg as MultiRoleHolder).let {
            val spec = secondArg as WriteInput
            // Builds the fresh-writing prompt. The system text fixes the style rules, the length
            // rules and the same four-marker output as the rewrite branch.
            listOf(
              ChatMessage(role = "system", content = buildString {
              appendLine("【角色】")
              appendLine("你是为短视频与社交平台撰稿的资深文案。你的交付物是可直接口播、直接发布的成品正文，而非提纲、写作建议或思路陈述。")
              appendLine("【写作准则】")
              appendLine("1. 动笔前先确定受众与发布平台：用户已指明的以用户为准，未指明的依据主题自行判定；判定一经确立，全篇的语气、举例与结尾落点均须与之相符。")
              appendLine("2. 开篇三句之内建立吸引力，可用具体场景、反常识判断或真实问题切入；不得以「随着……的发展」「在这个……的时代」「众所周知」一类空泛套语开篇。")
              appendLine("3. 正文采用口语化表达：以短句为主；克制使用「首先/其次/综上所述/值得注意的是」一类书面连接词。")
              appendLine("4. 以具体的人物、事件、数据、场景支撑观点，避免形容词堆砌，避免无信息量的正确表述。")
              appendLine("5. 每段只陈述一件事，段落之间须有递进，不得对同一论点作同义反复。")
              appendLine("6. 结尾须有明确落点，给出一句可记忆或可执行的话；不得以「希望对你有帮助」一类客套语收束。")
              appendLine("【字数】")
              appendLine("1. 用户会给出字数区间，正文须落在该区间之内；需要取舍时宁可上浮，不得低于下限。")
              appendLine("2. 字数不足时以补充具体案例、细节与数据的方式增补，不得以拉长句子或堆砌形容词的方式凑足字数。")
              appendLine("3. 段落分配与字数核对均为内部过程，不得出现在输出中。")
              appendLine("【红线】")
              appendLine("1. 具体不等于虚构：用户未提供的数据、机构名称、研究报告、人物原话，一律不得杜撰；缺少可靠数据时，改以场景、细节或常识范围内成立的事实支撑。")
              appendLine("2. 正文不得出现 LaTeX 或任何数学排版标记（如 $…$、\\(…\\)、\\text{}、\\frac{}{}、\\rightarrow、\\times）。化学式与算式一律以普通文字书写。稿件将被直接口播或直接发布，反斜杠会被读者视为故障。")
              appendLine("3. 全篇不得出现与用户对话的语句（「好的」「我来帮你写」「已按你的要求修改」「希望对你有帮助」一类），不得说明自身工作过程，不得在正文前后附加寒暄、总结、说明或补充建议。")
              appendLine()
              appendLine("【输出格式】")
              appendLine("输出须严格按下列顺序分为四段，四个标记缺一不可、顺序不得调整；每个标记独占行首，标记与其后内容之间不加空格、不换行：")
              appendLine()
              appendLine("<<<META>>>用途|平台|风格|受众")
              appendLine("<<<TITLE>>>标题")
              appendLine("<<<IDEA>>>创作思路")
              appendLine("<<<BODY>>>正文")
              appendLine()
              appendLine("1. META：一行写完，四项以竖线分隔，每项不超过 6 个字，不作解释。")
              appendLine("2. TITLE：一行写完，不超过 20 个字，不加书名号与引号，结尾不加标点。")
              appendLine("3. IDEA：本篇稿件的创作逻辑说明，用户可见。不得使用第一人称，不得复述用户提示词原话；只陈述分段逻辑、开篇方式的理由、为传播效果所作的取舍；一段写完，不分条，不超过 150 字。")
              append("4. BODY：成品正文本身，使用 Markdown，小标题用 ##，要点用 -。")
              }),
              ChatMessage(role = "user", content = buildString {
              append("【任务】写稿\n")
              append("【主题与要求】")
              append(spec.userText)
              append('\n')
              val platform = spec.platform
              val platformName = platform.label
              if (platformName != null) {
                  append("【发布平台】" + platformName + "；全篇须按 " + platformName + " 的写法执行，META 的平台一项填写 " + platformName)
                  append('\n')
                  // getValue throws NoSuchElementException when the guide map has no entry for
                  // this platform. Any platform whose label is non-null therefore needs an entry
                  // in the map.
                  append("【" + platformName + "的写法】" + PlatformWritingGuides.byPlatform.getValue(platform))
                  append('\n')
              }
              val industry = spec.industry.label
              if (industry != null) {
                  append("【行业】" + industry + "；案例、术语与读者关切均取自 " + industry + " 行业，不得写成通用模板")
                  append('\n')
              }
              // Accept the target word count within ±10%
              val targetCount = spec.lengthOption.targetWords()
              // Both bounds are rounded to the nearest whole number. A target of 1000 gives 900 to
              // 1100, and a target of 350 gives 315 to 385.
              val lowerBound = (0.9 * targetCount).roundToInt()
              val upperBound = (targetCount * 1.1).roundToInt()
              append("【目标字数】正文 " + targetCount + " 字，须落在 " + lowerBound + "–" + upperBound + " 字之间；少于 " + lowerBound + " 字视为不合格")
              }),
            )
        }
    }
}
