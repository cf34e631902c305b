// Stand-in for the app's own backend (REST API and socket.io server), which is not in this repository.
// One port on 127.0.0.1: netty-socketio serves /socket.io/, a handler placed in the same Netty pipeline
// serves the REST endpoints of app.net.BackendApi, version.json and the uploaded files. All data in memory.
package stubs.backend

import com.corundumstudio.socketio.AuthTokenResult
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOChannelInitializer
import com.corundumstudio.socketio.SocketIOServer
import com.google.gson.Gson
import io.netty.buffer.ByteBufUtil
import io.netty.buffer.Unpooled
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.channel.ChannelPipeline
import io.netty.handler.codec.http.DefaultFullHttpResponse
import io.netty.handler.codec.http.FullHttpRequest
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpResponseStatus
import io.netty.handler.codec.http.HttpUtil
import io.netty.handler.codec.http.HttpVersion
import io.netty.handler.codec.http.QueryStringDecoder
import io.netty.handler.codec.http.multipart.Attribute
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory
import io.netty.handler.codec.http.multipart.FileUpload
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder
import io.netty.util.ReferenceCountUtil
import java.net.ServerSocket
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Start with [BackendStub.start]; point the app at [url]; [stop] when done. */
class BackendStub private constructor() {

    class User(val id: Int, var username: String, var password: String, var email: String?,
               var displayName: String?, var role: String, val createdAt: String) {
        var avatarUrl: String? = null
        val label get() = displayName?.takeIf { it.isNotBlank() } ?: username
    }
    class Point(val lat: Double, val lng: Double, val ele: Double?, val time: Instant?)
    class Hike(val id: Int, val ownerId: Int, var title: String, var description: String?) {
        var status = "draft"
        var dateStart: String? = null
        var dateEnd: String? = null
        var shareToken: String? = null
        var shareEnabled = 0
        var shareFeed = 0
        var liveTrackUrl: String? = null
        var points: List<Point> = emptyList()
    }
    class Media(val id: Int, val hikeId: Int, val lat: Double?, val lng: Double?, val filename: String,
                val thumb: String?, val timestamp: String?, val size: Int)
    class Event(val id: Int, val organizerId: Int, val createdAt: String) {
        lateinit var title: String
        lateinit var eventDate: String
        var description: String? = null
        var locationName: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var status = "active"
        var coverUrl: String? = null
        /** user id -> status (invited | accepted | declined) and since when */
        val participants = LinkedHashMap<Int, Pair<String, String>>()
    }
    class Comment(val id: Int, val eventId: Int, val userId: Int, val content: String, val createdAt: String)
    class Message(val id: Int, val senderId: Int, val receiverId: Int, val content: String, val createdAt: String) {
        var readAt: String? = null
    }
    class Part(val filename: String?, val type: String?, val bytes: ByteArray)
    class Req(val method: String, val seg: List<String>, val query: Map<String, String>, val body: ByteArray,
              val parts: Map<String, Part>, val user: User?)
    class Reply(val code: Int, val body: ByteArray, val type: String = "application/json; charset=utf-8")

    val gson = Gson()
    val users = LinkedHashMap<Int, User>()
    val hikes = LinkedHashMap<Int, Hike>()
    val media = LinkedHashMap<Int, Media>()
    val events = LinkedHashMap<Int, Event>()
    val comments = ArrayList<Comment>()
    val messages = ArrayList<Message>()
    /** follower id to followed id */
    val follows = LinkedHashSet<Pair<Int, Int>>()
    /** blocker id to blocked id */
    val blocks = LinkedHashSet<Pair<Int, Int>>()
    /** uploaded files by their URL path */
    val files = HashMap<String, Part>()
    val refreshTokens = HashMap<String, Int>()
    val passwordResets = HashMap<String, Int>()
    /** served as version.json: the latest app release */
    @Volatile var versionCode = 1
    @Volatile var versionName = "1.0"
    /** false plays a phone without network: every connection is closed unanswered. */
    @Volatile var reachable = true
    private var lastId = 0
    fun nextId() = ++lastId
    fun now(): String = stamp(Instant.now())
    /** An instant as the backend writes its dates (JavaScript's toISOString): UTC, milliseconds always three digits. */
    fun stamp(t: Instant): String = STAMP.format(t)

    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private lateinit var server: SocketIOServer
    var port = 0
        private set
    /** Backend URL for the app's settings (no trailing slash, as the settings default). */
    val url get() = "http://127.0.0.1:$port"

    @Synchronized
    fun addUser(username: String, password: String, role: String = "user", email: String? = null,
                displayName: String? = null): User =
        User(nextId(), username, password, email, displayName, role, now()).also { users[it.id] = it }

    // ── JWT (HS256): sub is the numeric user id, role the user's role ────────
    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun sign(data: String) = Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(secret, "HmacSHA256")); doFinal(data.toByteArray())
    }

    fun token(u: User): String {
        val iat = Instant.now().epochSecond
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            b64(gson.toJson(mapOf("sub" to u.id, "username" to u.username, "role" to u.role,
                "iat" to iat, "exp" to iat + 7 * 86400)).toByteArray())
        return head + "." + b64(sign(head))
    }

    fun userOf(token: String?): User? {
        val p = token?.split(".")?.takeIf { it.size == 3 } ?: return null
        val sig = runCatching { Base64.getUrlDecoder().decode(p[2]) }.getOrNull() ?: return null
        if (!MessageDigest.isEqual(sig, sign(p[0] + "." + p[1]))) return null
        val claims = gson.fromJson(String(Base64.getUrlDecoder().decode(p[1])), Map::class.java)
        if ((claims["exp"] as Double).toLong() < Instant.now().epochSecond) return null
        return users[(claims["sub"] as Double).toInt()]
    }

    // ── socket.io: the client authenticates with {token} and joins its own room with join_user ──
    fun push(userId: Int, event: String, payload: Map<String, Any?>) =
        server.getRoomOperations("user:$userId").sendEvent(event, payload.filterValues { it != null })

    private fun startServer() {
        port = ServerSocket(0).use { it.localPort }
        val config = Configuration().apply {
            hostname = "127.0.0.1"
            port = this@BackendStub.port
            maxHttpContentLength = 64 shl 20
            bossThreads = 1
            workerThreads = 2
        }
        server = SocketIOServer(config)
        server.setPipelineFactory(object : SocketIOChannelInitializer() {
            override fun addSocketioHandlers(pipeline: ChannelPipeline) {
                super.addSocketioHandlers(pipeline)
                pipeline.addAfter(SocketIOChannelInitializer.HTTP_ENCODER, "rest", Rest())
            }
        })
        server.getNamespace("").addAuthTokenListener { auth, client ->
            val user = synchronized(this) { userOf((auth as? Map<*, *>)?.get("token") as? String) }
            if (user == null) AuthTokenResult(false, mapOf("message" to "Token invalide"))
            else AuthTokenResult.AuthTokenResultSuccess.also { client.set("uid", user.id) }
        }
        server.addEventListener("join_user", Any::class.java) { client, _, _ ->
            client.get<Int>("uid")?.let { client.joinRoom("user:$it") }
        }
        server.start()
    }

    fun stop() = server.stop()

    // ── HTTP: every request outside /socket.io/ is answered here ────────────
    private inner class Rest : ChannelInboundHandlerAdapter() {
        override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
            if (!reachable) {
                ReferenceCountUtil.release(msg); ctx.close(); return
            }
            if (msg !is FullHttpRequest || msg.uri().startsWith("/socket.io")) {
                ctx.fireChannelRead(msg); return
            }
            val keepAlive = HttpUtil.isKeepAlive(msg)
            val reply = try {
                val req = read(msg)
                synchronized(this@BackendStub) { serve(req) }
            } catch (e: Exception) {
                json(mapOf("error" to e.toString()), 500)
            } finally {
                msg.release()
            }
            val res = DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(reply.code),
                Unpooled.wrappedBuffer(reply.body))
            res.headers().set(HttpHeaderNames.CONTENT_TYPE, reply.type)
                .setInt(HttpHeaderNames.CONTENT_LENGTH, reply.body.size)
            val done = ctx.writeAndFlush(res)
            if (!keepAlive) done.addListener(ChannelFutureListener.CLOSE)
        }

        private fun read(msg: FullHttpRequest): Req {
            val qs = QueryStringDecoder(msg.uri())
            val parts = HashMap<String, Part>()
            if (HttpPostRequestDecoder.isMultipart(msg)) {
                val decoder = HttpPostRequestDecoder(DefaultHttpDataFactory(false), msg)
                for (data in decoder.bodyHttpDatas) when (data) {
                    is FileUpload -> parts[data.name] = Part(data.filename, data.contentType, data.get())
                    is Attribute -> parts[data.name] = Part(null, null, data.get())
                }
                decoder.destroy()
            }
            val auth = msg.headers().get(HttpHeaderNames.AUTHORIZATION)?.removePrefix("Bearer ")
            val user = synchronized(this@BackendStub) { userOf(auth) }
            return Req(msg.method().name(), qs.path().split("/").filter { it.isNotEmpty() },
                qs.parameters().mapValues { it.value.first() }, ByteBufUtil.getBytes(msg.content()), parts, user)
        }
    }

    fun json(body: Any?, code: Int = 200) = Reply(code, gson.toJson(body).toByteArray())
    fun error(code: Int, message: String) = json(mapOf("error" to message), code)

    companion object {
        private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        fun start(): BackendStub = BackendStub().apply { startServer() }
    }
}
