/*
 * Holds a reusable ClassKey reference and an a_2 map from ClassKey to class lists, with no logic
 * of its own.
 */
package media.registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import keys.ClassKey;

/**
 * 以类组合为键缓存 Class 列表
 */
public class DecodeClassCache {
  public final AtomicReference<ClassKey> keyRef = new AtomicReference();
    public final androidx.collection.a_2<ClassKey, List<Class<?>>>
            classCache = new androidx.collection.a_2<>();
}
