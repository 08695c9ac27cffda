/*
 * Supplies one serializer-like object per numeric kind when invoked, so one class serves as many
 * no-argument factories. The kind byte is fixed at construction and picks a branch in invoke. Each
 * call builds its object afresh or returns a shared one; nothing is cached here. Several branches
 * read a companion field before returning, and that read forces the companion's class to
 * initialise first.
 */
package unnamed;

import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.foundation.network.request.SaleAnchorMode;
import com.rennovel.foundation.network.request.saleanchor.DrivingType;
import com.rennovel.foundation.network.response.RemoteOrderStatus;
import com.rennovel.foundation.network.response.saleanchor.SaleAnchorQueryCreationStateResponse$Status;
import com.rennovel.vlogger.android.bi.RecordSettingsV2;
import com.rennovel.vlogger.android.bi.RecordSuccess;
import com.rennovel.vlogger.android.bi.RegistrationSuccess;
import com.rennovel.vlogger.android.bi.airemoval.RemovalProjectCreate;
import com.rennovel.vlogger.android.entity.ChromaKeyColor;
import com.rennovel.vlogger.android.entity.RecordVideoInfo;
import com.rennovel.vlogger.android.entity.SegmentedVideoInfoSerializer;
import com.rennovel.vlogger.android.entity.TeleprompterMode;
import com.rennovel.vlogger.android.entity.VirtualBackgroundType;
import com.rennovel.vlogger.android.tedit.model.AspectRatio;
import com.rennovel.vlogger.android.tedit.model.ProjectSource;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SerializerFactory2 implements Function0 {
    public final byte kind;

    public SerializerFactory2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 have their own branches. Any other value, including a negative byte, falls
        // through to the DrivingType serializer.
        switch(this.kind) {
            case 0: {
                SerializerHolder34 serializerHolder340 = RecordSettingsV2.Companion;
                return RecordSettingsV2.VideoQuality.Companion.serializer();
            }
            case 1: {
                SerializerHolder34 serializerHolder341 = RecordSettingsV2.Companion;
                // The same fa7.a value is passed as both arguments to Session.
                fa7 intSerializer0 = fa7.a;
                return new Session(intSerializer0, intSerializer0);
            }
            case 2: {
                SerializerHolder34 serializerHolder342 = RecordSettingsV2.Companion;
                return AspectRatio.Companion.serializer();
            }
            case 3: {
                SerializerHolder34 serializerHolder343 = RecordSettingsV2.Companion;
                return ProjectSource.Companion.serializer();
            }
            case 4: {
                SerializerHolder34 serializerHolder344 = RecordSettingsV2.Companion;
                // Kinds 4, 23 and 24 each build a new al1 around qoc.a with flag 0, while kinds 14
                // and 19 use flag 2.
                return new al1(qoc.a, (byte) 0);
            }
            case 5: {
                SerializerHolder34 serializerHolder345 = RecordSettingsV2.Companion;
                return TeleprompterMode.Companion.serializer();
            }
            case 6: {
                SerializerHolder34 serializerHolder346 = RecordSettingsV2.Companion;
                return ChromaKeyColor.Companion.serializer();
            }
            case 7: {
                SerializerHolder34 serializerHolder347 = RecordSettingsV2.Companion;
                return VirtualBackgroundType.Companion.serializer();
            }
            // Kinds 8 to 10 call serializer() on the nested types directly. Kind 10 reaches the
            // same VideoQuality type that kind 0 reaches through its Companion.
            case 8: {
                return RecordSettingsV2.CameraFacing.serializer();
            }
            case 9: {
                return RecordSettingsV2.CameraMode.serializer();
            }
            case 10: {
                return RecordSettingsV2.VideoQuality.serializer();
            }
            case 11: {
                return RecordSuccess.childSerializer();
            }
            case 12: {
                RecordVideoInfoCompanion serializerHolder480 = RecordVideoInfo.Companion;
                return new al1(SegmentedVideoInfoSerializer.INSTANCE, (byte) 0);
            }
            case 13: {
                RecordVideoInfoCompanion serializerHolder481 = RecordVideoInfo.Companion;
                // Builds a parameterized serializer over fa7.a and w78.a, with w78.a first passed
                // through asSharedIfNeeded, and flag 1.
                return new ParameterizedSerializer(fa7.a, CoroutineUtils.asSharedIfNeeded(w78.a), (byte) 1);
            }
            case 14: {
                ProfileSerializerCompanion profileSerializerCompanion0 = RegistrationSuccess.Companion;
                return new al1(qoc.a, (byte) 2);
            }
            case 15: {
                // Builds an a9a for the Kotlin class of OptionalTextPayload with an empty
                // annotation array.
                return new a9a(Reflection.getOrCreateKotlinClass(OptionalTextPayload.class), new Annotation[0]);
            }
            case 16: {
                return new al1(KestrelModelAssetSerializer.INSTANCE, (byte) 0);
            }
            case 17: {
                return new al1(RemoteHistoryRowSerializer.INSTANCE, (byte) 0);
            }
            case 18: {
                // Matches the wire names paying, pending, finished, paid and closed to
                // RemoteOrderStatus.values() by position, so the two arrays must stay in the same
                // order. Every constant gets a null annotation entry.
                return qmg.a("com.rennovel.foundation.network.response.RemoteOrderStatus", RemoteOrderStatus.values(), new String[]{"paying", "pending", "finished", "paid", "closed"}, new Annotation[][]{null, null, null, null, null});
            }
            case 19: {
                ProModeConfigCompanion proModeConfigCompanion0 = RemovalProjectCreate.Companion;
                return new al1(qoc.a, (byte) 2);
            }
            case 20: {
                // Returns the shared empty file selector rather than building anything.
                return ResourceSelector.emptyFileSelector;
            }
            case 21: {
                StateRecordFactory stateRecordFactory0 = ScriptDefaults.defaults;
                // ScriptDefaults.defaults is read but unused, which initialises that class before
                // the shared CoverCache is returned.
                return CoverCache.INSTANCE;
            }
            case 22: {
                return new pcb();
            }
            case 23: {
                return new al1(qoc.a, (byte) 0);
            }
            case 24: {
                return new al1(qoc.a, (byte) 0);
            }
            case 25: {
                // Same positional pattern for SaleAnchorMode: uploaded, preset and fusion line up
                // with values() by index.
                return qmg.a("com.rennovel.foundation.network.request.SaleAnchorMode", SaleAnchorMode.values(), new String[]{"uploaded", "preset", "fusion"}, new Annotation[][]{null, null, null});
            }
            case 26: {
                // Kinds 26 and 27 both give a serializer for the same Status enum. Kind 26 goes
                // through its companion. Kind 27 builds one that maps values() to failed,
                // processing and usable, under a name written with a dot before Status.
                return SaleAnchorQueryCreationStateResponse$Status.Companion.serializer();
            }
            case 27: {
                return qmg.a("com.rennovel.foundation.network.response.saleanchor.SaleAnchorQueryCreationStateResponse.Status", SaleAnchorQueryCreationStateResponse$Status.values(), new String[]{"failed", "processing", "usable"}, new Annotation[][]{null, null, null});
            }
            case 28: {
                return DisplayMode.Companion.serializer();
            }
            default: {
                return DrivingType.Companion.serializer();
            }
        }
    }
}
