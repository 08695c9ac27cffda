/*
 * Runs one of three loads against the supplied SqliteDatabaseWrapper on the captured item list,
 * picked by the kind byte fixed at construction.
 */
package unnamed;

import com.cybenia.config.FlowManager;

import java.util.Collection;
import java.util.List;

public final class CollectionQuery implements AsyncLoader {
    public final byte kind;
    public final List items;

    public CollectionQuery(List list, byte b) {
        this.kind = b;
        this.items = list;
    }

    @Override
    public final Object load(SqliteDatabaseWrapper sqliteDatabaseWrapper) {
        // Kind 0 goes to the CloudSpaceVideoModel handler, kind 1 queries ProjectModel rows whose
        // BooleanGroupKey.PROPERTY is in the list, and every other kind goes to the ProjectModel
        // handler.
        switch (this.kind) {
            case 0:
                Collection items = this.items;
                return FlowManager.d(CloudSpaceVideoModel.class).s(items, sqliteDatabaseWrapper);
            case 1:
                Collection items2 = this.items;
                return ComposeUtilsKt2.from(ProjectModel.class).where(BooleanGroupKey.PROPERTY.isIn(items2)).execute(sqliteDatabaseWrapper);
            default:
                Collection items3 = this.items;
                return FlowManager.d(ProjectModel.class).s(items3, sqliteDatabaseWrapper);
        }
    }
}
