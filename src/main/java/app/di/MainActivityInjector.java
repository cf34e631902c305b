/*
 * Injects MainActivity's fields once, when the activity's context becomes available. The
 * activity's injected flag keeps a second callback from injecting again. The activity's generated
 * component must implement MainActivity_GeneratedInjector or the cast throws. ViewModelCImpl's
 * injectMainActivity, for one, sets settingsRepository.
 */
package app.di;

import com.seldano.MainActivity;
import com.seldano.MainActivity_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final MainActivity mainActivity;

    public MainActivityInjector(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void onContextAvailable(Context contextHost) {
        MainActivity mainActivity2 = this.mainActivity;
        if (!mainActivity2.injected) {
            mainActivity2.injected = true;
            MainActivity_GeneratedInjector mainActivity_generatedInjector = (MainActivity_GeneratedInjector) mainActivity2.generatedComponent();
            mainActivity_generatedInjector.injectMainActivity(UnsafeCasts.unsafeCast(mainActivity2));
        }
    }
}
