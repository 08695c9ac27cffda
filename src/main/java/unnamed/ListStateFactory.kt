package unnamed

// Constructor reference that creates a new ListState.
val listStateFactory: () -> ListState = ::ListState
