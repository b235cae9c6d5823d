package media.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import encoding.ResultEncoder;

/** 按资源类型登记的编码器集合. */
public class ResourceEncoderRegistry {
  public final List<EncoderEntry<?>> encoders = new ArrayList<>();

  /**
   * Returns the first {@link ResultEncoder} for the given {@link java.lang.Class}.
   *
   * @param resourceClass The class to get an encoder for.
   * @param <Z> The type of resource to get an encoder for.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public synchronized <Z> ResultEncoder<Z> get(@NonNull Class<Z> resourceClass) {
    // Returns the first entry whose class is a supertype of resourceClass, so more specific
    // encoders must be registered before general ones. Returns null when none match.
    int size = encoders.size();
    for (int i = 0; i < size; i++) {
      //noinspection ConstantConditions
      EncoderEntry<Z> entry = (EncoderEntry<Z>) encoders.get(i);
      if (entry.resourceClass.isAssignableFrom(resourceClass)) {
        return entry.encoder;
      }
    }
    return null;
  }

  public static final class EncoderEntry<Z> {
    public final Class<Z> resourceClass;
    public final ResultEncoder<Z> encoder;

    public EncoderEntry(@NonNull Class<Z> resourceClass, @NonNull ResultEncoder<Z> encoder) {
      this.resourceClass = resourceClass;
      this.encoder = encoder;
    }
  }
}
