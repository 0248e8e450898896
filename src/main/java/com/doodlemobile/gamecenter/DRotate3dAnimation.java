/*
 * Animates a view by rotating it about the X axis, from a start angle to an end angle, around a
 * fixed pivot given in the view's own pixel coordinates. The Camera is created in initialize, so
 * the framework has to initialize the animation before applyTransformation runs.
 */
package com.doodlemobile.gamecenter;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class DRotate3dAnimation extends Animation {
    private final float mFromDegrees;
    private final float mToDegrees;
    private final float mCenterX;
    private final float mCenterY;
    /**
     * Created in initialize rather than the constructor; applyTransformation reads it without a
     * null check.
     */
    private Camera mCamera;

    // depthZ and reverse are accepted but not used
    public DRotate3dAnimation(float fromDegrees, float toDegrees,
                                float centerX, float centerY, float depthZ, boolean reverse) {
    	
    	this.mFromDegrees = fromDegrees;
        this.mToDegrees = toDegrees;
        this.mCenterX = centerX;
        this.mCenterY = centerY;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCamera = new Camera();
    }

    // rotates around the X axis about the given center point
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = mFromDegrees;
        // The angle moves linearly with interpolatedTime: from 0 to 90 degrees at interpolatedTime
        // 0.5 gives 0 + 90 * 0.5 = 45 degrees.
        float degrees = fromDegrees + (mToDegrees - fromDegrees) * interpolatedTime;

        final float centerX = mCenterX;
        final float centerY = mCenterY;

        final Camera camera = mCamera;
        final Matrix matrix = t.getMatrix();
        // Save and restore bracket the rotation so each frame starts from an unrotated camera
        // instead of adding to the previous frame's angle.
        camera.save();
        camera.rotateX(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        // Moving the pivot to the origin before the rotation and back after it makes the turn
        // happen about (centerX, centerY) rather than the view's top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

}
