package jr.yaodian.tv.ui.home.vm

import android.text.TextUtils
import com.blankj.utilcode.util.e0_2
import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.q_2
import app.image.matrix.VideoFiles

internal class InitAliRecordResourcesAction() {
    suspend operator fun invoke() {
        // Each flag stays true unless its folder is found and j_2.u on it is not empty.
        var extractFilter = true
        var extractAnimationFilter = true
        var extractModel = true
        val filterPath = VideoFiles.filterPath
        val files = j_2.v(filterPath)
        val iterator = files.iterator()
        while (iterator.hasNext()) {
            val file = iterator.next()
            val name = file.name
            if (name != null) {
                // Every hash branch also compares the exact name, so a hash collision cannot clear
                // the wrong flag.
                when (name.hashCode()) {
                    104069929 -> {
                        if (name.equals(
                                "model"
                            ) && j_2.u(
                                file
                            ).isNotEmpty()
                        ) {
                            extractModel = false
                        }
                    }

                    474247315 -> {
                        if (name.equals(
                                "animation_filter"
                            ) && j_2.u(
                                file
                            ).isNotEmpty()
                        ) {
                            extractAnimationFilter = false
                        }
                    }

                    -1274492040 -> {
                        if (name.equals("filter") && j_2.u(file).isNotEmpty()) {
                            extractFilter = false
                        }
                    }
                }
            }
        }
        // Extract the bundled resources again when any resource folder is missing or empty
        if (extractFilter || extractAnimationFilter || extractModel) {
            val filterPath2 = VideoFiles.filterPath
            // Nothing further runs when q_2.a returns false.
            if (q_2.a("filter", filterPath2)) {
                val extracted = j_2.v(filterPath2)
                val iterator2 = extracted.iterator()
                while (iterator2.hasNext()) {
                    var zipFile = iterator2.next()
                    var extension = ""
                    // A null entry keeps an empty extension, so it is skipped.
                    if (zipFile != null) {
                        extension = j_2.l(zipFile.path)
                    }
                    // Only files with the zip extension are given to e0_2.b with the folder, and
                    // j_2.d is then applied to each of them.
                    if (TextUtils.equals(extension, "zip")) {
                        e0_2.b(
                            zipFile.absolutePath,
                            filterPath2
                        )
                        j_2.d(zipFile)
                    }
                }
            }
        }
    }
}
