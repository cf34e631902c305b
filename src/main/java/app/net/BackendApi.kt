/*
 * Declares the app's HTTP calls to the back end for Retrofit, which builds the implementation.
 * Each suspend function sends one request on a path relative to the base URL and resumes with the
 * result. Every method returns a Retrofit Response, so a non-2xx status comes back as a Response
 * with isSuccessful false and an error body rather than as an exception, while network failures
 * still throw. Nullable query parameters default to null, and Retrofit leaves null queries out of
 * the URL. Several pairs of methods share a path and differ only by HTTP verb, as follow and
 * unfollow do.
 */
package app.net

import com.seldano.data.remote.dto.AdminCreateUserRequest
import com.seldano.data.remote.dto.AdminStatsDto
import com.seldano.data.remote.dto.AdminUpdateUserRequest
import com.seldano.data.remote.dto.AdminUserDto
import com.seldano.data.remote.dto.AppVersionDto
import com.seldano.data.remote.dto.AvatarResponse
import com.seldano.data.remote.dto.ConversationDetailDto
import com.seldano.data.remote.dto.ConversationDto
import com.seldano.data.remote.dto.CoverResponse
import com.seldano.data.remote.dto.CreateEventRequest
import com.seldano.data.remote.dto.CreateHikeRequest
import com.seldano.data.remote.dto.EventCommentDto
import com.seldano.data.remote.dto.EventDto
import com.seldano.data.remote.dto.FeedHikeDto
import com.seldano.data.remote.dto.GarminLiveTrackRequest
import com.seldano.data.remote.dto.GeoJsonFeatureCollection
import com.seldano.data.remote.dto.GpxImportResponse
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

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Retrofit-Interface fuer die API-Endpunkte des Back-Ends.
 */
interface BackendApi {

    // ── Auth ─────────────────────────────────────────────────────────────────

    @POST("api/auth/register")
    suspend fun register(@Body request: RegisterRequest): Response<LoginResponse>

    /**
     * The LoginResponse body is parsed only for a 2xx status; for a rejected login body() is null
     * and the server's reply sits in errorBody(), so callers check isSuccessful before reading it.
     */
    @POST("api/auth/login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    @GET("api/auth/profile")
    suspend fun getProfile(): Response<ProfileResponse>

    /**
     * The installed Retrofit converter turns the map into the request body, so its keys become the
     * field names the server sees and every value is sent as a string. Response<Unit> means
     * success is judged from the status code alone.
     */
    @PUT("api/auth/profile")
    suspend fun updateProfile(@Body body: Map<String, String>): Response<Unit>

    /**
     * Uses the same map-as-body shape as updateProfile, so the signature does not fix which keys
     * the server expects and a misspelled key is not caught at compile time.
     */
    @POST("api/auth/change-password")
    suspend fun changePassword(@Body body: Map<String, String>): Response<Unit>

    /**
     * Also takes a string map and returns no body, so a 2xx status is the only confirmation the
     * caller gets.
     */
    @POST("api/auth/forgot-password")
    suspend fun forgotPassword(@Body body: Map<String, String>): Response<Unit>

    // ── Hikes ─────────────────────────────────────────────────────────────────

    @GET("api/hikes")
    suspend fun getHikes(
        @Query("year") year: Int? = null,
        @Query("month") month: Int? = null,
        @Query("day") day: Int? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("sort") sort: String? = null,
        @Query("search") search: String? = null,
    ): Response<List<HikeDto>>

    /**
     * Each null filter is dropped from the URL, so passing only year sends
     * api/hikes/stats?year=<year>, and passing neither sends the bare path.
     */
    @GET("api/hikes/stats")
    suspend fun getHikeStats(
        @Query("year") year: Int? = null,
        @Query("month") month: Int? = null,
    ): Response<HikeStatsDto>

    /**
     * Retrofit substitutes the id into {id}, so getHike(42) requests api/hikes/42.
     */
    @GET("api/hikes/{id}")
    suspend fun getHike(@Path("id") id: Int): Response<HikeDto>

    @POST("api/hikes")
    suspend fun createHike(@Body request: CreateHikeRequest): Response<HikeDto>

    /**
     * Only the keys present in the map are sent, and the reply is parsed as a HikeDto.
     */
    @PUT("api/hikes/{id}")
    suspend fun updateHike(@Path("id") id: Int, @Body body: Map<String, String>): Response<HikeDto>

    @DELETE("api/hikes/{id}")
    suspend fun deleteHike(@Path("id") id: Int): Response<Unit>

    @Multipart
    @POST("api/hikes/{id}/gps/gpx-import")
    suspend fun importGpx(
        @Path("id") id: Int,
        @Part gpxFile: MultipartBody.Part,
    ): Response<GpxImportResponse>

    /**
     * lat, lng and timestamp are separate named parts. The caller builds each as a RequestBody.
     * A null lat or lng (no position) is left out of the request.
     */
    @Multipart
    @POST("api/hikes/{id}/media")
    suspend fun uploadHikeMedia(
        @Path("id") hikeId: Int,
        @Part file: MultipartBody.Part,
        @Part("lat") lat: RequestBody?,
        @Part("lng") lng: RequestBody?,
        @Part("timestamp") timestamp: RequestBody,
    ): Response<MediaDto>

    /**
     * Reads the track as a GeoJSON feature collection; downloadGpx fetches the GPX form for the
     * same id.
     */
    @GET("api/hikes/{id}/gps")
    suspend fun getHikeGps(@Path("id") hikeId: Int): Response<GeoJsonFeatureCollection>

    /**
     * Posts the LiveTrack request for the hike in the path, and the reply is parsed as a HikeDto.
     */
    @POST("api/hikes/{id}/garmin-livetrack")
    suspend fun sendGarminLiveTrack(
        @Path("id") id: Int,
        @Body body: GarminLiveTrackRequest,
    ): Response<HikeDto>

    @Streaming
    @GET("api/hikes/{id}/gps/gpx")
    suspend fun downloadGpx(@Path("id") id: Int): Response<ResponseBody>

    /**
     * Start and stop each take their own request body, and both reply with a HikeDto for the hike
     * in the path.
     */
    @POST("api/hikes/{id}/start")
    suspend fun startHike(
        @Path("id") id: Int,
        @Body body: StartHikeRequest,
    ): Response<HikeDto>

    @POST("api/hikes/{id}/stop")
    suspend fun stopHike(
        @Path("id") id: Int,
        @Body body: StopHikeRequest,
    ): Response<HikeDto>

    /**
     * No request body is sent, and nothing in the call says which way the setting goes, so the
     * caller learns the resulting state only from the returned HikeDto.
     */
    @POST("api/hikes/{id}/share/toggle")
    suspend fun toggleHikeShare(@Path("id") hikeId: Int): Response<HikeDto>

    /**
     * Works like toggleHikeShare but on the share/feed/toggle path, so the two are separate calls.
     */
    @POST("api/hikes/{id}/share/feed/toggle")
    suspend fun toggleHikeFeedShare(@Path("id") hikeId: Int): Response<HikeDto>

    @GET("api/hikes/{id}/media")
    suspend fun getHikeMedia(@Path("id") id: Int): Response<List<MediaDto>>

    /**
     * Media is deleted by its own id under api/media, not through the hike path, so the caller
     * needs the MediaDto's id rather than the hike id.
     */
    @DELETE("api/media/{id}")
    suspend fun deleteMedia(@Path("id") mediaId: Int): Response<Unit>

    // ── Feed ──────────────────────────────────────────────────────────────────

    @GET("api/feed")
    suspend fun getFeed(
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
    ): Response<List<FeedHikeDto>>

    // ── Users ─────────────────────────────────────────────────────────────────

    @GET("api/users/search")
    suspend fun searchUsers(@Query("q") query: String): Response<List<UserSearchResultDto>>

    @GET("api/users/{id}")
    suspend fun getUser(@Path("id") id: Int): Response<PublicUserDto>

    /**
     * follow and unfollow share api/users/{id}/follow, and only POST or DELETE decides which one
     * the server performs.
     */
    @POST("api/users/{id}/follow")
    suspend fun follow(@Path("id") userId: Int): Response<Unit>

    @DELETE("api/users/{id}/follow")
    suspend fun unfollow(@Path("id") userId: Int): Response<Unit>

    /**
     * Followers and following both reply with UserSearchResultDto lists, the same type that
     * searchUsers returns.
     */
    @GET("api/users/{id}/followers")
    suspend fun getFollowers(@Path("id") userId: Int): Response<List<UserSearchResultDto>>

    @GET("api/users/{id}/following")
    suspend fun getFollowing(@Path("id") userId: Int): Response<List<UserSearchResultDto>>

    /**
     * Paged like getFeed: page and limit are dropped when null, and the items are FeedHikeDto
     * rather than HikeDto.
     */
    @GET("api/users/{id}/hikes")
    suspend fun getUserHikes(
        @Path("id") userId: Int,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
    ): Response<List<FeedHikeDto>>

    /**
     * blockUser and unblockUser also share one path and differ only by verb.
     */
    @POST("api/users/{id}/block")
    suspend fun blockUser(@Path("id") userId: Int): Response<Unit>

    @DELETE("api/users/{id}/block")
    suspend fun unblockUser(@Path("id") userId: Int): Response<Unit>

    // ── Messages ──────────────────────────────────────────────────────────────

    @GET("api/messages/conversations")
    suspend fun getConversations(): Response<List<ConversationDto>>

    /**
     * Conversations are addressed by a user id in the path, not by a conversation id.
     * getConversation and sendMessage use that same path with GET and POST.
     */
    @GET("api/messages/{userId}")
    suspend fun getConversation(@Path("userId") userId: Int): Response<ConversationDetailDto>

    @POST("api/messages/{userId}")
    suspend fun sendMessage(
        @Path("userId") userId: Int,
        @Body body: SendMessageRequest,
    ): Response<MessageDto>

    // ── Events ────────────────────────────────────────────────────────────────

    @GET("api/events")
    suspend fun getEvents(): Response<List<EventDto>>

    @GET("api/events/following")
    suspend fun getFollowingEvents(): Response<List<EventDto>>

    @GET("api/events/{id}")
    suspend fun getEvent(@Path("id") id: Int): Response<EventDto>

    @POST("api/events")
    suspend fun createEvent(@Body request: CreateEventRequest): Response<EventDto>

    /**
     * The update reuses CreateEventRequest, so an edit sends the same body shape as creation.
     */
    @PUT("api/events/{id}")
    suspend fun updateEvent(
        @Path("id") id: Int,
        @Body request: CreateEventRequest,
    ): Response<EventDto>

    /**
     * deleteEvent and deleteEventPermanently (api/events/{id}/permanent) are separate endpoints
     * for the same event id.
     */
    @DELETE("api/events/{id}")
    suspend fun deleteEvent(@Path("id") id: Int): Response<Unit>

    /**
     * respondToEvent uses PUT on api/events/{id}/respond, and deleteEventResponse uses DELETE on
     * the same path.
     */
    @PUT("api/events/{id}/respond")
    suspend fun respondToEvent(
        @Path("id") id: Int,
        @Body body: RespondRequest,
    ): Response<Unit>

    @DELETE("api/events/{id}/respond")
    suspend fun deleteEventResponse(@Path("id") id: Int): Response<Unit>

    /**
     * joinEvent posts with no body, so the path id is all the server gets.
     */
    @POST("api/events/{id}/join")
    suspend fun joinEvent(@Path("id") id: Int): Response<Unit>

    /**
     * The event goes in the path, and whom to invite goes in the InviteRequest body.
     */
    @POST("api/events/{id}/invite")
    suspend fun inviteToEvent(
        @Path("id") eventId: Int,
        @Body body: InviteRequest,
    ): Response<Unit>

    @GET("api/events/{id}/comments")
    suspend fun getEventComments(@Path("id") id: Int): Response<List<EventCommentDto>>

    @POST("api/events/{id}/comments")
    suspend fun postEventComment(
        @Path("id") id: Int,
        @Body body: PostCommentRequest,
    ): Response<EventCommentDto>

    /**
     * This path takes two values: the event id fills {id} and the comment id fills {commentId}, so
     * deleteEventComment(3, 9) requests api/events/3/comments/9.
     */
    @DELETE("api/events/{id}/comments/{commentId}")
    suspend fun deleteEventComment(
        @Path("id") id: Int,
        @Path("commentId") commentId: Int,
    ): Response<Unit>

    @DELETE("api/events/{id}/permanent")
    suspend fun deleteEventPermanently(@Path("id") id: Int): Response<Unit>

    /**
     * Uses the same two-value path shape, with the participant's user id in {userId}.
     */
    @DELETE("api/events/{id}/participants/{userId}")
    suspend fun removeParticipant(
        @Path("id") id: Int,
        @Path("userId") userId: Int,
    ): Response<Unit>

    /**
     * The cover upload lives under api/uploads rather than api/events. As with importGpx, the
     * caller names the unnamed part.
     */
    @Multipart
    @POST("api/uploads/events/{id}/cover")
    suspend fun uploadEventCover(
        @Path("id") id: Int,
        @Part file: MultipartBody.Part,
    ): Response<CoverResponse>

    // ── Upload ────────────────────────────────────────────────────────────────

    @Multipart
    @POST("api/uploads/avatar")
    suspend fun uploadAvatar(@Part file: MultipartBody.Part): Response<AvatarResponse>

    // ── Admin ─────────────────────────────────────────────────────────────────

    @GET("api/admin/stats")
    suspend fun getAdminStats(): Response<AdminStatsDto>

    @GET("api/admin/users")
    suspend fun getAdminUsers(): Response<List<AdminUserDto>>

    /**
     * Unlike updateAdminUser, creation replies with the new AdminUserDto.
     */
    @POST("api/admin/users")
    suspend fun createAdminUser(@Body request: AdminCreateUserRequest): Response<AdminUserDto>

    /**
     * Replies with no body, so a caller that shows the edited user must get its data another way,
     * such as from getAdminUsers.
     */
    @PUT("api/admin/users/{id}")
    suspend fun updateAdminUser(
        @Path("id") id: Int,
        @Body request: AdminUpdateUserRequest,
    ): Response<Unit>

    @DELETE("api/admin/users/{id}")
    suspend fun deleteAdminUser(@Path("id") id: Int): Response<Unit>

    // ── Static Assets ─────────────────────────────────────────────────────────

    @GET("version.json")
    suspend fun getAppVersion(): Response<AppVersionDto>
}
