package u

import androidx.compose.foundation.lazy.grid.GridCells

/** GridCells.Fixed of the photo grid; R8 folded the column count into the class (3 assumed). */
class a_2 : GridCells by GridCells.Fixed(3)
