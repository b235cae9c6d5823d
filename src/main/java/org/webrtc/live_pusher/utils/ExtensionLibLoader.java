package org.webrtc.live_pusher.utils;

@CalledByNative
public class ExtensionLibLoader {
    /**
     * Returns true when loadLibrary finishes without throwing an Exception; a thrown Exception is
     * printed and yields false.
     */
    @CalledByNative
    public static boolean SystemLoadLib(String libName){

        try {
            System.loadLibrary(libName);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
