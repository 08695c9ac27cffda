package unnamed;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class OptionsMap extends ImmutableOptions {
  public OptionsMap(TreeMap map) {
    super(map);
  }

  /**
   * Creates a new {@link OptionsMap} from the current contents of another {@link
   * OptionsSource}.
   */
  public static OptionsMap copyFrom(OptionsSource source) {
    TreeMap<CaptureOption, Map<OptionRequirement, Object>> map = new TreeMap<>(KEY_COMPARATOR);
    for (CaptureOption option : (Set<CaptureOption>) source.getKeys()) {
      Set<OptionRequirement> requirements = (Set<OptionRequirement>) source.getRequirements(option);
      Map<OptionRequirement, Object> values = new ArrayMap<>();
      for (OptionRequirement requirement : requirements) {
        values.put(requirement, source.getValue(option, requirement));
      }
      map.put(option, values);
    }
    return new OptionsMap(map);
  }

  /**
   * Creates an instance of {@link OptionsMap}.
   *
   * @return new {@link OptionsMap} instance.
   */
  public static OptionsMap create() {
    return new OptionsMap(new TreeMap<>(KEY_COMPARATOR));
  }

  public void putOption(CaptureOption option, OptionRequirement requirement, Object value) {
    Map<OptionRequirement, Object> values = (Map<OptionRequirement, Object>) options.get(option);
    if (values == null) {
      // The CaptureOption isn't in the options map yet. Create a new map to insert it.
      values = new ArrayMap<>();
      options.put(option, values);
      values.put(requirement, value);
      return;
    }

    // Find the highest priority OptionRequirement currently stored for this option.
    OptionRequirement existingRequirement = Collections.min(values.keySet());
    // Two differing values may not both be required
    if (!Objects.equals(values.get(existingRequirement), value)
        && existingRequirement == OptionRequirement.REQUIRED
        && requirement == OptionRequirement.REQUIRED) {
      throw new IllegalArgumentException(
          "Option values conflicts: "
              + option.id
              + ", existing value ("
              + existingRequirement
              + ")="
              + values.get(existingRequirement)
              + ", conflicting ("
              + requirement
              + ")="
              + value);
    }

    values.put(requirement, value);
  }

  /** Adds a low priority option to the options map. */
  public void addOptional(CaptureOption option, Object value) {
    putOption(option, OptionRequirement.OPTIONAL, value);
  }
}
