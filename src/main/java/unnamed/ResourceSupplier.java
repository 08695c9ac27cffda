/*
 * Lazily produces one fixed value per index. Indexes 0 to 27 describe drawable resources, 28 gives
 * a Handler bound to the main looper, and any other value builds an enum descriptor for
 * DrivingType. Each drawable result is a TaggedSetItem keyed "drawable:<name>" holding exactly one
 * ResourceFile, which carries its qualifier set and its path inside the packaged resources.
 * Nothing is cached, so every invoke builds a new object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.rennovel.foundation.network.request.saleanchor.DrivingType;

import java.lang.annotation.Annotation;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class ResourceSupplier implements Function0 {
    /**
     * Set once, so an instance always yields the same kind of value. As a byte it spans -128 to
     * 127, and anything outside 0 to 28 takes the default branch.
     */
    public final byte index;

    public ResourceSupplier(byte index) {
        this.index = index;
    }

    /**
     * Implements Kotlin's no-argument function type, so an instance can be passed wherever a () ->
     * Any? function is expected.
     */
    @Override
    public final Object invoke() {
        // Each case returns at once, so no branch falls through into the next.
        switch (index) {
            // In each ResourceFile the first argument is the qualifier set and the second is the
            // packaged path. Two long values follow, and both are -1 in every case here.
            case 0:
                // Files in the plain drawable folder get an empty qualifier set.
                return new TaggedSetItem("drawable:export_quota_caution_solid", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/export_quota_caution_solid.xml", -1L, -1L)));

            case 1:
                return new TaggedSetItem("drawable:prohibited_word_undo", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/prohibited_word_undo.xml", -1L, -1L)));

            case 2:
                // Files under drawable-xxhdpi carry a one-element set holding
                // DensityBucket.XXHDPI, matching the folder suffix in their path. Indexes are not
                // grouped by folder, so xxhdpi cases 2 to 8 sit between plain-folder cases 1 and
                // 9.
                return new TaggedSetItem("drawable:sales_video_fte_card1", SetsKt.setOf(new ResourceFile(SetsKt.setOf(DensityBucket.XXHDPI), "composeResources/teditcam.compose.resources/drawable-xxhdpi/sales_video_fte_card1.webp", -1L, -1L)));

            case 3:
                return new TaggedSetItem("drawable:sales_video_fte_card2", SetsKt.setOf(new ResourceFile(SetsKt.setOf(DensityBucket.XXHDPI), "composeResources/teditcam.compose.resources/drawable-xxhdpi/sales_video_fte_card2.webp", -1L, -1L)));

            case 4:
                return new TaggedSetItem("drawable:ai_cover_my_template_action_delete", SetsKt.setOf(new ResourceFile(SetsKt.setOf(DensityBucket.XXHDPI), "composeResources/teditcam.compose.resources/drawable-xxhdpi/ai_cover_my_template_action_delete.png", -1L, -1L)));

            case 5:
                return new TaggedSetItem("drawable:sales_video_fte_card3", SetsKt.setOf(new ResourceFile(SetsKt.setOf(DensityBucket.XXHDPI), "composeResources/teditcam.compose.resources/drawable-xxhdpi/sales_video_fte_card3.webp", -1L, -1L)));

            case 6:
                return new TaggedSetItem("drawable:sales_video_fte_face_cartoon", SetsKt.setOf(new ResourceFile(SetsKt.setOf(DensityBucket.XXHDPI), "composeResources/teditcam.compose.resources/drawable-xxhdpi/sales_video_fte_face_cartoon.webp", -1L, -1L)));

            case 7:
                return new TaggedSetItem("drawable:sales_video_fte_face_real", SetsKt.setOf(new ResourceFile(SetsKt.setOf(DensityBucket.XXHDPI), "composeResources/teditcam.compose.resources/drawable-xxhdpi/sales_video_fte_face_real.webp", -1L, -1L)));

            case 8:
                return new TaggedSetItem("drawable:sales_video_fte_photo1", SetsKt.setOf(new ResourceFile(SetsKt.setOf(DensityBucket.XXHDPI), "composeResources/teditcam.compose.resources/drawable-xxhdpi/sales_video_fte_photo1.webp", -1L, -1L)));

            case 9:
                // The qualifier set follows the folder, not the file type: this svg, like the xml
                // files, sits in the plain folder and gets no qualifiers.
                return new TaggedSetItem("drawable:style_template_failure_icon", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/style_template_failure_icon.svg", -1L, -1L)));

            case 10:
                // Cases 10, 19, 21, 23, 25 and 27 point into a second resource package. Their key
                // still carries only the bare drawable name, not the package.
                return new TaggedSetItem("drawable:ic_import", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_import.xml", -1L, -1L)));

            case 11:
                // This png is in the plain folder, so it gets an empty set, unlike the xxhdpi pngs
                // at cases 4, 12 and 13.
                return new TaggedSetItem("drawable:style_template_loading_spinner", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/style_template_loading_spinner.png", -1L, -1L)));

            case 12:
                return new TaggedSetItem("drawable:upload_img", SetsKt.setOf(new ResourceFile(SetsKt.setOf(DensityBucket.XXHDPI), "composeResources/teditcam.compose.resources/drawable-xxhdpi/upload_img.png", -1L, -1L)));

            case 13:
                return new TaggedSetItem("drawable:ai_cover_my_template_action_rename", SetsKt.setOf(new ResourceFile(SetsKt.setOf(DensityBucket.XXHDPI), "composeResources/teditcam.compose.resources/drawable-xxhdpi/ai_cover_my_template_action_rename.png", -1L, -1L)));

            case 14:
                return new TaggedSetItem("drawable:ai_cover_my_template_empty", SetsKt.setOf(new ResourceFile(SetsKt.setOf(DensityBucket.XXHDPI), "composeResources/teditcam.compose.resources/drawable-xxhdpi/ai_cover_my_template_empty.webp", -1L, -1L)));

            case 15:
                return new TaggedSetItem("drawable:ai_cover_public_template_empty", SetsKt.setOf(new ResourceFile(SetsKt.setOf(DensityBucket.XXHDPI), "composeResources/teditcam.compose.resources/drawable-xxhdpi/ai_cover_public_template_empty.webp", -1L, -1L)));

            case 16:
                return new TaggedSetItem("drawable:bg_replacement_bad_case", SetsKt.setOf(new ResourceFile(SetsKt.setOf(DensityBucket.XXHDPI), "composeResources/teditcam.compose.resources/drawable-xxhdpi/bg_replacement_bad_case.webp", -1L, -1L)));

            case 17:
                return new TaggedSetItem("drawable:bg_replacement_good_case", SetsKt.setOf(new ResourceFile(SetsKt.setOf(DensityBucket.XXHDPI), "composeResources/teditcam.compose.resources/drawable-xxhdpi/bg_replacement_good_case.webp", -1L, -1L)));

            case 18:
                return new TaggedSetItem("drawable:export_quota_check_solid", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/export_quota_check_solid.xml", -1L, -1L)));

            case 19:
                return new TaggedSetItem("drawable:ic_library", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_library.xml", -1L, -1L)));

            case 20:
                return new TaggedSetItem("drawable:export_quota_close", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/export_quota_close.xml", -1L, -1L)));

            case 21:
                return new TaggedSetItem("drawable:ic_play", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_play.xml", -1L, -1L)));

            case 22:
                return new TaggedSetItem("drawable:export_quota_vip_solid", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/export_quota_vip_solid.xml", -1L, -1L)));

            case 23:
                return new TaggedSetItem("drawable:ic_rewrite", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_rewrite.xml", -1L, -1L)));

            case 24:
                return new TaggedSetItem("drawable:fake_door_back", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/fake_door_back.xml", -1L, -1L)));

            case 25:
                return new TaggedSetItem("drawable:ic_script_library", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_script_library.xml", -1L, -1L)));

            case 26:
                return new TaggedSetItem("drawable:fake_door_booked_check", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/teditcam.compose.resources/drawable/fake_door_booked_check.xml", -1L, -1L)));

            case 27:
                return new TaggedSetItem("drawable:ic_share", SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/com.rennovel.vlogger.aicopy.resources/drawable/ic_share.xml", -1L, -1L)));

            case 28:
                // Because the handler is built on the main looper, work posted to it runs on the
                // main thread whichever thread called invoke.
                return new Handler(Looper.getMainLooper());

            default:
                // Reached by indexes 29 to 127 and by all negative indexes. The three serial names
                // and the three null annotation arrays are paired by position with the constants
                // from DrivingType.values(), which come in declaration order.
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.request.saleanchor.DrivingType", DrivingType.values(), new String[] { "text", "audio", "auto" }, new Annotation[][] { null, null, null });
        }
    }
}
