/*
 * Parses a font naming table from a binding statement. bind reads the header and the fixed-size
 * name records, decodes each record's string with a charset chosen from its platform and encoding
 * ids, and files every string in a four-level map keyed by name id, platform id, encoding id and
 * language id. lookup walks that map. bind finishes by resolving and trimming the PostScript name
 * and then setting the initialized flag. lookup needs bind to have built nameMap first.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class NameTable extends BaseTableReader {
  public String postScriptName;
  public ArrayList records;
  public HashMap nameMap;

  public NameTable(ReaderSource readerSource) {
    super(readerSource);
  }

  @Override
  public final void bind(ReaderSource readerSource, BindingStatement bindingStatement) {
    bindingStatement.readUnsignedShort(); // Ignore format
    int len = bindingStatement.readUnsignedShort();
    // This header short is read only to move the stream past it; string positions are computed
    // later from the record count.
    bindingStatement.readUnsignedShort();
    this.records = new ArrayList(len);
    for (int i = 0; i < len; i++) {
      NameRecord nameRecord = new NameRecord();
      // Each record is six unsigned shorts, 12 bytes, read in this fixed order.
      nameRecord.platformId = bindingStatement.readUnsignedShort();
      nameRecord.encodingId = bindingStatement.readUnsignedShort();
      nameRecord.languageId = bindingStatement.readUnsignedShort();
      nameRecord.nameId = bindingStatement.readUnsignedShort();
      nameRecord.length = bindingStatement.readUnsignedShort();
      nameRecord.offset = bindingStatement.readUnsignedShort();

      this.records.add(nameRecord);
    }

    for (Object obj : this.records) {
      NameRecord nameRecord = (NameRecord) obj;

      long valueOffset = nameRecord.offset;
      // An offset beyond the table length leaves the value null instead of seeking outside the
      // table.
      if (valueOffset > this.length) {
        nameRecord.value = null;
      } else {
        // Strings are located after the 6-byte header and the 12-byte records; with 3 records, a
        // value at offset 10 is read from this.offset + 6 + 36 + 10, that is this.offset + 52.
        bindingStatement.seek(this.offset + 6L + len * 12 + valueOffset);
        int platformID = nameRecord.platformId;
        int platformEncodingID = nameRecord.encodingId;

        Charset ch = FontCharsets.DEFAULT;
        // Platform 3 with encoding 0 or 1, and platform 0, decode as Unicode; platform 2 picks an
        // ISO charset for encoding 0 or 1; every other combination keeps the default charset.
        if (platformID == 3 && (platformEncodingID == 0 || platformEncodingID == 1)) {
          ch = FontCharsets.UNICODE;
        } else if (platformID == 0) {
          ch = FontCharsets.UNICODE;
        } else if (platformID == 2) {
          if (platformEncodingID == 0) {
            ch = FontCharsets.ISO_0;
          } else if (platformEncodingID == 1) {
            ch = FontCharsets.ISO_1;
          }
        }

        nameRecord.value = bindingStatement.readString(nameRecord.length, ch);
      }
    }

    this.nameMap = new HashMap(this.records.size());
    for (Object obj : this.records) {
      NameRecord record = (NameRecord) obj;
      // Unsigned shorts are boxed to Integer here and in lookup, so the keys match; a later record
      // with the same four ids overwrites the earlier value.
      Map platformMap = (Map) this.nameMap.get(record.nameId);
      if (platformMap == null) {
        platformMap = new HashMap();
        this.nameMap.put(record.nameId, platformMap);
      }
      Map encodingMap = (Map) platformMap.get(record.platformId);
      if (encodingMap == null) {
        encodingMap = new HashMap();
        platformMap.put(record.platformId, encodingMap);
      }
      Map languageMap = (Map) encodingMap.get(record.encodingId);
      if (languageMap == null) {
        languageMap = new HashMap();
        encodingMap.put(record.encodingId, languageMap);
      }
      languageMap.put(record.languageId, record.value);
    }

    //Recover Family name
    boolean familyFound = false;
    // Tries platform 0 encodings from 4 down to 0 with language 0, and stops at the first stored
    // family name.
    for (int platformEncoding = 4; platformEncoding >= 0; platformEncoding--) {
      if (this.lookup(1, 0, platformEncoding, 0) != null) {
        familyFound = true;
        break;
      }
    }

    if (!familyFound && this.lookup(1, 3, 1, 0x409) == null) {
      this.lookup(1, 1, 0, 0);
    }

    //Recover subfamily name
    boolean subfamilyFound = false;
    for (int platformEncoding = 4; platformEncoding >= 0; platformEncoding--) {
      if (this.lookup(2, 0, platformEncoding, 0) != null) {
        subfamilyFound = true;
        break;
      }
    }

    if (!subfamilyFound && this.lookup(2, 3, 1, 0x409) == null) {
      this.lookup(2, 1, 0, 0);
    }

    //Recover postScript
    this.postScriptName = this.lookup(6, 1, 0, 0);

    // When the platform 1, encoding 0, language 0 entry is absent, falls back to platform 3,
    // encoding 1, language 0x409.
    if (this.postScriptName == null) {
      this.postScriptName = this.lookup(6, 3, 1, 0x409);
    }

    if (this.postScriptName != null) {
      // Trimming happens only for a name that was found, so a missing name stays null.
      this.postScriptName = this.postScriptName.trim();
    }

    // Set last, after every map and name has been filled.
    this.initialized = true;
  }

  /**
   * Returns null as soon as any level of the map lacks the key; a record skipped for an
   * out-of-range offset also comes back as null.
   */
  public final String lookup(int nameId, int platformId, int encodingId, int languageId) {
    Map platformMap = (Map) this.nameMap.get(nameId);
    if (platformMap != null) {
      Map encodingMap = (Map) platformMap.get(platformId);
      if (encodingMap != null) {
        Map languageMap = (Map) encodingMap.get(encodingId);
        if (languageMap != null) {
          return (String) languageMap.get(languageId);
        }
      }
    }

    return null;
  }
}
