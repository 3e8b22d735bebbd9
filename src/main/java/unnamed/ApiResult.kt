package unnamed

/**
 * Represents the result of an API call.
 */
internal class ApiResult(
    val statusCode: Int,
    val body: String?,
    error: Throwable? = null,
    val retryAfter: Int? = null,
    val retryCount: Int? = null,
) {
    /**
     * Returns true if the API send was successful, false otherwise.
     */
    val isSuccess: Boolean
        get() = statusCode == 200 ||
            statusCode == 202 ||
            statusCode == 304 ||
            statusCode == 201
}
