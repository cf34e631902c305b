package admin.ui;

/**
 * Wraps the view model; its check feeds SubmitUserAction rebuilding.
 */
public final class AdminViewModelHolder implements r7.h_2 {
    public final UserViewModel viewModel;

    public AdminViewModelHolder(UserViewModel userViewModel) {
        this.viewModel = userViewModel;
    }
}
