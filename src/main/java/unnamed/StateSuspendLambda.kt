package unnamed

/**
 * Suspend lambda over a [StateScope] and a [StateEvent].
 *
 * Returns null when the scope's extras hold nothing under [StateExtras.requiredKey];
 * otherwise it calls [Failures.raise].
 */
internal class StateSuspendLambda : suspend (StateScope, StateEvent) -> Nothing? {

    override suspend fun invoke(scope: StateScope, event: StateEvent): Nothing? {
        // Only a missing key returns null without first calling Failures.raise.
        if (scope.extras.find(StateExtras.requiredKey) == null) {
            return null
        }
        Failures.raise()
        return null
    }
}
