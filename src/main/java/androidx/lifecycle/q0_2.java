package androidx.lifecycle;

/** ViewModelKt under its R8 name: i = viewModelScope. */
public final class q0_2 {
    private q0_2() {}

    public static kotlinx.coroutines.CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
