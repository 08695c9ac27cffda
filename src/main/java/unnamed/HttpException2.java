/*
 * Unchecked exception that keeps a response's status code, with a message such as "HTTP 404 Not
 * Found".
 */
package unnamed;

public final class HttpException2 extends RuntimeException {
    public final int statusCode;

    public HttpException2(Response response) {
        super("HTTP " + response.rawResponse.code + ' ' + response.rawResponse.message);
        this.statusCode = response.rawResponse.code;
    }
}
