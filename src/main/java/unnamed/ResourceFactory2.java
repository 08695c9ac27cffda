/*
 * Maps a byte id to one object built on demand. Ids 0 to 14 yield StringResource entries that
 * point a key at one or more string files, and ids 15 and 16 yield an empty String. Ids 17 to 28
 * yield serializers, a Regex, Unit or a new DefaultValueHolder, and every other id falls to a
 * default collection serializer. The id is fixed at construction, so one instance always takes the
 * same branch, and invoke() is the only entry point. Localized keys carry four items, one for each
 * zh region plus one untagged fallback, while three keys exist only in the base values file.
 */
package unnamed;

import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.foundation.network.request.SaleAnchorMode;
import com.rennovel.foundation.network.request.saleanchor.SceneType;
import com.rennovel.vlogger.android.tedit.model.Layer;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

// Lazily creates the string resource or serializer selected by id.
public final class ResourceFactory2 implements Function0 {
    /**
     * Selects the branch in invoke(). The byte range is -128 to 127; only 0 to 28 have their own
     * branch, and every other value, negative ones included, reaches the default.
     */
    public final byte id;

    /**
     * Any byte is accepted. An id without its own branch is not rejected here but handled by the
     * default branch on each invoke().
     */
    public ResourceFactory2(byte id) {
        this.id = id;
    }

    /**
     * Each call re-runs the selected branch and nothing is stored between calls, so branches that
     * use new hand back a fresh object every time.
     */
    @Override
    public final Object invoke() {
        // Every case returns directly, except 15, which falls into 16. An added case needs its own
        // return or it will run into the next one.
        switch (this.id) {
            case 0: {
                // Each set pairs the language zh with one region. That region corresponds to the
                // -rHK, -rMO or -rTW folder in the path of the item that uses the set.
                Set k = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                Set k2 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                Set k3 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                // The empty qualifier set goes with the item whose path names the plain values
                // folder, with no region suffix.
                Set emptySet = SetsKt.emptySet();
                // This is the two-argument form: the id string plus the item set. The two numbers
                // after each path differ between files for the same key: 16017 for HK and MO,
                // 16013 for TW and 19262 for the default file, while the last stays 49 in all
                // four. Each item therefore needs its own pair, and editing one file's entry does
                // not update the others.
                return new StringResource("string:quick_trim_confirm_delete", SetsKt.setOf(new ResourceItem[]{new ResourceItem(k, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 16017L, 49L), new ResourceItem(k2, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 16017L, 49L), new ResourceItem(k3, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 16013L, 49L), new ResourceItem(emptySet, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 19262L, 49L)}));
            }
            // Same four-item layout as id 0 for the restore key; only the key and the per-file
            // numbers change.
            case 1: {
                Set k4 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                Set k5 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                Set k6 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                Set emptySet2 = SetsKt.emptySet();
                return new StringResource("string:quick_trim_confirm_restore", SetsKt.setOf(new ResourceItem[]{new ResourceItem(k4, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 16067L, 50L), new ResourceItem(k5, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 16067L, 50L), new ResourceItem(k6, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 16063L, 50L), new ResourceItem(emptySet2, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 19312L, 50L)}));
            }
            case 2: {
                Set k7 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                Set k8 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                Set k9 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                Set emptySet3 = SetsKt.emptySet();
                return new StringResource("string:quick_trim_how_to_edit_text", SetsKt.setOf(new ResourceItem[]{new ResourceItem(k7, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 16118L, 59L), new ResourceItem(k8, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 16118L, 59L), new ResourceItem(k9, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 16114L, 59L), new ResourceItem(emptySet3, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 19363L, 59L)}));
            }
            case 3: {
                Set k10 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                Set k11 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                Set k12 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                Set emptySet4 = SetsKt.emptySet();
                return new StringResource("string:quick_trim_selected_count", SetsKt.setOf(new ResourceItem[]{new ResourceItem(k10, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 16178L, 69L), new ResourceItem(k11, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 16178L, 69L), new ResourceItem(k12, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 16174L, 69L), new ResourceItem(emptySet4, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 19423L, 69L)}));
            }
            // This key is not localized. It uses the three-argument form with a separate key name
            // and a single item whose qualifier set is empty, so only the default values file
            // supplies this string.
            case 4:
                return new StringResource("string:fake_door_switch_to_text", "fake_door_switch_to_text", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 15260L, 92L)));
            // Back to the four-item localized layout. Ids 4, 6 and 7 are the only single-file keys
            // in this switch.
            case 5: {
                Set k13 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                Set k14 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                Set k15 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                Set emptySet5 = SetsKt.emptySet();
                return new StringResource("string:quick_trim_silence_tag", SetsKt.setOf(new ResourceItem[]{new ResourceItem(k13, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 16248L, 46L), new ResourceItem(k14, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 16248L, 46L), new ResourceItem(k15, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 16244L, 46L), new ResourceItem(emptySet5, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 19493L, 46L)}));
            }
            // Like id 4: one default-file item, and a second argument equal to the text after the
            // string: prefix of the id.
            case 6:
                return new StringResource("string:fake_door_text_input_title", "fake_door_text_input_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 15353L, 70L)));
            case 7:
                return new StringResource("string:fake_door_text_placeholder", "fake_door_text_placeholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 15424L, 138L)));
            // Ids 8 to 14 are the packaging_template keys, each with the same four-item layout as
            // ids 0 to 3 and 5.
            case 8: {
                Set k16 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                Set k17 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                Set k18 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                Set emptySet6 = SetsKt.emptySet();
                return new StringResource("string:packaging_template_applying_percent", SetsKt.setOf(new ResourceItem[]{new ResourceItem(k16, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 12318L, 51L), new ResourceItem(k17, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 12318L, 51L), new ResourceItem(k18, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 12314L, 51L), new ResourceItem(emptySet6, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 15563L, 51L)}));
            }
            case 9: {
                Set k19 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                Set k20 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                Set k21 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                Set emptySet7 = SetsKt.emptySet();
                return new StringResource("string:packaging_template_description_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(k19, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 12763L, 60L), new ResourceItem(k20, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 12763L, 60L), new ResourceItem(k21, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 12759L, 60L), new ResourceItem(emptySet7, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 16008L, 60L)}));
            }
            case 10: {
                Set k22 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                Set k23 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                Set k24 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                Set emptySet8 = SetsKt.emptySet();
                return new StringResource("string:packaging_template_applying_stay", SetsKt.setOf(new ResourceItem[]{new ResourceItem(k22, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 12370L, 72L), new ResourceItem(k23, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 12370L, 72L), new ResourceItem(k24, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 12366L, 72L), new ResourceItem(emptySet8, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 15615L, 72L)}));
            }
            case 11: {
                Set k25 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                Set k26 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                Set k27 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                Set emptySet9 = SetsKt.emptySet();
                return new StringResource("string:packaging_template_error_audio_processing_failed", SetsKt.setOf(new ResourceItem[]{new ResourceItem(k25, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 12824L, 96L), new ResourceItem(k26, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 12824L, 96L), new ResourceItem(k27, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 12820L, 96L), new ResourceItem(emptySet9, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 16069L, 96L)}));
            }
            case 12: {
                Set k28 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                Set k29 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                Set k30 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                Set emptySet10 = SetsKt.emptySet();
                return new StringResource("string:packaging_template_error_captions_generation_failed", SetsKt.setOf(new ResourceItem[]{new ResourceItem(k28, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 12921L, 99L), new ResourceItem(k29, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 12921L, 99L), new ResourceItem(k30, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 12917L, 99L), new ResourceItem(emptySet10, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 16166L, 99L)}));
            }
            case 13: {
                Set k31 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                Set k32 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                Set k33 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                Set emptySet11 = SetsKt.emptySet();
                return new StringResource("string:packaging_template_error_no_audio_track", SetsKt.setOf(new ResourceItem[]{new ResourceItem(k31, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 13021L, 115L), new ResourceItem(k32, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 13021L, 115L), new ResourceItem(k33, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 13017L, 115L), new ResourceItem(emptySet11, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 16266L, 115L)}));
            }
            case 14: {
                Set k34 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                Set k35 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("MO")});
                Set k36 = SetsKt.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                Set emptySet12 = SetsKt.emptySet();
                return new StringResource("string:packaging_template_error_task_creation_rejected", SetsKt.setOf(new ResourceItem[]{new ResourceItem(k34, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 13137L, 115L), new ResourceItem(k35, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 13137L, 115L), new ResourceItem(k36, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 13133L, 115L), new ResourceItem(emptySet12, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 16382L, 115L)}));
            }
            // Ids 15 and 16 share one branch and return a String rather than a resource or
            // serializer. A caller that casts the result must treat these ids apart.
            case 15:
            case 16:
                return "";
            // String elements with byte 2. The default branch builds the same configuration, so id
            // 17 and any unlisted id give equivalent serializers.
            case 17:
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            // Same element serializer as id 17, but with byte 0; the byte is the only difference
            // between the two branches. Id 21 also uses 0, with LayerStyleSerializer elements.
            case 18:
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            // Returns the companion's serializer() result instead of constructing one. Ids 24 to
            // 26 do the same for the three imported request types.
            case 19:
                return LazyRegistry2.Companion.serializer();
            // Both key and value use StringSerializer, with byte 1.
            case 20:
                return new KeyValueSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE, (byte) 1);
            case 21:
                return new CollectionSerializer(LayerStyleSerializer.INSTANCE, (byte) 0);
            case 22:
                return new DefaultValueHolder();
            // Unit.INSTANCE is a single shared object, so unlike most branches this one returns
            // the same object on every call.
            case 23:
                return Unit.INSTANCE;
            case 24:
                return SceneType.Companion.serializer();
            case 25:
                return SaleAnchorMode.Companion.serializer();
            case 26:
                return DisplayMode.Companion.serializer();
            case 27: {
                // Layer.values() returns a new array of the enum constants in declaration order on
                // each call. That array and the fully qualified class name are what the serializer
                // receives, so adding or reordering Layer constants changes its input.
                Layer[] layers = Layer.values();
                return new NamedEnumSerializer("com.rennovel.vlogger.android.tedit.model.Layer", layers);
            }
            // Matches one character at a time: a newline, the ideographic full stop, or the
            // fullwidth semicolon, exclamation mark, question mark or comma. For "a。b，c" it finds
            // two matches, at indexes 1 and 3; an ASCII period or comma does not match.
            case 28:
                return new Regex("\\n|\\u3002|\\uff1b|\\uff01|\\uff1f|\\uff0c");
            // Any id not listed, including negatives and 29 to 127, gets a new string
            // CollectionSerializer with byte 2, the same setup as id 17. An unknown id therefore
            // never fails here.
            default:
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
        }
    }
}
