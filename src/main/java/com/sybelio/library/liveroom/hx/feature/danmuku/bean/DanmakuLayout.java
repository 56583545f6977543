/*
 * Holds the pieces of one danmaku in three slots and measures, prepares, draws and releases them
 * together. Each add method keeps the first item as it is and wraps later ones into a
 * DanmakuStufferComposite, so a slot holds null, one item or a composite. measure sets the overall
 * size from the left slot plus padding. prepare, draw and release then visit every slot that is
 * set.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.bean;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;

import com.sybelio.library.liveroom.hx.feature.danmuku.DanmakuController;
import com.sybelio.library.liveroom.hx.feature.danmuku.stuffer.item.DanmakuStufferComposite;
import com.sybelio.library.liveroom.hx.feature.danmuku.stuffer.item.DanmakuStufferItem;

import master.flame.danmaku.c.b.d_2;
import master.flame.danmaku.c.b.t.a.a_2;

import java.util.Map;

/**
 * 弹幕布局
 */
public class DanmakuLayout {

    /**
     * Type codes that the factory passes to items through setType.
     */
    public static final int TYPE_LEFT = 0;
    public static final int TYPE_CENTER = 1;
    public static final int TYPE_RIGHT = 2;
    public static final int TYPE_FULL = 3;

    private DanmakuStufferItem leftItem;
    private DanmakuStufferItem centerItem;
    private DanmakuStufferItem rightItem;
    /**
     * Extra width added after the left items in measure; the factory sets it before measuring.
     */
    private float padding;
    private float width;
    private float height;


    public void setPadding(float padding) {
        this.padding = padding;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getWidth() {
        return width;
    }

    /**
     * Stores the int as a float; measure overwrites the height with blockHeight.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public float getHeight() {
        return height;
    }

    /**
     * If the first item added is itself a composite, later items are appended into it rather than
     * wrapped again.
     */
    public void addLeftItem(DanmakuStufferItem item) {
        if (leftItem == null) {
            leftItem = item;
        } else {
            if (leftItem instanceof DanmakuStufferComposite) {
                ((DanmakuStufferComposite) leftItem).addItem(item);
            } else {
                DanmakuStufferComposite composite = new DanmakuStufferComposite();
                composite.addItem(leftItem);
                composite.addItem(item);
                leftItem = composite;
            }
        }
    }

    public void addRightItem(DanmakuStufferItem item) {
        if (rightItem == null) {
            rightItem = item;
        } else {
            if (rightItem instanceof DanmakuStufferComposite) {
                ((DanmakuStufferComposite) rightItem).addItem(item);
            } else {
                DanmakuStufferComposite composite = new DanmakuStufferComposite();
                composite.addItem(rightItem);
                composite.addItem(item);
                rightItem = composite;
            }
        }
    }

    public void addCenterItem(DanmakuStufferItem item) {
        if (centerItem == null) {
            centerItem = item;
        } else {
            if (centerItem instanceof DanmakuStufferComposite) {
                ((DanmakuStufferComposite) centerItem).addItem(item);
            } else {
                DanmakuStufferComposite composite = new DanmakuStufferComposite();
                composite.addItem(centerItem);
                composite.addItem(item);
                centerItem = composite;
            }
        }
    }
    /**
     * width is reset first so that repeated measuring does not accumulate. Only the left slot's
     * width counts toward the total. The right item receives that width through setPaddedWidth
     * after its own measure, and the center width is not added. For example, a left width of 60
     * with padding 49 gives 109. The results are written into danmakuData's q and s fields.
     */
    public void measure(d_2 danmakuData, TextPaint paint, Map<Float, Float> widths){
        width = 0;
        if(leftItem!=null){
            leftItem.measure(this,paint, widths);
            width+=leftItem.getWidth();
        }
        if(rightItem!=null){
            rightItem.measure(this,paint, widths);
            rightItem.setPaddedWidth(width);
        }
        if(centerItem!=null){
            centerItem.measure(this,paint, widths);
        }
        width+=padding;
        height=DanmakuDimens.blockHeight;
        danmakuData.q = width;
        danmakuData.s = height;
    }

    /**
     * The order is right, then center, then left. A Canvas paints later calls over earlier ones,
     * so left items appear on top of the right badge.
     */
    public void draw(d_2 danmakuData, Canvas canvas, float left, float top, boolean userHighlight, a_2 drawState){
        if(rightItem!=null){
            rightItem.draw(danmakuData,this,canvas,left,top, userHighlight,drawState);
        }
        if(centerItem!=null){
            centerItem.draw(danmakuData,this,canvas,left,top, userHighlight,drawState);
        }
        if(leftItem!=null){
            leftItem.draw(danmakuData,this,canvas,left,top, userHighlight,drawState);
        }
    }

    /**
     * Right, center and left items are all prepared for drawing.
     */
    public void prepare(Context context, DanmakuController controller, d_2 danmakuData, boolean userHighlight){
        // Visits the slots in the same order as draw.
        if(rightItem!=null){
            rightItem.prepareDrawing(context,controller,danmakuData);
        }
        if(centerItem!=null){
            centerItem.prepareDrawing(context,controller,danmakuData);
        }
        if(leftItem!=null){
            leftItem.prepareDrawing(context,controller,danmakuData);
        }
    }

    /**
     * Calls cancle on each set slot, starting with the center slot, unlike draw and prepare.
     */
    public void release(){
        if(centerItem!=null){
            centerItem.cancle();
        }
        if(rightItem!=null){
            rightItem.cancle();
        }
        if(leftItem!=null){
            leftItem.cancle();
        }
    }

}
