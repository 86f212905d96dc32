/*
 * Describes a downloadable course file and works out where it is stored locally. The path is the
 * app's files directory, then the user id and the course id. The file name is fileName plus the
 * extension taken from aliyunUrl.
 */
package com.valrora.app.entity

import com.lorvinix.basic.utils.Utils
import com.valrora.app.common.UserAccountManger
import java.io.File

class CourseFileItemEntity{
    var id:Long = 0
        private set
    var courseId:Long = 0
        private set
    val fileName:String = ""
    val aliyunUrl:String = ""

    var progress = -1

    val localFile:File
        get() {
            // Extension keeps the dot, so "x/a.pdf?v=1" adds ".pdf"; no dot in the last path
            // segment adds nothing.
            val urlPath = aliyunUrl.substringBefore('?')
            val dotIndex = urlPath.lastIndexOf('.').takeIf { it > urlPath.lastIndexOf('/') } ?: -1
            val baseDir = File("${Utils.app.filesDir.absolutePath}/courseFile/${UserAccountManger.user?.id}/"
                    +"${courseId}")
            val file = File(baseDir, "${fileName}"
                    +"${if(dotIndex < 0) "" else urlPath.subSequence(dotIndex, urlPath.length)}")
            val basePath = baseDir.canonicalPath
            val filePath = file.canonicalPath
            // Canonical paths resolve any '..' in fileName, so a name like ../x that lands outside
            // baseDir fails this check and throws.
            if (filePath != basePath && !filePath.startsWith(basePath + File.separator)) {
                throw IllegalArgumentException("File path is outside of the course folder: $fileName")
            }
            return file
        }
}
