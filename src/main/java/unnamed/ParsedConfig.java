/*
 * An immutable snapshot of a configuration builder's values: the constructor copies each of the
 * builder's eleven fields into a matching final field. The Boolean and Integer fields are boxed,
 * so a value the builder never set can stay null.
 */
package unnamed;

public final class ParsedConfig {
    public final String key;
    public final String label;
    public final String description;
    public final String link;
    public final ImmutableObjectArrayList3 style;
    public final String tag;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean clickable;
    public final Integer order;
    public final Integer priority;

    /**
     * Each builder field is cast on the way in; a value of the wrong type throws
     * ClassCastException, while null passes through unchanged.
     */
    public ParsedConfig(ConfigBuilder2 builder) {
        this.key = (String) builder.key;
        this.label = (String) builder.label;
        this.description = (String) builder.description;
        this.link = (String) builder.link;
        this.style = (ImmutableObjectArrayList3) builder.style;
        this.tag = (String) builder.tag;
        this.enabled = (Boolean) builder.enabled;
        this.visible = (Boolean) builder.visible;
        this.clickable = (Boolean) builder.clickable;
        this.order = (Integer) builder.order;
        this.priority = (Integer) builder.priority;
    }
}
