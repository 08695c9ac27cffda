/*
 * Maps a byte code to a descriptor of one string resource, which invoke() builds afresh on each
 * call. A single switch on the id field picks the entry. Each entry pairs a "string:"-prefixed key
 * with a set of ResourceFile records, one for each strings.commonMain.cvr variant under
 * composeResources/teditcam.compose.resources. Entries with Chinese variants list the zh-HK, zh-MO
 * and zh-TW files, each tagged with a LanguageQualifier and a RegionQualifier, then the
 * unqualified default file with an empty qualifier set; the fake_door entries list only the
 * default file. The id is the only state, so calls may repeat in any order and each returns a
 * separate object.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * Implements Kotlin's no-argument Function0, so an instance can go wherever a () -> Any? lambda is
 * expected; the id given at construction fixes which resource every call returns.
 */
public final class StringResourceProvider3 implements Function0 {
   // Selects which string resource invoke() builds.
   public final byte id;

   /**
    * Any byte is accepted without a check: values 0 to 28 select the listed cases, and every other
    * value, negative ones included, falls to the default branch of invoke().
    */
   public StringResourceProvider3(byte id) {
      // Kept as a byte, so a caller holding an int must narrow it first; only 30 distinct keys can
      // come out, 29 from explicit cases plus the default.
      this.id = id;
   }

   /**
    * Returns Object because Function0 is used with erased generics. The value is always a
    * NamedSetItem and never null, since every branch assigns resource before its break.
    */
   @Override
   public final Object invoke() {
      // Left without an initial value; the default branch is what lets Java's definite-assignment
      // check accept the return, so removing that branch would stop this method compiling.
      NamedSetItem resource;
      // The byte is widened to int for the switch. Every case ends in break, so no entry falls
      // through into the next one.
      switch (this.id) {
         case 0:
            // Two-argument NamedSetItem: only the key is passed, with no separate bare name. The
            // three region files share the pair 7945, 51, while the default file has 7925, 51;
            // within one entry the second long value is the same in every file, here and in the
            // cases below.
            resource = new NamedSetItem("string:ai_cover_result_save_template_clear", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 7945L, 51L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 7945L, 51L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 7945L, 51L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 7925L, 51L)}));
            break;
         case 1:
            // Three-argument form: the key, the same name without the "string:" prefix, and a
            // one-element set holding only the default file with an empty qualifier set, so this
            // key has no locale-qualified variant.
            resource = new NamedSetItem("string:fake_door_c_benefit_1", "fake_door_c_benefit_1", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 13964L, 97L)));
            break;
         case 2:
            // Same four-file layout as case 0, with 8647 for the three region files, 8627 for the
            // default file, and 45 as the second value everywhere.
            resource = new NamedSetItem("string:ai_cover_result_title", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 8647L, 45L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 8647L, 45L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 8647L, 45L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 8627L, 45L)}));
            break;
         case 3:
            // The default-only entries in cases 1, 3 to 11, 14 and 16 form a chain: each first
            // value equals the previous entry's two values added plus one, e.g. 13964 + 97 + 1 =
            // 14062 from case 1 to this case.
            resource = new NamedSetItem("string:fake_door_c_benefit_2", "fake_door_c_benefit_2", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 14062L, 81L)));
            break;
         case 4:
            resource = new NamedSetItem("string:fake_door_c_benefit_3", "fake_door_c_benefit_3", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 14144L, 77L)));
            break;
         case 5:
            // Largest second value among the default-only entries, 227; case 6 still follows the
            // chain, since 14222 + 227 + 1 = 14450.
            resource = new NamedSetItem("string:fake_door_c_description", "fake_door_c_description", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 14222L, 227L)));
            break;
         case 6:
            resource = new NamedSetItem("string:fake_door_c_headline_accent", "fake_door_c_headline_accent", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 14450L, 75L)));
            break;
         case 7:
            resource = new NamedSetItem("string:fake_door_c_headline_lead", "fake_door_c_headline_lead", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 14526L, 81L)));
            break;
         case 8:
            resource = new NamedSetItem("string:fake_door_c_title", "fake_door_c_title", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 14608L, 49L)));
            break;
         case 9:
            // Smallest second value in the switch, 30; case 10 follows it, since 14658 + 30 + 1 =
            // 14689.
            resource = new NamedSetItem("string:fake_door_done", "fake_door_done", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 14658L, 30L)));
            break;
         case 10:
            resource = new NamedSetItem("string:fake_door_input_title", "fake_door_input_title", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 14689L, 113L)));
            break;
         case 11:
            resource = new NamedSetItem("string:fake_door_invalid_link", "fake_door_invalid_link", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 14803L, 46L)));
            break;
         case 12:
            // Follows case 0 in both kinds of file: 7945 + 51 + 1 = 7997 in the region files and
            // 7925 + 51 + 1 = 7977 in the default file, so the gap of 20 between them is kept.
            resource = new NamedSetItem("string:ai_cover_result_save_template_name_placeholder", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 7997L, 70L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 7997L, 70L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 7997L, 70L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 7977L, 70L)}));
            break;
         case 13:
            // Likewise follows case 2: 8647 + 45 + 1 = 8693 in the region files and 8627 + 45 + 1
            // = 8673 in the default file.
            resource = new NamedSetItem("string:ai_cover_template_cancel", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 8693L, 40L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 8693L, 40L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 8693L, 40L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 8673L, 40L)}));
            break;
         case 14:
            // Continues the default-only chain from case 11, since 14803 + 46 + 1 = 14850.
            resource = new NamedSetItem("string:fake_door_link_placeholder", "fake_door_link_placeholder", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 14850L, 114L)));
            break;
         case 15:
            // From here on, across cases 15 and 17 to 27 and the default, the zh-TW first value is
            // 4 below the shared zh-HK and zh-MO value (13253 against 13249 here). The three
            // region files therefore can't be assumed to share one value, and the default file's
            // 16498 differs further still.
            resource = new NamedSetItem("string:packaging_template_error_video_duration_unsupported", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 13253L, 135L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 13253L, 135L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 13249L, 135L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 16498L, 135L)}));
            break;
         case 16:
            // Last link of the default-only chain: 14850 + 114 + 1 = 14965, taken from case 14.
            resource = new NamedSetItem("string:fake_door_notice", "fake_door_notice", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 14965L, 104L)));
            break;
         case 17:
            // Sits between cases 19 and 20 among the region values: 13438 + 74 + 1 = 13513 and
            // 13513 + 43 + 1 = 13557, so case numbers do not follow the order of these values.
            resource = new NamedSetItem("string:packaging_template_favorite", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 13513L, 43L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 13513L, 43L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 13509L, 43L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 16758L, 43L)}));
            break;
         case 18:
            // Follows case 15, since 13253 + 135 + 1 = 13389. The zh-TW value is 13385 and the
            // default-file value is 16634, which case 19's 16683 follows as 16634 + 48 + 1.
            resource = new NamedSetItem("string:packaging_template_favorited", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 13389L, 48L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 13389L, 48L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 13385L, 48L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 16634L, 48L)}));
            break;
         case 19:
            resource = new NamedSetItem("string:packaging_template_favorites_empty", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 13438L, 74L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 13438L, 74L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 13434L, 74L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 16683L, 74L)}));
            break;
         case 20:
            resource = new NamedSetItem("string:packaging_template_feedback_close", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 13557L, 49L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 13557L, 49L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 13553L, 49L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 16802L, 49L)}));
            break;
         case 21:
            // Largest second value among the four-file entries, 167, shared by all four files;
            // case 22 follows with 13607 + 167 + 1 = 13775.
            resource = new NamedSetItem("string:packaging_template_feedback_dialog_hint", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 13607L, 167L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 13607L, 167L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 13603L, 167L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 16852L, 167L)}));
            break;
         case 22:
            resource = new NamedSetItem("string:packaging_template_feedback_dialog_later", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 13775L, 64L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 13775L, 64L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 13771L, 64L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 17020L, 64L)}));
            break;
         case 23:
            resource = new NamedSetItem("string:packaging_template_feedback_dialog_submit", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 13840L, 65L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 13840L, 65L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 13836L, 65L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 17085L, 65L)}));
            break;
         case 24:
            resource = new NamedSetItem("string:packaging_template_feedback_dialog_title", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 13906L, 92L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 13906L, 92L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 13902L, 92L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 17151L, 92L)}));
            break;
         case 25:
            // Stands apart from the other packaging_template values: no entry here starts at 12443
            // + 73 + 1 = 12517, and nothing ends just before 12443. The zh-TW value is still 4
            // lower, at 12439.
            resource = new NamedSetItem("string:packaging_template_applying_title", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 12443L, 73L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 12443L, 73L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 12439L, 73L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 15688L, 73L)}));
            break;
         case 26:
            // Follows case 24 in the region files, since 13906 + 92 + 1 = 13999, and in the
            // default file, since 17151 + 92 + 1 = 17244.
            resource = new NamedSetItem("string:packaging_template_feedback_question", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 13999L, 80L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 13999L, 80L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 13995L, 80L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 17244L, 80L)}));
            break;
         case 27:
            resource = new NamedSetItem("string:packaging_template_feedback_satisfied", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 14080L, 53L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 14080L, 53L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 14076L, 53L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 17325L, 53L)}));
            break;
         case 28:
            // Default-only like the other fake_door entries, but its 15134 does not follow case
            // 16's 14965 + 104 + 1 = 15070, so it sits outside that chain.
            resource = new NamedSetItem("string:fake_door_submit", "fake_door_submit", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 15134L, 40L)));
            break;
         default:
            // Taken for id 29 and for any byte outside 0 to 28, including negatives such as -1, so
            // an out-of-range id quietly yields this entry rather than failing. It follows case
            // 27: 14080 + 53 + 1 = 14134 and 17325 + 53 + 1 = 17379.
            resource = new NamedSetItem("string:packaging_template_feedback_unsatisfied", SetsKt.setOf(new ResourceFile[]{new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 14134L, 59L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 14134L, 59L), new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 14130L, 59L), new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 17379L, 59L)}));
            break;
      }

      // Returns the newly built descriptor. Nothing is cached, so each call allocates every
      // qualifier set and ResourceFile again.
      return resource;
   }
}
