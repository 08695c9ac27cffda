/*
 * Returns the shared OneClickCaptionsStateSerializer instance for OneClickCaptionsState.
 */
package unnamed;

public final class OneClickCaptionsStateCompanion {

    public final ValueSerializer serializer() {
        return OneClickCaptionsStateSerializer.INSTANCE;
    }
}
