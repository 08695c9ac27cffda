package unnamed

// ============================================================
// Error template
// ============================================================

data class BadTemplate(
  val parse: ValidateResult
) : TemplateBase()
