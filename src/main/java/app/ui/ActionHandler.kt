/*
 * Turns one-argument callbacks into calls on a stored target, with the integer kind choosing which
 * cast and call to make. The target and the argument are cast to the types that kind expects, and
 * a mismatch throws ClassCastException. View model work is launched in the view model's own scope,
 * so invoke returns before that work finishes. Most branches return Unit; kind 1 returns the
 * MapView it was given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.ui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.account.SettingsViewModel as AccountViewModel
import app.actions.HikeListViewModel
import app.activity.HikeDetailViewModel
import app.hike.sync.loadHikes
import coil.disk.DiskLruCache
import kotlinx.coroutines.launch
import org.osmdroid.views.MapView
import java.io.IOException

class ActionHandler(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val vm = target as FeedViewModel
                vm.setSearchQuery(p1 as String)
                Unit
            }
            1 -> {
                val m = target as MapView
                val ctx = p1 as Context
                m
            }
            2 -> {
                p1 as IOException
                // Coil's journal writer callback: the journal has to be rebuilt.
                (target as DiskLruCache).hasJournalErrors = true
                Unit
            }
            3 -> {
                val vm = target as HikeDetailViewModel
                val u = p1 as Uri?
                if (u != null) {
                    // A null Uri skips the import and the branch still returns Unit.
                    vm.viewModelScope.launch { vm.importGpx(u) }
                }
                Unit
            }
            4 -> {
                val vm = target as HikeListViewModel
                val v = p1 as String
                vm.searchQuery.value = v
                // The query is stored first. The earlier load is then cancelled, so only the
                // newest launched job stays in loadJob.
                vm.loadJob?.cancel()
                vm.loadJob = vm.viewModelScope.launch { vm.loadHikes() }
                Unit
            }
            else -> {
                val vm = target as AccountViewModel
                val v = p1 as Boolean
                vm.viewModelScope.launch { vm.updateSetting(v) }
                Unit
            }
        }
    }
}
