/*
 * Drives one WeChat payment through the app's platform wrapper and back. An initialised WeChat
 * instance is bound to a lifecycle owner, given a callback and asked to pay an order. A WeChat
 * PayResp with a chosen error code is then bundled into the intent of WXPayEntryActivity and
 * handed to that activity's onResp. Whatever the callback's onSuccess collects is returned for the
 * test to compare.
 */
package com.pelvilia.platform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.social.PayParams
import app.social.PayResp
import app.social.ShareResponse
import app.social.SocialCallback
import app.social.SocialPlatform
import com.tencent.mm.opensdk.modelpay.PayResp as WxPayResp
import jr.yaodian.tv.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A mini-app's WeChat order, paid the way WXPageViewModel.payWithPlatform pays it. */
@RunWith(RobolectricTestRunner::class)
class WeChatPayTest {

    /**
     * JUnit builds a new instance for each test, so this list starts empty in each one. Only
     * onSuccess adds to it, so a cancelled payment is expected to arrive through onSuccess as
     * well.
     */
    private val results = mutableListOf<ShareResponse>()
    private val callback = object : SocialCallback {
        override fun onError(platform: SocialPlatform, error: Throwable) {}
        override fun onSuccess(platform: SocialPlatform, response: ShareResponse) { results += response }
        override fun onCancel(platform: SocialPlatform) {}
    }
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    /**
     * The owner is resumed before WeChat binds to it and destroyed only after onResp has run, so
     * the whole exchange falls inside the owner's active span.
     */
    private fun payThenAnswer(errCode: Int): List<ShareResponse> {
        owner.registry.currentState = Lifecycle.State.RESUMED
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val order = """{"appid":"wx1","noncestr":"n","packageValue":"Sign=WXPay","partnerId":"p","prepayId":"pp","sign":"s","timestamp":"1"}"""
        WeChat().init(activity).bindLifecycle(owner).setCallback(callback).pay(activity, PayParams(order))
        // WeChat hands its answer to WXPayEntryActivity
        val resp = WxPayResp().apply { this.errCode = errCode; prepayId = "pp" }
        val extras = Bundle().also { resp.toBundle(it) }
        // Only create() is run on the entry activity, and onResp is called on it directly.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent().putExtras(extras)).create().get().onResp(resp)
        owner.registry.currentState = Lifecycle.State.DESTROYED
        return results
    }

    @Test
    fun paidOrderAnswersPaid() {
        assertEquals(listOf(PayResp("1")), payThenAnswer(0))
    }

    @Test
    fun cancelledOrderAnswersUnpaid() {
        // Error code -2 is expected to come back as PayResp("0"), while code 0 gives PayResp("1").
        assertEquals(listOf(PayResp("0")), payThenAnswer(-2))
    }
}
