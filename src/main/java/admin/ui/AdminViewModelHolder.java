/*
 * Keeps one AdminViewModel, which AdminUserDialogLambda passes into SubmitUserAction.
 */
package admin.ui;

public final class AdminViewModelHolder implements r7.h_2 {
    public final AdminViewModel viewModel;

    public AdminViewModelHolder(AdminViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
