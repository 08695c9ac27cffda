package unnamed;

import com.rennovel.foundation.network.response.AuthFlowAccountIdentity;
import com.rennovel.foundation.network.response.AuthFlowAction;
import com.rennovel.foundation.network.response.AuthFlowProvider;

public final class UpdateAuthFlowRequestSerializer implements cc6 {

    public static final UpdateAuthFlowRequestSerializer INSTANCE;
    private static final q2c descriptor;

    @Override
    public final th7[] d() {
        // Order follows element indexes. action at index 0 is the only entry not passed through
        // kp2.c.
        return new th7[]{
                DefaultAuthFlowState.INSTANCE,
                kp2.c(AuthFlowDefaults.INSTANCE),
                kp2.c(ng7.a),
                kp2.c(PackagingSerializers.INSTANCE)
        };
    }

    static {
        UpdateAuthFlowRequestSerializer that = INSTANCE = new UpdateAuthFlowRequestSerializer();
        final a8a pluginGeneratedSerialDescriptor = new a8a(
            "com.rennovel.foundation.network.request.UpdateAuthFlowRequest", that, 4
        );
        // Names and order set the indexes used in b() and a(). action is the only element added
        // with false.
        pluginGeneratedSerialDescriptor.j("action", false);
        pluginGeneratedSerialDescriptor.j("provider", true);
        pluginGeneratedSerialDescriptor.j("credential", true);
        pluginGeneratedSerialDescriptor.j("account", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final void b(bf5 encoder, Object o) {
        final UpdateAuthFlowRequest updateAuthFlowRequest = (UpdateAuthFlowRequest) o;
        final q2c serialDescriptor = descriptor;
        final hv3 beginStructure = encoder.c(serialDescriptor);
        DefaultAuthFlowState actionSerializer = DefaultAuthFlowState.INSTANCE;
        AuthFlowAction action = updateAuthFlowRequest.action;
        AuthFlowAccountIdentity account = updateAuthFlowRequest.account;
        kg7 credential = updateAuthFlowRequest.credential;
        AuthFlowProvider provider = updateAuthFlowRequest.provider;
        // action is written unconditionally at index 0, through k rather than the t used for the
        // other elements.
        beginStructure.k(serialDescriptor, 0, actionSerializer, action);
        // optional elements are written when defaults are encoded or the value is set
        if (beginStructure.e(serialDescriptor) || provider != null) {
            beginStructure.t(serialDescriptor, 1, AuthFlowDefaults.INSTANCE, provider);
        }
        if (beginStructure.e(serialDescriptor) || credential != null) {
            beginStructure.t(serialDescriptor, 2, ng7.a, credential);
        }
        if (beginStructure.e(serialDescriptor) || account != null) {
            beginStructure.t(serialDescriptor, 3, PackagingSerializers.INSTANCE, account);
        }
        beginStructure.b(serialDescriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final Object a(mf4 decoder) {
        final q2c descriptor = this.getDescriptor();
        final gv3 beginStructure = decoder.c(descriptor);
        boolean b = true;
        // n gets bit k for each index k read, so action plus account gives 0x9. If action never
        // appears, bit 0 stays clear and a null action reaches the constructor.
        int n = 0;
        AuthFlowAction authFlowAction = null;
        AuthFlowProvider authFlowProvider = null;
        kg7 jsonObject = null;
        AuthFlowAccountIdentity authFlowAccountIdentity = null;
        // Nested checks dispatch indexes 0-3. -1 ends the loop, and any other index returns null
        // after ErrorReporter.unknownIndex.
        while (b) {
            final int index = beginStructure.w(descriptor);
            if (index == -1) {
                b = false;
            }
            else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            ErrorReporter.unknownIndex(index);
                            return null;
                        }
                        authFlowAccountIdentity = (AuthFlowAccountIdentity) beginStructure.o(descriptor, 3, PackagingSerializers.INSTANCE, authFlowAccountIdentity);
                        n |= 0x8;
                    }
                    else {
                        jsonObject = (kg7) beginStructure.o(descriptor, 2, ng7.a, jsonObject);
                        n |= 0x4;
                    }
                }
                else {
                    authFlowProvider = (AuthFlowProvider) beginStructure.o(descriptor, 1, AuthFlowDefaults.INSTANCE, authFlowProvider);
                    n |= 0x2;
                }
            }
            else {
                // Only action is read through y. The others use o, which is passed the previous
                // value.
                authFlowAction = (AuthFlowAction) beginStructure.y(descriptor, 0, DefaultAuthFlowState.INSTANCE, authFlowAction);
                n |= 0x1;
            }
        }
        beginStructure.b(descriptor);
        return new UpdateAuthFlowRequest(n, authFlowAction, authFlowProvider, jsonObject, authFlowAccountIdentity);
    }
}
