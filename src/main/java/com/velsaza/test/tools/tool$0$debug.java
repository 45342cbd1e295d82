/*
 * Does the same work as the same-named methods of tool: point distance, loading, rotating and
 * scaling bitmaps, reading and writing text, copying files, and reading and editing a key text
 * format. While doing it, each method reports every step to an ADRTThread. Each method gets that
 * thread from ADRT.onMethodEnter(359L) and declares and writes its parameters and locals by name
 * and slot. It calls onStatementStart before its statements and calls onMethodExit in a finally
 * block, so the report is closed on a return or an exception. The key-text methods and the sized
 * loadbitmap$ call tool's indexOfKey, getsubstr, replace_str and ScaleTo, so their results follow
 * tool's code. No fields are kept: input comes only from the arguments, Screen7e.am,
 * Screen7e.FILE_SD and the files named.
 */
package com.velsaza.test.tools;

import adrt.ADRT;
import adrt.ADRTThread;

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
 * Has no fields and only static final methods, so calls share nothing but Screen7e.am,
 * Screen7e.FILE_SD and the files and streams they touch.
 */
public class tool$0$debug
{
	// 求两点距离
	public final static double cd$(float x, float y, float x1, float y1)
	{
		// The ADRTThread returned here receives every report in this method, and the finally
		// block's onMethodExit pairs with this call on each way out; every method below opens and
		// closes the same way.
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			// Each parameter is first declared with a name and a slot number, then written with
			// its value; later onVariableWrite calls name the variable by that slot alone.
			adrt$curThread.onFloatVariableDeclare("x", 0);
			adrt$curThread.onVariableWrite(0, x);
			adrt$curThread.onFloatVariableDeclare("y", 1);
			adrt$curThread.onVariableWrite(1, y);
			adrt$curThread.onFloatVariableDeclare("x1", 2);
			adrt$curThread.onVariableWrite(2, x1);
			adrt$curThread.onFloatVariableDeclare("y1", 3);
			adrt$curThread.onVariableWrite(3, y1);
			adrt$curThread.onStatementStart(12);
			// The differences and squares are worked in float and only the sum is widened to
			// double for the square root: (0,0) to (3,4) gives sqrt(9 + 16) = 5.0.
			return Math.sqrt((x1 - x) * (x1 - x) + (y1 - y) * (y1 - y));
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 读取资源
	public final static Bitmap loadbitmap$(String name)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("name", 0);
			adrt$curThread.onVariableWrite(0, name);
			adrt$curThread.onStatementStart(16);
			adrt$curThread.onObjectVariableDeclare("bmp", 2);
			Bitmap bmp = null;
			adrt$curThread.onVariableWrite(2, bmp);
			adrt$curThread.onStatementStart(17);
			// The bytes come from Screen7e.am.open(name), the same source readwb$ and
			// copyBigDataToSD$ read from.
			try (InputStream is = Screen7e.am.open(name))
			{
				adrt$curThread.onStatementStart(19);
				// An IOException from open leaves bmp null; decodeStream also yields null for
				// undecodable data. The asset is closed once it is decoded.
				bmp = BitmapFactory.decodeStream(is);
				adrt$curThread.onVariableWrite(2, bmp);
			}
			catch (java.io.IOException e)
			{
				adrt$curThread.onObjectVariableDeclare("e", 3);
				adrt$curThread.onVariableWrite(3, e);
				adrt$curThread.onStatementStart(21);
			}
			adrt$curThread.onStatementStart(23);
			return bmp;
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	/**
	 * Decodes as loadbitmap$(name) does, then hands the bitmap to tool.ScaleTo, so w and h are a
	 * target size in pixels; a zero or negative w or h gives the bitmap at its decoded size.
	 */
	public final static Bitmap loadbitmap$(String name, float w, float h)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("name", 0);
			adrt$curThread.onVariableWrite(0, name);
			adrt$curThread.onFloatVariableDeclare("w", 1);
			adrt$curThread.onVariableWrite(1, w);
			adrt$curThread.onFloatVariableDeclare("h", 2);
			adrt$curThread.onVariableWrite(2, h);
			adrt$curThread.onStatementStart(27);
			adrt$curThread.onObjectVariableDeclare("bmp", 4);
			Bitmap bmp = null;
			adrt$curThread.onVariableWrite(4, bmp);
			adrt$curThread.onStatementStart(28);
			try (InputStream is = Screen7e.am.open(name))
			{
				adrt$curThread.onStatementStart(30);
				bmp = BitmapFactory.decodeStream(is);
				adrt$curThread.onVariableWrite(4, bmp);
			}
			catch (java.io.IOException e)
			{
				adrt$curThread.onObjectVariableDeclare("e", 5);
				adrt$curThread.onVariableWrite(5, e);
				adrt$curThread.onStatementStart(32);
			}
			adrt$curThread.onStatementStart(34);
			// A null bmp is returned as it is, as loadbitmap$(name) returns it; only a bitmap is
			// scaled.
			return bmp == null ? null : tool.ScaleTo(bmp, w, h);
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}



	// 旋转Bitmap
	public final static Bitmap rotateToFit$(Bitmap bm, float degrees)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("bm", 0);
			adrt$curThread.onVariableWrite(0, bm);
			adrt$curThread.onFloatVariableDeclare("degrees", 1);
			adrt$curThread.onVariableWrite(1, degrees);
			adrt$curThread.onStatementStart(37);
			adrt$curThread.onIntVariableDeclare("width", 3);
			// bm must not be null, since its width and height are read before anything else.
			int w = bm.getWidth();
			adrt$curThread.onVariableWrite(3, w);
			adrt$curThread.onStatementStart(38);
			adrt$curThread.onIntVariableDeclare("height", 4);
			int h = bm.getHeight();
			adrt$curThread.onVariableWrite(4, h);
			adrt$curThread.onStatementStart(39);
			adrt$curThread.onObjectVariableDeclare("matrix", 5);
			Matrix matrix = new Matrix();
			adrt$curThread.onVariableWrite(5, matrix);
			adrt$curThread.onStatementStart(40);
			matrix.postRotate(degrees);
			adrt$curThread.onStatementStart(41);
			adrt$curThread.onObjectVariableDeclare("bmResult", 6);
			// The whole source, from (0,0) to its full width and height, is drawn through the
			// rotation; the new bitmap takes the size of the rotated bounds, so 90 degrees turns a
			// 100x50 bitmap into 50x100.
			Bitmap bm2 = Bitmap.createBitmap(bm, 0, 0, w, h, matrix, true);
			adrt$curThread.onVariableWrite(6, bm2);
			adrt$curThread.onStatementStart(42);
			return bm2;
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 读取wb文件
	public final static String readwbfile$(String file)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("file", 0);
			adrt$curThread.onVariableWrite(0, file);
			adrt$curThread.onStatementStart(46);
			adrt$curThread.onObjectVariableDeclare("re", 2);
			String re = null;
			adrt$curThread.onVariableWrite(2, re);
			adrt$curThread.onStatementStart(47);
			// A missing or unreadable file throws FileNotFoundException, which is an IOException,
			// so re stays null and null is returned.
			try (FileInputStream is = new FileInputStream(file))
			{
				adrt$curThread.onStatementStart(49);
				adrt$curThread.onObjectVariableDeclare("is", 3);
				adrt$curThread.onVariableWrite(3, is);
				adrt$curThread.onStatementStart(50);
				adrt$curThread.onObjectVariableDeclare("b", 4);
				// available() sizes the buffer and one read call reads into it; the bytes become a
				// String in the platform default charset, and an empty file gives "".
				byte[] b = new byte[is.available()];
				adrt$curThread.onVariableWrite(4, b);
				adrt$curThread.onStatementStart(51);
				is.read(b);
				adrt$curThread.onStatementStart(51);
				re = new String(b);
				adrt$curThread.onVariableWrite(2, re);
			}
			catch (java.io.IOException e)
			{
				adrt$curThread.onObjectVariableDeclare("e", 3);
				adrt$curThread.onVariableWrite(3, e);
				adrt$curThread.onStatementStart(53);
			}
			adrt$curThread.onStatementStart(55);
			return re;
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 读取SD卡wb文件
	public final static String readwbsd$(String name)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("name", 0);
			adrt$curThread.onVariableWrite(0, name);
			adrt$curThread.onStatementStart(59);
			adrt$curThread.onObjectVariableDeclare("re", 2);
			String re = null;
			adrt$curThread.onVariableWrite(2, re);
			adrt$curThread.onStatementStart(60);
			// The path is FILE_SD, "/" and name, built the same way writewb$ builds it, so
			// readwbsd$(n) reads back what writewb$(text, n) wrote.
			try (FileInputStream is = new FileInputStream(Screen7e.FILE_SD + "/" + name))
			{  
				adrt$curThread.onStatementStart(62);
				adrt$curThread.onObjectVariableDeclare("is", 3);
				adrt$curThread.onVariableWrite(3, is);
				adrt$curThread.onStatementStart(63);
				adrt$curThread.onObjectVariableDeclare("b", 4);
				byte[] b = new byte[is.available()];
				adrt$curThread.onVariableWrite(4, b);
				adrt$curThread.onStatementStart(64);
				is.read(b);
				adrt$curThread.onStatementStart(64);
				re = new String(b);
				adrt$curThread.onVariableWrite(2, re);
			}
			catch (java.io.IOException e)
			{
				adrt$curThread.onObjectVariableDeclare("e", 3);
				adrt$curThread.onVariableWrite(3, e);
				adrt$curThread.onStatementStart(66);
			}
			adrt$curThread.onStatementStart(68);
			return re;
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 读取wb文件,asset库
	public final static String readwb$(String name)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("name", 0);
			adrt$curThread.onVariableWrite(0, name);
			adrt$curThread.onStatementStart(72);
			adrt$curThread.onObjectVariableDeclare("re", 2);
			String re = null;
			adrt$curThread.onVariableWrite(2, re);
			adrt$curThread.onStatementStart(73);
			// Reads from Screen7e.am rather than the file system; sizing, the single read and
			// default-charset decoding are as in readwbfile$, and a failed open returns null.
			try (InputStream is = Screen7e.am.open(name))
			{
				adrt$curThread.onStatementStart(75);
				adrt$curThread.onObjectVariableDeclare("is", 3);
				adrt$curThread.onVariableWrite(3, is);
				adrt$curThread.onStatementStart(76);
				adrt$curThread.onObjectVariableDeclare("b", 4);
				byte[] b = new byte[is.available()];
				adrt$curThread.onVariableWrite(4, b);
				adrt$curThread.onStatementStart(77);
				is.read(b);
				adrt$curThread.onStatementStart(77);
				re = new String(b);
				adrt$curThread.onVariableWrite(2, re);
			}
			catch (java.io.IOException e)
			{
				adrt$curThread.onObjectVariableDeclare("e", 3);
				adrt$curThread.onVariableWrite(3, e);
				adrt$curThread.onStatementStart(79);
			}
			adrt$curThread.onStatementStart(81);
			return re;
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 写入SD卡wb文件
	public final static void writewb$(String mc, String name) 
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("mc", 0);
			adrt$curThread.onVariableWrite(0, mc);
			adrt$curThread.onObjectVariableDeclare("name", 1);
			adrt$curThread.onVariableWrite(1, name);
			adrt$curThread.onStatementStart(85);
			adrt$curThread.onObjectVariableDeclare("ccs", 3);
			// name may hold slashes: "a/b.txt" puts the file in folder a under FILE_SD, which the
			// parent check below lets the write reach.
			String ccs = Screen7e.FILE_SD + "/" + name;
			adrt$curThread.onVariableWrite(3, ccs);
			adrt$curThread.onStatementStart(86);
			adrt$curThread.onObjectVariableDeclare("file2", 4);
			java.io.File file2 = new File(ccs);
			adrt$curThread.onVariableWrite(4, file2);
			adrt$curThread.onStatementStart(87);
			if (!file2.getParentFile().exists())
			{
				adrt$curThread.onStatementStart(88);
				// Every missing directory level is created.
				file2.getParentFile().mkdirs();
			}
			adrt$curThread.onStatementStart(89);
			// Opening truncates any existing file, so the content is replaced, not appended. The
			// stream is closed whether or not the write works.
			try (FileOutputStream outStream = new FileOutputStream(file2))
			{
				adrt$curThread.onStatementStart(90);
				adrt$curThread.onObjectVariableDeclare("outStream", 5);
				adrt$curThread.onVariableWrite(5, outStream);
				adrt$curThread.onStatementStart(91);
				// getBytes uses the platform default charset, the one the String decoding in
				// readwbsd$ uses, so text written here reads back unchanged on the same platform.
				outStream.write(mc.getBytes());
				adrt$curThread.onStatementStart(92);
			}
			catch (IOException e)
			{
				adrt$curThread.onObjectVariableDeclare("e", 5);
				adrt$curThread.onVariableWrite(5, e);
				adrt$curThread.onStatementStart(93);
				adrt$curThread.onStatementStart(94);
				// The failure is only printed; the caller gets no result or exception to tell that
				// nothing was written.
				e.printStackTrace();
			}
			adrt$curThread.onStatementStart(96);
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 复制文件
	public final static void fileChannelCopy$(FileInputStream fi, File t)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("fi", 0);
			adrt$curThread.onVariableWrite(0, fi);
			adrt$curThread.onObjectVariableDeclare("t", 1);
			adrt$curThread.onVariableWrite(1, t);
			adrt$curThread.onStatementStart(99);
			adrt$curThread.onObjectVariableDeclare("fo", 3);
			FileOutputStream fo = null;
			adrt$curThread.onVariableWrite(3, fo);
			adrt$curThread.onStatementStart(100);
			adrt$curThread.onObjectVariableDeclare("in", 4);
			FileChannel in = null;
			adrt$curThread.onVariableWrite(4, in);
			adrt$curThread.onStatementStart(101);
			adrt$curThread.onObjectVariableDeclare("out", 5);
			FileChannel out = null;
			adrt$curThread.onVariableWrite(5, out);
			adrt$curThread.onStatementStart(102);
			try
			{
				adrt$curThread.onStatementStart(104);
				// t is created or truncated; if that throws, in and out stay null and the finally
				// block still closes fi.
				fo = new FileOutputStream(t);
				adrt$curThread.onVariableWrite(3, fo);
				adrt$curThread.onStatementStart(105);
				in = fi.getChannel();
				adrt$curThread.onVariableWrite(4, in);
				adrt$curThread.onStatementStart(106);
				out = fo.getChannel();
				adrt$curThread.onVariableWrite(5, out);
				adrt$curThread.onStatementStart(107);
				// transferTo starts at byte 0 and asks for in.size() bytes, so the copy covers the
				// whole source file whatever position fi had reached.
				in.transferTo(0, in.size(), out);
			}
			catch (IOException e)
			{
				adrt$curThread.onObjectVariableDeclare("e", 10);
				adrt$curThread.onVariableWrite(10, e);
				adrt$curThread.onStatementStart(108);
				adrt$curThread.onStatementStart(109);
				e.printStackTrace();
			}
			finally
			{
				adrt$curThread.onStatementStart(111);
				try
				{
					adrt$curThread.onStatementStart(112);
					// The caller's fi is closed here even when the copy failed, so it cannot be
					// used after this call.
					fi.close();
					adrt$curThread.onStatementStart(113);
					if (in != null) in.close();
					adrt$curThread.onStatementStart(114);
					if (fo != null) fo.close();
					adrt$curThread.onStatementStart(115);
					if (out != null) out.close();
				}
				catch (IOException e)
				{
					adrt$curThread.onObjectVariableDeclare("e", 11);
					adrt$curThread.onVariableWrite(11, e);
					adrt$curThread.onStatementStart(116);
					adrt$curThread.onStatementStart(117);
					e.printStackTrace();
				}
			}
			adrt$curThread.onStatementStart(120);
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 复制assets中的文件到指定路径
	public final static void copyBigDataToSD$(String strOutFileName, String name) throws IOException
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			// Unlike writewb$ and fileChannelCopy$, which print IOExceptions, this method lets
			// them reach the caller; strOutFileName is a full path and is not joined to FILE_SD.
			adrt$curThread.onObjectVariableDeclare("strOutFileName", 0);
			adrt$curThread.onVariableWrite(0, strOutFileName);
			adrt$curThread.onObjectVariableDeclare("name", 1);
			adrt$curThread.onVariableWrite(1, name);
			adrt$curThread.onStatementStart(123);
			adrt$curThread.onObjectVariableDeclare("myInput", 3);
			adrt$curThread.onStatementStart(124);
			adrt$curThread.onObjectVariableDeclare("myOutput", 4);
			// The output file is created or truncated before the asset is opened. A missing asset
			// throws IOException to the caller after that; both streams are closed on every path.
			try (OutputStream myOutput = new FileOutputStream(strOutFileName);
				 InputStream myInput = Screen7e.am.open(name))
			{
				adrt$curThread.onVariableWrite(4, myOutput);
				adrt$curThread.onStatementStart(125);
				adrt$curThread.onVariableWrite(3, myInput);
				adrt$curThread.onStatementStart(126);
				adrt$curThread.onObjectVariableDeclare("buffer", 5);
				// Copies in chunks of up to 1024 bytes: a 2500-byte asset read in full chunks is
				// written as 1024, 1024 and 452 bytes, then read returns -1 and the loop ends.
				byte[] buffer = new byte[1024];
				adrt$curThread.onVariableWrite(5, buffer);
				adrt$curThread.onStatementStart(127);
				adrt$curThread.onIntVariableDeclare("length", 6);
				int length = myInput.read(buffer);
				adrt$curThread.onVariableWrite(6, length);
				adrt$curThread.onStatementStart(128);
				while (length > 0)
				{
					adrt$curThread.onStatementStart(130);
					myOutput.write(buffer, 0, length);
					adrt$curThread.onStatementStart(131);
					length = myInput.read(buffer);
					adrt$curThread.onVariableWrite(6, length);
				}
				adrt$curThread.onStatementStart(134);
				myOutput.flush();
				adrt$curThread.onStatementStart(135);
				adrt$curThread.onStatementStart(136);
			}
			adrt$curThread.onStatementStart(137);
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 提取字符串中一条子串
	public final static String getsubstr$(String str, String a, String b, int i)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("str", 0);
			adrt$curThread.onVariableWrite(0, str);
			adrt$curThread.onObjectVariableDeclare("a", 1);
			adrt$curThread.onVariableWrite(1, a);
			adrt$curThread.onObjectVariableDeclare("b", 2);
			adrt$curThread.onVariableWrite(2, b);
			adrt$curThread.onIntVariableDeclare("i", 3);
			adrt$curThread.onVariableWrite(3, i);
			adrt$curThread.onStatementStart(139);
			adrt$curThread.onIntVariableDeclare("p", 5);
			// Searching for a starts at index i: with str "x=5;y=7;", a "y=", b ";" and i 0, p is
			// 4, then 6 once past "y=", and the result is substring(6, 7), which is "7".
			int p = str.indexOf(a, i);
			adrt$curThread.onVariableWrite(5, p);
			adrt$curThread.onStatementStart(140);
			if (p == -1)
			{
				adrt$curThread.onStatementStart(140);
				// A missing a gives "" rather than null.
				return "";
			}
			adrt$curThread.onStatementStart(141);
			p = p  + a.length();
			adrt$curThread.onVariableWrite(5, p);
			adrt$curThread.onStatementStart(142);
			// b is looked for only after the end of a; if it is absent, indexOf gives -1 and
			// substring throws StringIndexOutOfBoundsException.
			return str.substring(p, str.indexOf(b, p));
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 提取字符串键值
	public final static String getkey$(String str, String skey, String notfind)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("str", 0);
			adrt$curThread.onVariableWrite(0, str);
			adrt$curThread.onObjectVariableDeclare("skey", 1);
			adrt$curThread.onVariableWrite(1, skey);
			adrt$curThread.onObjectVariableDeclare("notfind", 2);
			adrt$curThread.onVariableWrite(2, notfind);
			adrt$curThread.onStatementStart(145);
			// The start found by tool.indexOfKey is passed to getsubstr, so the value comes from
			// that entry and not from an earlier spot: in "ab=1;b=2;" key b starts at 5, and the
			// result is "2", not "1".
			int st = tool.indexOfKey(str, skey + "=");
			if (st != -1)
			{
				adrt$curThread.onStatementStart(146);
				// notfind comes back when no entry "skey=" is there.
				return tool.getsubstr(str, skey + "=", ";", st);
			}
			else
			{
				adrt$curThread.onStatementStart(145);
				return notfind;
			}
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 提取字符串键值组
	public final static String[] getkeys$(String str, String skey, String[] notfind)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("str", 0);
			adrt$curThread.onVariableWrite(0, str);
			adrt$curThread.onObjectVariableDeclare("skey", 1);
			adrt$curThread.onVariableWrite(1, skey);
			adrt$curThread.onObjectVariableDeclare("notfind", 2);
			adrt$curThread.onVariableWrite(2, notfind);
			adrt$curThread.onStatementStart(149);
			// List entries look like "n:1,2,3;" and give {"1","2","3"}; an empty list "n:;" gives
			// {""}, one empty string, because splitting "" returns an array holding it.
			int st = tool.indexOfKey(str, skey + ":");
			if (st != -1)
			{
				adrt$curThread.onStatementStart(150);
				return tool.getsubstr(str, skey + ":", ";", st).split(",");
			}
			else
			{
				adrt$curThread.onStatementStart(149);
				return notfind;
			}
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 提取字符串项目值
	public final static String getitem$(String str, String skey, String notfind)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("str", 0);
			adrt$curThread.onVariableWrite(0, str);
			adrt$curThread.onObjectVariableDeclare("skey", 1);
			adrt$curThread.onVariableWrite(1, skey);
			adrt$curThread.onObjectVariableDeclare("notfind", 2);
			adrt$curThread.onVariableWrite(2, notfind);
			adrt$curThread.onStatementStart(153);
			// An item's value runs to the first "}", so it can hold ";" and new lines but not "}":
			// "t{a;b}" gives "a;b".
			int st = tool.indexOfKey(str, skey + "{");
			if (st != -1)
			{
				adrt$curThread.onStatementStart(154);
				return tool.getsubstr(str, skey + "{", "}", st);
			}
			else
			{
				adrt$curThread.onStatementStart(153);
				return notfind;
			}
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 填加字符串键值
	public final static String putkey$(String str, String skey, String key)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("str", 0);
			adrt$curThread.onVariableWrite(0, str);
			adrt$curThread.onObjectVariableDeclare("skey", 1);
			adrt$curThread.onVariableWrite(1, skey);
			adrt$curThread.onObjectVariableDeclare("key", 2);
			adrt$curThread.onVariableWrite(2, key);
			adrt$curThread.onStatementStart(157);
			adrt$curThread.onIntVariableDeclare("st", 4);
			// The edit is made in the entry "skey=", not where skey stands inside another entry.
			int st = tool.indexOfKey(str, skey + "=");
			adrt$curThread.onVariableWrite(4, st);
			adrt$curThread.onStatementStart(158);
			// A missing entry is appended as an empty "skey=;" line and searched for again, so
			// both cases fill the value through the same replace_str call.
			if (st == -1)
			{
				adrt$curThread.onStatementStart(158);
				str += skey + "=;\n";
				adrt$curThread.onVariableWrite(0, str);
			}
			adrt$curThread.onStatementStart(159);
			st = tool.indexOfKey(str, skey + "=");
			adrt$curThread.onVariableWrite(4, st);
			adrt$curThread.onStatementStart(160);
			// The value starts one past "=" and ends at the entry's ";": "a=1;\n" with skey "b"
			// becomes "a=1;\nb=;\n", st is 5, the span is 7 to 7, and key "2" gives
			// "a=1;\nb=2;\n".
			return tool.replace_str(str, st + skey.length() + 1, str.indexOf(";", st), key);
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 填加字符串键值组
	public final static String putkeys$(String str, String skey, Object[] key)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("str", 0);
			adrt$curThread.onVariableWrite(0, str);
			adrt$curThread.onObjectVariableDeclare("skey", 1);
			adrt$curThread.onVariableWrite(1, skey);
			adrt$curThread.onObjectVariableDeclare("key", 2);
			adrt$curThread.onVariableWrite(2, key);
			adrt$curThread.onStatementStart(163);
			adrt$curThread.onIntVariableDeclare("st", 4);
			int st = tool.indexOfKey(str, skey + ":");
			adrt$curThread.onVariableWrite(4, st);
			adrt$curThread.onStatementStart(164);
			if (st == -1)
			{
				adrt$curThread.onStatementStart(164);
				str += skey + ":;\n";
				adrt$curThread.onVariableWrite(0, str);
			}
			adrt$curThread.onStatementStart(165);
			st = tool.indexOfKey(str, skey + ":");
			adrt$curThread.onVariableWrite(4, st);
			adrt$curThread.onStatementStart(166);
			adrt$curThread.onObjectVariableDeclare("keys", 5);
			String keys = "";
			adrt$curThread.onVariableWrite(5, keys);
			String sep = "";
			adrt$curThread.onStatementStart(167);
			// An empty array writes "skey:;" and a null element is written as "null".
			for (Object i:key)
			{
				adrt$curThread.onObjectVariableDeclare("i", 8);
				adrt$curThread.onVariableWrite(8, i);
				adrt$curThread.onStatementStart(167);
				// Elements are joined with commas: {1,2} gives "1,2".
				keys += sep + i;
				sep = ",";
				adrt$curThread.onVariableWrite(5, keys);
			}
			adrt$curThread.onStatementStart(168);
			// The whole span after "skey:" up to the entry's ";" is replaced, so the old list is
			// dropped, not merged.
			return tool.replace_str(str, st + skey.length() + 1, str.indexOf(";", st), keys);
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 填加字符串项目值
	public final static String putitem$(String str, String skey, String key)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("str", 0);
			adrt$curThread.onVariableWrite(0, str);
			adrt$curThread.onObjectVariableDeclare("skey", 1);
			adrt$curThread.onVariableWrite(1, skey);
			adrt$curThread.onObjectVariableDeclare("key", 2);
			adrt$curThread.onVariableWrite(2, key);
			adrt$curThread.onStatementStart(171);
			adrt$curThread.onIntVariableDeclare("st", 4);
			// Items end at "}" instead of ";": putitem$("", "t", "x") appends "t{}\n", finds t at
			// 0, fills between index 2 and the "}" at 2, and gives "t{x}\n".
			int st = tool.indexOfKey(str, skey + "{");
			adrt$curThread.onVariableWrite(4, st);
			adrt$curThread.onStatementStart(172);
			if (st == -1)
			{
				adrt$curThread.onStatementStart(172);
				str += skey + "{}\n";
				adrt$curThread.onVariableWrite(0, str);
			}
			adrt$curThread.onStatementStart(173);
			st = tool.indexOfKey(str, skey + "{");
			adrt$curThread.onVariableWrite(4, st);
			adrt$curThread.onStatementStart(174);
			return tool.replace_str(str, st + skey.length() + 1, str.indexOf("}", st), key);
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 字符串替换
	public final static String replace_str$(String res, int start, int end, String str)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("res", 0);
			adrt$curThread.onVariableWrite(0, res);
			adrt$curThread.onIntVariableDeclare("start", 1);
			adrt$curThread.onVariableWrite(1, start);
			adrt$curThread.onIntVariableDeclare("end", 2);
			adrt$curThread.onVariableWrite(2, end);
			adrt$curThread.onObjectVariableDeclare("str", 3);
			adrt$curThread.onVariableWrite(3, str);
			adrt$curThread.onStatementStart(177);
			// Keeps res up to start, puts str in, and resumes at end: ("k=old;", 2, 5, "new")
			// gives "k=new;"; start and end must lie within res or substring throws.
			return res.substring(0, start) + str + res.substring(end);
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 转换int类型
	public final static int[] str2int$(String[] a)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("a", 0);
			adrt$curThread.onVariableWrite(0, a);
			adrt$curThread.onStatementStart(180);
			adrt$curThread.onObjectVariableDeclare("b", 2);
			int[] b = new int[a.length];
			adrt$curThread.onVariableWrite(2, b);
			adrt$curThread.onStatementStart(181);
			adrt$curThread.onStatementStart(181);
			adrt$curThread.onIntVariableDeclare("i", 3);
			adrt$curThread.onVariableWrite(3, 0);
			for (int i=0;i < b.length;i++, adrt$curThread.onVariableWrite(3, i))
			{
				adrt$curThread.onStatementStart(182);
				try
				{
					adrt$curThread.onStatementStart(183);
					// Any element that fails to parse, such as "1.5", "x" or null, leaves its slot
					// at the int default 0, so the result has a.length entries and a 0 cannot be
					// told from a parsed "0".
					b[i] = Integer.parseInt(a[i]);
				}
				catch (Exception e)
				{
					adrt$curThread.onObjectVariableDeclare("e", 4);
					adrt$curThread.onVariableWrite(4, e);
					adrt$curThread.onStatementStart(184);
				}
				adrt$curThread.onStatementStart(181);
			}
			adrt$curThread.onStatementStart(186);
			return b;
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 转换float类型
	public final static float[] str2float$(String[] a)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("a", 0);
			adrt$curThread.onVariableWrite(0, a);
			adrt$curThread.onStatementStart(189);
			adrt$curThread.onObjectVariableDeclare("b", 2);
			float[] b = new float[a.length];
			adrt$curThread.onVariableWrite(2, b);
			adrt$curThread.onStatementStart(190);
			adrt$curThread.onStatementStart(190);
			adrt$curThread.onIntVariableDeclare("i", 3);
			adrt$curThread.onVariableWrite(3, 0);
			for (int i=0;i < b.length;i++, adrt$curThread.onVariableWrite(3, i))
			{
				adrt$curThread.onStatementStart(191);
				try
				{
					adrt$curThread.onStatementStart(192);
					// parseFloat also takes forms parseInt refuses, such as "1.5" or "1e3"
					// (1000.0); a failing element stays 0.0.
					b[i] = Float.parseFloat(a[i]);
				}
				catch (Exception e)
				{
					adrt$curThread.onObjectVariableDeclare("e", 4);
					adrt$curThread.onVariableWrite(4, e);
					adrt$curThread.onStatementStart(193);
				}
				adrt$curThread.onStatementStart(190);
			}
			adrt$curThread.onStatementStart(195);
			return b;
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 缩放指定宽高函数
	public final static Bitmap ScaleTo$(Bitmap bitmap, float na, float nb)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("bitmap", 0);
			adrt$curThread.onVariableWrite(0, bitmap);
			adrt$curThread.onFloatVariableDeclare("na", 1);
			adrt$curThread.onVariableWrite(1, na);
			adrt$curThread.onFloatVariableDeclare("nb", 2);
			adrt$curThread.onVariableWrite(2, nb);
			adrt$curThread.onStatementStart(205);
			// Both targets must be positive; otherwise the same bitmap object comes back unscaled.
			if (na > 0  && nb > 0)
			{
				adrt$curThread.onStatementStart(206);
				adrt$curThread.onObjectVariableDeclare("matrix", 4);
				Matrix matrix = new Matrix();
				adrt$curThread.onVariableWrite(4, matrix);
				adrt$curThread.onStatementStart(207);
				// The target sizes become factors by dividing by the current size: a 100x50 bitmap
				// sized to 200 and 25 gets factors 2.0 and 0.5.
				matrix.postScale(na / bitmap.getWidth(),nb / bitmap.getHeight());
				adrt$curThread.onStatementStart(208);
				adrt$curThread.onObjectVariableDeclare("resizeBmp", 5);
				Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				adrt$curThread.onVariableWrite(5, resizeBmp);
				adrt$curThread.onStatementStart(209);
				return resizeBmp;
			}
			else
			{
				adrt$curThread.onStatementStart(205);
				return bitmap;
			}
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}


	// 缩放指定比例缩放函数
	public final static Bitmap Scale$(Bitmap bitmap, float na, float nb)
	{
		ADRTThread adrt$curThread = ADRT.onMethodEnter(359L);
		try
		{
			adrt$curThread.onObjectVariableDeclare("bitmap", 0);
			adrt$curThread.onVariableWrite(0, bitmap);
			adrt$curThread.onFloatVariableDeclare("na", 1);
			adrt$curThread.onVariableWrite(1, na);
			adrt$curThread.onFloatVariableDeclare("nb", 2);
			adrt$curThread.onVariableWrite(2, nb);
			adrt$curThread.onStatementStart(212);
			adrt$curThread.onObjectVariableDeclare("matrix", 4);
			Matrix matrix = new Matrix();
			adrt$curThread.onVariableWrite(4, matrix);
			adrt$curThread.onStatementStart(213);
			// Here na and nb are factors, not sizes: 0.5 and 2 turn a 100x50 bitmap into 50x100.
			// Unlike ScaleTo$, no sign check is made.
			matrix.postScale(na,nb);
			adrt$curThread.onStatementStart(214);
			adrt$curThread.onObjectVariableDeclare("resizeBmp", 5);
			Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			adrt$curThread.onVariableWrite(5, resizeBmp);
			adrt$curThread.onStatementStart(215);
			return resizeBmp;
		}
		finally
		{
			adrt$curThread.onMethodExit();
		}
	}

}
