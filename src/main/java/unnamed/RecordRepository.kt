package unnamed

/** The art tables behind the art view model. */
class RecordRepository(val dao: HistoryDao)
