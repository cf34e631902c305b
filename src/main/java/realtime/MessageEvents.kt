package realtime

import com.seldano.data.remote.dto.MessageDto
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Messages received over the socket, for the chat screens to collect.
 */
object MessageEvents {
    val incoming = MutableSharedFlow<MessageDto>(extraBufferCapacity = 64)
}
