/*
 * Loads the ScriptEntry rows whose PARENT_ID is in the list given at construction, by looking up
 * the registered provider for that class and running the filtered query on the supplied database.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Reflection;

public final class ListQuery implements AsyncLoader {
    public final List items;

    public ListQuery(List list) {
        this.items = list;
    }

    @Override
    public final Object load(SqliteDatabaseWrapper sqliteDatabaseWrapper) {
        return ComposeUtilsKt2.getProviderRegistry().findProvider(Reflection.getOrCreateKotlinClass(ScriptEntry.class)).where(ProjectModelAdapter.PARENT_ID.inList(this.items)).execute(sqliteDatabaseWrapper);
    }
}
