package unnamed

/**
 * 只有一个可挂起方法的接口。
 *
 * @param R execute 方法返回值的类型。
 */
interface SuspendCallback<R> {
    /**
     * 执行操作。
     *
     * @return 执行操作的结果，类型为 R。
     */
    suspend fun execute(): R

}
