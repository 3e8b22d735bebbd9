package unnamed

import androidx.room.RoomDatabase

// Written by hand: there is no Room compiler here.
class HistoryDao_Impl(override val database: RoomDatabase) : HistoryDao
