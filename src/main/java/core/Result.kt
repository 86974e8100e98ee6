package core

/**
 * Reads a kotlin.Result from Java, where Result's own members have mangled names.
 */
object Result {
    /** The exception of a failure value (kotlin.ResultKt.createFailure), or null for any other value. */
    @JvmStatic
    fun exceptionOf(result: Any?): Throwable? = kotlin.Result.success(result).exceptionOrNull()
}
