/*
 * Checks the Room DAOs that AppModule provides, on a database built on the Robolectric context.
 * The helpers build cached rows with fixed filler fields, so each test sets only the ids, sort
 * keys, dates or flags it checks. After each test the database is closed and
 * SeldaNoDatabase.instance is set back to null.
 */
package app.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.seldano.data.local.SeldaNoDatabase
import com.seldano.di.AppModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoTest {
    private val db = AppModule.provideDatabase(ApplicationProvider.getApplicationContext())

    @After fun close() {
        db.close()
        SeldaNoDatabase.instance = null
    }

    /**
     * The last argument is the sort key that getAll orders by: replaceAll with hike(3, 1) and
     * hike(2, 0) reads back as [2, 3].
     */
    private fun hike(id: Int, sort: Int) = CachedHike(id, "h$id", null, "done", false, null, false, false, null, null, null, null, null, sort)
    private fun event(id: Int, following: Boolean, date: String = "2030-01-01T10:00:00Z") =
        CachedEvent(id, 1, "e$id", null, date, null, null, null, "open", null, null, "org", null, 0, 0, "participant", null, following, null)
    private fun comment(id: Int, eventId: Int) = CachedEventComment(id, "c$id", "2030-01-01", "u", null, null, eventId, 1)
    private fun message(id: Int, other: Int, at: String) = CachedMessage(id, other, other, 1, "m$id", null, at)

    @Test fun offlineHikesGetLocalIdsUntilSyncedAndDeleted() = runBlocking {
        val dao = AppModule.providePendingLocalHikeDao(db)
        // Id 0 lets the database assign the id, and insert returns it as a Long. The check below
        // shows ids come out positive and rising.
        val first = dao.insert(PendingLocalHike(0, "Crête", 1000, null, false, false, null)).toInt()
        val second = dao.insert(PendingLocalHike(0, "Lac", 2000, null, false, false, null)).toInt()
        // Ids start at 1, so the list's -id never collides with a server hike (id >= 0).
        assertTrue(first > 0 && second > first)
        dao.markStopped(first, 5000)
        // getById then shows both calls applied: stop time 5000 and isStopped from markStopped,
        // and server id 42 from assignServerId.
        dao.assignServerId(first, 42)
        assertEquals(PendingLocalHike(first, "Crête", 1000, 5000, true, false, 42), dao.getById(first))
        // A hike with a server id still counts as unsynced. fetchUnsyncedHikes lists in insert
        // order, while getAll puts second (start 2000) before first (start 1000).
        assertEquals(listOf(first, second), dao.fetchUnsyncedHikes().map { it.id })
        assertEquals(listOf(second, first), dao.getAll().map { it.id })
        dao.deleteById(first)
        assertNull(dao.getById(first))
        assertEquals(listOf(second), dao.fetchUnsyncedHikes().map { it.id })
    }

    @Test fun replaceAllKeepsOnlyTheNewListInOrder() = runBlocking {
        val hikes = AppModule.provideCachedHikeDao(db)
        hikes.replaceAll(arrayListOf(hike(1, 0), hike(2, 1)))
        // The second call drops hike 1 and orders by sort key, so 2 (sort 0) comes before 3 (sort
        // 1).
        hikes.replaceAll(arrayListOf(hike(3, 1), hike(2, 0)))
        assertEquals(listOf(2, 3), hikes.getAll().map { it.id })
        val feed = AppModule.provideCachedFeedHikeDao(db)
        feed.replaceAll(arrayListOf(CachedFeedHike(7, "f", "done", null, null, null, null, null, "u", null, 1.0, 2.0, 0)))
        feed.replaceAll(arrayListOf(CachedFeedHike(8, "g", "done", null, null, null, null, null, "u", null, null, null, 0)))
        // The feed DAO behaves the same: only row 8 from the last call remains.
        assertEquals(listOf(8), feed.getAllFlow().first().map { it.id })
    }

    @Test fun eventsCacheAndTheirComments() = runBlocking {
        val events = AppModule.provideCachedEventDao(db)
        events.insertEvents(arrayListOf(event(1, true), event(2, false), event(3, true, "2020-01-01T10:00:00Z")))
        events.updateParticipants("""[{"id":5,"username":"ana","status":"accepted"}]""", 1)
        // The cutoff removes event 3, dated 2020. Events 1 and 2, dated 2030, stay, which leaves
        // event 1 as the only followed event.
        events.deleteOlderThan("2025-01-01T00:00:00Z")
        // The participants JSON written by updateParticipants is parsed back by toEventDto.
        assertEquals(listOf("ana"), events.getFollowedEvents().single().toEventDto().participants.map { it.username })
        events.deleteFollowedEvents()
        assertEquals(emptyList<CachedEvent>(), events.getFollowedEvents())
        // Event 2 is not followed, so deleteFollowedEvents keeps it.
        assertEquals(false, events.getEventById(2)!!.isFollowing)

        val comments = AppModule.provideCachedEventCommentDao(db)
        comments.insertComments(arrayListOf(comment(1, 2), comment(2, 2), comment(3, 9)))
        // Only event 2's comments are swapped: 1 and 2 go, 4 comes in. Comment 3 points at event
        // 9, which is not cached, and deleteOrphanedComments removes it while 4 stays.
        comments.replaceEventComments(2, arrayListOf(comment(4, 2)))
        assertEquals(listOf(4), comments.getCommentsForEvent(2).map { it.id })
        comments.deleteOrphanedComments()
        assertEquals(emptyList<CachedEventComment>(), comments.getCommentsForEvent(9))
        assertEquals(listOf(4), comments.getCommentsForEvent(2).map { it.id })
    }

    @Test fun messagesStayPerConversation() = runBlocking {
        val messages = AppModule.provideCachedMessageDao(db)
        messages.upsertAll(arrayListOf(message(1, 5, "2030-01-02"), message(2, 5, "2030-01-01"), message(3, 6, "2030-01-01")))
        // Upserting id 1 again replaces its date with 2030-01-03, so conversation 5 lists 2
        // (01-01) before 1 (01-03).
        messages.upsertAll(arrayListOf(message(1, 5, "2030-01-03")))
        assertEquals(listOf(2, 1), messages.getConversation(5).map { it.id })
        messages.deleteConversation(5)
        assertEquals(emptyList<CachedMessage>(), messages.getConversation(5))
        assertEquals(listOf(3), messages.getConversation(6).map { it.id })

        val conversations = AppModule.provideCachedConversationDao(db)
        conversations.insertAll(arrayListOf(CachedConversation(5, "ana", null, null, "a", "2030-01-01", 5, 1), CachedConversation(6, "bob", null, null, "b", "2030-01-02", 1, 0)))
        // conversations() returns 6 before 5, the reverse of the insert order.
        assertEquals(listOf(6, 5), conversations.conversations().map { it.id })
    }
}
