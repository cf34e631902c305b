/*
 * Runs a started, unbound foreground service. It registers three notification channels, posts its
 * own ongoing notification and opens a socket connection in a background coroutine. onStartCommand
 * promotes the service to the foreground before launching the connect. A STOP action or a failed
 * connect ends the service through stopSelf. onDestroy tears down the socket and cancels the
 * coroutine scope. The companion's showNotification posts tappable alerts that reopen
 * MainActivity, optionally carrying a navigation route.
 */
package com.seldano.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.seldano.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.data.AuthTokenStore
import app.data.SettingsRepository
import app.di.NotificationServiceBase
import javax.inject.Inject
import realtime.connectSocket

/**
 * Foreground service that keeps a Socket.io connection open so notifications can be
 * received while the app is in the background.
 *
 * Responsibilities:
 *   - Register the notification channels
 *   - Post a persistent foreground notification (required by Android)
 *   - Connect the socket on start and close it on destroy
 */
@AndroidEntryPoint
class NotificationService : NotificationServiceBase() {

    /**
     * Hilt injects these fields during super.onCreate(), so they must not be read before that
     * call.
     */
    @Inject
    lateinit var tokenManager: AuthTokenStore

    @Inject
    lateinit var settingsStore: SettingsRepository

    var socket: Socket? = null
    /**
     * The IO dispatcher runs the connect off the main thread, and onDestroy cancels the whole
     * scope.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        fun showNotification(
            service: NotificationService,
            notificationId: Int,
            channelId: String,
            title: String,
            body: String,
            route: String?,
        ) {
            // SINGLE_TOP with CLEAR_TOP reuses a running MainActivity and drops the activities
            // above it instead of stacking a new copy.
            val tapIntent = Intent(service, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                if (route != null) putExtra("nav_route", route)
            }
            // Using notificationId as the request code keeps one PendingIntent per notification.
            // FLAG_UPDATE_CURRENT replaces its extras when the same id is posted again, so a new
            // route for id 7 overwrites the old one.
            val tapPendingIntent = PendingIntent.getActivity(
                service,
                notificationId,
                tapIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            val notification = Notification.Builder(service, channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(android.R.drawable.ic_dialog_email)
                .setContentIntent(tapPendingIntent)
                .setAutoCancel(true)
                .build()
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Posting with an id that is already shown replaces that notification, so callers must
            // not pass 4200, the id of the foreground notice.
            manager.notify(notificationId, notification)
        }
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        // Calling off() after disconnecting removes every listener, so no socket callback runs
        // against a destroyed service.
        socket?.disconnect()
        socket?.off()
        socket = null
        serviceScope.cancel(null)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY keeps the system from recreating a service that was told to stop. A
        // sticky restart passes a null intent, whose action is null, so it falls through to a
        // normal start.
        if (intent?.action == "com.seldano.notification.STOP") {
            stopSelf()
            return START_NOT_STICKY
        }

        // The service channel uses MIN importance and no badge to keep the ongoing notice quiet.
        // Messages use HIGH importance and events use DEFAULT.
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create notification channels (idempotent — safe to call on every start)
        manager.createNotificationChannel(
            NotificationChannel(
                "notif_service",
                "Connexion SeldaNo",
                NotificationManager.IMPORTANCE_MIN,
            ).apply {
                description = "Maintient la connexion pour recevoir les notifications"
                setShowBadge(false)
            },
        )
        manager.createNotificationChannel(
            NotificationChannel(
                "notif_messages",
                "Messages",
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                description = "Nouveaux messages privés"
            },
        )
        manager.createNotificationChannel(
            NotificationChannel(
                "notif_events",
                "Événements",
                NotificationManager.IMPORTANCE_DEFAULT,
            ).apply {
                description = "Nouveaux événements et invitations"
            },
        )

        val tapIntent = Intent(this, MainActivity::class.java)
        val tapPendingIntent = PendingIntent.getActivity(
            this,
            0,
            tapIntent,
            PendingIntent.FLAG_IMMUTABLE,
        )

        val notification = Notification.Builder(this, "notif_service")
            .setContentTitle("SeldaNo")
            .setContentText("Connecté — en attente de notifications")
            .setSmallIcon(android.R.drawable.ic_dialog_map)
            .setContentIntent(tapPendingIntent)
            .setOngoing(true)
            .build()

        // The service becomes foreground before the slow asynchronous connect begins.
        startForeground(NOTIFICATION_ID, notification)

        // Get a valid token, then connect.
        serviceScope.launch {
            try {
                // Connect to the private Socket.io channel for real-time notifications; without a
                // token the service stops.
                connectSocket()
            } catch (_: Exception) {
                // The connection failed, so the foreground service is stopped
                stopSelf()
            }
        }

        // START_STICKY asks the system to recreate the service after killing it.
        return START_STICKY
    }

    // -----------------------------------------------------------------------
    //  Constants
    // -----------------------------------------------------------------------

    private val NOTIFICATION_ID = 4200
}
