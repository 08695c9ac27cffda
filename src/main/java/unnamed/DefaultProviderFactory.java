/*
 * Supplies default values on demand: invoke picks one result by the byte index fixed at
 * construction, such as a new repository, the user session, a serializer, a Compose color set,
 * Unit, null, 1.0f or false. One instance always takes the same branch, and cases that use new
 * build a fresh object on every call. Index 10 never returns, and any index outside 0 to 26
 * reaches the default branch.
 */
package unnamed;

import com.rennovel.foundation.bi.hardware.CpuInfo;
import com.rennovel.foundation.network.request.AuthFlowIntent;
import com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse$FailedType;
import com.rennovel.foundation.network.response.ContentType;
import com.rennovel.vlogger.android.bi.CloudVideoUploadClick;
import com.rennovel.vlogger.android.bi.CreateProjectClick;
import com.rennovel.vlogger.android.bi.CustomerServiceBubbleClick;
import com.rennovel.vlogger.android.bi.CustomerServiceBubbleSetting;
import com.rennovel.vlogger.android.bi.DailyAppOpenEvent;
import com.rennovel.vlogger.android.util.CustomerServiceDisplayType;
import com.rennovel.vlogger.android.view.customview.CustomWebViewGroup;

import java.lang.annotation.Annotation;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class DefaultProviderFactory implements Function0 {
    /**
     * This is a signed byte, so negative values and anything above 26 land on the default branch.
     */
    public final byte index;

    public DefaultProviderFactory(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                LogCategory logCategory = DatabaseHolder.LOG_CATEGORY;
                return new UserDbAccess();
            case 1:
                return new CloudSpaceVideoRepository();
            case 2:
                return ApiConfig.getUserSession();
            case 3:
                String[] supportedMimeTypes = VideoUploadViewModel.SUPPORTED_MIME_TYPES;
                return new NetworkRepository();
            case 4:
                // Builds an enum serializer from the enum's qualified name, its constants from
                // values(), five serial names and five null annotation slots.
                String enumName = "com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse.FailedType";
                CloudSpeechToTextResultResponse$FailedType[] values = CloudSpeechToTextResultResponse$FailedType.values();
                String[] serialNames = {"unknown", "limited_duration", "limited_filesize", "limited_usage_free", "unsupported_video_type"};
                Annotation[][] annotations = {(Annotation[]) null, (Annotation[]) null, (Annotation[]) null, (Annotation[]) null, (Annotation[]) null};
                return qmg.a(enumName, values, serialNames, annotations);
            case 5:
                // Cases 5, 14, 16 and 20 build al1 with tag 0 around different element
                // serializers, while cases 6, 18, 21, 22 and 25 all use qoc.a with tag 2.
                return new al1(ElementSerializer.INSTANCE, (byte) 0);
            case 6:
                CloudVideoUploadClickCompanion uploadClickCompanion = CloudVideoUploadClick.Companion;
                return new al1(qoc.a, (byte) 2);
            case 7:
                // All ten color arguments are 0L, paired with the trailing int 4095.
                return ColorDefaults.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095);
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Index 9 yields null, so callers of invoke must accept a null result.
                return null;
            case 10:
                // Index 10 reports an error through KeyConstants and then throws
                // KotlinNothingValueException, so invoke never returns normally for it.
                KeyConstants.error("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 11:
                return Float.valueOf(1.0f);
            case 12:
                String enumName2 = "com.rennovel.foundation.network.response.ContentType";
                ContentType[] values2 = ContentType.values();
                String[] serialNames2 = {"vip_group", "vip_customer_service"};
                Annotation[][] annotations2 = {(Annotation[]) null, (Annotation[]) null};
                return qmg.a(enumName2, values2, serialNames2, annotations2);
            case 13:
                CpuInfoCompanion cpuInfoCompanion = CpuInfo.Companion;
                // Builds b3b from String's KClass and qoc.a.
                return new b3b(Reflection.getOrCreateKotlinClass(String.class), qoc.a);
            case 14:
                return new al1(qoc.a, (byte) 0);
            case 15:
                // Cases 15 and 23 return a companion's serializer() result, while case 24 calls
                // createSerializer instead.
                return AuthFlowIntent.Companion.serializer();
            case 16:
                return new al1(LocalFileNameSerializer.INSTANCE, (byte) 0);
            case 17:
                return Unit.INSTANCE;
            case 18:
                CreateProjectClickCompanion createProjectCompanion = CreateProjectClick.Companion;
                return new al1(qoc.a, (byte) 2);
            case 19:
                int defaultValue = CustomWebViewGroup.defaultValue;
                return Boolean.FALSE;
            case 20:
                return new al1(EntrySerializer.INSTANCE, (byte) 0);
            case 21:
                CustomerServiceBubbleClickCompanion bubbleClickCompanion = CustomerServiceBubbleClick.Companion;
                return new al1(qoc.a, (byte) 2);
            case 22:
                CustomerServiceBubbleSettingCompanion bubbleSettingCompanion = CustomerServiceBubbleSetting.Companion;
                return new al1(qoc.a, (byte) 2);
            case 23:
                CustomerServiceBubbleSettingCompanion displaySettingCompanion = CustomerServiceBubbleSetting.Companion;
                return CustomerServiceDisplayType.Companion.serializer();
            case 24:
                return CustomerServiceDisplayType.createSerializer();
            case 25:
                DailyAppOpenEventCompanion dailyAppOpenCompanion = DailyAppOpenEvent.Companion;
                return new al1(qoc.a, (byte) 2);
            case 26:
                // Builds t14 from the qualified dashboard-arguments class name, UnitObject and an
                // empty annotation array.
                return new t14("com.rennovel.vlogger.android.videoeditor.ui.workspace.dashboard.DashboardScreenArgs", UnitObject.INSTANCE, new Annotation[0]);
            default:
                // Reached by every index not listed above; returns what
                // androidx.compose.runtime.e.e builds from Boolean.FALSE.
                return androidx.compose.runtime.e.e(Boolean.FALSE);
        }
    }
}
