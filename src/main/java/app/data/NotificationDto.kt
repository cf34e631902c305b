package app.data

/**
 * A push notification of the private socket channel; collapseKey "messages:…" or "events:…"
 * picks its channel in NotificationService.
 */
data class NotificationDto(val collapseKey: String, val title: String, val body: String)
