/*
 * Loader interface whose overloads all end in the five-argument load. The four-argument default
 * passes null as the first function, and loadDefault also supplies an empty map.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public interface ContentLoader extends LayoutDirectionAware
{

    public static ConfigHolder2 loadDefault(ContentLoader contentloader, int i, int j, Function1 function1)
    {
        // For example, loadDefault(loader, 2, 3, f) ends as load(2, 3, emptyMap, null, f).
        return contentloader.load(i, j, MapsKt.emptyMap(), function1);
    }

    public abstract ConfigHolder2 load(int i, int j, Map map, Function1 function1, Function1 function2);

    public default ConfigHolder2 load(int i, int j, Map map, Function1 function1)
    {
        return load(i, j, map, null, function1);
    }
}
