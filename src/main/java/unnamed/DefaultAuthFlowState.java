/*
 * Holds one shared DEFAULT instance of the enum-with-default serializer for AuthFlowAction, built
 * in the static initializer from AuthFlowAction's lazily held serializer, its knownValues list and
 * AuthFlowAction.Unknown as the default value.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowAction;

import java.util.List;
import kotlinx.serialization.KSerializer;

public final class DefaultAuthFlowState extends EnumWithDefaultSerializer {
    public static final DefaultAuthFlowState DEFAULT;

    static {
        AuthFlowAction.Companion companion = AuthFlowAction.Companion;
        companion.getClass();
        DEFAULT = new DefaultAuthFlowState((KSerializer) AuthFlowAction.serializerDelegate.getValue(), AuthFlowAction.knownValues, AuthFlowAction.Unknown);
    }

    public DefaultAuthFlowState(KSerializer serializer, List list, Enum defaultValue) {
        super(serializer, list, defaultValue);
    }
}
