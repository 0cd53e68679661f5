package app.lifecycle;

/**
 * @param <T> 继承自Object，通用类型，表示包装回调内部的数据
 */
public interface ValueCallback2<T>{
    /**
     * 回调函数
     * @param value 回调产生的数据
     */
    void accept(T value);
}
