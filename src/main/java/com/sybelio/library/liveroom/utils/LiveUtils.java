package com.sybelio.library.liveroom.utils;

import com.sybelio.library.liveroom.common.utils.system.StringUtil;

import java.util.List;
import java.util.regex.Pattern;

public class LiveUtils {

    /**
     * Fits a box of the given ratio inside w by h. For 1000x500 at ratio 2, it returns 1000x500.
     */
    public static int[] fitSize(int w, int h, float ratio) {
        int[] size = new int[2];
        if (ratio == 1f) {
            size[0] = size[1] = Math.min(w, h);
        } else if (ratio > 1f) {
            int nw = (int) (h * ratio);
            if (nw <= w) {
                size[0] = nw;// < w
                size[1] = h;
            } else {

                size[0] = w;
                size[1] = (int) (w / ratio);
            }
        } else {
            int nh = (int) (w / ratio);
            if (nh <= h) {
                // When ratio < 1 and w / ratio still fits, the full width is kept and the height
                // becomes w / ratio.
                size[0] = w;
                size[1] = nh;
            } else {

                size[0] = (int) (ratio * h);
                size[1] = h;
            }
        }
        return size;
    }

    /**
     * 格式化显示 x 分 x 秒
     *
     * @param nowInMillis
     * @param enterTimeInMillis
     */
    public static String formatElapsed(long nowInMillis, long enterTimeInMillis) {
        long elapsedMillis = nowInMillis - enterTimeInMillis;
        // Negative elapsed time gives negative minutes and seconds. For 125000 ms the result is
        // 2分5秒.
        int elapsedSeconds = (int) (elapsedMillis / 1000);
        int minute = elapsedSeconds / 60;
        int second = elapsedSeconds - minute * 60;
        String time = minute + "分" + second + "秒";
        return new String(time);
    }

    /**
     * 将 String 类型的 List 中的元素都用引号引起来。
     *
     * @param arr 字符串列表
     * @return 处理之后的 String 字符串。
     */
    public static String quoteSingleChars(List<String> arr) {
        // List.toString gives "[a, bc]"; stripping the brackets and quoting single-character words
        // gives "'a', bc".
        String str = arr.toString();
        str = str.substring(1, str.length() - 1);
        Pattern p = Pattern.compile("\\b([\\w\\W])\\b"); //这个正则表达式可以寻找个单独的字母
        return p.matcher(str).replaceAll("'$1'"); //将所有单独的字母都用引号引起来。
    }

    /**
     * 将整数的播放时间时间转化为格式化输出的时间
     *
     * @param totalSeconds 总的播放时间
     * @return 格式化输出的时间，形如：hh:MM
     */
    public static String formatDuration(int totalSeconds) {
        int seconds = totalSeconds;
        int minutes = 0;
        int hours = 0;
        if (totalSeconds >= 60 * 60) {
            hours = totalSeconds / 3600;
            seconds = totalSeconds % 3600;
        }
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds = seconds % 60;
        }
        // Only hours and minutes are printed; leftover seconds are dropped. For 3725 s the result
        // is "1:02".
        return String.format("%d:%02d", hours, minutes);
    }

    /**
     * 判断是否为网络地址
     *
     * @param filePath
     * @return boolean true 网络地址；false 不是网络地址
     */
    public static boolean isHttpUrl(String filePath) {
        if (!StringUtil.isEmpty(filePath)) {
            String path = filePath.toLowerCase();
            if (path.startsWith("http://")
                    || path.startsWith("https://")) {
                return true;
            }
        }
        return false;
    }
}
