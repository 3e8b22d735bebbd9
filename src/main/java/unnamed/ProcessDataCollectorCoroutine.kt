package unnamed

// Loads the initial value, runs the registered callbacks once and returns the value with its hash and counter
suspend fun processData(dataSource: DataSource, splashViews: SplashViews): CachedResult {
    val mutex = MutexImpl()
    val networkState = NetworkState(0)
    val holder = LoggerHolder(0)

    // This seeds the holder with the loaded cached value before any callback runs.
    holder.value = dataSource.load(true).cachedValue

    val collector = DataCollector(mutex, networkState, holder, dataSource)

    splashViews.callbacks?.forEach { callback ->
        callback(collector)
    }
    // The callbacks run only once
    splashViews.callbacks = null
    // connected is set while holding the same mutex the collector was given.
    mutex.lock()
    try {
        networkState.connected = true
    } finally {
        mutex.unlock(null)
    }
    val value = holder.value
    // A null value hashes to 0.
    val valueHash = value?.hashCode() ?: 0
    // The counter reading is returned as startupTracker.
    val hash = dataSource.counter().read().toInt()

    return CachedResult(
        valueHash = valueHash,
        startupTracker = hash,
        cachedValue = value,
    )
}
