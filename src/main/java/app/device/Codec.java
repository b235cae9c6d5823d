/*
 * Declares a reversible string transform with paired encode and decode methods.
 */
package app.device;

public interface Codec {
    String encode(String plainText);

    String decode(String encodedText);
}
