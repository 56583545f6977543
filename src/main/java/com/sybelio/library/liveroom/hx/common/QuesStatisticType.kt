/*
 * Source-only annotation for int fields that hold one of the companion constants. It has no
 * runtime effect; the constants themselves pick how many buttons and statistics views a question
 * shows.
 */
package com.sybelio.library.liveroom.hx.common

/**
 * D: 互动课中每道题的统计类型
 *
 *
 * 1、实时上课页相关代码：
 *
 *
 * 此类型与[com.sybelio.library.liveroom.hx.event.QuesStaticEvent]
 * 以及[com.sybelio.library.liveroom.entity.Stat]中的options字段数量有关联，需保持一致
 * 用于[com.sybelio.library.liveroom.hx.widget.QuestionInteractiveLayout]中generateView方法，按需生成相应数量的按钮，以及刷新统计时不同统计视图的显示及隐藏控制
 * 当前代码：事件QuesStaticEvent发出时，会控制按钮数量是显示一个还是两个，根据此类型是否是STATISTIC_TWO判断。
 *
 *
 * 后续新增时需注意具体显示统计的地方以及统计事件订阅的地方，注意以上四点：两个数量保持一致、generateView方法是否按需生成、QuesStatisticView刷新统计数据时，结合其他地方代码进行相应的数量控制、QuesStaticEvent、Stat事件与数据保持一致。
 *
 *
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD)
annotation class QuesStatisticType {

  companion object {

    const val STATISTIC_NONE = 0

    //一个按钮、一个统计
    const val STATISTIC_ONE = 1

    //两个按钮、两个统计
    const val STATISTIC_TWO = 2
  }
}
