/*
 * Wraps a non-empty list of camera IDs and an optional compat Identifier as a value type. The
 * constructor checks that the list is non-empty, and internalId reads the single ID only when the
 * list holds exactly one. equals, hashCode and toString all use both fields.
 */
package unnamed

public class CameraIdentifier(cameraIds: List<String>, compatId: Identifier?) {
   private val cameraIds: List<String> = cameraIds

   public val internalId: String
      public get() {
         // The check is given the condition that exactly one ID is present; first() runs only
         // after that check.
         CaptionComposables.checkNotBlank(
            "getInternalId() is only available for single-camera identifiers.",
            this.cameraIds.size == 1
         )
         return this.cameraIds.first()
      }


   public val compatId: Identifier? = compatId

   init {
      // The condition passed is that the list is non-empty, so an empty ID list is checked at
      // construction.
      CaptionComposables.checkNotEmpty("Camera ID set cannot be empty.", !cameraIds.isEmpty())
   }

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is CameraIdentifier) {
         return false
      } else {
         return this.cameraIds == other.cameraIds && this.compatId == other.compatId
      }
   }

   public override fun hashCode(): Int {
      val idsHash: Int = this.cameraIds.hashCode()
      val compat: Identifier? = this.compatId
      val compatHash: Int
      if (compat != null) {
         compatHash = compat.hashCode()
      } else {
         compatHash = 0
      }

      // Uses the usual 31-multiplier combination: idsHash 2 and compatHash 5 give 67, and a null
      // compatId adds 0.
      return idsHash * 31 + compatHash
   }

   public override fun toString(): String {
      val builder: StringBuilder = StringBuilder()
      builder.append("CameraIdentifier{cameraIds=")
      builder.append(this.cameraIds.joinToString(","))
      val compat: Identifier? = this.compatId
      val compatText: String
      if (compat != null) {
         // The compat part appears only when compatId is set, so without it the output is like
         // CameraIdentifier{cameraIds=0,1}.
         compatText = ", compatId=$compat"
      } else {
         compatText = ""
      }

      builder.append(compatText)
      builder.append('}')
      return builder.toString()
   }
}
