/*
 * An OutputStage whose appendContent writes a single 0 to the sink and ignores its other inputs.
 * DEFAULT is a shared instance constructed with (0, 0, 3).
 */
package unnamed;

public final class ZeroOutputStage extends OutputStage {
   public static final ZeroOutputStage DEFAULT = new ZeroOutputStage(0, 0, 3);

   @Override
   public final void appendContent(StageInput input, StageBuffer buffer, OutputSink sink, StageOptions options, StageContext context) {
      sink.write(0);
   }

   public ZeroOutputStage(int first, int second, int third) {
      super(first, second, third);
   }
}
