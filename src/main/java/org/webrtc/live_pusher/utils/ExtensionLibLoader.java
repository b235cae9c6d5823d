package org.webrtc.live_pusher.utils;

@CalledByNative
public class ExtensionLibLoader {
    /**
     * Returns true when loadLibrary finishes without throwing an Exception or UnsatisfiedLinkError;
     * a thrown one is printed and yields false.
     */
    @CalledByNative
    public static boolean SystemLoadLib(String libName){

        try {
            System.loadLibrary(libName);
        }catch (Exception | UnsatisfiedLinkError e){
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
