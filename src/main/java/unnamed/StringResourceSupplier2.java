/*
 * Supplies, on each invoke call, a newly built NamedSetItem that pairs one "string:"-prefixed name
 * with a set of four ResourceFile entries, chosen by the byte id given to the constructor. The id
 * is fixed at construction and read only in invoke. invoke switches on it: ids 0 to 27 are built
 * inline, id 28 goes to a private helper, and every other byte value falls through to the default
 * branch. Each entry holds a set of LocaleQualifier objects (zh plus an HK, MO or TW region, or
 * none for the fallback file), a path under composeResources, and two long values passed through
 * as they stand. No state is kept between calls beyond the id, so calls can repeat in any order
 * and each one returns new objects.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

// Builds the string resource selected by id, with its zh-HK, zh-MO, zh-TW and default resource files.
public final class StringResourceSupplier2 implements Function0 {
    /**
     * This is the selector read by invoke. A byte can hold -128 to 127, but only 0 through 28 have
     * a branch of their own, so any other value, negative or above 28, yields the default item.
     * The field is final and set only by the constructor, so one instance always returns an item
     * with the same name, however many times it is invoked.
     */
    public final byte id;

    /**
     * The id is stored with no range check, so an out-of-range id is not rejected here; it only
     * reaches the default branch later, on invoke. A caller holding an int must narrow it to byte
     * first. For example, 300 narrows to 44 (300 - 256), which has no case label and so selects
     * ai_cover_history_delete_confirm_message.
     */
    public StringResourceSupplier2(byte id) {
        this.id = id;
    }

    /**
     * Builds the item for id 28 outside the switch, in the same shape as the inline branches. The
     * three regional files share the pair 4990 and 127. The fallback file's first number is 20
     * lower (4970 against 4990), while its second stays at 127. The result is typed as Object so
     * invoke can return it unchanged.
     */
    private final Object buildQuickActionBeautifyTemplate() {
        // The four slots are filled in a fixed order: Hong Kong, Macau, Taiwan, then the
        // unqualified fallback. The set built from this array keeps that order when iterated.
        ResourceFile[] files = new ResourceFile[4];
        // Each regional file gets its own two-element qualifier set: a zh language qualifier and a
        // region qualifier. The three regional sets differ only in the region code passed to
        // RegionQualifier.
        Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 4990L, 127L);
        Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
        files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 4990L, 127L);
        Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
        files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 4990L, 127L);
        // The fallback file takes Kotlin's empty set, so it carries no language or region
        // qualifier at all, unlike the three entries above it. Its path uses the plain values
        // directory rather than a values-zh-r... one.
        files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 4970L, 127L);
        // Kotlin's setOf copies the array into a read-only set that iterates in insertion order.
        // If ResourceFile treats two of the entries as equal, only one of them is stored.
        Set fileSet = SetsKt.setOf(files);
        // Calling getClass throws NullPointerException if the reference is null, and the returned
        // class is discarded. On the set that setOf produces, the call has no effect.
        fileSet.getClass();
        // The item's name is the resource identifier with a "string:" prefix. The file set built
        // above is passed as the second argument exactly as built.
        return new NamedSetItem("string:ai_cover_quick_action_beautify_template", fileSet);
    }

    /**
     * This is the Function0 entry point. It takes no argument, reads only id, and builds a new
     * NamedSetItem on every call rather than reusing an earlier one. For example, an instance made
     * with id 2 returns string:ai_cover_home_tag_beauty each time, whose regional files carry 3715
     * and 40 and whose fallback carries 3711 and 40.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Java widens the byte to int before matching, so a negative id such as -1 matches no
        // label and lands in default. The same happens for every id from 29 to 127.
        switch (this.id) {
            // Id 0 builds ai_cover_home_tab_my. The regional entries share 3621 and 44, and the
            // fallback uses 3617 with the same 44. Its first number is four below the regional
            // one, a gap that most branches here repeat.
            case 0: {
                // Each branch repeats the helper's pattern: a four-slot array, three zh regional
                // qualifier sets, and an empty set for the fallback. Nothing is shared between
                // branches, so editing the literals in one case leaves every other id's item
                // unchanged.
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3621L, 44L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3621L, 44L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3621L, 44L);
                // Only the fallback's first number differs from the three regional lines (3617
                // against 3621). Copying a regional line here without adjusting it would give the
                // fallback the regional value.
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3617L, 44L);
                Set fileSet = SetsKt.setOf(files);
                // This is the same discarded getClass call as in the helper; it throws only if
                // fileSet is null.
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_home_tab_my", fileSet);
            }
            // Id 1 builds ai_cover_home_tab_public from the primary resource directory. The
            // regional pair is 3666 and 48, and the fallback takes 3662 and 48, again four lower
            // in the first number only.
            case 1: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3666L, 48L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3666L, 48L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3666L, 48L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3662L, 48L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_home_tab_public", fileSet);
            }
            // Id 2 builds ai_cover_home_tag_beauty. Its regional entries use 3715 and 40, and the
            // fallback uses 3711 and 40.
            case 2: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3715L, 40L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3715L, 40L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3715L, 40L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3711L, 40L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_home_tag_beauty", fileSet);
            }
            // Id 3 builds highlight_regenerate_dialog_confirm. Unlike the branches around it,
            // every file here points at the second resource directory, the one whose name ends in
            // .shared.resources. All four entries, fallback included, carry the identical pair 333
            // and 59.
            case 3: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                // All four paths in this branch must name the same directory. Changing one line
                // but not the others would split the locales of a single string across two
                // directories.
                files[0] = new ResourceFile(hongKong, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rHK/strings.commonMain.cvr", 333L, 59L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rMO/strings.commonMain.cvr", 333L, 59L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rTW/strings.commonMain.cvr", 333L, 59L);
                // The fallback's numbers match the regional ones here, so unlike case 0 there is
                // no four-unit gap to keep in step.
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.tedit.shared.resources/values/strings.commonMain.cvr", 333L, 59L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:highlight_regenerate_dialog_confirm", fileSet);
            }
            // Id 4 builds ai_cover_home_tag_food. The regional files share 3756 and 38, and the
            // fallback takes 3752 and 38.
            case 4: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3756L, 38L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3756L, 38L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3756L, 38L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3752L, 38L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_home_tag_food", fileSet);
            }
            // Id 5 builds ai_avatar_position_right. Its numbers are much lower than those of the
            // home-tag branches around it: 1014 and 40 for the regions, and 1010 and 40 for the
            // fallback.
            case 5: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 1014L, 40L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 1014L, 40L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 1014L, 40L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 1010L, 40L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_avatar_position_right", fileSet);
            }
            // Id 6 builds ai_cover_home_tag_hot, with regional pair 3795 and 37 and fallback 3791
            // and 37.
            case 6: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3795L, 37L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3795L, 37L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3795L, 37L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3791L, 37L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_home_tag_hot", fileSet);
            }
            // Id 7 builds ai_cover_home_tag_knowledge. The regional files carry 3833 and 51, and
            // the fallback carries 3829 and 51, keeping the four-unit gap in the first value only.
            case 7: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3833L, 51L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3833L, 51L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3833L, 51L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3829L, 51L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_home_tag_knowledge", fileSet);
            }
            // Id 8 builds ai_cover_home_template_name_placeholder, with regional pair 3885 and 63
            // and fallback 3881 and 63.
            case 8: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3885L, 63L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3885L, 63L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3885L, 63L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3881L, 63L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_home_template_name_placeholder", fileSet);
            }
            // Id 9 builds ai_cover_home_title. The regions use 3949 and 47, and the fallback uses
            // 3945 and 47.
            case 9: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3949L, 47L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3949L, 47L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3949L, 47L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3945L, 47L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_home_title", fileSet);
            }
            // Id 10 builds ai_avatar_position_background_fit_hint. It stays in the primary
            // directory, yet all four entries share 385 and 82. Like id 3, it has no gap between
            // the regional and fallback first numbers.
            case 10: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 385L, 82L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 385L, 82L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 385L, 82L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 385L, 82L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_avatar_position_background_fit_hint", fileSet);
            }
            // Id 11 builds ai_cover_my_template_delete. The regional pair is 4372 and 43, and the
            // fallback is 4368 and 43.
            case 11: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 4372L, 43L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 4372L, 43L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 4372L, 43L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 4368L, 43L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_my_template_delete", fileSet);
            }
            // Id 12 builds ai_cover_my_template_delete_action_confirm, with regional pair 3997 and
            // 58 and fallback 3993 and 58. The case labels are not ordered by these numbers, so
            // nothing may assume that a higher id means higher values.
            case 12: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 3997L, 58L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 3997L, 58L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 3997L, 58L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 3993L, 58L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_my_template_delete_action_confirm", fileSet);
            }
            // Id 13 builds ai_cover_my_template_delete_confirm. The regions carry 4056 and 63, and
            // the fallback carries 4052 and 63.
            case 13: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 4056L, 63L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 4056L, 63L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 4056L, 63L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 4052L, 63L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_my_template_delete_confirm", fileSet);
            }
            // Id 14 builds ai_cover_my_template_delete_failure, with regional pair 4120 and 83 and
            // fallback 4116 and 83.
            case 14: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 4120L, 83L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 4120L, 83L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 4120L, 83L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 4116L, 83L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_my_template_delete_failure", fileSet);
            }
            // Id 15 builds highlight_regenerate_dialog_message. Like ids 3 and 27, it reads from
            // the .shared.resources directory. All four entries are identical apart from their
            // qualifier sets and the region segment of the path, sharing 393 and 171.
            case 15: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rHK/strings.commonMain.cvr", 393L, 171L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rMO/strings.commonMain.cvr", 393L, 171L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rTW/strings.commonMain.cvr", 393L, 171L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.tedit.shared.resources/values/strings.commonMain.cvr", 393L, 171L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:highlight_regenerate_dialog_message", fileSet);
            }
            // Id 16 builds ai_cover_my_template_delete_message, with regional pair 4204 and 107
            // and fallback 4200 and 107.
            case 16: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 4204L, 107L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 4204L, 107L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 4204L, 107L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 4200L, 107L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_my_template_delete_message", fileSet);
            }
            // Id 17 builds ai_avatar_position_up. The regional files use 1055 and 37, and the
            // fallback uses 1051 and 37.
            case 17: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 1055L, 37L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 1055L, 37L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 1055L, 37L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 1051L, 37L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_avatar_position_up", fileSet);
            }
            // Id 18 builds ai_cover_my_template_delete_success, with regional pair 4312 and 59 and
            // fallback 4308 and 59.
            case 18: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 4312L, 59L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 4312L, 59L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 4312L, 59L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 4308L, 59L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_my_template_delete_success", fileSet);
            }
            // Id 19 builds ai_cover_my_template_rename. This is the first branch here where the
            // fallback differs in both values: 4634 is 16 below the regional 4650, and 47 is 4
            // below 51.
            case 19: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 4650L, 51L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 4650L, 51L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 4650L, 51L);
                // Both numbers on this line differ from the regional lines above. Copying a
                // regional entry over it would change both values, not just the first.
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 4634L, 47L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_my_template_rename", fileSet);
            }
            // Id 20 builds ai_cover_my_template_rename_failure. The regions share 4416 and 91, and
            // the fallback uses 4412 and 87, four lower in each value.
            case 20: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 4416L, 91L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 4416L, 91L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 4416L, 91L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 4412L, 87L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_my_template_rename_failure", fileSet);
            }
            // Id 21 builds ai_cover_my_template_rename_success. The regional pair is 4508 and 67,
            // and the fallback is 4500 and 63, eight lower in the first value and four lower in
            // the second.
            case 21: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 4508L, 67L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 4508L, 67L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 4508L, 67L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 4500L, 63L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_my_template_rename_success", fileSet);
            }
            // Id 22 builds ai_cover_my_template_rename_title. The regions carry 4576 and 73, and
            // the fallback carries 4564 and 69, gaps of 12 and 4.
            case 22: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 4576L, 73L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 4576L, 73L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 4576L, 73L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 4564L, 69L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_my_template_rename_title", fileSet);
            }
            // Id 23 builds ai_avatar_position_background_title. It uses the primary directory, but
            // all four entries share 468 and 59, so the fallback line matches the regional ones.
            case 23: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 468L, 59L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 468L, 59L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 468L, 59L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 468L, 59L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_avatar_position_background_title", fileSet);
            }
            // Id 24 builds ai_cover_quick_action_add_brand_label. The fallback's first number is
            // 20 lower (4682 against 4702), while the second stays at 73 for all four files.
            case 24: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 4702L, 73L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 4702L, 73L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 4702L, 73L);
                // The 20-unit gap on this line is the same one used by ids 25, 26 and the helper
                // for 28.
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 4682L, 73L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_quick_action_add_brand_label", fileSet);
            }
            // Id 25 builds ai_cover_quick_action_add_brand_template. The regions share 4776 and
            // 152, and the fallback uses 4756 and 152.
            case 25: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 4776L, 152L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 4776L, 152L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 4776L, 152L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 4756L, 152L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_quick_action_add_brand_template", fileSet);
            }
            // Id 26 builds ai_cover_quick_action_beautify_label. The regional pair is 4929 and 60,
            // and the fallback is 4909 and 60, keeping the 20-unit gap.
            case 26: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 4929L, 60L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 4929L, 60L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 4929L, 60L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 4909L, 60L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:ai_cover_quick_action_beautify_label", fileSet);
            }
            // Id 27 builds highlight_regenerate_dialog_title, the last branch that reads from the
            // .shared.resources directory. All four entries share 565 and 73.
            case 27: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rHK/strings.commonMain.cvr", 565L, 73L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rMO/strings.commonMain.cvr", 565L, 73L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rTW/strings.commonMain.cvr", 565L, 73L);
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.tedit.shared.resources/values/strings.commonMain.cvr", 565L, 73L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                return new NamedSetItem("string:highlight_regenerate_dialog_title", fileSet);
            }
            // Id 28 is the only id whose item is built outside the switch body.
            case 28:
                // The helper's result goes straight back to the caller, so id 28 yields the same
                // kind of NamedSetItem as the inline branches, named
                // string:ai_cover_quick_action_beautify_template.
                return buildQuickActionBeautifyTemplate();
            // This branch catches every id without its own label, not a single reserved value. It
            // is reached for 29 through 127 and for all negative bytes, so a new id needs its own
            // case label; otherwise it silently yields ai_cover_history_delete_confirm_message.
            default: {
                ResourceFile[] files = new ResourceFile[4];
                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                files[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 1093L, 91L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                files[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 1093L, 91L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                files[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 1093L, 91L);
                // The fallback uses 1089 and 91 against the regional 1093 and 91, the same
                // four-unit gap in the first value only.
                files[3] = new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 1089L, 91L);
                Set fileSet = SetsKt.setOf(files);
                fileSet.getClass();
                // This name is returned for every unmatched id. For example, new
                // StringResourceSupplier2((byte) 50).invoke() and new
                // StringResourceSupplier2((byte) -3).invoke() both build this item.
                return new NamedSetItem("string:ai_cover_history_delete_confirm_message", fileSet);
            }
        }
    }
}
