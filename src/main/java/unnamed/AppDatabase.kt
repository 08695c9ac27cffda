package unnamed

/**
 * The app's database, "AppDatabase" (AppDatabase.db): every table of the app is in it. Declared for
 * DBFlow (com.cybenia, the app's shaded copy of DBFlow 5); DatabaseHolder2 is the class DBFlow's
 * processor generates from it.
 */
abstract class AppDatabase : FlowDatabase()
