/*
 * Holds the release form as LiveData and plain lists, and drives the release flow. releaseProduct
 * hands off to ReleaseProductImageLoad, which loads each picture in picUrls.
 * UploadImageCountLambda advances uploadedCount against imageFiles.size, and when they match,
 * ReleaseProductPicsLambda and ReleaseProductSubmit send the request and post
 * releaseResultLiveData. Click handling and adjustCount keep the count between 1 and 5.
 * onActivityResult takes back the picked location or URL position, and onDataReset fetches three
 * label levels.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Activity.RESULT_OK
import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import com.blankj.utilcode.util.ImageUtils
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import jr.yaodian.repository.HomeRepository
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.model.home.ConfigLabelEntity
import jr.yaodian.repository.model.home.NearLocationEntity
import jr.yaodian.repository.model.home.ReleaseResultEntity
import jr.yaodian.shortvideo.activity.NearLocationActivity
import jr.yaodian.tv.R

/**
 * 发布页面的ViewModel
 */
@HiltViewModel
class ReleaseViewModel @Inject constructor(
    application: Application,
    val uploadRepository: UploadRepository,
    val homeRepository: HomeRepository
) : BaseViewModel(application) {

    // 已上传图片计数
    var uploadedCount = 0

    // 加载失败的图片数
    var failedCount = 0

    // Set false when the finger lifts off the screen (le.TouchListener)
    var touching = false
    
    // 描述LiveData
    val descriptionLiveData = MutableLiveData<String>()
    
    // 图片URL列表
    val picUrls = ArrayList<String>()
    
    // 图片URL位置LiveData
    val urlPositionLiveData = MutableLiveData<Int>()
    
    // 类型LiveData
    val typeLiveData = MutableLiveData<Int>()
    
    // 分类LiveData
    val categoryLiveData = MutableLiveData<Int>(102)
    
    // 状态LiveData
    val statusLiveData = MutableLiveData<Int>()
    
    // 单位类型LiveData
    val unitTypeLiveData = MutableLiveData<Int>()
    
    // 数量LiveData
    val countLiveData = MutableLiveData<Int>(1)
    
    // 位置LiveData
    val locationLiveData = MutableLiveData<NearLocationEntity>()
    
    // 第一级标签LiveData
    val firstLabelsLiveData = MutableLiveData<List<ConfigLabelEntity>>()
    
    // 第二级标签LiveData
    val secondLabelsLiveData = MutableLiveData<List<ConfigLabelEntity>>()
    
    // 第三级标签LiveData
    val thirdLabelsLiveData = MutableLiveData<List<ConfigLabelEntity>>()
    
    // 发布结果LiveData
    val releaseResultLiveData = MutableLiveData<ReleaseResultEntity>()
    
    // 点击动作
    val clickAction = BindingCommand<View>(
        ClickCallback { view ->
            when (view.id) {
                // Passes the current location, which may be null, to the picker; the choice comes
                // back through onActivityResult.
                R.id.ll_find_location -> {
                    val selectedLocation = locationLiveData.value
                    val bundle = Bundle()
                    bundle.putParcelable("selected_location", selectedLocation)
                    startActivityForResult(NearLocationActivity::class.java, bundle)
                }
                // Each category button posts a fixed code; 102 is also the initial value of
                // categoryLiveData.
                R.id.tv_category_fei -> {
                    categoryLiveData.postValue(102)
                }
                R.id.tv_category_ti -> {
                    categoryLiveData.postValue(105)
                }
                R.id.tv_category_jiu -> {
                    categoryLiveData.postValue(103)
                }
                R.id.tv_category_mang -> {
                    categoryLiveData.postValue(104)
                }
                // The count stays within 1..5. Add is ignored at 5, reduce is ignored at 1, and a
                // null count ignores both, the same rule as adjustCount.
                R.id.iv_count_add -> {
                    val count = countLiveData.value
                    if (count != null && count < 5) {
                        countLiveData.postValue(count + 1)
                    }
                }
                R.id.iv_count_reduce -> {
                    val count = countLiveData.value
                    if (count != null && count > 1) {
                        countLiveData.postValue(count - 1)
                    }
                }
            }
        }
    )

    // 压缩后待上传的图片文件
    val imageFiles = ArrayList<File>()

    // 已上传的图片URL
    val uploadedUrls = ArrayList<String>()
    
    /**
     * 压缩bitmap
     */
    fun compressBitmap(bitmap: Bitmap, maxSize: Int, file: File, needRecycle: Boolean = false): File {
        var width = bitmap.width
        var height = bitmap.height
        var size = maxSize
        // Fits the longer side into maxSize and keeps the aspect ratio using integer division. For
        // example, 3000x4000 at 1280 gives 960x1280, 4000x3000 gives 1280x960, and a picture
        // already within maxSize keeps its size.
        if (width < height) { // 图片是竖屏图片
            if (height > size) {
                width = width * size / height
            }
            height = if (height > size) size else height
        } else { // 图片是横屏图片
            // Square pictures also land in this branch, because the test above needs width
            // strictly less than height.
            val newWidth = if (width > size) size else width
            height = if (width > size) height * size / width else height
            width = newWidth
        }
        // Scales, then writes JPEG into file and returns that same file; needRecycle is handed to
        // ImageUtils.save.
        var bitmap = ImageUtils.scale(bitmap, width, height, false)
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, needRecycle)
        return file
    }
    
    /**
     * 处理Activity结果
     */
    override fun onActivityResult(result: ActivityResult) {
        // Any result other than RESULT_OK, such as a cancel, leaves all state unchanged.
        if (result.resultCode != RESULT_OK) {
            return
        }
        val data = result.data
        data?.let {
            // Posted for every OK result with data, so a result without url_position posts 0.
            val urlPosition = it.getIntExtra("url_position", 0)
            urlPositionLiveData.postValue(urlPosition)
        }
        data?.let {
            // Only a present location replaces locationLiveData; a missing extra keeps the
            // previous choice.
            val selectedLocation = it.getParcelableExtra<NearLocationEntity>("selected_location")
            selectedLocation?.let { location ->
                locationLiveData.postValue(location)
            }
        }
    }
    
    /**
     * 发布: uploads the pictures, then submits the product (ReleaseProductImageLoad, ReleaseProductSubmit)
     */
    fun releaseProduct() = ReleaseProductImageLoad(this).invoke()

    /**
     * 是否可以发布
     */
    fun canRelease(): Boolean {
        // Needs a non-empty description and at least one picture; a null description counts as
        // empty.
        return !TextUtils.isEmpty(descriptionLiveData.value) && picUrls.size > 0
    }
    
    /**
     * 调整数量
     */
    fun adjustCount(add: Boolean) {
        // A null count does nothing; otherwise adding stops at 5 and reducing stops at 1.
        val count = countLiveData.value
        if (count != null) {
            if (add && count < 5) {
                countLiveData.postValue(count + 1)
            }
            if (!add && count > 1) {
                countLiveData.postValue(count - 1)
            }
        }
    }
    
    /**
     * 加载标签数据
     */
    override fun onDataReset() {
        // Fetches levels 1, 2 and 3 one after another in one coroutine. A level whose data is null
        // keeps its previous LiveData value.
        launch {
            // 获取第一级标签
            val firstLevelResult = homeRepository.getConfigLabel(1)
            firstLevelResult.data?.let {
                firstLabelsLiveData.postValue(it)
            }
            
            // 获取第二级标签
            val secondLevelResult = homeRepository.getConfigLabel(2)
            secondLevelResult.data?.let {
                secondLabelsLiveData.postValue(it)
            }
            
            // 获取第三级标签
            val thirdLevelResult = homeRepository.getConfigLabel(3)
            thirdLevelResult.data?.let {
                thirdLabelsLiveData.postValue(it)
            }
        }
    }
}
