/*
 * Process-wide facade that picks a hardware earback engine once, from the device brand, and
 * forwards init, support, enable, volume and destroy calls to it. Each forwarding method logs the
 * call, does nothing when no engine was chosen, and catches any Exception from the engine; the
 * value-returning ones give -1 or false in those cases. init should come first, since the engine
 * reports support only after it has initialized.
 */
package org.webrtc.ali.rtc_voiceengine.hardwareearback;

import android.content.Context;
import android.os.Build;

import org.webrtc.utils.AlivcLog;

public class HardwareEarbackManager
{
    private EarbackEngine engine = null;

    private static volatile HardwareEarbackManager instance;

    private HardwareEarbackManager(Context context)
    {
        // Trimming and lower-casing let the substring checks match regardless of case or padding;
        // branches are tried in order, so only the first match counts, and the empty branches
        // leave engine null.
        String brand = Build.BRAND.trim().toLowerCase();
        AlivcLog.info("HardwareEarbackManager", "HardwareEarbackManager, brand: " + brand);
        
        // Only Huawei and Honor devices get a hardware earback engine
        if (brand.contains("vivo"))
        {

        }
        else if (brand.contains("oppo")) 
        {
        	
		} 
        else if (brand.contains("xiaomi") )
        {
        	
		}
        else if (brand.contains("huawei") || brand.contains("honor"))
        {
        	engine = new HuaweiHardwareEarback(context);
		}
        
    }

    /**
     * Double-checked creation on the volatile instance field; only the first caller's Context is
     * used and later ones are ignored.
     */
    public static HardwareEarbackManager getInstance(Context context)
    {
        if (instance == null)
        {
            synchronized (HardwareEarbackManager.class)
            {
                if (instance == null)
                {
                    instance = new HardwareEarbackManager(context);
                }
            }
        }
        return instance;
    }

    public int setEarbackVolume(int volume)
    {
    	AlivcLog.info("HardwareEarbackManager", "HardwareEarbackManager, setHardwareEarbackVolume");
        try 
        {
        	if (null != engine) 
            {
				return engine.setVolume(volume);
			}
        }
        catch (Exception e)
        {
            AlivcLog.error("HardwareEarbackManager", "HardwareEarbackManager, setHardwareEarbackVolume error: " + e);
        }
        
        return -1;
    }

    public int enableEarback(boolean isEnable)
    {
    	AlivcLog.info("HardwareEarbackManager", "HardwareEarbackManager, enableHardwareEarback");

        try
        {
        	if (null != engine)
        	{
        		return engine.enableEarback(isEnable);
			}
        }
        catch (Exception e)
        {
            AlivcLog.error("HardwareEarbackManager", "HardwareEarbackManager, enableHardwareEarback error: " + e);
        }
        
        return -1;
    }

    /**
     * destroy releases the engine's resources but keeps the singleton and its engine, so a later
     * init can start it again.
     */
    public void destroy()
    {
    	AlivcLog.info("HardwareEarbackManager", "HardwareEarbackManager, destroy");

        try
        {
        	if (null != engine)
        	{
        		engine.destroy();
			}
        }
        catch (Exception e)
        {
            AlivcLog.error("HardwareEarbackManager", "HardwareEarbackManager, destroy error: " + e);
        }
    }

    public void init()
    {
    	AlivcLog.info("HardwareEarbackManager", "HardwareEarbackManager, init ");

        try
        {
        	if (null != engine) 
        	{
				engine.init();
			}
        }
        catch (Exception e)
        {
            AlivcLog.error("HardwareEarbackManager", "HardwareEarbackManager, init error: " + e);
        }
    }

    public boolean isEarbackSupported()
    {
    	AlivcLog.info("HardwareEarbackManager", "HardwareEarbackManager, isHardwareEarbackSupported");

        try 
        {
        	if (null != engine)
        	{
        		return engine.isSupported();
			}
        }
        catch (Exception e)
        {
            AlivcLog.error("HardwareEarbackManager", "HardwareEarbackManager, isHardwareEarbackSupported error: " + e);
        }
        
        return false;
    }
}
