/*
 * Performs one admin screen action, chosen by kind, when invoked with no arguments. Kinds 1 and 2
 * call dismissEditDialog, kinds 3 and 5 call dismissDeleteDialog, and kinds 0 and 4 rewrite
 * uiState. Any other kind hands the current deletingUser, if there is one, to a0_2.t.
 */
package admin.ui;

import androidx.lifecycle.ViewModelKt;

import app.sync.c0;

import app.dispatch.a0_2;

import com.seldano.data.remote.dto.AdminUserDto;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AdminScreenAction implements r7.a_2 {
    public final int kind;
    public final AdminViewModel viewModel;

    public AdminScreenAction(AdminViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    MutableStateFlow uiState = this.viewModel.uiState;
                    // The two copies differ only in the value after the three nulls: false here,
                    // true in kind 4.
                    Object value;
                    // retry until the updated state is stored atomically
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            AdminUiState.copy((AdminUiState) value, false, null, null, null, false, null, null, false, false, null, null,
                            1935))) {}
                    return e7.o_2.a;
                }
            case 1:
                this.viewModel.dismissEditDialog();
                break;
            case 2:
                this.viewModel.dismissEditDialog();
                break;
            case 3:
                this.viewModel.dismissDeleteDialog();
                break;
            case 4:
                {
                    MutableStateFlow uiState = this.viewModel.uiState;
                    Object value;
                    // If uiState changes between getValue and compareAndSet, compareAndSet returns
                    // false and the copy is rebuilt from the newer value, so that change is kept
                    // rather than overwritten.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            AdminUiState.copy((AdminUiState) value, false, null, null, null, true, null, null, false, false, null, null,
                            1935))) {}
                    return e7.o_2.a;
                }
            case 5:
                this.viewModel.dismissDeleteDialog();
                break;
            default:
                {
                    AdminUserDto adminUserDto = ((AdminUiState) this.viewModel.uiState.getValue()).getDeletingUser();
                    // A null deletingUser makes this kind return without creating a c0.
                    if (adminUserDto != null) {
                        // Passes the view model's scope and a new c0, built from the view model
                        // and that user, to a0_2.t.
                        a0_2.t(ViewModelKt.getViewModelScope(this.viewModel), null, null, new c0(this.viewModel, adminUserDto, null, 25), 3);
                    }
                    return e7.o_2.a;
                }
        }
        return e7.o_2.a;
    }
}
