/*
 * Opens the service's realtime socket using the stored token and backend URL, replacing any socket
 * left from an earlier call. Stops the service when there is no token or when setup throws.
 * Incoming events go to SocketListener instances, each told by a number which event it handles.
 */
package realtime

import com.seldano.service.NotificationService
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.flow.first

suspend fun NotificationService.connectSocket() {
    val token = tokenManager.jwtTokenFlow.first() ?: run {
        stopSelf(); return
    }
    val url = settingsStore.backendUrlFlow.first()

    try {
        val options = IO.Options().apply {
            // Reconnect attempts start 5 s apart and back off to at most 60 s. Only the websocket
            // transport is used, and the token travels in the auth payload.
            reconnection      = true
            reconnectionDelay = 5000L
            reconnectionDelayMax = 60_000L
            transports        = arrayOf("websocket")
            auth              = mapOf("token" to token)
        }
        val newSocket = IO.socket(url, options)
        // A repeated start command replaces the connection: the previous one is closed first.
        socket?.disconnect()
        socket?.off()
        socket = newSocket
        newSocket.on(Socket.EVENT_CONNECT,  SocketListener(newSocket, 3))
        newSocket.on("message_received",    SocketListener(this, 0))
        newSocket.on("event_created",       SocketListener(this, 1))
        newSocket.on("event_invited",       SocketListener(this, 2))
        newSocket.connect()
    } catch (_: Exception) {
        stopSelf()
    }
}
