/*
 * Runs many unrelated suspend bodies through one class whose invoke picks a body by an integer
 * kind. The bodies cover Compose gesture, ripple, drag, scroll and produceState work, WorkManager
 * constraint tracking, event caching, login and import feedback. The constructors only decide
 * which of three slots (capturedValue, owner and argument) hold which inputs. Each body casts
 * those slots and the invoke receiver to the types it needs, so a task must be built with values
 * that match its kind. The file-level suppression and opt-in let the code call internal library
 * members such as ChannelFlow.produceImpl.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.sync

import android.os.CancellationSignal
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.snapshotFlow
import androidx.room.CoroutinesRoom
import app.data.CachedEventEntity
import app.data.DaoCallable
import app.data.DtoMappers
import app.data.EventDao_Impl
import app.data.EventsQueryCallable
import app.data.EventsWriteCallable
import app.data.EventCacheDeleteTask
import app.importing.ImportState
import app.activity.ImportedState
import app.activity.ErrorState
import app.activity.InitialState
import app.importing.importState
import app.importing.count
import app.importing.getValue
import app.importing.ImportViewModel
import app.auth2.LoginViewModel
import app.auth.EventRepository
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
import androidx.compose.animation.EnterExitAccess
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollAccess
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.text.selection.SelectionAccess
import androidx.compose.material.ripple.RippleAccess
import androidx.compose.material3.ElevationAccess
import androidx.compose.material3.internal.AnchoredAccess
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.ProduceStateAccess
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SnapshotAccess
import androidx.work.impl.constraints.ConstraintsAccess
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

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
    /**
     * Leaves capturedValue and owner null, which suits kinds whose bodies read only the argument
     * and the receiver, such as 17 and 26; a kind that casts owner or capturedValue to a non-null
     * type fails that cast.
     */
    constructor(argument: Any?, kind: Int) : this(null, null, argument, kind)

    /**
     * Leaves capturedValue null, so kinds 16, 22, 25, 27 and the fallback branch, which all cast
     * capturedValue to a non-null type, fail when built this way.
     */
    constructor(owner: Any?, argument: Any?, kind: Int) : this(null, owner, argument, kind)

    /**
     * Puts the value in capturedValue, the block in owner and the scope in argument under kind 5,
     * whose body runs the block on the value and then cancels that scope.
     */
    constructor(
        block: suspend (Any?) -> Any?,
        value: Any?,
        scope: CoroutineScope
    ) : this(value, block, scope, 5)

    /**
     * Puts the block in capturedValue, the press scope in owner and the change in argument under
     * kind 25, so the block later gets the press scope and a position built from the change.
     */
    constructor(
        block: suspend (Any?, Any?) -> Any?,
        pressScope: p.v0_2,
        change: k1.s_2
    ) : this(block, pressScope, change, 25)

    /**
     * The receiver is cast per kind to a PointerInputScope, CoroutineScope, ProduceStateScope,
     * FlowCollector or Pair, and kinds 5, 16, 22, 25, 27 and the fallback ignore it. Every branch
     * yields Unit except kind 28, which returns its block's result. Any kind not listed, including
     * negatives, falls to the import snackbar branch.
     */
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val pointerScope = receiver as PointerInputScope
                // The counter is made once, outside awaitEachGesture, so whatever state it keeps
                // carries over from one gesture of the loop to the next.
                val counter = SelectionAccess.clicksCounter(pointerScope.viewConfiguration)
                pointerScope.awaitEachGesture(SelectionAccess.gestureInput(owner, counter, argument) as suspend AwaitPointerEventScope.() -> Unit)
                Unit
            }
            1 -> {
                val scope = receiver as CoroutineScope
                // snapshotFlow re-reads the target whenever snapshot state it read changes and
                // emits only values that differ from the last one; the collector is bound to the
                // argument and the receiver scope.
                snapshotFlow(SelectionAccess.magnifierTarget(owner as State<*>))
                    .collect(SelectionAccess.magnifierCollector(argument, scope))
                Unit
            }
            2 -> {
                // The ripple map is private to the library: its own addRipple block animates, then
                // removes the entry in finally, even when the animation throws or is cancelled.
                (RippleAccess.addRipple(capturedValue, owner, argument) as suspend (Any?) -> Any?).invoke(receiver)
                Unit
            }
            3 -> {
                val scope = receiver as CoroutineScope
                (owner as InteractionSource).interactions.collect(RippleAccess.interactionCollector(argument, scope))
                Unit
            }
            4 -> {
                throw IllegalStateException("Not implemented")
            }
            5 -> {
                (owner as suspend (Any?) -> Any?).invoke(capturedValue)
                (argument as CoroutineScope).cancel(AnchoredAccess.dragFinished())
                Unit
            }
            6 -> {
                val scope = receiver as CoroutineScope
                snapshotFlow(owner as () -> Any?)
                    .collect(AnchoredAccess.restartableCollector(kotlin.jvm.internal.Ref.ObjectRef<Job>(), scope, argument))
                Unit
            }
            7 -> {
                (AnchoredAccess.anchoredDrag(owner, argument) as suspend (Any?) -> Any?).invoke(receiver)
                Unit
            }
            8 -> {
                // Kind 8 needs a Pair receiver and hands it whole to the block built from owner
                // and argument.
                val pair = receiver as Pair<*, *>
                (AnchoredAccess.anchoredDragTo(owner, argument) as suspend (Any?) -> Any?).invoke(pair)
                Unit
            }
            9 -> {
                val scope = receiver as CoroutineScope
                (owner as InteractionSource).interactions
                    .collect(ElevationAccess.fabCollector(ArrayList<Any?>(), scope, argument))
                Unit
            }
            10 -> {
                val scope = receiver as CoroutineScope
                val channelFlow = argument as ChannelFlow<Any?>
                // produceImpl makes the channel (default capacity -3 produced as -2) and starts its
                // producer ATOMIC, so the channel is always run by its producer.
                (owner as FlowCollector<Any?>).emitAll(channelFlow.produceImpl(scope))
                Unit
            }
            11 -> {
                val scope = receiver as CoroutineScope
                (owner as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit).invoke(scope, argument as FlowCollector<Any?>)
                Unit
            }
            12 -> {
                val scope = receiver as CoroutineScope
                (owner as suspend CoroutineScope.(MonotonicFrameClock) -> Unit).invoke(scope, argument as MonotonicFrameClock)
                Unit
            }
            13 -> {
                // The owner lambda gets a state scope built from the argument and the receiver's
                // context, not the receiver scope itself.
                val scope = receiver as CoroutineScope
                (owner as suspend (Any?) -> Any?)
                    .invoke(ProduceStateAccess.scope(argument as i0.b1_2, scope.coroutineContext))
                Unit
            }
            14 -> {
                // Like kind 13, but the inner body is another SyncSuspendTask that runs its own
                // kind with the built scope as receiver; kinds 15 and 18 are the ones that cast
                // their receiver to ProduceStateScope.
                val scope = receiver as CoroutineScope
                (owner as SyncSuspendTask)
                    .invoke(ProduceStateAccess.scope(argument as i0.b1_2, scope.coroutineContext))
                Unit
            }
            15 -> {
                val producer = receiver as ProduceStateScope<Any?>
                val context = owner as CoroutineContext
                val flow = argument as Flow<Any?>
                // For example, an owner of EmptyCoroutineContext collects in the caller's context,
                // while any other context, such as a dispatcher, collects inside withContext so
                // emissions run there.
                if (context == EmptyCoroutineContext) {
                    flow.collect(ProduceStateAccess.collector(producer))
                } else {
                    withContext(context, ProduceStateAccess.collectBlock(flow, producer) as suspend CoroutineScope.() -> Any?)
                }
                Unit
            }
            16 -> {
                val tracker = capturedValue as WorkConstraintsTracker
                val workSpec = owner as WorkSpec
                // track combines the flows of the controllers that have a constraint in the spec
                // (their list is private to the tracker) and drops repeated states.
                val combined = tracker.track(workSpec)
                combined.collect(ConstraintsAccess.listenCollector(argument, workSpec))
                Unit
            }
            17 -> {
                val collector = receiver as FlowCollector<Any?>
                val repository = argument as EventRepository
                // The cast gives access to dao.database, which every Room execute call below
                // needs.
                val dao = repository.eventDao as EventDao_Impl
                val query = s3.p_2.c(
                    0,
                    "SELECT * FROM cached_events WHERE isFollowing = 0 ORDER BY eventDate ASC"
                )
                // Reads non-followed cached events oldest first, outside a transaction, and emits
                // them before any network call, so collectors see cached data even when the fetch
                // fails.
                val cached = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), EventsQueryCallable(dao, query, 0))
                collector.emit((cached as Iterable<*>).map { (it as CachedEventEntity).toDto() })
                // An Exception thrown by the fetch, the writes, the second emit or the comment
                // fetch ends the body without rethrowing; by then the cached list has been
                // emitted.
                try {
                    val response = repository.api.getEvents()
                    // When the status is not successful, the body ends after the single cached
                    // emission.
                    if (response.raw().isSuccessful) {
                        // Cached events older than 30 days are dropped before the refresh
                        val cutoff = Instant.ofEpochMilli(System.currentTimeMillis() - 2592000000L)
                            .atOffset(ZoneOffset.UTC)
                            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                        // The cutoff is a UTC ISO-8601 string ending in Z, since 2592000000 ms is
                        // 30 × 24 × 3600 × 1000. The age delete, the EventCacheDeleteTask write
                        // and the insert of the new entities each run as a separate transaction,
                        // in that order.
                        CoroutinesRoom.execute(dao.database, true, DaoCallable(5, dao, cutoff))
                        // A null body counts as an empty list, so the writes still run and an
                        // empty list is emitted.
                        val remote: List<EventDto> = response.body() ?: emptyList()
                        CoroutinesRoom.execute(dao.database, true, EventCacheDeleteTask(dao, 1))
                        val entities = remote.map { DtoMappers.toCachedEvent(it, false) }
                        CoroutinesRoom.execute(dao.database, true, DaoCallable(6, dao, entities))
                        // The remote list is emitted only after all three writes have finished,
                        // and the comment fetch for its ids runs last.
                        collector.emit(remote)
                        repository.fetchCommentsThrottled(remote.map { it.id })
                    }
                } catch (e: Exception) {
                }
                Unit
            }
            18 -> {
                val producer = receiver as ProduceStateScope<*>
                val source = owner as Transition<*>
                snapshotFlow(EnterExitAccess.read(source))
                    .collect(EnterExitAccess.collector(producer, source, argument as i0.b1_2))
                Unit
            }
            // Kinds 19, 20 and 24 are pointer-input and scroll blocks of an older Compose foundation
            // that 1.7.6 no longer has; like kind 4 they have no body here.
            19, 20, 24 -> {
                throw IllegalStateException("Not implemented")
            }
            21 -> {
                // The scrolling flag is private to the library's state: its own block keeps it true
                // for the whole block and finally resets it, even on failure or cancellation.
                (ScrollAccess.scrollingBlock(owner, argument) as suspend (Any?) -> Any?).invoke(receiver)
                Unit
            }
            22 -> {
                // The state's mutex and scroll scope are private: its scroll runs mutateWith in a
                // coroutineScope, with the scrolling flag wrapping the argument block.
                (capturedValue as ScrollableState).scroll(owner as MutatePriority, argument as suspend ScrollScope.() -> Unit)
                Unit
            }
            23 -> {
                // The outer scope and nested scope of the logic are private to the library.
                (ScrollAccess.logicScroll(owner, argument) as suspend (Any?) -> Any?).invoke(receiver)
                Unit
            }
            25 -> {
                val position = z0.c_2((argument as k1.s_2).c)
                (capturedValue as suspend (Any?, Any?) -> Any?).invoke(owner, position)
                Unit
            }
            26 -> {
                // Each element clears the manager's private "sent" flag and sends the apply
                // notifications of the global snapshot.
                (SnapshotAccess.applyLoop(argument) as suspend (Any?) -> Any?).invoke(receiver)
                Unit
            }
            27 -> {
                val viewModel = capturedValue as LoginViewModel
                val uiState = viewModel._uiState
                // The server URL is saved before the login call, so it stays stored even when
                // login fails.
                viewModel.settingsRepository.saveServerUrl(uiState.value.serverUrl)
                // Loading is set and any old error cleared before the suspending login call, so
                // the state shows progress while it runs.
                uiState.value = uiState.value.copy(isLoading = true, error = null)
                val result = viewModel.authRepository.login(owner as String, argument as String)
                uiState.value = when (result) {
                    is LoginSuccess -> {
                        val current = uiState.value
                        // On success, the copy passes false, the current error and true to the
                        // first three parameters by position; on failure, loading is turned off
                        // and the failure message is set.
                        current.copy(false, current.error, true)
                    }
                    is LoginFailure -> uiState.value.copy(isLoading = false, error = result.message)
                }
                Unit
            }
            28 -> {
                val database: s3.l_2 = owner as SeldaNoDatabase_Impl
                // Looks up the current transaction element by the key s3.r_2.i in the receiver's
                // context; the !! throws NullPointerException when the context holds none.
                val transaction = (receiver as CoroutineScope).coroutineContext[s3.r_2.i]!! as s3.r_2
                // The outer finally pairs this acquire with release, so release runs even when c()
                // or the block throws.
                transaction.acquire()
                try {
                    // If c() throws, the inner try is never entered, so j() is skipped while
                    // release still runs.
                    database.c()
                    try {
                        val result = (argument as suspend () -> Any?).invoke()
                        // o() runs only when the block returns normally, while j() runs on every
                        // exit once c() has succeeded.
                        database.o()
                        // The result is returned from invoke only after j() and release have both
                        // run.
                        result
                    } finally {
                        database.j()
                    }
                } finally {
                    transaction.release()
                }
            }
            else -> {
                val snackbarHostState = capturedValue as SnackbarHostState
                val importState = (owner as ImportViewModel).importState
                // Reads the import state once; only ImportedState and ErrorState act, and any
                // other state leaves importState unchanged.
                when (val value = (argument as i0.b1_2).getValue() as ImportState) {
                    is ImportedState -> {
                        // showSnackbar suspends until the snackbar is dismissed or acted on, so
                        // the reset to InitialState happens only afterwards; for example, a count
                        // of 12 gives a message starting with 12.
                        snackbarHostState.showSnackbar("${value.count} points import\u00e9s \u2713")
                        importState.value = InitialState.INSTANCE
                    }
                    is ErrorState -> {
                        snackbarHostState.showSnackbar(value.message)
                        importState.value = InitialState.INSTANCE
                    }
                    else -> {
                    }
                }
                Unit
            }
        }
    }
}
