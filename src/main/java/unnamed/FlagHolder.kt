package unnamed

// Shared by the result screen's limit-sheet listeners.
class FlagHolder(@JvmField var value: Int)
