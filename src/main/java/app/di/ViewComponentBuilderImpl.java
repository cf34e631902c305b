/*
 * Builder for the view and view-with-fragment components, which also carries two helpers that act
 * on its view. The view is set through the constructor or view(). build requires it but returns a
 * memberless ViewComponentImpl. Both helpers do nothing while the view is null.
 */
package app.di;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.f0_2;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import app.event.ui.EventUiHelpers;

import java.util.Objects;

public class ViewComponentBuilderImpl implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
    public View view;

    public ViewComponentBuilderImpl() {
    }

    public ViewComponentBuilderImpl(View view) {
        this.view = view;
    }

    @Override
    public ViewComponentBuilderImpl view(View view2) {
        Objects.requireNonNull(view2);
        this.view = view2;
        return this;
    }

    @Override
    public ViewComponentImpl build() {
        EventUiHelpers.requireSet(this.view, View.class);
        return new ViewComponentImpl();
    }

    public void hideKeyboard() {
        View view2 = this.view;
        // Asks the input method manager to hide the keyboard for the window that holds the view.
        if (view2 != null) {
            ((InputMethodManager) view2.getContext().getSystemService("input_method")).hideSoftInputFromWindow(this.view.getWindowToken(), 0);
        }
    }

    public void requestEditorFocus() {
        View view2 = this.view;
        if (view2 != null) {
            View target;
            // The target is the view itself, after it requests focus, when it is in edit mode or
            // reports being a text editor. Otherwise it is the focused view under the root, and
            // failing that the root's content view.
            if (view2.isInEditMode() || this.view.onCheckIsTextEditor()) {
                this.view.requestFocus();
                target = view2;
            } else {
                target = this.view.getRootView().findFocus();
            }
            if (target == null) {
                target = this.view.getRootView().findViewById(android.R.id.content);
            }
            if (target != null && target.hasWindowFocus()) {
                target.post(new f0_2(target, 11));
            }
        }
    }
}
