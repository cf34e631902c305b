package app.ui

import android.content.Context
import android.content.Intent
import com.seldano.service.NotificationService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect the main route launches once it shows (kind 1): the app's work after sign-in starts
 * here, with the notification service that keeps the socket open.
 */
class StartupInitializer(
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        context.startForegroundService(Intent(context, NotificationService::class.java))
    }
}
