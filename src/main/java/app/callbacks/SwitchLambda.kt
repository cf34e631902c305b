/*
 * Packs many unrelated one-argument callbacks into one function class. The kind number picks the
 * branch in invoke, and three untyped slots, first, second and third, hold the values that branch
 * casts and uses. The general constructor accepts any kind, while the typed constructors fix kinds
 * 18, 11 and 22 and put their arguments in the slots those branches read. Each kind must be paired
 * with slot values and an argument of the types its branch casts to, or invoke throws
 * ClassCastException. The branches cover effect registration that returns handle objects,
 * graphics-layer setup, child placement, scroll and fling steps, drag-and-drop hit testing,
 * focus-ancestor search, text-change handling and text-field drawing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.callbacks

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.EffectObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import animation.AnimationSteps
import animation.DragData
import animation.FocusHelper
import animation.StateHolder
import animation.StateHolder2
import animation.StateScope
import app.brush.ColorFilterHolder
import app.sync.HikeSaveAction
import coroutines.CancellableTask
import app.dispatch.CoroutineBuilders
import dispatch.FeedHikeDao
import dnd.DragHitTest
import dnd.DragTarget
import drawing.DrawingScope
import drawing.SolidFill
import edits.EditApplier
import app.startup.StartupException
import focus.FocusManagerState
import focus.FocusNode
import app.util.ChatScreen
import geometry.Rects
import gestures.FlingSpec
import gestures.ScrollConsumer
import gestures.ScrollDispatcher
import gestures.ScrollHandler
import graphics.CanvasAccess
import graphics.CanvasBounds
import graphics.ColorValue
import graphics.DrawPaint
import graphics.GraphicsPath
import graphics.LayerScope
import graphics.Mix
import graphics.ShadowSpec
import input.OffsetMap
import input.SessionCallback
import input.TextChange
import interop.EmbeddedViewHolder
import interop.FactoryViewHolder
import items.PlacedItem
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import layout.MeasureContext
import layout.MeasuredChild
import layout.PlaceableBox
import layout.Placement
import lists.ItemSource
import lists.Scroller
import material.DisposeHandle
import material.RangeCallback
import material.ScrollDone
import material.ScrollStep
import material.SheetController
import modifier.ModifierNode
import motion.Holder
import motion.Kind
import motion.ViewFactory
import navhost.HostState
import navigation.StackEntry
import node.DelegateHolderNode
import node.NodeUtils
import node.Traversal
import node.TraversalNode
import packing.Packing
import plane.Point
import platform.DragManager
import platform.HostComposeView
import popup.PopupWindowView
import requests.FocusRequests
import runtime.EffectScope
import runtime.MutableValue
import runtime.StateFlowReader
import saveable.KeyRegistry
import saveable.RegistryEntry
import scopes.LaunchScope
import scrolling.ScrollToIndex
import snapshots.StateList
import spacing.Bounds
import spacing.LineParentData
import spacing.OffsetSpec
import spacing.Padding
import style.BrushStyle
import style.Decoration
import text.Paragraphs
import text.Ranges
import text.StyledText
import textfield.FieldState
import unit.Direction
import unit.PackedOffset
import unit.PixelDensity
import vectors.NodeVector
import androidx.activity.OnBackPressedCallback as BackCallback
import androidx.compose.ui.layout.Placeable.PlacementScope

class SwitchLambda : Lambda<Any?>, (Any?) -> Any?
{
    /**
     * Kinds with no branch of their own fall to the final else, which treats the argument as an
     * edit list; kind 17 throws IllegalStateException.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : super(1)
    {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 18 slots: the items to place, the item to place last (may be null), and a value read
     * after placement.
     */
    constructor(list: ArrayList<*>, p: PlacedItem?, z1: Boolean, b1: MutableValue<*>?) : super(1)
    {
        this.kind = 18
        this.first = list
        this.second = p
        this.third = b1
    }

    /**
     * Kind 11 slots: first holds the previous animation value, second consumes each delta, and
     * third receives the latest velocity.
     */
    constructor(t: Ref.FloatRef?, n: ScrollConsumer?, t1: Ref.FloatRef?, o: FlingSpec?) : super(1)
    {
        kind = 11
        this.first = t
        this.second = n
        this.third = t1
    }

    /**
     * Kind 22 slots: first is the node the visit starts from and is skipped, second supplies the
     * modifier lock, and third is set by some request kinds.
     */
    constructor(n: FocusNode?, e: FocusManagerState?, i3: Int, s: Ref.BooleanRef?) : super(1)
    {
        this.kind = 22
        this.first = n
        this.second = e
        this.third = s
    }

    /**
     * Effect branches return handle objects, placement and drawing branches return Unit, kinds 19
     * and 20 return true, kind 21 returns a traversal action, and kind 22 returns a Boolean.
     */
    override fun invoke(o1: Any?): Any?
    {
        return when(kind)
        {
            // Registers the back callback for the lifecycle owner through addCallback, then
            // returns a CallbackHandle built from the callback with tag 1.
            0 -> {
                val h0 = o1 as EffectScope
                val h2 = first as FeedHikeDao
                val i3 = second as LifecycleOwner
                val j2 = third as BackCallback
                h2.addCallback(i3, j2)
                CallbackHandle(j2, 1)
            }
            1 -> {
                val k0 = o1 as LayerScope
                val i3 = second as StateFlowReader<*>
                // Scale X and Y both read second, so the layer scales uniformly; alpha reads
                // third, and the transform origin is the packed Mix held in first.
                k0.setScaleX((i3.getValue() as Number).toFloat())
                k0.setScaleY((i3.getValue() as Number).toFloat())
                k0.setAlpha(((third as StateFlowReader<*>).getValue() as Number).toFloat())
                k0.setTransformOrigin(((first as MutableValue<*>).getValue() as Mix).packed)
                Unit
            }
            2 -> {
                val floatValue = (o1 as Number).toFloat()
                val i3 = second as SheetController
                // Launches a ScrollStep for the sheet with the received float, then registers a
                // ScrollDone holding the sheet and the third callback as the job's completion
                // handler.
                val rd3 = CoroutineBuilders.launch(first as LaunchScope, null, null, ScrollStep(i3, floatValue, null, 0), 3)
                rd3.onCompletion(ScrollDone(i3, third as () -> Any?, 1))
                Unit
            }
            // Wraps second in an EffectObserver and adds it to the lifecycle in first; the
            // returned DisposeHandle (tag 0) keeps the third callback, the lifecycle and that same
            // observer.
            3 -> {
                val h0 = o1 as EffectScope
                val i3 = second as (Any?) -> Any?
                val l = EffectObserver(i3, 1)
                val h2 = first as Lifecycle
                h2.addObserver(l)
                val j2 = third as () -> Any?
                DisposeHandle(j2, h2, l, 0)
            }
            4 -> {
                val h0 = o1 as EffectScope
                val h2 = first as PopupWindowView
                // The popup is added to its window with its own params before update is called
                // with second as a callback and third as the direction.
                h2.windowManager.addView(h2, h2.params)
                h2.update(second as () -> Any?, third as Direction)
                CallbackHandle(h2, 4)
            }
            5 -> {
                val h0 = o1 as EffectScope
                val h2 = first as StateList<Any?>
                val j2 = third as ViewFactory
                // This branch changes no state itself; it only builds a DisposeHandle (tag 1) over
                // the list, second and the view factory.
                DisposeHandle(h2, second, j2, 1)
            }
            // Every slot is optional here: a null source leaves alpha and scale at 1 and the
            // origin at Mix.DEFAULT, whereas kind 1 requires all three slots.
            6 -> {
                val k0 = o1 as LayerScope
                val i3 = second as StateFlowReader<*>?
                val h2 = first as StateFlowReader<*>?
                k0.setAlpha(if (h2 != null) (h2.getValue() as Number).toFloat() else 1.0f)
                k0.setScaleX(if (i3 != null) (i3.getValue() as Number).toFloat() else 1.0f)
                k0.setScaleY(if (i3 != null) (i3.getValue() as Number).toFloat() else 1.0f)
                val j2 = third as StateFlowReader<*>?
                k0.setTransformOrigin(if (j2 != null) (j2.getValue() as Mix).packed else Mix.DEFAULT)
                Unit
            }
            // Maps the enum ordinal to a Mix. Ordinal 1 yields a Mix with the packed value of
            // first, ordinals 0 and 2 only read the holder's width and yield Mix.DEFAULT, and any
            // other ordinal throws StartupException.
            7 -> {
                val t: Kind = o1 as Kind
                val j2: Holder = third as Holder
                val ordinal = t.ordinal
                var origin: Mix? = null
                when (ordinal)
                {
                    0 -> j2.width
                    1 -> origin = first as Mix
                    2 -> j2.width
                    else -> throw StartupException()
                }
                Mix(origin?.packed ?: Mix.DEFAULT)
            }
            8 -> {
                val e: DrawingScope = o1 as DrawingScope
                val h2: EmbeddedViewHolder = first as FactoryViewHolder
                val i3 = second as LayoutNode
                val j2: View = third as FactoryViewHolder
                val s: CanvasBounds = e.drawContext().canvas()
                // Drawing happens only when the view is not GONE and the layout node's owner is a
                // HostComposeView; isDrawing is set before that check and reset after it, even
                // when no owner matched.
                if (h2.getView().visibility != View.GONE)
                {
                    h2.isDrawing = true
                    val o2 = i3.owner
                    val u = if (o2 is HostComposeView) o2 else null
                    if (u != null)
                    {
                        val canvas = CanvasAccess.nativeCanvas(s)
                        u.`getAndroidViewsHandler$ui_release`()
                        j2.draw(canvas)
                    }
                    h2.isDrawing = false
                }
                Unit
            }
            // Syncs the animation state, then clamps the current value; when clamping changes it,
            // both holders get the clamped value, the animation is cancelled, and third records
            // that this happened.
            9 -> {
                val i = o1 as StateScope
                val h2 = first as StateHolder
                AnimationSteps.syncState(i, h2.state)
                val e1 = i.currentValue
                val o2 = h2.clampValue(e1.getValue())
                if (o2 != e1.getValue())
                {
                    h2.state.valueState.setValue(o2)
                    (second as StateHolder2).valueState.setValue(o2)
                    i.cancel()
                    (third as Ref.BooleanRef).element = true
                }
                Unit
            }
            // A non-forward handler flips the sign both when dispatching and when reading back.
            // Example: delta 10 with forward false dispatches -10; if -4 comes back, f3 is 4, and
            // since 4 < 10 the task is cancelled with a CancellationException.
            10 -> {
                val floatValue = (o1 as Number).toFloat()
                val f1 = if ((first as ScrollHandler).forward) 1.0f else -1.0f
                val f2 = f1 * floatValue
                val f3 = (second as ScrollDispatcher).dispatch(f2) * f1
                if (abs(f3) < abs(floatValue))
                {
                    val j2 = third as CancellableTask
                    val e1 = CancellationException("Scroll animation cancelled because scroll was not consumed ($f3 < $floatValue)")
                    e1.initCause(null)
                    j2.cancel(e1)
                }
                Unit
            }
            // Passes only the change since the last frame: if first holds 30 and the value is now
            // 42, the consumer is offered 12. first is updated before the check, so the next frame
            // starts from 42.
            11 -> {
                val i = o1 as StateScope
                val floatValue = (i.currentValue.getValue() as Number).toFloat()
                val h2 = first as Ref.FloatRef
                val f1 = floatValue - h2.element
                val a2 = (second as ScrollConsumer).consume(f1)
                h2.element = (i.currentValue.getValue() as Number).toFloat()
                (third as Ref.FloatRef).element = (i.velocity as Number).toFloat()
                // A consumer that takes more than 0.5 away from the offered delta stops the
                // animation; for example, 12 offered and 11 taken gives 1 > 0.5, so the animation
                // is cancelled.
                if (abs(f1 - a2) > 0.5f)
                {
                    i.cancel()
                }
                Unit
            }
            12 -> {
                val h0 = o1 as EffectScope
                val h2 = first as StateList<Any?>
                val i3 = second as StackEntry
                // The stack entry is added to the list before the DisposeHandle (tag 2) over host
                // state, entry and list is returned.
                h2.add(i3)
                val j2 = third as HostState
                DisposeHandle(j2, i3, h2, 2)
            }
            13 -> {
                val h0 = o1 as EffectScope
                val j2 = third as RegistryEntry
                val h2 = first as KeyRegistry
                val b1 = h2.registries as MutableMap<Any?, Any?>
                val i3 = second
                // A key may be held by only one entry at a time; otherwise any saved state under
                // the key is dropped before the new entry is stored.
                if (b1.containsKey(i3))
                    throw IllegalArgumentException("Key $i3 was used multiple times ")
                h2.savedStates.remove(i3)
                b1[i3] = j2
                DisposeHandle(j2, h2, i3, 3)
            }
            14 -> {
                val j2 = third as PlaceableBox
                val p0 = o1 as PlacementScope
                val h2 = first as OffsetSpec
                // The offset function returns a packed long with x in the high 32 bits and y in
                // the low 32; toInt on the masked low half restores a negative y, because it keeps
                // those bits as a signed value.
                val a2 = (h2.offset.invoke(second as MeasureContext) as PackedOffset).packed
                if (h2.rtlAware)
                    Placement.placeAt(p0, j2, ((a2 shr 32).toInt()), (a2 and 0xFFFFFFFFL).toInt())
                else
                    Placement.placeWithLayer(p0, j2, ((a2 shr 32).toInt()), (a2 and 0xFFFFFFFFL).toInt(), null, 12)
                Unit
            }
            15 -> {
                val i3: PlaceableBox = second as PlaceableBox
                val p0: PlacementScope = o1 as PlacementScope
                val j2: PixelDensity = third as MeasureContext
                val h2: Bounds = first as Bounds
                if (h2.rtlAware)
                    // The bounds' x and y are rounded from density units to whole pixels by the
                    // measure context; rtlAware chooses placeRelative over plain place.
                    Placement.placeRelative(p0, i3, j2.roundToPx(h2.x), j2.roundToPx(h2.y))
                else
                    Placement.place(p0, i3, j2.roundToPx(h2.x), j2.roundToPx(h2.y))
                Unit
            }
            16 -> {
                val p0 = o1 as PlacementScope
                val h2 = first as PlaceableBox
                val i3 = second as MeasureContext
                val j2 = third as Padding
                // The start padding depends on the context's layout direction, so it is resolved
                // before both offsets are rounded to pixels.
                Placement.place(p0, h2, i3.roundToPx(j2.paddingValues.startPadding(i3.getLayoutDirection())), i3.roundToPx(j2.paddingValues.topPadding()))
                Unit
            }
            18 -> {
                val p0 = o1 as PlacementScope
                val h2 = first as ArrayList<*>
                val i3 = second as PlacedItem?
                val size = h2.size
                // Every item except the one in second is placed, then that one is placed last if
                // present; the test is identity (!==), so an equal but distinct item still goes
                // through the loop.
                for (i4 in 0 until size)
                {
                    val p = h2[i4] as PlacedItem
                    if (p !== i3)
                        p.place(p0)
                }
                i3?.place(p0)
                (third as MutableValue<*>).getValue()
                Unit
            }
            19 -> {
                val intValue = (o1 as Number).toInt()
                val u = (first as (() -> ItemSource)).invoke()
                // Rejects any index outside [0, itemCount): with 10 items, both -1 and 10 throw.
                // Otherwise it launches ScrollToIndex and returns true without waiting for the
                // scroll.
                if (intValue < 0 || intValue >= u.itemCount())
                    throw IllegalArgumentException("Can't scroll to index $intValue, it is out of " + "bounds [0, " + "${u.itemCount()}" + ")")
                CoroutineBuilders.launch(second as LaunchScope, null, null, ScrollToIndex(third as Scroller, intValue, null, 1), 3)
                true
            }
            // Each visited target that accepts the drag is added to the drag manager of the owner
            // of the target in third; first turns true once any target accepts and stays true.
            20 -> {
                val d = o1 as DragTarget
                val h2 = first as Ref.BooleanRef
                val g1 = h2.element
                val k01 = d.acceptDrag(second as DragData)
                val j2 = third as DragTarget
                if (k01)
                    ((NodeUtils.requireOwner(j2) as HostComposeView).dragAndDropManager as DragManager).targets.add(d)
                h2.element = g1 || k01
                true
            }
            // Picks the first visited drag target that the manager already holds and whose area
            // contains the event's x and y, stores it in first and cancels traversal; every other
            // node lets traversal continue.
            21 -> {
                val j1 = o1 as TraversalNode

                if (j1 is DragTarget)
                {
                    val d = j1
                    val dragAndDropManager = (NodeUtils.requireOwner(second as DragTarget) as HostComposeView).dragAndDropManager as DragManager
                    if (dragAndDropManager.targets.contains(d))
                    {
                        val h2 = (third as DragData).event as DragEvent
                        if (DragHitTest.contains(d, ChatScreen.offsetOf(h2.x, h2.y)))
                        {
                            (first as Ref.ObjectRef<Any?>).element = j1
                            return Traversal.CancelTraversal
                        }
                    }
                }
                Traversal.ContinueTraversal
            }
            22 -> {
                val n = o1 as FocusNode
                // The starting node itself returns false; any other node must be attached, and the
                // loop below walks up from it to the nearest FocusNode ancestor.
                if (n != first as FocusNode)
                {
                    if (!n.getNode().isAttached())
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    var p: ModifierNode? = n.getNode().`getParent$ui_release`()
                    var a: LayoutNode? = NodeUtils.requireLayoutNode(n)
                    var p1: ModifierNode? = null
                    var z1 = true
                    // walk up the ancestors until the nearest focus node is found
                    loop@ while (true)
                    {
                        p1 = null
                        z1 = true
                        if (a == null)
                            break
                        // Bit 1024 of the kind sets filters the walk: a layout node whose
                        // aggregate child set lacks it is passed over without visiting its
                        // modifier nodes.
                        if ((a.nodes.head.`getAggregateChildKindSet$ui_release`() and 1024) != 0)
                        {
                            while (p != null)
                            {
                                if ((p.`getKindSet$ui_release`() and 1024) != 0)
                                {
                                    p1 = p
                                    var f: NodeVector? = null
                                    while (p1 != null)
                                    {
                                        if (p1 is FocusNode)
                                            break@loop
                                        // A delegating node with bit 1024 has its delegate chain
                                        // scanned: a single matching delegate becomes the next
                                        // candidate directly, while two or more are pushed onto f
                                        // and later popped one at a time.
                                        if ((p1.`getKindSet$ui_release`() and 1024) != 0 && p1 is DelegateHolderNode)
                                        {
                                            var h2 = p1.delegate
                                            var i3 = 0
                                            while (h2 != null)
                                            {
                                                if ((h2.`getKindSet$ui_release`() and 1024) != 0)
                                                {
                                                    i3++
                                                    if (i3 == 1)
                                                        p1 = h2
                                                    else
                                                    {
                                                        if (f == null)
                                                            f = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                        if (p1 != null)
                                                        {
                                                            f.add(p1)
                                                            p1 = null
                                                        }
                                                        f.add(h2)
                                                    }
                                                }
                                                h2 = h2.`getChild$ui_release`()
                                            }
                                            if (i3 == 1)
                                                continue
                                        }
                                        // Candidates that are neither a FocusNode nor a
                                        // single-delegate holder are replaced by the next entry
                                        // from NodeUtils.pop(f).
                                        p1 = NodeUtils.pop(f)
                                    }
                                }
                                p = p.`getParent$ui_release`()
                            }
                        }
                        // Once a layout node's modifiers are exhausted, the walk moves to the
                        // parent layout node and resumes at its tail; past the root, a becomes
                        // null and the loop ends.
                        a = a.parentNode()
                        if (a != null)
                        {
                            val r0 = a.nodes
                            if (r0 != null)
                            {
                                p = r0.tail
                                continue
                            }
                        }
                        p = null
                    }
                    // p1 is non-null only when break@loop found a FocusNode ancestor, so reaching
                    // the root without one throws.
                    if (p1 == null)
                        throw IllegalStateException("Focus search landed at the root.")
                    val c2 = (second as FocusManagerState).modifierLock
                    val j2 = third as Ref.BooleanRef
                    try
                    {
                        // The lock brackets the request: a reentrant call is reported, the lock is
                        // set for the duration, and finally releases it even if the request
                        // throws.
                        if (c2.locked)
                            HikeSaveAction.reportReentry(c2)
                        c2.locked = true
                        // Request kind index 0 returns the focus request's result; indices 1 and 3
                        // set third and return true; index 2 returns true; any other index throws
                        // StartupException.
                        when (FocusHelper.indexOf(FocusRequests.requestKind(n)))
                        {
                            0 ->
                            {
                                z1 = FocusRequests.requestFocus(n)
                            }
                            1 ->
                            {
                                j2.element = true
                            }
                            2 ->
                            {
                            }
                            3 ->
                            {
                                j2.element = true
                            }
                            else ->
                            {
                                throw StartupException()
                            }
                        }
                        z1
                    }
                    finally
                    {
                        HikeSaveAction.unlock(c2)
                    }
                }
                else
                    false
            }
            // Kind 17 is a Row/Column placement block of an older Compose that 1.7.6 no longer has;
            // no body here.
            17 -> {
                throw IllegalStateException("Not implemented")
            }
            // Stores the change in second, then compares its text with the previous string in
            // third before overwriting it, so first is called only when the text differs; a
            // selection-only change never calls first.
            23 -> {
                val w = o1 as TextChange
                (second as MutableValue<Any?>).setValue(w)
                val j2 = third as MutableValue<Any?>
                val a2 = (j2.getValue() as String?) == w.text.content
                val a3 = w.text
                j2.setValue(a3.content)
                if (!a2)
                    (first as (Any?) -> Any?).invoke(a3.content)
                Unit
            }
            24 -> {
                val e = o1 as DrawingScope
                val h2 = first as FieldState
                val b1 = h2.layoutResult()
                // Draws nothing without a layout result; otherwise it draws the selection
                // highlight first, then the text, clipped when it overflows.
                if (b1 != null)
                {
                    val i3 = second as TextChange
                    val j2 = third as OffsetMap
                    val s = e.drawContext().canvas()
                    val a2 = b1.value
                    val b1f = a2.multiParagraph

                    val wf: DrawPaint = h2.highlightPaint

                    val b2 = i3.selection
                    if (!Ranges.isCollapsed(b2))
                    {
                        // Selection ends are mapped into transformed-text offsets; a collapsed
                        // selection, or one that maps to equal offsets, draws no highlight.
                        val e1 = j2.toTransformed(Ranges.start(b2))
                        val e2 = j2.toTransformed(Ranges.end(b2))
                        if (e1 != e2)
                        {
                            val b3 = b1f.intrinsics.text as StyledText
                            if (e1 < 0 || e1 > e2 || e2 > b3.content.length)
                                throw IllegalArgumentException("Start($e1) or End($e2) is out of range [0..${b3.content.length}), or start > end!")
                            val iPath: GraphicsPath
                            if (e1 == e2)
                            {
                                iPath = ColorFilterHolder.newPath()
                            }
                            else
                            {
                                iPath = ColorFilterHolder.newPath()
                                // RangeCallback adds the boxes of every paragraph segment within
                                // [e1, e2) to one path, which is then drawn with the field's
                                // highlight paint.
                                Rects.forEachInRange(b1f.infos, Packing.range(e1, e2), RangeCallback(iPath, e1, e2, 2))
                            }
                            s.drawPath(iPath, wf)
                        }
                    }
                    val c2 = a2.size.packedValue
                    // The size packs width in the high 32 bits and height in the low 32; a 100×40
                    // box holding text 120 wide counts as overflow, as does text whose lines were
                    // cut off.
                    val changed = (c2 shr 32).toInt() < b1f.width || b1f.exceededMaxLines || (c2 and 0xffffffffL).toInt() < b1f.height
                    val a3 = a2.layoutInput
                    // clip only when the text overflows and the overflow mode is not 3
                    val i5 = changed && a3.overflow.value != 3
                    if (i5)
                    {
                        val d = Rects.rectOf(Point.ZERO, Packing.size((c2 shr 32).toInt(), (c2 and 0xffffffffL).toInt()))
                        // save comes before clipRect so that the restore in finally removes the
                        // clip; restore runs only when i5 caused a save.
                        s.save()
                        s.clipRect(d)
                    }
                    val a5 = a3.style.spanStyle
                    val m3 = a5.decoration
                    val a6 = a5.foreground
                    // Missing decoration, shadow and draw style fall back to Decoration.NONE,
                    // ShadowSpec.NONE and SolidFill.DEFAULT before painting.
                    val j1 = m3 ?: Decoration.NONE
                    val n2 = a5.shadow
                    val m0 = n2 ?: ShadowSpec.NONE
                    val p2 = a5.drawStyle
                    val f = p2 ?: SolidFill.DEFAULT

                    try
                    {
                        val q2 = a6.brush()
                        val a7 = BrushStyle.UNSET
                        // With a brush, all paragraphs paint at once using the foreground alpha,
                        // or 1 when the foreground is UNSET; without one, each paragraph paints in
                        // the foreground color, or UNSPECIFIED when UNSET.
                        if (q2 != null) {
                            Paragraphs.paint(b1f, s, q2, if (a6 !== a7) a6.getAlpha() else 1.0f, m0,
                                j1,
                                f
                            )
                        }
                        else
                        {
                            val l1 = if (a6 !== a7) a6.color() else ColorValue.UNSPECIFIED

                            s.save()
                            val h3 = b1f.infos
                            val size = h3.size
                            for (i6 in 0 until size)
                            {
                                val k = h3[i6]
                                k.paragraph.paint(s, l1, m0, j1, f)
                                // Each paragraph shifts the canvas down by its own height so the
                                // next paragraph stacks below it; the surrounding save and restore
                                // undo the shifts.
                                s.translate(0.0f, k.paragraph.height())
                            }
                            s.restore()
                        }
                    }
                    finally
                    {
                        if (i5)
                            s.restore()
                    }
                }
                Unit
            }

            else -> {val list = o1 as List<*>
                    // Applies the edit list; the session callback in third, if present, receives
                    // the result with null as its first argument, and then second receives the
                    // result too.
                    val h2 = first as EditApplier
                    val i3 = second as (Any?) -> Any?
                    val g1 = (third as Ref.ObjectRef<*>).element as SessionCallback?
                    val w = h2.apply(list)
                    g1?.onChanged(null, w)
                    i3(w)
                    Unit
                }
        }
    }
}
