package di

// The Hilt components under the names ComponentHolder gives them.
typealias ActivityRetainedComponentImpl = app.di.ActivityRetainedCImpl
typealias SingletonComponentImpl = app.di.SingletonCImpl
