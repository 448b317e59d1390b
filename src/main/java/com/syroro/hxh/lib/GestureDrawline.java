/*
 * Works as a transparent layer over the point view. It shares the GesturePoint list with that
 * view, changes the points' states as the finger moves, and invalidates both views so the points
 * and lines are redrawn together. Selected points are kept in lineList in touch order. A lift
 * turns them into the code and, in verify mode, compares it with passWord, marking the points
 * wrong on a mismatch. The lines stay until the delayed clear runs or a new touch begins.
 */
package com.syroro.hxh.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the touches over a GestureContentView: selects the points passed over, draws the lines
 * between them and, when the finger lifts, reports the code (the point numbers in touch order).
 */
public class GestureDrawline extends View {
    private View pointView;
    private List<GesturePoint> list;
    /**
     * Holds points in the order they were touched. The contains check in selectPoint keeps each
     * point at most once, so a code never repeats a number.
     */
    private List<GesturePoint> lineList = new ArrayList<>();
    private boolean isVerify;
    private String passWord;
    private GestureCallBack callBack;
    private boolean touching;
    private float moveX;
    private float moveY;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One Runnable is kept in a field so that removeCallbacks can cancel the same instance
     * clearDrawlineState posted; a new lambda per call could not be found and removed.
     */
    private Runnable clearTask = this::clear;

    public GestureDrawline(Context context, View pointView, List<GesturePoint> list, boolean isVerify, String passWord, GestureCallBack callBack) {
        super(context);
        this.pointView = pointView;
        this.list = list;
        this.isVerify = isVerify;
        this.passWord = passWord;
        this.callBack = callBack;
        paint.setStrokeWidth(6);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        moveX = event.getX();
        moveY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture drops what is left of the last one, even before its delayed clear.
                removeCallbacks(clearTask);
                clear();
                touching = true;
                selectPoint();
                break;
            case MotionEvent.ACTION_MOVE:
                selectPoint();
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                if (lineList.isEmpty()) {
                    break;
                }
                // For example, touching points 1, 5 and 9 in that order gives "159".
                StringBuilder inputCode = new StringBuilder();
                for (GesturePoint point : lineList) {
                    inputCode.append(point.getNum());
                }
                if (!isVerify) {
                    callBack.onGestureCodeInput(inputCode.toString());
                } else if (inputCode.toString().equals(passWord)) {
                    callBack.checkedSuccess();
                } else {
                    for (GesturePoint point : lineList) {
                        point.setPointState(Constants.POINT_STATE_WRONG);
                    }
                    callBack.checkedFail();
                }
                break;
        }
        invalidate();
        pointView.invalidate();
        // Returning true for ACTION_DOWN is what makes Android send the following move and up
        // events to this view.
        return true;
    }

    private void selectPoint() {
        for (GesturePoint point : list) {
            if (point.contains(moveX, moveY) && !lineList.contains(point)) {
                point.setPointState(Constants.POINT_STATE_SELECTED);
                lineList.add(point);
            }
        }
    }

    public void clearDrawlineState(long delayTime) {
        postDelayed(clearTask, delayTime);
    }

    private void clear() {
        for (GesturePoint point : lineList) {
            point.setPointState(Constants.POINT_STATE_NORMAL);
        }
        lineList.clear();
        invalidate();
        pointView.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lineList.isEmpty()) {
            return;
        }
        // Every line takes the first point's colour. After a failed check all selected points are
        // in the wrong state, so the lines take that colour too.
        paint.setColor(lineList.get(0).getColor());
        for (int i = 1; i < lineList.size(); i++) {
            GesturePoint from = lineList.get(i - 1);
            GesturePoint to = lineList.get(i);
            canvas.drawLine(from.getCenterX(), from.getCenterY(), to.getCenterX(), to.getCenterY(), paint);
        }
        // While the finger is down, one more line follows it from the last selected point.
        if (touching) {
            GesturePoint last = lineList.get(lineList.size() - 1);
            canvas.drawLine(last.getCenterX(), last.getCenterY(), moveX, moveY, paint);
        }
    }

    public interface GestureCallBack {

        void onGestureCodeInput(String inputCode);

        void checkedSuccess();

        void checkedFail();
    }
}
