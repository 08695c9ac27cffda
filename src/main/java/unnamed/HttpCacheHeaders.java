/*
 * Holds header names mapped to mutable lists of values, either starting empty or copied from a
 * HeaderSnapshot.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class HttpCacheHeaders {
	public final LinkedHashMap headers;

	public HttpCacheHeaders() {
		// The third argument, true, makes this map iterate in access order rather than insertion
		// order.
		this.headers = new LinkedHashMap(0, 0.75f, true);
	}

	public HttpCacheHeaders(HeaderSnapshot snapshot) {
		Map<String, List<String>> map = snapshot.values;
		LinkedHashMap linkedHashMap = new LinkedHashMap();
		Iterator<Map.Entry<String, List<String>>> it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, List<String>> next = it.next();
			// Each value list is copied into a new mutable list, so edits made here leave the
			// snapshot's lists untouched.
			linkedHashMap.put(next.getKey(), CollectionsKt.toMutableList((Collection) next.getValue()));
		}
		this.headers = linkedHashMap;
	}

	public void setCacheControl(String str) {
		// Replaces any earlier Cache-Control values with a single-element list. The key is
		// lowercased with Locale.ROOT so the device's default locale cannot change it.
		this.headers.put("Cache-Control".toLowerCase(Locale.ROOT), CollectionsKt.mutableListOf(str));
	}
}
