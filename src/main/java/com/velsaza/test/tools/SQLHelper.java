package com.velsaza.test.tools;

import adrt.ADRT;
import adrt.ADRTThread;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velsaza.test.Screen7e;

import java.util.ArrayList;

/**
 * Thin wrapper over one SQLiteDatabase. A caller must assign sql through one of the setsql methods
 * before any query, because every other method dereferences it.
 */
public class SQLHelper {

	/**
	 * When true, each public method hands off to the matching static method in SQLHelperDebug,
	 * which runs the same SQL while reporting to the tracer, and returns its result instead of
	 * running the body below.
	 */
	private static boolean adrt$enabled;

	public SQLiteDatabase sql;

	static {
		ADRT.onClassLoad(4044L, "com.velsaza.test.tools.SQLHelper");
	}

	/**
	 * Wraps an identifier in double quotes and doubles any inner quote, so a table or column name
	 * with spaces or quotes stays one identifier; a"b becomes "a""b".
	 */
	private static String quoteName(String name) {
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	public SQLHelper() {
		if (adrt$enabled) {
			ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
			try {
				_adrt_thread.onStatementStart(13);
				_adrt_thread.onThisAvailable(this);
				_adrt_thread.onStatementStart(15);
			} finally {
				_adrt_thread.onMethodExit();
			}
		}
	}

	// Opens or creates a database file below Screen7e.FILE_SD
	public void setsql_SD(String file) {
		if (adrt$enabled) {
			SQLHelperDebug.setsql_SD(this, file);
			return;
		}
		// A missing database file is created; the new handle replaces whatever sql held before.
		sql = SQLiteDatabase.openOrCreateDatabase(Screen7e.FILE_SD + "/" + file, null);
	}

	// Opens or creates a database at the given path
	public void setsql_File(String file) {
		if (adrt$enabled) {
			SQLHelperDebug.setsql_File(this, file);
			return;
		}
		sql = SQLiteDatabase.openOrCreateDatabase(file, null);
	}

	public void setsql(SQLiteDatabase sqlite) {
		if (adrt$enabled) {
			SQLHelperDebug.setsql(this, sqlite);
			return;
		}
		this.sql = sqlite;
	}

	public ArrayList<String> getAllTable() {
		if (adrt$enabled) {
			return SQLHelperDebug.getAllTable(this);
		}
		ArrayList<String> table = new ArrayList<String>();
		// Filtering on type keeps indexes and views out of the list of names. Every row is read,
		// the first one too.
		try (Cursor cursor = sql.rawQuery("select name from sqlite_master where type='table'", null)) {
			if (cursor.moveToFirst()) {
				do {
					table.add(cursor.getString(0));
				} while (cursor.moveToNext());
			}
		}
		return table;
	}

	/**
	 * Returns every row of the table, each as an array of its column values.
	 */
	public ArrayList<Object[]> getAllItem(String table) {
		if (adrt$enabled) {
			return SQLHelperDebug.getAllItem(this, table);
		}
		// Each row is read column by column, in the order select * reports the columns.
		ArrayList<Object[]> all = new ArrayList<Object[]>();
		try (Cursor c = sql.rawQuery("select * from " + quoteName(table), null)) {
			while (c.moveToNext()) {
				Object[] items = new Object[c.getColumnCount()];
				for (int i = 0; i < items.length; i++)
					items[i] = getItem_cursor(c, i);
				all.add(items);
			}
		}
		return all;
	}

	/**
	 * Reads column which of the cursor's current row as Integer, Float,
	 * String, byte[] or null, depending on the column type.
	 */
	public Object getItem_cursor(Cursor c, int which) {
		if (adrt$enabled) {
			return SQLHelperDebug.getItem_cursor(this, c, which);
		}
		Object o;
		switch (c.getType(which)) {
		case Cursor.FIELD_TYPE_BLOB:
			o = c.getBlob(which);
			break;
		case Cursor.FIELD_TYPE_FLOAT:
			o = new Float(c.getFloat(which));
			break;
		case Cursor.FIELD_TYPE_INTEGER:
			o = new Integer(c.getInt(which));
			break;
		case Cursor.FIELD_TYPE_STRING:
			o = c.getString(which);
			break;
		default:
			o = null;
			break;
		}
		return o;
	}

	/**
	 * Returns the number of rows in the table.
	 */
	public int getItemcount(String table) {
		if (adrt$enabled) {
			return SQLHelperDebug.getItemcount(this, table);
		}
		String sql_select = "SELECT COUNT(*) FROM " + quoteName(table);
		// COUNT(*) is a long; the cast keeps only the low 32 bits of counts above
		// Integer.MAX_VALUE.
		try (SQLiteStatement st = sql.compileStatement(sql_select)) {
			return (int) (st.simpleQueryForLong());
		}
	}

	/**
	 * Returns column which of the row with the given id.
	 */
	public Object getItem(String table, int id, int which) {
		if (adrt$enabled) {
			return SQLHelperDebug.getItem(this, table, id, which);
		}
		// A matching row must exist: on an empty result the cursor stays before the first row and
		// reading a column throws.
		try (Cursor c = sql.rawQuery("select * from " + quoteName(table) + " where " + "id" + " = ?", new String[] { id + "" })) {
			c.moveToFirst();
			return getItem_cursor(c, which);
		}
	}

	/**
	 * Returns all column values of the row with the given id.
	 */
	public Object[] getLine(String table, int id) {
		if (adrt$enabled) {
			return SQLHelperDebug.getLine(this, table, id);
		}
		try (Cursor c = sql.rawQuery("select * from " + quoteName(table) + " where " + "id" + " = ?", new String[] { id + "" })) {
			c.moveToFirst();
			Object[] items = new Object[c.getColumnCount()];
			for (int i = 0; i < items.length; i++)
				items[i] = getItem_cursor(c, i);
			return items;
		}
	}

	/**
	 * Returns column which of the first row whose column equals key.
	 */
	public Object getItem(String table, String column, Object key, int which) {
		if (adrt$enabled) {
			return SQLHelperDebug.getItem(this, table, column, key, which);
		}
		// key is turned into text by concatenation, so a null key is sent as the text "null".
		try (Cursor c = sql.rawQuery("select * from " + quoteName(table) + " where " + quoteName(column) + " = ?", new String[] { key + "" })) {
			c.moveToFirst();
			return getItem_cursor(c, which);
		}
	}

	/**
	 * Returns all column values of the first row whose column equals key.
	 */
	public Object[] getLine(String table, String column, Object key) {
		if (adrt$enabled) {
			return SQLHelperDebug.getLine(this, table, column, key);
		}
		try (Cursor c = sql.rawQuery("select * from " + quoteName(table) + " where " + quoteName(column) + " = ?", new String[] { key + "" })) {
			c.moveToFirst();
			Object[] items = new Object[c.getColumnCount()];
			for (int i = 0; i < items.length; i++)
				items[i] = getItem_cursor(c, i);
			return items;
		}
	}

	/**
	 * Moves the rows with an id above the given one up by one, then inserts
	 * the item's values into all columns of the table.
	 */
	public void insertItem_sort(String table, int id, Object[] str) {
		if (adrt$enabled) {
			SQLHelperDebug.insertItem_sort(this, table, id, str);
			return;
		}

		// Shifting runs from the highest id down so each target id i+1 is already free; with count
		// 4 and id 2, id 4 becomes 5, then 3 becomes 4, and id 2 stays.
		int i = getItemcount(table);
		for (; i > id; i--) {
			sql.execSQL("update " + quoteName(table) + " set " + "id" + "=? where " + "id" + "=?", new Object[] { i + 1, i });
		}

		// Column names come from the query's metadata, which is filled even when the table has no
		// rows.
		Cursor c = sql.rawQuery("select * from " + quoteName(table), null);
		c.moveToNext();
		String col_name[] = c.getColumnNames();
		c.close();
		String str_col = "";
		String str_hor = "";
		for (String col : col_name) {
			str_col = str_col + quoteName(col) + ",";
			str_hor = str_hor + "?,";
		}
		// Drops the trailing comma; columns name and id give "name","id" and ?,?.
		str_col = str_col.substring(0, str_col.length() - 1);
		str_hor = str_hor.substring(0, str_hor.length() - 1);
		// str must hold one value per column, in getColumnNames order, including the new row's id.
		sql.execSQL("insert into " + quoteName(table) + "(" + str_col + ") values (" + str_hor + ")", str);
	}

	/**
	 * Deletes the row with the given id and moves the ids of the following
	 * rows down by one.
	 */
	public void deleteItem_sort(String table, int id) {
		if (adrt$enabled) {
			SQLHelperDebug.deleteItem_sort(this, table, id);
			return;
		}
		// The count is taken before the delete because ids up to the old count may still need to
		// move down.
		int ic = getItemcount(table);
		sql.execSQL("delete from " + quoteName(table) + " where id=?", new Object[] { id });
		// Ascending order frees id i-1 before i moves into it; deleting id 2 of 5 turns 3, 4, 5
		// into 2, 3, 4.
		for (int i = id + 1; i <= ic; i++) {
			sql.execSQL("update " + quoteName(table) + " set " + "id" + "=? where " + "id" + "=?", new Object[] { i - 1, i });
		}
	}

	/**
	 * Inserts the item's values into all columns of the table.
	 */
	public void addItem(String str, Object[] o) {
		if (adrt$enabled) {
			SQLHelperDebug.addItem(this, str, o);
			return;
		}
		Cursor c = sql.rawQuery("select * from " + quoteName(str), null);
		c.moveToNext();
		String col_name[] = c.getColumnNames();
		c.close();
		String str_col = "";
		String str_hor = "";
		for (String i : col_name) {
			str_col = str_col + quoteName(i) + ",";
			str_hor = str_hor + "?,";
		}
		str_col = str_col.substring(0, str_col.length() - 1);
		str_hor = str_hor.substring(0, str_hor.length() - 1);
		sql.execSQL("insert into " + quoteName(str) + "(" + str_col + ") values (" + str_hor + ")", o);
	}

	/**
	 * Deletes the rows with the given id.
	 */
	public void deleteItem(String str, int id) {
		if (adrt$enabled) {
			SQLHelperDebug.deleteItem(this, str, id);
			return;
		}
		sql.execSQL("delete from " + quoteName(str) + " where id=?", new Object[] { id });
	}

	/**
	 * Deletes the rows whose column equals key.
	 */
	public void deleteItem(String str, String column, Object key) {
		if (adrt$enabled) {
			SQLHelperDebug.deleteItem(this, str, column, key);
			return;
		}
		sql.execSQL("delete from " + quoteName(str) + " where " + quoteName(column) + "=?", new Object[] { key });
	}

	/**
	 * Drops the table.
	 */
	public void deleteTable(String chat) {
		if (adrt$enabled) {
			SQLHelperDebug.deleteTable(this, chat);
			return;
		}
		sql.execSQL("drop table " + quoteName(chat));
	}

	/**
	 * Creates a table with the columns name, infom, offset and id.
	 */
	public void addtable(String chat) {
		if (adrt$enabled) {
			SQLHelperDebug.addtable(this, chat);
			return;
		}
		// id is a plain int column with no key or uniqueness, so nothing in the schema stops two
		// rows sharing an id.
		sql.execSQL("create table " + quoteName(chat) + "(name text,infom text,offset int,id int)");
	}

	/**
	 * Removes a column by copying the remaining columns into a new table
	 * that replaces the old one.
	 */
	public void DeleteColumn(String table, String name) {
		if (adrt$enabled) {
			SQLHelperDebug.DeleteColumn(this, table, name);
			return;
		}
		Cursor c = sql.rawQuery("select * from " + quoteName(table), null);
		c.moveToNext();
		String col_name[] = c.getColumnNames();
		// Closed before the table it reads is dropped.
		c.close();
		String str_col = "";
		for (String i : col_name) {
			// Exact, case-sensitive match; a name that matches no column still rebuilds the table
			// with every column.
			if (!i.equals(name)) {
				str_col = str_col + quoteName(i) + ",";
			}
		}
		// If the removed column was the only one, str_col is empty here and substring throws.
		str_col = str_col.substring(0, str_col.length() - 1);
		// Copy, then drop, then rename, so the data sits in tab_temp_7e before the original goes;
		// a leftover tab_temp_7e makes this create fail. The copy keeps names and data but no
		// constraints or defaults.
		sql.execSQL("create table tab_temp_7e as select " + str_col + " from " + quoteName(table));
		sql.execSQL("drop table if exists " + quoteName(table));
		sql.execSQL("alter table tab_temp_7e rename to " + quoteName(table));
	}

	/**
	 * Adds a column of the given type to the table.
	 */
	public void addColumn(String table, String name, String type) {
		if (adrt$enabled) {
			SQLHelperDebug.addColumn(this, table, name, type);
			return;
		}
		// type is placed unquoted after the column name, so it must itself be a valid column type
		// clause.
		sql.execSQL("alter table " + quoteName(table) + " add column " + quoteName(name) + " " + type);
	}
}
