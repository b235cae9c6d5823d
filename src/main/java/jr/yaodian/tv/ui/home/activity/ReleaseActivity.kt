/*
 * Runs a release-composing screen: the user fills a horizontal strip of cover images, picks one
 * entry from each of three label lists and publishes, after which a share dialog opens. initView
 * builds the title bar and the first empty cover slot, and initData either sends an
 * unauthenticated non-personal user to a web certification page and finishes, or resets the view
 * model and starts the location flow. initViewObservable binds the view model's LiveData to the
 * views and writes label choices back into it. getLocation feeds every fix to saveLocation, which
 * stores it in MMKV under "location", and onDestroy stops those updates.
 */
package jr.yaodian.tv.ui.home.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ReleaseFragmentBinding
import app.dialog.AgreementDialog
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.home.LocationEntity
import jr.yaodian.repository.model.user.ShareAndSettingEntity
import jr.yaodian.repository.model.user.SHARE_TYPE_COUNTRYSIDE
import jr.yaodian.repository.model.user.ShareEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.adapter.ConfigLabelAdapter
import jr.yaodian.tv.ui.home.vm.ReleaseViewModel
import jr.yaodian.tv.ui.web.BaseWebActivity
import jr.yaodian.tv.ui.widget.ReleaseCoverView
import kotlinx.coroutines.delay
import android.content.DialogInterface
import app.dialogs.DialogClickListener
import app.hilt.tab.ClickDispatcher
import app.ui2.DeviceUtils.dpToPx
import app.ui2.LocationHelper
import app.ui2.MmkvHelper
import app.ui2.setImmersionBar
import com.telbevex.common.extension.observe
import app.ui2.requestPermissions
import tv.fenrorix.share.dialog.ShareAndSettingDialog

@AndroidEntryPoint
class ReleaseActivity : Hilt_ReleaseActivity<ReleaseFragmentBinding, ReleaseViewModel>() {
    /**
     * Lazy, so a single handler is created with this activity on the first addCoverView call and
     * shared by every cover view added afterwards.
     */
    private val imageSelectedListener by lazy { ReleaseCoverHandler(this) }

    override fun getLayoutId(): Int = R.layout.activity_release

    override fun getVariableId(): Int = 56

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        setImmersionBar(true)
        binding.titleBar2.let {
            it.ivBack.setOnClickListener(ClickDispatcher(this))
            it.rightText.visibility = View.VISIBLE
            it.rightText.text = getText(R.string.label_release)
            it.rightText.background =
                ContextCompat.getDrawable(this, R.drawable.round_corner_red)
            val horizontalPadding = dpToPx(this, 15)
            val verticalPadding = dpToPx(this, 4)
            it.rightText.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            // The release button starts disabled; the descriptionLiveData observer re-enables it
            // only when canRelease() returns true.
            it.rightText.isEnabled = false
            it.rightText.setOnClickListener(DialogClickListener(this))
        }
        addCoverView(isFirst = true)
        // Asking the parent not to intercept keeps the strip's own scrolling from being taken
        // over, and returning false still lets the cover views receive the touch.
        binding.listContainer.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        // The root consumes every touch by returning true and hides the keyboard when the finger
        // lifts, so tapping empty space closes it.
        binding.root.setOnTouchListener { v, event ->
            val action = event.action
            if (action == MotionEvent.ACTION_UP) {
                getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(v.windowToken, 0)
            }
            return@setOnTouchListener true
        }
    }

    override fun initData() {
        // getBoolean defaults to false, so a bundle without "isPersonal" also needs the check,
        // while an intent with no extras gives null and skips it.
        val needHandleAuth = intent.extras?.getBoolean("isPersonal") == false
        if (needHandleAuth) {
            // A null user info counts as not authenticated, so that user is sent to the
            // certification page too.
            val isAuth = UserInfoManager.getUserInfo()?.enterpriseAuthentication == 1
            if (!isAuth) {
                startActivity(
                    Intent(this, BaseWebActivity::class.java).putExtras(
                        Bundle().apply {
                            putString(
                                "web_url",
                                "https://web.shop.example/h5/app/#/orgCertificate?immersion=1&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0"
                            )
                            putBoolean("web_show_title", true)
                        }
                    )
                )
                // Finishing and returning here means the view model is never reset and no dialog
                // or location request starts.
                finish()
                return
            }
        }
        viewModel?.onDataReset()
        launch {
            // Waits 200 ms before reading the flag and showing the dialog.
            delay(200L)
            MmkvHelper.store {
                // Unless "next_no_tip_release" is set, location is requested only after the
                // agreement dialog is dismissed; with the flag set it is requested at once.
                if (!getBoolean("next_no_tip_release", false)) {
                    val fragmentManager = supportFragmentManager
                    val agreementDialog = AgreementDialog()
                    agreementDialog.dismissListener = DialogInterface.OnDismissListener {
                        getLocation()
                    }
                    // If show throws, the exception is printed and location is requested directly,
                    // because the dismiss listener never fires.
                    try {
                        agreementDialog.show(fragmentManager, AgreementDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        getLocation()
                    }
                } else {
                    getLocation()
                }
            }
        }
    }

    override fun onDestroy() {
        // Updates were requested with zero interval and distance and keep arriving until stopped
        // here.
        LocationHelper.stopLocationUpdates()
        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViewObservable() {
        viewModel?.let { model ->
            observe(model.urlPositionLiveData) {
                // Moves the chosen picture to the front and rebuilds the strip; for example
                // picUrls [a, b, c] with position 2 becomes [c, a, b]. Position 0 is already first
                // and is skipped.
                if (it != DEFAULT_INDEX) {
                    binding.apply {
                        val url = model.picUrls.removeAt(it)
                        model.picUrls.add(0, url)
                        listContainer.removeAllViews()
                        model.picUrls.forEachIndexed { index, pathUrl ->
                            addCoverView(url = pathUrl, isFirst = index == DEFAULT_INDEX)
                        }
                        // Adds one empty slot while fewer than four covers are shown: three URLs
                        // give three views plus a blank one, four give none.
                        if (listContainer.childCount < 4) {
                            addCoverView()
                        }
                    }
                }
            }
            observe(model.countLiveData) {
                binding.countText.text = it.toString()
            }
            // Each of the four text views is selected only when the status equals its own code, so
            // any other value deselects all four.
            observe(model.statusLiveData) {
                binding.apply {
                    thirdTextView.isSelected = it == 102
                    fifthTextView.isSelected = it == 103
                    sixthTextView.isSelected = it == 104
                    fourthTextView.isSelected = it == 105
                }
            }
            observe(model.descriptionLiveData) {
                binding.titleBar2.rightText.isEnabled = model.canRelease()
            }
            observe(model.locationLiveData) {
                binding.seventhTextView.text = it.name
            }
            // The first label is preselected and its id is pushed to typeLiveData, so the view
            // model holds a default before any click.
            observe(model.firstLabelsLiveData) {
                if (it.isNotEmpty()) {
                    binding.firstLayout.visibility = View.VISIBLE
                    it.forEachIndexed { index, configLabelEntity ->
                        configLabelEntity.isSelected = index == DEFAULT_INDEX
                        if (index == DEFAULT_INDEX) {
                            model.typeLiveData.value = configLabelEntity.id
                        }
                    }
                    binding.firstRecycler.adapter =
                        ConfigLabelAdapter(it.toMutableList()).apply {
                            // A click marks only the tapped item as selected, redraws the whole
                            // list and then publishes that item's id.
                            setOnItemClickListener { _, _, position ->
                                data.forEachIndexed { index, item ->
                                    item.isSelected = index == position
                                }
                                notifyDataSetChanged()
                                model.typeLiveData.value = data[position].id
                            }
                        }
                } else {
                    binding.firstLayout.visibility = View.GONE
                }
            }
            // Follows the same pattern as the first list, but feeds thirdLayout, thirdRecycler and
            // unitTypeLiveData.
            observe(model.secondLabelsLiveData) {
                if (it.isNotEmpty()) {
                    binding.thirdLayout.visibility = View.VISIBLE
                    it.forEachIndexed { index, configLabelEntity ->
                        configLabelEntity.isSelected = index == DEFAULT_INDEX
                        if (index == DEFAULT_INDEX) {
                            model.unitTypeLiveData.value = configLabelEntity.id
                        }
                    }
                    binding.thirdRecycler.adapter =
                        ConfigLabelAdapter(it.toMutableList()).apply {
                            setOnItemClickListener { _, _, position ->
                                data.forEachIndexed { index, item ->
                                    item.isSelected = index == position
                                }
                                notifyDataSetChanged()
                                model.unitTypeLiveData.value = data[position].id
                            }
                        }
                } else {
                    binding.thirdLayout.visibility = View.GONE
                }
            }
            // Follows the same pattern, but feeds secondLayout, secondRecycler and
            // categoryLiveData.
            observe(model.thirdLabelsLiveData) {
                if (it.isNotEmpty()) {
                    binding.secondLayout.visibility = View.VISIBLE
                    it.forEachIndexed { index, configLabelEntity ->
                        configLabelEntity.isSelected = index == DEFAULT_INDEX
                        if (index == DEFAULT_INDEX) {
                            model.categoryLiveData.value = configLabelEntity.id
                        }
                    }
                    binding.secondRecycler.adapter =
                        ConfigLabelAdapter(it.toMutableList()).apply {
                            setOnItemClickListener { _, _, position ->
                                data.forEachIndexed { index, item ->
                                    item.isSelected = index == position
                                }
                                notifyDataSetChanged()
                                model.categoryLiveData.value = data[position].id
                            }
                        }
                } else {
                    binding.secondLayout.visibility = View.GONE
                }
            }
            // Shares the released item's genUrl. Only the dialog's dismissal calls model.finish(),
            // so if show throws, the exception is printed and finish is never reached from here.
            observe(model.releaseResultLiveData) {
                val fragmentManager = supportFragmentManager
                val shareDialog = ShareAndSettingDialog.newInstance(
                    ShareAndSettingEntity(
                        share = ShareEntity(
                            type = SHARE_TYPE_COUNTRYSIDE,
                            path = it.genUrl,
                            needShowImage = true,
                        ),
                    )
                )
                shareDialog.dismissListener = DialogInterface.OnDismissListener {
                    model.finish()
                }
                // The result listener returns true for every result.
                shareDialog.setOnResultListener { _, _ ->
                    return@setOnResultListener true
                }
                try {
                    shareDialog.show(fragmentManager, ShareAndSettingDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Passing no URL adds a blank slot. Every cover except the first gets a dp_10 start margin, so
     * the first sits flush with the strip's start.
     */
    fun addCoverView(url: String = "", isFirst: Boolean = false) {
        binding.listContainer.addView(
            ReleaseCoverView(this).apply {
                setImageSelectedListener(imageSelectedListener)
                loadCover(url, isFirst)
            },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                if (!isFirst) marginStart =
                    resources.getDimensionPixelSize(R.dimen.dp_10)
            })
    }

    /**
     * Asks for fine and coarse location together. When all are granted, updates start with zero
     * interval and distance and every found or changed fix is saved; otherwise the location text
     * shows the failure label.
     */
    fun getLocation() {
        requestPermissions(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) { allGranted, _, _ ->
            if (allGranted) {
                LocationHelper.requestLocation(this, 0L, 0L, object : LocationHelper.LocationCallback {
                    override fun onLocationFound(location: Location) = saveLocation(location)
                    override fun onLocationChanged(location: Location) = saveLocation(location)
                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                })
            } else {
                binding.seventhTextView.setText(R.string.label_location_fail)
            }
        }
    }

    /**
     * Latitude and longitude are stored as strings, and each new fix overwrites the previous
     * "location" entry.
     */
    private fun saveLocation(location: Location) {
        MmkvHelper.store {
            encode(
                "location",
                LocationEntity(
                    location.latitude.toString(),
                    location.longitude.toString()
                )
            )
        }
    }

    companion object {
        /**
         * Marks both the preselected label in each list and the cover that is laid out first.
         */
        const val DEFAULT_INDEX = 0
    }
}
