/*
 * Builds the SELECT part of an SQL string from column matchers; from() pairs it with an entity's
 * Java class in an EntityDeleteQuery.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class SelectColumns implements SqlFragment {
	public final ArrayList columns = new ArrayList();

	public SelectColumns(PropertyMatcher... columns) {
		this.columns.addAll((Collection) ArraysKt.toList(columns));
		// If no columns are given, PropertyMatcher.ANY is used, so the list is never empty.
		if (this.columns.isEmpty()) {
			this.columns.add(PropertyMatcher.ANY);
		}
	}

	public final EntityDeleteQuery from(KClass kClass) {
		return new EntityDeleteQuery(this, JvmClassMappingKt.getJavaClass(kClass));
	}

	@Override
	public final String toSql() {
		StringBuilder sb = new StringBuilder("SELECT ");
		// Columns are joined by commas with no spaces. The limit of -1 means no truncation, so
		// "..." never appears.
		sb.append(CollectionsKt.joinToString(this.columns, ",", "", "", -1, "...", null));
		// The trailing space keeps any text appended after this fragment separate from the last
		// column.
		sb.append(" ");
		return sb.toString();
	}

	@Override
	public final String toString() {
		return this.toSql();
	}
}
