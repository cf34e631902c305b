package d2

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** PasswordVisualTransformation() (R8 kept only its synthetic default constructor's mask). */
class r_2(@Suppress("UNUSED_PARAMETER") mask: Int) : VisualTransformation by PasswordVisualTransformation()
