/*
 * Value holder for one list template record with a packed flag byte, compared field by field and
 * printed as a labelled dump. equals and hashCode both cover listId, templateId, the contents of
 * levelFormats, flags and revisionInfo. Two records whose arrays hold equal values are therefore
 * equal and hash alike. The static BitField masks split flags into single-bit fields and a
 * three-bit reserved field for toString.
 */
package unnamed;

import java.util.Arrays;

/**
 * LSTF list record: list id, template code, paragraph style indexes, flags and hint flags.
 */
public final class ListStyleTemplate
{
    /**
     * Masks over flags: 1, 2, 4, 8 and 16 each select one bit, and 224 (0xE0) covers the top three
     * bits.
     */
    public static final BitField F_SIMPLE_LIST            = new BitField(1);
    public static final BitField UNUSED_1                 = new BitField(2);
    public static final BitField F_AUTO_NUM               = new BitField(4);
    public static final BitField UNUSED_2                 = new BitField(8);
    public static final BitField F_HYBRID                 = new BitField(16);
    public static final BitField RESERVED_1               = new BitField(224);

    public int listId;
    public int templateId;
    public short[] levelFormats;
    public byte flags;
    public HintFlags revisionInfo;

    @Override
    public final boolean equals( Object o )
    {
        if ( this == o )
            return true;
        if ( o == null )
            return false;
        if ( getClass() != o.getClass() )
            return false;
        ListStyleTemplate other = (ListStyleTemplate) o;
        if ( listId != other.listId )
            return false;
        if ( templateId != other.templateId )
            return false;
        // Arrays.equals compares contents and treats two null arrays as equal.
        if ( !Arrays.equals( levelFormats, other.levelFormats ) )
            return false;
        if ( flags != other.flags )
            return false;
        // A null revisionInfo equals only another null; otherwise equality is delegated to
        // HintFlags.equals.
        if ( revisionInfo == null )
        {
            if ( other.revisionInfo != null )
                return false;
        }
        else if ( !revisionInfo.equals( other.revisionInfo ) )
            return false;
        return true;
    }

    @Override
	public final int hashCode()
    {
        // deepHashCode hashes the short[] by content, matching equals; the int and byte fields are
        // boxed first.
        return Arrays.deepHashCode(new Object[] {listId, templateId, levelFormats, flags, revisionInfo});
    }

    @Override
	public final String toString()
    {
        StringBuilder builder = new StringBuilder( "[LSTF]\n    .lsid                 =  (" );
        builder.append( listId );
        builder.append( " )\n    .tplc                 =  (" );
        builder.append( templateId );
        builder.append( " )\n    .rgistdPara           =  (" );
        builder.append( Arrays.toString( levelFormats ) );
        builder.append( " )\n    .flags                =  (" );
        builder.append( flags );
        builder.append( " )\n         .fSimpleList              = " );
        // Each call writes one bit of flags and then the label of the next field, so the calls
        // must stay in this order to keep labels beside their values.
        FlagFormatter.appendFlag( F_SIMPLE_LIST, flags, builder, "\n         .unused1                  = " );
        FlagFormatter.appendFlag( UNUSED_1, flags, builder, "\n         .fAutoNum                 = " );
        FlagFormatter.appendFlag( F_AUTO_NUM, flags, builder, "\n         .unused2                  = " );
        FlagFormatter.appendFlag( UNUSED_2, flags, builder, "\n         .fHybrid                  = " );
        FlagFormatter.appendFlag( F_HYBRID, flags, builder, "\n         .reserved1                = " );
        // The reserved value is cast to byte before printing; a null revisionInfo prints as null.
        return builder.append( (byte) RESERVED_1.getValue( flags ) ).append( "\n    .grfhic               =  (" ).append( revisionInfo )
                .append( " )\n[/LSTF]\n" ).toString();
    }
}
