/*
 * A property set read from a PropertyInputStream. Its id table is a single process-wide summary
 * table, built the first time any instance asks for it.
 */
package unnamed;

import java.io.IOException;

public final class SummaryPropertiesSet extends PropertySetBase {
    public static final FormatClassId summaryProperties = PredefinedClassIds.SUMMARY_PROPERTIES.classId();
    public SummaryPropertiesSet(PropertyInputStream input) throws IOException, NoPropertySetException {
        super(input);
    }

    // Lazily creates the shared summary id table
    @Override
    public final PropertyIdTable sharedInstance() {
        PropertyIdTable table;
        // Locks on PropertyIdTable.class so concurrent first calls build only one table. This
        // holds only if every writer of summaryTable locks the same object.
        synchronized (PropertyIdTable.class) {
            table = PropertyIdTable.summaryTable;
            if (table == null) {
                table = new PropertyIdTable(PropertyIdTable.SUMMARY_IDS);
                PropertyIdTable.summaryTable = table;
            }
        }
        return table;
    }
}
