/*
 * Wraps an ArrayList of items and serves two roles. It offers type-based lookups over the list,
 * and as an AsyncLoader its load runs a database query keyed on the same list. The kind byte
 * chooses the query. The no-argument and List constructors set kinds 2 and 4, and both fall into
 * the MediaResource branch.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.AvatarSpeaker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PluginList implements AsyncLoader {
    /**
     * Joins the simple class names of the items with " | "; an empty list gives a result with no
     * names.
     */
    public static String describeItems(PluginList pluginList) {
        ArrayList arrayList = new ArrayList();
        Iterator it = pluginList.items.iterator();
        while (it.hasNext()) {
            arrayList.add(((PluginItem) it.next()).getClass().getSimpleName());
        }
        return String.join(" | ", arrayList);
    }

    public final ArrayList items;
    public final byte kind;
    @Override // unnamed.AsyncLoader
    public final Object load(SqliteDatabaseWrapper sqliteDatabaseWrapper) {
        switch (this.kind) {
            case 0:
                // Kind 0 hands the whole list and the database to a helper obtained for
                // ProjectRecord2.
                return com.cybenia.config.a.d(ProjectRecord2.class).s(this.items, sqliteDatabaseWrapper);
            case 1:
                // Kind 1 selects AvatarSpeaker rows whose key column value is among the items, so
                // this branch treats the items as key values.
                return QueryBuilder.from(AvatarSpeaker.class).where(AvatarSpeakerAdapter.keyColumn.isIn(this.items)).execute(sqliteDatabaseWrapper);
            default:
                return QueryBuilder.from(MediaResource.class).where(ExportedVideoModelAdapter.keyColumn.isIn(this.items)).execute(sqliteDatabaseWrapper);
        }
    }
    public PluginList(ArrayList arrayList, byte b) {
        this.kind = b;
        this.items = arrayList;
    }

    public PluginList() {
        this.kind = (byte) 2;
        this.items = new ArrayList();
    }

    public PluginList(List list) {
        this.kind = (byte) 4;
        // Copies the given list, so later changes to the caller's list are not seen here.
        this.items = new ArrayList(list);
    }

    public final boolean hasItemOfType(Class cls) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            // isAssignableFrom also accepts subclasses of cls.
            if (cls.isAssignableFrom(((PluginItem) it.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    public final PluginItem findItem(Class cls) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            PluginItem item = (PluginItem) it.next();
            // Only an exact class match counts: unlike hasItemOfType and filterItems, a subclass
            // of cls is not returned. Returns null when nothing matches.
            if (item.getClass() == cls) {
                return item;
            }
        }
        return null;
    }

    public final ArrayList filterItems(Class cls) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            PluginItem item = (PluginItem) it.next();
            if (cls.isAssignableFrom(item.getClass())) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
