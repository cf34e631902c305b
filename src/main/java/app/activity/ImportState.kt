package app.activity

/**
 * State of a GPX import: [InitialState] idle, [EmptyState] running, [ImportedState] done,
 * [ErrorState] failed.
 */
abstract class ImportState
