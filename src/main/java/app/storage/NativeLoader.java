package app.storage;

public class NativeLoader {
  // Whether the native "queen" library could be loaded.
  public static boolean nativeLoaded;

  static {
    // Any load failure, including a missing library, leaves nativeLoaded false.
    try {
      System.loadLibrary("queen");
      nativeLoaded = true;
    } catch (Throwable e) {
      nativeLoaded = false;
    }
  }
}
