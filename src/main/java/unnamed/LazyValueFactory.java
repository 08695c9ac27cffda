/*
 * Builds one of a fixed set of values on demand, chosen by the byte passed to the constructor. The
 * values include list, map, enum and polymorphic serializers, fresh lists, a 1×1 bitmap, an HTTP
 * client, a NativeNui instance and several other objects. The variant is stored once and never
 * changes, so every invoke call on the same instance takes the same switch branch. Most branches
 * construct a new object on each call rather than caching one. Variants 0 through 28 have their
 * own branches, and any other byte value, including a negative one, falls to the default branch.
 */
package unnamed;

import android.graphics.Bitmap;

import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.NativeNui;
import com.rennovel.foundation.bi.AppInstallEvent;
import com.rennovel.foundation.bi.AppLifeCycleEvent;
import com.rennovel.foundation.bi.BiEvent;
import com.rennovel.foundation.network.response.AppFeatureType;
import com.rennovel.foundation.network.response.salesvideo.Status;
import com.rennovel.vlogger.android.aicover.AiCoverTemplateDetailActivity;
import com.rennovel.vlogger.android.bi.ant.AntAttribution;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LazyValueFactory implements Function0 {
    /**
     * Selects the branch of invoke and is fixed at construction. Because it is a signed byte, a
     * value cast from 128 to 255 arrives here as a negative number and reaches the default branch.
     */
    public final byte variant;

    public LazyValueFactory(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    int marker = AiCoverTemplateDetailActivity.companionMarker;
                    // Returns a DeferredFactory wrapping a FactoryLambdas of variant 12 instead of
                    // a finished value, which adds one more level of indirection before anything
                    // is built.
                    return new DeferredFactory(new FactoryLambdas((byte) 12));
                }
            case 1:
                {
                    int marker = AiCoverTemplateDetailActivity.companionMarker;
                    return androidx.compose.runtime.e.e(null);
                }
            case 2:
                // Variants 2, 3, 11 and 27 differ only in the element serializer handed to
                // ListLikeSerializer and all pass the trailing byte 0, while variant 28 and the
                // default branch pass 2.
                return new ListLikeSerializer(ElementSerializer.INSTANCE, (byte) 0);
            case 3:
                return new ListLikeSerializer(EntrySerializer.INSTANCE, (byte) 0);
            case 4:
                // A map-like serializer keyed by KeySerializer whose values are themselves lists
                // serialized with RecordSerializer.
                return new MapLikeSerializer(KeySerializer.INSTANCE, new ListLikeSerializer(RecordSerializer.INSTANCE, (byte) 0), (byte) 1);
            case 5:
                // Variants 5 and 14 build nothing and return the shared Unit singleton.
                return Unit.INSTANCE;
            case 6:
                return androidx.compose.runtime.e.e(null);
            case 7:
                return androidx.compose.runtime.e.e(null);
            case 8:
                return androidx.compose.runtime.e.e(null);
            case 9:
                return androidx.compose.runtime.e.e(Boolean.TRUE);
            case 10:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
            case 11:
                return new ListLikeSerializer(ItemSerializer.INSTANCE, (byte) 0);
            case 12:
                {
                    SharedValue shared = InstanceDefaults.shared;
                    return new DefaultInstance();
                }
            case 13:
                {
                    SharedValue shared = InstanceDefaults.shared;
                    return new AlternateInstance();
                }
            case 14:
                return Unit.INSTANCE;
            case 15:
                // A NativeNui constructed with the TTS mode constant, created anew on each call.
                return new NativeNui(Constants.ModeType.MODE_TTS);
            case 16:
                // Variants 16 and 17 each return a new empty ArrayList per call, so two callers
                // never share the same list.
                return new ArrayList<>();
            case 17:
                return new ArrayList<>();
            case 18:
                return Status.Companion.serializer();
            case 19:
                {
                    // A 1×1 ARGB_8888 bitmap, newly allocated on every call; nothing here recycles
                    // it, so the caller owns it.
                    Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    return bitmap;
                }
            case 20:
                // Serializer for the BiEvent hierarchy, looked up through its Kotlin class and
                // given an empty annotation array rather than null.
                return new PolymorphicTypeSerializer(Reflection.getOrCreateKotlinClass(BiEvent.class), new Annotation[0]);
            case 21:
                // Variants 21 and 22 return the same call, InstanceProvider.provide().
                return InstanceProvider.provide();
            case 22:
                return InstanceProvider.provide();
            case 23:
                {
                    AntAttributionCompanion companion = AntAttribution.Companion;
                    StringValueSerializer serializer;
                    // The key and value slots share one StringValueSerializer instance, giving a
                    // map from strings to strings.
                    return new MapLikeSerializer(serializer = StringValueSerializer.INSTANCE, serializer, (byte) 1);
                }
            case 24:
                {
                    HttpClientBuilder builder = new HttpClientBuilder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Both timeouts are 10 seconds. applyTimeout takes the value and unit, while
                    // secondaryTimeoutMillis is set directly to the same duration converted by
                    // TimeoutChecks.toMillis, so changing one without the other makes them
                    // disagree.
                    builder.applyTimeout(10L, unit);
                    builder.secondaryTimeoutMillis = TimeoutChecks.toMillis(10L, unit);
                    return new HttpClient(builder);
                }
            case 25:
                // The serial-name list is laid out in parallel with AppFeatureType.values(), and
                // the annotation array holds only nulls. Adding, removing or reordering enum
                // constants needs the same change in both arrays here.
                return EnumSerializers.create("com.rennovel.foundation.network.response.AppFeatureType", AppFeatureType.values(),
                        new String[]{"academy", "aspect_ratio", "ar_assistant", "auto_subtitle", "cloud_editor",
                        "cloud_share", "edit_subtitle", "ng_free", "script_extract", "script_match", "tedit",
                        "tele_prompter", "template", "virtual_background", "beauty", "record", "ai_avatar_record",
                        "live_stream", "video_export", "ai_trim_video_export", "video_denoise", "hover_tele_prompter",
                        "beauty/eye_bright", "beauty/eyebrow", "beauty/law_pattern", "beauty/lipstick", "beauty/pouch",
                        "beauty/tooth", "beauty/blur", "beauty/blur_type", "beauty/canthus", "beauty/cheek_bones",
                        "beauty/cheek_narrow", "beauty/cheek_small", "beauty/cheek_thinning", "beauty/cheek_v",
                        "beauty/chin", "beauty/color", "beauty/eye_circle", "beauty/eye_enlarging", "beauty/eye_rotate",
                        "beauty/eye_space", "beauty/filter", "beauty/forehead", "beauty/long_nose", "beauty/lower_jaw",
                        "beauty/mouth", "beauty/nose", "beauty/philtrum", "beauty/red", "beauty/sharpen",
                        "beauty/smile"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null});
            case 26:
                {
                    SharedValue shared = BiDefaults.shared;
                    return BiFactory.create();
                }
            case 27:
                return new ListLikeSerializer(EventItemSerializer.INSTANCE, (byte) 0);
            case 28:
                {
                    AppInstallEventCompanion companion = AppInstallEvent.Companion;
                    // Variant 28 and the default branch return equivalent list serializers of
                    // strings built with the trailing byte 2.
                    return new ListLikeSerializer(StringValueSerializer.INSTANCE, (byte) 2);
                }
            default:
                {
                    AppLifeCycleEventCompanion companion = AppLifeCycleEvent.Companion;
                    return new ListLikeSerializer(StringValueSerializer.INSTANCE, (byte) 2);
                }
        }
    }
}
