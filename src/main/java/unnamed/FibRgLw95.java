/*
 * Holds fourteen mutable int fields, and measure maps a SubdocumentKind to one of eight ccp
 * counts. equals and hashCode both cover every field, so two instances with the same values are
 * equal and hash alike. toString prints each field on its own line between [FibRgLw95] markers.
 */
package unnamed;

import java.util.Objects;

public final class FibRgLw95 implements IntMeasurer {
    /**
     * No field is validated, and none is given a default other than Java's 0; callers set them
     * directly.
     */
    public int cbMac;

    public int reserved1;

    public int reserved2;

    public int reserved3;

    public int reserved4;

    public int ccpText;

    public int ccpFtn;

    public int ccpHdd;

    public int ccpMcr;

    public int ccpAtn;

    public int ccpEdn;

    public int ccpTxbx;

    public int ccpHdrTxbx;

    public int reserved5;

    @Override
    public int measure(SubdocumentKind type) {
        // Ordinals 0 to 7 select ccpText, ccpFtn, ccpHdd, ccpMcr, ccpAtn, ccpEdn, ccpTxbx and
        // ccpHdrTxbx in that order, so ordinal 2 returns ccpHdd. Reordering SubdocumentKind
        // changes which field comes back, and a null type throws NullPointerException.
        switch (type.ordinal()) {
            case 0:
                return ccpText;

            case 1:
                return ccpFtn;

            case 2:
                return ccpHdd;

            case 3:
                return ccpMcr;

            case 4:
                return ccpAtn;

            case 5:
                return ccpEdn;

            case 6:
                return ccpTxbx;

            case 7:
                return ccpHdrTxbx;

            default:
            {
                // Any ordinal of 8 or more goes to ErrorHelper.fail with the kind and
                // "Unsupported: "; 0 is returned only if that call comes back normally.
                ErrorHelper.fail(type, "Unsupported: ");
                return 0;
            }
        }
    }


    @Override
    public int hashCode()
    {
        // Objects.hash boxes each int in declaration order; reordering the arguments changes the
        // hash values but keeps them consistent with equals.
        return Objects.hash(
                cbMac,
                reserved1,
                reserved2,
                reserved3,
                reserved4,
                ccpText,
                ccpFtn,
                ccpHdd,
                ccpMcr,
                ccpAtn,
                ccpEdn,
                ccpTxbx,
                ccpHdrTxbx,
                reserved5
        );
    }

    @Override
    public boolean equals( final Object o )
    {
        if ( this == o )
        {
            return true;
        }
        if ( o == null )
        {
            return false;
        }
        // The classes are compared exactly rather than with instanceof, so only another FibRgLw95
        // can match.
        if ( FibRgLw95.class != o.getClass() )
        {
            return false;
        }
        final FibRgLw95 other = (FibRgLw95) o;
        return cbMac == other.cbMac
                && reserved1 == other.reserved1
                && reserved2 == other.reserved2
                && reserved3 == other.reserved3
                && reserved4 == other.reserved4
                && ccpText == other.ccpText
                && ccpFtn == other.ccpFtn
                && ccpHdd == other.ccpHdd
                && ccpMcr == other.ccpMcr
                && ccpAtn == other.ccpAtn
                && ccpEdn == other.ccpEdn
                && ccpTxbx == other.ccpTxbx
                && ccpHdrTxbx == other.ccpHdrTxbx
                && reserved5 == other.reserved5;
    }

    @Override
    public String toString()
    {
        // Each value is wrapped as "(" value " )", so a ccpText of 12 gives a line ending in "=
        // (12 )".
        final StringBuilder buffer = new StringBuilder();
        buffer.append( "[FibRgLw95]\n" );
        buffer.append( "    .cbMac                =  (" ).append( cbMac ).append( " )\n" );
        buffer.append( "    .reserved1            =  (" ).append( reserved1 ).append( " )\n" );
        buffer.append( "    .reserved2            =  (" ).append( reserved2 ).append( " )\n" );
        buffer.append( "    .reserved3            =  (" ).append( reserved3 ).append( " )\n" );
        buffer.append( "    .reserved4            =  (" ).append( reserved4 ).append( " )\n" );
        buffer.append( "    .ccpText              =  (" ).append( ccpText ).append( " )\n" );
        buffer.append( "    .ccpFtn               =  (" ).append( ccpFtn ).append( " )\n" );
        buffer.append( "    .ccpHdd               =  (" ).append( ccpHdd ).append( " )\n" );
        buffer.append( "    .ccpMcr               =  (" ).append( ccpMcr ).append( " )\n" );
        buffer.append( "    .ccpAtn               =  (" ).append( ccpAtn ).append( " )\n" );
        buffer.append( "    .ccpEdn               =  (" ).append( ccpEdn ).append( " )\n" );
        buffer.append( "    .ccpTxbx              =  (" ).append( ccpTxbx ).append( " )\n" );
        buffer.append( "    .ccpHdrTxbx           =  (" ).append( ccpHdrTxbx ).append( " )\n" );
        buffer.append( "    .reserved5            =  (" ).append( reserved5 ).append( " )\n" );
        buffer.append( "[/FibRgLw95]\n" );
        return buffer.toString();
    }
}
