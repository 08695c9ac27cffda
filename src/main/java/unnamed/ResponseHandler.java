/*
 * Extends ResponseListener with one handle method that takes a ResponsePayload.
 */
package unnamed;

public interface ResponseHandler extends ResponseListener {
    void handle(ResponsePayload payload);
}
