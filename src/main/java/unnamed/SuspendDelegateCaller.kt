package unnamed

class SuspendDelegateCaller(
    private val delegate: SuspendDelegate
) {

    suspend operator fun invoke() {
        // The argument is always null, so call must accept null.
        delegate.call(null)
    }

}
