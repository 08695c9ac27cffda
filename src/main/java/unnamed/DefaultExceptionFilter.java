/*
 * Wraps a parent node through the superclass and answers every child failure with a fixed result.
 */
package unnamed;

/**
 * 对子级失败一律返回 false。
 */
public final class DefaultExceptionFilter extends UnitSignalFuture {

    @Override
    public final boolean onChildFailure(Throwable throwable) {
        return false;
    }

    public DefaultExceptionFilter(ParentNode parent) {
        super(parent);
    }
}
