/*
 * Builds drawable resource descriptions on demand for code that takes a no-argument function, one
 * description per classId. invoke switches on the byte given at construction: 0 yields
 * Unit.INSTANCE, and every other value produces a TaggedSetItem pairing a "drawable:" key with a
 * single ResourceFile. Each ResourceFile receives a qualifier set, a path under composeResources
 * and -1L for both trailing longs. Nothing is cached, so every call builds new objects.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class DrawableResourceFactory implements Function0 {

    /**
     * Chosen once at construction and read on every invoke; 1 to 28 select the listed resources,
     * and any other nonzero value, negative bytes included, reaches the default case.
     */
    public final byte classId;

    public DrawableResourceFactory(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke() {
        // Cases with an empty qualifier set point at a plain drawable folder, and the nine cases
        // given Density.XXHDPI (2, 7, 10, 12, 16, 18, 22, 24, 27) point at a drawable-xxhdpi
        // folder, so the qualifier set and the folder name go together.
        switch (this.classId) {
            case 0:
                // Case 0 builds no resource, so callers cannot assume the result is a
                // TaggedSetItem.
                return Unit.INSTANCE;
            case 1:
                // The key is "drawable:" followed by the file's base name without its extension;
                // this holds for every case except 8.
                Set emptySet = SetsKt.emptySet();
                ResourceFile resourceFile = new ResourceFile(
                        emptySet, "composeResources/com.rennovel.vlogger.tedit.shared.resources/drawable/ai_highlight_bth_bg.webp", -1L, -1L);
                // setOf with one argument yields a one-element set, so every item lists exactly
                // one file even though TaggedSetItem takes a set.
                return new TaggedSetItem("drawable:ai_highlight_bth_bg", SetsKt.setOf(resourceFile));
            case 2:
                // The density is wrapped in a one-element set; an xxhdpi file added here needs
                // this set, not the empty one.
                Density density = Density.XXHDPI;
                Set set = SetsKt.setOf(density);
                ResourceFile resourceFile2 = new ResourceFile(
                        set, "composeResources/teditcam.compose.resources/drawable-xxhdpi/ai_cover_entry_custom_design.webp", -1L, -1L);
                return new TaggedSetItem("drawable:ai_cover_entry_custom_design", SetsKt.setOf(resourceFile2));
            case 3:
                Set emptySet2 = SetsKt.emptySet();
                ResourceFile resourceFile3 = new ResourceFile(
                        emptySet2, "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/fte_cover.png", -1L, -1L);
                // For example, new DrawableResourceFactory((byte) 3).invoke() returns an item
                // keyed "drawable:fte_cover" whose set holds one png file with no qualifiers.
                return new TaggedSetItem("drawable:fte_cover", SetsKt.setOf(resourceFile3));
            case 4:
                Set emptySet3 = SetsKt.emptySet();
                ResourceFile resourceFile4 = new ResourceFile(
                        emptySet3, "composeResources/teditcam.compose.resources/drawable/fake_door_check_circle.xml", -1L, -1L);
                // XML drawables use the same ResourceFile shape as png and webp files; only the
                // path's extension differs.
                return new TaggedSetItem("drawable:fake_door_check_circle", SetsKt.setOf(resourceFile4));
            case 5:
                Set emptySet4 = SetsKt.emptySet();
                ResourceFile resourceFile5 = new ResourceFile(
                        emptySet4, "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_share_link.xml", -1L, -1L);
                return new TaggedSetItem("drawable:ic_share_link", SetsKt.setOf(resourceFile5));
            case 6:
                Set emptySet5 = SetsKt.emptySet();
                ResourceFile resourceFile6 = new ResourceFile(
                        emptySet5, "composeResources/com.rennovel.vlogger.tedit.shared.resources/drawable/cloud.png", -1L, -1L);
                return new TaggedSetItem("drawable:cloud", SetsKt.setOf(resourceFile6));
            case 7:
                Density density2 = Density.XXHDPI;
                Set set2 = SetsKt.setOf(density2);
                ResourceFile resourceFile7 = new ResourceFile(
                        set2, "composeResources/teditcam.compose.resources/drawable-xxhdpi/ai_cover_entry_popular_replication.webp", -1L, -1L);
                return new TaggedSetItem("drawable:ai_cover_entry_popular_replication", SetsKt.setOf(resourceFile7));
            case 8:
                Set emptySet6 = SetsKt.emptySet();
                ResourceFile resourceFile8 = new ResourceFile(
                        emptySet6, "composeResources/teditcam.compose.resources/drawable/compose-multiplatform.xml", -1L, -1L);
                // The key has an underscore where the file name compose-multiplatform.xml has a
                // hyphen, so keys cannot always be derived from file names by stripping the
                // extension.
                return new TaggedSetItem("drawable:compose_multiplatform", SetsKt.setOf(resourceFile8));
            case 9:
                Set emptySet7 = SetsKt.emptySet();
                ResourceFile resourceFile9 = new ResourceFile(
                        emptySet7, "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_back.xml", -1L, -1L);
                return new TaggedSetItem("drawable:ic_back", SetsKt.setOf(resourceFile9));
            case 10:
                Density density3 = Density.XXHDPI;
                Set set3 = SetsKt.setOf(density3);
                ResourceFile resourceFile10 = new ResourceFile(
                        set3, "composeResources/teditcam.compose.resources/drawable-xxhdpi/fake_door_intro_illustration.png", -1L, -1L);
                return new TaggedSetItem("drawable:fake_door_intro_illustration", SetsKt.setOf(resourceFile10));
            case 11:
                Set emptySet8 = SetsKt.emptySet();
                ResourceFile resourceFile11 = new ResourceFile(
                        emptySet8, "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_share_moments.xml", -1L, -1L);
                return new TaggedSetItem("drawable:ic_share_moments", SetsKt.setOf(resourceFile11));
            case 12:
                Density density4 = Density.XXHDPI;
                Set set4 = SetsKt.setOf(density4);
                ResourceFile resourceFile12 = new ResourceFile(
                        set4, "composeResources/teditcam.compose.resources/drawable-xxhdpi/fake_door_page_bg.webp", -1L, -1L);
                return new TaggedSetItem("drawable:fake_door_page_bg", SetsKt.setOf(resourceFile12));
            case 13:
                Set emptySet9 = SetsKt.emptySet();
                ResourceFile resourceFile13 = new ResourceFile(
                        emptySet9, "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_share_wechat.xml", -1L, -1L);
                return new TaggedSetItem("drawable:ic_share_wechat", SetsKt.setOf(resourceFile13));
            case 14:
                Set emptySet10 = SetsKt.emptySet();
                ResourceFile resourceFile14 = new ResourceFile(
                        emptySet10, "composeResources/teditcam.compose.resources/drawable/fake_door_toast_error.xml", -1L, -1L);
                return new TaggedSetItem("drawable:fake_door_toast_error", SetsKt.setOf(resourceFile14));
            case 15:
                Set emptySet11 = SetsKt.emptySet();
                ResourceFile resourceFile15 = new ResourceFile(
                        emptySet11, "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_stars_outlined.xml", -1L, -1L);
                return new TaggedSetItem("drawable:ic_stars_outlined", SetsKt.setOf(resourceFile15));
            case 16:
                Density density5 = Density.XXHDPI;
                Set set5 = SetsKt.setOf(density5);
                ResourceFile resourceFile16 = new ResourceFile(
                        set5, "composeResources/teditcam.compose.resources/drawable-xxhdpi/ic_bilibili_16dp.webp", -1L, -1L);
                return new TaggedSetItem("drawable:ic_bilibili_16dp", SetsKt.setOf(resourceFile16));
            case 17:
                Set emptySet12 = SetsKt.emptySet();
                ResourceFile resourceFile17 = new ResourceFile(
                        emptySet12, "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_thumb_down.xml", -1L, -1L);
                return new TaggedSetItem("drawable:ic_thumb_down", SetsKt.setOf(resourceFile17));
            case 18:
                Density density6 = Density.XXHDPI;
                Set set6 = SetsKt.setOf(density6);
                ResourceFile resourceFile18 = new ResourceFile(
                        set6, "composeResources/teditcam.compose.resources/drawable-xxhdpi/ic_redbook_logo_16dp.webp", -1L, -1L);
                return new TaggedSetItem("drawable:ic_redbook_logo_16dp", SetsKt.setOf(resourceFile18));
            case 19:
                Set emptySet13 = SetsKt.emptySet();
                ResourceFile resourceFile19 = new ResourceFile(
                        emptySet13, "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_thumb_up.xml", -1L, -1L);
                return new TaggedSetItem("drawable:ic_thumb_up", SetsKt.setOf(resourceFile19));
            case 20:
                Set emptySet14 = SetsKt.emptySet();
                ResourceFile resourceFile20 = new ResourceFile(
                        emptySet14, "composeResources/teditcam.compose.resources/drawable/ic_refresh.xml", -1L, -1L);
                return new TaggedSetItem("drawable:ic_refresh", SetsKt.setOf(resourceFile20));
            case 21:
                Set emptySet15 = SetsKt.emptySet();
                ResourceFile resourceFile21 = new ResourceFile(
                        emptySet15, "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_vip.xml", -1L, -1L);
                return new TaggedSetItem("drawable:ic_vip", SetsKt.setOf(resourceFile21));
            case 22:
                Density density7 = Density.XXHDPI;
                Set set7 = SetsKt.setOf(density7);
                ResourceFile resourceFile22 = new ResourceFile(
                        set7, "composeResources/teditcam.compose.resources/drawable-xxhdpi/ic_weibo_16dp.webp", -1L, -1L);
                return new TaggedSetItem("drawable:ic_weibo_16dp", SetsKt.setOf(resourceFile22));
            case 23:
                Set emptySet16 = SetsKt.emptySet();
                ResourceFile resourceFile23 = new ResourceFile(
                        emptySet16, "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_write.xml", -1L, -1L);
                return new TaggedSetItem("drawable:ic_write", SetsKt.setOf(resourceFile23));
            case 24:
                Density density8 = Density.XXHDPI;
                Set set8 = SetsKt.setOf(density8);
                ResourceFile resourceFile24 = new ResourceFile(
                        set8, "composeResources/teditcam.compose.resources/drawable-xxhdpi/ic_xigua_video_16dp.webp", -1L, -1L);
                return new TaggedSetItem("drawable:ic_xigua_video_16dp", SetsKt.setOf(resourceFile24));
            case 25:
                Set emptySet17 = SetsKt.emptySet();
                ResourceFile resourceFile25 = new ResourceFile(
                        emptySet17, "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_caution.xml", -1L, -1L);
                return new TaggedSetItem("drawable:ic_caution", SetsKt.setOf(resourceFile25));
            case 26:
                Set emptySet18 = SetsKt.emptySet();
                ResourceFile resourceFile26 = new ResourceFile(
                        emptySet18, "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_edit.xml", -1L, -1L);
                return new TaggedSetItem("drawable:ic_edit", SetsKt.setOf(resourceFile26));
            case 27:
                Density density9 = Density.XXHDPI;
                Set set9 = SetsKt.setOf(density9);
                ResourceFile resourceFile27 = new ResourceFile(
                        set9, "composeResources/teditcam.compose.resources/drawable-xxhdpi/icon_sales_video_deletion.png", -1L, -1L);
                return new TaggedSetItem("drawable:icon_sales_video_deletion", SetsKt.setOf(resourceFile27));
            case 28:
                Set emptySet19 = SetsKt.emptySet();
                ResourceFile resourceFile28 = new ResourceFile(
                        emptySet19, "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_check_solid.xml", -1L, -1L);
                return new TaggedSetItem("drawable:ic_check_solid", SetsKt.setOf(resourceFile28));
            // Both (byte) 29 and (byte) -1 land here and return the
            // "drawable:dynamic_style_confirm" item, so an unexpected id yields this resource
            // instead of failing.
            default:
                Set emptySet20 = SetsKt.emptySet();
                ResourceFile resourceFile29 = new ResourceFile(
                        emptySet20, "composeResources/teditcam.compose.resources/drawable/dynamic_style_confirm.png", -1L, -1L);
                return new TaggedSetItem("drawable:dynamic_style_confirm", SetsKt.setOf(resourceFile29));
        }
    }
}
