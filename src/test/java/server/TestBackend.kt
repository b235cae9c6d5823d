package server

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import app.callbacks.NetworkProvidersModule_ProvideOkHttpClientFactory
import app.callbacks.NetworkProvidersModule_ProvideRetrofitFactory
import com.blankj.utilcode.util.Utils
import com.squareup.moshi.Moshi
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.time.Duration

/** Test support shared by the job tests: the device the app's start leaves behind, and the graph's Retrofit on ApiServer.local. */
object TestBackend {

    /** MMKV and utilcode as the app's start initialises them, and an ANDROID_ID, which the login sends as its device id. */
    fun prepareDevice(app: Application) {
        MMKV.initialize(app)
        Utils.init(app)
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e1b2d4e6f")
    }

    /** Retrofit as NetworkProvidersModule builds it, after the stand-in has set the base URL it reads. */
    fun retrofit(moshi: Moshi): Retrofit {
        ApiServer.local
        return NetworkProvidersModule_ProvideRetrofitFactory.provideRetrofit(
            NetworkProvidersModule_ProvideOkHttpClientFactory.provideOkHttpClient(), moshi)
    }

    /** The WeChat app installed, signed with the certificate the WeChat SDK checks it by (which the SDK's class holds). */
    fun installWeChat(app: Application) {
        val sdk = WXAPIFactory::class.java.getResourceAsStream("WXApiImplComm.class")!!.readBytes().toString(Charsets.ISO_8859_1)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"; signatures = arrayOf(Signature(Regex("3082[0-9a-f]{1000,}").find(sdk)!!.value)) })
    }

    /** What the app handed the WeChat app (the message in its entry activity's extras), once it has. */
    fun sentToWeChat(app: Application): Bundle = await {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == "com.tencent.mm" }?.extras }

    /** Moves the main looper's clock on by two seconds in steps, with real time between them for the backend's replies. */
    fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

    /** Idles until [read] gives a value, for up to about ten real seconds. */
    fun <T : Any> await(read: () -> T?): T {
        repeat(10) { read()?.let { return it }; idle() }
        return read()!!
    }
}
