/*
 * Supplies one value per kind byte fixed at construction. Depending on the kind, invoke returns
 * collection serializers, companion serializers, enum descriptors, child serializer arrays, a
 * built vector image, ApiConfig objects, or Unit. Kind 13 also runs syncCertPinningConfig before
 * returning Unit. Each call builds new serializer objects, so any caching is left to the caller.
 */
package unnamed;

import com.rennovel.foundation.network.certpinning.CertPinningMode;
import com.rennovel.foundation.network.response.CloudAsrStatus;
import com.rennovel.vlogger.android.bi.CaptureModeClick;
import com.rennovel.vlogger.android.bi.CertPinConfigInvalidEvent;
import com.rennovel.vlogger.android.bi.CertPinFailedEvent;
import com.rennovel.vlogger.android.bi.ClearScreenSession;
import com.rennovel.vlogger.android.entity.ChromaKeyColor;
import com.rennovel.vlogger.android.entity.ChromaKeySettings;
import com.rennovel.vlogger.android.entity.VirtualBackgroundType;
import com.rennovel.vlogger.android.media.script.CloudAsrTranscribeResult;
import com.rennovel.vlogger.android.media.script.CloudAsrWord;
import com.rennovel.vlogger.android.tedit.model.ClipArt;
import com.rennovel.vlogger.android.tedit.model.Layer;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class SerializerFactory implements Function0 {
    /**
     * Set once by the constructor and read on every invoke call, so one instance always yields
     * values of the same kind.
     */
    public final byte kind;

    public SerializerFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 28, including a negative byte, reaches the default branch.
        switch (this.kind) {
            case 0:
                return new CollectionSerializer(LineSerializer.instance, (byte) 0);
            case 1:
                // Kinds 1, 2, 4, 21 and 22 do no work and only return Unit.
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            case 4:
                return Unit.INSTANCE;
            case 5:
                return new CollectionSerializer(ObjectSerializer.INSTANCE, (byte) 0);
            case 6:
                return new CollectionSerializer(ObjectSerializer.INSTANCE, (byte) 0);
            case 7:
                return new CollectionSerializer(EntrySerializer.INSTANCE, (byte) 0);
            case 8:
                // Reading a Companion static field initializes its class before the serializer is
                // built; kinds 9, 10, 18, 19, 20 and 23 read one the same way.
                TaskSerializerHolder2 companion = CaptureModeClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 9:
                ConfigSerializerHolder configSerializerHolder = CertPinConfigInvalidEvent.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 10:
                CompanionSerializerProvider companion2 = CertPinFailedEvent.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 11:
                return CertPinningMode.Companion.serializer();
            case 12:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Pairs a String serializer with a list-of-String serializer, using kind byte 1.
                return new ParameterizedSerializer(stringSerializer, new CollectionSerializer(stringSerializer, (byte) 0), (byte) 1);
            case 13:
                // The only branch with a side effect apart from building a value; it syncs the
                // cert pinning config and then returns Unit.
                CertPinningConfigManager.syncCertPinningConfig();
                return Unit.INSTANCE;
            case 14:
                // Each serial name pairs with the constant at the same position in values(), so
                // reordering the enum constants changes which name each one gets.
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.certpinning.CertPinningMode", CertPinningMode.values(), new String[]{"off", "monitor", "enforce"}, new Annotation[][]{null, null, null});
            case 15:
                return CharDirectionality.a();
            case 16:
                // The first path is a closed, filled outline through (8,4), (16,4), (20,8),
                // (20,16), (16,20), (8,20), (4,16) and (4,8), with quadTo segments between the
                // straight edges.
                ImageVectorBuilder builder = new ImageVectorBuilder("CustomCheckIcon", 40.0f, 40.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor fillBrush = new SolidColor(ColorFactory.colorFromLong(4284582653L));
                List emptyPath = TextSplitter.emptyResult;
                PathBuilder2 pathBuilder2 = ConversionUtils.newPathWithLine(8.0f, 4.0f, 16.0f, 4.0f);
                pathBuilder2.quadTo(4.0f, 4.0f, 20.0f, 8.0f);
                pathBuilder2.lineTo(20.0f, 16.0f);
                pathBuilder2.quadTo(4.0f, 4.0f, 16.0f, 20.0f);
                pathBuilder2.lineTo(8.0f, 20.0f);
                pathBuilder2.quadTo(4.0f, 4.0f, 4.0f, 16.0f);
                pathBuilder2.lineTo(4.0f, 8.0f);
                pathBuilder2.quadTo(4.0f, 4.0f, 8.0f, 4.0f);
                pathBuilder2.close();
                ImageVectorBuilder.addPathWithDefaults$default(builder, pathBuilder2.nodes, 0, fillBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor strokeBrush = new SolidColor(ColorValue.defaultColor);
                ArrayList arrayList = new ArrayList<>(32);
                arrayList.add(new MoveTo(9.0f, 11.667f));
                arrayList.add(new LineToSegment(11.21f, 14.0f));
                arrayList.add(new LineToSegment(15.0f, 10.0f));
                // The second path passes a null fill and a stroke brush, and traces the short
                // polyline of three points built just above.
                ImageVectorBuilder.addPathWithDefaults$default(builder, arrayList, 0, null, 1.0f, strokeBrush, 1.0f, 2.0f, 1, 1, 4.0f, 14336);
                return builder.build();
            case 17:
                return ChromaKeyColor.serializer();
            case 18:
                ChromaKeySettingsCompanion companion3 = ChromaKeySettings.Companion;
                return ChromaKeyColor.Companion.serializer();
            case 19:
                CompanionHolder companion4 = ClearScreenSession.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 20:
                CompanionHolder companion5 = ClearScreenSession.Companion;
                return VirtualBackgroundType.Companion.serializer();
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                ThSerializerProvider thSerializerProvider = ClipArt.Companion;
                Layer[] layers = Layer.values();
                // getClass throws NullPointerException if values() returns null, before the
                // Session is built.
                layers.getClass();
                return new Session("com.rennovel.vlogger.android.tedit.model.Layer", layers);
            case 24:
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.response.CloudAsrStatus", CloudAsrStatus.values(), new String[]{"processing", "done", "failed", "none"}, new Annotation[][]{null, null, null, null});
            case 25:
                // Kinds 25 and 26 return the child serializers of the named class rather than a
                // serializer of their own.
                return CloudAsrTranscribeResult.childSerializers();
            case 26:
                return CloudAsrWord.childSerializers();
            case 27:
                return ApiConfig.getUserSession();
            case 28:
                return ApiConfig.getUserSession();
            default:
                // Kinds 27 and 28 return the same user session, and every other kind returns the
                // API service.
                return ApiConfig.getApiService();
        }
    }
}
