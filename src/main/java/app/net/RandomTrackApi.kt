package app.net

/** The name NetworkModule and the first callers give the one backend API. */
typealias RandomTrackApi = BackendApi
