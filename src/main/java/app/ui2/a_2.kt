package app.ui2

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/** Room under its R8 name (AppModule): x = Room.databaseBuilder. */
object a_2 {
    fun <T : RoomDatabase> x(context: Context, klass: Class<T>, name: String?): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)
}
