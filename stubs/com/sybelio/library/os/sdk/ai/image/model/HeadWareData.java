// Stand-in for the AI image SDK (com.sybelio.library.os.sdk.ai.image), an ML engine that is not served.
// One head-wear picture, RGBA bytes with its size.
package com.sybelio.library.os.sdk.ai.image.model;

public class HeadWareData {
    public byte[] rgbaData;
    public int width;
    public int height;
}
