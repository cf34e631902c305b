/*
 * Emits the admin user form as a two-argument function object that takes a Composer and a change
 * mask. It builds a column that holds the username, email, display name and password values, a row
 * with one entry per role, and an optional error text. The caller owns every MutableState. This
 * code reads the states and writes them back only through remembered StateSetter instances and the
 * role ActionLambda, so a write leads to a recomposition that shows the new value. Whether user is
 * null is the only input that changes the flag passed with the username.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package admin.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.ui.ActionLambda
import app.ui.ScreenContentLambda3
import com.seldano.data.remote.dto.AdminUserDto

/** Contenu du formulaire utilisateur (création ou modification) du dialogue d'administration. */
class UserFormContent(
    private val user: AdminUserDto?,
    private val usernameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val displayNameState: MutableState<String>,
    private val error: String?,
    private val passwordState: MutableState<String>,
    private val passwordVisibleState: MutableState<Boolean>,
    private val roleState: MutableState<String>,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as Composer
        // Skips the whole form when the change flags report no change and the composer allows
        // skipping.
        if ((((changed as Number).toInt() and 0xB) == 2) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scrollState = f4.u_2.E(composer)
            val scrollModifier = f4.u_2.H(Modifier, scrollState)
            val columnSpacing = s.f_2(12)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = s.t_2.a(columnSpacing, u0.c_2.q, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val columnMaterializer = n1.w0_2.h(scrollModifier)
            // The column node is created on first composition and reused afterwards. nodeFactory
            // and the setters fetched below are reused later for the role row.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is new or the hash has changed, which
            // avoids redundant node updates on recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setKeyHash)
            }
            columnMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val username = this.usernameState.value
            // True only when user is null. Email, display name and password pass false in this
            // same argument position.
            val usernameEnabled = this.user == null
            val fullWidth = androidx.compose.foundation.layout.d_2.a
            composer.startReplaceableGroup(-112050693)
            // The setter is rebuilt when usernameState is a different object than on the last
            // pass, so it never writes into a stale state. Email and display name repeat this
            // pattern with StateSetter indexes 1 and 2.
            val usernameChanged = composer.changed(this.usernameState)
            var rememberedUsername = composer.rememberedValue()
            if (usernameChanged || rememberedUsername == Composer.Empty) {
                val usernameSetter = StateSetter(this.usernameState, 0)
                composer.updateRememberedValue(usernameSetter)
                rememberedUsername = usernameSetter
            }
            val onUsernameChange = rememberedUsername as (String) -> Unit
            composer.endReplaceableGroup()
            f0.d6_2.a(username, onUsernameChange, fullWidth, usernameEnabled, false, null, AdminComposables.USERNAME_LABEL_LAMBDA, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 8257456)
            val email = this.emailState.value
            // Email and password pass their z.j0_2 result in the position where username and
            // display name pass null.
            val emailKeyboard = z.j0_2(6, 0, 27)
            composer.startReplaceableGroup(-112039528)
            val emailChanged = composer.changed(this.emailState)
            var rememberedEmail = composer.rememberedValue()
            if (emailChanged || rememberedEmail == Composer.Empty) {
                val emailSetter = StateSetter(this.emailState, 1)
                composer.updateRememberedValue(emailSetter)
                rememberedEmail = emailSetter
            }
            val onEmailChange = rememberedEmail as (String) -> Unit
            composer.endReplaceableGroup()
            f0.d6_2.a(email, onEmailChange, fullWidth, false, false, null, AdminComposables.EMAIL_LABEL_LAMBDA, null, null, null, null, false, null, emailKeyboard, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 8224696)
            val displayName = this.displayNameState.value
            composer.startReplaceableGroup(-112027458)
            val displayNameChanged = composer.changed(this.displayNameState)
            var rememberedDisplayName = composer.rememberedValue()
            if (displayNameChanged || rememberedDisplayName == Composer.Empty) {
                val displayNameSetter = StateSetter(this.displayNameState, 2)
                composer.updateRememberedValue(displayNameSetter)
                rememberedDisplayName = displayNameSetter
            }
            val onDisplayNameChange = rememberedDisplayName as (String) -> Unit
            composer.endReplaceableGroup()
            f0.d6_2.a(displayName, onDisplayNameChange, fullWidth, false, false, null, AdminComposables.DISPLAY_NAME_LABEL_LAMBDA, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 8257464)
            val password = this.passwordState.value
            // The transformation is chosen by passwordVisibleState rather than roleState. The same
            // state goes to the toggle built below, so toggling it switches the transformation.
            val passwordTransformation = if (this.passwordVisibleState.value) d2.e0_2.g else d2.r_2(0)
            val passwordKeyboard = z.j0_2(7, 0, 27)
            composer.startReplaceableGroup(-112017989)
            var rememberedPassword = composer.rememberedValue()
            // Unlike the three setters above, this one is built only when the slot is empty and is
            // not rebuilt if passwordState changes identity.
            if (rememberedPassword == Composer.Empty) {
                val passwordSetter = StateSetter(this.passwordState, 3)
                composer.updateRememberedValue(passwordSetter)
                rememberedPassword = passwordSetter
            }
            val onPasswordChange = rememberedPassword as (String) -> Unit
            composer.endReplaceableGroup()
            // Label and placeholder both receive user, through UserFormLabel indexes 2 and 3, each
            // under its own key.
            val passwordLabel = q0.f_2.b(composer, 1180395304, UserFormLabel(this.user, 2))
            val passwordPlaceholder = q0.f_2.b(composer, 1356723561, UserFormLabel(this.user, 3))
            // The cast requires passwordVisibleState to be an i0.b1_2 instance, otherwise it
            // throws ClassCastException.
            val visibilityToggle = q0.f_2.b(composer, 1709380075, ScreenContentLambda3(this.passwordVisibleState as i0.b1_2, 5))
            f0.d6_2.a(password, onPasswordChange, fullWidth, false, false, null, passwordLabel, passwordPlaceholder, null, visibilityToggle, null, false, passwordTransformation, passwordKeyboard, null, true, 0, 0, null, null, null, composer, 819462576, 12779520, 8207672)
            val roleLabelStyle = composer.consume(f0.l9.a).n
            f0.h9.b("Rôle", null, composer.consume(f0.a2_2.a).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, roleLabelStyle, composer, 6, 0, 65530)
            val rowSpacing = s.f_2(8)
            // The row opens the same kind of layout group as the column and reuses the
            // measure-policy, locals and key-hash setters fetched there.
            composer.startReplaceableGroup(693286680)
            val rowPolicy = s.x0_2.a(rowSpacing, u0.c_2.n, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterializer = n1.w0_2.h(Modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.apply(rowKeyHash, setKeyHash)
            }
            rowMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(156472990)
            // Each pair holds the role key that roleState stores and the label passed to
            // LabelText.
            val roles = listOf(Pair("user", "Utilisateur"), Pair("admin", "Administrateur"))
            for (next in roles) {
                val role = next.first
                val roleLabel = next.second
                // An entry is selected only when roleState equals its key, so a stored role other
                // than these two leaves neither entry selected.
                val roleSelected = this.roleState.value == role
                // Each loop pass opens the same group key, so the remembered action inside is
                // matched per entry in list order.
                composer.startReplaceableGroup(1159484856)
                // The non-short-circuit or makes both changed calls run on every pass, which keeps
                // the composer's recorded slots aligned. The action is rebuilt when either
                // roleState or the role changes.
                val roleChanged = composer.changed(this.roleState) or composer.changed(role)
                var rememberedSelect = composer.rememberedValue()
                if (roleChanged || rememberedSelect == Composer.Empty) {
                    rememberedSelect = ActionLambda(2, role, this.roleState)
                    composer.updateRememberedValue(rememberedSelect)
                }
                val onSelect = rememberedSelect as () -> Unit
                composer.endReplaceableGroup()
                f0.x1_2.a(roleSelected, onSelect, q0.f_2.b(composer, -987520271, LabelText(roleLabel, 0)), null, false, null, null, null, null, null, null, composer, 384, 4088)
            }
            // Closes the loop group, then the row's content group, node and layout groups, in the
            // reverse of their opening order.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-111964794)
            val errorText = this.error
            // A null error and a blank one, such as a string of spaces, emit no text. The
            // surrounding group keeps later slots stable whether or not the text is present.
            if (errorText != null && !errorText.isBlank()) {
                f0.h9.b(errorText, null, composer.consume(f0.a2_2.a).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(f0.l9.a).l, composer, 0, 0, 65530)
            }
            composer.endReplaceableGroup()
            // These close the column in the same reverse order the row used, and they must mirror
            // the opening calls at the top.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
