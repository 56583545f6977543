/*
 * Checks that each top-level field of a log JSONObject holds the type its key suffix promises.
 * Each mismatch is reported to ExceptionExecute.process; the method does not throw and does not
 * remove the field. Suffixes are matched case-insensitively, and keys without a known suffix are
 * not checked. For nested objects and arrays only their own type is checked, not their contents.
 */
package com.sybelio.library.liveroom.log

import com.sybelio.library.liveroom.common.utils.ExceptionExecute

import org.json.JSONArray
import org.json.JSONObject

/**
 * 根据 _str / _num / _float / _bool / _object / _array 后缀的定义约定，校验点数据上报的字段类型
 */
object LogFieldValidator {

    fun checkFields(logCategory: String?, jsonObject: JSONObject?) {
        // A null object ends the check at once.
        val iterator = jsonObject?.keys() ?: return
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = jsonObject.opt(key)
            when {
                // The when takes the first matching suffix, so each key gets at most one check.
                // For example, "price_Num" lowercases to "price_num" and must hold an Int, Long,
                // Short or Byte.
                key.lowercase().endsWith("_str") -> {
                    // A JSON null is stored as JSONObject.NULL, so it fails every suffix check,
                    // including this one.
                    if (value !is String) {
                        val message = "$logCategory 点数据字段类型与定义约束冲突, 字段名：$key 值：$value ===> 定义值类型为：String 实际打点类型：${value.javaClass.simpleName}"
                        ExceptionExecute.process(Exception(message))
                    }
                }
                key.lowercase().endsWith("_num") -> {
                    // A Double or Float under a _num key is reported even when it holds a whole
                    // value such as 3.0.
                    if (value !is Int &&
                        value !is Long &&
                        value !is Short &&
                        value !is Byte
                    ) {
                        val message = "$logCategory 点数据字段类型与定义约束冲突, 字段名：$key 值：$value ===> 定义值类型为：Int/Long/Short/Byte 实际打点类型：${value.javaClass.simpleName}"
                        ExceptionExecute.process(Exception(message))
                    }
                }
                key.lowercase().endsWith("_float") -> {
                    // A value put as an Int fails here, so 2 under a _float key is reported while
                    // 2.0 passes.
                    if (value !is Double &&
                        value !is Float
                    ) {
                        val message = "$logCategory 点数据字段类型与定义约束冲突, 字段名：$key 值：$value ===> 定义值类型为：Float/Double 实际打点类型：${value.javaClass.simpleName}"
                        ExceptionExecute.process(Exception(message))
                    }
                }
                key.lowercase().endsWith("_bool") -> {
                    if (value !is Boolean) {
                        val message = "$logCategory 点数据字段类型与定义约束冲突, 字段名：$key 值：$value ===> 定义值类型为：Boolean 实际打点类型：${value.javaClass.simpleName}"
                        ExceptionExecute.process(Exception(message))
                    }
                }
                key.lowercase().endsWith("_object") -> {
                    if (value !is JSONObject) {
                        val message = "$logCategory 点数据字段类型与定义约束冲突, 字段名：$key 值：$value ===> 定义值类型为：JSONObject 实际打点类型：${value.javaClass.simpleName}"
                        ExceptionExecute.process(Exception(message))
                    }
                }
                key.lowercase().endsWith("_array") -> {
                    if (value !is JSONArray) {
                        val message = "$logCategory 点数据字段类型与定义约束冲突, 字段名：$key 值：$value ===> 定义值类型为：JSONArray 实际打点类型：${value.javaClass.simpleName}"
                        ExceptionExecute.process(Exception(message))
                    }
                }
            }
        }
    }
}
