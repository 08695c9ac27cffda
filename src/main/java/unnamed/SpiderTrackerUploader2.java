/*
 * Uploads a list of byte arrays as one POST body through an HTTP client built in the constructor,
 * with 5-second connect and write timeouts and a 10-second ping interval. convert joins the
 * chunks, wraps them in an octet-stream body, builds the request and executes it, then turns the
 * status into an UploadResponse. Each stage catches any Throwable and returns its own error code:
 * -2 for joining the bytes, -3 for the body, -4 for the request and -1 for execution.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class SpiderTrackerUploader2 implements ListConverter {
   public static final MediaType OCTET_STREAM;
   public final HttpClient client;

   static {
      Pattern pattern = MediaType.PATTERN;
      OCTET_STREAM = MediaTypeFactory.get("application/octet-stream; charset=utf-8");
   }

   public SpiderTrackerUploader2(NativeLoaderDelegate contextProvider) {
      HttpClientConfig config = new HttpClientConfig();
      TimeUnit unit = TimeUnit.MILLISECONDS;
      config.setConnectTimeout(5000L, unit);
      config.pingInterval = DurationUtils.toMillis(10000L, unit);
      config.writeTimeout = DurationUtils.toMillis(5000L, unit);
      RequestInterceptor interceptor = new RequestInterceptor((byte) 4);
      config.interceptors.add(interceptor);
      this.client = new HttpClient(config);
   }

   @Override
   public final UploadResponse convert(ArrayList data) {
      byte[] bytes;
      try {
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         Iterator iterator = data.iterator();

         while(iterator.hasNext()) {
            // Each element must be a byte[]; anything else throws ClassCastException, which is
            // caught below as error -2.
            stream.write((byte[])iterator.next());
         }

         bytes = stream.toByteArray();
      } catch (Throwable e) {
         e.printStackTrace();
         return UploadResponse.ofError(-2, e);
      }

      ExceptionThrowable body;
      try {
         body = ExceptionThrowable.create(OCTET_STREAM, bytes);
      } catch (Throwable e) {
         e.printStackTrace();
         return UploadResponse.ofError(-3, e);
      }

      Request request;
      HttpResponse response;
      try {
         RequestBuilder builder = new RequestBuilder((byte) 23);
         builder.url(new StringBuilder().append("https://spider-tracker.example/").append("api/spider").toString());
         builder.method("POST", body);
         request = builder.build();
         response = null;
      } catch (Throwable e) {
         e.printStackTrace();
         return UploadResponse.ofError(-4, e);
      }

      UploadResponse result;
      try {
         response = new HttpCall(this.client, request).execute();
         // The response is closed right after execute, and its code and message are read from the
         // response object afterwards.
         response.close();
         int code = response.code;
         String message = response.message;
         result = new UploadResponse();
         // Any 2xx status counts as success, for example 204. A 301 or 404 gives success false,
         // with the code and message kept.
         if (code >= 200 && code < 300) {
            result.success = true;
         } else {
            result.success = false;
         }
         result.statusCode = code;
         result.message = message;
      } catch (Throwable e) {
         try {
            e.printStackTrace();
            return UploadResponse.ofError(-1, e);
         } finally {
            if (response != null) {
               try {
                  response.close();
               } catch (Exception ignored) {
               }
            }
         }
      }

      // This is reached only on success, where result and response are both set; any error from
      // close here is ignored.
      try {
         response.close();
      } catch (Exception ignored) {
      }

      return result;
   }
}
