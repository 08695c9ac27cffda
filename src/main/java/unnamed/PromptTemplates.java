/*
 * Holds fixed prompt data as static constants built once at class load: four topic presets with
 * fill-in templates, seven rewrite presets led by defaultPreset, four polish presets, four import
 * file kinds, three enum entry lists and several numeric limits. Nothing here changes after the
 * static block runs.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

public abstract class PromptTemplates {
    public static final byte levelLimit;
    public static final List mediaTypes;
    public static final List platformEntries;
    public static final byte maxOutputCount;
    public static final EnumEntries toneEntries;
    public static final List polishPresets;
    public static final List rewritePresets;
    public static final short maxTabs;
    public static final RewritePreset defaultPreset;
    public static final List promptCategories;
    public static final byte historyMonths;
    public static final short maxInputLength;
    public static final EnumEntries categoryEntries;
    public static final String historyNotice;

    static {
        // Each template marks the parts a user must fill in with 【】 brackets, and each preset ends
        // with a short ASCII identifier.
        promptCategories = CollectionsKt.listOf(new TopicPreset[]{new TopicPreset("带货种草", "推荐一个产品，促成下单", "帮我写一条推荐【产品名】的种草口播，主要卖点是【卖点，比如保温 12 小时、不漏水】，说给【什么人】听，结尾引导下单。", "selling"), new TopicPreset("观点评论", "就一件事表明立场", "就【一件事或一个说法】写一段观点评论口播，我的态度是【支持还是反对】，理由是【一两条理由】，语气接地气一点。", "opinion"), new TopicPreset("知识科普", "把一个知识点讲明白", "用口播讲清楚【要讲的知识点】，讲给【什么人】听，举一个【他们熟悉的例子】，别说教。", "knowledge"), new TopicPreset("经验分享", "讲自己踩过的坑和方法", "讲讲我在【什么事】上踩过的坑，具体是【踩了哪些坑、后来怎么解决的】，语气像跟朋友聊天。", "experience")});
        levelLimit = (byte) 50;
        maxInputLength = (short) 8000;
        categoryEntries = TargetPlatform.getEntries();
        toneEntries = ContentIndustry.getEntries();
        // rewritePresets takes this same object as its first entry, so this assignment has to stay
        // above that list.
        defaultPreset = new RewritePreset("一键仿写", "请先分析原文的写作方式，包括开篇方式、段落结构、句式长短、语言风格与篇幅；再以相同的写作方式撰写一篇新稿件，仅借鉴原文的写作方式，不沿用原文内容：\n原文中的人名、店名、数字不得照搬，不得编造本要求中未提供的数据，主题为【你的主题】", "one_click_imitate", null);
        // Only the platform, style and tone presets pass a fourth value; the other four pass null.
        rewritePresets = CollectionsKt.listOf(new RewritePreset[]{defaultPreset, new RewritePreset("改成口播脚本", "改写成能直接念的口播脚本，多用短句。", "spoken_script", null), new RewritePreset("改发布平台", "改成适合在抖音发布的版本，核心信息保留。", "change_platform", "抖音"), new RewritePreset("扩写", "扩写到【目标字数】字，重点把【想展开的部分】讲细，不要加空话。", "expand", null), new RewritePreset("缩写", "压缩到【目标字数】字，保留【必须留下的内容】，其余精简。", "shorten", null), new RewritePreset("改风格", "把整篇改成接地气的风格，内容不变。", "change_style", "接地气"), new RewritePreset("改口吻", "改成第一人称自述的口吻。", "change_tone", "第一人称自述")});
        polishPresets = CollectionsKt.listOf(new RefinePreset[]{new RefinePreset("换一个开头", "换一个开头，前三句要抓住人。", "new_opening"), new RefinePreset("改风格", "整篇改成接地气的风格，内容不变。", "change_style"), new RefinePreset("降低 AI 感", "去掉模板化句式，改得像真人在讲。", "less_ai"), new RefinePreset("结尾钩子更强一些", "重写结尾，钩子更强，引导评论或关注。", "stronger_ending")});
        maxOutputCount = (byte) 100;
        platformEntries = OtherKind.getEntries();
        historyMonths = (byte) 3;
        maxTabs = (short) 200;
        // Only the audio and document kinds pass true as the last argument.
        mediaTypes = CollectionsKt.listOf(new ImportFileKind[]{new ImportFileKind("本地视频", "支持 MOV、MP4、M4V 格式", false), new ImportFileKind("本地图片", "支持 PNG、JPEG、HEIC 格式，最多同时提取 9 张图", false), new ImportFileKind("本地音频", "支持 MP3、AAC、WAV、M4A 格式", true), new ImportFileKind("本地文档", "支持 WORD、PDF 文档", true)});
        // The notice text states the same 3 months as historyMonths, so change both together.
        historyNotice = "历史记录仅保留 3 个月，请及时创建台本";
    }
}
