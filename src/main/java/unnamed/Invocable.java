/*
 * Contract for something invoked with an Object array that returns another array.
 */
package unnamed;

public interface Invocable extends Message2, StringWritable {
    Message2 getInvoker();
    short getParameterCount();
    Object[] invokeWith(Object[] args);
}
