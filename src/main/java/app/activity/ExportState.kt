package app.activity

/** State of a GPX export; null while none runs. */
abstract class ExportState

/** The export is downloading. */
object LoadingState : ExportState()
