/*
 * Readiness check that passes once the host coordinator's measure size is valid; the viewState
 * field takes no part in that answer.
 */
package unnamed;

public final class FlagChecker implements ReadinessCheck {
    public ConfigHolder2 viewState;
    public final NodeCoordinator host;

    public FlagChecker(ConfigHolder2 configHolder2, NodeCoordinator nodeCoordinator) {
        this.viewState = configHolder2;
        this.host = nodeCoordinator;
    }

    @Override
    public final boolean isReady() {
        return this.host.getMeasureSize().isValid();
    }
}
