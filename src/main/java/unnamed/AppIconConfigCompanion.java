/*
 * Exposes a serializer accessor that returns the shared BetaSubmitSuccessSerializer instance.
 */
package unnamed;

public final class AppIconConfigCompanion {
    public final th7 serializer() {
        return BetaSubmitSuccessSerializer.INSTANCE;
    }
}
