package unnamed

/** Model-catalog fetch result: the response [body] and its HTTP [statusCode] (200 for any fetch that did not fail). */
class HttpResponse2(val body: ByteArray, val statusCode: Int)
