/*
 * Reads and writes string values encrypted with CryptoUtil under the key from CryptoUtil.getKey.
 * Two stores are used: JSON objects keyed by a config name, whose text comes from
 * OaidHelper.clearSystemConfig, and Android shared preferences. Every method swallows all errors.
 * Readers return null on empty input, a missing value or any failure, and writers then do nothing.
 * The config-name methods are synchronized on the class; the shared-preference methods are not.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

import crypto.CryptoUtil;
import device.store.OaidHelper;
import device.store.PrefsStore2;
import device.store.StorageChecker;
import util.StringUtil;

import org.json.JSONObject;

public class SecureStorage
{
  public static synchronized String readConfigValue(String configName, String key)
  {
    if ((StringUtil.isEmpty(configName)) || (StringUtil.isEmpty(key)))
    {
      return null;
    }
    try
    {
      String config = OaidHelper.clearSystemConfig(configName);
      if (StringUtil.isEmpty(config))
      {
        return null;
      }
      else
      {
        // getString throws when the key is absent, which lands in the catch and returns null.
        String encrypted = new JSONObject(config).getString(key);
        if (StringUtil.isEmpty(encrypted))
        {
          return null;
        }
        else
        {
          return CryptoUtil.decrypt(CryptoUtil.getKey(), encrypted);
        }
      }
    }
    catch (Throwable e)
    {
    }
    return null;
  }

  public static String readSharedPref(Context context, String prefsName, String key)
  {
    if ((context != null) && (!StringUtil.isEmpty(prefsName)) && (!StringUtil.isEmpty(key)))
    {
      try
      {
        // A missing key yields the empty default, so it returns null just as a stored empty value
        // does.
        String encrypted = context.getSharedPreferences(prefsName, 0).getString(key, "");
        if (StringUtil.isEmpty(encrypted))
        {
          return null;
        }
        else
        {
          return CryptoUtil.decrypt(CryptoUtil.getKey(), encrypted);
        }
      }
      catch (Throwable e)
      {
      }
    }
    return null;
  }

  public static synchronized void writeConfigValue(String configName, String key, String value)
  {
    if ((StringUtil.isEmpty(configName)) || (StringUtil.isEmpty(key)))
    {
      return;
    }
    try
    {
      String config = OaidHelper.clearSystemConfig(configName);
      JSONObject json = new JSONObject();
      // Existing text that fails to parse is replaced by an empty object, so any keys it held are
      // dropped.
      if (StringUtil.isNotEmpty(config))
      {
        try
        {
          json = new JSONObject(config);
        }
        catch (Exception e)
        {
          json = new JSONObject();
        }
      }
      // The value is encrypted and put under key, replacing any earlier entry for that key.
      json.put(key, CryptoUtil.encrypt(CryptoUtil.getKey(), value));
      json.toString();
      try
      {
        // Next, the system property named configName is cleared. When external storage is
        // available, the file .SystemConfig/configName under its root is deleted if it is a
        // regular file.
        System.clearProperty(configName);
      }
      catch (Throwable e)
      {
      }
      if (StorageChecker.isExternalStorageAvailable())
      {
        String path = ".SystemConfig" + File.separator + configName;
        try
        {
          if (StorageChecker.isExternalStorageAvailable())
          {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            if ((file.exists()) && (file.isFile()))
            {
              file.delete();
            }
          }
        }
        catch (Exception e)
        {
        }
      }
    }
    catch (Throwable e)
    {
    }
  }

  public static void writeSharedPref(Context context, String prefsName, String key, String value)
  {
    if ((!StringUtil.isEmpty(prefsName)) && (!StringUtil.isEmpty(key)) && (context != null))
    {
      try
      {
        String encrypted = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
        HashMap<String, String> values = new HashMap<>();
        values.put(key, encrypted);
        // Only this one encrypted entry is handed to PrefsStore2.save.
        PrefsStore2.save(context, prefsName, values);
      }
      catch (Throwable e)
      {
      }
    }
  }
}
