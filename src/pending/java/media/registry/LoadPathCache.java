/*
 * Holds an a_2 map from ClassKey to LoadPath, a reusable key reference and a shared sentinel path.
 * The sentinel's single decode path has no decoders and a no-op transcoder, so it can represent a
 * key that has no usable path.
 */
package media.registry;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import keys.ClassKey;
import transcode.NoOpTranscoder;

/**
 *  LoadPath 缓存
 */
public class LoadPathCache {

  /** 表示“没有可用加载路径”的占位值。 */
  public static final LoadPath<?, ?, ?> emptyPath =
      new LoadPath<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new NoOpTranscoder<>(),
                  null)),
          null);

    public final androidx.collection.a_2<
            ClassKey, LoadPath<?, ?, ?>>
        cache = new androidx.collection.a_2<>();

  public final AtomicReference<ClassKey> keyRef = new AtomicReference<>();
}
