/*
 * Function that maps a part name to the result of CoverPreviewUi.findRelationshipTarget on the
 * source map. It passes a relationship type and a word/ part path, both built by the concat
 * helpers from the name, along with the first element that ComposeUiHelpers.splitPath returns for
 * id.
 */
package unnamed;

import java.util.function.Function;

public final class DocxPartLoader implements Function {
   public final CloseableMap source;
   public final PartFactory factory;
   public final String id;

   public DocxPartLoader(CloseableMap source, PartFactory factory, String id) {
      this.source = source;
      this.factory = factory;
      this.id = id;
   }

   public final Object apply(Object name) {
      String partName = (String)name;
      String relationshipType = HashUtils.concat("http://schemas.openxmlformats.org/officeDocument/2006/relationships/", partName);
      String base = (String)ComposeUiHelpers.splitPath(this.id).first;
      String partPath = ConversionUtils.concat("word/", partName, ".xml");
      return CoverPreviewUi.findRelationshipTarget(this.source, this.factory, relationshipType, base, partPath);
   }
}
