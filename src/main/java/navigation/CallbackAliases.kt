package navigation

typealias StackEntry = androidx.navigation.NavBackStackEntry
typealias ViewRef = Function2<androidx.compose.runtime.Composer, Int, Unit>
