/*
 * Holds the editing state for one CaptionRenderer project: no timeline at first, a 1080 by 1920
 * FancyConfig, a new w43, and a density of SizeFactory.of(1.0f).
 */
package unnamed;

public final class EditorState3 {

   public CaptionRenderer project;
   public etd timeline;            // null at init
   public final FancyConfig canvasSize;
   public final w43 history;
   public Size3 density;

   public EditorState3(CaptionRenderer project) {
      this.project = project;
      this.timeline = null;
      this.canvasSize = new FancyConfig(1080.0f, 1920.0f);
      this.history = new w43();
      this.density = SizeFactory.of(1.0f);
   }
}
