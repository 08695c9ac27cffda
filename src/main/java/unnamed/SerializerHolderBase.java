/*
 * Abstract modifier-node base holding one shared AppServices instance, created with byte 20.
 */
package unnamed;

public abstract class SerializerHolderBase extends Node2 implements ModifierNode
{
    public static final AppServices serializer = new AppServices( (byte) 20 );
}
