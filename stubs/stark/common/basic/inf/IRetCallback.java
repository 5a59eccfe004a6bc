package stark.common.basic.inf;

/**
 * Stand-in for the stark library's result callback.
 */
public interface IRetCallback<T> {
    void onResult(T data);
}
