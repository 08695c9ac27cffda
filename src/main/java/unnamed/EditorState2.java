/*
 * Holds mutable state for building one request: a URL builder, an HTTP method defaulting to GET, a
 * header map, a body value starting as EmptySource, a dispatcher-created field and an attribute
 * registry. copyFrom pulls another instance's state into this one; it shares some references and
 * merges the builder, headers and attributes.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class EditorState2 {
   public final UrlBuilder history;
   public HttpMethod mode;
   public final HeaderMap pendingActions;
   public Object lastResult;
   public DefaultExceptionFilter stateFlow;
   public final InstanceRegistry extras;

   public EditorState2() {
      this.history = new UrlBuilder();
      this.mode = HttpMethod.GET;
      this.pendingActions = new HeaderMap((byte)0);
      this.lastResult = EmptySource.INSTANCE;
      this.stateFlow = MainDispatchers.create();
      this.extras = new InstanceRegistry();
   }

   /**
    * A non-null type is stored under BODY_TYPE_KEY. Null removes the key, so a later lookup finds
    * nothing rather than a stale type.
    */
   public final void setFallback(TypeInfo typeInfo) {
      InstanceRegistry registry = this.extras;
      if (typeInfo != null) {
         registry.register(BodyTypeAttributeKeys.BODY_TYPE_KEY, typeInfo);
         return;
      }
      AttributeKey key = BodyTypeAttributeKeys.BODY_TYPE_KEY;
      registry.getInstances().remove(key);
   }

   public final void setMode(HttpMethod mode) {
      this.mode = mode;
   }

   public final void copyFrom(EditorState2 other) {
      // stateFlow, mode and lastResult are assigned by reference, so both instances then share
      // those objects.
      this.stateFlow = other.stateFlow;
      this.mode = other.mode;
      this.lastResult = other.lastResult;
      this.setFallback((TypeInfo)other.extras.getInstance(BodyTypeAttributeKeys.BODY_TYPE_KEY));
      UrlBuilders.copyFrom(this.history, other.history);
      this.history.setSegments(this.history.segments);
      IconUtils3.mergeInto(this.pendingActions, other.pendingActions);
      // Keys are copied into a list first, so the loop iterates over a snapshot of other's key set
      // rather than the live set.
      Iterable keys = CollectionsKt.toList((Iterable)other.extras.getInstances().keySet());

      Iterator iterator = keys.iterator();

      while(iterator.hasNext()) {
         AttributeKey key = (AttributeKey)iterator.next();
         InstanceRegistry source = other.extras;
         this.extras.register(key, source.requireInstance(key));
      }

   }

}
