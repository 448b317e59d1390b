/*
 * Builds a keyboard popup and its key cells in code, with no XML layout. The popup is a white
 * vertical LinearLayout holding a row with the input field and the confirm button, then a
 * three-column grid. Callers find these parts through their string tags and must supply the grid's
 * adapter. Keys are centred TextViews, with overloads that change their text size or colour after
 * the base cell is built.
 */
package com.talvatia.pay.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the views of KeyBoardView in code: the popup (an EditText tagged "showEdit", a Button
 * tagged "confirm" and a GridView tagged "grid" for the keys) and the single keys.
 */
public class ViewGenerator {

	public static View getKeyBoardPopLayout(Context context){
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.WHITE);

		LinearLayout top = new LinearLayout(context);
		EditText showEdit = new EditText(context);
		showEdit.setTag("showEdit");
		// Width 0 with weight 1 lets the edit field take all the row width the confirm button
		// leaves.
		top.addView(showEdit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		Button confirm = new Button(context);
		confirm.setTag("confirm");
		confirm.setText("确定");
		top.addView(confirm);
		layout.addView(top);

		GridView grid = new GridView(context);
		grid.setTag("grid");
		// Three columns per row; no adapter is set on the grid here.
		grid.setNumColumns(3);
		layout.addView(grid);
		return layout;
	}

	public static View getKeyBoardItem(Context context, String label){
		TextView item = new TextView(context);
		item.setText(label);
		item.setGravity(Gravity.CENTER);
		// setTextSize(float) takes scaled pixels, while the padding below is in raw pixels: 30
		// above and 30 below the text.
		item.setTextSize(24);
		item.setTextColor(Color.BLACK);
		item.setPadding(0, 30, 0, 30);
		return item;
	}

	/**
	 * Builds the base cell, then replaces its 24 sp text size with size.
	 */
	public static View getKeyBoardItem(Context context, String label, int size){
		TextView item = (TextView) getKeyBoardItem(context, label);
		item.setTextSize(size);
		return item;
	}

	/**
	 * In this overload the colour comes before the label, unlike the int overload;
	 * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
	 */
	public static View getKeyBoardItem(Context context, String color, String label){
		TextView item = (TextView) getKeyBoardItem(context, label);
		item.setTextColor(Color.parseColor(color));
		return item;
	}
}
