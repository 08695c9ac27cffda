package unnamed;

import java.util.ArrayList;

public final class TableRow extends Hyperlink {
    public static final ExtendedLogger LOGGER = (ExtendedLogger) LoggerFactory4.getLogger(TableRow.class);

    public int rowIndex;
    public TableRowProperties rowProperties;

    public boolean cellsBuilt;

    public AnchorNode[] cells;

  public TableRow(int firstOffset, int lastOffset, Hyperlink parent) {
    super(firstOffset, lastOffset, parent);
    }

    public final void buildCells() {
        TableRowProperties tableRowProperty = rowProperties;
        if (cellsBuilt) {
            return;
        }
        short cellCount = tableRowProperty.cellCount;
        ArrayList cellList = new ArrayList(cellCount + 1);

        int start = 0;
        ParagraphFormat paragraphProperties;
        for (int i = 0; i < numParagraphs(); i++) {
          Paragraph paragraph = getParagraph(i);

          paragraphProperties = paragraph.properties;
          String text = paragraph.text();
            // '\u0007' marks the end of a table cell
            if (((text.length() > 0) && (text.charAt(text.length() - 1) == '\u0007') || paragraphProperties.embeddedCellMark)
                    && paragraphProperties.tableLevel == rowIndex) {

                CellDescriptor cellProperties = null;
                if (tableRowProperty.cellDescriptors != null && tableRowProperty.cellDescriptors.length > cellList.size()) {
                    cellProperties = tableRowProperty.cellDescriptors[cellList.size()];
                } else {
                    cellProperties = new CellDescriptor();
                }
                short cell_width = 0;
                if (tableRowProperty.cellBoundaries != null && tableRowProperty.cellBoundaries.length > cellList.size()) {
                    cell_width = tableRowProperty.cellBoundaries[cellList.size()];
                }
                short cell_width_2_dxa = 0;
                if (tableRowProperty.cellBoundaries != null && tableRowProperty.cellBoundaries.length > cellList.size() + 1) {
                    cell_width_2_dxa = tableRowProperty.cellBoundaries[cellList.size() + 1];
                }

              AnchorNode cell = new AnchorNode(getParagraph(start).startOffset,
                        getParagraph(i).endOffset, this);

                cellList.add(cell);
                start = i + 1;
            }
        }
        if (start < numParagraphs() - 1) {
            CellDescriptor cellProperties = null;
            if (tableRowProperty.cellDescriptors != null && tableRowProperty.cellDescriptors.length > cellList.size()) {
                cellProperties = tableRowProperty.cellDescriptors[cellList.size()];
            } else {
                cellProperties = new CellDescriptor();
            }
            short cell_width = 0;
            if (tableRowProperty.cellBoundaries != null && tableRowProperty.cellBoundaries.length > cellList.size()) {
                cell_width = tableRowProperty.cellBoundaries[cellList.size()];
            }
            short cell_width_2_dxa = 0;
            if (tableRowProperty.cellBoundaries != null && tableRowProperty.cellBoundaries.length > cellList.size() + 1) {
                cell_width_2_dxa = tableRowProperty.cellBoundaries[cellList.size() + 1];
            }


          AnchorNode cell = new AnchorNode(getParagraph(start).startOffset,
                    getParagraph(numParagraphs() - 1).startOffset, this);

            cellList.add(cell);
        }

        if (!cellList.isEmpty() && cellList.size() != cellCount) {
            Hyperlink cell = (AnchorNode) ConversionUtils.getFromEnd(1, cellList);
            if (cell.numParagraphs() == 1) {
                paragraphProperties = cell.getParagraph(0).properties;
              if (paragraphProperties.tableRowEnd || paragraphProperties.innerTableRowEnd) {
                    cellList.remove(cellList.size() - 1);
                }
            }
        }

        if (cellList.size() != cellCount) {
            LOGGER.atWarn().log("Number of found table cells ({}) for table row [{}c; {}c] not equals to stored property value {}", cellList.size(), LogArguments.intArg(startOffset), LogArguments.intArg(endOffset), LogArguments.shortArg(cellCount));
            tableRowProperty.cellCount = (short) cellList.size();
        }
        cells =  (AnchorNode[])cellList.toArray(new AnchorNode[0]);
        cellsBuilt = true;
    }
}
