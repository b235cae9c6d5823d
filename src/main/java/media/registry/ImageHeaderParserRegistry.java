/*
 * Holds an ordered, mutable list of Glide image header parsers and has no accessors of its own.
 */
package media.registry;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {

  public final List<ImageHeaderParser> parsers = new ArrayList<>();
}
