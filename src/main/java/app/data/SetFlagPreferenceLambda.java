/*
 * Edit block for a DataStore preferences update that writes one boolean. create makes a new
 * instance per edit, carrying the enabled flag and binding the MutablePreferences to prefs. invoke
 * builds that instance and runs its body at once, and invokeSuspend stores enabled under
 * SettingsRepository.darkThemeKey.
 */
package app.data;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;

public final class SetFlagPreferenceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object prefs;
    public final boolean enabled;

    public SetFlagPreferenceLambda(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetFlagPreferenceLambda lambda = new SetFlagPreferenceLambda(enabled, completion);
        lambda.prefs = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetFlagPreferenceLambda lambda = (SetFlagPreferenceLambda) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it finishes inside this call and Unit is returned
        // directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any preference is touched.
        ResultUtils.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        Preferences.Key backendUrlKey = SettingsRepository.backendUrlKey;
        mutablePreferences.set(SettingsRepository.darkThemeKey, this.enabled);
        return Unit.INSTANCE;
    }
}
