// Stand-in for the app's own backend (not in this repository): the REST endpoints of app.net.BackendApi,
// version.json and the uploaded files, over the in-memory data of BackendStub.
package stubs.backend

import com.seldano.data.remote.dto.AdminCreateUserRequest
import com.seldano.data.remote.dto.AdminStatsDto
import com.seldano.data.remote.dto.AdminUpdateUserRequest
import com.seldano.data.remote.dto.AdminUserDto
import com.seldano.data.remote.dto.AppVersionDto
import com.seldano.data.remote.dto.AvatarResponse
import com.seldano.data.remote.dto.ConversationDetailDto
import com.seldano.data.remote.dto.ConversationDto
import com.seldano.data.remote.dto.ConversationUserDto
import com.seldano.data.remote.dto.CoverResponse
import com.seldano.data.remote.dto.CreateEventRequest
import com.seldano.data.remote.dto.CreateHikeRequest
import com.seldano.data.remote.dto.EventCommentDto
import com.seldano.data.remote.dto.EventDto
import com.seldano.data.remote.dto.EventParticipantDto
import com.seldano.data.remote.dto.FeedHikeDto
import com.seldano.data.remote.dto.GarminLiveTrackRequest
import com.seldano.data.remote.dto.GeoJsonFeature
import com.seldano.data.remote.dto.GeoJsonFeatureCollection
import com.seldano.data.remote.dto.GeoJsonGeometry
import com.seldano.data.remote.dto.GpxImportResponse
import com.seldano.data.remote.dto.GpxImportStats
import com.seldano.data.remote.dto.HikeDto
import com.seldano.data.remote.dto.HikeStatsDto
import com.seldano.data.remote.dto.InviteRequest
import com.seldano.data.remote.dto.LoginRequest
import com.seldano.data.remote.dto.LoginResponse
import com.seldano.data.remote.dto.MediaDto
import com.seldano.data.remote.dto.MessageDto
import com.seldano.data.remote.dto.PostCommentRequest
import com.seldano.data.remote.dto.ProfileResponse
import com.seldano.data.remote.dto.PublicUserDto
import com.seldano.data.remote.dto.RegisterRequest
import com.seldano.data.remote.dto.RespondRequest
import com.seldano.data.remote.dto.SendMessageRequest
import com.seldano.data.remote.dto.StartHikeRequest
import com.seldano.data.remote.dto.StopHikeRequest
import com.seldano.data.remote.dto.UserSearchResultDto
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.util.UUID
import javax.imageio.ImageIO
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import stubs.backend.BackendStub.Event
import stubs.backend.BackendStub.Hike
import stubs.backend.BackendStub.Media
import stubs.backend.BackendStub.Message
import stubs.backend.BackendStub.Part
import stubs.backend.BackendStub.Point
import stubs.backend.BackendStub.Reply
import stubs.backend.BackendStub.Req
import stubs.backend.BackendStub.User

private val OK = mapOf("ok" to true)
private val LIVETRACK = Regex("https?://livetrack\\.garmin\\.com/session/[\\w-]+/token/\\w+")

internal fun BackendStub.serve(r: Req): Reply {
    val s = r.seg
    fun m(method: String, vararg p: String) =
        r.method == method && s.size == p.size && p.indices.all { p[it] == "*" || p[it] == s[it] }
    fun <T> body(type: Class<T>): T = gson.fromJson(String(r.body), type)
    fun int(i: Int) = s[i].toInt()
    fun q(name: String) = r.query[name]?.takeIf { it.isNotBlank() }

    // ── open endpoints ──
    when {
        m("GET", "version.json") -> return json(AppVersionDto(versionCode, versionName))
        r.method == "GET" && s.firstOrNull() == "uploads" ->
            return files["/" + s.joinToString("/")]?.let { Reply(200, it.bytes, it.type ?: "application/octet-stream") }
                ?: error(404, "Fichier introuvable")
        m("POST", "api", "auth", "register") -> {
            val b = body(RegisterRequest::class.java)
            if (b.username.isBlank() || b.password.length < 4) return error(400, "Nom d'utilisateur ou mot de passe invalide")
            if (taken(b.username, b.email, null)) return error(409, "Nom d'utilisateur ou email déjà utilisé")
            return login(addUser(b.username, b.password, "user", b.email, b.display_name))
        }
        m("POST", "api", "auth", "login") -> {
            val b = body(LoginRequest::class.java)
            val u = users.values.firstOrNull { it.username == b.username && it.password == b.password }
                ?: return error(401, "Identifiants invalides")
            return login(u)
        }
        m("POST", "api", "auth", "forgot-password") -> {
            val email = body(Map::class.java)["email"] as? String
            users.values.firstOrNull { it.email != null && it.email == email }
                ?.let { passwordResets[UUID.randomUUID().toString()] = it.id }
            return json(OK)
        }
    }
    val me = r.user ?: return error(401, "Non authentifié")

    return when {
        // ── auth / profile ──
        m("GET", "api", "auth", "profile") -> json(ProfileResponse(me.id, me.username, me.email, me.displayName,
            me.avatarUrl, me.role, follows.count { it.second == me.id }, follows.count { it.first == me.id }))
        m("PUT", "api", "auth", "profile") -> {
            val b = body(Map::class.java)
            val email = b["email"] as? String
            if (email != null && taken(null, email, me.id)) return error(409, "Email déjà utilisé")
            if (email != null) me.email = email.ifBlank { null }
            (b["display_name"] as? String)?.let { me.displayName = it.ifBlank { null } }
            json(OK)
        }
        m("POST", "api", "auth", "change-password") -> {
            val b = body(Map::class.java)
            val new = b["new_password"] as? String
            if (b["current_password"] != me.password) error(400, "Mot de passe actuel incorrect")
            else if (new == null || new.length < 4) error(400, "Nouveau mot de passe trop court")
            else { me.password = new; json(OK) }
        }
        m("POST", "api", "uploads", "avatar") -> {
            val part = r.parts.values.firstOrNull { it.filename != null } ?: return error(400, "Fichier manquant")
            me.avatarUrl = store("avatars", "${me.id}_${nextId()}", part)
            json(AvatarResponse(me.avatarUrl!!))
        }

        // ── hikes ──
        m("GET", "api", "hikes") -> {
            val year = q("year")?.toInt(); val month = q("month")?.toInt(); val day = q("day")?.toInt()
            val search = q("search")?.lowercase()
            var list = hikes.values.filter { it.ownerId == me.id && inPeriod(it, year, month, day) &&
                (search == null || it.title.lowercase().contains(search) || it.description?.lowercase()?.contains(search) == true) }
            list = when (q("sort")?.lowercase()) {
                "date_asc" -> list.sortedWith(compareBy(nullsLast()) { it.dateStart })
                "distance" -> list.sortedByDescending { stats(it).distance ?: 0.0 }
                "elevation_gain" -> list.sortedByDescending { stats(it).gain ?: 0.0 }
                else -> list.sortedWith(compareByDescending<Hike, String?>(nullsFirst()) { it.dateStart }.thenByDescending { it.id })
            }
            json(page(list, q("page"), q("limit")).map { hikeDto(it) })
        }
        m("GET", "api", "hikes", "stats") -> {
            val list = hikes.values.filter { it.ownerId == me.id && inPeriod(it, q("year")?.toInt(), q("month")?.toInt(), null) }
            val st = list.map { stats(it) }
            json(HikeStatsDto(list.size, st.sumOf { it.distance ?: 0.0 }, st.sumOf { it.gain ?: 0.0 }, st.sumOf { it.duration ?: 0 }))
        }
        m("POST", "api", "hikes") -> {
            val b = body(CreateHikeRequest::class.java)
            if (b.title.isNullOrBlank()) return error(400, "Titre requis")
            val h = Hike(nextId(), me.id, b.title, b.description).also { hikes[it.id] = it }
            json(hikeDto(h), 201)
        }
        s.size >= 3 && s[0] == "api" && s[1] == "hikes" -> {
            val h = hikes[int(2)] ?: return error(404, "Randonnée introuvable")
            val own = h.ownerId == me.id
            if (!own && !(h.shareEnabled == 1 || h.shareFeed == 1 && me.id to h.ownerId in follows) || blocked(me.id, h.ownerId))
                return error(404, "Randonnée introuvable")
            when {
                m("GET", "api", "hikes", "*") -> json(hikeDto(h))
                m("GET", "api", "hikes", "*", "gps") -> json(GeoJsonFeatureCollection("FeatureCollection",
                    if (h.points.isEmpty()) emptyList() else listOf(GeoJsonFeature("Feature", GeoJsonGeometry("LineString",
                        h.points.map { p -> listOfNotNull(p.lng, p.lat, p.ele) })))))
                m("GET", "api", "hikes", "*", "gps", "gpx") -> Reply(200, gpx(h).toByteArray(), "application/gpx+xml")
                m("GET", "api", "hikes", "*", "media") -> json(media.values.filter { it.hikeId == h.id }.map { mediaDto(it) })
                !own -> error(403, "Interdit")
                m("PUT", "api", "hikes", "*") -> {
                    val b = body(Map::class.java)
                    (b["title"] as? String)?.takeIf { it.isNotBlank() }?.let { h.title = it }
                    if (b.containsKey("description")) h.description = (b["description"] as? String)?.ifBlank { null }
                    json(hikeDto(h))
                }
                m("DELETE", "api", "hikes", "*") -> {
                    hikes.remove(h.id); dropMedia { it.hikeId == h.id }; json(OK)
                }
                m("POST", "api", "hikes", "*", "start") -> {
                    if (h.status != "draft") return error(409, "Randonnée déjà démarrée")
                    h.status = "active"
                    h.dateStart = body(StartHikeRequest::class.java)?.started_at ?: now()
                    json(hikeDto(h))
                }
                m("POST", "api", "hikes", "*", "stop") -> {
                    if (h.status != "active") return error(409, "Randonnée non active")
                    h.status = "completed"
                    h.dateEnd = body(StopHikeRequest::class.java)?.stopped_at ?: now()
                    h.liveTrackUrl = null
                    json(hikeDto(h))
                }
                m("POST", "api", "hikes", "*", "garmin-livetrack") -> {
                    val url = body(GarminLiveTrackRequest::class.java).url.trim()
                    if (!LIVETRACK.matches(url)) return error(400, "Lien Garmin LiveTrack invalide")
                    h.liveTrackUrl = url
                    if (h.status == "draft") { h.status = "active"; h.dateStart = now() }
                    json(hikeDto(h))
                }
                m("POST", "api", "hikes", "*", "share", "toggle") -> {
                    h.shareEnabled = 1 - h.shareEnabled
                    if (h.shareToken == null) h.shareToken = UUID.randomUUID().toString().replace("-", "")
                    json(hikeDto(h))
                }
                m("POST", "api", "hikes", "*", "share", "feed", "toggle") -> { h.shareFeed = 1 - h.shareFeed; json(hikeDto(h)) }
                m("POST", "api", "hikes", "*", "gps", "gpx-import") -> {
                    val part = r.parts.values.firstOrNull { it.filename != null } ?: return error(400, "Fichier manquant")
                    val points = runCatching { parseGpx(part.bytes) }.getOrNull()
                    if (points.isNullOrEmpty()) return error(400, "Aucun point GPS dans le fichier")
                    h.points = points
                    if (h.status == "draft") {
                        h.status = "completed"
                        h.dateStart = stamp(points.first().time ?: Instant.now())
                        h.dateEnd = stamp(points.last().time ?: Instant.now())
                    }
                    val st = stats(h)
                    json(GpxImportResponse(points.size, GpxImportStats((st.distance ?: 0.0).toInt(),
                        (st.gain ?: 0.0).toInt(), (st.loss ?: 0.0).toInt(), st.duration ?: 0)))
                }
                m("POST", "api", "hikes", "*", "media") -> {
                    val part = r.parts["file"] ?: return error(400, "Fichier manquant")
                    val id = nextId()
                    val url = store("media", "$id", part)
                    val thumb = thumbnail(part.bytes)?.let { store("media", "${id}_thumb", Part("t.jpg", "image/jpeg", it)) }
                    val md = Media(id, h.id, r.parts["lat"]?.let { String(it.bytes).toDoubleOrNull() },
                        r.parts["lng"]?.let { String(it.bytes).toDoubleOrNull() }, url, thumb,
                        r.parts["timestamp"]?.let { String(it.bytes) }, part.bytes.size)
                    media[id] = md
                    json(mediaDto(md), 201)
                }
                else -> error(404, "Route inconnue")
            }
        }
        m("DELETE", "api", "media", "*") -> {
            val md = media[int(2)] ?: return error(404, "Média introuvable")
            if (hikes[md.hikeId]?.ownerId != me.id) return error(403, "Interdit")
            dropMedia { it.id == md.id }
            json(OK)
        }

        // ── feed / users ──
        m("GET", "api", "feed") -> json(page(hikes.values.filter { it.shareFeed == 1 && me.id to it.ownerId in follows &&
            !blocked(me.id, it.ownerId) }.sortedWith(compareByDescending<Hike, String?>(nullsLast()) { it.dateStart }),
            q("page"), q("limit") ?: "20").map { feedDto(it) })
        m("GET", "api", "users", "search") -> {
            val text = q("q")?.lowercase() ?: return json(emptyList<Any>())
            json(users.values.filter { it.id != me.id && (it.id to me.id) !in blocks &&
                (it.username.lowercase().contains(text) || it.displayName?.lowercase()?.contains(text) == true) }
                .map { UserSearchResultDto(it.id, it.username, it.displayName, follows.count { f -> f.second == it.id },
                    flag(me.id to it.id in follows), flag(me.id to it.id in blocks)) })
        }
        s.size >= 3 && s[0] == "api" && s[1] == "users" -> {
            val u = users[int(2)] ?: return error(404, "Utilisateur introuvable")
            when {
                m("GET", "api", "users", "*") -> json(PublicUserDto(u.id, u.username, u.displayName, u.avatarUrl,
                    follows.count { it.second == u.id }, follows.count { it.first == u.id },
                    hikes.values.count { it.ownerId == u.id && it.shareFeed == 1 }, flag(me.id to u.id in follows),
                    flag(me.id to u.id in blocks), flag(u.id to me.id in blocks)))
                m("GET", "api", "users", "*", "followers") -> json(follows.filter { it.second == u.id }.map { searchDto(me, users[it.first]!!) })
                m("GET", "api", "users", "*", "following") -> json(follows.filter { it.first == u.id }.map { searchDto(me, users[it.second]!!) })
                m("GET", "api", "users", "*", "hikes") -> json(if (blocked(me.id, u.id)) emptyList() else
                    page(hikes.values.filter { it.ownerId == u.id && (it.shareFeed == 1 || u.id == me.id) }
                        .sortedWith(compareByDescending<Hike, String?>(nullsLast()) { it.dateStart }), q("page"), q("limit"))
                        .map { feedDto(it) })
                u.id == me.id -> error(400, "Action impossible sur soi-même")
                m("POST", "api", "users", "*", "follow") ->
                    if (blocked(me.id, u.id)) error(403, "Utilisateur bloqué") else { follows += me.id to u.id; json(OK) }
                m("DELETE", "api", "users", "*", "follow") -> { follows -= me.id to u.id; json(OK) }
                m("POST", "api", "users", "*", "block") -> {
                    blocks += me.id to u.id; follows -= me.id to u.id; follows -= u.id to me.id; json(OK)
                }
                m("DELETE", "api", "users", "*", "block") -> { blocks -= me.id to u.id; json(OK) }
                else -> error(404, "Route inconnue")
            }
        }

        // ── messages ──
        m("GET", "api", "messages", "conversations") -> json(messages.filter { it.senderId == me.id || it.receiverId == me.id }
            .groupBy { if (it.senderId == me.id) it.receiverId else it.senderId }
            .mapNotNull { (other, list) ->
                val u = users[other] ?: return@mapNotNull null
                val last = list.last()
                ConversationDto(u.id, u.username, u.displayName, u.avatarUrl, last.content, last.createdAt, last.senderId,
                    list.count { it.senderId == other && it.readAt == null })
            }.sortedByDescending { it.last_at })
        m("GET", "api", "messages", "*") -> {
            val u = users[int(2)] ?: return error(404, "Utilisateur introuvable")
            val list = messages.filter { it.senderId == me.id && it.receiverId == u.id || it.senderId == u.id && it.receiverId == me.id }
            list.filter { it.receiverId == me.id && it.readAt == null }.forEach { it.readAt = now() }
            json(ConversationDetailDto(ConversationUserDto(u.id, u.username, u.displayName, u.avatarUrl), list.map { messageDto(it) }))
        }
        m("POST", "api", "messages", "*") -> {
            val u = users[int(2)] ?: return error(404, "Utilisateur introuvable")
            val text = body(SendMessageRequest::class.java).content.trim()
            if (text.isEmpty()) return error(400, "Message vide")
            if (blocked(me.id, u.id)) return error(403, "Utilisateur bloqué")
            val msg = Message(nextId(), me.id, u.id, text, now()).also { messages += it }
            push(u.id, "message_received", mapOf("id" to msg.id, "sender_id" to me.id, "receiver_id" to u.id,
                "content" to text, "created_at" to msg.createdAt, "sender_display_name" to me.displayName,
                "sender_username" to me.username))
            json(messageDto(msg), 201)
        }

        // ── events ──
        m("GET", "api", "events") -> json(events.values.filter { it.organizerId == me.id || me.id in it.participants }
            .sortedBy { it.eventDate }.map { eventDto(it, me) })
        m("GET", "api", "events", "following") -> json(events.values.filter { it.organizerId != me.id &&
            me.id to it.organizerId in follows }.sortedBy { it.eventDate }.map { eventDto(it, me) })
        m("POST", "api", "events") -> {
            val b = body(CreateEventRequest::class.java)
            if (b.title.isNullOrBlank() || b.event_date.isNullOrBlank()) return error(400, "Titre et date requis")
            val e = Event(nextId(), me.id, now()).also { fill(it, b); events[it.id] = it }
            follows.filter { it.second == me.id && !blocked(me.id, it.first) }.forEach {
                push(it.first, "event_created", mapOf("event_id" to e.id, "organizer" to me.label, "title" to e.title))
            }
            json(eventDto(e, me), 201)
        }
        m("POST", "api", "uploads", "events", "*", "cover") -> {
            val e = events[int(3)] ?: return error(404, "Événement introuvable")
            if (e.organizerId != me.id) return error(403, "Interdit")
            val part = r.parts.values.firstOrNull { it.filename != null } ?: return error(400, "Fichier manquant")
            e.coverUrl = store("covers", "${e.id}_${nextId()}", part)
            json(CoverResponse(e.coverUrl!!))
        }
        s.size >= 3 && s[0] == "api" && s[1] == "events" -> {
            val e = events[int(2)] ?: return error(404, "Événement introuvable")
            val organizer = e.organizerId == me.id
            if (!organizer && me.id !in e.participants && me.id to e.organizerId !in follows || blocked(me.id, e.organizerId))
                return error(404, "Événement introuvable")
            when {
                m("GET", "api", "events", "*") -> json(eventDto(e, me))
                m("GET", "api", "events", "*", "comments") -> json(comments.filter { it.eventId == e.id }.map { c ->
                    val u = users[c.userId]
                    EventCommentDto(c.id, c.content, c.createdAt, c.userId, u?.username ?: "?", u?.displayName, u?.avatarUrl)
                })
                m("POST", "api", "events", "*", "comments") -> {
                    val text = body(PostCommentRequest::class.java).content.trim()
                    if (text.isEmpty()) return error(400, "Commentaire vide")
                    val c = BackendStub.Comment(nextId(), e.id, me.id, text, now()).also { comments += it }
                    json(EventCommentDto(c.id, c.content, c.createdAt, me.id, me.username, me.displayName, me.avatarUrl), 201)
                }
                m("DELETE", "api", "events", "*", "comments", "*") -> {
                    val c = comments.firstOrNull { it.id == int(4) && it.eventId == e.id } ?: return error(404, "Commentaire introuvable")
                    if (c.userId != me.id && !organizer) return error(403, "Interdit")
                    comments -= c; json(OK)
                }
                m("POST", "api", "events", "*", "join") -> {
                    if (organizer || e.status == "cancelled") return error(409, "Impossible de rejoindre")
                    e.participants[me.id] = "accepted" to now(); json(OK)
                }
                m("PUT", "api", "events", "*", "respond") -> {
                    val st = body(RespondRequest::class.java).status
                    if (organizer || st !in setOf("accepted", "declined")) return error(400, "Réponse invalide")
                    e.participants[me.id] = st to now(); json(OK)
                }
                m("DELETE", "api", "events", "*", "respond") -> { e.participants.remove(me.id); json(OK) }
                !organizer -> error(403, "Réservé à l'organisateur")
                m("PUT", "api", "events", "*") -> { fill(e, body(CreateEventRequest::class.java)); json(eventDto(e, me)) }
                m("DELETE", "api", "events", "*") -> { e.status = "cancelled"; json(OK) }
                m("DELETE", "api", "events", "*", "permanent") -> {
                    events.remove(e.id); comments.removeIf { it.eventId == e.id }; json(OK)
                }
                m("POST", "api", "events", "*", "invite") -> {
                    body(InviteRequest::class.java).user_ids.distinct().filter { it in users && it != me.id &&
                        it !in e.participants && !blocked(me.id, it) }.forEach {
                        e.participants[it] = "invited" to now()
                        push(it, "event_invited", mapOf("event_id" to e.id, "organizer" to me.label, "title" to e.title))
                    }
                    json(OK)
                }
                m("DELETE", "api", "events", "*", "participants", "*") ->
                    if (e.participants.remove(int(4)) == null) error(404, "Participant introuvable") else json(OK)
                else -> error(404, "Route inconnue")
            }
        }

        // ── admin ──
        s.getOrNull(1) == "admin" && me.role != "admin" -> error(403, "Réservé aux administrateurs")
        m("GET", "api", "admin", "stats") -> json(AdminStatsDto(users.size, users.values.count { it.role == "admin" },
            hikes.size, hikes.values.count { it.status == "active" }, hikes.values.sumOf { stats(it).distance ?: 0.0 }, media.size))
        m("GET", "api", "admin", "users") -> json(users.values.map { adminDto(it) })
        m("POST", "api", "admin", "users") -> {
            val b = body(AdminCreateUserRequest::class.java)
            if (b.username.isNullOrBlank() || b.password.isNullOrBlank()) return error(400, "Champs requis")
            if (taken(b.username, b.email, null)) return error(409, "Nom d'utilisateur ou email déjà utilisé")
            json(adminDto(addUser(b.username, b.password, b.role ?: "user", b.email, b.display_name)), 201)
        }
        m("PUT", "api", "admin", "users", "*") -> {
            val u = users[int(3)] ?: return error(404, "Utilisateur introuvable")
            val b = body(AdminUpdateUserRequest::class.java)
            if (b.email != null && taken(null, b.email, u.id)) return error(409, "Email déjà utilisé")
            b.email?.let { u.email = it.ifBlank { null } }
            b.display_name?.let { u.displayName = it.ifBlank { null } }
            b.role?.let { u.role = it }
            b.password?.takeIf { it.isNotBlank() }?.let { u.password = it }
            json(OK)
        }
        m("DELETE", "api", "admin", "users", "*") -> {
            val id = int(3)
            users.remove(id) ?: return error(404, "Utilisateur introuvable")
            dropMedia { hikes[it.hikeId]?.ownerId == id }
            hikes.values.removeIf { it.ownerId == id }
            events.values.removeIf { it.organizerId == id }
            events.values.forEach { it.participants.remove(id) }
            comments.removeIf { it.userId == id }
            messages.removeIf { it.senderId == id || it.receiverId == id }
            follows.removeIf { it.first == id || it.second == id }
            blocks.removeIf { it.first == id || it.second == id }
            json(OK)
        }
        else -> error(404, "Route inconnue")
    }
}

private fun BackendStub.login(u: User): Reply {
    val refresh = UUID.randomUUID().toString()
    refreshTokens[refresh] = u.id
    return json(LoginResponse(token(u), refresh))
}

private fun BackendStub.taken(username: String?, email: String?, except: Int?) = users.values.any {
    it.id != except && (username != null && it.username.equals(username, true) ||
        !email.isNullOrBlank() && it.email.equals(email, true))
}

private fun BackendStub.blocked(a: Int, b: Int) = a to b in blocks || b to a in blocks
private fun flag(b: Boolean) = if (b) 1 else 0

private fun <T> page(list: List<T>, page: String?, limit: String?): List<T> {
    val size = limit?.toInt() ?: return list
    val from = ((page?.toInt() ?: 1) - 1).coerceAtLeast(0) * size
    return if (from >= list.size) emptyList() else list.subList(from, min(list.size, from + size))
}

private fun inPeriod(h: Hike, year: Int?, month: Int?, day: Int?): Boolean {
    if (year == null && month == null && day == null) return true
    val d = h.dateStart?.let { runCatching { Instant.parse(it).atZone(ZoneOffset.UTC).toLocalDate() }.getOrNull() } ?: return false
    return (year == null || d.year == year) && (month == null || d.monthValue == month) && (day == null || d.dayOfMonth == day)
}

// ── track figures, from the GPS points ──
private class Stats(val distance: Double?, val gain: Double?, val loss: Double?, val duration: Int?)

private fun metres(a: Point, b: Point): Double {
    val dLat = Math.toRadians(b.lat - a.lat)
    val dLng = Math.toRadians(b.lng - a.lng)
    val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(a.lat)) * cos(Math.toRadians(b.lat)) * sin(dLng / 2).pow(2)
    return 2 * 6_371_000.0 * asin(sqrt(h))
}

private fun stats(h: Hike): Stats {
    val p = h.points
    val steps = p.zipWithNext()
    val climbs = steps.mapNotNull { (a, b) -> if (a.ele != null && b.ele != null) b.ele - a.ele else null }
    val times = p.mapNotNull { it.time }
    val duration = if (times.size >= 2) Duration.between(times.first(), times.last()).seconds.toInt()
        else runCatching { Duration.between(Instant.parse(h.dateStart), Instant.parse(h.dateEnd)).seconds.toInt() }.getOrNull()
    if (p.isEmpty()) return Stats(null, null, null, duration)
    return Stats(steps.sumOf { (a, b) -> metres(a, b) }, climbs.filter { it > 0 }.sum(), -climbs.filter { it < 0 }.sum(), duration)
}

private fun parseGpx(bytes: ByteArray): List<Point> {
    val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(ByteArrayInputStream(bytes))
    return listOf("trkpt", "rtept").flatMap { tag ->
        val nodes = doc.getElementsByTagName(tag)
        (0 until nodes.length).map { i ->
            val e = nodes.item(i) as org.w3c.dom.Element
            fun child(name: String) = e.getElementsByTagName(name).item(0)?.textContent?.trim()
            Point(e.getAttribute("lat").toDouble(), e.getAttribute("lon").toDouble(), child("ele")?.toDoubleOrNull(),
                child("time")?.let { runCatching { Instant.parse(it) }.getOrNull() })
        }
    }
}

private fun gpx(h: Hike) = buildString {
    fun esc(t: String) = t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    append("""<?xml version="1.0" encoding="UTF-8"?>""").append('\n')
    append("""<gpx version="1.1" creator="seldano" xmlns="http://www.topografix.com/GPX/1/1">""")
    append("<trk><name>").append(esc(h.title)).append("</name><trkseg>")
    for (p in h.points) {
        append("""<trkpt lat="${p.lat}" lon="${p.lng}">""")
        p.ele?.let { append("<ele>$it</ele>") }
        p.time?.let { append("<time>$it</time>") }
        append("</trkpt>")
    }
    append("</trkseg></trk></gpx>\n")
}

// ── uploaded files ──
private fun BackendStub.dropMedia(which: (Media) -> Boolean) = media.values.filter(which).forEach {
    media.remove(it.id); files.remove(it.filename); it.thumb?.let(files::remove)
}

private fun BackendStub.store(folder: String, name: String, part: Part): String {
    val ext = part.filename?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() && it.length <= 5 } ?: "bin"
    val path = "/uploads/$folder/$name.$ext"
    files[path] = Part(part.filename, part.type, part.bytes)
    return path
}

private fun thumbnail(bytes: ByteArray): ByteArray? {
    val img = runCatching { ImageIO.read(ByteArrayInputStream(bytes)) }.getOrNull() ?: return null
    val scale = min(1.0, 256.0 / maxOf(img.width, img.height))
    val out = BufferedImage(maxOf(1, (img.width * scale).toInt()), maxOf(1, (img.height * scale).toInt()), BufferedImage.TYPE_INT_RGB)
    out.createGraphics().apply { drawImage(img, 0, 0, out.width, out.height, null); dispose() }
    return ByteArrayOutputStream().also { ImageIO.write(out, "jpg", it) }.toByteArray()
}

// ── DTOs of the wire format ──
private fun hikeDto(h: Hike): HikeDto {
    val st = stats(h)
    return HikeDto(h.id, h.title, h.description, h.dateStart, h.dateEnd, h.status, flag(h.liveTrackUrl != null && h.status == "active"),
        h.shareToken, h.shareEnabled, h.shareFeed, st.distance, st.gain, st.loss, st.duration,
        h.points.firstOrNull()?.lat, h.points.firstOrNull()?.lng)
}

private fun BackendStub.feedDto(h: Hike): FeedHikeDto {
    val st = stats(h)
    val u = users.getValue(h.ownerId)
    return FeedHikeDto(h.id, h.title, h.status, h.dateStart, st.distance, st.gain, st.duration, h.shareToken, u.username,
        u.displayName, h.points.firstOrNull()?.lat, h.points.firstOrNull()?.lng)
}

private fun mediaDto(m: Media) = MediaDto(m.id, m.hikeId, m.lat, m.lng, "photo", m.filename.substringAfterLast('/'),
    m.thumb?.substringAfterLast('/'), null, m.timestamp, m.size, m.filename, m.thumb)

private fun messageDto(m: Message) = MessageDto(m.id, m.senderId, m.receiverId, m.content, m.readAt, m.createdAt)

private fun BackendStub.searchDto(me: User, u: User) = UserSearchResultDto(u.id, u.username, u.displayName,
    follows.count { it.second == u.id }, flag(me.id to u.id in follows), flag(me.id to u.id in blocks))

private fun BackendStub.adminDto(u: User) = AdminUserDto(u.id, u.username, u.email, u.displayName, u.role,
    hikes.values.count { it.ownerId == u.id }, hikes.values.filter { it.ownerId == u.id }.mapNotNull { it.dateStart }.maxOrNull(),
    u.createdAt)

private fun fill(e: Event, b: CreateEventRequest) {
    e.title = b.title; e.description = b.description; e.eventDate = b.event_date
    e.locationName = b.location_name; e.lat = b.location_lat; e.lng = b.location_lng
}

private fun BackendStub.eventDto(e: Event, me: User): EventDto {
    val org = users.getValue(e.organizerId)
    val mine = e.participants[me.id]
    return EventDto(e.id, e.organizerId, e.title, e.description, e.eventDate, e.locationName, e.lat, e.lng, e.status,
        e.coverUrl, e.createdAt, org.username, org.displayName,
        e.participants.values.count { it.first == "accepted" }, e.participants.values.count { it.first == "invited" },
        if (e.organizerId == me.id) "organizer" else if (mine != null) "participant" else "follower", mine?.first,
        e.participants.mapNotNull { (id, st) -> users[id]?.let { EventParticipantDto(it.id, it.username, it.displayName, st.first, st.second) } })
}
