package app.activity

import com.seldano.data.remote.dto.MediaDto

/** Lazy-grid key of a photo (app.ui.MultiLambda 7): its id. */
class MediaIdKeyFunction(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as MediaDto).id
}
