/*
 * Turns a Boolean into its database value by calling BooleanConverter2.toDbValue.
 */
package unnamed;

//상속 없음
public abstract class BooleanConverter{
    public Object convert(Object value) {
        return BooleanConverter2.toDbValue((Boolean) value);
    }
}
