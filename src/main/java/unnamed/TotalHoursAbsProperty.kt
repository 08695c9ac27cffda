package unnamed

// Unbound reference to the mutable totalHoursAbs property of AftersaleComments.
val totalHoursAbsProperty = AftersaleComments::totalHoursAbs
