/*
 * Subclass of RequestBuilderBase that keeps a parent navigator, a RetryPolicy and a
 * ComposableLambda2 and turns them into an ItemRenderer when createSerializer is called. The two
 * constructors differ only in what they hand to the base class: a request type with a tag map, or
 * -1 with a single tag.
 */
package unnamed;

import java.util.Map;

import kotlin.reflect.KClass;

public final class ContextualSerializerDescriptor extends RequestBuilderBase {
    public final DialogNavigator parent;
    public final RetryPolicy config;
    public final ComposableLambda2 resolver;

    public ContextualSerializerDescriptor(DialogNavigator parent, KClass requestType, Map tagMap, RetryPolicy config, ComposableLambda2 resolver) {
        super(parent, requestType, tagMap);
        this.parent = parent;
        this.config = config;
        this.resolver = resolver;
    }

    public ContextualSerializerDescriptor(DialogNavigator parent, String tag, RetryPolicy config, ComposableLambda2 resolver) {
        super(parent, -1, tag);
        this.parent = parent;
        this.config = config;
        this.resolver = resolver;
    }

    @Override
    public final ItemPayload createSerializer() {
        RetryPolicy config = this.config;
        ComposableLambda2 resolver = this.resolver;
        DialogNavigator parent = this.parent;
        // A new ItemRenderer is built on every call, and nothing is cached between calls.
        return new ItemRenderer(parent, config, resolver);
    }
}
