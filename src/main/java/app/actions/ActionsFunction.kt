package app.actions

import com.seldano.data.remote.dto.ConversationDto
import com.seldano.data.remote.dto.UserSearchResultDto

/** Lazy-list keys (app.ui.MultiLambda): 2 a conversation's id, 3 a found user's id. */
class ActionsFunction(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = if (kind == 2) (item as ConversationDto).id else (item as UserSearchResultDto).id
}
