package unnamed

/** A month (dateType 0) or day header to insert at dateOffset in the downloads grid. */
class DateHeader(val dateOffset: Int, val title: String, val dateType: Int)
