/*
 * Groups stateless device and app helpers: dp conversion, screen and system-bar sizes read from
 * resources, version lookup through PackageManager, and a device ID derived from ANDROID_ID.
 * getUniqueDeviceId calls isHuaweiDevice, whose result becomes part of the hash input. The other
 * methods each read the Context on their own.
 */
package app.ui2

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.EncryptUtils
import kotlin.math.roundToInt

object DeviceUtils {

    /**
     *dp转px
     * */
    fun dpToPx(context: Context,dp: Int): Int {
        // Rounds to the nearest pixel; for example, 10 dp at density 2.75 gives 27.5, which rounds
        // to 28.
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }

    //判断是否是鸿蒙系统
    fun isHuaweiDevice(): Boolean {
        val huawei = "harmony"
        var isHarmonyOs = false
        try {
            // Works by reflection, so a missing class or method, or a failed invoke, ends in the
            // catch and yields false.
            val buildExClz = Class.forName("com.huawei.system.BuildEx")
            val getOsBrand = buildExClz.getMethod("getOsBrand")
            val classLoader = buildExClz.classLoader
            // Compares the brand only when the class's loader has no parent loader; otherwise the
            // result stays false.
            if (classLoader != null && classLoader.parent == null) {
                // The method is invoked with the class object as its receiver, and its result is
                // compared with "harmony" by equals.
                isHarmonyOs = (huawei == getOsBrand.invoke(buildExClz))
            }
        } catch (e: Exception) {
            isHarmonyOs = false
        }
        return isHarmonyOs
    }

    //唯一的设备ID：
    //基于ANDROID_ID，截取或重复补齐为32位，
    //分段插入字母个数，最后加上摘要的前4位
    fun getUniqueDeviceId(context: Context): String {
        return try {
            //android系统中，会为每个设备都独立的生成用于唯一标示所在设备的字符串，这个字符串通过Settings.Secure.ANDROID_ID获得。
            var buffer = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val length = buffer.length
            when {
                length > 32 -> {
                    buffer = buffer.substring(0, 32)
                }

                length < 32 -> {
                    // Doubles the ID until it reaches at least 32 characters, then cuts it to 32;
                    // for example, a 10-character ID grows to 20, then 40, and is cut to 32.
                    while (true) {
                        if (buffer.length < 32) {
                            buffer = "$buffer$buffer"
                            continue
                        } else {
                            break
                        }
                    }
                    buffer = buffer.substring(0, 32)
                }
            }
            val builder = StringBuilder()

            // Counts characters in the range 'A'..'z', which covers upper and lower case letters
            // plus the six ASCII symbols between Z and a; digits are not counted.
            val countByEn: (Char) -> Boolean = { char -> char in 'A'..'z' }

            // Segments are chars 0–5 followed by their count, 6–14 followed by their count, 15–22
            // unchanged, then the count of 23–31 placed before them. For example, "a1b2c3" becomes
            // "a1b2c33". Each count is one digit, so the result has 35 characters.
            val buffer1 = buffer.subSequence(0, 6)
            builder.append(buffer1).append(buffer1.count(countByEn))
            val buffer2 = buffer.subSequence(6, 15)
            builder.append(buffer2).append(buffer2.count(countByEn))
            builder.append(buffer.subSequence(15, 23))
            val buffer4 = buffer.subSequence(23, 32)
            builder.append(buffer4.count(countByEn)).append(buffer4)

            // Dot-joins an OS flag ("4" when the Harmony check passes, "2" otherwise), the device
            // model, "3" and the built string as the MD5 input.
            val temp = "${if (isHuaweiDevice()) "4" else "2"}." +
                    "${Build.MODEL}." +
                    "3" + "." +
                    builder.toString()
            val md5 = EncryptUtils.encryptMD5ToString(temp).lowercase()
            // The final ID is "a1", the 35-character string and these 4 lowercase hex digits, 41
            // characters in all.
            val md5Prefix = md5.subSequence(0, 4)
            "a1$builder$md5Prefix"
        } catch (_: Exception) {
            //仅获取系统的ANDROID_ID
            Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
    }

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.widthPixels
    }

    /**
     * 获取屏幕高度
     */
    fun getScreenHeight(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.heightPixels
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = -1
        // Looks up the framework dimen by name; an id of 0 means it is absent, and the result
        // stays -1.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId != 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * 获取导航栏的高度
     */
    fun getNavigationBarHeight(context: Context): Int {
        // Unlike the status bar helper, a missing dimen yields 0 here.
        var result = 0
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId != 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * 获取版本名称
     */
    fun getAppVersionName(context: Context): String {
        try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // A null versionName throws on !!, and like a failed lookup it ends in the "0.0.0"
            // fallback.
            return packageInfo.versionName!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "0.0.0"
    }

    /**
     * 获取版本号
     */
    fun getAppVersionCode(context: Context): Int {
        try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28 the long code is read and narrowed to Int, which keeps its low 32 bits;
            // older releases use versionCode.
            val version = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode.toInt()
            else packageInfo.versionCode
            return version
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

}
