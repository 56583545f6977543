// Stand-in for the AI image SDK (com.sybelio.library.os.sdk.ai.image), an ML engine that is not served.
// Where a head wear goes: the box around the frame's bright, detailed part.
package com.sybelio.library.os.sdk.ai.image.model;

public class HeadWearResult {
    public int left;
    public int top;
    public int right;
    public int bottom;

    @Override
    public String toString() {
        return "HeadWearResult{" + left + "," + top + "," + right + "," + bottom + "}";
    }
}
