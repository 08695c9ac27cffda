package unnamed;

import java.util.List;

/**
 * Interface for an item that exposes a name, a thumbnail rect, a weight and option lookup per
 * string key, and a list of child items.
 */
public interface MediaItem2 {

    String getName();

    MutableRect getThumbnail();

    float getWeight(String str);

    boolean hasOption(String str);

    List getItems();
}
