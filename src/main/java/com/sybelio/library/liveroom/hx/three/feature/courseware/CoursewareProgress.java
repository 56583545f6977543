/*
 * Holds a courseware progress summary as public fields with no logic: a title, a completion level,
 * per-outcome counts, a total and page URLs.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware;

import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareCompleteLevel;

import java.util.List;

public class CoursewareProgress {
    public String title;
    public CoursewareCompleteLevel completeLevel;
    public int correctCount;
    public int wrongCount;
    public int skippedCount;
    public int remainingCount;
    public int rightCount;
    public int totalCount;
    public List<String> pageUrls;
}
