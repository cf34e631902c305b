package app.activity

/**
 * State of a GPX import: [InitialState] idle, [EmptyState] running, [ImportedState] done,
 * [ErrorState] failed.
 */
abstract class ImportState {
    /** The states under the names GpxImportAction gives them (ViewState.Loading, .Error, .Imported). */
    companion object {
        val Loading: ImportState get() = EmptyState.INSTANCE
        fun Error(message: String): ImportState = ErrorState(message)
        fun Imported(count: Int): ImportState = ImportedState(count)
    }
}
