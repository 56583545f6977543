package com.sybelio.library.liveroom.hx.trans.callback

//所有数据请求统一相关辅助属性
class TransKey(var uniqueKey:String="" ,var tag:String? = null,
              var count:Int? = null, var index:Int? = null, var total:Int? = null)
