package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TextSplitter {
   public static final List emptyResult = CollectionsKt.emptyList();

   static {
      // Touches so3 so that it is initialized together with this class
      int ignored = so3.j;
   }

   public static final List splitText(String fullText) {
      // A null text returns the shared empty list without running the builder.
      if (fullText == null) {
         return emptyResult;
      }

      PathDataBuilder2 output = new PathDataBuilder2((byte) 10);
      output.append(fullText);
      return output.build();
   }
}
