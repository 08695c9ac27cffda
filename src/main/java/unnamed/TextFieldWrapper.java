/*
 * An itf subclass that also implements MessageFactory6; it adds no members, and its constructor
 * only passes the ytf message to itf.
 */
package unnamed;

public final class TextFieldWrapper extends itf implements MessageFactory6
{
    public TextFieldWrapper(final ytf generatedMessageLite) {
        super(generatedMessageLite);
    }
}
