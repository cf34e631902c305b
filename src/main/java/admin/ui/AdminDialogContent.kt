/*
 * Builds the body of several dialogs as one two-argument function object that takes a Composer and
 * a change mask. caseIndex chooses the branch, and each branch reads captured as a different type,
 * with flag steering its choices. Cases 0 and 1 hand an AdminScreenAction or AuthScreenAction to
 * f0.j2_2.s. Case 2 emits either a fixed reset message or a column with a hint text and an email
 * value tied to a MutableState<String>. Every other index builds a period label from a
 * PeriodFilterModel.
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
import auth.ui.AuthScreenAction
import period.PeriodFilterModel

/** Contenus composables de plusieurs dialogues, choisis selon `caseIndex`. */
class AdminDialogContent(
    private val flag: Boolean,
    private val captured: Any?,
    private val caseIndex: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Shortcut for case 0: the action is stored as captured, and invoke casts it back to
     * AdminScreenAction.
     */
    constructor(action: AdminScreenAction, flag: Boolean) : this(flag, action, 0)

    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as Composer
        // Compose skip check: when the masked change flags equal 2 (no relevant change) and the
        // composer is skipping, the earlier output is kept and nothing is emitted.
        if ((((changed as Number).toInt() and 0xB) == 2) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (caseIndex) {
            0 -> {
                // flag is inverted before it is passed, so a true flag sends false in this
                // position.
                f0.j2_2.s(captured as AdminScreenAction?, null, !flag, null, null, null, null, AdminComposables.CANCEL_BUTTON_LAMBDA, composer, 805306368, 506)
            }
            1 -> {
                // When flag is true this case emits nothing.
                if (!flag) {
                    f0.j2_2.s(captured as AuthScreenAction?, null, false, null, null, null, null, AdminComposables.CANCEL_BUTTON_LAMBDA, composer, 805306368, 510)
                }
            }
            2 -> {
                // flag chooses between the confirmation message and the entry column, and each
                // branch opens its own group key, so switching replaces one subtree with the
                // other.
                if (flag) {
                    composer.startReplaceableGroup(1004060341)
                    f0.h9.b("Un email de réinitialisation a été envoyé si cette adresse est associée à un compte.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1004204925)
                    val spacing = s.f_2(8)
                    val emailState = captured as MutableState<String>
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = s.t_2.a(spacing, u0.c_2.q, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val materializer = n1.w0_2.h(Modifier)
                    composer.startReusableNode()
                    // On first composition a new node is created from ComposeUiNode.Constructor;
                    // on recomposition the node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed to the node only when the node is new or the
                    // remembered hash differs, which avoids a redundant update on unchanged
                    // recompositions.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val hintStyle = composer.consume(f0.l9.a).l
                    f0.h9.b("Entrez l'email associé à votre compte.", null, composer.consume(f0.a2_2.a).s, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530)
                    val email = emailState.value
                    val fullWidth = androidx.compose.foundation.layout.d_2.a
                    composer.startReplaceableGroup(-420744706)
                    var rememberedSetter = composer.rememberedValue()
                    // The setter is created only when the slot is empty. It is not rebuilt if a
                    // different emailState arrives later, so it keeps writing to the first one.
                    if (rememberedSetter == Composer.Empty) {
                        rememberedSetter = StateSetter(emailState, 6)
                        composer.updateRememberedValue(rememberedSetter)
                    }
                    val onEmailChange = rememberedSetter as (String) -> Unit
                    composer.endReplaceableGroup()
                    f0.d6_2.a(email, onEmailChange, fullWidth, false, false, null, AdminComposables.EMAIL_LABEL_LAMBDA, null, null, null, null, false, null, null,
                        null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 8257464)
                    // These five calls close the groups and the node opened above, in reverse
                    // order; dropping or reordering one leaves the composer's groups unbalanced.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                var label: String?
                if (flag) {
                    val model = captured as PeriodFilterModel
                    // thisWeek wins over year and month. When year is unset, label stays null and
                    // takes the fallback below.
                    if (model.thisWeek.value) {
                        label = "Cette semaine"
                    } else {
                        val year = model.year.value
                        if (year != null) {
                            val month = model.month.value
                            label = if (month != null) {
                                // month is 1-based: month 3 reads index 2 and gives "Mar", a space
                                // and the year. A month outside 1..12 throws
                                // IndexOutOfBoundsException.
                                listOf("Jan", "Fév", "Mar", "Avr", "Mai", "Juin", "Juil",
                                    "Août", "Sep", "Oct", "Nov", "Déc")[month - 1] + " " + year
                            } else {
                                year.toString()
                            }
                        } else {
                            label = null
                        }
                    }
                    if (label == null) {
                        label = "Période active"
                    }
                } else {
                    // Without flag the fixed prompt is used and captured is never read.
                    label = "Filtrer par période"
                }
                f0.h9.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
        }
    }
}
