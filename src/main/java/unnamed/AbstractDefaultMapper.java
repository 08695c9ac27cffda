/*
 * Base mapper that passes a null first argument and zero to its SignInCallbacksStub parent.
 */
package unnamed;

public abstract class AbstractDefaultMapper extends SignInCallbacksStub implements MapperContract {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    protected AbstractDefaultMapper() {
        super(null, 0);
    }
}
