/*
 * Keeps an ordered list of entries that pair a data class with its encoder; lookup is left to
 * callers.
 */
package media.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import encoding.DataEncoder;

/**
 * 按数据类型登记的 {@link DataEncoder} 集合。
 */
public class EncoderRegistry {
  public final List<CoderEntry<?>> entries = new ArrayList<>();

  /**
   * An immutable pair whose parts are both marked non-null.
   */
  public static final class CoderEntry<T> {
    public final Class<T> type;
    public final DataEncoder<T> encoder;

    public CoderEntry(@NonNull Class<T> type, @NonNull DataEncoder<T> encoder) {
      this.type = type;
      this.encoder = encoder;
    }
  }
}
