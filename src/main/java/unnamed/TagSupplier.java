/*
 * Supplies one value per numeric tag, chosen when the supplier is built and produced each time
 * invoke is called. Most tags return serializers, descriptors or plain constants for the event and
 * request types it imports. Other tags build new objects on each call: a repository, a random
 * subscription-style id, a seconds timestamp, and a fully configured JSON adapter factory. Tags
 * above 28 fall to the default case.
 */
package unnamed;

import com.rennovel.foundation.network.request.MobileVerificationMethod;
import com.rennovel.foundation.network.request.MobileVerificationVendor;
import com.rennovel.foundation.util.moshi.ColorAdapter;
import com.rennovel.foundation.util.moshi.DateJsonAdapter;
import com.rennovel.vlogger.android.bi.LoginMethod;
import com.rennovel.vlogger.android.bi.LoginSuccess;
import com.rennovel.vlogger.android.bi.MainTabClick;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;
import com.rennovel.vlogger.android.bi.MembershipPayment;
import com.rennovel.vlogger.android.bi.MissingAIHoverPermission;
import com.rennovel.vlogger.android.bi.MyProjectBatchDeleteClick;
import com.rennovel.vlogger.android.bi.MyProjectPageVisit;
import com.rennovel.vlogger.android.bi.OneKeyVendor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.text.UStringsKt;

public final class TagSupplier implements Function0 {
    /**
     * Selects the branch in invoke; fixed for the life of the supplier.
     */
    public final byte tag;

    public TagSupplier(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke() {
        // Every tag outside 0 to 28, including negative bytes, takes the default case.
        switch (tag) {
            // Tags 0, 4, 6, 11, 19, 28 and the default all return a new ConstantSerializer over
            // TextSerializer.INSTANCE with byte 2; tag 20 uses byte 0.
            case 0:
                LoginSuccessCompanion loginSuccessCompanion = LoginSuccess.Companion;
                return new ConstantSerializer(TextSerializer.INSTANCE, (byte) 2);
            case 1:
                LoginSuccessCompanion loginMethodOwner = LoginSuccess.Companion;
                return LoginMethod.Companion.serializer();
            case 2:
                LoginSuccessCompanion vendorOwner = LoginSuccess.Companion;
                return OneKeyVendor.Companion.serializer();
            case 3:
                // Tags 3 and 13 return boxed Integer constants, 100000 and Integer.MAX_VALUE, not
                // serializers.
                return 100000;
            case 4:
                MainTabClickCompanion mainTabClickCompanion = MainTabClick.Companion;
                return new ConstantSerializer(TextSerializer.INSTANCE, (byte) 2);
            case 5:
                // Tags 5 and 14 to 18 all return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 6:
                MembershipCenterPageVisitCompanion pageVisitCompanion = MembershipCenterPageVisit.Companion;
                return new ConstantSerializer(TextSerializer.INSTANCE, (byte) 2);
            case 7:
                MembershipCenterPageVisitCompanion sourceOwner = MembershipCenterPageVisit.Companion;
                return MembershipCenterPageVisit.Source.Companion.serializer();
            case 8:
                return MembershipCenterPageVisit.Source.getDescriptor();
            case 9:
                return ApiConfig.getUserSession();
            case 10:
                // A new repository is created on every invoke with tag 10; nothing is cached.
                return new NetworkRepository();
            case 11:
                MembershipPaymentCompanion paymentCompanion = MembershipPayment.Companion;
                return new ConstantSerializer(TextSerializer.INSTANCE, (byte) 2);
            case 12:
                MembershipPaymentCompanion paymentSourceOwner = MembershipPayment.Companion;
                // Tag 12 returns the same Source serializer as tag 7.
                return MembershipCenterPageVisit.Source.Companion.serializer();
            case 13:
                return Integer.MAX_VALUE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                MissingAIHoverPermissionCompanion permissionCompanion = MissingAIHoverPermission.Companion;
                return new ConstantSerializer(TextSerializer.INSTANCE, (byte) 2);
            case 20:
                MissingAIHoverPermissionCompanion permissionOwner = MissingAIHoverPermission.Companion;
                return new ConstantSerializer(TextSerializer.INSTANCE, (byte) 0);
            case 21:
                // The serial-name array pairs with values() by position, so its order must follow
                // the enum's declaration order; there is one null annotation slot per constant.
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.request.MobileVerificationMethod", MobileVerificationMethod.values(), new String[]{"one_click", "sms"}, new Annotation[][]{null, null});
            case 22:
                return MobileVerificationMethod.Companion.serializer();
            case 23:
                return MobileVerificationVendor.Companion.serializer();
            case 24:
                // Two names and two null annotation slots, one per MobileVerificationVendor
                // constant, in values() order.
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.request.MobileVerificationVendor", MobileVerificationVendor.values(), new String[]{"", "jverification"}, new Annotation[][]{null, null});
            case 25:
                // The random long is read as unsigned and printed in base 16, so -1 gives
                // "sub_ffffffffffffffff", with no minus sign.
                return HashUtils.concat("sub_", UStringsKt.toString_JSWoG40(ULong.constructor_impl(Random.Default_2.nextLong()), 16));
            case 26:
                // Milliseconds are divided by 1000 with integer truncation, so 5999 ms gives 5
                // seconds, boxed as a ULong.
                return ULong.box_impl(ULong.constructor_impl(System.currentTimeMillis() / 1000));
            case 27:
                // Factories and adapters are added to the builder in the order written here, and
                // the per-type defaults are appended after all of them.
                JsonConverterBuilder builder = new JsonConverterBuilder((byte) 1);
                builder.add(new AdapterFactory3((byte) 5));
                builder.addAdapter(new ColorAdapter());
                builder.addAdapter(new DateJsonAdapter());
                builder.add(new AdapterFactory3((byte) 8));
                builder.add(new AdapterFactory3((byte) 7));
                builder.add(new AdapterFactory3((byte) 4));
                builder.add(new AdapterFactory3((byte) 10));
                // Each entry of DefaultAdapters.adapters becomes one CachedAdapterFactory that
                // binds its type to its adapter.
                Iterator it = DefaultAdapters.adapters.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Type type = (Type) entry.getKey();
                    ValueAdapter valueAdapter = (ValueAdapter) entry.getValue();
                    ArrayList builtInFactories = AdapterFactory.builtInFactories;
                    // A null type or adapter in any entry reports it and makes the whole tag-27
                    // result null, not just that entry.
                    if (type == null) {
                        Logger3.reportNull("type == null");
                        return null;
                    } else if (valueAdapter == null) {
                        Logger3.reportNull("jsonAdapter == null");
                        return null;
                    } else {
                        builder.add(new CachedAdapterFactory(type, valueAdapter, (byte) 1));
                    }
                }
                // Built only after every default entry is added without a null.
                return new AdapterFactory(builder);
            case 28:
                MyProjectBatchDeleteClickCompanion batchDeleteCompanion = MyProjectBatchDeleteClick.Companion;
                return new ConstantSerializer(TextSerializer.INSTANCE, (byte) 2);
            default:
                MyProjectPageVisitCompanion projectPageCompanion = MyProjectPageVisit.Companion;
                return new ConstantSerializer(TextSerializer.INSTANCE, (byte) 2);
        }
    }
}
