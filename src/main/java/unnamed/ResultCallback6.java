/*
 * A callback with one method that receives a SerialNameTag and an untyped message.
 */
package unnamed;

public interface ResultCallback6 {
    void dispatch(SerialNameTag tag, Object message);
}
