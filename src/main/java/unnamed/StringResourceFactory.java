/*
 * Maps a small byte selector to one of thirty string-resource descriptors, each pairing a
 * "string:"-prefixed key with the set of files that hold its text. A caller builds the factory
 * with a byte, and each invoke() call switches on that byte to one private static builder. Each
 * builder constructs four ResourceFile entries: three tagged with the zh language plus the HK, MO
 * or TW region, and one with no qualifiers under the plain values directory. It then wraps them in
 * a NamedSetItem. The builders share no state, and the only field is the selector fixed at
 * construction, so every call allocates new objects from the same literals.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * Implements Kotlin's Function0, so an instance can be passed wherever a no-argument Kotlin
 * function returning NamedSetItem is expected. The byte chosen at construction decides, once and
 * for all, which of the thirty descriptors that function yields.
 */
public final class StringResourceFactory implements Function0<NamedSetItem> {
    /**
     * The only state of the factory, written once by the constructor and read on every invoke(). A
     * byte spans -128 to 127, but only 0 through 28 have their own branch; every other value
     * shares the default branch.
     */
    public final byte caseIndex;

    /**
     * Accepts any byte without checking it. An out-of-range selector does not fail here or later,
     * because invoke() routes all unmatched values to build_29.
     */
    public StringResourceFactory(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Nothing is cached: each call runs a builder again and returns a newly allocated NamedSetItem
     * with new sets and ResourceFile objects, built from the same literal values as the previous
     * call.
     */
    @Override
    public final NamedSetItem invoke() {
        // Dispatches on the stored byte. For example, caseIndex 0 returns the
        // ai_cover_result_cancel_regenerate_title item and 17 returns export_quota_open_vip_sub.
        // The case number matches the builder suffix, so adding a descriptor means adding both a
        // case and a build method.
        switch (caseIndex) {
            case 0: return build_0();
            case 1: return build_1();
            case 2: return build_2();
            case 3: return build_3();
            case 4: return build_4();
            case 5: return build_5();
            case 6: return build_6();
            case 7: return build_7();
            case 8: return build_8();
            case 9: return build_9();
            case 10: return build_10();
            case 11: return build_11();
            case 12: return build_12();
            case 13: return build_13();
            case 14: return build_14();
            case 15: return build_15();
            case 16: return build_16();
            case 17: return build_17();
            case 18: return build_18();
            case 19: return build_19();
            case 20: return build_20();
            case 21: return build_21();
            case 22: return build_22();
            case 23: return build_23();
            case 24: return build_24();
            case 25: return build_25();
            case 26: return build_26();
            case 27: return build_27();
            case 28: return build_28();
            // Catches 29 and also every unmatched byte, so caseIndex 30, 127 or -5 all quietly
            // return the ai_cover_result_settings_method_label item rather than throwing.
            default: return build_29();
        }
    }

    /**
     * Reached with caseIndex 0. The HK, MO and TW entries share the same pair of longs, 7688 and
     * 75. The unqualified entry has 7668 and 75, so its first number is 20 below the regional ones
     * while the second number is equal in all four.
     */
    private static NamedSetItem build_0() {
        // The qualifier array is passed to setOf as its vararg, giving a two-element
        // language-plus-region set. The last entry uses emptySet() instead, so it alone carries no
        // qualifiers and points under the plain values directory. Because setOf keeps a single
        // copy of elements that are equal, any two equal entries would collapse into one.
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                7688L,
                75L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                7688L,
                75L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                7688L,
                75L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                7668L,
                75L
            )
        );
        // Pairs the prefixed key with the four-entry set. Nothing in this class checks that a key
        // or path is unique across the thirty builders.
        return new NamedSetItem("string:ai_cover_result_cancel_regenerate_title", resourceFiles);
    }

    /**
     * Reached with caseIndex 1. The three regional entries hold 9651 and 37, and the unqualified
     * one holds 9631 and 37, which keeps the same 20 gap on the first long seen in build_0.
     */
    private static NamedSetItem build_1() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                9651L,
                37L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                9651L,
                37L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                9651L,
                37L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                9631L,
                37L
            )
        );
        // The key is the only part that distinguishes this item's identity; the four paths are
        // identical to those of every other builder.
        return new NamedSetItem("string:export_quota_collapse", resourceFiles);
    }

    /**
     * Reached with caseIndex 2. Regional longs are 9689 and 54; the default entry has 9669 and 54
     * (9689 − 20 = 9669).
     */
    private static NamedSetItem build_2() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                9689L,
                54L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                9689L,
                54L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                9689L,
                54L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                9669L,
                54L
            )
        );
        // Returned for caseIndex 2 only; no other branch reuses this key.
        return new NamedSetItem("string:export_quota_entitled_continue", resourceFiles);
    }

    /**
     * Reached with caseIndex 3. Regional entries carry 9744 and 66, and the default carries 9724
     * and 66, keeping the 20 gap on the first long.
     */
    private static NamedSetItem build_3() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                9744L,
                66L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                9744L,
                66L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                9744L,
                66L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                9724L,
                66L
            )
        );
        // Produces a new NamedSetItem on each invoke(), never a shared instance.
        return new NamedSetItem("string:export_quota_entitled_desc", resourceFiles);
    }

    /**
     * Reached with caseIndex 4. Regional values 9811 and 63, default values 9791 and 63. Both
     * numbers are literal constants rather than computed from the neighbouring builders, so
     * editing one method leaves the others unchanged.
     */
    private static NamedSetItem build_4() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                9811L,
                63L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                9811L,
                63L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                9811L,
                63L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                9791L,
                63L
            )
        );
        // Key for case 4; its four-entry set has the same qualifier layout as every other builder.
        return new NamedSetItem("string:export_quota_entitled_title", resourceFiles);
    }

    /**
     * Reached with caseIndex 5. Regional pair 9875 and 66, default pair 9855 and 66. The second
     * long, 66, equals build_3's, so that value alone does not identify an item.
     */
    private static NamedSetItem build_5() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                9875L,
                66L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                9875L,
                66L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                9875L,
                66L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                9855L,
                66L
            )
        );
        // Key for case 5, paired with the set built just above.
        return new NamedSetItem("string:export_quota_group_sticker", resourceFiles);
    }

    /**
     * Reached with caseIndex 6. Regional pair 9942 and 67, default pair 9922 and 67, keeping the
     * 20 gap.
     */
    private static NamedSetItem build_6() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                9942L,
                67L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                9942L,
                67L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                9942L,
                67L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                9922L,
                67L
            )
        );
        // Key for case 6.
        return new NamedSetItem("string:export_quota_group_subtitle", resourceFiles);
    }

    /**
     * Reached with caseIndex 7. Regional pair 8333 and 65, default 8313 and 65. The first longs do
     * not rise with the case index: case 6 uses 9942, while this one drops back to 8333.
     */
    private static NamedSetItem build_7() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                8333L,
                65L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                8333L,
                65L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                8333L,
                65L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                8313L,
                65L
            )
        );
        // Key for case 7; like cases 0, 12, 18, 24 and 29, it carries the ai_cover_result prefix
        // among mostly export_quota keys.
        return new NamedSetItem("string:ai_cover_result_settings_adjustment_label", resourceFiles);
    }

    /**
     * Reached with caseIndex 8. Regional pair 10010 and 64, default 9990 and 64. Here the 20 gap
     * crosses a thousands boundary (10010 − 20 = 9990).
     */
    private static NamedSetItem build_8() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                10010L,
                64L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                10010L,
                64L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                10010L,
                64L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                9990L,
                64L
            )
        );
        // Key for case 8.
        return new NamedSetItem("string:export_quota_group_title", resourceFiles);
    }

    /**
     * Reached with caseIndex 9. Regional pair 10075 and 52, default pair 10055 and 52.
     */
    private static NamedSetItem build_9() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                10075L,
                52L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                10075L,
                52L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                10075L,
                52L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                10055L,
                52L
            )
        );
        // Key for case 9.
        return new NamedSetItem("string:export_quota_group_trend", resourceFiles);
    }

    /**
     * Reached with caseIndex 10. Regional pair 10168 and 33, default pair 10148 and 33. The second
     * long, 33, is the smallest among the thirty builders.
     */
    private static NamedSetItem build_10() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                10168L,
                33L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                10168L,
                33L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                10168L,
                33L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                10148L,
                33L
            )
        );
        // Key for case 10.
        return new NamedSetItem("string:export_quota_more", resourceFiles);
    }

    /**
     * Reached with caseIndex 11. Regional pair 10128 and 39, default 10108 and 39. The first long
     * is lower than case 10's 10168 even though the index is higher, so the order of cases does
     * not follow these numbers.
     */
    private static NamedSetItem build_11() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                10128L,
                39L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                10128L,
                39L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                10128L,
                39L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                10108L,
                39L
            )
        );
        // Key for case 11; it extends case 10's key with a _count suffix but is built
        // independently.
        return new NamedSetItem("string:export_quota_more_count", resourceFiles);
    }

    /**
     * Reached with caseIndex 12. Regional pair 7764 and 71, default pair 7744 and 71.
     */
    private static NamedSetItem build_12() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                7764L,
                71L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                7764L,
                71L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                7764L,
                71L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                7744L,
                71L
            )
        );
        // Key for case 12.
        return new NamedSetItem("string:ai_cover_result_continue_adjust", resourceFiles);
    }

    /**
     * Reached with caseIndex 13. Regional pair 10202 and 92, default pair 10182 and 92.
     */
    private static NamedSetItem build_13() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                10202L,
                92L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                10202L,
                92L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                10202L,
                92L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                10182L,
                92L
            )
        );
        // Key for case 13.
        return new NamedSetItem("string:export_quota_not_synced_desc", resourceFiles);
    }

    /**
     * Reached with caseIndex 14. Regional pair 10295 and 55, default pair 10275 and 55.
     */
    private static NamedSetItem build_14() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                10295L,
                55L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                10295L,
                55L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                10295L,
                55L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                10275L,
                55L
            )
        );
        // Key for case 14.
        return new NamedSetItem("string:export_quota_not_synced_refresh", resourceFiles);
    }

    /**
     * Reached with caseIndex 15. Regional pair 10351 and 69, default pair 10331 and 69. The second
     * long matches case 28's 69.
     */
    private static NamedSetItem build_15() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                10351L,
                69L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                10351L,
                69L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                10351L,
                69L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                10331L,
                69L
            )
        );
        // Key for case 15.
        return new NamedSetItem("string:export_quota_not_synced_title", resourceFiles);
    }

    /**
     * Reached with caseIndex 16. Regional pair 10539 and 61, default pair 10519 and 61.
     */
    private static NamedSetItem build_16() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                10539L,
                61L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                10539L,
                61L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                10539L,
                61L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                10519L,
                61L
            )
        );
        // Key for case 16.
        return new NamedSetItem("string:export_quota_open_vip", resourceFiles);
    }

    /**
     * Reached with caseIndex 17. Regional pair 10421 and 117, default pair 10401 and 117. As with
     * cases 10 and 11, the first long is below that of the preceding case, 10539.
     */
    private static NamedSetItem build_17() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                10421L,
                117L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                10421L,
                117L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                10421L,
                117L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                10401L,
                117L
            )
        );
        // Key for case 17.
        return new NamedSetItem("string:export_quota_open_vip_sub", resourceFiles);
    }

    /**
     * Reached with caseIndex 18. Regional pair 8399 and 54, default pair 8379 and 54.
     */
    private static NamedSetItem build_18() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                8399L,
                54L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                8399L,
                54L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                8399L,
                54L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                8379L,
                54L
            )
        );
        // Key for case 18.
        return new NamedSetItem("string:ai_cover_result_settings_label", resourceFiles);
    }

    /**
     * Reached with caseIndex 19. This is the first builder whose regional entries disagree. HK and
     * MO hold 10601 and 160, but TW holds 10601 and 156, so its second long is 4 lower. The
     * default keeps 10581 and 160. Copying another builder's entries without checking each region
     * would lose such differences.
     */
    private static NamedSetItem build_19() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                10601L,
                160L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                10601L,
                160L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                10601L,
                156L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                10581L,
                160L
            )
        );
        // Key for case 19.
        return new NamedSetItem("string:export_quota_sheet_free_desc", resourceFiles);
    }

    /**
     * Reached with caseIndex 20. HK and MO hold 10762 and 73, while TW holds 10758 and 73, 4 lower
     * on the first long. The default holds 10742, which is 20 below HK and MO but only 16 below
     * TW.
     */
    private static NamedSetItem build_20() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                10762L,
                73L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                10762L,
                73L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                10758L,
                73L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                10742L,
                73L
            )
        );
        // Key for case 20.
        return new NamedSetItem("string:export_quota_sheet_free_title", resourceFiles);
    }

    /**
     * Reached with caseIndex 21. HK and MO 10836, TW 10832, default 10816, with 161 as the second
     * long in all four. The same 4 and 20 gaps as case 20 hold.
     */
    private static NamedSetItem build_21() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                10836L,
                161L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                10836L,
                161L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                10832L,
                161L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                10816L,
                161L
            )
        );
        // Key for case 21.
        return new NamedSetItem("string:export_quota_sheet_trend_desc", resourceFiles);
    }

    /**
     * Reached with caseIndex 22. HK and MO 10998, TW 10994, default 10978, all with second long
     * 82.
     */
    private static NamedSetItem build_22() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                10998L,
                82L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                10998L,
                82L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                10994L,
                82L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                10978L,
                82L
            )
        );
        // Key for case 22.
        return new NamedSetItem("string:export_quota_sheet_trend_title", resourceFiles);
    }

    /**
     * Reached with caseIndex 23. HK and MO 11081, TW 11077, default 11061, all with second long
     * 107.
     */
    private static NamedSetItem build_23() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                11081L,
                107L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                11081L,
                107L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                11077L,
                107L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                11061L,
                107L
            )
        );
        // Key for case 23.
        return new NamedSetItem("string:export_quota_svip_card_desc", resourceFiles);
    }

    /**
     * Reached with caseIndex 24. Unlike cases 20 through 23, all three regional entries agree here
     * at 7836 and 56, and the default has 7816 and 56. So the TW offset seen in those cases is not
     * uniform and has to be read per builder.
     */
    private static NamedSetItem build_24() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                7836L,
                56L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                7836L,
                56L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                7836L,
                56L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                7816L,
                56L
            )
        );
        // Key for case 24.
        return new NamedSetItem("string:ai_cover_result_download", resourceFiles);
    }

    /**
     * Reached with caseIndex 25. HK and MO 11189, TW 11185, default 11169, all with second long
     * 85.
     */
    private static NamedSetItem build_25() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                11189L,
                85L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                11189L,
                85L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                11185L,
                85L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                11169L,
                85L
            )
        );
        // Key for case 25.
        return new NamedSetItem("string:export_quota_svip_card_title_free", resourceFiles);
    }

    /**
     * Reached with caseIndex 26. HK and MO 11275, TW 11271, default 11255, all with second long
     * 84.
     */
    private static NamedSetItem build_26() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                11275L,
                84L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                11275L,
                84L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                11271L,
                84L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                11255L,
                84L
            )
        );
        // Key for case 26; it differs from case 25's key only in its final suffix.
        return new NamedSetItem("string:export_quota_svip_card_title_vip", resourceFiles);
    }

    /**
     * Reached with caseIndex 27. HK and MO 11360, TW 11356, default 11340, all with second long
     * 70.
     */
    private static NamedSetItem build_27() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                11360L,
                70L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                11360L,
                70L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                11356L,
                70L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                11340L,
                70L
            )
        );
        // Key for case 27.
        return new NamedSetItem("string:export_quota_svip_cta_free", resourceFiles);
    }

    /**
     * Reached with caseIndex 28, the last explicit case. HK and MO 11431, TW 11427, default 11411,
     * all with second long 69. These are the largest first longs in the class.
     */
    private static NamedSetItem build_28() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                11431L,
                69L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                11431L,
                69L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                11427L,
                69L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                11411L,
                69L
            )
        );
        // Key for case 28.
        return new NamedSetItem("string:export_quota_svip_cta_vip", resourceFiles);
    }

    /**
     * Reached with caseIndex 29 and, through the default branch, with every other unmatched byte.
     * All three regional entries agree at 8454 and 61, and the default entry has 8434 and 61.
     */
    private static NamedSetItem build_29() {
        Set<ResourceFile> resourceFiles = SetsKt.setOf(
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}),
                "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr",
                8454L,
                61L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")}),
                "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr",
                8454L,
                61L
            ),
            new ResourceFile(
                SetsKt.setOf(new ResourceQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}),
                "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr",
                8454L,
                61L
            ),
            new ResourceFile(
                SetsKt.emptySet(),
                "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr",
                8434L,
                61L
            )
        );
        // Key returned for case 29 and for every out-of-range selector, so a mistyped index yields
        // this label's descriptor instead of an error.
        return new NamedSetItem("string:ai_cover_result_settings_method_label", resourceFiles);
    }
}
