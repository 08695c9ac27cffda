/*
 * Its a method wraps the set held in builder.a in an r1a. It stores that wrapper in builder.i
 * under the value from recordSet.g(0) and appends it to builder.d with index -1.
 */
package unnamed;

import java.util.Set;

public final class SetFilterFunction extends OutputStage {
	public static final SetFilterFunction DEFAULT = new SetFilterFunction(0, 1, 1);

	@Override
	public final void a(Holder2 recordSet, ActivationEventRequestSerializer specifier, GroupReader reader, ConfigBuilder2 builder, LookupService callback) {
		aza scope = (aza) recordSet.g(0);
		Set filteredRecords = (Set) builder.a;
		// When builder.a is null, nothing is added to builder.i or builder.d.
		if (filteredRecords == null) {
			return;
		}

		r1a subscription = new r1a(filteredRecords);
		ObjectScatterMap map = (ObjectScatterMap) builder.i;
		// The map is created on first use and kept in builder.i, so later calls add entries to the
		// same map.
		if (map == null) {
			long[] defaults = ItemKeyHolder.a;
			map = new ObjectScatterMap();
			builder.i = map;
		}
		map.put(scope, subscription);
		((ArrayBackedList2) builder.d).add(new IndexedValue2(subscription, -1));
	}

	public SetFilterFunction(int first, int second, int third) {
		super(first, second, third);
	}
}
