package app.mutation

/**
 * Lets app code name Compose's MutatePriority as MutationPriority; both names refer to one type,
 * with no wrapper around it.
 */
typealias MutationPriority = androidx.compose.foundation.MutatePriority
