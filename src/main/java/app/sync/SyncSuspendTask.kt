package app.sync

import android.os.CancellationSignal
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.snapshotFlow
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.CachedEvent
import app.data.DaoCallable
import app.data.EventDaoImpl
import app.data.EventsQueryCallable
import app.data.ReleaseTask
import app.data.toCachedEvent
import app.importing.ImportState
import app.importing.ImportViewModel
import app.auth2.LoginViewModel
import app.repository.EventRepository
import app.auth.LoginFailure
import app.auth.LoginSuccess
import com.seldano.data.local.SeldaNoDatabase_Impl
import com.seldano.data.remote.dto.EventDto
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext

/**
 * A suspend block that runs one of several bodies, selected by [kind],
 * on the values it captured when it was created.
 */
@Suppress("UNCHECKED_CAST")
class SyncSuspendTask(
    private val capturedValue: Any?,
    private val owner: Any?,
    private val argument: Any?,
    private val kind: Int
) {
    constructor(argument: Any?, kind: Int) : this(null, null, argument, kind)

    constructor(owner: Any?, argument: Any?, kind: Int) : this(null, owner, argument, kind)

    /**
     * Stores value as capturedValue, block as owner and scope as argument, matching what kind 5
     * reads.
     */
    constructor(
        block: suspend (Any?) -> Any?,
        value: Any?,
        scope: CoroutineScope
    ) : this(value, block, scope, 5)

    /**
     * Kind 25 reads block from capturedValue, so the block goes first here.
     */
    constructor(
        block: suspend (Any?, Any?) -> Any?,
        pressScope: p.v0_2,
        change: k1.s_2
    ) : this(block, pressScope, change, 25)

    suspend operator fun invoke(receiver: Any?): Any? {
        // Any kind outside 0..28 runs the last branch; each branch casts the captured values and
        // throws ClassCastException if they do not match its expected types.
        return when (kind) {
            0 -> {
                val pointerScope = receiver as k1.d0
                val counter = b0.k_2()
                counter.b = p1.f_2.y(pointerScope).z
                p.j0_2.f(pointerScope, b0.x_2(owner as n4.j, counter, argument as z.m0_2, null))
                Unit
            }
            1 -> {
                val scope = receiver as CoroutineScope
                snapshotFlow(StateReader(owner as i0.p2_2, 1))
                    .collect(ValueCollector(0, argument as n.c_2, scope))
                Unit
            }
            2 -> {
                val interactions = (owner as e0.b_2).l
                try {
                    (capturedValue as e0.i_2).a()
                } finally {
                    // Removal sits in finally so the entry leaves the collection even when a()
                    // throws or the coroutine is cancelled.
                    interactions.remove(argument as r.n_2)
                }
                Unit
            }
            3 -> {
                val scope = receiver as CoroutineScope
                (owner as r.k_2).a().collect(ValueCollector(1, argument as e0.m_2, scope))
                Unit
            }
            4 -> {
                throw IllegalStateException("Not implemented")
            }
            // The scope is cancelled only after the block returns; if the block throws, the cancel
            // call is never reached.
            5 -> {
                (owner as suspend (Any?) -> Any?).invoke(capturedValue)
                (argument as CoroutineScope).cancel(f0.j())
                Unit
            }
            6 -> {
                val scope = receiver as CoroutineScope
                snapshotFlow(owner as () -> Any?)
                    .collect(f0.p_2(kotlin.jvm.internal.w_2(), scope, argument, 0))
                Unit
            }
            7 -> {
                (owner as suspend (Any?, Any?) -> Any?).invoke((argument as f0.y_2).l, receiver)
                Unit
            }
            8 -> {
                val pair = receiver as Pair<*, *>
                (owner as suspend (Any?, Any?, Any?) -> Any?)
                    .invoke((argument as f0.y_2).l, pair.first, pair.second)
                Unit
            }
            9 -> {
                val scope = receiver as CoroutineScope
                (owner as r.k_2).a()
                    .collect(f0.p_2(ArrayList<Any?>(), scope, argument as f0.f3_2, 1))
                Unit
            }
            10 -> {
                val scope = receiver as CoroutineScope
                val channelFlow = argument as g8.e_2
                // -3 stands for the default capacity, which is produced as -2
                val capacity = if (channelFlow.h != -3) channelFlow.h else -2
                val channel = Channel<Any?>(capacity, channelFlow.i)
                val producer = e8.u_2(scope.newCoroutineContext(channelFlow.g), channel)
                // ATOMIC start makes the producer enter its body even if the scope is cancelled
                // before it starts, so the channel is always run by its producer.
                producer.c0(CoroutineStart.ATOMIC, producer, FlowBlock(channelFlow, null, 11))
                f8.n0_2.i(owner as FlowCollector<Any?>, producer, true)
                Unit
            }
            11 -> {
                val scope = receiver as CoroutineScope
                (owner as f8.m_2).invoke(scope, argument as FlowCollector<Any?>)
                Unit
            }
            12 -> {
                val scope = receiver as CoroutineScope
                (owner as i0.v1_2).invoke(scope, argument as i0.v0_2)
                Unit
            }
            13 -> {
                val scope = receiver as CoroutineScope
                (owner as suspend (Any?) -> Any?)
                    .invoke(i0.n1_2(argument as i0.b1_2, scope.coroutineContext))
                Unit
            }
            14 -> {
                val scope = receiver as CoroutineScope
                (owner as SyncSuspendTask)
                    .invoke(i0.n1_2(argument as i0.b1_2, scope.coroutineContext))
                Unit
            }
            15 -> {
                val producer = receiver as i0.n1_2
                val context = owner as CoroutineContext
                val flow = argument as Flow<Any?>
                // An empty context collects in the caller's context; any other context switches
                // with withContext before collecting.
                if (context == EmptyCoroutineContext) {
                    flow.collect(i0.m2_2(producer, 0))
                } else {
                    withContext(context, FlowBlock(flow, producer, null, 14))
                }
                Unit
            }
            16 -> {
                val tracker = capturedValue as n4.j
                val workSpec = owner as n4.m_2
                val controllers = ArrayList<Any?>()
                for (controller in tracker.h as List<*>) {
                    if ((controller as k4.c_2).b(workSpec)) {
                        controllers.add(controller)
                    }
                }
                val flows = controllers.map { controller ->
                    f8.c_2(
                        FlowBlock(controller as k4.c_2, null, 16),
                        EmptyCoroutineContext,
                        -2,
                        BufferOverflow.SUSPEND
                    )
                }
                val combined = f8.n0_2.h(f8.i0_2(flows.toList().toTypedArray(), 3))
                combined.collect(ValueCollector(8, argument as j4.e_2, workSpec))
                Unit
            }
            17 -> {
                val collector = receiver as FlowCollector<Any?>
                val repository = argument as EventRepository
                val dao = repository.eventDao as EventDaoImpl
                val query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM cached_events WHERE isFollowing = 0 ORDER BY eventDate ASC",
                    0
                )
                val cached = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), EventsQueryCallable(dao, query, 0))
                // Cached rows are emitted before the network call, so collectors get data even
                // when the request fails and the exception is swallowed below.
                collector.emit((cached as Iterable<*>).map { (it as CachedEvent).toEventDto() })
                try {
                    val response = repository.eventsApi.getEvents()
                    if (response.raw().isSuccessful) {
                        // Cached events older than 30 days are dropped before the refresh
                        val cutoff = Instant.ofEpochMilli(System.currentTimeMillis() - 2592000000L)
                            .atOffset(ZoneOffset.UTC)
                            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                        // The three writes run in this order, each as a separate call; a failure
                        // after the first leaves the earlier writes applied.
                        CoroutinesRoom.execute(dao.database, true, DaoCallable(5, dao, cutoff))
                        // A null body counts as an empty remote list, and the writes below still
                        // run.
                        val remote: List<EventDto> = response.body() ?: emptyList()
                        CoroutinesRoom.execute(dao.database, true, ReleaseTask(dao, 1))
                        val entities = remote.map { it.toCachedEvent(false) }
                        CoroutinesRoom.execute(dao.database, true, DaoCallable(6, dao, entities))
                        // The refreshed list is emitted before the repository is notified of the
                        // new ids.
                        collector.emit(remote)
                        repository.onEventsRefreshed(remote.map { it.id })
                    }
                } catch (e: Exception) {
                }
                Unit
            }
            18 -> {
                val producer = receiver as i0.n1_2
                val source = owner as n.d1_2
                snapshotFlow(m.l_2(source, 0))
                    .collect(f0.p_2(producer, source, argument as i0.b1_2, 4))
                Unit
            }
            19 -> {
                val scope = receiver as CoroutineScope
                try {
                    (owner as k1.d0).k0(p.c_2(scope, argument as p.l0_2, null))
                } catch (e: CancellationException) {
                    // A CancellationException is swallowed only while this scope is still active;
                    // when the scope itself is cancelled it is rethrown.
                    if (!scope.isActive) {
                        throw e
                    }
                }
                Unit
            }
            20 -> {
                val node = owner as p.m_2
                val pressHandler = node.r
                pressHandler.e = p.m_2.k0(node)
                pressHandler.a(
                    c.g_2(node, receiver as p.z0_2, argument as c8.f1_2, 10),
                    p.b_2(node, 1)
                )
                Unit
            }
            21 -> {
                val pressed = (owner as p.q).d
                // The flag stays true for the whole block and finally resets it, even on failure
                // or cancellation.
                pressed.setValue(true)
                try {
                    (argument as suspend (Any?) -> Any?).invoke(receiver)
                } finally {
                    pressed.setValue(false)
                }
                Unit
            }
            22 -> {
                val state = capturedValue as p.q
                val mutex = state.c
                // The inner task is kind 21, so the pressed flag wraps the argument block.
                val block = SyncSuspendTask(state, argument, 21)
                coroutineScope(o.w0_2(owner as o.u0_2, mutex, block, state.b, null))
                Unit
            }
            23 -> {
                val state = owner as p.l0_2
                state.x = receiver as p.c0
                (argument as p.g_2).invoke(state.y)
                Unit
            }
            24 -> {
                val scope = owner as p.w0_2
                scope.h = receiver as p.z0_2
                (argument as SyncSuspendTask).invoke(scope)
                Unit
            }
            25 -> {
                val position = z0.c_2((argument as k1.s_2).c)
                (capturedValue as suspend (Any?, Any?) -> Any?).invoke(owner, position)
                Unit
            }
            26 -> {
                (argument as Channel<Unit>).consumeEach {
                    q1.l1_2.b.set(false)
                    // The check runs under the lock on s0.n_2.b, and s0.n_2.a() is called only
                    // after the lock is released.
                    val hasChanges = synchronized(s0.n_2.b) {
                        (s0.n_2.i.get() as s0.b_2).h?.d() == true
                    }
                    if (hasChanges) {
                        s0.n_2.a()
                    }
                }
                Unit
            }
            27 -> {
                val viewModel = capturedValue as LoginViewModel
                val uiState = viewModel._uiState
                // The URL is saved before login, so it persists even when login fails.
                viewModel.settingsStore.setBackendUrl(uiState.value.serverUrl)
                // Loading is turned on and any earlier error is cleared before the suspend call.
                uiState.value = uiState.value.copy(isLoading = true, error = null)
                val result = viewModel.authRepository.login(owner as String, argument as String)
                uiState.value = when (result) {
                    is LoginSuccess -> {
                        val current = uiState.value
                        current.copy(false, current.error, true)
                    }
                    is LoginFailure -> uiState.value.copy(isLoading = false, error = result.message)
                }
                Unit
            }
            28 -> {
                val database: s3.l_2 = owner as SeldaNoDatabase_Impl
                // Throws NullPointerException if the context holds no s3.r_2.i element.
                val transaction = (receiver as CoroutineScope).coroutineContext[s3.r_2.i]!! as s3.r_2
                // Each entry increments this counter, and the outer finally decrements it on every
                // exit path.
                transaction.h.incrementAndGet()
                try {
                    // database.o() runs only when the block returns normally; database.j() runs in
                    // every case.
                    database.c()
                    try {
                        val result = (argument as suspend () -> Any?).invoke()
                        database.o()
                        result
                    } finally {
                        database.j()
                    }
                } finally {
                    // A value below zero means more releases than acquires. This exception
                    // replaces any exception thrown by the block.
                    if (transaction.h.decrementAndGet() < 0) {
                        throw IllegalStateException("Transaction was never started or was already released.")
                    }
                }
            }
            else -> {
                val snackbarHostState = capturedValue as SnackbarHostState
                val importState = (owner as ImportViewModel).importState
                // The state goes back to Idle only after showSnackbar returns, and every other
                // state is left unchanged.
                when (val value = (argument as i0.b1_2).getValue() as ImportState) {
                    is ImportState.Success -> {
                        snackbarHostState.showSnackbar("${value.count} points import\u00e9s \u2713")
                        importState.value = ImportState.Idle
                    }
                    is ImportState.Error -> {
                        snackbarHostState.showSnackbar(value.message)
                        importState.value = ImportState.Idle
                    }
                    else -> {
                    }
                }
                Unit
            }
        }
    }
}
