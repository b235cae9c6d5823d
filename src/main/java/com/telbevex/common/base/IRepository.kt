/*
 * Declares the onCleared cleanup call that repositories implement.
 */
package com.telbevex.common.base

/**
 * Repository接口
 */
interface IRepository {
    fun onCleared();
}
