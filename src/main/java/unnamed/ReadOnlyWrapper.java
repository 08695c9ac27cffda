/*
 * Adapts a GeneratedMessageBase into a ByteSink by handing it to the TaskBase constructor.
 */
package unnamed;

public final class ReadOnlyWrapper extends TaskBase implements ByteSink
{
    public ReadOnlyWrapper( GeneratedMessageBase input )
    {
        super( input );
    }
}
