/*
 * Declares one dispatch method taking a listener and a transition event, plus five static
 * constants, each built with its own byte tag.
 */
package unnamed;

public interface BeautyEventListener {
    CheckUtils firstNotifier = new CheckUtils((byte) 28);
    CheckUtils secondNotifier = new CheckUtils((byte) 29);

    GuardChecks firstGuard = new GuardChecks((byte) 0);
    GuardChecks secondGuard = new GuardChecks((byte) 1);
    GuardChecks thirdGuard = new GuardChecks((byte) 2);

    void dispatch(TransitionListener transitionListener, TransitionEvent transition);
}
