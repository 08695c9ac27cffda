/*
 * Produces a saved-state Bundle from the source object, and the kind byte chooses how. Kind 0 asks
 * a ComponentHost, kind 1 copies a ParcelableListStore snapshot list by list, and kind 2 calls V
 * on the fragment-library object. Any other kind flushes a SharedComponentHub's flows and
 * providers into its values map and then packs that map. The source must be of the type its kind
 * expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class BundleSupplier implements BundleProvider {
    public final byte kind;
    public final Object source;

    public BundleSupplier(byte kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle getBundle() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ComponentHost.saveState((ComponentHost) source);
            case 1:
                Map lists = ((ParcelableListStore) source).snapshot();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) lists.entrySet()) {
                    List value = (List) entry.getValue();
                    // Reuses the list when it already is an ArrayList.
                    bundle.putParcelableArrayList((String) entry.getKey(),
                            value instanceof ArrayList ? (ArrayList) value : new ArrayList<>((Collection) value));
                }
                return bundle;
            case 2:
                return ((androidx.fragment.app.u) source).V();
            default:
                SharedComponentHub hub = (SharedComponentHub) source;
                // Walks a copy made by MapsKt.toMap, so setValue never runs while the live flows
                // map is being iterated; each flow's current value is stored under its key.
                for (Iterator iterator = MapsKt.toMap((LinkedHashMap) hub.flows).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry2 = (Map.Entry) iterator.next();
                    String key = (String) entry2.getKey();
                    hub.setValue(((ObservableValue) (ValueSource) entry2.getValue()).getValue(), key);
                }
                // Providers are handled after the flows, and each provider's getBundle is called
                // now, during this save, with its result stored under the provider's key.
                for (Iterator iterator2 = MapsKt.toMap((LinkedHashMap) hub.providers).entrySet().iterator(); iterator2.hasNext();) {
                    Map.Entry entry3 = (Map.Entry) iterator2.next();
                    String key = (String) entry3.getKey();
                    hub.setValue(((BundleProvider) entry3.getValue()).getBundle(), key);
                }
                Map values = (Map) hub.values;
                Pair[] pairs;
                // An empty values map skips the list and passes zero pairs.
                if (values.isEmpty()) {
                    pairs = new Pair[0];
                } else {
                    ArrayList list = new ArrayList<>(values.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) values.entrySet()) {
                        list.add(TuplesKt.to((String) entry4.getKey(), entry4.getValue()));
                    }
                    pairs = (Pair[]) list.toArray(new Pair[0]);
                }
                return BundleFactory.fromPairs(Arrays.copyOf(pairs, pairs.length));
        }
    }
}
