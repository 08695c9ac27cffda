/*
 * Builds a paragraph over a slice of its parent from a single PAPX entry. create starts from the
 * entry's style index, applies the style sheet's paragraph sprms and then the entry's own sprms.
 * When the paragraph's list format override resolves to a defined list level with sprms, it
 * applies that level's sprms and then repeats the style and direct sprms. A positive ilfo produces
 * the RequestHandler2 subtype, and anything else a plain Paragraph. getListComponent later
 * resolves the stored ilfo back to its override, override data and list data.
 */
package unnamed;

import java.util.NoSuchElementException;

public class Paragraph extends BaseParagraphBase {

  public static final ExtendedLogger LOGGER = (ExtendedLogger) LoggerFactory4.getLogger(Paragraph.class);

  /**
   * properties that apply to the paragraph
   */
  public final ParagraphProperties properties;

  /**
   * sprms for the paragraph
   */

  public final SprmBuffer sprms;
  /**
   * style index of the paragraph
   */
  public final short istd;

  public Paragraph(PapxEntry papx, ParagraphProperties props, BaseParagraphBase parent) {
    // The range is the overlap of parent and entry: a parent spanning 10 to 100 and an entry
    // spanning 50 to 200 give start 50 and end 100.
    super(Math.max(parent.start, papx.start), Math.min(parent.end, papx.end), parent);
    this.properties = props;
    this.sprms = (SprmBuffer) papx.buffer;
    this.istd = papx.getIstd();
  }

  public static Paragraph create(BaseParagraphBase parent, PapxEntry papx) {

    WordDocument wrapper = parent.document;
    ListTables listTable = wrapper.listTables;
    StyleSheet styleSheet = wrapper.styleSheet;

    ParagraphProperties defaultProps = new ParagraphProperties();
    defaultProps.istd = papx.getIstd();

    // apply correct style to paragraph
    defaultProps = applyStyle(styleSheet, papx, defaultProps);

    // Direct sprms run after the style's, so they are applied last.
    defaultProps = SprmApplier.apply(defaultProps, papx.getGrpprl(), 2);

    // paragraph is in a list
    if ((defaultProps.ilfo != 0) && (listTable != null)) {
      // paragraph is part of a list so we must
      // apply some more rules
      ListLevel listDef;

      // check to see if the paragraph has an LFO.
      CounterKey lfo = null;
      try {
        // A missing override throws NoSuchElementException, which is logged and leaves lfo null,
        // so the paragraph is treated as outside a list.
        lfo = listTable.getLfo(defaultProps.ilfo);
      } catch (NoSuchElementException exc) {
        LOGGER.atWarn().log("Paragraph refers to LFO #{} that does not exists", Boxing.boxInt(defaultProps.ilfo));
      }

      // the paragraph is not in a list defined in the list table.
      // treat it as not in a list
      if (lfo != null) {
        // paragraph is in a list
        int listID = lfo.listId;
        byte paragraphLevel = defaultProps.ilvl;

        ShaderParams data = (ShaderParams) listTable.listMap.get(listID);
        if (data == null) {
          listDef = null;
          ListTables.LOGGER.atWarn().log("ListData for {} was null.", Boxing.boxInt(listID));
        } else {
          ListLevel[] levels = data.levels;
          // Levels beyond the list's defined count are logged and skipped instead of being
          // indexed.
          if (paragraphLevel < levels.length) {
            listDef = levels[paragraphLevel];
          } else {
            listDef = null;
            ListTables.LOGGER.atWarn().log("Requested level {} which was greater than the maximum defined ({})", Boxing.boxInt(paragraphLevel), Boxing.boxInt(levels.length));

          }
        }

        if (listDef != null) {
          // apply list level grpprl
          byte[] grpprl = listDef.grpprlPapx;
          if (grpprl != null) {
            defaultProps = SprmApplier.apply(defaultProps, grpprl, 0);
            // Style and direct sprms are applied again after the level's sprms, so they still come
            // last in the order of application.
            defaultProps = applyStyle(styleSheet, papx, defaultProps);
            defaultProps = SprmApplier.apply(defaultProps, papx.getGrpprl(), 2);
          }
        }
      }
    }

    // Only a positive ilfo selects the subtype; a negative value still enters the list branch
    // above but yields a plain Paragraph.
    if (defaultProps.ilfo > 0) {
      return new RequestHandler2(papx, defaultProps, parent);
    }
    return new Paragraph(papx, defaultProps, parent);
  }

  public static ParagraphProperties applyStyle(StyleSheet styleSheet, PapxEntry papx, ParagraphProperties paragraphProperties) {
    if (styleSheet == null) {
      return paragraphProperties;
    }

    short istd = papx.getIstd();
    StyleDescription[] styles = styleSheet.styles;

    // falls back to an empty grpprl when the style is missing
    byte[] emptyArray = StyleSheet.EMPTY_GRPPRL;
    // Index 4095, index -1 and any index past the table all mean no style, and all three keep the
    // empty grpprl.
    if (istd != 4095 && istd < styles.length && istd != -1) {
      if (styles[istd] != null && styles[istd].getParagraphGrpprl() != null) {
        emptyArray = styles[istd].getParagraphGrpprl();
      }
    }

    return SprmApplier.apply(paragraphProperties, emptyArray, 2);
  }

  @Override
  public final String toString() {
    return StringConcat.finishWithInt(new StringBuilder("Paragraph [").append(this.start).append("; "), ")", this.end);
  }

  public final ComponentHolder getListComponent() {
    //If is not in list return null;
    int listId = this.properties.ilfo;
    // 0 and 63489 mark a paragraph outside a list; the error is reported and null is returned.
    if (listId == 0 || listId == 63489) {
      ErrorReporter2.stateError("Paragraph not in list");
      return null;
    }

    WordDocument wrapper = this.document;
    StyleSheet styleSheet = wrapper.styleSheet;
    ListTables listTable = wrapper.listTables;
    final ComponentHolder listComponent = new ComponentHolder((byte) 9, false);

    int ilfo = listId;
    if (ilfo == 0 || ilfo == 63489) {
      ErrorReporter2.error("Paragraph not in list");
      return null;
    }
    CounterKey lfo;
    // Values 1 to 2046 index overrides directly, while 63490 to 65535 are flipped with XOR 0xFFFF,
    // so 63490 becomes 2045; anything else is reported as an incorrect ilfo.
    if (1 <= ilfo && ilfo <= 2046) {
      lfo = listTable.getLfo(ilfo);
      listComponent.first = lfo;
      listComponent.second = listTable.getLfoData(ilfo);
    } else if (63490 <= ilfo && ilfo <= Short.MAX_VALUE * 2 + 1) {
      ilfo = ilfo ^ '\uFFFF';
      lfo = listTable.getLfo(ilfo);
      listComponent.first = lfo;
      listComponent.second = listTable.getLfoData(ilfo);
    } else {
      ErrorReporter2.error(HashUtils2.concatIntString(ilfo, "Incorrect ilfo: "));
      return null;
    }

    int listID = lfo.listId;
    // The list id stored on the override selects the list data; third is null when the map has no
    // entry for that id.
    ShaderParams listData = (ShaderParams) listTable.listMap.get(listID);

    listComponent.third = listData;
    return listComponent;
  }
}
