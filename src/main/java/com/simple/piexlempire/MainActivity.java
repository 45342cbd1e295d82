/*
 * Full-screen activity that records the screen size, hosts MainSurfaceView and shows a save prompt
 * on request: a message with what == 1 sent to handler opens a dialog asking for a name, and
 * confirming it writes the text returned by MakeMapView.makeMapView.saveMap() to a .map file named
 * after the input.
 */
package com.simple.piexlempire;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.simple.piexlempire.gameview.MakeMapView;
import com.simple.piexlempire.tools.FileUtils;
import com.simple.piexlempire.tools.ResolutionAdapter;
import com.velsaza.test.Screen7e;

public class MainActivity extends Activity {
	public static MainActivity mainActivity;
	View view;
	private LayoutInflater inflater;
	private EditText editText;
	/**
	 * Created along with the activity on the main thread, so its messages are handled there; code
	 * on another thread can open the dialog by sending it what == 1.
	 */
	public Handler handler = new MapDialogHandler();




	@Override protected void onCreate(Bundle savedInstanceState) { ADRTLogCatReader.onContext(this, "com.aide.ui"); 
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView below, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	           WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		// Assigned before creat() runs and before MainSurfaceView is constructed.
		mainActivity=this;
		// Stores the screen size before any view is created.
		creat();
        new Screen7e(this);
        setContentView(new MainSurfaceView(this));
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);  
	    view = inflater.inflate(R.layout.edit, null);  
	    editText = view.findViewById(R.id.mapName); 
	    
		
	}
    public void creat(){
    	
    	DisplayMetrics dm = getResources().getDisplayMetrics(); 
    	ResolutionAdapter.sys_x=dm.widthPixels;
		ResolutionAdapter.sys_y=dm.heightPixels;
		// adapterX takes the first element of adapter()'s result, computed after sys_x and sys_y
		// have been set.
		ResolutionAdapter.adapterX=ResolutionAdapter.adapter()[0];
		// The directory name matches the simpleGM/map/ prefix under which ClickListener writes
		// maps.
		FileUtils.createSDCardDir("/simpleGM/map");
		
    }
    class MapDialogHandler extends Handler {
  		@Override
  		public void handleMessage(Message msg) {
  			// what == 1: ask for a map name and save the current map under it
  			if (msg.what == 1) {
  				 // A fresh view is inflated for every dialog because a view already attached to an
  				 // earlier dialog cannot take a new parent; editText is replaced too, so
  				 // ClickListener reads this dialog's field.
  				 inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);  
  			     view = inflater.inflate(R.layout.edit, null);
  			     editText = view.findViewById(R.id.mapName);
  	                  new AlertDialog.Builder(MainActivity.this)  
  	                                           .setTitle("操作")//標題  
  	                                           .setIcon(R.drawable.ic_launcher) 
  	                                           .setView(view)
  	                                           .setPositiveButton("保存",new ClickListener())//确定按鈕  
  	                                           .setNegativeButton("取消",null)  
  	                                           .setCancelable(true)
  	                                           .show();  
  	                     
  			}

  			
  		}
  		
  		
  	}
    class ClickListener  implements DialogInterface.OnClickListener {

  		@Override
  		public void onClick(DialogInterface dialog, int which) {
  			// Example: entering level1 writes to simpleGM/map/level1.map; an empty entry gives
  			// simpleGM/map/.map.
  			String gqName= editText.getEditableText().toString();
  			FileUtils.write("simpleGM/map/" + gqName + ".map",
  					MakeMapView.makeMapView.saveMap(), false);
  		}

  		
  	}
}
