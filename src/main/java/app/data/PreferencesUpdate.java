/*
 * A suspend lambda that records a chosen map provider in DataStore preferences; invoke takes the
 * MutablePreferences to edit plus a Continuation. create makes a fresh copy holding those
 * preferences, and invokeSuspend writes the provider's enum name under the store's mapProviderKey
 * without ever suspending.
 */
package app.data;

import androidx.datastore.preferences.core.MutablePreferences;
import app.hike.map.MapProvider;
import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreferencesUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on the copy made by create; it stays null on an instance built directly with the
     * constructor.
     */
    public Object preferences;
    public final MapProvider mapProvider;
    public final MapProviderPreferences store;

    public PreferencesUpdate(MapProviderPreferences mapProviderPreferences, MapProvider mapProvider, Continuation continuation) {
        super(2, continuation);
        this.store = mapProviderPreferences;
        this.mapProvider = mapProvider;
    }

    @Override // app.coroutine2.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance that carries the preferences passed in; store and mapProvider
        // are shared.
        PreferencesUpdate preferencesUpdate = new PreferencesUpdate(this.store, this.mapProvider, continuation);
        preferencesUpdate.preferences = obj;
        return preferencesUpdate;
    }

    @Override // app.coroutine.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded and Unit is returned, since the body finishes
        // without suspending.
        PreferencesUpdate preferencesUpdate = (PreferencesUpdate) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        preferencesUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutine2.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the lambda is resumed with a failed Result, before any preference is
        // touched.
        ResultUtils.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(this.store.mapProviderKey, this.mapProvider.name());
        return Unit.INSTANCE;
    }
}
