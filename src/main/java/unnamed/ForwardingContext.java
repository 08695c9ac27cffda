/*
 * ContextHolder subclass that passes the given DocumentContext straight to its superclass
 * constructor.
 */
package unnamed;

public class ForwardingContext extends ContextHolder {
    public ForwardingContext(DocumentContext delegate) {
        super(delegate);
    }
}
