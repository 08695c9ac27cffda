/*
 * Keeps the MutexGuardedRunner given at construction as its source.
 */
package unnamed;

public final class SourceHolder {
    public final MutexGuardedRunner source;

    public SourceHolder(DrawerStateHolder drawerState, MutexGuardedRunner mutexGuardedRunner) {
        this.source = mutexGuardedRunner;
    }
}
