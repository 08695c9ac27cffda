/*
 * Wraps a BindingStatement and forwards every bind, query and close to it unchanged. After
 * executeUpdate or executeInsert returns a value above zero, the tracker's entityClass and
 * countArgs() are registered with the DatabaseLogProvider held in a Lazy. Results of zero or below
 * register nothing.
 */
package unnamed;

import java.io.IOException;

import kotlin.Lazy;

public final class TrackingWriter extends BindingStatement {
    public final BindingStatement delegate;
    public final BaseQuery tracker;

    public TrackingWriter(BindingStatement bindingStatement, BaseQuery baseQuery) {
        this.delegate = bindingStatement;
        this.tracker = baseQuery;
    }

    @Override
    public final void bindDouble(int i, double d) {
        this.delegate.bindDouble(i, d);
    }

    @Override
    public final void bindLong(int i, long j) {
        this.delegate.bindLong(i, j);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override
    public final void bindString(int i, String str) {
        this.delegate.bindString(i, str);
    }

    @Override
    public final long queryLong() {
        return this.delegate.queryLong();
    }

    @Override
    public final long executeUpdate() {
        long count = this.delegate.executeUpdate();
        // report the write so listeners of this table get notified
        if (count > 0) {
            Lazy lazy = DatabaseLogProvider.LAZY_INSTANCE;
            // The provider is created through the Lazy on first access, so a statement that never
            // writes rows never touches it.
            DatabaseLogProvider provider = (DatabaseLogProvider) lazy.getValue();
            BaseQuery query = this.tracker;
            provider.register(query.entityClass, query.countArgs());
        }
        return count;
    }

    @Override
    public final long executeInsert() {
        long result = this.delegate.executeInsert();
        // The same rule as executeUpdate applies: a result of 0 or a negative value skips
        // registration.
        if (result > 0) {
            Lazy lazy = DatabaseLogProvider.LAZY_INSTANCE;
            DatabaseLogProvider provider = (DatabaseLogProvider) lazy.getValue();
            BaseQuery query = this.tracker;
            provider.register(query.entityClass, query.countArgs());
        }
        return result;
    }
}
