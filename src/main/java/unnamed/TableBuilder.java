/*
 * Splits a table's paragraph range into TableRow objects the first time buildRows is called. A row
 * closes at each row-end paragraph whose table level equals level and spans from the first
 * paragraph after the previous row end up to that paragraph. Each row's properties are decoded
 * from the sprms of its closing paragraph before its cells are built, so level must be set before
 * the first call.
 */
package unnamed;

import java.util.ArrayList;

public final class TableBuilder extends Hyperlink {
    public ArrayList rows;
    public boolean built;
    public int level;

    public TableBuilder(int i, int i2, Hyperlink hyperlink) {
        super(i, i2, hyperlink);
    }

    /**
     * The built flag makes later calls return at once, so paragraphs added after the first build
     * are never split into rows.
     */
    public final void buildRows() {
        int level = this.level;
        if (this.built) {
            return;
        }
        this.rows = new ArrayList();
        int count = numParagraphs();
        int rowStartIndex = 0;
        int index = 0;
        while (index < count) {
            // With row ends at paragraphs 2 and 5, the rows span paragraphs 0 to 2 and 3 to 5.
            Hyperlink rowStart = getParagraph(rowStartIndex);
            Paragraph paragraph = getParagraph(index);
            index++;
            ParagraphProps props = paragraph.props;
            // Only a row end at this table's nesting level closes a row
            if (!props.rowEnd && !props.innerRowEnd || props.tableLevel != level) {
                continue;
            }
            ArrayList rows = this.rows;
            TableRow tableRow = new TableRow(rowStart.start, paragraph.end, this);
            // Properties come from the last paragraph of the new row, which is the row-end
            // paragraph just matched.
            SprmData sprms = tableRow.getParagraph(tableRow.numParagraphs() - 1).sprms;
            LogHandle log = TableSprmDecoder.LOG;
            // Both fields are unpacked from the same constant so that the search below can match a
            // sprm on operation and type together.
            int operation = SprmOp.OPERATION_FIELD.getValue(-10744);
            int type = SprmOp.TYPE_FIELD.getValue(-10744);
            byte[] bytes = sprms.bytes;
            int offset = 2;
            SprmOp columnCount;
            // Look for the sprm holding the number of columns
            do {
                // The scan stops once fewer than two bytes remain; finding no match leaves
                // columnCount null.
                if (offset >= bytes.length - 1) {
                    columnCount = null;
                    break;
                }
                columnCount = new SprmOp(bytes, offset);
                offset += columnCount.size;
            } while (columnCount.operation() != operation || columnCount.type() != type);
            TableProperties properties;
            if (columnCount != null) {
                short columns = (short) columnCount.data[columnCount.offset];
                properties = new TableProperties(columns);
            } else {
                log.atWarn().log("Some table rows didn't specify number of columns in SPRMs");
                // A row with no column count still gets properties, with one column, so cell
                // building can go ahead.
                properties = new TableProperties((short) 1);
            }
            byte[] rowBytes = sprms.bytes;
            int position = sprms.sprmStart;
            // The second pass starts at sprmStart and applies every type-5 sprm in order; a sprm
            // that overruns its data is logged and skipped, and the rest of the row is still
            // applied.
            while (position < rowBytes.length - 1) {
                SprmOp sprm = new SprmOp(rowBytes, position);
                position += sprm.size;
                if (sprm.type() == 5) {
                    try {
                        TableSprmDecoder.applySprm(properties, sprm);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        log.atError().withThrowable(e).log("Unable to apply {}", sprm);
                    }
                }
            }
            tableRow.rowProperties = properties;
            tableRow.rowIndex = level;
            tableRow.buildCells();
            rows.add(tableRow);
            // The next row begins with the paragraph right after this row's end.
            rowStartIndex = index;
        }
        this.built = true;
    }
}
