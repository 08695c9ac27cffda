/*
 * Builds, on demand, one named string-resource descriptor picked by a byte fixed at construction.
 * The class is a Kotlin Function0, so a caller holds one instance per selector and calls invoke to
 * get a NamedSetItem that pairs a "string:" key with the set of ResourceFile entries that can
 * serve it. Each ResourceFile pairs a set of locale qualifiers with a path and two long values. An
 * empty qualifier set marks the entry read from the plain values folder. Nothing is cached, so
 * every invoke call builds the item and its sets afresh.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * One class covers thirty keys through a switch instead of one class per key. The instance carries
 * no state besides the selector, so two instances with the same selector build their items from
 * identical arguments.
 */
public final class StringResourceFactory2 implements Function0 {
    // Selects which string resource this factory builds
    public final byte selector;

    /**
     * Any byte is accepted and there is no range check here. Values outside 0 to 28 are not
     * rejected; the default branch of invoke handles them.
     */
    public StringResourceFactory2(byte b) {
        this.selector = b;
    }

    @Override
    public final Object invoke() {
        // Case numbers do not follow key order. The export_quota keys, the four ai_cover_result
        // keys and the fake_door keys are interleaved, so a selector value says nothing about
        // where its key sits among the others. Renumbering an existing case changes which key
        // every caller holding that byte receives.
        switch (this.selector) {
            case 0:
                // A translated key takes four ResourceFile entries: zh with region HK, MO and TW,
                // plus the unqualified default file. The second long is the same in all four, 155
                // here. The HK and MO first values are equal at 11501, which is 20 above the
                // default's 11481, while TW's 11497 is 16 above it. The same gaps of 20 and 16
                // hold for every export_quota key; for case 1 the values are 11657, 11653 and
                // 11637.
                return new NamedSetItem("string:export_quota_svip_desc_free", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 11501L, 155L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 11501L, 155L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 11497L, 155L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 11481L, 155L)}));
            case 1:
                // In the default file the first values chain in key order. Each one equals the
                // previous key's first value plus its second value plus one, so 11481 + 155 + 1
                // gives 11637 here, and 11637 + 154 + 1 gives 11792 for case 2. Changing one
                // second value without shifting every later first value breaks this chain.
                return new NamedSetItem("string:export_quota_svip_desc_vip", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 11657L, 154L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 11657L, 154L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 11653L, 154L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 11637L, 154L)}));
            case 2:
                return new NamedSetItem("string:export_quota_svip_title", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 11812L, 79L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 11812L, 79L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 11808L, 79L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 11792L, 79L)}));
            case 3:
                return new NamedSetItem("string:export_quota_trend_card_desc", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 11892L, 124L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 11892L, 124L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 11888L, 124L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 11872L, 124L)}));
            case 4:
                return new NamedSetItem("string:export_quota_trend_card_title", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 12017L, 85L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 12017L, 85L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 12013L, 85L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 11997L, 85L)}));
            case 5:
                return new NamedSetItem("string:export_quota_upgrade_svip_continue", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 12103L, 78L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 12103L, 78L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 12099L, 78L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 12083L, 78L)}));
            case 6:
                // The ai_cover_result keys differ from the export_quota ones. HK, MO and TW all
                // share one first value, 7893 here, which is 20 above the default's 7873; there is
                // no separate gap of 16 for TW.
                return new NamedSetItem("string:ai_cover_result_index_total", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 7893L, 51L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 7893L, 51L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 7893L, 51L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 7873L, 51L)}));
            case 7:
                // Case 6 sits between cases 5 and 7 in the switch, but the default-file chain runs
                // straight from case 5 to this case: 12083 + 78 + 1 = 12162.
                return new NamedSetItem("string:export_quota_used_up_daily", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 12182L, 66L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 12182L, 66L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 12178L, 66L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 12162L, 66L)}));
            case 8:
                return new NamedSetItem("string:export_quota_used_up_overall", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 12249L, 68L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 12249L, 68L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 12245L, 68L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 12229L, 68L)}));
            case 9:
                // A key with only the default file uses the three-argument NamedSetItem
                // constructor and a set with one element whose qualifier set is empty. The
                // constructor's second argument repeats the key without its "string:" prefix. The
                // chain continues from case 8, since 12229 + 68 + 1 gives 12298.
                return new NamedSetItem("string:fake_door_a_benefit_1", "fake_door_a_benefit_1", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 12298L, 85L)));
            case 10:
                // This is another translated ai_cover_result key. Its default first value of 8496,
                // plus 60, plus one, gives 8557, which is the default first value of case 21, so
                // the chain links these two keys even though their cases are far apart.
                return new NamedSetItem("string:ai_cover_result_settings_ratio_label", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 8516L, 60L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 8516L, 60L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 8516L, 60L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 8496L, 60L)}));
            case 11:
                return new NamedSetItem("string:fake_door_a_benefit_2", "fake_door_a_benefit_2", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 12384L, 81L)));
            case 12:
                return new NamedSetItem("string:fake_door_a_benefit_3", "fake_door_a_benefit_3", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 12466L, 77L)));
            case 13:
                // The second value here, 227, is the largest of any key in the switch. The next
                // key in the chain, case 14, starts at 12544 + 227 + 1 = 12772.
                return new NamedSetItem("string:fake_door_a_description", "fake_door_a_description", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 12544L, 227L)));
            case 14:
                return new NamedSetItem("string:fake_door_a_headline_accent", "fake_door_a_headline_accent", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 12772L, 75L)));
            case 15:
                return new NamedSetItem("string:fake_door_a_headline_lead", "fake_door_a_headline_lead", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 12848L, 81L)));
            case 16:
                return new NamedSetItem("string:fake_door_a_title", "fake_door_a_title", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 12930L, 49L)));
            case 17:
                // The chain skips case 18, whose values lie lower in the file at 8247, and picks
                // up again at case 19 with 12980 + 139 + 1 = 13120.
                return new NamedSetItem("string:fake_door_agreement", "fake_door_agreement", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 12980L, 139L)));
            case 18:
                // HK, MO and TW share 8267, which is 20 above the default's 8247. This matches the
                // pattern of case 6.
                return new NamedSetItem("string:ai_cover_result_save_template", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 8267L, 65L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 8267L, 65L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 8267L, 65L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 8247L, 65L)}));
            case 19:
                return new NamedSetItem("string:fake_door_b_benefit_1", "fake_door_b_benefit_1", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 13120L, 93L)));
            case 20:
                return new NamedSetItem("string:fake_door_b_benefit_2", "fake_door_b_benefit_2", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 13214L, 81L)));
            case 21:
                // This is the last ai_cover_result key here. HK, MO and TW share 8577, again 20
                // above the default's 8557.
                return new NamedSetItem("string:ai_cover_result_settings_template_title_label", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 8577L, 69L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 8577L, 69L), new ResourceFile(SetsKt.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 8577L, 69L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 8557L, 69L)}));
            case 22:
                // The second value of 183 is the next largest after case 13's; case 23 starts at
                // 13296 + 183 + 1 = 13480.
                return new NamedSetItem("string:fake_door_b_description", "fake_door_b_description", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 13296L, 183L)));
            case 23:
                return new NamedSetItem("string:fake_door_b_headline_accent", "fake_door_b_headline_accent", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 13480L, 79L)));
            case 24:
                return new NamedSetItem("string:fake_door_b_headline_lead", "fake_door_b_headline_lead", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 13560L, 81L)));
            case 25:
                return new NamedSetItem("string:fake_door_b_title", "fake_door_b_title", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 13642L, 49L)));
            case 26:
                return new NamedSetItem("string:fake_door_benefits_title", "fake_door_benefits_title", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 13692L, 72L)));
            case 27:
                return new NamedSetItem("string:fake_door_booked_last_content", "fake_door_booked_last_content", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 13765L, 65L)));
            case 28:
                return new NamedSetItem("string:fake_door_booked_subtitle", "fake_door_booked_subtitle", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 13831L, 81L)));
            // This branch catches selector 29 and every value not matched above, negative bytes
            // included. An out-of-range selector therefore yields fake_door_booked_title instead
            // of throwing.
            default:
                // The first value of 13913 follows case 28 in the chain, since 13831 + 81 + 1
                // gives 13913. This is the highest first value among all the keys.
                return new NamedSetItem("string:fake_door_booked_title", "fake_door_booked_title", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 13913L, 50L)));
        }
    }
}
