/*
 * Turns socket events into app actions through one listener class chosen by kind. Kinds 0 to 2
 * take the notification service as target and publish or show notifications. Any other kind takes
 * the socket itself and emits join_user on connect.
 */
package realtime

import chat.ActiveChat
import com.seldano.data.remote.dto.MessageDto
import com.seldano.service.NotificationService
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject

class SocketListener(
    val target: Any,
    val kind: Int
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        when (kind) {
            0 -> { // message_received
                val service = target as NotificationService
                // Ignores events without a JSONObject payload; the message may be nested under
                // message or be the payload itself.
                val data = args.getOrNull(0) as? JSONObject ?: return
                val msg = data.optJSONObject("message") ?: data
                val senderId = msg.optInt("sender_id")
                // optInt yields 0 for a missing field, so only messages with a positive id are
                // published to subscribers, and a blank read_at becomes null.
                val msgId    = msg.optInt("id")

                // Diffuser le message reçu aux abonnés
                if (msgId > 0) {
                    MessageEvents.incoming.tryEmit(
                        MessageDto(
                            id          = msgId,
                            sender_id   = senderId,
                            receiver_id = msg.optInt("receiver_id"),
                            content     = msg.optString("content"),
                            read_at     = msg.optString("read_at").takeUnless { it.isBlank() },
                            created_at  = msg.optString("created_at")
                        )
                    )
                }

                // Notification système uniquement si pas dans le chat ouvert avec cet utilisateur
                if (ActiveChat.partnerId == senderId) return

                // The title falls back from display name to username to a fixed text, and the body
                // keeps at most the first 120 characters of the content.
                val name = msg.optString("sender_display_name")
                    .ifBlank { msg.optString("sender_username") }
                    .ifBlank { "Nouveau message" }
                val text = msg.optString("content").take(120)
                // The id is derived from the sender, so sender 42 always uses 5042 and opens
                // conversation/42; all messages from one sender share a single id.
                NotificationService.showNotification(
                    service,
                    notificationId = senderId + 5000,
                    channelId = "notif_messages",
                    title   = "💬 $name",
                    body    = text,
                    route   = "conversation/$senderId"
                )
            }

            1 -> { // event_created
                val service = target as NotificationService
                val data = args.getOrNull(0) as? JSONObject ?: return
                // A missing event_id reads as 0, giving id 6000 and route event/0.
                val eventId = data.optInt("event_id")
                NotificationService.showNotification(
                    service,
                    notificationId = eventId + 6000,
                    channelId = "notif_events",
                    title   = "🥾 Nouvel événement de ${data.optString("organizer")}",
                    body    = data.optString("title"),
                    route   = "event/$eventId"
                )
            }

            2 -> { // event_invited
                val service = target as NotificationService
                val data = args.getOrNull(0) as? JSONObject ?: return
                val eventId = data.optInt("event_id")
                // Uses the same 6000 offset as event_created, so a creation and an invitation for
                // event 7 both use id 6007.
                NotificationService.showNotification(
                    service,
                    notificationId = eventId + 6000,
                    channelId = "notif_events",
                    title   = "📩 Invitation de ${data.optString("organizer")}",
                    body    = data.optString("title"),
                    route   = "event/$eventId"
                )
            }

            else -> { // on connect
                val socket = target as Socket
                // Sent with an empty object on every connect event, including reconnects, because
                // this listener stays registered on the socket.
                socket.emit("join_user", JSONObject())
            }
        }
    }
}
