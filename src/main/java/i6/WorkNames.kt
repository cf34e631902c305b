@file:Suppress("UNUSED_PARAMETER")

package i6

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkTagDao_Impl

/** The work tag DAO (kind 13 of the merged DAO constructors; app.component.ComponentHolder kind 0). */
fun c_2(database: WorkDatabase, kind: Int) = WorkTagDao_Impl(database)
