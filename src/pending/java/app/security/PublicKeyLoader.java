/*
 * Turns Base64 text into an RSA public key. The text's bytes are decoded atom by atom into a
 * buffer, which is parsed as an X.509-encoded key once the decoder reports the input exhausted.
 * Any exception, null input included, is logged and yields null.
 */
package app.security;

import codec.Base64Decoder;
import com.sdk.config.SdkConfig;
import com.sdk.exception.StreamExhaustedException;
import log.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PushbackInputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

public class PublicKeyLoader
{
  public static Boolean logEnabled = SdkConfig.debug;

  public static PublicKey loadPublicKey(String keyText)
  {
    PublicKey key;
    try
    {
      Base64Decoder decoder = new Base64Decoder();
      byte[] keyBytes = new byte[keyText.length()];
      // This getBytes overload keeps the low 8 bits of each char; Base64 characters are ASCII, so
      // they pass through unchanged.
      keyText.getBytes(0, keyText.length(), keyBytes, 0);
      ByteArrayInputStream byteInput = new ByteArrayInputStream(keyBytes);
      ByteArrayOutputStream decodedOutput = new ByteArrayOutputStream();
      PushbackInputStream pushbackInput = new PushbackInputStream(byteInput);
      // Decodes the text in lines of 72 characters, 4 at a time, until the input runs out.
      while (true)
      {
        int lineOffset = 0;
        while (true)
        {
          int nextOffset = lineOffset + 4;
          int atomLength = 4;
          try
          {
            // At lineOffset 68 the next offset is exactly 72, so the line's last 4-character atom
            // is read and the inner loop restarts at 0.
            if (nextOffset < 72)
            {
              decoder.decodeAtom(pushbackInput, decodedOutput, 4);
              lineOffset = nextOffset;
              continue;
            }
            if (nextOffset != 72)
            {
              atomLength = 72 - lineOffset;
            }
            decoder.decodeAtom(pushbackInput, decodedOutput, atomLength);
            break;
          }
          catch (StreamExhaustedException exhausted)
          {
            // The exhausted stream is the only normal exit; an empty or malformed buffer makes
            // generatePublic throw, which the outer catch turns into null.
            byte[] decodedBytes = decodedOutput.toByteArray();
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedBytes);
            return KeyFactory.getInstance("RSA").generatePublic(keySpec);
          }
        }
      }
    }
    catch (Exception localException)
    {
      Logger.log("a", localException.toString(), logEnabled);
      key = null;
    }
    return key;
  }
}
