/*
 * Provides two byte and key helpers: one converts hex text to bytes, and the other checks that a
 * Base64 string parses as an X.509-encoded RSA public key. A static block runs that check once on
 * the embedded key when the class loads and discards any failure, so a bad key never stops the
 * class from loading.
 */
package carrier.auth;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class RsaKeys {
    /**
     * 类加载时校验内置公钥，校验失败时忽略。
     */
    static {
        String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC5se07mkN71qsSJHjZ2Z0+Z+4LlLvf2sz7Md38VAa3EmAOvI7vZp3hbAxicL724ylcmisTPtZQhT/9C+25AELqy9PN9JmzKpwoVTUoJvxG4BoyT49+gGVl6s6zo1byNoHUzTfkmRfmC9MC53HvG8GwKP5xtcdptFjAIcgIR7oAWQIDAQAB";
        try {
            checkPublicKey(publicKey);
        } catch (Exception ignored) {
        }
    }

    /**
     * 十六进制字符串转换为字节数组。
     *
     * @param hexString 要转换的十六进制字符串。
     * @return 转换后的字节数组；字符串为null或空时返回null。
     */
    public static byte[] hexToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        // Upper-casing lets lower-case hex digits match the upper-case lookup string.
        hexString = hexString.toUpperCase();
        // Each pair of characters forms one byte and an odd trailing character is dropped; for
        // example "1a2" has length 3 and gives 1 byte, and "1A" becomes 0x10 | 0x0A = 0x1A.
        int byteArrLength = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] byteArr = new byte[byteArrLength];
        for (int i = 0; i < byteArrLength; i++) {
            int charIndex = i * 2;
            byteArr[i] = (byte) ((byte) "0123456789ABCDEF".indexOf(hexChars[charIndex]) << 4
                    | (byte) "0123456789ABCDEF".indexOf(hexChars[charIndex + 1]));
        }
        return byteArr;
    }

    /**
     * 检查公钥是否合法。
     *
     * @param publicKey 公钥字符串，格式为Base64编码。
     * @throws Exception 如果公钥不合法则抛出异常。
     */
    public static void checkPublicKey(String publicKey) throws Exception {
        try {
            byte[] decoded = Base64.decode(publicKey, Base64.NO_WRAP);
            // Only the parse matters and the key object is discarded; each expected failure is
            // rethrown as a plain Exception with a descriptive message.
            RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("公钥非法");
        } catch (NullPointerException e) {
            throw new Exception("公钥数据为空");
        }
    }
}
