package com.telbevex.common.base

import android.os.Bundle

/**
 *View层接口
 */
interface IBaseView {
    /**
     * 初始化界面参数
     */
    fun initParam(savedInstanceState: Bundle?)

    /**
     * 初始化界面操作
     */
    fun initView()

    /**
     * 初始化监听
     */
    fun initViewObservable()

    /**
     * 初始化数据
     */
    fun initData()
}
