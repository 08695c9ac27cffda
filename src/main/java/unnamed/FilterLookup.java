/*
 * Builds one shared table that maps PDF filter names to stream filter objects and answers lookups
 * by name. The constructor makes one BuiltinStreamFilter for each variant byte from 0 to 7, plus
 * one JpxImageConverter, and registers them under PdfNames keys. getFilter reads the table and
 * reports names it does not know.
 */
package unnamed;

import java.util.HashMap;

public final class FilterLookup {

    /**
     * Shared instance. Its map is filled once in the constructor and is not changed afterwards by
     * this class.
     */
    public static final FilterLookup INSTANCE = new FilterLookup();
    public final HashMap filtersByType;

    public FilterLookup() {
        HashMap hashMap = new HashMap();
        this.filtersByType = hashMap;
        // Each variant byte gives a separate filter object. The same object serves both its name
        // and its alias.
        BuiltinStreamFilter filter5 = new BuiltinStreamFilter((byte) 5);
        BuiltinStreamFilter filter4 = new BuiltinStreamFilter((byte) 4);
        BuiltinStreamFilter filter2 = new BuiltinStreamFilter((byte) 2);
        BuiltinStreamFilter filter6 = new BuiltinStreamFilter((byte) 6);
        BuiltinStreamFilter filter0 = new BuiltinStreamFilter((byte) 0);
        BuiltinStreamFilter filter1 = new BuiltinStreamFilter((byte) 1);
        BuiltinStreamFilter filter7 = new BuiltinStreamFilter((byte) 7);
        BuiltinStreamFilter filter3 = new BuiltinStreamFilter((byte) 3);
        JpxImageConverter jpxImage = new JpxImageConverter();

        // Each filter is registered under its name and, where present, its alias
        Object filter5Key = PdfNames.FILTER_5;
        hashMap.put(filter5Key, filter5);
        Object filter5AliasKey = PdfNames.FILTER_5_ALIAS;
        hashMap.put(filter5AliasKey, filter5);
        Object filter4Key = PdfNames.FILTER_4;
        hashMap.put(filter4Key, filter4);
        Object filter4AliasKey = PdfNames.FILTER_4_ALIAS;
        hashMap.put(filter4AliasKey, filter4);
        Object filter2Key = PdfNames.FILTER_2;
        hashMap.put(filter2Key, filter2);
        Object filter2AliasKey = PdfNames.FILTER_2_ALIAS;
        hashMap.put(filter2AliasKey, filter2);
        Object filter6Key = PdfNames.FILTER_6;
        hashMap.put(filter6Key, filter6);
        Object filter6AliasKey = PdfNames.FILTER_6_ALIAS;
        hashMap.put(filter6AliasKey, filter6);
        Object filter0Key = PdfNames.FILTER_0;
        hashMap.put(filter0Key, filter0);
        Object filter0AliasKey = PdfNames.FILTER_0_ALIAS;
        hashMap.put(filter0AliasKey, filter0);
        Object filter1Key = PdfNames.FILTER_1;
        hashMap.put(filter1Key, filter1);
        Object filter1AliasKey = PdfNames.FILTER_1_ALIAS;
        hashMap.put(filter1AliasKey, filter1);
        Object filter7Key = PdfNames.FILTER_7;
        hashMap.put(filter7Key, filter7);
        Object filter7AliasKey = PdfNames.FILTER_7_ALIAS;
        hashMap.put(filter7AliasKey, filter7);
        // Filter 3 is registered under one key only, with no alias.
        Object filter3Key = PdfNames.FILTER_3;
        hashMap.put(filter3Key, filter3);
        // The JPX converter is also keyed by one name only, giving 16 entries in all when no keys
        // coincide.
        Object jpxKey = PdfNames.JPX_FILTER;
        hashMap.put(jpxKey, jpxImage);
    }

    public final StreamFilter getFilter(PdfNames name) {
        // A name that is unknown, or null, gives a null lookup and goes to FailureHelper.fail with
        // the "Invalid filter: " prefix. Null is returned only if fail returns.
        StreamFilter filter = (StreamFilter) filtersByType.get(name);
        if (filter != null) {
            return filter;
        }
        FailureHelper.fail(name, "Invalid filter: ");
        return null;
    }
}
