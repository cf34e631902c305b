package app.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Suivi local des randonnees creees hors-ligne.
 */
@Entity(tableName = "pending_local_hikes")
data class PendingLocalHike(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val title: String,
    val startedAt: Long,
    val stoppedAt: Long?,
    val isStopped: Boolean,
    val isSynced: Boolean,
    val serverId: Int?,
)
