/*
 * Packs many unrelated roles into one class: kind, set by the constructor, decides what first and
 * second hold, and each method casts them to the types its own role expects, so calling a method
 * meant for another kind fails at the cast. The roles include a Retrofit callback forwarder and
 * response converter, a Hilt component builder, a pointer hit-path tree with its dispatch, a
 * depth-ordered node set, a work-tag query, an operation state holder, type-keyed registries and a
 * field-list toString. Constructors fill first and second; savedStateHandleHolder and the span
 * method a replace them later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.component

import android.database.Cursor
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.Node
import androidx.compose.ui.input.pointer.NodeParent
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.c0
import androidx.lifecycle.d0
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.work.Operation
import androidx.work.impl.WorkDatabase_Impl
import app.sync.q0_2
import androidx.work.impl.model.WorkTagDao_Impl
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.Preconditions
import com.google.crypto.tink.internal.PrimitiveConstructor
import com.google.crypto.tink.internal.PrimitiveWrapper
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import di.ActivityRetainedComponentImpl
import di.SingletonComponentImpl
import e3.w_2
import e3.x_2
import e3.z_2
import e4.r_2
import e4.t_2
import e4.u_2
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeSet
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import n1.s_2
import okhttp3.ResponseBody
import p1.k1_2
import p1.y0_2
import q8.s0_2
import z4.v_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * Holds two values whose meaning depends on [kind]; each kind only uses the members written for it.
 */
class ComponentHolder : ActivityRetainedComponentBuilder, Callback<Any?>, Converter<Any?, Any?>, PendingResult.StatusListener {
    /**
     * Selects the role; only the constructors and toString read it, so every other method relies
     * on the caller using the matching kind.
     */
    var kind = 0
    var first: Any? = null
    var second: Any? = null

    /**
     * Stores both values unchanged; the caller must pass the types that this kind's methods cast
     * to, for example a Callback in first and an Executor in second for onResponse and onFailure.
     */
    constructor(type: Int, firstValue: Any?, secondValue: Any?) {
        kind = type
        first = firstValue
        second = secondValue
    }

    /**
     * Same as the three-value form, but the value order is reversed: the second parameter lands in
     * first and the third in second. marker is never read and only selects this overload.
     */
    constructor(type: Int, secondValue: Any?, firstValue: Any?, marker: Boolean) {
        kind = type
        first = firstValue
        second = secondValue
    }

    /**
     * Kind 15 field list: second is the object whose simple class name heads toString, and first
     * collects the name=value entries added by addField.
     */
    constructor(target: Any?) {
        kind = 15
        v_2.f(target)
        second = target
        first = ArrayList<String>()
    }

    /**
     * Kind 0: first is the database that getTags queries, and second is derived from that same
     * database.
     */
    constructor(workDatabase_Impl: WorkDatabase_Impl) {
        kind = 0
        first = workDatabase_Impl
        second = i6.c_2(workDatabase_Impl, 13)
    }

    /**
     * Kind 6 hit-path tree: first is passed along to each dispatch, and second is the root node
     * that addPath grows and dispatch walks.
     */
    constructor(fragmentContainerView: s_2) {
        kind = 6
        first = fragmentContainerView
        second = k1.h_2(0)
    }

    /**
     * Kind 14 registry seeded from an existing one; both maps are copied, so later registrations
     * here leave source.a and source.b untouched.
     */
    constructor(source: y5.m_2) {
        kind = 14
        first = HashMap(source.a)
        second = HashMap(source.b)
    }

    /**
     * Kind 4 Hilt builder: second stays null until savedStateHandleHolder supplies it.
     */
    constructor(singletonComponent: SingletonComponentImpl) {
        kind = 4
        first = singletonComponent
    }

    /**
     * Builds the empty starting state for kinds 3, 7, 9 and 14; any other id leaves both values
     * null.
     */
    constructor(id: Int) {
        kind = id
        when (id) {
            3 -> {
                first = d0()
                second = p4.k_2()
                // Runs only after both values are assigned, because setLoadState writes to first
                // and second; a new kind-3 holder therefore starts in the in-progress state.
                setLoadState(Operation.IN_PROGRESS)
            }
            7 -> {
                // The map is created on first access without locking, so it must only be touched
                // from one thread.
                first = lazy(LazyThreadSafetyMode.NONE) { mutableMapOf<LayoutNode, Int>() }
                val ordering = y0_2(1)
                second = k1_2(ordering)
            }
            9 -> {
                // Starts with 16 empty reference slots; second holds the ReferenceQueue that goes
                // with them.
                first = k0.f_2(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }
            14 -> {
                first = HashMap<Any, Any>()
                second = HashMap<Any, Any>()
            }
            else -> {
                first = null
                second = null
            }
        }
    }

    /**
     * Always returns true. When metadata asks for system rendering, no span is added. The wrapper
     * in first is created on the first call that adds a span: an existing Spannable is used as it
     * is, and anything else is copied into a SpannableString. Text passed on later calls is
     * ignored, so all spans land on the first text.
     */
    fun a(text: CharSequence, start: Int, end: Int, metadata: w_2): Boolean {
        if (metadata.isPreferredSystemRender) return true

        if ((first as z_2?) == null) {
            first = z_2(if (text is Spannable) text else SpannableString(text))
        }
        val span = x_2(metadata)
        (first as z_2).setSpan(span, start, end, 33)

        return true
    }

    /**
     * Hands the failure to the wrapped callback through the executor, so the callback runs
     * wherever the executor runs it rather than on the caller's thread.
     */
    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        val executor: Executor = second as Executor
        val callback = first as Callback<Any?>
        executor.execute { callback.onFailure(call, throwable) }
    }

    /**
     * Passes the holder stored by savedStateHandleHolder (null if that was never called) and its
     * expected class to g5.g_2.B, then creates the component from the singleton component in
     * first.
     */
    override fun build(): ActivityRetainedComponent {
        g5.g_2.B(second as SavedStateHandleHolder?, SavedStateHandleHolder::class.java)
        return ActivityRetainedComponentImpl(first as SingletonComponentImpl?)
    }

    /**
     * Returns the span wrapper built by a, or null if no span has been added yet.
     */
    fun c(): Any? {
        return first as z_2?
    }

    /**
     * Parses one JSON value from the body with the adapter in second and rejects trailing content.
     * For a body of {} {}, the read stops after the first object, peek does not reach
     * END_DOCUMENT, and the call throws. The body is closed in finally whether parsing succeeds or
     * fails.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        val jsonReader: JsonReader = (first as Gson).newJsonReader(body.charStream())
        try {
            val read: Any? = (second as TypeAdapter<*>).read(jsonReader)
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return read
        } finally {
            body.close()
        }
    }

    /**
     * Same executor hand-off as onFailure, used for every response Retrofit delivers, whatever its
     * HTTP status.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val executor: Executor = second as Executor
        val callback = first as Callback<Any?>
        executor.execute { callback.onResponse(call, response) }
    }

    /**
     * Only attached nodes may enter the set; an unattached node throws before second is touched.
     */
    fun add(node: androidx.compose.ui.node.a_2) {
        if (!node.C()) {
            throw IllegalStateException("DepthSortedSet.add called on an unattached node")
        }
        (second as k1_2).add(node)
    }

    /**
     * Removes the entry keyed by first from the map in second once a result arrives, whatever its
     * status.
     */
    override fun onComplete(result: Status) {
        (second as MutableMap<Any?, Any?>).remove(first)
    }

    /**
     * Appends one name=value entry for toString: addField(3, "x") stores "x=3", and a null value
     * appears as null.
     */
    fun addField(value: Any?, name: String?) {
        val objects = "$name=$value"
        (first as ArrayList<String>).add(objects)
    }

    /**
     * Merges one pointer's path into the tree under the root, matching children by equality with
     * the path's nodes. While each step finds a child holding the next node, that child is marked
     * and given pointerId. From the first miss on, each remaining node gets a new child appended
     * under the previous one. Example: the root has A, and A has no B; for the path A, B, C, A is
     * reused and B then C are created, with C under B.
     */
    fun addPath(pointerId: Long, nodes: List<*>) {
        var prev = second as k1.h_2
        val size = nodes.size
        // Existing children are reused until the first node that is not found yet
        var merging = true
        for (i in 0 until size) {
            val modifierNode = nodes[i] as u0.p_2
            if (merging) {
                val children = prev.a
                val count = children.i
                var findNode: Any? = null
                if (count > 0) {
                    val content = children.g
                    var j2 = 0
                    // A do-while is fine here because count was checked to be positive.
                    do {
                        val tmp = content[j2]
                        if ((tmp as k1.g_2).b == modifierNode) {
                            findNode = tmp
                            break
                        }
                    } while (++j2 < count)
                }
                val existing = findNode as k1.g_2?
                if (existing != null) {
                    existing.markIsIn()
                    existing.c.a(pointerId)
                    prev = existing
                    continue
                }
                // Once one node is missing, the rest of the path is new, so later nodes skip the
                // search and are always created.
                merging = false
            }
            val node = k1.g_2(modifierNode)
            node.c.a(pointerId)
            prev.a.b(node)
            prev = node
        }
    }

    /**
     * Returns true only when the root reports a change and at least one child then dispatches or
     * cleans up. The children are handled in two full passes, the main event pass first and then g
     * with updates, before root.c(updates) runs.
     */
    fun dispatch(updates: q0_2, eventPass: Boolean): Boolean {
        val root = second as k1.h_2
        val changed = root.a(updates.c as k.k_2, first as s_2?, updates, eventPass)
        val children = root.a
        if (changed) {
            val count = children.i
            var dispatched = false
            if (count > 0) {
                val content = children.g
                var index = 0
                do {
                    // The call comes before ||, so every child is visited even after an earlier
                    // one has returned true.
                    dispatched = (content[index] as Node).dispatchMainEventPass(updates.changes, first as s_2, updates, eventPass) || dispatched
                } while (++index < count)
            }
            val count2 = children.i
            var cleaned = false
            if (count2 > 0) {
                val content = children.g
                var index = 0
                do {
                    // Same ordering: every child runs g regardless of the results of earlier
                    // children.
                    cleaned = (content[index] as k1.g_2).g(updates) || cleaned
                } while (++index < count2)
            }
            root.c(updates)
            if (cleaned || dispatched) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the distinct tag values stored for the work id; a null column value is kept as null
     * in the list.
     */
    fun getTags(id: String?): ArrayList<String?> {
        val workDatabase_Impl: s3.l_2 = first as WorkDatabase_Impl
        val acquire = s3.p_2.c(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        val composite: s3.p_2 = acquire
        if (id == null) {
            acquire.D(1)
        } else {
            acquire.f(1, id)
        }
        workDatabase_Impl.b()
        val cursor: Cursor = a.a_2.H(workDatabase_Impl, composite)
        try {
            // Sized from the cursor's row count, so the list does not grow while it fills.
            val arrayList = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                val nullableString = if (cursor.isNull(0)) null else cursor.getString(0)
                arrayList.add(nullableString)
            }
            return arrayList
        } finally {
            // The cursor and the statement are both released here, also when reading a row throws.
            cursor.close()
            composite.j()
        }
    }

    /**
     * Publishes state through first, then forwards it to second by type: a t_2 state is passed
     * whole to i, an r_2 state passes its h value to j, and any other state is only posted.
     */
    fun setLoadState(state: Operation.State) {
        val liveData = first as MutableLiveData<Operation.State>
        // Only the first pending value schedules a post to the main thread; a later call before
        // the post runs overwrites it.
        liveData.postValue(state)
        if (state is t_2) {
            (second as p4.k_2).i(state)
            return
        }
        if (state is r_2) {
            (second as p4.k_2).j(state.h)
        }
    }

    /**
     * Registers a constructor under the pair of its key class and primitive class. Registering an
     * equal object again does nothing, while a different one for the same pair throws, so the
     * first registration for a pair stays in place.
     */
    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveConstructor(constructor: y5.k_2) {
        val constructors = first as HashMap<Any?, Any?>
        val key = Pair(constructor.keyClass, constructor.primitiveClass)
        if (constructors.containsKey(key)) {
            val existing = constructors[key] as y5.k_2
            // Equality is checked in both directions, so the objects must each consider the other
            // equal to avoid a conflict.
            if (existing != constructor || constructor != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing" +
                        " object of type: " + key
                )
            }
            return
        }
        constructors[key] = constructor
    }

    /**
     * Follows the same rule as registerPrimitiveConstructor, keyed by wrapper.b() in the map in
     * second; a null wrapper throws NullPointerException before the map is read.
     */
    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveWrapper(wrapper: r5.m_2?) {
        val wrappers = second as HashMap<Any?, Any?>

        if (wrapper == null) {
            throw NullPointerException("wrapper must be non-null")
        }

        val description = wrapper.b()

        if (wrappers.containsKey(description)) {

            val existing = wrappers[description] as r5.m_2

            // If an equal object has already been registered, do nothing.
            if (existing != wrapper || wrapper != existing) {
                val date = GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveWrapper object or input class object for"
                        + " already existing object of type" + description
                )
                throw date
            }
            return
        }

        wrappers[description] = wrapper
    }

    /**
     * Same attachment rule as add; returns whether the node was present.
     */
    fun remove(node: androidx.compose.ui.node.a_2): Boolean {
        if (!node.C()) {
            throw IllegalStateException("DepthSortedSet.remove called on an unattached node")
        }
        return (second as k1_2).remove(node)
    }

    /**
     * Stores the holder that build reads and returns this, so the calls can be chained.
     */
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        second = savedStateHandleHolder
        return this
    }

    /**
     * Kind 7 prints the node set. Kind 15 builds text such as Foo{a=1, b=2} from second's simple
     * class name and the addField entries in insertion order. Every other kind falls back to the
     * default text.
     */
    override fun toString(): String {
        val i: Int = kind

        return when (i) {
            7 -> (second as k1_2).toString()
            15 -> {
                val sb = StringBuilder(100)
                // For kind 15, second must be non-null; otherwise the !! throws.
                sb.append(second?.javaClass!!.simpleName)
                sb.append('{')

                var arrayList = first as ArrayList<String>
                val size = arrayList.size

                for (i in 0 until size) {
                    sb.append(arrayList.get(i))
                    if (i < size - 1)
                        sb.append(", ")
                }
                sb.append('}').toString()
            }
            else -> super.toString()
        }
    }
}
