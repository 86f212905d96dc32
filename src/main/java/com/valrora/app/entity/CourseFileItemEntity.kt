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

    /**
     * Path is filesDir/courseFile/<user id>/<courseId>/<fileName><extension>; with no user, the id
     * segment is the text "null".
     */
    val localFile:File
        get() {
            // Extension keeps the dot, so "x/a.pdf" adds ".pdf"; no dot adds nothing.
            var dotIndex = aliyunUrl.lastIndexOf('.')
            val baseDir = File("${Utils.app.filesDir.absolutePath}/courseFile/${UserAccountManger.user?.id}/"
                    +"${courseId}")
            val file = File(baseDir, "${fileName}"
                    +"${if(dotIndex < 0) "" else aliyunUrl.subSequence(dotIndex, aliyunUrl.length)}")
            val basePath = baseDir.canonicalPath
            val filePath = file.canonicalPath
            // Canonical paths resolve "..", so a fileName escaping the course folder throws.
            if (filePath != basePath && !filePath.startsWith(basePath + File.separator)) {
                throw IllegalArgumentException("File path is outside of the course folder: $fileName")
            }
            return file
        }
}
