/*
 * Takes an OSS async task at construction and declares no members.
 */
package app.upload

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask

class CancelableTaskHolder(
    task: OSSAsyncTask<*>,
)
