/*
 * Holds one courseware page's public fields with no logic; callers read and write them directly.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware;

public class CoursewarePage {
    public String name;
    public int pageIndex;
    public String imageUrl;
    public String thumbnailUrl;
    public int width;
    public int height;
    public int durationSeconds;
}
