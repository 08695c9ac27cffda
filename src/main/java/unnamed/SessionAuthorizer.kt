/*
 * Maps the result of loader.b(request) by its type: rxc goes to fo1 and ci5 goes to bo1. Any other
 * type is logged and returns null.
 */
package unnamed

object SessionAuthorizer {
   suspend fun authorize(loader: nxa, request: f27): Any? {
      val result: o27 = loader.b(request);
      if (result is rxc) {
         return fo1(llf.d(result.a, request.a, 1), result);
      } else if (result is ci5) {
         val image: vz6? = result.a;
         // A ci5 with no image still reaches bo1, with a null painter.
         val painter: wx9? = if (image != null) llf.d(image, request.a, 1) else null;
         return bo1(painter, result);
      } else {
         Logger3.b();
         return null;
      }
   }
}
