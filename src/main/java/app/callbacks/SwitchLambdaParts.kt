/*
 * Gives SwitchLambda's bodies the member names they call. Each is a thin extension that forwards
 * to a library property, method or constant, apart from one reflective lookup of a private focus
 * field. The suppressions let these extensions reach internal Compose members and expose internal
 * types. The only stored state is the cached reflective Field, so the extensions can be called in
 * any order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER", "UNCHECKED_CAST", "UNUSED_PARAMETER",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.callbacks

import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.updateState
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import animation.StateHolder
import animation.StateHolder2
import animation.StateScope
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draganddrop.contains
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusTransactionManager
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireOwner as nodeRequireOwner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.DragAndDropModifierOnDragListener
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.findParagraphsByRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.window.PopupLayout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * SwitchLambda's library bodies were written with invented names for library classes and members (R8 had
 * merged them into the app). The classes are imported under those names; the members, helper objects and
 * merged lambda classes they call are mapped here onto the libraries' own members and lambdas.
 */

// Merged DisposableEffect results: each kind is the library's own object.
internal fun CallbackHandle(target: Any?, kind: Int): Any = when (kind) {
    // Kind 1 takes BackHandlerAccess's dispose result for target. Every other kind, including
    // unknown ones, takes PopupAccess's.
    1 -> androidx.activity.compose.BackHandlerAccess.onDispose(target)
    else -> androidx.compose.ui.window.PopupAccess.onDispose(target)
}

/**
 * The receiver is ignored; only x and y build the Offset.
 */
internal fun app.util.ChatScreen.offsetOf(x: Float, y: Float) = Offset(x, y)

// Focus-search members (kind 22); the transaction flag is private in Compose.
internal fun Modifier.Node.getNode() = node
/**
 * These expose a modifier node's attachment, parent and child links and its kind sets, which the
 * focus bodies read while walking the chain up and down.
 */
internal fun Modifier.Node.isAttached() = isAttached
internal fun Modifier.Node.`getParent$ui_release`() = parent
internal fun Modifier.Node.`getKindSet$ui_release`() = kindSet
internal fun Modifier.Node.`getAggregateChildKindSet$ui_release`() = aggregateChildKindSet
internal fun Modifier.Node.`getChild$ui_release`() = child
/**
 * The parent layout node, null at the root.
 */
internal fun LayoutNode.parentNode() = parent
internal val FocusOwner.modifierLock get() = focusTransactionManager
/**
 * Reads and writes the ongoingTransaction flag on the given manager instance, so a focus body can
 * mark a transaction as running or clear it.
 */
internal var FocusTransactionManager.locked: Boolean
    get() = ongoingTransaction.getBoolean(this)
    set(value) = ongoingTransaction.setBoolean(this, value)
/**
 * Looked up once, when this file's top-level properties are initialized. isAccessible lets
 * getBoolean and setBoolean reach the private field, and the lookup throws NoSuchFieldException if
 * the class has no field of that name.
 */
private val ongoingTransaction = FocusTransactionManager::class.java.getDeclaredField("ongoingTransaction").apply { isAccessible = true }

// Members under the names the bodies use.
internal fun State<*>.getValue(): Any? = value
internal fun <T> MutableState<T>.setValue(newValue: T) { value = newValue }
internal fun GraphicsLayerScope.setScaleX(v: Float) { scaleX = v }
internal fun GraphicsLayerScope.setScaleY(v: Float) { scaleY = v }
internal fun GraphicsLayerScope.setAlpha(v: Float) { alpha = v }
/**
 * Rebuilds the inline TransformOrigin from its packed Long, the form that packed and DEFAULT
 * return.
 */
internal fun GraphicsLayerScope.setTransformOrigin(packed: Long) { transformOrigin = TransformOrigin(packed) }
internal val TransformOrigin.packed: Long get() = packedValue
/**
 * Center places the pivot at fraction 0.5 on both axes.
 */
internal val TransformOrigin.Companion.DEFAULT: Long get() = Center.packedValue
/**
 * The handler runs once when the job finishes, with null on normal completion and the cause on
 * cancellation or failure.
 */
internal fun Job.onCompletion(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)
/**
 * The cast succeeds because function types are erased at runtime, and the callback's result is
 * ignored. Properties and test tag are kept from the popup's current values, so only the dismiss
 * callback and the direction change.
 */
internal fun PopupLayout.update(onDismissRequest: () -> Any?, layoutDirection: LayoutDirection) =
    updateParameters(onDismissRequest as () -> Unit, properties, testTag, layoutDirection)
internal val TransitionData.width get() = scale
internal fun DrawScope.drawContext() = drawContext
internal fun androidx.compose.ui.graphics.drawscope.DrawContext.canvas() = canvas
internal fun AndroidViewHolder.getView() = view
internal fun AndroidComposeView.`getAndroidViewsHandler$ui_release`() = androidViewsHandler
/**
 * valueState returns the same StateHolder2, so setValue through it writes that holder's own value.
 */
internal val StateHolder.state: StateHolder2 get() = internalState
internal fun StateHolder.clampValue(value: Any?) = clampToBounds(value)
internal val StateHolder2.valueState: StateHolder2 get() = this
internal fun StateHolder2.setValue(newValue: Any?) { value = newValue }
/**
 * Wraps the scope in a State that reads the scope's value on each access, so it follows later
 * changes instead of holding one snapshot.
 */
internal val StateScope.currentValue: State<Any?>
    get() = object : State<Any?> { override val value: Any? get() = this@currentValue.value }
internal fun StateScope.cancel() = cancelAnimation()
internal val ContentInViewNode.forward: Boolean get() = reverseDirection
/**
 * Both names scroll by delta through scrollBy, which returns the distance actually consumed.
 */
internal fun ScrollScope.dispatch(delta: Float) = scrollBy(delta)
internal fun ScrollScope.consume(delta: Float) = scrollBy(delta)
internal val SaveableHolder.registries get() = registryHolders
internal val IntOffset.packed: Long get() = packedValue
/**
 * Converts dp to whole pixels at this density, for example 10 dp at density 2.5 gives 25 px.
 */
internal fun Density.roundToPx(dp: Dp) = dp.roundToPx()
/**
 * Start is the left padding in left-to-right layouts and the right padding in right-to-left
 * layouts.
 */
internal fun PaddingValues.startPadding(layoutDirection: LayoutDirection) = calculateStartPadding(layoutDirection)
internal fun PaddingValues.topPadding() = calculateTopPadding()
internal fun MeasureScope.getLayoutDirection() = layoutDirection
internal fun LazyListMeasuredItem.place(scope: Placeable.PlacementScope) = place(scope, false)
internal fun LazyLayoutItemProvider.itemCount() = itemCount
internal fun DragAndDropNode.acceptDrag(event: DragAndDropEvent) = acceptDragAndDropTransfer(event)
internal val DragAndDropModifierOnDragListener.targets get() = interestedNodes
internal val DragAndDropEvent.event get() = dragEvent
/**
 * Both content getters give plain text, so a body can treat a String and an AnnotatedString alike.
 */
internal val String.content: String get() = this
internal val AnnotatedString.content: String get() = text
internal fun LegacyTextFieldState.layoutResult() = layoutResult
/**
 * Maps an offset in the original text to the transformed text. For example, a mapping that inserts
 * one separator before offset 3 sends 5 to 6.
 */
internal fun OffsetMapping.toTransformed(offset: Int) = originalToTransformed(offset)
internal val MultiParagraphIntrinsics.text get() = annotatedString
internal val MultiParagraph.infos get() = paragraphInfoList
internal val MultiParagraph.exceededMaxLines get() = didExceedMaxLines
internal val SpanStyle.decoration get() = textDecoration
internal val SpanStyle.foreground get() = textForegroundStyle
/**
 * These constants give the library's no-value defaults: no decoration, no shadow, plain fill,
 * unspecified foreground and color, and a zero offset.
 */
internal val TextDecoration.Companion.NONE get() = None
internal val Shadow.Companion.NONE get() = None
internal val Fill.DEFAULT: Fill get() = Fill
internal val TextForegroundStyle.Companion.UNSET: TextForegroundStyle get() = TextForegroundStyle.Unspecified
internal fun TextForegroundStyle.brush() = brush
internal fun TextForegroundStyle.getAlpha() = alpha
internal fun TextForegroundStyle.color() = color
internal val Color.Companion.UNSPECIFIED get() = Unspecified
internal val Offset.Companion.ZERO get() = Zero
internal fun Paragraph.height() = height
/**
 * The cast is unchecked, so an element that is not an EditCommand fails only when the processor
 * reads it.
 */
internal fun EditProcessor.apply(commands: List<*>) = apply(commands as List<EditCommand>)
/**
 * Forwards both values to updateState; oldValue may be null.
 */
internal fun TextInputSession.onChanged(oldValue: TextFieldValue?, newValue: TextFieldValue) = updateState(oldValue, newValue)

/**
 * Lets registries name the runtime's saveable state holder implementation.
 */
private typealias SaveableHolder = androidx.compose.runtime.saveable.SaveableStateHolderImpl
