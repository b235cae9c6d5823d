/*
 * Runs one of five device probes on a worker thread and hands the outcome to a shared queue as a
 * String key/value Pair. The constructor fixes the probe type, the owner object whose nested
 * fields supply the Context and the helper objects, and the queue; run() switches on the type, and
 * each branch that completes offers one Pair. Keys are pbH, pbT or pbR from the owner's collector,
 * gR from the Play install referrer, oa from the Mdid SDK, aI from a block read out of the APK
 * file, and si from a score-based emulator check.
 */
package app.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.channels.FileChannel;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.openinstall.sdk.f_2;
import io.openinstall.sdk.g_2;
import io.openinstall.sdk.h_2;
import io.openinstall.sdk.i_2;
import io.openinstall.sdk.r_2;

public class DeviceCheckTask implements Runnable {

    /**
     * Probe type codes given to the constructor; run() switches on them, and any other value falls
     * through to the APK read.
     */
    private static final int TASK_READ_PBS = 2;

    private static final int TASK_READ_GR = 3;
    private static final int TASK_OAID = 1;
    private static final int TASK_APKINFO = 4;
    private static final int TASK_SIMULATOR = 0;

    public final int taskType;

    public final r_2 owner;

    /**
     * Raw-typed queue shared with the caller; offer never blocks, so if a bounded queue is full
     * the result is dropped.
     */
    public final LinkedBlockingQueue resultQueue;

    /**
     * Every type value, known or not, stores the same owner and queue; only run() tells the types
     * apart.
     */
    public DeviceCheckTask(final r_2 owner, final LinkedBlockingQueue resultQueue, final int type) {
        this.taskType = type;
        switch (type) {
            case TASK_READ_PBS:
            case TASK_READ_GR:
            case TASK_OAID:
            case TASK_APKINFO:
            case TASK_SIMULATOR:
            default: {
                this.owner = owner;
                this.resultQueue = resultQueue;
                break;
            }
        }
    }

    @Override
    public void run() {
        final String key;
        final String result;
        DeviceInfoCollector deviceInfoCollector;
        ProbeResult probeResult;
        String error;
        switch (taskType) {
            // Flag 2 wins over flag 1: flag 2 sends the encoded value as pbH, flag 1 the plain
            // value as pbT, a result with neither sends pbT with null, and a null result sends pbR
            // with "false".
            case TASK_READ_PBS: {
                probeResult = owner.b.i.collect(true);
                if (probeResult != null && probeResult.hasFlag(2)) {
                    key = "pbH";
                    result = probeResult.encodedValue;
                } else if (probeResult != null && probeResult.hasFlag(1)) {
                    key = "pbT";
                    result = probeResult.plainValue;
                } else if (probeResult != null) {
                    key = "pbT";
                    result = null;
                } else {
                    key = "pbR";
                    result = String.valueOf(false);
                }
                resultQueue.offer(Pair.create(key, result));
                // Cleared only after the offer; if collect throws, neither this reset nor the
                // offer happens.
                owner.b.i.collecting = false;
                break;
            }
            case TASK_READ_GR: {
                //尝试从GP获取Referrer
                Context context = owner.b.a;
                // Builds an InstallReferrerClient by reflection so the Play Install Referrer
                // library stays optional, stores the client in f_2.c, and connects with a dynamic
                // proxy implementing the state listener.
                try {
                    Class<?> clientClass = Class.forName("com.android.installreferrer.api.InstallReferrerClient");
                    Object builder = clientClass.getDeclaredMethod("newBuilder", Context.class).invoke(null, context);
                    f_2.c = Class.forName("com.android.installreferrer.api.InstallReferrerClient$Builder")
                            .getDeclaredMethod("build").invoke(builder);
                    Class listenerClass = Class.forName("com.android.installreferrer.api.InstallReferrerStateListener");
                    f_2.a_2 handler = new f_2.a_2();
                    Object listener = Proxy.newProxyInstance(context.getClassLoader(), new Class[]{listenerClass}, handler);
                    clientClass.getDeclaredMethod("startConnection", listenerClass).invoke(f_2.c, listener);
                } catch (Exception e) {
                    // No connection callback will come after a failed setup, so the latch is
                    // counted down here to release the wait below.
                    f_2.a.countDown();
                    String.format("InstallReferrerClient Connection Failed");
                }
                try {
                    // Waits at most three seconds; on timeout or interruption, whatever f_2.b
                    // holds at that moment, possibly null, is sent as gR.
                    f_2.a.await(3L, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
                String.format("PlayInstallReferrer getReferrer : %s", f_2.b);
                String referrer = f_2.b;
                resultQueue.offer(Pair.create("gR", referrer));
                break;
            }
            case TASK_OAID: {
                g_2 mdid = owner.b.m;
                Context context = owner.b.a;
                // 通过反射初始化 MdidSdkHelper，最多尝试 3 次取得结果
                try {
                    // JLibrary.InitEntry is optional, and the listener interface is looked up in
                    // two packages so either SDK layout works.
                    try {
                        Class.forName("com.bun.miitmdid.core.JLibrary")
                                .getDeclaredMethod("InitEntry", Context.class).invoke(null, context);
                    } catch (ClassNotFoundException ignored) {
                    }
                    Class listenerClass;
                    try {
                        listenerClass = Class.forName("com.bun.miitmdid.core.IIdentifierListener");
                    } catch (ClassNotFoundException e) {
                        listenerClass = Class.forName("com.bun.supplier.IIdentifierListener");
                    }
                    g_2.a_2 handler = new g_2.a_2();
                    Object listener = Proxy.newProxyInstance(context.getClassLoader(), new Class[]{listenerClass}, handler);
                    Method initSdk = Class.forName("com.bun.miitmdid.core.MdidSdkHelper")
                            .getDeclaredMethod("InitSdk", Context.class, boolean.class, listenerClass);
                    String value = null;
                    // Up to three attempts, each calling InitSdk with the proxy listener and then
                    // polling g_2.b for 500 ms; the loop ends once a non-empty value is stored.
                    // Example: a timed-out poll (null) then "abc" stores "abc" after two attempts.
                    for (int i = 0; TextUtils.isEmpty(value) && i < 3; i++) {
                        String.format("MdidSdkHelper InitSdk return value\uff1a"
                                + (Integer) initSdk.invoke(null, context, Boolean.TRUE, listener));
                        value = (String) g_2.b.poll(500L, TimeUnit.MILLISECONDS);
                        // The literal "NULL" stops the attempts without being stored.
                        if ("NULL".equals(value)) {
                            break;
                        }
                        mdid.a = value;
                    }
                } catch (Exception e) {
                    String.format("MdidSdkHelper InitSdk failed : %s", e.toString());
                }
                // Reads the holder rather than the local value, so a value already on mdid.a is
                // reported when every attempt fails or the reflection throws.
                result = owner.b.m.a;
                resultQueue.offer(Pair.create("oa", result));
                break;
            }
            // Also the default branch, so unknown type codes land here.
            case TASK_APKINFO:
            default: {
                String sourceDir = owner.b.h.a.getApplicationInfo().sourceDir;
                RandomAccessFile raf = null;
                FileChannel channel = null;
                error = null;
                try {
                    // Opens the installed APK at sourceDir read-only and hands its channel to
                    // i_2.b; a non-null byte block from the result is sent as URL-safe, unwrapped
                    // Base64.
                    raf = new RandomAccessFile(sourceDir, "r");
                    channel = raf.getChannel();

                    h_2 apkChannelData = i_2.b(channel);
                    String value = "";
                    if (apkChannelData != null) {
                        byte[] apkData = apkChannelData.b();
                        if (apkData != null) {
                            byte[] bytes = Base64.encode(apkData, Base64.NO_WRAP | Base64.URL_SAFE);
                            value = new String(bytes, "UTF-8");
                        }
                    }
                    // Despite its name, error carries the encoded value: it stays null if anything
                    // throws, and is an empty string when no block was found.
                    error = value;

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (channel != null) {
                        try {
                            channel.close();
                        } catch (IOException e) {
                        }
                    }
                }
                resultQueue.offer(Pair.create("aI", error));
                break;
            }
            // Adds weighted hints and reports si true once the score reaches 5, so one strong hint
            // worth 5 or several weaker ones suffice.
            case TASK_SIMULATOR: {
                //检测当前设备是否为模拟器
                int score = 0;
                String shellOutput = null;
                // Lazily creates the shared DeviceInfoCollector under its lock so concurrent tasks
                // reuse one instance.
                synchronized (DeviceInfoCollector.lock) {
                    if (DeviceInfoCollector.instance == null) {
                        DeviceInfoCollector.instance = new DeviceInfoCollector();
                    }
                }
                deviceInfoCollector = DeviceInfoCollector.instance;
                Context context = owner.b.a;

                // Each property check adds 1 when the property is missing or contains one of the
                // listed markers; every key passes through decodeBase64 first.
                String property = deviceInfoCollector.getProperty(Base64Util.decodeBase64(""));
                if (property == null || property.contains("1.0.0.0"))
                    score++;
                property = deviceInfoCollector.getProperty(Base64Util.decodeBase64(""));
                if (property == null || property.contains("vbox")
                        || property.contains("sdk_gphone")
                        || property.contains("sdk_phone"))
                    score++;
                property = deviceInfoCollector.getProperty(Base64Util.decodeBase64(""));
                if (property == null || property.contains("android")
                        || property.contains("goldfish"))
                    score++;
                property = deviceInfoCollector.getProperty(Base64Util.decodeBase64(""));
                if (property == null || property.contains("android"))
                    score++;
                // A missing value adds only 1, but ttvm or nox, matched case-insensitively, adds
                // 5, enough on its own to flag the device.
                property = deviceInfoCollector.getProperty(Base64Util.decodeBase64(""));
                if (property == null) {
                    score++;
                } else if (property.toLowerCase().contains("ttvm")
                        || property.toLowerCase().contains("nox")) {
                    score += 5;
                }
                boolean exists = false;
                String[] file = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                // Adds 5 once in total if any listed path exists, not once per path.
                for (String s : file) {
                    if (new File(Base64Util.decodeBase64(s)).exists())
                        exists = true;
                }
                if (exists)
                    score += 5;

                // This path weighs 3 below API level 26 and only 1 from 26 on.
                if (new File(Base64Util.decodeBase64("")).exists()) {
                    if (Build.VERSION.SDK_INT < 26)
                        score += 3;
                    else
                        score++;
                }

                // Each absent system feature adds 3.
                if (!context.getPackageManager().hasSystemFeature(Base64Util.decodeBase64("")))
                    score += 3;
                if (!context.getPackageManager().hasSystemFeature(Base64Util.decodeBase64("")))
                    score += 3;

                // Fewer than 9 sensors of all types adds 1.
                if (((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getSensorList(Sensor.TYPE_ALL).size() < 9)
                    score++;

                String cmd = Base64Util.decodeBase64("");
                Process process = null;
                BufferedOutputStream outputStream = null;
                BufferedInputStream inputStream = null;
                try {
                    // Writes the command to the shell's stdin and closes it, so the shell exits
                    // after that one command and its output ends for reading.
                    process = Runtime.getRuntime().exec("sh");
                    outputStream = new BufferedOutputStream(process.getOutputStream());
                    inputStream = new BufferedInputStream(process.getInputStream());

                    outputStream.write(cmd.getBytes());
                    outputStream.write('\n');
                    outputStream.flush();
                    outputStream.close();

                    shellOutput = StreamUtil.readString(inputStream);

                    process.waitFor();
                } catch (Exception ignored) {
                } finally {
                    // Streams and process are released even after a failure; any error leaves
                    // shellOutput null.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (process != null)
                        process.destroy();
                }
                // Splitting on "package:" yields one more piece per occurrence; output starting
                // with three occurrences gives 4 pieces, below 5, so 1 is added, and empty or null
                // output counts 0 and adds 1 too.
                int count = 0;
                if (!TextUtils.isEmpty(shellOutput)) {
                    count = shellOutput.split("package:").length;
                }
                if (count < 5)
                    score++;

                boolean si = false;
                // Example: a missing property (+1), an absent feature (+3) and fewer than 9
                // sensors (+1) total 5, which marks the device.
                if (score >= 5)
                    si = true;
                if (si) {
                    String.format("device is simulator");
                }

                // Sent as the text "true" or "false" under si.
                resultQueue.offer(Pair.create("si", String.valueOf(si)));
                break;
            }
        }
    }
}
