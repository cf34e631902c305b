@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmName("M3")

package f0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import q0.color as col
import q0.dflt
import q0.textOverflow
import q0.textUnit
import q0.uncheckedCast

/*
 * Material3 composables whose JVM names are mangled (Color/Dp/TextUnit parameters), re-declared with
 * raw JVM types and the caller's R8 `$default` mask as a plain parameter, so that the Java classes of
 * this package (h9, q3_2, ...) can call them with a hand-passed composer. Mask bits keep the
 * positions of the ORIGINAL parameters (R8 removed parameters, not mask bits).
 */

private fun m(mask: Int, modifier: Modifier?) = if (mask.dflt(1) || modifier == null) Modifier else modifier

/**
 * Text(String): bits 0 text, 1 modifier, 2 color, 3 fontSize, 5 fontWeight, 7 letterSpacing,
 * 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 16 style
 * (fontStyle 4, fontFamily 6, textDecoration 8 and onTextLayout 15 were removed: always default).
 */
@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: i2.i_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle?, mask: Int,
) {
    Text(
        text = text,
        modifier = m(mask, modifier),
        color = if (mask.dflt(2)) Color.Unspecified else col(color),
        fontSize = if (mask.dflt(3)) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (mask.dflt(5)) null else fontWeight,
        letterSpacing = if (mask.dflt(7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textAlign = if (mask.dflt(9)) null else textAlign?.align(),
        lineHeight = if (mask.dflt(10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (mask.dflt(11)) TextOverflow.Clip else textOverflow(overflow),
        softWrap = if (mask.dflt(12)) true else softWrap,
        maxLines = if (mask.dflt(13)) Int.MAX_VALUE else maxLines,
        minLines = if (mask.dflt(14)) 1 else minLines,
        style = if (mask.dflt(16) || style == null) LocalTextStyle.current else style,
    )
}

/** Icon(ImageVector): bits 0 imageVector, 1 contentDescription, 2 modifier, 3 tint. */
@Composable
fun icon(icon: Any, description: String?, modifier: Modifier?, tint: Long, mask: Int) {
    Icon(
        imageVector = if (icon is e1.f_2) icon.v else icon as ImageVector,
        contentDescription = description,
        modifier = if (mask.dflt(2) || modifier == null) Modifier else modifier,
        tint = if (mask.dflt(3)) LocalContentColor.current else col(tint),
    )
}

/** Indeterminate CircularProgressIndicator: bits 0 modifier, 1 color, 2 strokeWidth, 3 trackColor, 4 strokeCap. */
@Composable
fun progress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, mask: Int) {
    CircularProgressIndicator(
        modifier = if (mask.dflt(0) || modifier == null) Modifier else modifier,
        color = if (mask.dflt(1)) ProgressIndicatorDefaults.circularColor else col(color),
        strokeWidth = if (mask.dflt(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
        trackColor = if (mask.dflt(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else col(trackColor),
        strokeCap = if (mask.dflt(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
        else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).first { it.hashCode() == strokeCap },
    )
}

/** HorizontalDivider: bits 0 modifier, 1 thickness, 2 color. */
@Composable
fun divider(modifier: Modifier?, thickness: Float, color: Long, mask: Int) {
    HorizontalDivider(
        modifier = if (mask.dflt(0) || modifier == null) Modifier else modifier,
        thickness = if (mask.dflt(1)) DividerDefaults.Thickness else thickness.dp,
        color = if (mask.dflt(2)) DividerDefaults.color else col(color),
    )
}

/** DropdownMenu (R8 specialised: offset, scroll state and popup properties always at their defaults). */
@Composable
fun dropdownMenu(expanded: Boolean, onDismiss: () -> Unit, modifier: Modifier?, content: Any) {
    DropdownMenu(expanded, onDismiss, modifier ?: Modifier, content = content.uncheckedCast())
}

/**
 * Surface: bits 0 modifier, 1 shape, 2 color, 3 contentColor, 4 tonalElevation, 5 shadowElevation,
 * 6 border (removed), 7 content.
 */
@Composable
fun surface(
    modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
    content: Any, mask: Int,
) {
    val c = if (mask.dflt(2)) MaterialTheme.colorScheme.surface else col(color)
    Surface(
        modifier = if (mask.dflt(0) || modifier == null) Modifier else modifier,
        shape = if (mask.dflt(1) || shape == null) RectangleShape else shape,
        color = c,
        contentColor = if (mask.dflt(3)) contentColorFor(c) else col(contentColor),
        tonalElevation = if (mask.dflt(4)) 0.dp else tonalElevation.dp,
        shadowElevation = if (mask.dflt(5)) 0.dp else shadowElevation.dp,
        content = content.uncheckedCast(),
    )
}

/** FloatingActionButton: bits 0 onClick, 1 modifier, 2 shape, 3 containerColor, 4 contentColor, 5 elevation, 6 interactionSource, 7 content. */
@Composable
fun fab(onClick: () -> Unit, modifier: Modifier?, content: Any, mask: Int) {
    FloatingActionButton(onClick, if (mask.dflt(1) || modifier == null) Modifier else modifier, content = content.uncheckedCast())
}

/** ExtendedFloatingActionButton(text, icon, onClick) (R8 specialised: every other parameter at its default). */
@Composable
fun extendedFab(text: Any, icon: Any, onClick: () -> Unit) {
    ExtendedFloatingActionButton(text = text.uncheckedCast(), icon = icon.uncheckedCast(), onClick = onClick)
}

/** ButtonDefaults.buttonColors(containerColor = [container]). */
@Composable
fun buttonColors(container: Long): ButtonColors = ButtonDefaults.buttonColors(containerColor = col(container))

/** ButtonDefaults.textButtonColors(contentColor = [content]). */
@Composable
fun textButtonColors(content: Long): ButtonColors = ButtonDefaults.textButtonColors(contentColor = col(content))

/**
 * TextField (R8 specialised: textStyle, placeholder, keyboardActions, interactionSource and shape at
 * their defaults, enabled true).
 */
@Composable
fun textField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, label: Any?, keyboardOptions: z.j0_2?,
    singleLine: Boolean, colors: k8_2?,
) {
    TextField(
        value, onValueChange, modifier ?: Modifier,
        label = label?.uncheckedCast(),
        keyboardOptions = keyboardOptions?.options ?: KeyboardOptions.Default,
        singleLine = singleLine,
        colors = colors?.colors ?: TextFieldDefaults.colors(),
    )
}

/** TopAppBar(title, modifier, navigationIcon, actions) (windowInsets, colors, scrollBehavior always default). */
@Composable
fun topAppBar(title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, mask: Int) {
    TopAppBar(
        title = title.uncheckedCast(),
        modifier = if (mask.dflt(1) || modifier == null) Modifier else modifier,
        navigationIcon = if (mask.dflt(2) || navigationIcon == null) ({}) else navigationIcon.uncheckedCast(),
        actions = if (mask.dflt(3) || actions == null) ({}) else actions.uncheckedCast(),
    )
}
