/*
 * Reads a context, keyset name and preference file name from a v_2, resolves the SharedPreferences
 * to use, and keeps the KeysetManager taken from params.a. A null keyset name throws
 * IllegalArgumentException before any preferences are touched.
 */
package crypto2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import f4.v_2;

import com.google.crypto.tink.KeysetManager;

public final class KeysetManagerBuilder {
      public static final Object LOCK = new Object();
      public final KeysetManager keysetManager;


      public KeysetManagerBuilder(v_2 params) {
        Context context = (Context)params.b;
        String keysetName = (String)params.c;
        String prefFileName = (String)params.d;
        if (keysetName == null) {
          throw new IllegalArgumentException("keysetName cannot be null");
        }
        Context appContext = context.getApplicationContext();
        // A null prefFileName selects the application's default shared preferences. Otherwise the
        // named file is opened with MODE_PRIVATE.
        SharedPreferences preferences =
            prefFileName == null
                ? PreferenceManager.getDefaultSharedPreferences(appContext)
                : appContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        // An editor is opened, but nothing is written through it.
        preferences.edit();
        // The cast throws ClassCastException if params.a is not a KeysetManager.
        this.keysetManager = (KeysetManager) params.a;
      }
}
