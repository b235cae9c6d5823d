package app.ecc;

/**
 * <p>
 * 该类包含了用于在Reed-Solomon编码/解码中构建错误纠正码的对数、指数和多项式操作字段类。
 */
public final class ReedSolomonField {

  /**
   * This is the shared field of size 929 with generator 3. The arithmetic methods hard-code 929,
   * so they only suit this size.
   */
  public static final ReedSolomonField field = new ReedSolomonField(929, 3);

  public final int[] expTable;       // 指数表
  public final int[] logTable;       // 对数表
  public final GaloisPolynomial zero;        // 零多项式
  public final GaloisPolynomial one;         // 常数多项式1

  /**
   * 构建一个 ReedSolomonField 字段。
   *
   * @param size 域中的元素数量
   * @param primitive 例如，阶数为 929 的域用 3 表示，因为 3 是该域的生成元
   */
  public ReedSolomonField(int size, int primitive) {
    expTable = new int[size];
    logTable = new int[size];

    // 填充指数表
    int x = 1;
    // expTable[i] is primitive^i mod size, for example 1, 3, 9, 27. With a generator, the last
    // entry wraps back to 1.
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x = (x * primitive) % size;
    }

    // 填充对数表
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }

    zero = new GaloisPolynomial(this, new int[] { 0 });
    one = new GaloisPolynomial(this, new int[] { 1 });
  }

  /**
   * 计算 (a + b) 模 929
   *
   * @return (a + b) 模 929
   */
  public int add(int a, int b) {
    return (a + b) % 929;
  }

  /**
   * 计算 (a - b) 模 929
   */
  public int subtract(int a, int b) {
    // Adding 929 first keeps the result non-negative when both inputs are in 0..928.
    return (929 + a - b) % 929;
  }

  /**
   * <p>
   * 计算 a * b 模数 (929)。
   * </p>
   *
   * @return a * b 模数 (929)
   */
  public int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }

    // Exponents add modulo 928, the group order. For example, a log sum of 930 wraps to 2.
    return expTable[(logTable[a] + logTable[b]) % (929 - 1)];
  }

  /**
   * 计算 a 的模 929 的倒数。
   *
   * @param a The number to compute the multiplicative inverse of
   * @return The multiplicative inverse of the argument
   */
  public int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }

    // The index 928 - log a falls in 1..928. For example, a = 1 uses expTable[928], which is 1.
    return expTable[929 - logTable[a] - 1];
  }

  /**
   * 构建一个单项式，例如 5x^3。
   *
   * @param degree 要构建的 x 的阶数
   * @param coefficient 在给定 x 阶数的情况下的系数
   * @return 构建的单项式
   */
  public GaloisPolynomial buildMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }

    if (coefficient == 0) {
      return zero;
    }

    // The coefficient goes at index 0 and the rest stay zero, so (3, 5) gives [5, 0, 0, 0].
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new GaloisPolynomial(this, coefficients);
  }

}
