/*
 * Builds one string-resource entry on demand, picked by a byte index fixed at construction. invoke
 * switches on that index and calls exactly one private builder. Every builder returns a
 * NamedSetItem named "string:" plus a key, holding four ResourceFile entries. Three of them carry
 * a Chinese language qualifier with the HK, MO or TW region and point to that region's strings
 * file, and the fourth has no qualifiers and points to the base values folder. The index is the
 * only state, nothing is cached, and each call to invoke builds new objects.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/** Supplies string resource items. The index selects which string resource to build. */
public final class StringResourceSupplier implements Function0<Object> {
    /**
     * Selects the builder. As a byte it can hold -128 to 127, but only 0 through 28 have their own
     * case, and any other value, negatives included, reaches the default branch. It is public and
     * final, so the constructor sets it once and callers can read it but not change it.
     */
    public final byte index;

    /**
     * Accepts any byte without checking. An out-of-range value is not rejected here but is routed
     * to the default builder when invoke runs, so new StringResourceSupplier((byte) -1).invoke()
     * yields the ai_cover_home_tab_hint entry.
     */
    public StringResourceSupplier(byte index) {
        this.index = index;
    }

    /**
     * As an implementation of Kotlin's Function0, this object can be handed to code that expects a
     * no-argument function. The declared return type is Object, although every branch returns a
     * NamedSetItem.
     */
    @Override
    public Object invoke() {
        // Case labels are offset by one from builder numbers: case n calls create(n+1) for n from
        // 0 to 27, case 28 wraps around to create0, and the default calls create29. For example,
        // index 5 runs create6 and yields ai_cover_history_status_queued_starting, while index 28
        // runs create0 and yields ai_cover_home_retry.
        switch (index) {
            // Index 0 yields ai_cover_history_status_failed_retry from create1, not the create0
            // entry, because of the one-step offset.
            case 0: return create1();
            case 1: return create2();
            case 2: return create3();
            case 3: return create4();
            case 4: return create5();
            case 5: return create6();
            case 6: return create7();
            case 7: return create8();
            case 8: return create9();
            case 9: return create10();
            case 10: return create11();
            case 11: return create12();
            case 12: return create13();
            case 13: return create14();
            case 14: return create15();
            case 15: return create16();
            case 16: return create17();
            case 17: return create18();
            case 18: return create19();
            case 19: return create20();
            case 20: return create21();
            case 21: return create22();
            case 22: return create23();
            case 23: return create24();
            case 24: return create25();
            case 25: return create26();
            case 26: return create27();
            case 27: return create28();
            // This is the only case that reaches create0. Removing or renumbering it would leave
            // create0 uncalled and send index 28 to the default builder instead.
            case 28: return create0();
            // Catches every byte not listed above, which means 29 to 127 and all negative values.
            // invoke therefore never throws on an unexpected index; it returns the
            // ai_cover_home_tab_hint entry.
            default: return create29();
        }
    }

    /**
     * Reached only through case 28. The three regional entries share the numbers 3502 and 43, and
     * the base entry has 3498 and 43, so the first number is four lower in the unqualified file
     * while the second is the same in all four.
     */
    private NamedSetItem create0() {

        // Each qualifier array is passed to Kotlin's vararg setOf, which makes a two-element
        // language-plus-region set. The unqualified base entry uses emptySet instead. The outer
        // setOf keeps insertion order: HK, MO, TW, then the base entry.
        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3502, 43)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3502, 43)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3502, 43)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3498, 43)
        );

        // Every builder in this class uses the same form of name: the "string:" prefix followed by
        // the resource key.
        return new NamedSetItem("string:ai_cover_home_retry", items);
    }

    /**
     * Reached by index 0. The regional entries use 1970 and 80 and the base entry uses 1966 and
     * 80, repeating the pattern where only the first number differs, by four, between regional and
     * base files.
     */
    private NamedSetItem create1() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 1970, 80)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 1970, 80)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 1970, 80)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 1966, 80)
        );

        return new NamedSetItem("string:ai_cover_history_status_failed_retry", items);
    }

    /**
     * Reached by index 1. Unlike most builders for this folder, all four entries share both
     * numbers, 132 and 64, so the base entry's first number is not four lower here.
     */
    private NamedSetItem create2() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 132, 64)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 132, 64)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 132, 64)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 132, 64)
        );

        return new NamedSetItem("string:ai_avatar_bg_replacement_position_adjust", items);
    }

    /**
     * Reached by index 2. The regional entries use 2195 and 66, and the base entry uses 2191 and
     * 66.
     */
    private NamedSetItem create3() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 2195, 66)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 2195, 66)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 2195, 66)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 2191, 66)
        );

        return new NamedSetItem("string:ai_cover_history_status_generating", items);
    }

    /**
     * Reached by index 3. The regional entries use 2106 and 88, and the base entry uses 2102 and
     * 88. Apart from the region qualifier and the folder name in the path, the three regional
     * entries are identical.
     */
    private NamedSetItem create4() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 2106, 88)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 2106, 88)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 2106, 88)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 2102, 88)
        );

        return new NamedSetItem("string:ai_cover_history_status_generating_with_progress", items);
    }

    /**
     * Reached by index 4. The regional entries use 2438 and 54, and the base entry uses 2434 and
     * 54, the usual four-lower first number in the unqualified file.
     */
    private NamedSetItem create5() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 2438, 54)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 2438, 54)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 2438, 54)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 2434, 54)
        );

        return new NamedSetItem("string:ai_cover_history_status_queued", items);
    }

    /**
     * Reached by index 5. The regional entries use 2262 and 71, and the base entry uses 2258 and
     * 71.
     */
    private NamedSetItem create6() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 2262, 71)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 2262, 71)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 2262, 71)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 2258, 71)
        );

        return new NamedSetItem("string:ai_cover_history_status_queued_starting", items);
    }

    /**
     * Reached by index 6. The regional entries use 2334 and 103, and the base entry uses 2330 and
     * 103. The second number is shared by all four entries, as in every builder here.
     */
    private NamedSetItem create7() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 2334, 103)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 2334, 103)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 2334, 103)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 2330, 103)
        );

        return new NamedSetItem("string:ai_cover_history_status_queued_with_minutes", items);
    }

    /**
     * Reached by index 7. The regional entries use 2493 and 61, and the base entry uses 2489 and
     * 61.
     */
    private NamedSetItem create8() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 2493, 61)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 2493, 61)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 2493, 61)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 2489, 61)
        );

        return new NamedSetItem("string:ai_cover_history_status_unknown_error", items);
    }

    /**
     * Reached by index 8. The regional entries use 2555 and 46, and the base entry uses 2551 and
     * 46.
     */
    private NamedSetItem create9() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 2555, 46)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 2555, 46)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 2555, 46)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 2551, 46)
        );

        return new NamedSetItem("string:ai_cover_history_title", items);
    }

    /**
     * Reached by index 9. This is one of only two builders whose paths point into the shared
     * resources directory rather than the directory every other builder uses. All four entries
     * share the numbers 220 and 72, with no four-lower base value.
     */
    private NamedSetItem create10() {

        // These paths differ from the other builders only in the directory segment after
        // composeResources. The values-zh-rXX and values subfolders and the strings file name are
        // laid out the same way.
        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rHK/strings.commonMain.cvr", 220, 72)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rMO/strings.commonMain.cvr", 220, 72)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rTW/strings.commonMain.cvr", 220, 72)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.tedit.shared.resources/values/strings.commonMain.cvr", 220, 72)
        );

        return new NamedSetItem("string:highlight_clear_all_dialog_title", items);
    }

    /**
     * Reached by index 10. The regional entries use 2602 and 39, and the base entry uses 2598 and
     * 39.
     */
    private NamedSetItem create11() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 2602, 39)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 2602, 39)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 2602, 39)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 2598, 39)
        );

        return new NamedSetItem("string:ai_cover_home_badge_hot", items);
    }

    /**
     * Reached by index 11. The regional entries use 866 and 106, and the base entry uses 862 and
     * 106. Although this is an ai_avatar key with a small first number, the four-lower pattern
     * still holds, unlike the create2, create15 and create28 entries.
     */
    private NamedSetItem create12() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 866, 106)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 866, 106)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 866, 106)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 862, 106)
        );

        return new NamedSetItem("string:ai_avatar_position_preview_failed_hint", items);
    }

    /**
     * Reached by index 12. The regional entries use 2642 and 35, and the base entry uses 2638 and
     * 35.
     */
    private NamedSetItem create13() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 2642, 35)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 2642, 35)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 2642, 35)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 2638, 35)
        );

        return new NamedSetItem("string:ai_cover_home_badge_new", items);
    }

    /**
     * Reached by index 13. The regional entries use 2678 and 77, and the base entry uses 2674 and
     * 77.
     */
    private NamedSetItem create14() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 2678, 77)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 2678, 77)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 2678, 77)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 2674, 77)
        );

        return new NamedSetItem("string:ai_cover_home_custom_subtitle", items);
    }

    /**
     * Reached by index 14. All four entries share 197 and 62. This is one of three builders in the
     * main directory where the base entry's first number equals the regional one.
     */
    private NamedSetItem create15() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 197, 62)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 197, 62)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 197, 62)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 197, 62)
        );

        return new NamedSetItem("string:ai_avatar_bg_replacement_preview_badge", items);
    }

    /**
     * Reached by index 15. The regional entries use 2756 and 54, and the base entry uses 2752 and
     * 54.
     */
    private NamedSetItem create16() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 2756, 54)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 2756, 54)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 2756, 54)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 2752, 54)
        );

        return new NamedSetItem("string:ai_cover_home_custom_title", items);
    }

    /**
     * Reached by index 16. The regional entries use 2811 and 68, and the base entry uses 2807 and
     * 68.
     */
    private NamedSetItem create17() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 2811, 68)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 2811, 68)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 2811, 68)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 2807, 68)
        );

        return new NamedSetItem("string:ai_cover_home_favorite_empty_message", items);
    }

    /**
     * Reached by index 17. The regional entries use 2880 and 45, and the base entry uses 2876 and
     * 45.
     */
    private NamedSetItem create18() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 2880, 45)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 2880, 45)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 2880, 45)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 2876, 45)
        );

        return new NamedSetItem("string:ai_cover_home_history", items);
    }

    /**
     * Reached by index 18. The regional entries use 2926 and 64, and the base entry uses 2922 and
     * 64.
     */
    private NamedSetItem create19() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 2926, 64)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 2926, 64)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 2926, 64)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 2922, 64)
        );

        return new NamedSetItem("string:ai_cover_home_my_empty_guide", items);
    }

    /**
     * Reached by index 19. The regional entries use 2991 and 139, and the base entry uses 2987 and
     * 139. Its second number, 139, is the largest in this class.
     */
    private NamedSetItem create20() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 2991, 139)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 2991, 139)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 2991, 139)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 2987, 139)
        );

        return new NamedSetItem("string:ai_cover_home_my_empty_subtitle", items);
    }

    /**
     * Reached by index 20. The regional entries use 3131 and 68, and the base entry uses 3127 and
     * 68.
     */
    private NamedSetItem create21() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3131, 68)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3131, 68)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3131, 68)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3127, 68)
        );

        return new NamedSetItem("string:ai_cover_home_my_empty_title", items);
    }

    /**
     * Reached by index 21. This is the second builder that points into the shared resources
     * directory, and like create10 it gives all four entries the same numbers, 293 and 39.
     */
    private NamedSetItem create22() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rHK/strings.commonMain.cvr", 293, 39)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rMO/strings.commonMain.cvr", 293, 39)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rTW/strings.commonMain.cvr", 293, 39)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.tedit.shared.resources/values/strings.commonMain.cvr", 293, 39)
        );

        return new NamedSetItem("string:highlight_dialog_cancel", items);
    }

    /**
     * Reached by index 22. The regional entries use 3200 and 82, and the base entry uses 3196 and
     * 82.
     */
    private NamedSetItem create23() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3200, 82)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3200, 82)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3200, 82)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3196, 82)
        );

        return new NamedSetItem("string:ai_cover_home_popular_subtitle", items);
    }

    /**
     * Reached by index 23. The regional entries use 973 and 40, and the base entry uses 969 and
     * 40, keeping the four-lower first number for the unqualified file.
     */
    private NamedSetItem create24() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 973, 40)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 973, 40)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 973, 40)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 969, 40)
        );

        return new NamedSetItem("string:ai_avatar_position_reset", items);
    }

    /**
     * Reached by index 24. The regional entries use 3283 and 51, and the base entry uses 3279 and
     * 51.
     */
    private NamedSetItem create25() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3283, 51)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3283, 51)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3283, 51)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3279, 51)
        );

        return new NamedSetItem("string:ai_cover_home_popular_title", items);
    }

    /**
     * Reached by index 25. The regional entries use 3335 and 66, and the base entry uses 3331 and
     * 66.
     */
    private NamedSetItem create26() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3335, 66)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3335, 66)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3335, 66)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3331, 66)
        );

        return new NamedSetItem("string:ai_cover_home_public_empty_message", items);
    }

    /**
     * Reached by index 26. The regional entries use 3402 and 99, and the base entry uses 3398 and
     * 99.
     */
    private NamedSetItem create27() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3402, 99)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3402, 99)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3402, 99)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3398, 99)
        );

        return new NamedSetItem("string:ai_cover_home_public_failed_message", items);
    }

    /**
     * Reached by index 27, the last explicit case before the wrap to create0. All four entries
     * share 260 and 124, the third main-directory builder with no four-lower base value.
     */
    private NamedSetItem create28() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 260, 124)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 260, 124)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 260, 124)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 260, 124)
        );

        return new NamedSetItem("string:ai_avatar_bg_replacement_preview_unavailable", items);
    }

    /**
     * The default builder, so it runs for every index outside 0 to 28, including all negative
     * bytes. The regional entries use 3546 and 74, and the base entry uses 3542 and 74.
     */
    private NamedSetItem create29() {

        Set<ResourceFile> items = SetsKt.setOf(
                  new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3546, 74)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}), "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3546, 74)
                , new ResourceFile(SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3546, 74)
                , new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3542, 74)
        );

        // Because this is the fallback result, any caller that passes an unexpected index silently
        // receives the ai_cover_home_tab_hint entry rather than an error or null.
        return new NamedSetItem("string:ai_cover_home_tab_hint", items);
    }
}
