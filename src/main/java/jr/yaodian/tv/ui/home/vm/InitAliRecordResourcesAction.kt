/*
 * Makes sure video filter resources exist under VideoFiles.filterPath. It scans that folder for
 * non-empty model, animation_filter and filter subfolders. If any of them is missing or empty, it
 * copies the filter assets into the folder, unzips each zip archive found there in place and
 * deletes it.
 */
package jr.yaodian.tv.ui.home.vm

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ZipUtils
import app.image.matrix.VideoFiles

internal class InitAliRecordResourcesAction() {
    suspend operator fun invoke() {
        // Each flag stays true unless its folder is found and its listing is not empty.
        var extractFilter = true
        var extractAnimationFilter = true
        var extractModel = true
        val filterPath = VideoFiles.filterPath
        // An empty listing, as when the folder holds nothing yet, leaves all three flags true.
        val files = FileUtils.listFilesInDir(filterPath)
        val iterator = files.iterator()
        while (iterator.hasNext()) {
            val file = iterator.next()
            val name = file.name
            if (name != null) {
                // The hash only selects a branch, and the equals check inside each branch still
                // requires the exact folder name before a flag is cleared.
                when (name.hashCode()) {
                    104069929 -> {
                        if (name.equals(
                                "model"
                            ) && FileUtils.listFilesInDir(
                                file
                            ).isNotEmpty()
                        ) {
                            extractModel = false
                        }
                    }

                    474247315 -> {
                        if (name.equals(
                                "animation_filter"
                            ) && FileUtils.listFilesInDir(
                                file
                            ).isNotEmpty()
                        ) {
                            extractAnimationFilter = false
                        }
                    }

                    -1274492040 -> {
                        if (name.equals("filter") && FileUtils.listFilesInDir(file).isNotEmpty()) {
                            extractFilter = false
                        }
                    }
                }
            }
        }
        // Extract the bundled resources again when any resource folder is missing or empty
        if (extractFilter || extractAnimationFilter || extractModel) {
            // Nothing further runs when the assets copy fails.
            if (ResourceUtils.copyFileFromAssets("filter", filterPath)) {
                // Reached even when only one folder is missing: with filter and model populated
                // but animation_filter absent, only extractAnimationFilter stays true, and the
                // copy still runs. The folder is listed again after the copy, so existing
                // subfolders appear too, but only zip files are acted on.
                val extracted = FileUtils.listFilesInDir(filterPath)
                val extractedIterator = extracted.iterator()
                while (extractedIterator.hasNext()) {
                    var zipFile = extractedIterator.next()
                    var extension = ""
                    // A null entry keeps the extension empty, so it is never unzipped.
                    if (zipFile != null) {
                        extension = FileUtils.getFileExtension(zipFile.path)
                    }
                    // Only files with the zip extension are unzipped into the folder, and
                    // each of them is then deleted.
                    if (TextUtils.equals(extension, "zip")) {
                        ZipUtils.unzipFile(
                            zipFile.absolutePath,
                            filterPath
                        )
                        // The archive is deleted after its unzip call whatever unzipFile returned.
                        FileUtils.delete(zipFile)
                    }
                }
            }
        }
    }
}
