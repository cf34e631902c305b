package app.state

/** Last path segment of the backend URL setting, kept up to date by LastSegmentSetter. */
object LastSegmentHolder {
    var segment: String = ""
}
