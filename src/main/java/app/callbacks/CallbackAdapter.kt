package app.callbacks

import com.google.android.gms.tasks.OnSuccessListener

/** A Play services task listener handing the result to a function (kind 6: the map's located position). */
class CallbackAdapter(private val callback: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
