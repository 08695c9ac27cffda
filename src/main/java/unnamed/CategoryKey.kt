package unnamed

/** Key that selects which packaging templates to load; [CategoryId] names one category. */
interface CategoryKey
