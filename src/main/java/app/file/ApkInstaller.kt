package app.file

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.common.base.BaseActivity
import java.io.File
import logging.Logs

/**
 * 安装APK,需检查安装权限
 */
fun FragmentActivity.installApk(filePath: String) {
    // An empty path returns without doing anything.
    if (TextUtils.isEmpty(filePath)) {
        return
    }
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {//安卓8.0后安装app 需要通过静态配置权限 且由用户确认新安装跳转过程
            try {
                val canInstall = packageManager.canRequestPackageInstalls()
                if (canInstall) {
                    //直接启动安装
                    startInstallIntent(filePath)
                } else {
                    val packageURI = Uri.parse("package:${packageName}")
                    val intent = Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                    // BaseActivity subclasses go through their own launchIntent, and other
                    // activities call startActivity directly.
                    if (this is BaseActivity<*, *>) launchIntent(intent)
                    else startActivity(intent)
                }
            } catch (e: SecurityException) {
                Logs.error(e.toString())
            }
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> startInstallIntent(filePath)

        else -> {//版本7.0以前
            try {
                Runtime.getRuntime().exec(arrayOf("chmod", "777", filePath)).waitFor()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse("file://$filePath"), "application/vnd.android.package-archive")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } catch (e: Exception) {
                Logs.error(e.toString())
            }
        }

    }
}

//直接启动安装
fun FragmentActivity.startInstallIntent(filePath: String, isTopInstall: Boolean = true) {
    val file = File(filePath)
    // The authority must match a FileProvider the app declares, or getUriForFile throws.
    val contentUri = FileProvider.getUriForFile(this, "jr.yaodian.tv.fileprovider", file)
    val intent = Intent(Intent.ACTION_VIEW)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
    startActivity(intent)
    // Passing false keeps the calling activity open after the installer starts.
    if (isTopInstall) finish()
}
