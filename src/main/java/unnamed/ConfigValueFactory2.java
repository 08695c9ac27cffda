/*
 * Produces one of several values on demand, chosen by the kind byte given at construction. The
 * values include enum descriptors for the auth-flow request and response enums, collection
 * serializers over element serializers, avatar repositories, the user session, a solid color
 * brush, and the path of a temporary tts folder. Some kinds only return Unit.INSTANCE.
 */
package unnamed;

import com.rennovel.foundation.network.request.AuthFlowIntent;
import com.rennovel.foundation.network.response.AuthFlowAction;
import com.rennovel.foundation.network.response.AuthFlowBindBlockedReason;
import com.rennovel.foundation.network.response.AuthFlowConflictType;
import com.rennovel.foundation.network.response.AuthFlowGiftType;
import com.rennovel.foundation.network.response.AuthFlowProvider;
import com.rennovel.foundation.network.response.AuthFlowStatus;
import com.rennovel.vlogger.android.bi.AvatarSettings;
import com.rennovel.vlogger.android.script.ScriptAvatarConfig;
import com.rennovel.vlogger.android.tedit.model.Avatar;

import java.io.File;
import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigValueFactory2 implements Function0 {
    /**
     * Fixed at construction. The values 0 to 28 select a listed case, and any other byte, negative
     * ones included, falls to the tts folder case.
     */
    public final byte kind;

    public ConfigValueFactory2(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each enum descriptor gets the enum's serial name, its constants, one serial name
                // per constant and one null annotation array per constant. Both arrays keep the
                // same count and order: eight here, the last being "__unknown__".
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.response.AuthFlowAction", AuthFlowAction.values(), new String[]{"bind_identity", "skip", "login_as", "retry_with_another_identity", "confirm_bind", "confirm_target_account", "cancel", "__unknown__"}, new Annotation[][]{null, null, null, null, null, null, null, null});
            case 1:
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.response.AuthFlowBindBlockedReason", AuthFlowBindBlockedReason.values(), new String[]{"banned", "deleted", "already_bound", "__unknown__"}, new Annotation[][]{null, null, null, null});
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.response.AuthFlowConflictType", AuthFlowConflictType.values(), new String[]{"wechat_taken", "mobile_taken", "__unknown__"}, new Annotation[][]{null, null, null});
            case 6:
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.response.AuthFlowGiftType", AuthFlowGiftType.values(), new String[]{"points", "coupon", "__unknown__"}, new Annotation[][]{null, null, null});
            case 7:
                // The request-side AuthFlowIntent lists only "login" and "bind", with no
                // "__unknown__" entry as the response enums have.
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.request.AuthFlowIntent", AuthFlowIntent.values(), new String[]{"login", "bind"}, new Annotation[][]{null, null});
            case 8:
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.response.AuthFlowProvider", AuthFlowProvider.values(), new String[]{"wechat", "mobile", "__unknown__"}, new Annotation[][]{null, null, null});
            case 9:
                DefaultAuthFlowState defaultAuthFlowState = DefaultAuthFlowState.DEFAULT;
                // Kinds 9, 10, 15, 16, 18, 19 and 28 wrap an element serializer with byte 0. Kinds
                // 20 and 25 use byte 2 over StringSerializer.
                return new CollectionSerializer(defaultAuthFlowState, (byte) 0);
            case 10:
                AuthFlowAccountSerializer authFlowAccountSerializer = AuthFlowAccountSerializer.INSTANCE;
                return new CollectionSerializer(authFlowAccountSerializer, (byte) 0);
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.response.AuthFlowStatus", AuthFlowStatus.values(), new String[]{"succeeded", "need_bind_identity", "conflict", "need_confirm_bind", "need_confirm_target_account", "__unknown__"}, new Annotation[][]{null, null, null, null, null, null});
            case 14:
                // ColorFactory.colorValue converts the int constant into the long color value that
                // SolidColor takes.
                long colorValue = ColorFactory.colorValue(1308617531);
                return new SolidColor(colorValue);
            case 15:
                AICoverFreeTrialQuotaShowCompanion companion = Avatar.Companion;
                AvatarDisplayConfigSerializer avatarDisplayConfigSerializer = AvatarDisplayConfigSerializer.INSTANCE;
                return new CollectionSerializer(avatarDisplayConfigSerializer, (byte) 0);
            case 16:
                AICoverFreeTrialQuotaShowCompanion companion2 = Avatar.Companion;
                AvatarDisplayConfigSerializer avatarDisplayConfigSerializer2 = AvatarDisplayConfigSerializer.INSTANCE;
                return new CollectionSerializer(avatarDisplayConfigSerializer2, (byte) 0);
            case 17:
                AICoverFreeTrialQuotaShowCompanion companion3 = Avatar.Companion;
                return ScriptAvatarConfig.ScriptMarkFlag.Companion.serializer();
            case 18:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new CollectionSerializer(stringSerializer, (byte) 0);
            case 19:
                AvatarAnimationResponseSerializer avatarAnimationResponseSerializer = AvatarAnimationResponseSerializer.INSTANCE;
                return new CollectionSerializer(avatarAnimationResponseSerializer, (byte) 0);
            case 20:
                StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                return new CollectionSerializer(stringSerializer2, (byte) 2);
            case 21:
                LogCategory logCategory = DatabaseHolder.INSTANCE;
                return new AvatarRepository();
            case 22:
                return new AvatarSpeakerRepository2();
            case 23:
                LogCategory logCategory2 = DatabaseHolder.INSTANCE;
                return new AvatarSpeakerRepository();
            case 24:
                // Returns whatever ApiConfig.getUserSession gives; no new object is built here.
                return ApiConfig.getUserSession();
            case 25:
                PrimarySerializerProvider primarySerializerProvider = AvatarSettings.Companion;
                StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
                return new CollectionSerializer(stringSerializer3, (byte) 2);
            case 26:
                PrimarySerializerProvider primarySerializerProvider2 = AvatarSettings.Companion;
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                // Session receives the same IntSerializer instance for both of its arguments.
                return new Session(intSerializer, intSerializer);
            case 27:
                PrimarySerializerProvider primarySerializerProvider3 = AvatarSettings.Companion;
                IntSerializer intSerializer2 = IntSerializer.INSTANCE;
                return new TripleSerializer();
            case 28:
                EmotionStyleOptionsResponseSerializer emotionStyleOptionsResponseSerializer = EmotionStyleOptionsResponseSerializer.INSTANCE;
                return new CollectionSerializer(emotionStyleOptionsResponseSerializer, (byte) 0);
            default:
                // Appends "/tts/" to the temp folder path. java.io.File then drops the trailing
                // separator, so a temp path of /x/tmp gives the returned string /x/tmp/tts.
                String concat = ConversionUtils.concat(AppFolders.getTempFolder().getPath(), "/tts/");
                File file = new File(concat);
                // mkdirs also creates any missing parent folders. It runs only when the folder is
                // absent, so repeated calls reuse the existing directory and return the same path.
                if (!file.exists()) {
                    file.mkdirs();
                }
                return file.getPath();
        }
    }
}
