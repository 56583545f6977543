package com.sybelio.library.pulltorefresh.internal;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view about its vertical axis through the given centre, set by {@link #configure}.
 */
public class SpinAnimation extends Animation {

    private final Camera camera = new Camera();
    private float fromDegrees;
    private float toDegrees;
    private float centerX;
    private float centerY;
    private float depthZ;
    private boolean reverse;

    /**
     * @param depthZ how far the view moves away from the viewer at mid turn
     * @param reverse moves it back towards the viewer instead of away
     */
    public void configure(float fromDegrees, float toDegrees, float centerX, float centerY, float depthZ,
            boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = depthZ;
        this.reverse = reverse;
    }

    /**
     * Until configure is called every value is 0, so the view neither turns nor moves.
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        Matrix matrix = t.getMatrix();
        camera.save();
        // Depth grows from 0 to depthZ over the run, or shrinks from depthZ to 0 when reversed.
        camera.translate(0.0f, 0.0f, depthZ * (reverse ? 1.0f - interpolatedTime : interpolatedTime));
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        // Restoring right after reading the matrix keeps one frame's moves from adding to the next
        // frame's.
        camera.restore();
        // The camera turns about the origin. The centre is shifted there before the turn and
        // shifted back after it.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
