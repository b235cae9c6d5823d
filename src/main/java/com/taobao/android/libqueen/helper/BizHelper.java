/*
 * Gathers app and device identity tags and batches analytics events for upload as JSON. Calls to
 * stat add entries to the shared logs list under the BizHelper.class monitor. The first entry that
 * arrives while idle is true schedules a single flush 2 seconds later, so events from that window
 * share one request. The flush swaps out the list, adds getCommonTags (which include a persistent
 * user id from getUuid and a per-process session id) and posts through HttpPoster. On failure
 * LogUploadCallback may put the batch back. The user id is kept in a properties file on external
 * storage, and saveUuid writes it on the scheduler with retries.
 */
package com.taobao.android.libqueen.helper;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import globals.ExecutorHolder;

import globals.AppContextHolder;

/**
 * 业务逻辑相关文件。实时日志上传等
 */

public class BizHelper {
    // 用户ID
    public static String uuid = null;
    // 会话ID
    public static String sessionId = null;

    /**
     * Reads the label resource id from the app's own ApplicationInfo and resolves it to a string.
     * If the label is not a resource, labelRes is 0 and getString throws, so null is returned; any
     * other failure also yields null.
     */
    public static synchronized String getAppName() {
        int labelRes = 0;
        String name = null;
        try {
            labelRes = AppContextHolder.appContext.getPackageManager()
                    .getPackageInfo(AppContextHolder.appContext.getPackageName(), 0).applicationInfo.labelRes;
            name = AppContextHolder.appContext.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    public static synchronized String getUuid() {
        // Once an id is held in memory, the file on external storage is not read again for the
        // rest of the process.
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }

        File dir = new File(Environment.getExternalStorageDirectory(), "AlivcData");
        File file = new File(dir, "alivc_data.txt");

        boolean dirExists = dir.exists();
        if (!dirExists) {
            // mkdir creates only the last directory level. If it fails, reading is skipped and a
            // fresh id is generated below.
            dirExists = dir.mkdir();
        }

        if (dirExists) {
            try {
                Properties prop = new Properties();
                // A missing file makes FileReader throw; the empty catch swallows that, so uuid
                // stays null and a new id is created.
                FileReader reader = new FileReader(file);
                try {
                    prop.load(reader);
                } finally {
                    reader.close();
                }

                uuid = prop.getProperty("UUID");
            } catch (Throwable e) {
            }
        }
        if (TextUtils.isEmpty(uuid)) {
            // Resets the shared counter so that saving this new id gets the full set of retry
            // attempts.
            retryCount = 0;
            uuid = UUID.randomUUID().toString();
            // Removing the hyphens turns the 36-character UUID text into 32 hex characters.
            uuid = uuid.replace("-", "");

            // The write is asynchronous, so the id is returned at once. If every write fails, a
            // later process will not find it and will create a different id.
            saveUuid(file, uuid);
        }
        return uuid;
    }

    /**
     * Returns an empty map when there is no app context. "sid" stays fixed for the process, while
     * "uid" is meant to persist across runs through getUuid.
     */
    public static Map<String, String> getCommonTags() {
        Map<String, String> tags = new HashMap<String, String>();
        try {
            if (AppContextHolder.appContext != null) {
                tags.put("appid", AppContextHolder.appContext.getPackageName());
                tags.put("appname", getAppName());
                tags.put("br", Build.BRAND);
                tags.put("mo", Build.MODEL);
                tags.put("logv", "v1.0");
                tags.put("os", "android");
                tags.put("osv", String.valueOf(Build.VERSION.SDK_INT));
                tags.put("sdkv", "1.1.3-official-pro");

                // The "per" tag reports WRITE_EXTERNAL_STORAGE, the permission that getUuid needs
                // to read and persist the id file.
                boolean granted = false;
                if (AppContextHolder.appContext != null) {
                    int permission = AppContextHolder.appContext
                            .checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", Process.myPid(), Process.myUid());
                    granted = (permission == PackageManager.PERMISSION_GRANTED);
                }

                tags.put("per", granted ? "1" : "0");
                // The session id is created on the first call and reused for every later batch in
                // the same process.
                if (sessionId == null) {
                    sessionId = UUID.randomUUID().toString();
                    sessionId = sessionId.replace("-", "");
                }
                tags.put("sid", sessionId);
                tags.put("uid", getUuid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tags;
    }

    /**
     * Counts write attempts for the current id; it is reset by getUuid and advanced by each
     * scheduled save.
     */
    public static int retryCount;

    /**
     * Each attempt runs 3 seconds after scheduling, increments retryCount and reschedules itself
     * only on failure while the count is below 10. After a reset this allows at most 10 attempts:
     * the tenth brings the count to 10 and stops the chain.
     */
    public static void saveUuid(final File file, final String uuid) {
        if (file == null || TextUtils.isEmpty(uuid)) {
            return;
        }

        ExecutorHolder.Holder.instance.scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                try {
                    boolean exists = file.exists();
                    success = exists;
                    if (!exists) {
                        // If createNewFile returns false, success stays false, nothing is written
                        // and the retry path below applies.
                        success = file.createNewFile();
                    }

                    Properties prop = new Properties();
                    prop.setProperty("UUID", uuid);

                    if (success) {
                        FileWriter writer = new FileWriter(file);
                        try {
                            prop.store(writer, null);
                        } finally {
                            writer.close();
                        }
                        success = true;
                    }
                } catch (Throwable e) {
                    success = false;
                }

                retryCount++;
                if (!success && retryCount < 10) {
                    saveUuid(file, uuid);
                }
            }
        }, 3000, TimeUnit.MILLISECONDS);
    }

    // 日志收集和上传
    public static ArrayList<LogEntry> logs = new ArrayList<LogEntry>();
    /**
     * True while no flush is pending. stat sets it false when it schedules one, and the flush sets
     * it back once it has taken the batch.
     */
    public static boolean idle = true;

    public static class LogEntry {
        public String event;
        public long stm;
        public String args;
    }

    /**
     * Read when the flush runs, so the test flag from the last stat call before the flush decides
     * the endpoint for the whole batch.
     */
    public static boolean useTestEndpoint = false;

    /**
     * Callable from native code. Records the event with the current time. Only the caller that
     * finds idle set schedules the upload, so a burst of calls within 2 seconds produces one
     * request.
     */
    @Keep
    public static void stat(String event, String args, boolean test) {
        // logs 操作
        LogEntry entry = new LogEntry();
        useTestEndpoint = test;
        entry.event = event;
        entry.stm = System.currentTimeMillis();
        entry.args = args;
        boolean startNow = false;
        // Adding the entry and testing idle under one lock ensures that only one caller can see
        // idle true and schedule a flush.
        synchronized (BizHelper.class) {
            logs.add(entry);
            if (idle) {
                idle = false;
                startNow = true;
            }
        }

        if (startNow) {
            ExecutorHolder.Holder.instance.scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    final ArrayList<LogEntry> logBackup;
                    synchronized (BizHelper.class) {
                        // Swapping in a fresh list under the lock lets new events collect for the
                        // next batch while this batch is serialized and sent outside the lock.
                        // Resetting idle allows the next stat to schedule another flush.
                        logBackup = logs;
                        logs = new ArrayList<LogEntry>();
                        idle = true;
                    }
                    if (logBackup != null && logBackup.size() > 0) {
                        try {
                            JSONObject object = new JSONObject();

                            object.put("__topic__", "");
                            object.put("__source__", "");
                            JSONArray array = new JSONArray();
                            object.put("__logs__", array);
                            for (int i = 0; i < logBackup.size(); i++) {
                                LogEntry entry = logBackup.get(i);
                                JSONObject o = new JSONObject();
                                o.put("event", entry.event);
                                // The timestamp is sent as a string of epoch milliseconds.
                                o.put("stm", String.valueOf(entry.stm));
                                o.put("args", entry.args);
                                array.put(o);
                            }

                            Map<String, String> tags = getCommonTags();
                            JSONObject tagsObj = new JSONObject();
                            for (Map.Entry<String, String> entry : tags.entrySet()) {
                                tagsObj.put(entry.getKey(), entry.getValue());
                            }
                            object.put("__tags__", tagsObj);

                            String json = object.toString();

                            Map<String, String> headers = new HashMap<String, String>();
                            headers.put("x-log-apiversion", "0.6.0");
                            headers.put("x-log-bodyrawsize", String.valueOf(json.length()));

                            String url = "https://log-collector.example";

                            String logStore = "testing_https_log";

                            // With the test flag, the test log store path is appended to the base
                            // URL; otherwise the full production path is used.
                            if (useTestEndpoint) {
                                url += "/logstores/" + logStore + "/track";
                            } else {
                                url = "https://log-collector.example/logstores/https_log/track";
                            }

                            // On failure LogUploadCallback re-adds the batch only if the queue
                            // stays at or under 1000 entries: 990 queued plus 20 failed gives
                            // 1010, so those 20 are dropped. Re-added entries do not schedule a
                            // flush; they leave with the flush started by the next stat call.
                            HttpPoster.Holder.instance.post(url, headers, json, new LogUploadCallback(json, logBackup));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, 2000, TimeUnit.MILLISECONDS);
        }
    }
}
