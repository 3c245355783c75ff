/*
 * Converts between bytes and megabytes with decimal units, where 1 MB is 1,000,000 bytes.
 */
package com.rl.diskusage.domain.util

fun Long.fromBytesToMb() = this.toFloat() / 1e6f
fun Float.fromBytesToMb() = this / 1e6f
fun Long.fromMbToBytes() = this * 1e6.toLong()
fun Float.fromMbToBytes() = this * 1e6.toFloat()
