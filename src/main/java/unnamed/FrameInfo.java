package unnamed;

/**
 * Mutable holder for one frame's id, time step and rate, with field-by-field equality, hashing and
 * a readable string.
 */
public final class FrameInfo {

   public int frameId;
   public float deltaTime;
   public float fps;


   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FrameInfo)) {
         return false;
      } else {
         FrameInfo info = (FrameInfo)other;
         if(this.frameId != info.frameId) {
            return false;
         } else if(Float.compare(this.deltaTime, info.deltaTime) != 0) {
            return false;
         } else {
            return Float.compare(this.fps, info.fps) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Integer.hashCode(this.frameId);
      int combined = HashUtils.combine(this.deltaTime, hash * 31, 31);
      return Float.hashCode(this.fps) + combined;
   }

   @Override
   public final String toString() {
      int frameId = this.frameId;
      float deltaTime = this.deltaTime;
      float fps = this.fps;
      StringBuilder builder = (new StringBuilder("FrameInfo(frameId=")).append(frameId).append(", deltaTime=");
      StringBuilder withFps = builder.append(deltaTime).append(", fps=");
      return CameraHelpers.appendFloatAndText(withFps, fps, ")");
   }
}
