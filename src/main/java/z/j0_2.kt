package z

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import q0.dflt

/**
 * KeyboardOptions(keyboardType, imeAction) as built by its synthetic default constructor (its value
 * class parameters are out of Java's reach): mask bit 2 = keyboardType, bit 3 = imeAction left default.
 */
class j0_2(keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField
    val options = KeyboardOptions(
        keyboardType = if (mask.dflt(2)) KeyboardType.Unspecified else types.first { it.hashCode() == keyboardType },
        imeAction = if (mask.dflt(3)) ImeAction.Unspecified else actions.first { it.hashCode() == imeAction },
    )

    private companion object {
        val types = with(KeyboardType) { listOf(Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal) }
        val actions = with(ImeAction) { listOf(Default, None, Go, Search, Send, Previous, Next, Done) }
    }
}
