/*
 * A no-argument callback that calls dismiss on the view model and then passes the DTO's id to
 * onSelected. Case 0 and the default branch run identical steps, so the kind value does not change
 * the outcome.
 */
package app.actions;

import app.profile.sync.ChangePasswordModel;

import com.seldano.data.remote.dto.UserSearchResultDto;

public final class SelectUserAction implements r7.Function0 {
    public final int kind;
    public final ChangePasswordModel viewModel;
    public final r7.Function1 onSelected;
    public final UserSearchResultDto dto;

    public SelectUserAction(ChangePasswordModel viewModel, r7.Function1 onSelected, UserSearchResultDto dto, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onSelected = onSelected;
        this.dto = dto;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // dismiss runs before onSelected, so any effect it has is in place when the
                // callback runs.
                this.viewModel.dismiss();
                // The Integer from getId is handed to the callback as is; it is not unboxed.
                Integer integer = this.dto.getId();
                this.onSelected.invoke(integer);
                return e7.Unit.INSTANCE;
            default:
                this.viewModel.dismiss();
                Integer integer2 = this.dto.getId();
                this.onSelected.invoke(integer2);
                return e7.Unit.INSTANCE;
        }
    }
}
