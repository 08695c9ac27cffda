/*
 * Each invoke computes its result from the variant byte fixed at construction. Most of variants 0
 * to 28 build a serializer: class-based, wrapped element, key/value, sealed, named type, or enum
 * with explicit wire names. Others create an object, a random UUID string or the current time, or
 * return Unit, and 23 and 24 first log an analytics event. Any other byte value, negatives
 * included, reaches the default branch and gets the account-identity enum serializer. The class
 * keeps no state beyond the variant.
 */
package unnamed;

import com.rennovel.foundation.bi.AppLifeCycleEvent;
import com.rennovel.foundation.bi.AppSessionEvent;
import com.rennovel.foundation.network.request.AudioMode;
import com.rennovel.foundation.network.response.AppUpdateResponse;
import com.rennovel.foundation.network.response.AuthFlowAccountIdentity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.AsrModelDownloadEvent;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.EventWithPageSource;
import com.rennovel.vlogger.android.bi.aiavatar.AudioSource;
import com.rennovel.vlogger.android.bi.talkingphoto.AudioAddClick;
import com.rennovel.vlogger.android.bi.talkingphoto.AudioAddPageVisit;
import com.rennovel.vlogger.android.shoppinghost.video.preview.AudioPreviewArgs;
import com.rennovel.vlogger.android.tedit.model.ArtisticText;
import com.rennovel.vlogger.android.tedit.model.AspectRatio;
import com.rennovel.vlogger.android.tedit.model.Layer;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.uuid.Uuid;

// Produces serializers, default values and tracking actions, chosen by variant.
public final class LazyValueFactory2 implements Function0 {
    public final byte variant;

    public LazyValueFactory2(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        if (b == 0) {
            // Reading Companion forces the event class to be initialized before its serializer is
            // made; the same pattern recurs in later cases.
            AppLifeCycleEventCompanion companion = AppLifeCycleEvent.Companion;
            return new KClassSerializer(Reflection.getOrCreateKotlinClass(AppLifeCycleEvent.class), new Annotation[0]);
        }
        if (b == 1) {
            AppSessionEventCompanion companion = AppSessionEvent.Companion;
            // Variants 1, 8, 10 and 11 build the same wrapper over ElementSerializer with byte 2,
            // and variant 2 uses byte 0.
            return new WrappedSerializer(ElementSerializer.INSTANCE, (byte) 2);
        }
        switch (b) {
            case 2: {
                AppUpdateResponseCompanion companion = AppUpdateResponse.Companion;
                return new WrappedSerializer(ElementSerializer.INSTANCE, (byte) 0);
            }
            case 3:
                return new KeyValueSerializer(ElementSerializer.INSTANCE, ValueSerializer.INSTANCE, (byte) 1);
            case 4: {
                ArtisticTextCompanion companion = ArtisticText.Companion;
                // Layer.values() yields the constants in declaration order, which is the order the
                // serializer receives them in.
                Layer[] layers = Layer.values();
                layers.getClass();
                return new NamedTypeSerializer("com.rennovel.vlogger.android.tedit.model.Layer", layers);
            }
            case 5:
                return AspectRatio.createSerializer();
            case 6:
            case 7:
                return Unit.INSTANCE;
            case 8: {
                AsrModelDownloadEventCompanion companion = AsrModelDownloadEvent.Companion;
                return new WrappedSerializer(ElementSerializer.INSTANCE, (byte) 2);
            }
            case 9:
                // The subclass array and the serializer array are parallel: the inline-content
                // subclass pairs with InlineSourceSerializer and the library-entry subclass with
                // LibrarySerializer, so reordering one without the other mismatches them.
                return new SealedTypeSerializer("com.rennovel.vlogger.tedit.packaging.AssetRef", Reflection.getOrCreateKotlinClass(AssetRef.class), new KClass[]{Reflection.getOrCreateKotlinClass(AssetRefInlineContent.class), Reflection.getOrCreateKotlinClass(AssetRefLibraryEntry.class)}, new Serializer[]{InlineSourceSerializer.INSTANCE, LibrarySerializer.INSTANCE}, new Annotation[0]);
            case 10: {
                AudioAddClickCompanion companion = AudioAddClick.Companion;
                return new WrappedSerializer(ElementSerializer.INSTANCE, (byte) 2);
            }
            case 11: {
                AudioAddPageVisitCompanion companion = AudioAddPageVisit.Companion;
                return new WrappedSerializer(ElementSerializer.INSTANCE, (byte) 2);
            }
            case 12:
                // Variants 12 and 26 both return the companion's serializer.
                return AssetRef.Companion.serializer();
            case 13:
                return new TaskFileSaver();
            case 14:
                // A new random UUID string on every call.
                return Uuid.Companion.random().toString();
            case 15:
                // Wire names pair with AudioMode.values() by position, so the name array and the
                // annotation array each need one entry per constant, in declaration order.
                return EnumSerializerFactory.create("com.rennovel.foundation.network.request.AudioMode", AudioMode.values(), new String[]{"tts", "audio_file"}, new Annotation[][]{null, null});
            case 16:
                return androidx.compose.runtime.e.e(null);
            case 17:
                return AudioPreviewArgs.audioSourceSerializer();
            case 18:
                return new NamedTypeSerializer("com.rennovel.vlogger.android.videoeditor.ui.workspace.audio.AudioScreenArgs", AudioScreenArgsSerializer.INSTANCE, new Annotation[0]);
            case 19:
            case 22:
                return Unit.INSTANCE;
            case 20:
                return new NamedTypeSerializer("com.rennovel.vlogger.android.shoppinghost.video.editor.AudioSelectionArgs", LazySerializerHolder2.INSTANCE, new Annotation[0]);
            case 21:
                return new NamedTypeSerializer("com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.view.AudioSelectionScreenArgs", LazySerializerHolder4.INSTANCE, new Annotation[0]);
            case 23: {
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                // The event is tagged with page source sale_avatar, logged through AnalyticsLogger
                // and then recorded by EventRecorder under the EventWithPageSource class; variant
                // 24 does the same for the folder import click.
                EventWithPageSource source = EventFactory.create(Event.VideoImportClick, "sale_avatar");
                AnalyticsLogger.logEvent(source);
                EventRecorder recorder = EventRecorder.INSTANCE;
                EventRecorder.record(source, EventWithPageSource.class);
                return Unit.INSTANCE;
            }
            case 24: {
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                EventWithPageSource source = EventFactory.create(Event.FolderImportClick, "sale_avatar");
                AnalyticsLogger.logEvent(source);
                EventRecorder recorder = EventRecorder.INSTANCE;
                EventRecorder.record(source, EventWithPageSource.class);
                return Unit.INSTANCE;
            }
            case 25:
                return EnumSerializerFactory.create("com.rennovel.vlogger.android.bi.aiavatar.AudioSource", AudioSource.values(), new String[]{"tts", "upload", "audiorecord"}, new Annotation[][]{null, null, null});
            case 26:
                return AssetRef.Companion.serializer();
            case 27:
                return new NetworkRepository();
            case 28:
                // The current time in milliseconds, boxed as a Long.
                return System.currentTimeMillis();
            default:
                // Three wire names, the last being __unknown__; as in the other enum cases, they
                // pair by position with AuthFlowAccountIdentity.values().
                return EnumSerializerFactory.create("com.rennovel.foundation.network.response.AuthFlowAccountIdentity", AuthFlowAccountIdentity.values(), new String[]{"wechat", "mobile", "__unknown__"}, new Annotation[][]{null, null, null});
        }
    }
}
