/*
 * Single-method callback that receives a ListenerPayload, so implementations can be written as
 * lambdas.
 */
package unnamed;

public interface PdfListener {
    void accept(ListenerPayload payload);
}
