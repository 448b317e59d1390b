/*
 * Shows a popup keypad whose "X" and digit keys are reshuffled on every opening, with a fixed
 * final key used for deletion. initKeyboard runs onCreate to build the popup and listeners, sets
 * the display mode, shuffles the keys with randomNum, binds the grid adapter and shows the popup
 * at the bottom of the parent view. Key taps edit two parallel strings at the field's cursor:
 * result holds the real key values and random holds what is displayed. The confirm button closes
 * the popup and passes both strings to the callback. initKeyboard must run before any tap, because
 * the views, listeners and key list are all created there.
 */
package com.talvatia.pay.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.InputType;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

public class KeyBoardView extends View {
	private Context context;
	private ArrayList<String> maps;
    /**
     * Text shown in the field; kept the same length as result, each character sitting at the same
     * index as its real value.
     */
    private String random = "";
    private String result = "";
    private onResultCallback mCallback;
    /**
     * Each initKeyboard call replaces the popup and all of the views below with new instances.
     */
    private PopupWindow mPopupWindow;
    private Button btn_ok;
    private EditText inputContext;
    private GridView gv;
    private MyKeyBoardAdapter ma;
	/**
	 * Read only when a key is inserted, so a mode change takes effect on the next keypress.
	 */
	private KEYBOARD_TYPE type = KEYBOARD_TYPE.PLAINTEXT;
	
	public static enum KEYBOARD_TYPE {PLAINTEXT, CIPHERTEXT}
	/**
	 * Only one callback is kept. If it is null, confirm closes the popup without reporting
	 * anything and without resetting the strings.
	 */
	public void setOnResultCallback(onResultCallback callback){
		mCallback = callback;
	}
	public KeyBoardView(Context paramContext) {
		super(paramContext);
		this.context = paramContext;
	}
	
	public void initKeyboard(View parentView, KEYBOARD_TYPE type){
		// Order matters: onCreate creates gv and mPopupWindow, and randomNum must fill maps before
		// the adapter takes a reference to it.
		onCreate();
		this.type = type;
		randomNum();
		ma = new MyKeyBoardAdapter(context, maps);
		gv.setAdapter(ma);
		mPopupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
	}
	public interface onResultCallback{
		public void onResult(String random, String result);
	}
	/**
	 * Renders maps in grid order; getItem returns the position rather than the key text.
	 */
	private class MyKeyBoardAdapter extends BaseAdapter{
		private Context context;
		private ArrayList<String> items;
		
		public MyKeyBoardAdapter(Context context, ArrayList<String> items){
			this.context = context;
			this.items = items;
		}
		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String data = items.get(position);
			// The last position holds the key appended after shuffling, so it is drawn with a
			// separate ViewGenerator overload.
			if(position == this.getCount() - 1){
				return ViewGenerator.getKeyBoardItem(context, data, 18);
			}else{
				if("X".equalsIgnoreCase(data)){
					return ViewGenerator.getKeyBoardItem(context, "#947777", data);
				}else{
					return ViewGenerator.getKeyBoardItem(context, data);
				}
			}
		}
	}
	
	// Keeps the system soft keyboard from showing for the given field.
	@SuppressWarnings("all")
	public void hideSoftInputMethod(EditText ed){  
        int currentVersion = Build.VERSION.SDK_INT; 
        // On API 10 and below the field's input type is set to none; on newer versions the window
        // is told to keep the soft keyboard hidden, and setShowSoftInputOnFocus(false) is called
        // by reflection, with failures only printed.
        if(currentVersion <= 10){  
            ed.setInputType(InputType.TYPE_NULL);  
        }else{  
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            Class<EditText> cls = EditText.class;  
            Method setShowSoftInputOnFocus;  
            try {  
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);  
                setShowSoftInputOnFocus.setAccessible(true);  
                setShowSoftInputOnFocus.invoke(ed, false);  
            } catch (Exception e) {  
                e.printStackTrace();  
            }   
        }  
    }
	
	private void onCreate(){
		// Clearing first means a reopened keypad starts with both strings empty.
		clearCache();
    	View mView = ViewGenerator.getKeyBoardPopLayout(context);
        // Views are found by tag, so the generated layout must tag them "confirm", "showEdit" and
        // "grid".
        btn_ok = (Button)mView.findViewWithTag("confirm");
        inputContext = (EditText)mView.findViewWithTag("showEdit");
        hideSoftInputMethod(inputContext);
        gv = ((GridView)mView.findViewWithTag("grid"));
        gv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> paramAdapterView,
					View paramView, int position, long paramLong) {
				
				int index = inputContext.getSelectionStart();
				StringBuffer sb = new StringBuffer(result);
				// A long press on the last key deletes everything before the cursor from both
				// strings; for example, result "12345" with the cursor at 3 becomes "45".
				if(position == maps.size() - 1){
					result = sb.delete(0, index).toString();
					random = new StringBuffer(random).delete(0, index).toString();
					inputContext.setText(random);
				}
				return false;
			}

        });
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> paramAdapterView,
					View paramView, int position, long paramLong) {
				// The trimmed display text is used only to check that the field is not empty.
				String s = inputContext.getText().toString().trim();
				StringBuffer sb = new StringBuffer(result);
				int index = inputContext.getSelectionStart();
		        paramView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING | HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
		        // Backspace: with the cursor at index 2 and result "123", the character at index 1
		        // goes from both strings, leaving "13" with the cursor at 1.
		        if((position == maps.size() - 1) && maps.size() != 0 && !s.equals("") && index - 1 >= 0){
	        		result = sb.delete(index - 1, index).toString();
					random = new StringBuffer(random).delete(index - 1, index).toString();
					inputContext.setText(random);
					inputContext.setSelection(index - 1);
				}else if((position == maps.size() - 1&& (maps.size()) == 1) && !s.equals("")){
					inputContext.setText("");
					clearCache();
				}else if(position != maps.size() - 1){
					// The key is inserted at the cursor index, so editing mid-text keeps both
					// strings aligned.
					sb.insert(index, maps.get(position));
					result = sb.toString();
					// result holds the real key values. random is what is displayed: the key
					// itself in PLAINTEXT, or "*" in CIPHERTEXT, at the same cursor index. The
					// callback receives both.
					switch(type){
						case PLAINTEXT:
							random = new StringBuffer(random).insert(index, maps.get(position)).toString();
							break;
						case CIPHERTEXT:
							random = new StringBuffer(random).insert(index, "*").toString();
							break;
					}
					inputContext.setText(random);
					// Moving the cursor past the inserted character makes the next key land after
					// it.
					inputContext.setSelection(index + 1);
				}
			}
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try{
					// The field is emptied and the popup dismissed before the callback runs; the
					// strings are reset only after it returns.
					inputContext.setText("");
					mPopupWindow.dismiss();
					if(mCallback != null){
						mCallback.onResult(random, result);
						result = "";
						random = "";
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		});
        // The last constructor argument makes the popup focusable.
        mPopupWindow = new PopupWindow(mView,  android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Setting a non-null background drawable, even one wrapping a null bitmap, lets outside
        // touches close the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));
	}
	
	/**
	 * Resets only the two strings; the display field is left as it is.
	 */
	public void clearCache(){
		result = "";
        random = "";
	}
	
	private void randomNum(){
		// Builds 11 keys, "X" and 0 through 9, shuffles them, then appends the final key so that
		// it always takes the last position, which every listener treats as the delete key.
		maps = new ArrayList<String>();
		maps.add("X");
		for(int i = 0 ; i <= 9 ; i++){
			maps.add(i+"");
		}
		Collections.shuffle(maps);
		maps.add("清除");
	}
}
