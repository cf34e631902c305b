package androidx.lifecycle

// LiveData under its R8 names (app.component.ComponentHolder kind 3).
typealias c0 = LiveData<Any?>
typealias d0 = MutableLiveData<Any?>
