package coil.decode

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.data.SettingsRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The update banner's button (ScreenLambda2 6, kind 2): opens the backend the new version (version.json) comes from. */
class c_2(private val context: Context, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        MainScope().launch {
            val url = SettingsRepository(context).backendUrlFlow.first()
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
