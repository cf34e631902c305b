/*
 * Runs four different coroutine bodies through one SuspendLambda class. Each constructor fixes
 * variant and fills only its own lateinit fields. create copies those fields into a fresh instance
 * bound to a new completion, and every variant except 2 keeps the first argument as receiver.
 * invokeSuspend then starts the matching private suspend function with this lambda as its
 * continuation. Reading a lateinit field that belongs to another variant throws, so create and
 * invokeSuspend must switch on the same variant the constructor set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import admin.ui.AdminViewModel
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import app.mutation.MutationPriority
import app.ui3.ContentObserverFlow
import com.seldano.data.remote.dto.AdminCreateUserRequest
import com.seldano.data.remote.dto.AdminUpdateUserRequest
import com.seldano.data.remote.dto.AdminUserDto
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

// One suspend lambda class with four bodies, chosen by [variant]:
// 0 runs a block under a priority mutex, 1 emits the value read in a snapshot every time
// the state it read changes, 2 saves an admin user, 3 emits the animator duration scale
// every time the setting changes.
class CoroutineStepLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Set only by the constructors and read by create and invokeSuspend; the value 3 is reached
     * through their else branches.
     */
    private val variant: Int
    /**
     * Label 0 means the body has not started yet; 1 means it has, so a later resume just passes
     * its result through.
     */
    private var label = 0
    /**
     * The first argument given to invoke: a CoroutineScope for variant 0 and a FlowCollector for
     * variants 1 and 3. Variant 2 never sets it.
     */
    private var receiver: Any? = null

    private lateinit var priority: MutationPriority
    private lateinit var holder: MutationHolder
    private lateinit var block: suspend () -> Any?

    private lateinit var producer: () -> Any?

    private lateinit var viewModel: AdminViewModel
    /**
     * Null makes saveUser create a new user; otherwise saveUser updates this user by its id.
     */
    private var existing: AdminUserDto? = null
    private lateinit var username: String
    private lateinit var password: String
    private lateinit var email: String
    private lateinit var phone: String
    private lateinit var role: String

    /**
     * Variant 3 registers and unregisters observer through resolver, but reads the setting through
     * appContext.contentResolver.
     */
    private lateinit var resolver: ContentResolver
    private lateinit var uri: Uri
    private lateinit var observer: ContentObserverFlow
    private lateinit var changes: Channel<Unit>
    private lateinit var appContext: Context

    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserverFlow,
        changes: Channel<Unit>,
        context: Context,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 3
        this.resolver = resolver
        this.uri = uri
        this.observer = observer
        this.changes = changes
        this.appContext = context
    }

    constructor(
        priority: MutationPriority,
        holder: MutationHolder,
        block: suspend () -> Any?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        this.priority = priority
        this.holder = holder
        this.block = block
    }

    constructor(
        viewModel: AdminViewModel,
        existing: AdminUserDto?,
        username: String,
        password: String,
        email: String,
        phone: String,
        role: String,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 2
        this.viewModel = viewModel
        this.existing = existing
        this.username = username
        this.password = password
        this.email = email
        this.phone = phone
        this.role = role
    }

    constructor(producer: () -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 1
        this.producer = producer
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        // Each branch builds a new instance from the captured fields, so this object stays
        // untouched and can be invoked again with another receiver.
        return when (variant) {
            0 -> CoroutineStepLambda(priority, holder, block, next).also { it.receiver = value }
            1 -> CoroutineStepLambda(producer, next).also { it.receiver = value }
            2 -> CoroutineStepLambda(viewModel, existing, username, password, email, phone, role, next)
            else -> CoroutineStepLambda(resolver, uri, observer, changes, appContext, next).also { it.receiver = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every call runs on a fresh instance from create, never on this one, so label and
        // receiver start clean each time.
        val lambda = create(p1, p2 as Continuation<*>) as CoroutineStepLambda
        val result = lambda.invokeSuspend(Result.success(Unit))
        // The snapshot observer never completes normally.
        return if (variant == 1) COROUTINE_SUSPENDED else result
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Resumed after a body suspended: the body's outcome is this lambda's outcome.
        if (label != 0) return result.getOrThrow()
        // A failure passed in before the body starts is rethrown here instead of running the body.
        result.getOrThrow()
        // The label is set before the body starts, so a resume that reaches this method again goes
        // through the first check.
        label = 1
        return when (variant) {
            // Runs the function at once on the current thread with this lambda as its completion,
            // returning either its value or COROUTINE_SUSPENDED.
            0 -> ::runMutation.startCoroutineUninterceptedOrReturn(this)
            1 -> ::observeSnapshots.startCoroutineUninterceptedOrReturn(this)
            2 -> ::saveUser.startCoroutineUninterceptedOrReturn(this)
            else -> ::observeAnimationScale.startCoroutineUninterceptedOrReturn(this)
        }
    }

    // A higher-priority mutation cancels the running one; a lower-priority one fails at once.
    private suspend fun runMutation(): Any? {
        // The Job of the calling scope identifies this mutation, so a later one can cancel it; the
        // !! throws if the context has no Job.
        val scope = receiver as CoroutineScope
        val mutator = PriorityMutation(priority, scope.coroutineContext[Job]!!)
        // Retries when another mutation swapped into the slot between get and compareAndSet.
        while (true) {
            val running = holder.current.get()
            // Only a strictly lower priority fails. An equal or higher priority takes over the
            // slot and cancels the one running.
            if (running != null && mutator.priority < running.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (holder.current.compareAndSet(running, mutator)) {
                if (running != null) {
                    // Cancelling the previous job makes its block unwind and release the mutex,
                    // which lets this mutation acquire it below.
                    running.job.cancel(null)
                }
                break
            }
        }
        // The mutex keeps two blocks from overlapping while a cancelled block is still unwinding.
        return holder.mutex.withLock {
            try {
                block()
            } finally {
                // Clears the slot only if it still holds this mutator, so a newer mutation that
                // replaced it is not erased.
                holder.current.compareAndSet(mutator, null)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun observeSnapshots(): Nothing {
        val collector = receiver as FlowCollector<Any?>
        // Collects every state object that producer reads inside the read-only snapshot; apply
        // notifications are matched against it.
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // The channel is unlimited, so trySend from the apply observer never fails for lack of
        // capacity, whatever thread applies the change.
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        // The observer is registered before the first read, so a change applied during that read
        // still arrives as a notification.
        val handle = Snapshot.registerApplyObserver { changed, _ -> appliedChanges.trySend(changed) }
        try {
            // dispose runs in finally, so the snapshot is released even if producer throws.
            var lastValue = Snapshot.takeSnapshot(readObserver).run {
                try {
                    enter(producer)
                } finally {
                    dispose()
                }
            }
            collector.emit(lastValue)
            while (true) {
                var found = false
                var changed = appliedChanges.receive()
                // Drain every pending change set before re-reading.
                while (true) {
                    // Example: the reads were {a} and the sets {b} and {a, c} are queued. found
                    // becomes true on the second set, and the value is read only once.
                    found = found || readSet.any { it in changed }
                    changed = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // The set is cleared before re-reading, so it holds only what the newest read
                    // touched.
                    readSet.clear()
                    val newValue = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(producer)
                        } finally {
                            dispose()
                        }
                    }
                    // A new read that equals the last emitted value is not emitted.
                    if (newValue != lastValue) {
                        lastValue = newValue
                        collector.emit(newValue)
                    }
                }
            }
        } finally {
            // Unregisters the apply observer when the collector cancels or emit throws.
            handle.dispose()
        }
    }

    private suspend fun saveUser(): Any? {
        val user = existing
        val state = viewModel.uiState
        // Clears the old error and sets saving; every exit below sets saving back to false.
        state.update { it.copy(error = null, saving = true) }
        try {
            // A new user needs a non-blank username and a password of at least 6 characters. An
            // update accepts a blank password and sends it as null.
            if (user == null) {
                if (username.isBlank()) {
                    state.update { it.copy(error = "Nom d'utilisateur requis", saving = false) }
                    return Unit
                }
                if (password.length < 6) {
                    state.update { it.copy(error = "Mot de passe : 6 caractères minimum", saving = false) }
                    return Unit
                }
                // A blank email or phone becomes null after trimming; the password is sent
                // untrimmed.
                val request = AdminCreateUserRequest(
                    username.trim(),
                    password,
                    email.trim().ifBlank { null },
                    phone.trim().ifBlank { null },
                    role,
                )
                val response = viewModel.api.createUser(request)
                if (!response.isSuccessful) {
                    // Only 409 gets its own message; a 500, for example, shows as "Erreur serveur
                    // (500)".
                    val message = if (response.code() == 409) {
                        "Nom d'utilisateur ou email déjà utilisé"
                    } else {
                        "Erreur serveur (" + response.code() + ")"
                    }
                    state.update { it.copy(error = message, saving = false) }
                    return Unit
                }
            } else {
                if (!password.isBlank() && password.length < 6) {
                    state.update { it.copy(error = "Mot de passe : 6 caractères minimum", saving = false) }
                    return Unit
                }
                val request = AdminUpdateUserRequest(
                    email.trim().ifBlank { null },
                    phone.trim().ifBlank { null },
                    role,
                    password.ifBlank { null },
                )
                val response = viewModel.api.updateUser(user.id, request)
                if (!response.isSuccessful) {
                    state.update { it.copy(error = "Erreur serveur (" + response.code() + ")", saving = false) }
                    return Unit
                }
            }
            // On success the dialog closes and editingUser is cleared before the message is shown
            // and the list is refreshed.
            state.update { it.copy(showDialog = false, editingUser = null, saving = false) }
            viewModel.showMessage(if (user == null) "Utilisateur créé" else "Utilisateur mis à jour")
            viewModel.refresh()
        } catch (e: Exception) {
            // Any exception thrown during the save, including by the api calls, becomes an error
            // that carries the exception's message.
            state.update { it.copy(error = "Erreur réseau : ${e.message}", saving = false) }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun observeAnimationScale() {
        val collector = receiver as FlowCollector<Float>
        // Registered before the loop starts, with notifyForDescendants false, so only changes to
        // this exact uri notify the observer.
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Each element received from changes triggers one fresh read; the element itself is
            // ignored, and nothing is emitted before the first one arrives.
            for (signal in changes) {
                // Reads the global setting and falls back to 1.0 when it is not set.
                collector.emit(Settings.Global.getFloat(appContext.contentResolver, "animator_duration_scale", 1.0f))
            }
        } finally {
            // Runs when the channel closes or the collector cancels, so the observer never stays
            // registered after collection ends.
            resolver.unregisterContentObserver(observer)
        }
    }
}
