package app.viewmodel

/** The back action of the live map's top bar (MapMarkersLambda kind 1, TopBarNavigation). */
typealias TrackViewModel = () -> Unit
