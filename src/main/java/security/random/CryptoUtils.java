/*
 * Lazily creates one shared SecureRandom and offers a helper that wraps a single byte in a
 * one-element array. getSecureRandom returns the cached instance at once and takes the class lock
 * only while it is still null.
 */
package security.random;

import java.security.SecureRandom;

/**
 * 加密工具辅助类，提供安全随机数生成器
 */
public class CryptoUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    // 延迟初始化的单例 SecureRandom 实例
    public static volatile SecureRandom instance = null;

    /**
     * 获取 SecureRandom 实例（双重检查锁定，线程安全）
     */
    public static SecureRandom getSecureRandom() {
        if (instance != null) {
            return instance;
        }

        synchronized (CryptoUtils.class) {
            // The lock is taken and the field rechecked so that two threads racing past the first
            // check create only one instance.
            if (instance == null) {
                instance = new SecureRandom();
            }
        }
        return instance;
    }

    /**
     * 将单个字节封装到长度为1的字节数组中的工具方法
     */
    public static byte[] wrapBytes(byte value) {
        byte[] result = new byte[1];
        result[0] = value;
        return result;
    }
}
