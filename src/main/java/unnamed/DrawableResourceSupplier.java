/*
 * Supplies one drawable resource description per call, chosen by the byte given at construction.
 * invoke() builds a new TaggedSetItem each time. It pairs a "drawable:" key with a set holding one
 * ResourceFile: a qualifier set, a path under composeResources and two -1L values. Indexes 0 to 28
 * each map to a fixed drawable, and every other index gives prohibited_word_toast_warning. In
 * every case the key name equals the file name without its extension, so renaming a file means
 * editing both strings in that case.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class DrawableResourceSupplier implements Function0 {
    /**
     * Fixed for the life of the supplier. As a byte it can be negative, and every value outside 0
     * to 28 reaches the default branch.
     */
    public final byte resourceIndex;

    public DrawableResourceSupplier(byte resourceIndex) {
        this.resourceIndex = resourceIndex;
    }

    @Override
    public final Object invoke() {
        TaggedSetItem resource;
        switch (this.resourceIndex) {
            case 0:
                // Entries with no density qualifier pass an empty set as the first ResourceFile
                // argument and use the plain drawable folder; every case except 20 does this.
                resource = new TaggedSetItem("drawable:packaging_template_favorite_off", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/packaging_template_favorite_off.xml", -1L, -1L)));
                break;
            case 1:
                // Files come from three resource roots: teditcam.compose.resources,
                // com.rennovel.vlogger.aicopy.resources and
                // com.rennovel.vlogger.tedit.shared.resources. Indexes alternate between roots
                // instead of grouping by root, so the index order says nothing about the source.
                // Each path must match where the file is packaged, including the root segment.
                resource = new TaggedSetItem("drawable:ic_chevron_right", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_chevron_right.xml", -1L, -1L)));
                break;
            case 2:
                // This is a .png file, while most cases use .xml; indexes 2, 13, 18 and 21 point
                // at .png files, and 20 points at a .webp.
                resource = new TaggedSetItem("drawable:ai_cover_favorite_deselected", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/ai_cover_favorite_deselected.png", -1L, -1L)));
                break;
            case 3:
                // Every ic_ key in this switch maps to the aicopy root and every prohibited_word_
                // key to teditcam, which is a quick check when adding or moving an entry.
                resource = new TaggedSetItem("drawable:ic_clock", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_clock.xml", -1L, -1L)));
                break;
            case 4:
                // The packaging_template favorite on/off pair uses indexes 0 and 4, and the
                // ai_cover favorite pair uses 2 and 21, so related images are not next to each
                // other.
                resource = new TaggedSetItem("drawable:packaging_template_favorite_on", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/packaging_template_favorite_on.xml", -1L, -1L)));
                break;
            case 5:
                resource = new TaggedSetItem("drawable:ic_close", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_close.xml", -1L, -1L)));
                break;
            case 6:
                resource = new TaggedSetItem("drawable:prohibited_word_back", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_back.xml", -1L, -1L)));
                break;
            case 7:
                resource = new TaggedSetItem("drawable:ic_close_solid", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_close_solid.xml", -1L, -1L)));
                break;
            case 8:
                resource = new TaggedSetItem("drawable:prohibited_word_banner_warning", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_banner_warning.xml", -1L, -1L)));
                break;
            case 9:
                resource = new TaggedSetItem("drawable:ic_copy", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_copy.xml", -1L, -1L)));
                break;
            case 10:
                resource = new TaggedSetItem("drawable:prohibited_word_chip_import", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_chip_import.xml", -1L, -1L)));
                break;
            case 11:
                resource = new TaggedSetItem("drawable:ic_delete", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_delete.xml", -1L, -1L)));
                break;
            case 12:
                resource = new TaggedSetItem("drawable:prohibited_word_chip_paste", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_chip_paste.xml", -1L, -1L)));
                break;
            case 13:
                // This is the only entry from the tedit.shared root, and its key is
                // "drawable:plus" without the ic_ prefix the aicopy icons use.
                resource = new TaggedSetItem("drawable:plus", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.tedit.shared.resources/drawable/plus.png", -1L, -1L)));
                break;
            case 14:
                resource = new TaggedSetItem("drawable:prohibited_word_close", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_close.xml", -1L, -1L)));
                break;
            case 15:
                resource = new TaggedSetItem("drawable:prohibited_word_copy", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_copy.xml", -1L, -1L)));
                break;
            case 16:
                resource = new TaggedSetItem("drawable:ic_expand_more", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_expand_more.xml", -1L, -1L)));
                break;
            case 17:
                resource = new TaggedSetItem("drawable:prohibited_word_example_arrow", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_example_arrow.xml", -1L, -1L)));
                break;
            case 18:
                // dynamic_style_reset sits among the prohibited_word entries but does not share
                // their prefix; its index 18 stays fixed for any supplier built with it.
                resource = new TaggedSetItem("drawable:dynamic_style_reset", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/dynamic_style_reset.png", -1L, -1L)));
                break;
            case 19:
                resource = new TaggedSetItem("drawable:prohibited_word_expand_less", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_expand_less.xml", -1L, -1L)));
                break;
            case 20:
                // This is the only density-specific entry: the qualifier set holds
                // DensityBucket.XXHDPI and the path uses drawable-xxhdpi, so both must change
                // together.
                resource = new TaggedSetItem("drawable:prohibited_word_nav_bg", SetsKt.setOf(new ResourceFile(SetsKt.setOf(DensityBucket.XXHDPI), "composeResources/teditcam.compose.resources/drawable-xxhdpi/prohibited_word_nav_bg.webp", -1L, -1L)));
                break;
            case 21:
                resource = new TaggedSetItem("drawable:ai_cover_favorite_selected", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/ai_cover_favorite_selected.png", -1L, -1L)));
                break;
            case 22:
                resource = new TaggedSetItem("drawable:prohibited_word_quota_info", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_quota_info.xml", -1L, -1L)));
                break;
            case 23:
                resource = new TaggedSetItem("drawable:prohibited_word_redo", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_redo.xml", -1L, -1L)));
                break;
            case 24:
                // The _ar variants at 24 and 26 are separate resources with their own files,
                // listed next to the plain script_host at 25.
                resource = new TaggedSetItem("drawable:prohibited_word_script_ar", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_script_ar.xml", -1L, -1L)));
                break;
            case 25:
                resource = new TaggedSetItem("drawable:prohibited_word_script_host", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_script_host.xml", -1L, -1L)));
                break;
            case 26:
                resource = new TaggedSetItem("drawable:prohibited_word_script_host_ar", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_script_host_ar.xml", -1L, -1L)));
                break;
            case 27:
                resource = new TaggedSetItem("drawable:prohibited_word_toast_success", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_toast_success.xml", -1L, -1L)));
                break;
            case 28:
                // ic_history at 28 is the last explicit case. Index 29 and above are handled by
                // the default branch until a case is added for them.
                resource = new TaggedSetItem("drawable:ic_history", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_history.xml", -1L, -1L)));
                break;
            default:
                // The default covers every index not listed above, so a wrong index does not fail;
                // it quietly returns the toast warning drawable.
                resource = new TaggedSetItem("drawable:prohibited_word_toast_warning", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_toast_warning.xml", -1L, -1L)));
                break;
        }
        // Returned as Object, the erased Function0 return type.
        return resource;
    }
}
