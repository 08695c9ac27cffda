/*
 * Defines one method turning a Chain into an HttpResponse.
 */
package unnamed;

public interface Interceptor {
    HttpResponse intercept(Chain chain);
}
