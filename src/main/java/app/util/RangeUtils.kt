/*
 * Holds stateless static helpers for text layout, null checks, clamping and Int ranges. One builds
 * a ParagraphLayout from plain text. Another throws NullPointerException on null, and four
 * overloads clamp Double, Float, Int and Long values. The rest test a RoundedRect for uniform
 * corners and build stepped or exclusive-end Int ranges. Each function stands alone. Bad arguments
 * are reported by throwing IllegalArgumentException or NullPointerException rather than by
 * returning a special value.
 */
package app.util

import app.font.FontResolver
import app.geometry.CornerRadii
import app.geometry.RoundedRect
import app.text.ParagraphLayout
import app.text.TextAppearance
import app.textplatform.ParagraphSource
import app.unit.ScreenDensity

public object RangeUtils {

   @JvmStatic
   public fun create(text: String, style: TextAppearance, constraints: Long, density: ScreenDensity, fontResolver: FontResolver, maxLines: Int, flags: Int): ParagraphLayout {
      // The same empty list is passed for both list inputs of ParagraphSource, so the text is laid
      // out with the single given style.
      val emptyItems = emptyList<Nothing>()
      val intrinsics = ParagraphSource(text, style, emptyItems, emptyItems, fontResolver, density)
      return ParagraphLayout(intrinsics, maxLines, false, constraints)
   }

   /**
    * Returns normally for any non-null value. A null throws NullPointerException carrying the
    * caller's message.
    */
   @JvmStatic
   public fun requireNotNull(`value`: Any?, message: String) {
      if (`value` == null) {
         throw NullPointerException(message)
      }
   }

   /**
    * The range check comes first, so coerceIn(5.0, 3.0, 1.0) throws even though 5.0 lies outside
    * it. coerceIn(5.0, 0.0, 3.0) gives 3.0, and equal bounds return that bound.
    */
   @JvmStatic
   public fun coerceIn(value: Double, min: Double, max: Double): Double {
      if (min > max) {
         val message = "Cannot coerce value to an empty range: maximum ${max} is less than minimum ${min}."
         throw IllegalArgumentException(message.toString())
      } else if (value < min) {
         return min
      } else if (value > max) {
         return max
      } else {
         return value
      }
   }

   /**
    * A NaN value fails both comparisons and comes back unchanged.
    */
   @JvmStatic
   public fun coerceIn(value: Float, min: Float, max: Float): Float {
      if (min > max) {
         val message = "Cannot coerce value to an empty range: maximum ${max} is less than minimum ${min}."
         throw IllegalArgumentException(message.toString())
      } else if (value < min) {
         return min
      } else if (value > max) {
         return max
      } else {
         return value
      }
   }

   /**
    * For example, coerceIn(-4, 0, 10) gives 0 and coerceIn(7, 0, 10) gives 7.
    */
   @JvmStatic
   public fun coerceIn(value: Int, min: Int, max: Int): Int {
      if (min > max) {
         val message = "Cannot coerce value to an empty range: maximum ${max} is less than minimum ${min}."
         throw IllegalArgumentException(message.toString())
      } else if (value < min) {
         return min
      } else if (value > max) {
         return max
      } else {
         return value
      }
   }

   /**
    * Works like the Int overload but over the full Long range.
    */
   @JvmStatic
   public fun coerceIn(value: Long, min: Long, max: Long): Long {
      if (min > max) {
         val message = "Cannot coerce value to an empty range: maximum ${max} is less than minimum ${min}."
         throw IllegalArgumentException(message.toString())
      } else if (value < min) {
         return min
      } else if (value > max) {
         return max
      } else {
         return value
      }
   }

   // True when every corner has the same radius on both axes
   @JvmStatic
   public fun allCoordinatesEqual(vm: RoundedRect): Boolean {
      // Each corner's x and y radii are compared against the top-left x radius. If all seven
      // comparisons hold, all eight values are equal.
      val topLeftX = vm.topLeftRadius
      val bottomRightX = vm.bottomRightRadius
      val bottomLeftX = vm.bottomLeftRadius
      val topRightX = vm.topRightRadius
      return CornerRadii.x(topLeftX) == CornerRadii.y(topLeftX) &&
         CornerRadii.x(topLeftX) == CornerRadii.x(topRightX) &&
         CornerRadii.x(topLeftX) == CornerRadii.y(topRightX) &&
         CornerRadii.x(topLeftX) == CornerRadii.x(bottomLeftX) &&
         CornerRadii.x(topLeftX) == CornerRadii.y(bottomLeftX) &&
         CornerRadii.x(topLeftX) == CornerRadii.x(bottomRightX) &&
         CornerRadii.x(topLeftX) == CornerRadii.y(bottomRightX)
   }

   @JvmStatic
   public infix fun IntRange.withStep(step: Int): IntProgression {
      // Zero or a negative step throws before any range is built.
      if (step <= 0) {
         val message = "Step must be positive, was: ${step}."
         throw IllegalArgumentException(message.toString())
      } else {
         val start = this.first
         val end = this.last
         // An IntRange always has step 1, so the given step passes through unchanged.
         val coercedStep = if (this.step > 0) step else -step
         // fromClosedRange moves the last element down onto the step. For example, 1..9 withStep 3
         // yields 1, 4, 7, and 1..10 withStep 3 yields 1, 4, 7, 10.
         return IntProgression.Companion.fromClosedRange(
            rangeStart = start,
            rangeEnd = end,
            step = coercedStep
         )
      }
   }

   @JvmStatic
   public infix fun Int.until(to: Int): IntRange {
      // Computing to - 1 on Int.MIN_VALUE would overflow, so that case returns EMPTY instead. For
      // example, 0 until 3 gives 0..2, and 5 until 5 gives the empty range 5..4.
      return if (to <= Int.MIN_VALUE) IntRange.Companion.EMPTY else IntRange(this, to - 1)
   }
}
