package app.media

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.detail.ContinuationTask
import app.net.BackendApi
import com.seldano.data.remote.dto.MediaDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Photos of a hike; [selectedIndex] is the one shown full screen, [deletingId] the one being deleted. */
data class MediaUiState(
    val isLoading: Boolean = false,
    val photos: List<MediaDto> = emptyList(),
    val selectedIndex: Int? = null,
    val deletingId: Int? = null,
    val error: String? = null,
)

/** Photo gallery of a hike (route gallery/{hikeId}?start=): grid, full view, delete. */
class MediaViewModel(savedStateHandle: SavedStateHandle, @JvmField val api: BackendApi) : ViewModel() {
    @JvmField val hikeId: Int = checkNotNull(savedStateHandle.get<Int>("hikeId"))
    @JvmField val _uiState = MutableStateFlow(MediaUiState())
    @JvmField val uiState = _uiState

    init {
        viewModelScope.launch(block = ContinuationTask(this, 4))
    }

    fun selectMedia(index: Int?) {
        _uiState.update { it.copy(selectedIndex = index) }
    }
}
