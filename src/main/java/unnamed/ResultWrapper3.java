/*
 * Holds one value. toString of 5 gives "[Result: <Value: 5>]".
 */
package unnamed;

public final class ResultWrapper3 {
    public final Object value;

    public ResultWrapper3(Object obj) {
        this.value = obj;
    }

    @Override
    public final String toString() {
        String s = "Value: " + this.value;
        return "[Result: <" + s + ">]";
    }
}
