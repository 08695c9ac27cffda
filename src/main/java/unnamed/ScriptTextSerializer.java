/*
 * Reads and writes ScriptText values as a structure with a single string element named text, using
 * a descriptor built once at class load.
 */
package unnamed;

public final class ScriptTextSerializer implements ParentTreeNode
{
    public static final ScriptTextSerializer INSTANCE;
    
    private static final TypeDescriptor descriptor;
    
    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        final TypeDescriptor descriptor = ScriptTextSerializer.descriptor;
        final FieldReader fieldReader = decoder.beginStructure(descriptor);
        int i = 1;
        int n = 0;
        String string = null;
        int n2;
        while (true) {
            // n2 copies n on each pass, so after the break it holds the final mask.
            n2 = n;
            if (i == 0) {
                break;
            }
            final int serializedSize = fieldReader.getSerializedSize(descriptor);
            if (serializedSize == -1) {
                i = 0;
            }
            else if (serializedSize != 0) {
                UnknownFieldHandler.handleUnknown(serializedSize);
                return null;
            }
            else {
                string = fieldReader.readString(descriptor, 0);
                n = 1;
            }
        }
        fieldReader.clear(descriptor);
        return new ScriptText(n2, string);
    }
    
    @Override
    public final void serialize(final SerialEncoder serialEncoder, final Object o) {
        final ScriptText scriptText = (ScriptText)o;
        // Rejects a null value with NullPointerException before element 0 is written.
        scriptText.getClass();
        final TypeDescriptor descriptor = ScriptTextSerializer.descriptor;
        final StructuredEncoder beginStructure = serialEncoder.beginStructure(descriptor);
        beginStructure.encodeString(descriptor, 0, scriptText.text);
        beginStructure.endStructure(descriptor);
    }
    
    @Override
    public final Serializer[] getChildren() {
        return new Serializer[] { StringValueSerializer.INSTANCE };
    }
    
    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.emptySerializers;
    }
    
    @Override
    public final TypeDescriptor getDescriptor() {
        return ScriptTextSerializer.descriptor;
    }

    static {
        // INSTANCE must exist before the descriptor, because the descriptor is constructed with a
        // reference to it.
        INSTANCE = new ScriptTextSerializer();
        final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.vlogger.android.view.fragment.BaseWebViewFragment.ScriptText", ScriptTextSerializer.INSTANCE, 1);
        generatedDescriptor.addElement("text", false);
        descriptor = generatedDescriptor;
    }
}
