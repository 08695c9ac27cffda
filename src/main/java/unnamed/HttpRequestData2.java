/*
 * Exposes the method, URL, headers and attributes of an HttpRequestData through the FlowValue
 * interface, and takes its coroutine context from the client scope. Those four fields are captured
 * once in the constructor. The coroutine context is read from the client on every call.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class HttpRequestData2 implements FlowValue {
   public final InstanceRegistry attributes;
   public final HeadersMap body;
   public final HttpMethod method;
   public final ServerEndpoint url;
   public final CoroutineScope4 client;

   public HttpRequestData2(CoroutineScope4 client, HttpRequestData originCall) {
      this.client = client;
      this.method = originCall.method;
      this.url = originCall.url;
      // The field named body holds the origin's headers, and getHeaders returns it.
      this.body = originCall.headers;
      this.attributes = originCall.attributes;
   }

   @Override
   public final BaseDefaults getHeaders() {
      return this.body;
   }

   @Override
   public final InstanceRegistry getAttributes() {
      return this.attributes;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.client.getCoroutineContext();
   }

   @Override
   public final HttpMethod getMethod() {
      return this.method;
   }

   @Override
   public final ServerEndpoint getUrl() {
      return this.url;
   }
}
