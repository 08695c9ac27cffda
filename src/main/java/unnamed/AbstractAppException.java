/*
 * Abstract checked exception base that subclasses build with or without a detail message.
 */
package unnamed;

public abstract class AbstractAppException extends Exception {

    public AbstractAppException() {
    }

    public AbstractAppException(String detailMessage) {
        super(detailMessage);
    }
}
