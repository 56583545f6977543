/*
 * Random integer helpers: one picks a value in a span of at most four with weights favouring the
 * middle, the other draws uniformly from an inclusive range. Each call creates a new Random.
 */
package com.sybelio.library.liveroom.utils;

import java.util.Random;

public class RandomUtil {
    /**
     * 返回[start, end]之间的一个数，概率随距离变化；距离超过4时返回0
     */
    public static int randomNearby(int start, int end) {
        // The branches step upward from start, so results stay between the bounds only when start
        // <= end.
        int range = Math.abs(end - start);
        //随即范围[1,100]
        Random random = new Random();
        // nextInt(100) + 1 gives 1..100, so each threshold width is a percentage. For range 2 that
        // is 15% start, 70% start + 1 and 15% end.
        int nextInt = random.nextInt(100) + 1;
        int result = 0;
        switch (range) {
            case 0:
                return start;
            case 1:
                if (nextInt >= 1 && nextInt <= 50) {
                    return start;
                }
                return end;
            case 2:
                if (nextInt >= 1 && nextInt <= 15) {
                    return start;
                }
                if (nextInt >= 16 && nextInt <= 85) {
                    return start + 1;
                }
                return end;
            case 3:
                if (nextInt >= 1 && nextInt <= 10) {
                    return start;
                }
                if (nextInt >= 11 && nextInt <= 60) {
                    return start + 1;
                }
                if (nextInt >= 61 && nextInt <= 90) {
                    return start + 2;
                }
                return end;
            // Range 4 splits 5/20/50/20/5 percent across start..end.
            case 4:
                if (nextInt >= 1 && nextInt <= 5) {
                    return start;
                }
                if (nextInt >= 6 && nextInt <= 25) {
                    return start + 1;
                }
                if (nextInt >= 26 && nextInt <= 75) {
                    return start + 2;
                }
                if (nextInt >= 76 && nextInt <= 95) {
                    return start + 3;
                }
                return end;
        }
        // Spans wider than 4 fall through to here and return 0 whatever the bounds.
        return result;
    }

    /**
     * 返回[start, end]之间的一个数
     *
     * @param start
     * @param end
     * @return 包含start和end
     */
    public static int randomInRange(int start, int end){
        Random random = new Random();
        // end - start + 1 is the count of values, e.g. 3 and 5 give nextInt(3) + 3, in 3..5. When
        // end < start the bound is not positive and nextInt throws.
        return random.nextInt(end - start + 1) + start;
    }
}
