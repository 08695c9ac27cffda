/*
 * Answers quota questions for AI-written copy and formats time labels for history entries. The
 * constructor picks its collaborators from what it is given: a task owner is wrapped in a remote
 * gateway that backs both the quota fetcher and the item source, and without one a local in-memory
 * store serves items. Both quota methods ask the remote fetcher first and, when it yields nothing,
 * count locally stored items against the tier. Seed items carry fixed time labels, which
 * formatTimeLabel returns before computing a label from the entry's timestamp.
 */
package unnamed

import java.util.Locale

/** AI 文案的额度查询与历史时间标签。 */
class CopyQuotaManager(
    private val tier: MembershipTier2,
    taskOwner: AiAvatarTaskOwner?,
    baseUrl: String,
    contextHolder: CoroutineContextHolder?,
) {

    private val itemSource: TakeableSource
    private val quotaFetcher: SafeCallRunner?
    private val copyProvider: MultiRoleHolder

    /**
     * One in-memory store is built per instance: it is the item source itself when there is no
     * task owner, and otherwise it is handed to the source built on the gateway.
     */
    init {
        val messageStore = InMemoryMessageStore()
        val gateway = taskOwner?.let { AiRevisionClient(it, baseUrl, TaskStatusResolver) }
        // Stays null without a task owner, which sends fetchStatus and fetchRemaining straight to
        // local counting.
        quotaFetcher = gateway?.let { SafeCallRunner(it, contextHolder) }
        itemSource = if (gateway != null) {
            RemoteScriptSource(gateway, contextHolder, messageStore)
        } else if (taskOwner != null) {
            ScriptRepository(taskOwner, contextHolder, messageStore, baseUrl)
        } else {
            messageStore
        }
        // The secondary provider exists only when a gateway does, and it generates through the
        // gateway's generate method.
        copyProvider = MultiRoleHolder(
            primary = if (gateway == null && taskOwner != null) LegacyAiCopyGateway(taskOwner, baseUrl) else TextProvider(),
            secondary = gateway?.let { TagSupplier(it::generate) },
        )
    }

    var maxCount: Int = 100

    /**
     * Local fallback allowance per tier (25, 5 or unlimited), read only by fetchRemaining when no
     * remote result arrives.
     */
    private val tierLimit: Int = when (tier) {
        MembershipTier2.FREE -> 25
        MembershipTier2.VIP -> 5
        MembershipTier2.SVIP -> Int.MAX_VALUE
    }

    /**
     * Each seed item is paired with a fixed label; list order also sets the order of timestamps in
     * deductCredits.
     */
    private val SEED_ITEMS: List<Pair<GeneratedScript, String>> = listOf(
        createCopy("r1", AccessMode.WRITE, topic = "\u4FDD\u6E29\u676F\u5E26\u8D27\u53E3\u64AD", inspiration = "\u8FD9\u7BC7\u6309\u300C\u75DB\u70B9 \u2192 \u5356\u70B9 \u2192 \u8BC1\u636E \u2192 \u4E0B\u5355\u7406\u7531\u300D\u56DB\u6BB5\u8D70\u3002\u5F00\u5934\u6CA1\u76F4\u63A5\u62A5\u53C2\u6570\uFF0C\u800C\u662F\u5148\u7528\u4E00\u4E2A\u65E5\u5E38\u573A\u666F\u628A\u4EBA\u62C9\u8FDB\u6765\u3002", raw = """## 早上泡的水，中午还烫嘴
你有没有过这种体验——早上出门前泡的热水，到了中午打开，温度刚好够洗手。

我用这只杯子两个月，最直接的变化是：早上八点泡的水，下午三点开盖还烫嘴。

## 第二件事，是它真的不漏
我把它横着塞进帆布包，跟笔记本放一起，通勤四十分钟，包底是干的。

- 杯身 316 不锈钢，装咖啡装果汁都不串味
- 杯口 5.3 厘米，手能伸进去洗，不留死角
- 500 毫升，单手握着刚好

点下方链接就能看到，先去领个券。""") to "今天 14:32",
        createCopy("r2", AccessMode.REWRITE, topic = "公众号长文改口播", inspiration = "把一篇公众号长文压成能直接念的口播：留住三笔账的骨架，去掉书面语和过渡段。", raw = """## 今天只聊一件事
为什么你存不下钱。不是你赚得少，是钱在你没注意的地方漏掉了。

## 三笔账
- 为凑满减多买的东西，一个月能多花两百多。
- 为省九块九运费囤的日用品，有三成到过期都没拆。
- 为抢红包点进直播间，平均每次多下一单。

## 今天能做的一件事
把购物车放满以后关掉 App，睡一觉再回来看，还想买的再买。""") to "今天 11:05",
        createCopy("r3", AccessMode.WRITE, topic = "复利效应知识分享", inspiration = "用一个反常识的数字开场，把复利讲成「时间 + 耐心」的故事，不堆公式。", raw = """## 一块钱翻三十次是多少
一块钱翻一倍是两块，这谁都会算。但连着翻三十次，是十亿出头——这个数字第一次听到的人，基本都会愣一下。

## 关键不是倍数，是次数
真正难的不是找到那个「翻倍」的机会，是能不能忍住三十次里每一次都不提前拿走。

## 落到普通人身上
定投、复投、别中断。时间会替你做大部分的活儿。""") to "昨天 20:41",
        createCopy("r4", AccessMode.WRITE, topic = "新媒体入门课第一讲", inspiration = "开门见山抛出「你的账号做给谁看」这个定位问题，用一节课只解决它。", raw = """## 这节课只解决一个问题
你的账号到底做给谁看。定位不清楚，后面所有的选题、封面、发布时间都是白折腾。

## 三个问题帮你定位
- 谁会因为看了你的内容而受益？
- 他们平时在为什么事发愁？
- 你能持续提供的，是哪一种帮助？

## 作业
用一句话写下来：我做给（谁），帮他们（解决什么）。""") to "昨天 16:18",
        createCopy("r5", AccessMode.REWRITE, topic = "产品说明书转笔记", inspiration = "把一份平铺直叙的说明书改成有购买视角的体验笔记：先给结论，再讲最值的点。", raw = """## 先说结论
这台机器我用了两周，最值的是它的静音。夜里开着睡觉，隔一米几乎听不见，比参数表实在。

## 其余几点
- 出风口做了导流，风不直吹人。
- 滤芯更换有提示灯，不用记时间。
- 机身能一只手拎起来换房间。

参数表能查到的我就不念了，说几个用下来才知道的。""") to "8 月 18 日",
    )

    /** 示例条目 id 到固定时间标签的映射。 */
    private val MOCK_TIME_LABELS: Map<String, String> by lazy {
        // Built on first lookup; if two seeds shared an id, the later label would win.
        SEED_ITEMS.associate { (item, label) -> item.scriptId to label }
    }

    suspend fun fetchStatus(): QuotaSnapshot {
        val info = quotaFetcher?.fetchResult()
        if (info != null) {
            // Compared case-insensitively under Locale.ROOT, so "VIP" and "vip" match; any unknown
            // or empty value maps to FREE.
            val infoTier = when (info.tier.lowercase(Locale.ROOT)) {
                "vip" -> MembershipTier2.VIP
                "svip" -> MembershipTier2.SVIP
                else -> MembershipTier2.FREE
            }
            return QuotaSnapshot(infoTier, info.totalUsed, info.totalLimit, info.countUsed, info.countLimit, info.dailyLimit, info.copyCount, info.charCount, info.canGenerate)
        }
        val copies = itemSource.loadAll()
        // Each item is looked up again by id to count its characters, and a missing item adds 0;
        // items with 120 and 80 non-whitespace characters give 200.
        val charCount = copies.sumOf { itemSource.lookupByKey(it.scriptId)?.countNonWhitespaceChars() ?: 0 }
        return QuotaSnapshot(tier, 0, 0, 0, 25, 0, copies.size, charCount, tier == MembershipTier2.VIP)
    }

    suspend fun fetchRemaining(): Int {
        val info = quotaFetcher?.fetchResult()
        if (info != null) {
            // A blocked account yields 0 before any tier is checked.
            if (info.blocked) return 0
            // SVIP is unlimited, VIP counts against the daily limit and every other tier against
            // the count limit, each floored at 0; for example, dailyLimit 10 with dailyUsed 12
            // gives 0.
            return when (info.tier.lowercase(Locale.ROOT)) {
                "svip" -> Int.MAX_VALUE
                "vip" -> (info.dailyLimit - info.dailyUsed).coerceAtLeast(0)
                else -> (info.countLimit - info.countUsed).coerceAtLeast(0)
            }
        }
        if (tier == MembershipTier2.SVIP) return Int.MAX_VALUE
        val allCopies = itemSource.loadAll()
        // Seed items are not charged: 7 stored items minus 5 seeds counts 2 as used, so FREE has
        // 25 - 2 = 23 left, and fewer items than seeds floors at 0.
        val localUsed = (allCopies.size - SEED_ITEMS.size).coerceAtLeast(0)
        return (tierLimit - localUsed).coerceAtLeast(0)
    }

    suspend fun deductCredits() {
        // 示例条目写入处于关闭状态，直接返回。
        if (!SEED_SAMPLE_ENTRIES) return
        var timestamp = System.currentTimeMillis()
        for ((item, _) in SEED_ITEMS) {
            itemSource.requestChunk(item, timestamp)
            // Each later seed gets a timestamp 100 000 ms older than the one before it.
            timestamp -= 100_000L
        }
    }

    fun formatTimeLabel(copy: HistoryEntry): String {
        // A seed id always gets its fixed label, whatever its stored timestamp.
        val mocked = MOCK_TIME_LABELS[copy.scriptId]
        if (mocked != null) return mocked
        val updatedAt = copy.updatedAtEpochMs
        // A zero or negative timestamp returns a fixed label with no date math.
        if (updatedAt <= 0L) return "\u521A\u521A"
        val now = System.currentTimeMillis()
        // 按东八区（+8 小时）换算
        val dt = DateTimeUtils.toFields(updatedAt + 28_800_000L)
        val day = dt.dayOfMonth
        val month = dt.month.ordinal + 1
        val nowDt = DateTimeUtils.toFields(28_800_000L + now)
        // Subtracting 16 hours is the same as adding 8 hours and then going back one day, so this
        // gives the same moment yesterday in UTC+8.
        val yesterdayDt = DateTimeUtils.toFields(now - 57_600_000L)
        val time = "${dt.hours.toString().padStart(2, '0')}:${dt.minutes.toString().padStart(2, '0')}"
        // At 02:00 UTC+8, an entry from 23:30 the night before fails the same-day test, matches
        // yesterday and gets the second label with "23:30"; an entry from an earlier year shows
        // its year, month and day.
        return when {
            dt.year == nowDt.year && dt.month == nowDt.month && day == nowDt.dayOfMonth -> "\u4ECA\u5929 $time"
            dt.year == yesterdayDt.year && dt.month == yesterdayDt.month && day == yesterdayDt.dayOfMonth -> "\u6628\u5929 $time"
            dt.year == nowDt.year -> "${month}\u6708${day}\u65E5"
            else -> "${dt.year}\u5E74${month}\u6708${day}\u65E5"
        }
    }

    var callback: ((FileTransferProgress) -> Unit)? = null

    companion object {
        private const val SEED_SAMPLE_ENTRIES = false

        internal fun createCopy(id: String, kind: AccessMode, topic: String, inspiration: String, raw: String): GeneratedScript {
            // The body goes through cleanMarkdown once, when the seed is created, so seeds hold
            // the processed text.
            return GeneratedScript(scriptId = id, kind = kind, topic = topic, inspiration = inspiration, body = raw.cleanMarkdown())
        }
    }
}
