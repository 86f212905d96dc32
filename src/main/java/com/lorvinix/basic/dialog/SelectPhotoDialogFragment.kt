/*
 * Lets the user take a photo with the camera or pick one from the gallery, optionally crop it to a
 * square, and hand the resulting File to the listener. Picking an item launches an activity for
 * result. onActivityResult compresses the image into cameraFile, then either starts the crop
 * activity or finishes. cameraFile is shared by every step and is saved in the instance state
 * between them.
 */
package com.lorvinix.basic.dialog

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.DialogFragment
import com.lorvinix.basic.extensions.compressImage
import com.lorvinix.basic.extensions.getFilePath
import com.lorvinix.basic.extensions.toGrantUri
import com.lorvinix.basic.extensions.toast
import com.lorvinix.basic.utils.L
import com.lorvinix.basic.utils.Utils
import io.reactivex.disposables.Disposable
import java.io.File
import java.lang.reflect.Field
import java.util.UUID
import org.jetbrains.anko.doAsync

/**
 * 选择图片dialog（调用系统相机、相册）
 * 获取路径：return File
 */
class SelectPhotoDialogFragment : DialogFragment() {
    /**
     * Read from the arguments on first use; without arguments, cropping is off.
     */
    private val isCrop by lazy {
        arguments?.getBoolean(ARG_IS_CROP) ?: false
    }
    private var cameraFile: File? = null// 拍照&相册获取到的文件
    private var mOnBackListener: ((File) -> Unit)? = null
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera may outlive this process, so the file it writes to is kept in the state.
        savedInstanceState?.getString(KEY_CAMERA_FILE)?.let { cameraFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CAMERA_FILE, cameraFile?.path)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setItems(arrayOf("拍照", "相册")) { di, which ->
            try {
                // 通过反射修改mShowing，延迟300ms后再允许Dialog关闭
                val field: Field? = di.javaClass.superclass?.getDeclaredField("mShowing")
                // The dialog's superclass field is set to false so the automatic dismiss after the
                // item click is skipped. If the field cannot be found, the exception is caught and
                // the chosen action still runs.
                field?.isAccessible = true
                field?.set(di, false)// 拦截关闭
                // The field is restored on a background thread after 300 ms so a later dismiss()
                // works normally.
                doAsync {
                    Thread.sleep(300)
                    field?.set(di, true)// true让对话框正常关闭
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (which == 0) takePhoto()
            else choosePhoto()
        }
        return builder.create()
    }

    private fun takePhoto() {
        val dir = File(Utils.app.externalCacheDir, Environment.DIRECTORY_PICTURES)
        // mkdirs() returns false when the folder already exists, so this stops only if afterwards
        // the path is missing or is not a directory.
        if (!dir.mkdirs() && (!dir.exists() || !dir.isDirectory)) {
            toast("读取内存卡出错")
            return
        }
        cameraFile = File(dir, UUID.randomUUID().toString() + ".jpg")// 创建保存照片的文件
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, cameraFile!!.toGrantUri())// 保存到指定的文件中
        }
        // 启动相机程序
        startActivityForResult(intent, CAMERA_REQUEST_CODE)
    }

    private fun choosePhoto() {
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }
        startActivityForResult(intent, ALBUM_REQUEST_CODE)
    }

    private fun cropPhoto() {
        // The crop writes its output to the same file it reads, so the cropped image replaces the
        // compressed one in cameraFile.
        val uri = Uri.fromFile(cameraFile)
        val intent = Intent("com.android.camera.action.CROP").apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)// 临时授予读取权限
            setDataAndType(cameraFile?.toGrantUri(), "image/*")
            putExtra("crop", "true")// 可裁剪
            // 裁剪框比例
            putExtra("aspectX", 1)
            putExtra("aspectY", 1)
            // 输出图片大小
            putExtra("scale", true)
            // 最好设置false return-data, 当为true的时候会直接返回期望的Bitmap，但是因为内存问题返回的图片尺寸不大
            putExtra("return-data", false)
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
            putExtra("outputFormat", Bitmap.CompressFormat.PNG)
            putExtra("noFaceDetection", true)
        }
        startActivityForResult(intent, REQUEST_PICTURE_CUT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancel from any of the three requests ends the flow with no callback, and the dialog
        // stays open.
        if (resultCode == RESULT_CANCELED) return
        // 处理调用系统相机返回的照片
        when (requestCode) {
            CAMERA_REQUEST_CODE -> {
                if (resultCode != RESULT_OK) return
                // cameraFile becomes whatever compressImage returns, so later steps use the
                // compressed file.
                cameraFile = cameraFile?.compressImage()
                if (isCrop) cropPhoto() else onSuccess()
            }
            ALBUM_REQUEST_CODE -> {
                if (resultCode != RESULT_OK || data == null) return
                // If the picked URI cannot be resolved to a path, nothing happens and no callback
                // fires.
                val filePath = data.data?.getFilePath()
                if (filePath != null) {
                    cameraFile = File(filePath).compressImage()
                    if (isCrop) cropPhoto() else onSuccess()
                }
            }
            // Any result other than cancel counts as success here, and the file written by
            // cropPhoto is reported.
            REQUEST_PICTURE_CUT -> onSuccess()
        }
    }

    private fun onSuccess() {
        L.d(cameraFile?.absolutePath)
        // This expects one of the branches above to have set cameraFile; a null value throws here.
        mOnBackListener?.invoke(cameraFile!!)
        dismiss()
    }

    fun setOnBackListener(listener: (File) -> Unit) {
        mOnBackListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        mOnBackListener = null
        disposable = null
    }

    companion object {
        const val CAMERA_REQUEST_CODE = 200// 启动相机 标识
        const val ALBUM_REQUEST_CODE = 201// 启动相册 标识
        const val REQUEST_PICTURE_CUT = 202// 裁剪 标识

        private const val ARG_IS_CROP = "arg_is_crop" // 是否裁剪
        private const val KEY_CAMERA_FILE = "camera_file"


        fun newInstance(isCrop: Boolean = false): SelectPhotoDialogFragment {
            return SelectPhotoDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_CROP, isCrop)
                }
            }
        }
    }
}
