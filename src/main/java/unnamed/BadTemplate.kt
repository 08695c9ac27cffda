package unnamed

// ============================================================
// Error template
// ============================================================

data class BadTemplate(
  val parse: NavIcons
) : TemplateBase()
