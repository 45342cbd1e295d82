/*
 * Static helpers for bitmaps, text files and a plain-text key format. Bitmaps are decoded from
 * Screen7e.am and then scaled to a size, scaled by factors, or rotated through Matrix and
 * Bitmap.createBitmap. Text is read whole from a path, from under Screen7e.FILE_SD or from
 * Screen7e.am, and written under FILE_SD. The key text holds entries "key=value;", "key:a,b;" and
 * "key{value}": get and put methods find an entry with indexOfKey, read it with getsubstr or
 * rewrite it with replace_str, and str2int and str2float turn split list values into numbers. The
 * put methods return a new string.
 */
package com.velsaza.test.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.velsaza.test.Screen7e;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * Has no fields; every method is static, and only indexOfKey is package-private.
 */
public class tool
{
	// 求两点距离
	public static double cd(float x, float y, float x1, float y1)
	{
		return Math.sqrt((x1 - x) * (x1 - x) + (y1 - y) * (y1 - y));
	}

	// 读取资源
	public static Bitmap loadbitmap(String name)
	{
		Bitmap bmp = null;
		try
		{
			try (InputStream is = Screen7e.am.open(name))
			{
				bmp = BitmapFactory.decodeStream(is);
			}
		}
		catch (java.io.IOException e)
		{}
		return bmp;
	}

	public static Bitmap loadbitmap(String name, float w, float h)
	{
		Bitmap bmp = null;
		try (InputStream is = Screen7e.am.open(name))
		{
			bmp = BitmapFactory.decodeStream(is);
		}
		catch (java.io.IOException e)
		{}
		// A missing or undecodable asset gives null, as loadbitmap(name) does, and is not scaled.
		return bmp == null ? null : ScaleTo(bmp, w, h);
	}
    // 旋转Bitmap
	public static Bitmap rotateToFit(Bitmap bm, float degrees)
	{

		int w = bm.getWidth();//原图的宽
		int h = bm.getHeight();//原图的高
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		return Bitmap.createBitmap(bm, 0, 0, w, h, matrix, true);
	}
    // 读取wb文件
	public static String readwbfile(String file)
	{
		String re = null;
		// A missing file leaves re null; an empty file gives "".
		try (FileInputStream is = new FileInputStream(file))
		{  
			byte[] b = new byte[is.available()];
			is.read(b);
			re = new String(b);
		}
		catch (java.io.IOException e)
		{}
		return re;
	}
    // 读取SD卡wb文件
	public static String readwbsd(String name)
	{
		String re = null;
		try (FileInputStream is = new FileInputStream(Screen7e.FILE_SD + "/" + name))
		{  
			byte[] b = new byte[is.available()];
			is.read(b);
			re = new String(b);
		}
		catch (java.io.IOException e)
		{}
		return re;
	}
    // 读取wb文件,asset库
	public static String readwb(String name)
	{
		String re = null;
		try (InputStream is = Screen7e.am.open(name))
		{
			byte[] b = new byte[is.available()];
			is.read(b);
			re = new String(b);
		}
		catch (java.io.IOException e)
		{}
		return re;
	}
    // 写入SD卡wb文件
	public static void writewb(String mc, String name) 
	{
		String ccs = Screen7e.FILE_SD + "/" + name;
		java.io.File file2 = new File(ccs);
		// mkdirs creates every missing directory on the way.
		if (!file2.getParentFile().exists())
		{
			file2.getParentFile().mkdirs();
		}
		// The stream is closed whether or not the write works.
		try (FileOutputStream outStream = new FileOutputStream(file2))
		{
			outStream.write(mc.getBytes());
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
    // 复制文件
	public static void fileChannelCopy(FileInputStream fi, File t)
	{

		FileOutputStream fo = null;
		FileChannel in = null;
		FileChannel out = null;
		try
		{
			fo = new FileOutputStream(t);
			in = fi.getChannel();//得到对应的文件通道
			out = fo.getChannel();//得到对应的文件通道
			in.transferTo(0, in.size(), out);//连接两个通道，并且从in通道读取，然后写入out通道
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				// fi is closed here even if the copy failed, so the caller's stream is finished
				// after this call.
				fi.close();
				if (in != null) in.close();
				if (fo != null) fo.close();
				if (out != null) out.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}
    // 复制assets中的文件到指定路径
	public static void copyBigDataToSD(String strOutFileName, String name) throws IOException
	{
		// Both streams are closed, also when the asset is missing or a read or write fails.
		try (OutputStream myOutput = new FileOutputStream(strOutFileName);
			 InputStream myInput = Screen7e.am.open(name))
		{
			byte[] buffer = new byte[1024];
			int length = myInput.read(buffer);
			// The loop stops when read returns -1 at the end of the asset.
			while (length > 0)
			{
				myOutput.write(buffer, 0, length); 
				length = myInput.read(buffer);
			}
			myOutput.flush();
		}
	}

	// 提取字符串中一条子串
	public static String getsubstr(String str, String a, String b, int i)
	{
		int p = str.indexOf(a, i);
		if (p == -1)
		{
			return "";
		}
		p = p  + a.length();
		return str.substring(p, str.indexOf(b, p));
	}
	// 查找键的位置
	static int indexOfKey(String str, String key)
	{
		// An entry starts the text or follows the ";", "}" or new line that ends the one before, so
		// a match inside another entry's key or value is passed over: "ab=1;" holds no key "b".
		int st = str.indexOf(key);
		// An st of 0 needs no check, since an entry that starts the text has nothing before it; -1
		// also ends the loop.
		while (st > 0 && ";}\n".indexOf(str.charAt(st - 1)) == -1)
		{
			st = str.indexOf(key, st + 1);
		}
		return st;
	}
	// 提取字符串键值
	public static String getkey(String str, String skey, String notfind)
	{
		int st = indexOfKey(str, skey + "=");
		if (st != -1)
		{
			// notfind comes back when no entry "skey=" is there.
			return getsubstr(str, skey + "=", ";", st);
		}
		else
		{
			return notfind;
		}
	}
	// 提取字符串键值组
	public static String[] getkeys(String str, String skey, String[] notfind)
	{
		int st = indexOfKey(str, skey + ":");
		if (st != -1)
		{
			// "n:1,2;" gives {"1","2"}, and "n:;" gives {""}.
			return getsubstr(str, skey + ":", ";", st).split(",");
		}
		else
		{
			return notfind;
		}
	}
	// 提取字符串项目值
	public static String getitem(String str, String skey, String notfind)
	{
		int st = indexOfKey(str, skey + "{");
		if (st != -1)
		{
			return getsubstr(str, skey + "{", "}", st);
		}
		else
		{
			return notfind;
		}
	}
    // 填加字符串键值
	public static String putkey(String str, String skey, String key)
	{
		int st = indexOfKey(str, skey + "=");
		if (st == -1)
		{
			str += skey + "=;\n";
		}
		st = indexOfKey(str, skey + "=");
		// For "a=1;\n" and skey "b", the appended line puts st at 5 and the span at 7 to 7, giving
		// "a=1;\nb=" + key + ";\n".
		return replace_str(str, st + skey.length() + 1, str.indexOf(";", st), key);
	}
    // 填加字符串键值组
	public static String putkeys(String str, String skey, Object[] key)
	{
		int st = indexOfKey(str, skey + ":");
		if (st == -1)
		{
			str += skey + ":;\n";
		}
		st = indexOfKey(str, skey + ":");
		String keys = "";
		String sep = "";
		for (Object i:key)
		{
			// Elements are joined with the commas getkeys splits on.
			keys += sep + i;
			sep = ",";
		}
		return replace_str(str, st + skey.length() + 1, str.indexOf(";", st), keys);
	}
    // 填加字符串项目值
	public static String putitem(String str, String skey, String key)
	{
		int st = indexOfKey(str, skey + "{");
		if (st == -1)
		{
			str += skey + "{}\n";
		}
		st = indexOfKey(str, skey + "{");
		return replace_str(str, st + skey.length() + 1, str.indexOf("}", st), key);
	}

	// 字符串替换
	public static String replace_str(String res, int start, int end, String str)
	{
		// ("k=old;", 2, 5, "new") gives "k=new;".
		String big = res.substring(0, start);
		big = big  + str;
		big  = big  + res.substring(end);
		return big;
	}

	// 转换int类型
	public static int[] str2int(String[] a)
	{
		int[] b = new int[a.length];
		for (int i=0;i < b.length;i++)
		{
			try
			{
				// An unparsable or null element leaves 0 in its slot.
				b[i] = Integer.parseInt(a[i]);
			}
			catch (Exception e)
			{}
		}
		return b;
	}
	// 转换float类型
	public static float[] str2float(String[] a)
	{
		float[] b = new float[a.length];
		for (int i=0;i < b.length;i++)
		{
			try
			{
				b[i] = Float.parseFloat(a[i]);
			}
			catch (Exception e)
			{}
		}
		return b;
	}

	// 缩放指定宽高函数
	public static Bitmap ScaleTo(Bitmap bitmap, float na, float nb)
	{
		if (na > 0  && nb > 0)
		{
			Matrix matrix = new Matrix();
			// Sizes become factors: 100x50 to 200 and 25 scales by 2.0 and 0.5.
			matrix.postScale(na / bitmap.getWidth(),nb / bitmap.getHeight());
			return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		}
		else
		{
			return bitmap;
		}

	}
	// 缩放指定比例缩放函数
	public static Bitmap Scale(Bitmap bitmap, float na, float nb)
	{
		Matrix matrix = new Matrix();
		// na and nb are used as factors, unchecked.
		matrix.postScale(na,nb);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
