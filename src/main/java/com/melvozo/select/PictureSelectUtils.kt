/*
 * Wraps the PictureSelector library in extension functions that open the gallery or the camera, or
 * query the media store directly, and hand the results to a lambda supplied by the caller. Each
 * Fragment overload forwards to the Context overload on its host activity, so calling one on a
 * detached fragment throws from requireActivity. The gallery and camera calls share
 * selectCallBack, which turns the library's listener into a plain lambda call when the user
 * confirms. The data-source calls use dataSourceCallBack and return the queried list with no UI.
 * Every gallery picker loads thumbnails through Glide and takes its look from getOneStyle.
 */
package com.melvozo.select

import android.content.Context

import androidx.fragment.app.Fragment

import com.evraria.module_permission.PermissionGroup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 选择图片裁剪
 * 只设置[maxSelectNum]为1，返回的数组长度也是1
 */
fun Fragment.selectPicture(resultBlock: (ArrayList<LocalMedia>) -> Unit, maxSelectNum: Int = 1, minSelectNum : Int = 1) {
    PermissionGroup.STORAGE_IMAGE
    // The same limits are passed on; resultBlock runs later, when the picker returns, not before
    // this call ends.
    return requireActivity().selectPicture(resultBlock, maxSelectNum,minSelectNum)
}
    fun Context.selectPicture(resultBlock: (ArrayList<LocalMedia>) -> Unit, maxSelectNum: Int = 1, minSelectNum : Int = 1) {
        // Image picker with a crop step and no camera tile. resultBlock receives the confirmed
        // result list.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(ImageFileCropEngine())
            .isDisplayCamera(false)
            .setMaxSelectNum(maxSelectNum)
            .setSelectorUIStyle(getOneStyle(this))
            .setMinSelectNum(minSelectNum)
            .forResult(selectCallBack(resultBlock))


}

/**
 * 选择图片 不裁剪 不压缩
 */
fun Fragment.selectNoCropPicture(resultBlock: (ArrayList<LocalMedia>) -> Unit, maxSelectNum: Int = 1, minSelectNum : Int = 1) {
    return requireActivity().selectNoCropPicture(resultBlock, maxSelectNum,minSelectNum)
}
/**
 * Same gallery setup as selectPicture but without the crop engine and the camera-tile switch, so
 * the selected items come back uncropped.
 */
fun Context.selectNoCropPicture(resultBlock: (ArrayList<LocalMedia>) -> Unit, maxSelectNum: Int = 1, minSelectNum: Int = 1) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(getOneStyle(this))
            .setMaxSelectNum(maxSelectNum)
            .setMinSelectNum(minSelectNum)
            .forResult(selectCallBack(resultBlock))
}

/**
 * 选择视频
 */
fun Fragment.selectVideo(resultBlock: (ArrayList<LocalMedia>) -> Unit, maxSelectNum: Int = 1, minSelectNum : Int = 1) {
    return requireActivity().selectVideo(resultBlock, maxSelectNum,minSelectNum)
}
/**
 * Video limits go through the video-specific setters rather than setMaxSelectNum and
 * setMinSelectNum, so maxSelectNum and minSelectNum bound the number of videos picked.
 */
fun Context.selectVideo(resultBlock: (ArrayList<LocalMedia>) -> Unit, maxSelectNum: Int = 1, minSelectNum : Int = 1) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setSelectorUIStyle(getOneStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxVideoSelectNum(maxSelectNum)
            .setMinVideoSelectNum(minSelectNum)
            .forResult(selectCallBack(resultBlock))

}

/**
 * 选择音频
 */
fun Fragment.selectAudio(resultBlock: (ArrayList<LocalMedia>) -> Unit, maxSelectNum: Int = 1, minSelectNum : Int = 1) {
    return requireActivity().selectAudio(resultBlock, maxSelectNum,minSelectNum)
}
fun Context.selectAudio(resultBlock: (ArrayList<LocalMedia>) -> Unit, maxSelectNum: Int = 1, minSelectNum : Int = 1) {
        // Audio goes back to the generic count setters and hides the camera tile, as selectPicture
        // does.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAudio())
            .setSelectorUIStyle(getOneStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false)
            .setMaxSelectNum(maxSelectNum)
            .setMinSelectNum(minSelectNum)

            .forResult(selectCallBack(resultBlock))
}

/**
 * 拍摄图片
 */
fun Fragment.openCameraImage(resultBlock: (ArrayList<LocalMedia>) -> Unit) {
    return requireActivity().openCameraImage(resultBlock)
}
fun Context.openCameraImage(resultBlock: (ArrayList<LocalMedia>) -> Unit) {
        // Opens the camera straight away and sets no count limit or UI style; the crop engine is
        // set the same way as in selectPicture.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(ImageFileCropEngine())
            .forResult(selectCallBack(resultBlock))
}


/**
 * 拍摄视频
 */
fun Fragment.openCameraVideo(resultBlock: (ArrayList<LocalMedia>) -> Unit) {
    return requireActivity().openCameraVideo(resultBlock)
}
fun Context.openCameraVideo(resultBlock: (ArrayList<LocalMedia>) -> Unit) {
        // Video capture sets no crop engine and no other options before forwarding the result.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofVideo())
            .forResult(selectCallBack(resultBlock))

}





/**
 * 获取相册图片
 */
fun Fragment.pictureDataSource(resultBlock: (List<LocalMedia>)->Unit) {
    return requireActivity().pictureDataSource(resultBlock)
}

fun Context.pictureDataSource(resultBlock: (List<LocalMedia>)->Unit) {
        // Queries the album without opening the picker UI. The list is handed straight to
        // resultBlock.
        PictureSelector.create(this).dataSource(SelectMimeType.ofImage())
            .obtainMediaData(dataSourceCallBack(resultBlock))
}

/**
 * 获取相册视频
 */
fun Fragment.videoDataSource(resultBlock: (List<LocalMedia>)->Unit) {
    return requireActivity().videoDataSource(resultBlock)
}
fun Context.videoDataSource(resultBlock: (List<LocalMedia>)->Unit) {
        // Same direct query as pictureDataSource, limited to videos; audioDataSource below does
        // the same for audio.
        PictureSelector.create(this).dataSource(SelectMimeType.ofVideo())
            .obtainMediaData(dataSourceCallBack(resultBlock))
}

/**
 * 获取相册音频
 */
fun Fragment.audioDataSource(resultBlock: (List<LocalMedia>)->Unit) {
    return requireActivity().audioDataSource(resultBlock)
}
fun Context.audioDataSource(resultBlock: (List<LocalMedia>)->Unit) {
        PictureSelector.create(this).dataSource(SelectMimeType.ofAudio())
            .obtainMediaData(dataSourceCallBack(resultBlock))
}


/**
 * Shared result adapter. onResult forwards the list unchanged, and onCancel does nothing, so
 * resultBlock is never called when the user backs out.
 */
private fun selectCallBack(resultBlock: (ArrayList<LocalMedia>) -> Unit) =
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // The library's ArrayList matches resultBlock's parameter type, so it is
                    // passed on without conversion.
                    resultBlock.invoke(result)

                }

                override fun onCancel() {

                }
            }


/**
 * The listener has a single method, so a lambda is enough; unlike selectCallBack it has no cancel
 * path, and resultBlock takes a read-only List.
 */
private fun dataSourceCallBack(resultBlock: (List<LocalMedia>) -> Unit) =
    OnQueryDataSourceListener<LocalMedia> { result ->
        resultBlock.invoke(result)
    }
