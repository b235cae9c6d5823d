/*
 * Decodes an InputStream only when it is a GIF and animation is allowed. Method a checks both
 * conditions. Method b reads the whole stream into a byte array and passes it, wrapped in a
 * ByteBuffer, to byteBufferDecoder with the same width, height and options.
 */
package gif;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class GifStreamDecoder implements com.bumptech.glide.load.b_2<InputStream, g4.c_2> {
    public final List<ImageHeaderParser> parsers;
    public final com.bumptech.glide.load.b_2<ByteBuffer, g4.c_2> byteBufferDecoder;
    public final w3.b_2 arrayPool;

    public GifStreamDecoder(List<ImageHeaderParser> parsers, com.bumptech.glide.load.b_2<ByteBuffer, g4.c_2> byteBufferDecoder, w3.b_2 arrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean a(@NonNull InputStream source, @NonNull t3.e_2 options) throws IOException {
        // The && short-circuits, so when DISABLE_ANIMATION is set the header parsers never read
        // the stream.
        return !options.a(GifOptions.DISABLE_ANIMATION) && com.bumptech.glide.load.a_2.b(this.parsers, source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public v3.j_2<g4.c_2> b(@NonNull InputStream source, int width, int height, @NonNull t3.e_2 options) throws IOException {
        byte[] globalBytes = null;

        ByteArrayOutputStream bufferStream = new ByteArrayOutputStream(16384);

        try {
            byte[] data = new byte[16384];

            int nRead;
            // Reads in 16 KiB chunks until end of stream; an empty stream yields a zero-length
            // array, which is still passed to the delegate.
            while ((nRead = source.read(data)) != -1) {
                bufferStream.write(data, 0, nRead);
            }

            bufferStream.flush();
            // If a read fails partway, the bytes already buffered are discarded, because this line
            // is never reached.
            globalBytes = bufferStream.toByteArray();
        } catch (IOException e) {
            // a failed read leaves no data, so no resource is decoded
        }

        v3.j_2<g4.c_2> result = null;
        if (globalBytes != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(globalBytes);
            result = this.byteBufferDecoder.b(byteBuffer, width, height, options);
        }

        return result;
    }
}
