package app.di;

import com.seldano.SeldaNoApp_GeneratedInjector;
import com.seldano.ui.SettingsStoreEntryPoint;
import com.seldano.ui.TokenManagerEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Supertypes of the root component: the entry points that Hilt and the app cast it to.
 */
public abstract class SingletonComponentBase implements SeldaNoApp_GeneratedInjector, SettingsStoreEntryPoint,
        TokenManagerEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
