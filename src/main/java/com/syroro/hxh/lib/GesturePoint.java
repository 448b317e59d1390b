package com.syroro.hxh.lib;

/**
 * One cell of the 3x3 gesture grid: its bounds, its number (1-9) and one of the Constants point
 * states, which also gives the colour it is drawn in.
 */
public class GesturePoint {
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int num;
    private int pointState = Constants.POINT_STATE_NORMAL;

    public GesturePoint(int left, int top, int right, int bottom, int num) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.num = num;
    }

    public int getCenterX() {
        return (left + right) / 2;
    }

    public int getCenterY() {
        return (top + bottom) / 2;
    }

    /**
     * The circle drawn for the cell; a touch inside it selects the cell.
     */
    public int getRadius() {
        return (right - left) / 3;
    }

    public boolean contains(float x, float y) {
        float dx = x - getCenterX();
        float dy = y - getCenterY();
        return dx * dx + dy * dy <= getRadius() * getRadius();
    }

    public int getNum() {
        return num;
    }

    public int getPointState() {
        return pointState;
    }

    public void setPointState(int pointState) {
        this.pointState = pointState;
    }

    public int getColor() {
        switch (pointState) {
            case Constants.POINT_STATE_SELECTED:
                return 0xff3d8af7;
            case Constants.POINT_STATE_WRONG:
                return 0xffe53935;
            default:
                return 0xffbbbbbb;
        }
    }
}
