/*
 * String helpers for MD5 hex digests, file names taken from paths, Base64 round trips over UTF-8
 * bytes, and mainland mobile-number checks. Encoding failures become an empty string rather than
 * an exception.
 */
package com.telbevex.common.extension

import android.util.Base64
import android.util.Log

import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern

import kotlin.text.Charsets

import okhttp3.internal.and

/**
 * 到md5值
 */
fun String.toMD5(): String {
    val hash: ByteArray
    try {
        hash = MessageDigest.getInstance("MD5").digest(this.toByteArray(Charsets.UTF_8))
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        return ""
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        return ""
    }

    val hex = StringBuilder(hash.size * 2)
    for (b in hash) {
        // Pads each byte to two hex digits: byte 10 gives "a", so "0" is prepended for "0a"; byte
        // -1 masks to 255 and gives "ff".
        if (b and 255 < 16) {
            hex.append("0")
        }

        hex.append(Integer.toHexString(b and 255))
    }

    return hex.toString()
}

/**
 * 获取文件名称
 */
fun String.getFileName(): String? {
    val start = lastIndexOf("/")
    val end = lastIndexOf(".")
    // "/a/b/clip.mp4" gives "clip"; a name without "/" or ".", or a dot only before the last
    // slash, gives null.
    if (start != -1 && end != -1 && end > start) {
        return substring(start + 1, end)
    }
    return null
}

/**
 * 将字符串的UTF-8字节编码为Base64字符串。
 */
fun String.encodeToString(): String {
    return try {
        // DEFAULT wraps lines and ends the output with a newline.
        val encode = Base64.encodeToString(this.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        encode
    } catch (e: Exception) {
        ""
    }
}

/**
 * 将Base64编码的字符串解码为UTF-8字符串。
 */
fun String.decodeToString(): String {
    return try {
        // Malformed Base64 throws IllegalArgumentException, which yields "".
        val decode = Base64.decode(this.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        String(decode, Charsets.UTF_8)
    } catch (e: Exception) {
        ""
    }
}

/**
 * 判定是否为合法的国内11位手机号
 */
fun String.isChinaPhoneLegal(): Boolean {
    // A 3-digit prefix followed by exactly 8 digits, 11 digits in all; any other character fails
    // the match.
    val regex = "^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(166)|(17[3,5,6,7,8])|" + "(18[0-9])|(19[8,9]))\\d{8}$"
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

fun main(args: Array<String>) {
    Log.d("======", "main: ${"/adf/dfdf/ss/zjl.mp4".getFileName()}")
}
