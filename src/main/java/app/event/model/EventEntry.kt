package app.event.model

import com.seldano.data.remote.dto.EventDto

/** The event deleted for good from its detail screen (EventViewModel.delete). */
typealias EventEntry = EventDto
