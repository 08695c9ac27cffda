package unnamed

// CoverViewModel.saveToAlbum keeps its suspension state in a compiler-generated continuation.
