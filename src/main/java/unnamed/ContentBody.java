/*
 * Request body whose content kind is chosen by the kind byte: a file, a wr2 value, or another x7b
 * body. Length and writing are delegated to that content, while contentType returns the media type
 * given at construction for every kind.
 */
package unnamed;

import java.io.File;

import kotlin.io.CloseableKt;

public final class ContentBody extends x7b {
   // 0: content is a File, 1: content is a wr2, otherwise a wrapped x7b whose content type is replaced
   public final byte kind;
   public final ee8 contentType;
   public final Object content;

   public ContentBody(ee8 mediaType, Object content, byte kind) {
      super();
      this.kind = kind;
      this.contentType = mediaType;
      this.content = content;
   }

   /**
    * Wraps another body as kind 2, so its length and bytes are used but its media type is replaced
    * by mediaType.
    */
   public ContentBody(x7b file, ee8 mediaType) {
      super();
      this.kind = 2;
      this.content = file;
      this.contentType = mediaType;
   }

   @Override
   public final long contentLength() {
      switch(this.kind) {
         case 0:
            return ((File)this.content).length();
         case 1:
            return ((wr2)this.content).e();
         default:
            return ((x7b)this.content).contentLength();
      }
   }

   @Override
   public final ee8 contentType() {
      switch(this.kind) {
         case 0:
            return this.contentType;
         case 1:
            return this.contentType;
         default:
            return this.contentType;
      }
   }

   @Override
   public final void writeTo(wo2 sink) {
      switch(this.kind) {
         case 0: {
            // The file source is closed on both paths: on failure closeFinally receives the thrown
            // error, so a close failure is added to it, and on success the source is closed with
            // no cause.
            yo1 source = jbg.i((File)this.content);
            try {
               sink.d0(source);
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(source, e);
               }
            }
            CloseableKt.closeFinally(source, null);
            return;
         }
         case 1:
            sink.u((wr2)this.content);
            return;
         default:
            ((x7b)this.content).writeTo(sink);
      }
   }
}
