/*
 * Coroutine body that stores a backend URL string in a DataStore MutablePreferences under
 * SettingsRepository.backendUrlKey, with trailing slashes removed. create copies the value into a
 * fresh instance and attaches the preferences object. invoke then runs that body once without
 * suspending.
 */
package app.data;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import result.ResultUtils;
import text.TextTrim;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SetBackendUrlAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to MutablePreferences, so it must be filled
     * before the body runs.
     */
    public Object preferences;
    public final String value;

    public SetBackendUrlAction(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetBackendUrlAction setBackendUrlAction = new SetBackendUrlAction(this.value, continuation);
        setBackendUrlAction.preferences = obj;
        return setBackendUrlAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetBackendUrlAction setBackendUrlAction = (SetBackendUrlAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setBackendUrlAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before any preference is written.
        ResultUtils.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = SettingsRepository.backendUrlKey;
        Preferences.Key key2 = SettingsRepository.backendUrlKey;
        String str = this.value;
        // For example, "host/api//" is stored as "host/api", and a value made only of slashes
        // becomes empty.
        char[] trimChars = {'/'};
        // drop trailing slashes before storing
        mutablePreferences.set(key2, TextTrim.trimEnd(str, trimChars));
        return Unit.INSTANCE;
    }
}
