/*
 * Gives each instance an Identifier wrapping a newly allocated Object token, and always reports
 * the shared empty execution context.
 */
package unnamed;

public final class ContextProvider implements ContextHolder {

    public final Identifier identifier;

    public ContextProvider() {
        var token = new Object();
        this.identifier = new Identifier(token);
    }

    @Override
    public final ExecutionContext getContext() {
        return (ExecutionContexts.EMPTY);
    }

}
