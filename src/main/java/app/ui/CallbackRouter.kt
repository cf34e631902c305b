/*
 * Maps one argument to a key, a navigation option or a view, with the integer kind choosing the
 * branch. Key branches read an id from a DTO, sometimes with a prefix. Navigation branches set
 * options on a NavigateScope and build a nested CallbackRouter of a paired kind for the popUpTo
 * block: 4 uses 5, 13 uses 14, 15 uses 16, 17 uses 18 and 19 uses 20. Kind 26 builds a configured
 * osmdroid MapView from a Context. Any wrong argument type throws ClassCastException.
 */
package app.ui

import android.content.Context
import android.preference.PreferenceManager
import coil.compose.AsyncImagePainter
import com.seldano.data.remote.dto.AdminUserDto
import com.seldano.data.remote.dto.EventDto
import com.seldano.data.remote.dto.EventParticipantDto
import com.seldano.data.remote.dto.FeedHikeDto
import com.seldano.data.remote.dto.UserSearchResultDto
import util.StringUtils
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.views.MapView
import navigation.NavArgumentScope
import navigation.NavigateScope
import navigation.PopUpToScope

class CallbackRouter(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The prefix keeps search results apart from plain ids, so id 42 gives
                // "search_42".
                val u = p1 as UserSearchResultDto
                "search_" + u.id
            }
            1 -> {
                val h = p1 as FeedHikeDto
                h.id
            }
            2 -> {
                val h = p1 as FeedHikeDto
                h.id
            }
            3 -> {
                p1 as AsyncImagePainter.State.Error
                Unit
            }
            4 -> {
                val b = p1 as NavigateScope

                // Pops back to "main" using kind 5's options. It also reuses a single top instance
                // and restores saved state, so switching between these destinations keeps each
                // one's state.
                b.popUpTo("main", CallbackRouter(5))
                b.launchSingleTop = true
                b.restoreState = true
                Unit
            }
            5 -> {
                val s = p1 as PopUpToScope
                // The popped entries save their state and "main" itself stays on the stack, which
                // lets restoreState in kind 4 bring it back.
                s.saveState = true
                s.inclusive = false
                Unit
            }
            6 -> {
                (p1 as NavArgumentScope).build()
                Unit
            }
            7 -> {
                (p1 as NavArgumentScope).build()
                Unit
            }
            8 -> {
                (p1 as NavArgumentScope).build()
                Unit
            }
            9 -> {
                (p1 as NavArgumentScope).build()
                Unit
            }
            10 -> {
                (p1 as NavArgumentScope).build()
                Unit
            }
            11 -> {
                val n = p1 as NavArgumentScope
                n.build()
                val b = n
                // This argument's default value is set to 0 after build() has been called.
                b.defaultValue = 0
                Unit
            }
            12 -> {
                (p1 as NavArgumentScope).build()
                Unit
            }
            13 -> {
                val b = p1 as NavigateScope
                // With kind 14, "login" is popped as well, so back navigation cannot return to it.
                b.popUpTo("login", CallbackRouter(14))
                Unit
            }
            14 -> {
                val s = p1 as PopUpToScope
                s.inclusive = true
                Unit
            }
            15 -> {
                val b = p1 as NavigateScope
                // Kind 16 pops "new_message" inclusively, so it leaves the back stack.
                b.popUpTo("new_message", CallbackRouter(16))
                Unit
            }
            16 -> {
                val s = p1 as PopUpToScope
                s.inclusive = true
                Unit
            }
            17 -> {
                val b = p1 as NavigateScope
                b.popUpTo("login", CallbackRouter(18))
                Unit
            }
            18 -> {
                val s = p1 as PopUpToScope
                s.inclusive = true
                Unit
            }
            19 -> {
                val b = p1 as NavigateScope
                // Kind 20 makes this pop inclusive, so "main" is removed too.
                b.popUpTo("main", CallbackRouter(20))
                Unit
            }
            20 -> {
                val s = p1 as PopUpToScope
                s.inclusive = true
                Unit
            }
            21 -> {
                val u = p1 as AdminUserDto
                u.id
            }
            22 -> {
                val p = p1 as EventParticipantDto
                p.id
            }
            23 -> {
                val e = p1 as EventDto
                // The event id is combined with "p_" here and with "f_" in kind 25, while kind 24
                // uses the bare id.
                StringUtils.concat(e.id, "p_")
            }
            24 -> {
                val e = p1 as EventDto
                e.id
            }
            25 -> {
                val e = p1 as EventDto
                StringUtils.concat(e.id, "f_")
            }
            26 -> {
                val ctx = p1 as Context
                // The osmdroid configuration is loaded from the default shared preferences before
                // the MapView is created, so the view starts with those settings.
                Configuration.getInstance().load(ctx, PreferenceManager.getDefaultSharedPreferences(ctx))
                MapView(ctx).apply {
                    setMultiTouchControls(true)
                    // Minimum zoom 1, maximum zoom 18, 256-pixel tiles with a ".png" ending, and
                    // requests spread over three base addresses.
                    setTileSource(
                        XYTileSource(
                            "OpenTopoMap",
                            1,
                            18,
                            256,
                            ".png",
                            arrayOf(
                                "https://a.tile.opentopomap.org/",
                                "https://b.tile.opentopomap.org/",
                                "https://c.tile.opentopomap.org/"
                            )
                        )
                    )
                }
            }
            27 -> {
                // These branches only check the argument's type and return Unit, so a wrong type
                // throws ClassCastException.
                p1 as Boolean
                Unit
            }
            28 -> {
                p1 as String
                Unit
            }
            else -> {
                p1 as String
                Unit
            }
        }
    }
}
