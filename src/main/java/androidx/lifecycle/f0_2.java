package androidx.lifecycle;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Posted runnable; kind 11 shows the soft keyboard for the view. */
public final class f0_2 implements Runnable {
    private final View view;

    public f0_2(View view, int kind) {
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}
