/*
 * Base for models held by ViewModelStore, which closes the Closeable entries of values before
 * calling onCleared.
 */
package app.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Model 基类,附带的对象用字典储存,清理时其中的 Closeable 会被关闭
 */
public abstract  class ScopedModel{
    public void onCleared() {
    }
    public final Map<String, Object> values = new HashMap<>();


}
