/*
 * Builds a fixed catalog of tool entries once, at class load. Four groups of entries are declared
 * first, then flattened into one list and indexed by id in a LinkedHashMap, and finally two short
 * curated lists are resolved from the map by id. The static fields must be assigned in this order,
 * because each later step reads the field set by the step before it.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public abstract class ToolCatalog {

    /**
     * Four groups in the order scripting, shooting, performing, editing, holding 21 entries in
     * all.
     */
    public static final List groups;
    /**
     * Maps each entry id to its entry and iterates in group order, then in entry order within each
     * group.
     */
    public static final LinkedHashMap toolsById;
    /**
     * Entries for four recommended ids, in the order the ids are listed.
     */
    public static final ArrayList recommendedTools;
    /**
     * Entries for four quick-access ids, in the order they are listed.
     */
    public static final ArrayList quickTools;

    static {
        // Each entry pairs an id with a string resource, an icon and a ToolKind; the curated lists
        // below look entries up by these ids.
        final List scriptTools = CollectionsKt.listOf(new HomeV3ToolEntry[] { new HomeV3ToolEntry("ai_script", R.string.home_v3_smart_copywriting, R.drawable.home_v3_tool_ai_script, ToolKind.AIGCEntry), new HomeV3ToolEntry("extractor", R.string.script_text_edit_speech_to_text, R.drawable.home_v3_tool_extractor, ToolKind.TextExtraction), new HomeV3ToolEntry("prohibited_word_check", R.string.script_detect_words, R.drawable.home_v3_tool_banned_words, ToolKind.ProhibitedWordCheck), new HomeV3ToolEntry("popular_script", R.string.popular_script_library, R.drawable.home_v3_tool_popular_script, ToolKind.PopularScriptLibrary) });
        final List shootTools = CollectionsKt.listOf(new HomeV3ToolEntry[] { new HomeV3ToolEntry("ai_teleprompter_shoot", R.string.home_v3_ai_teleprompter, R.drawable.home_v3_tool_teleprompter, ToolKind.CaptureHost), new HomeV3ToolEntry("floating_teleprompter", R.string.hover_teleprompter_entry, R.drawable.home_v3_tool_floating_teleprompter, ToolKind.HoverTeleprompter), new HomeV3ToolEntry("fullscreen_teleprompter", R.string.home_v3_fullscreen_teleprompter, R.drawable.home_v3_tool_fullscreen_teleprompter, ToolKind.Teleprompter), new HomeV3ToolEntry("virtual_live", R.string.main_activity_live, R.drawable.home_v3_tool_virtual_live, ToolKind.VirtualLive), new HomeV3ToolEntry("ar_duet", R.string.main_activity_create_project_default, R.drawable.home_v3_tool_ar_duet, ToolKind.CaptureHostAR), new HomeV3ToolEntry("ar_solo", R.string.main_activity_create_project_ar, R.drawable.home_v3_tool_ar_solo, ToolKind.CaptureAR), new HomeV3ToolEntry("matting_shoot", R.string.main_activity_capture_only, R.drawable.home_v3_tool_matting_shoot, ToolKind.CaptureOnly) });
        final List avatarTools = CollectionsKt.listOf(new HomeV3ToolEntry[] { new HomeV3ToolEntry("ai_avatar", R.string.home_v3_broadcast_avatar, R.drawable.home_v3_tool_ai_avatar, ToolKind.BroadcastAvatar), new HomeV3ToolEntry("sales_avatar", R.string.home_v3_sales_avatar, R.drawable.home_v3_tool_sales_avatar, ToolKind.SalesAvatar), new HomeV3ToolEntry("talking_photo", R.string.home_v3_talking_photo, R.drawable.home_v3_tool_talking_photo, ToolKind.TalkingPhoto) });
        final List editTools = CollectionsKt.listOf(new HomeV3ToolEntry[] { new HomeV3ToolEntry("package_template", R.string.home_v3_packaging_template, R.drawable.home_v3_tool_packaging_template, ToolKind.PackagingTemplateLibrary), new HomeV3ToolEntry("ai_cover", R.string.home_v3_stylish_cover, R.drawable.home_v3_tool_ai_cover, ToolKind.AICover), new HomeV3ToolEntry("text_trim", R.string.home_v3_text_trim, R.drawable.home_v3_tool_text_trim, ToolKind.IntelligentQuickCutting), new HomeV3ToolEntry("add_subtitles", R.string.main_activity_subtitling, R.drawable.home_v3_tool_subtitle, ToolKind.Subtitling), new HomeV3ToolEntry("video_extraction", R.string.main_activity_video_extraction, R.drawable.home_v3_tool_video_extract, ToolKind.VideoExtraction), new HomeV3ToolEntry("ai_removal", R.string.home_v3_ai_removal, R.drawable.home_v3_tool_ai_removal, ToolKind.WatermarkRemoval), new HomeV3ToolEntry("denoise", R.string.main_activity_noise_reduction, R.drawable.home_v3_tool_denoise, ToolKind.VideoNoiseReduction) });
        // Each group takes an icon, a key and its entry list.
        groups = CollectionsKt.listOf(new HomeV3ToolGroup[] { new HomeV3ToolGroup(R.drawable.home_v3_group_script, "scripting", scriptTools), new HomeV3ToolGroup(R.drawable.home_v3_group_shoot, "shooting", shootTools), new HomeV3ToolGroup(R.drawable.home_v3_group_avatar, "performing", avatarTools), new HomeV3ToolGroup(R.drawable.home_v3_group_edit, "editing", editTools) });

        // Flatten all groups into one list of tools
        final ArrayList tools = new ArrayList();
        // Reads the groups field assigned just above; if this ran before that assignment, the loop
        // would hit a null.
        for (Object group : (Iterable) ToolCatalog.groups) {
            CollectionsKt.addAll(tools, (Iterable) ((HomeV3ToolGroup) group).entries);
        }
        // collectionSizeOrDefault returns the real size, 21, for this list; mapCapacity scales it
        // for the map's load factor, and the result is raised to at least 16.
        final int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tools, 10)), 16);
        final LinkedHashMap byId = new LinkedHashMap(capacity);

        for (Object element : tools) {
            final HomeV3ToolEntry tool = (HomeV3ToolEntry) element;
            // The ids here are distinct; a repeated id would replace the earlier entry's value
            // while keeping its original position.
            byId.put(tool.id, element);
        }

        toolsById = byId;
        final Iterable recommendedIds = (Iterable) CollectionsKt.listOf(new String[] { "floating_teleprompter", "extractor", "ai_cover", "ai_removal" });
        final ArrayList recommended = new ArrayList();

        // Unknown ids are skipped here
        for (final Object id : recommendedIds) {
            // The lookup goes through the toolsById field, so that field must already be assigned,
            // as it is just above.
            HomeV3ToolEntry tool = (HomeV3ToolEntry) ToolCatalog.toolsById.get(id);
            if (tool != null) {
                recommended.add(tool);
            }
        }

        recommendedTools = recommended;
        final Iterable quickIds = (Iterable) CollectionsKt.listOf(new String[] { "fullscreen_teleprompter", "video_extraction", "add_subtitles", "package_template" });
        // Presized to the number of quick ids, which is four.
        final ArrayList quick = new ArrayList(CollectionsKt.collectionSizeOrDefault(quickIds, 10));

        // Every quick id must be present in the map
        for (final Object id : quickIds) {
            // MapsKt.getValue throws NoSuchElementException for an absent key, so a mistyped id
            // here makes class initialization fail with ExceptionInInitializerError.
            quick.add((HomeV3ToolEntry) MapsKt.getValue(ToolCatalog.toolsById, id));
        }

        quickTools = quick;
    }
}
