/*
 * Static helpers for the game's file input and output: decoding bitmaps from assets, checking that
 * external storage is mounted, creating folders and writing or reading text files under the
 * external storage root, listing saved .map files, and loading the built-in level maps from raw
 * resources. I/O errors are caught and printed, so callers get null or no write instead of an
 * exception; only readTextFromStream passes exceptions on.
 */
package com.simple.piexlempire.tools;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.simple.piexlempire.MainActivity;
import com.simple.piexlempire.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 文件工具类
 */
public class FileUtils {

	FileUtils(){}

	/**
	 * 从Assest中读取图片资源
	 */
	public static Bitmap getImageFromAssetsFile(Context context,String fileName){
		AssetManager am = context.getResources().getAssets();

		Bitmap bitmap = null;
		try{
			// On an IOException null is returned; decodeStream also yields null for data it cannot
			// decode.
			InputStream is = am.open(fileName);
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
		}catch(IOException e){
			e.printStackTrace();
		}
		return bitmap;
	}
	
	/**检查SDCard是否可用*/
	public static boolean checkSdCard(){
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());	
	}
	
	/**在SD卡中新建一个文件夹*/
	public static void createSDCardDir(String dirName){
		// When storage is not mounted the call does nothing. dirName is appended straight to the
		// root path, so it must start with a separator.
		if(checkSdCard()){
			File rootFile = Environment.getExternalStorageDirectory();
			String path = rootFile.getPath()+dirName;
			File destDir = new File(path);
			if(!destDir.exists()){
				destDir.mkdirs();
			}
		}
	}
	
	/**向一个文件中写入数据*/
	public static void write(String fileName,String data,boolean cover){
		if(checkSdCard()){
			File rootFile = Environment.getExternalStorageDirectory();
			FileOutputStream out = null;
			try{
				// fileName is resolved against the storage root only, while read adds the simpleGM
				// folder, so a file meant for read must be written with that folder in its name.
				File file = new File(rootFile.getCanonicalPath()+"/"+fileName);
				if(!file.exists()){
					file.createNewFile();
				}
				// The flag is the append flag of FileOutputStream: true adds data after existing
				// content, false replaces it. Bytes use the platform default charset.
				out = new FileOutputStream(file, cover);
				out.write(data.getBytes());
			}catch(IOException e){
				e.printStackTrace();
			}finally{
				if(out != null){
					try{
						out.close();
					}catch(IOException e){
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	/**从SD卡中读取一个文件*/
	public static String read(String path){
		String text = null;
		FileInputStream in = null;
		File rootFile = Environment.getExternalStorageDirectory();
		try{
			// This does not check that storage is mounted; a missing file throws inside the try
			// and the method returns null.
			File file = new File(rootFile,"/simpleGM/"+path);
			in = new FileInputStream(file);
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			text = new String(buffer);
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			
			if(in != null){
				try{
					in.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}
		return text;
	}
	
	/**返回某个文件夹内所有.map文件的名称的字符串数组*/
	public static String[] getName(String path){
		File rootFile = Environment.getExternalStorageDirectory();
		File file;
		try{
			file = new File(rootFile.getCanonicalPath()+path);
			String[] fileName = null;

			// The array has one slot per directory entry, so slots of subfolders and non-.map
			// files stay null; a path that is not a directory yields null.
			if (file.isDirectory()) {
				File[] files = file.listFiles();
				fileName = new String[files.length];	
				for (int i = 0; i < files.length; i++) {
					if (!files[i].isDirectory()) {
						if (files[i].getName().endsWith(".map")) {
							fileName[i] = files[i].getName();
						}
					}
				}
			}
			return fileName;
		}catch(IOException e){
			return null;
		}
	}
	/**从raw文件夹中读取地图文件，传入文件名不带后缀*/
	public static String readFromRaw(String path){
		String text = null;
		try{
			InputStream in = null;
			// Names "1" to "12" select the raw resources d1 to d12; any other name leaves in null,
			// the read then fails inside the try, and null is returned.
			if(path.equals("1")){
				in = MainActivity.mainActivity.getResources().openRawResource(R.raw.d1);
			}
			else if(path.equals("2")){
				in = MainActivity.mainActivity.getResources().openRawResource(R.raw.d2);
			}
			else if(path.equals("3")){
				in = MainActivity.mainActivity.getResources().openRawResource(R.raw.d3);
			}
			else if(path.equals("4")){
				in = MainActivity.mainActivity.getResources().openRawResource(R.raw.d4);
			}
			else if(path.equals("5")){
				in = MainActivity.mainActivity.getResources().openRawResource(R.raw.d5);
			}
			else if(path.equals("6")){
				in = MainActivity.mainActivity.getResources().openRawResource(R.raw.d6);
			}
			else if(path.equals("7")){
				in = MainActivity.mainActivity.getResources().openRawResource(R.raw.d7);
			}
			else if(path.equals("8")){
				in = MainActivity.mainActivity.getResources().openRawResource(R.raw.d8);
			}
			else if(path.equals("9")){
				in = MainActivity.mainActivity.getResources().openRawResource(R.raw.d9);
			}
			else if(path.equals("10")){
				in = MainActivity.mainActivity.getResources().openRawResource(R.raw.d10);
			}
			else if(path.equals("11")){
				in = MainActivity.mainActivity.getResources().openRawResource(R.raw.d11);
			}
			else if(path.equals("12")){
				in = MainActivity.mainActivity.getResources().openRawResource(R.raw.d12);
			}
			text = readTextFromStream(in);
			in.close();
		}catch(Exception e){
			e.printStackTrace();
		}
		return text;
	}
	/**从某个输入流中读取数据*/
	public static String readTextFromStream(InputStream is)throws Exception  
    {  
        InputStreamReader reader = new InputStreamReader(is);  
        BufferedReader bufferedReader = new BufferedReader(reader);  
        StringBuffer buffer = new StringBuffer("");  
        String str;  
        // readLine drops line endings, so each line is rejoined with a single \n; the text ends
        // with \n unless the stream is empty, which gives an empty string.
        while ((str = bufferedReader.readLine()) != null) {  
            buffer.append(str);  
            buffer.append("\n");  
        }  
        return buffer.toString();  

    } 
}
