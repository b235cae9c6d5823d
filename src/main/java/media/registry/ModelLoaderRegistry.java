/*
 * Groups resource decoders under string keys and answers which resource classes can be produced
 * from a given data class. getOrAddEntries registers a key on first use and returns its live list
 * so callers can add entries, and findResourceClasses walks the keys in first-registration order.
 * Both methods synchronize on the registry, but the public fields can also be reached without that
 * lock.
 */
package media.registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按名称分组登记的 {@link ResourceDecoder} 集合。
 */
public class ModelLoaderRegistry {

  public final List<String> keys = new ArrayList<>();

  public final Map<String, List<ModelEntry<?, ?>>> entries = new HashMap<>();

  public static class ModelEntry<T, R> {
    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final ResourceDecoder<T, R> coder;

    public ModelEntry(
        @NonNull Class<T> dataClass,
        @NonNull Class<R> resourceClass,
        ResourceDecoder<T, R> coder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.coder = coder;
    }

    public boolean handles(@NonNull Class<?> dataClazz, @NonNull Class<?> resourceClass) {
      // The data side matches when the entry's data class is the given class or a supertype of it,
      // and the resource side matches when the entry's resource class is the requested one or a
      // subtype; for example an Object-to-Bitmap entry handles a request for (InputStream,
      // Object).
      return this.dataClass.isAssignableFrom(dataClazz) && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }

  @NonNull
  public final synchronized List<ModelEntry<?, ?>> getOrAddEntries(@NonNull String key) {
    if (!keys.contains(key)) {
      keys.add(key);
    }
    List<ModelEntry<?, ?>> entries = this.entries.get(key);
    if (entries == null) {
      entries = new ArrayList<>();
      this.entries.put(key, entries);
    }

    return entries;
  }

  /**
   * 返回能把给定数据类解码为给定资源类（或其子类）的已登记资源类
   *
   * @param dataClass 待解码的数据类
   * @param resourceClass 期望的资源类
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public synchronized <T, R> List<Class<R>> findResourceClasses(
      @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
    List<Class<R>> result = new ArrayList<>();
    for (String key : keys) {
      List<ModelEntry<?, ?>> entries = this.entries.get(key);
      if (entries == null) {
        continue;
      }

      for (ModelEntry<?, ?> entry : entries) {
        // Duplicates are skipped, so a resource class produced by several entries appears once, at
        // its first position.
        if (entry.handles(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
          result.add((Class<R>) entry.resourceClass);
        }
      }
    }

    return result;
  }
}
