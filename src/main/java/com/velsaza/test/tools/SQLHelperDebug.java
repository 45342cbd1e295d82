/*
 * Performs the same database work as each same-named SQLHelper method, which hands its call here
 * when adrt$enabled is set, while reporting progress to an ADRTThread. Every method receives the
 * SQLHelper as _adrt_this and reads or replaces its public sql field, which is the only state
 * shared with the instance. Each method gets its thread from ADRT.onMethodEnter, reports variable
 * declarations, writes and statement starts as it goes, and calls onMethodExit in a finally block,
 * so the exit is reported even when a query throws. Row reads go back through the instance's
 * getItem_cursor, and the id-shifting methods rely on getItemcount.
 */
package com.velsaza.test.tools;

import adrt.ADRT;
import adrt.ADRTThread;

public class SQLHelperDebug {

	/**
	 * Wraps a table or column name in double quotes and doubles each quote inside it, so the name
	 * reaches SQL as one identifier. For example, my"tab becomes "my""tab".
	 */
	private static String quoteName(String name) {
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	/**
	 * Replaces the instance's sql field with the database opened or created at Screen7e.FILE_SD, a
	 * slash, then file.
	 */
	public static final void setsql_SD(SQLHelper _adrt_this, java.lang.String file) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			// Each declaration is followed by a write with the same slot number, which is how a
			// reported value is tied to its variable name.
			_adrt_thread.onObjectVariableDeclare("file", 1);
			_adrt_thread.onVariableWrite(1, file);
			_adrt_thread.onStatementStart(17);
			_adrt_this.sql = android.database.sqlite.SQLiteDatabase
					.openOrCreateDatabase(com.velsaza.test.Screen7e.FILE_SD + "/" + file, null);
			_adrt_thread.onStatementStart(18);
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Unlike setsql_SD, file is used as the whole path, with no prefix added.
	 */
	public static final void setsql_File(SQLHelper _adrt_this, java.lang.String file) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("file", 1);
			_adrt_thread.onVariableWrite(1, file);
			_adrt_thread.onStatementStart(20);
			_adrt_this.sql = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null);
			_adrt_thread.onStatementStart(21);
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Only stores the reference in the sql field; nothing is opened or closed here.
	 */
	public static final void setsql(SQLHelper _adrt_this, android.database.sqlite.SQLiteDatabase sqlite) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("sql", 1);
			_adrt_thread.onVariableWrite(1, sqlite);
			_adrt_thread.onStatementStart(23);
			_adrt_this.sql = sqlite;
			_adrt_thread.onStatementStart(24);
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Returns the names of the tables listed in sqlite_master; the type filter leaves indexes and
	 * views out.
	 */
	public static final java.util.ArrayList getAllTable(SQLHelper _adrt_this) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onStatementStart(26);
			_adrt_thread.onObjectVariableDeclare("table", 2);
			java.util.ArrayList table = new java.util.ArrayList();
			_adrt_thread.onVariableWrite(2, table);
			_adrt_thread.onStatementStart(27);
			_adrt_thread.onObjectVariableDeclare("cursor", 3);
			// The try-with-resources block closes the cursor before the list is returned, and also
			// when a read throws.
			try (android.database.Cursor cursor = _adrt_this.sql.rawQuery("select name from sqlite_master where type='table'",
					null)) {
				_adrt_thread.onVariableWrite(3, cursor);
				_adrt_thread.onStatementStart(28);
				// Every row is read, the first one too.
				if (cursor.moveToFirst()) {
					do {
						_adrt_thread.onStatementStart(30);
						table.add(cursor.getString(0));
						_adrt_thread.onStatementStart(29);
					} while (cursor.moveToNext());
				}
			}
			_adrt_thread.onStatementStart(32);
			return table;
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Collects every row of the table, in cursor order, as an Object array with one slot per
	 * column.
	 */
	public static final java.util.ArrayList getAllItem(SQLHelper _adrt_this, java.lang.String table) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("table", 1);
			_adrt_thread.onVariableWrite(1, table);
			_adrt_thread.onStatementStart(35);
			_adrt_thread.onObjectVariableDeclare("c", 3);
			_adrt_thread.onObjectVariableDeclare("all", 4);
			java.util.ArrayList all = new java.util.ArrayList();
			try (android.database.Cursor c = _adrt_this.sql.rawQuery("select * from " + quoteName(table), null)) {
				_adrt_thread.onVariableWrite(3, c);
				_adrt_thread.onStatementStart(36);
				_adrt_thread.onVariableWrite(4, all);
				_adrt_thread.onStatementStart(37);
				// A fresh cursor sits before the first row, so the first moveToNext lands on row
				// one; an empty table leaves the list empty.
				while (c.moveToNext()) {
					_adrt_thread.onStatementStart(38);
					_adrt_thread.onObjectVariableDeclare("items", 5);
					java.lang.Object items[] = new Object[c.getColumnCount()];
					_adrt_thread.onVariableWrite(5, items);
					_adrt_thread.onStatementStart(39);
					_adrt_thread.onStatementStart(39);
					_adrt_thread.onIntVariableDeclare("i", 6);
					int i = 0;
					_adrt_thread.onVariableWrite(6, i);
					while (i < items.length) {
						_adrt_thread.onStatementStart(39);
						// Each value goes through the instance's getItem_cursor, so its type
						// mapping applies. For example, a row with text 'a' and integer 5 becomes
						// {"a", Integer 5}.
						items[i] = _adrt_this.getItem_cursor(c, i);
						_adrt_thread.onStatementStart(39);
						_adrt_thread.onVariableWrite(6, ++i);
					}
					_adrt_thread.onStatementStart(40);
					all.add(items);
				}
			}
			_adrt_thread.onStatementStart(42);
			return all;
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Turns column which of the cursor's current row into a Java object chosen by the field's
	 * storage type.
	 */
	public static final java.lang.Object getItem_cursor(SQLHelper _adrt_this, android.database.Cursor c, int which) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("c", 1);
			_adrt_thread.onVariableWrite(1, c);
			_adrt_thread.onIntVariableDeclare("which", 2);
			_adrt_thread.onVariableWrite(2, which);
			_adrt_thread.onStatementStart(45);
			java.lang.Object o;
			// The case numbers are the Cursor.FIELD_TYPE constants that SQLHelper uses by name: 4
			// is blob, 2 float, 1 integer and 3 string. Any other type, a null field included,
			// gives null.
			switch (c.getType(which)) {
			case 4:
				_adrt_thread.onStatementStart(46);
				_adrt_thread.onStatementStart(46);
				// Each case returns at once, and the finally block still reports the exit.
				return o = c.getBlob(which);

			case 2:
				_adrt_thread.onStatementStart(48);
				_adrt_thread.onStatementStart(48);
				// A REAL is read with getFloat, so the value comes back at float precision.
				return o = new Float(c.getFloat(which));

			case 1:
				_adrt_thread.onStatementStart(47);
				_adrt_thread.onStatementStart(47);
				// An INTEGER is read with getInt, so the Java value is an Integer.
				return o = new Integer(c.getInt(which));

			case 3:
				_adrt_thread.onStatementStart(49);
				_adrt_thread.onStatementStart(49);
				return o = c.getString(which);

			default:
				_adrt_thread.onStatementStart(50);
				_adrt_thread.onStatementStart(50);
				return o = null;
			}
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Counts the rows with a compiled COUNT(*) statement, whose result is always a single row
	 * holding one number.
	 */
	public static final int getItemcount(SQLHelper _adrt_this, java.lang.String table) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("table", 1);
			_adrt_thread.onVariableWrite(1, table);
			_adrt_thread.onStatementStart(54);
			String sql_select = "SELECT COUNT(*) FROM " + quoteName(table);
			// Same narrowing of the long count to int as in SQLHelper.
			// The statement is closed once the count is read.
			try (android.database.sqlite.SQLiteStatement st = _adrt_this.sql.compileStatement(sql_select)) {
				int i = (int) st.simpleQueryForLong();
				return i;
			}
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Finds rows by their id column and returns column which of the first match.
	 */
	public static final java.lang.Object getItem(SQLHelper _adrt_this, java.lang.String table, int id, int which) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("table", 1);
			_adrt_thread.onVariableWrite(1, table);
			_adrt_thread.onIntVariableDeclare("id", 2);
			_adrt_thread.onVariableWrite(2, id);
			_adrt_thread.onIntVariableDeclare("which", 3);
			_adrt_thread.onVariableWrite(3, which);
			_adrt_thread.onStatementStart(57);
			_adrt_thread.onObjectVariableDeclare("c", 5);
			// The id goes in as a bound argument; id + "" turns 7 into "7".
			try (android.database.Cursor c = _adrt_this.sql.rawQuery("select * from " + quoteName(table) + " where " + "id" + " = ?",
					new String[] { id + "" })) {
				_adrt_thread.onVariableWrite(5, c);
				_adrt_thread.onStatementStart(58);
				// Positions the cursor on the first matching row, so when several rows share an id
				// only the first is read.
				c.moveToFirst();
				_adrt_thread.onStatementStart(59);
				java.lang.Object object = _adrt_this.getItem_cursor(c, which);
				return object;
			}
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Runs the same id query as getItem, but returns every column of the first matching row.
	 */
	public static final java.lang.Object[] getLine(SQLHelper _adrt_this, java.lang.String table, int id) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("table", 1);
			_adrt_thread.onVariableWrite(1, table);
			_adrt_thread.onIntVariableDeclare("id", 2);
			_adrt_thread.onVariableWrite(2, id);
			_adrt_thread.onStatementStart(62);
			_adrt_thread.onObjectVariableDeclare("c", 4);
			try (android.database.Cursor c = _adrt_this.sql.rawQuery("select * from " + quoteName(table) + " where " + "id" + " = ?",
					new String[] { id + "" })) {
				_adrt_thread.onVariableWrite(4, c);
				_adrt_thread.onStatementStart(63);
				c.moveToFirst();
				_adrt_thread.onStatementStart(64);
				_adrt_thread.onObjectVariableDeclare("items", 5);
				// The array size comes from the result's column count, which the cursor knows from
				// the query alone.
				java.lang.Object items[] = new Object[c.getColumnCount()];
				_adrt_thread.onVariableWrite(5, items);
				_adrt_thread.onStatementStart(65);
				_adrt_thread.onStatementStart(65);
				_adrt_thread.onIntVariableDeclare("i", 6);
				int i = 0;
				_adrt_thread.onVariableWrite(6, i);
				while (i < items.length) {
					_adrt_thread.onStatementStart(65);
					items[i] = _adrt_this.getItem_cursor(c, i);
					_adrt_thread.onStatementStart(65);
					_adrt_thread.onVariableWrite(6, ++i);
				}
				_adrt_thread.onStatementStart(66);
				java.lang.Object[] objs = items;
				return objs;
			}
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Same as the id lookup, but matches on the column named name. key is turned into text by key
	 * + "", so Integer 3 becomes "3" and a null key becomes the text null.
	 */
	public static final java.lang.Object getItem(SQLHelper _adrt_this, java.lang.String table, java.lang.String name,
			java.lang.Object key, int which) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("table", 1);
			_adrt_thread.onVariableWrite(1, table);
			_adrt_thread.onObjectVariableDeclare("name", 2);
			_adrt_thread.onVariableWrite(2, name);
			_adrt_thread.onObjectVariableDeclare("key", 3);
			_adrt_thread.onVariableWrite(3, key);
			_adrt_thread.onIntVariableDeclare("which", 4);
			_adrt_thread.onVariableWrite(4, which);
			_adrt_thread.onStatementStart(69);
			_adrt_thread.onObjectVariableDeclare("c", 6);
			try (android.database.Cursor c = _adrt_this.sql.rawQuery("select * from " + quoteName(table) + " where " + quoteName(name) + " = ?",
					new String[] { key + "" })) {
				_adrt_thread.onVariableWrite(6, c);
				_adrt_thread.onStatementStart(70);
				c.moveToFirst();
				_adrt_thread.onStatementStart(71);
				return _adrt_this.getItem_cursor(c, which);
			}
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Returns every column of the first row whose named column equals key, with the key converted
	 * to text as in getItem.
	 */
	public static final java.lang.Object[] getLine(SQLHelper _adrt_this, java.lang.String table, java.lang.String name,
			java.lang.Object key) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("table", 1);
			_adrt_thread.onVariableWrite(1, table);
			_adrt_thread.onObjectVariableDeclare("name", 2);
			_adrt_thread.onVariableWrite(2, name);
			_adrt_thread.onObjectVariableDeclare("key", 3);
			_adrt_thread.onVariableWrite(3, key);
			_adrt_thread.onStatementStart(74);
			_adrt_thread.onObjectVariableDeclare("c", 5);
			try (android.database.Cursor c = _adrt_this.sql.rawQuery("select * from " + quoteName(table) + " where " + quoteName(name) + " = ?",
					new String[] { key + "" })) {
				_adrt_thread.onVariableWrite(5, c);
				_adrt_thread.onStatementStart(75);
				c.moveToFirst();
				_adrt_thread.onStatementStart(76);
				_adrt_thread.onObjectVariableDeclare("items", 6);
				java.lang.Object items[] = new Object[c.getColumnCount()];
				_adrt_thread.onVariableWrite(6, items);
				_adrt_thread.onStatementStart(77);
				_adrt_thread.onStatementStart(77);
				_adrt_thread.onIntVariableDeclare("i", 7);
				int i = 0;
				_adrt_thread.onVariableWrite(7, i);
				while (i < items.length) {
					_adrt_thread.onStatementStart(77);
					items[i] = _adrt_this.getItem_cursor(c, i);
					_adrt_thread.onStatementStart(77);
					_adrt_thread.onVariableWrite(7, ++i);
				}
				_adrt_thread.onStatementStart(78);
				java.lang.Object[] objs = items;
				return objs;
			}
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Opens a gap at id + 1 by raising the higher ids, then inserts one row whose values are taken
	 * from str.
	 */
	public static final void insertItem_sort(SQLHelper _adrt_this, java.lang.String table, int id,
			java.lang.Object str[]) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("table", 1);
			_adrt_thread.onVariableWrite(1, table);
			_adrt_thread.onIntVariableDeclare("index", 2);
			_adrt_thread.onVariableWrite(2, id);
			_adrt_thread.onObjectVariableDeclare("item", 3);
			_adrt_thread.onVariableWrite(3, str);
			_adrt_thread.onStatementStart(81);
			_adrt_thread.onIntVariableDeclare("count", 5);
			// The row count is used as the highest id, so the shift reaches every row only when
			// the ids run from 1 to the count.
			int i = _adrt_this.getItemcount(table);
			_adrt_thread.onVariableWrite(5, i);
			_adrt_thread.onStatementStart(82);
			_adrt_thread.onStatementStart(82);
			_adrt_thread.onIntVariableDeclare("i", 6);
			_adrt_thread.onVariableWrite(6, i);
			// Counts down, so each row moves to an id that has already been vacated. With 5 rows
			// and id 2, the loop moves 5 to 6, then 4 to 5, then 3 to 4, which frees id 3.
			// Counting up would first set 3 to 4, and the next update would then move both rows
			// with id 4.
			while (i > id) {
				_adrt_thread.onStatementStart(83);
				_adrt_this.sql.execSQL("update " + quoteName(table) + " set " + "id" + "=? where " + "id" + "=?",
						new Object[] { Integer.valueOf(i + 1), Integer.valueOf(i) });
				_adrt_thread.onStatementStart(82);
				_adrt_thread.onVariableWrite(6, --i);
			}

			_adrt_thread.onStatementStart(85);
			_adrt_thread.onObjectVariableDeclare("c", 6);
			// The query is run only to learn the column names in table order; no row data is used.
			android.database.Cursor c = _adrt_this.sql.rawQuery("select * from " + quoteName(table), null);
			_adrt_thread.onVariableWrite(6, c);
			_adrt_thread.onStatementStart(86);
			c.moveToNext();
			_adrt_thread.onStatementStart(87);
			_adrt_thread.onObjectVariableDeclare("col_name", 7);
			java.lang.String col_name[] = c.getColumnNames();
			_adrt_thread.onVariableWrite(7, col_name);
			c.close();
			_adrt_thread.onStatementStart(88);
			_adrt_thread.onObjectVariableDeclare("str", 8);
			_adrt_thread.onObjectVariableDeclare("wh", 9);
			java.lang.String str_col = "";
			_adrt_thread.onVariableWrite(8, str_col);
			java.lang.String str_hor = str_col;
			_adrt_thread.onVariableWrite(9, str_hor);
			_adrt_thread.onStatementStart(89);
			// Reuses i to build the column list and the placeholders. For a table made by addtable
			// they come out as "name","infom","offset","id", and then ?,?,?,?,.
			for (i = 0; i < col_name.length; i++) {
				java.lang.String col = col_name[i];
				_adrt_thread.onObjectVariableDeclare("i", 12);
				_adrt_thread.onVariableWrite(12, col);
				_adrt_thread.onStatementStart(90);
				str_col = str_col + quoteName(col) + ",";
				_adrt_thread.onVariableWrite(8, str_col);
				_adrt_thread.onStatementStart(91);
				str_hor = str_hor + "?,";
				_adrt_thread.onVariableWrite(9, str_hor);
			}

			_adrt_thread.onStatementStart(93);
			// Removes the comma left after the last entry.
			str_col = str_col.substring(0, str_col.length() - 1);
			_adrt_thread.onVariableWrite(8, str_col);
			_adrt_thread.onStatementStart(94);
			str_hor = str_hor.substring(0, str_hor.length() - 1);
			_adrt_thread.onVariableWrite(9, str_hor);
			_adrt_thread.onStatementStart(95);
			// The values in str are bound by position in column order, so str needs one value per
			// column. The id column gets whatever str holds in its slot, not the id argument.
			_adrt_this.sql.execSQL("insert into " + quoteName(table) + "(" + str_col + ") values (" + str_hor + ")", str);
			_adrt_thread.onStatementStart(96);
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Deletes the row with the given id and moves each higher id down by one, closing the gap.
	 */
	public static final void deleteItem_sort(SQLHelper _adrt_this, java.lang.String table, int id) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("table", 1);
			_adrt_thread.onVariableWrite(1, table);
			_adrt_thread.onIntVariableDeclare("index", 2);
			_adrt_thread.onVariableWrite(2, id);
			_adrt_thread.onStatementStart(98);
			_adrt_thread.onIntVariableDeclare("count", 4);
			// The count is read before the delete. With 5 rows and id 2, ic is 5 and the loop
			// moves 3 to 2, 4 to 3 and 5 to 4. Counting after the delete would give 4 and leave id
			// 5 where it is.
			int ic = _adrt_this.getItemcount(table);
			_adrt_thread.onVariableWrite(4, ic);
			_adrt_thread.onStatementStart(99);
			_adrt_this.sql.execSQL("delete from " + quoteName(table) + " where id=?", new Object[] { Integer.valueOf(id) });
			_adrt_thread.onStatementStart(100);
			_adrt_thread.onStatementStart(100);
			_adrt_thread.onIntVariableDeclare("i", 5);
			int i = id + 1;
			_adrt_thread.onVariableWrite(5, i);
			// Counts up, so each target id has just been freed by the delete or by the previous
			// step.
			while (i <= ic) {
				_adrt_thread.onStatementStart(101);
				_adrt_this.sql.execSQL("update " + quoteName(table) + " set " + "id" + "=? where " + "id" + "=?",
						new Object[] { Integer.valueOf(i - 1), Integer.valueOf(i) });
				_adrt_thread.onStatementStart(100);
				_adrt_thread.onVariableWrite(5, ++i);
			}

			_adrt_thread.onStatementStart(103);
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Builds the same quoted column list and placeholders as insertItem_sort, but shifts no ids,
	 * so o's values go into the columns in table order.
	 */
	public static final void addItem(SQLHelper _adrt_this, java.lang.String table, java.lang.Object o[]) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("table", 1);
			_adrt_thread.onVariableWrite(1, table);
			_adrt_thread.onObjectVariableDeclare("item", 2);
			_adrt_thread.onVariableWrite(2, o);
			_adrt_thread.onStatementStart(105);
			_adrt_thread.onObjectVariableDeclare("c", 4);
			android.database.Cursor c = _adrt_this.sql.rawQuery("select * from " + quoteName(table), null);
			_adrt_thread.onVariableWrite(4, c);
			_adrt_thread.onStatementStart(106);
			c.moveToNext();
			_adrt_thread.onStatementStart(107);
			_adrt_thread.onObjectVariableDeclare("col_name", 5);
			java.lang.String col_name[] = c.getColumnNames();
			_adrt_thread.onVariableWrite(5, col_name);
			c.close();
			_adrt_thread.onStatementStart(108);
			_adrt_thread.onObjectVariableDeclare("str", 6);
			_adrt_thread.onObjectVariableDeclare("wh", 7);
			java.lang.String str_col = "";
			_adrt_thread.onVariableWrite(6, str_col);
			java.lang.String str_hor = str_col;
			_adrt_thread.onVariableWrite(7, str_hor);
			_adrt_thread.onStatementStart(109);
			for (int i = 0; i < col_name.length; i++) {
				java.lang.String col = col_name[i];
				_adrt_thread.onObjectVariableDeclare("i", 10);
				_adrt_thread.onVariableWrite(10, col);
				_adrt_thread.onStatementStart(110);
				str_col = str_col + quoteName(col) + ",";
				_adrt_thread.onVariableWrite(6, str_col);
				_adrt_thread.onStatementStart(111);
				str_hor = str_hor + "?,";
				_adrt_thread.onVariableWrite(7, str_hor);
			}

			_adrt_thread.onStatementStart(113);
			str_col = str_col.substring(0, str_col.length() - 1);
			_adrt_thread.onVariableWrite(6, str_col);
			_adrt_thread.onStatementStart(114);
			str_hor = str_hor.substring(0, str_hor.length() - 1);
			_adrt_thread.onVariableWrite(7, str_hor);
			_adrt_thread.onStatementStart(115);
			// The statement fails unless o holds exactly one value per column.
			_adrt_this.sql.execSQL("insert into " + quoteName(table) + "(" + str_col + ") values (" + str_hor + ")", o);
			_adrt_thread.onStatementStart(116);
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Removes every row whose id matches, not just the first.
	 */
	public static final void deleteItem(SQLHelper _adrt_this, java.lang.String str, int id) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("table", 1);
			_adrt_thread.onVariableWrite(1, str);
			_adrt_thread.onIntVariableDeclare("id", 2);
			_adrt_thread.onVariableWrite(2, id);
			_adrt_thread.onStatementStart(118);
			_adrt_this.sql.execSQL("delete from " + quoteName(str) + " where id=?", new Object[] { Integer.valueOf(id) });
			_adrt_thread.onStatementStart(119);
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Here key is bound as an object as it stands, unlike the lookups, which turn it into text
	 * first.
	 */
	public static final void deleteItem(SQLHelper _adrt_this, java.lang.String str, java.lang.String column,
			java.lang.Object key) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("table", 1);
			_adrt_thread.onVariableWrite(1, str);
			_adrt_thread.onObjectVariableDeclare("name", 2);
			_adrt_thread.onVariableWrite(2, column);
			_adrt_thread.onObjectVariableDeclare("key", 3);
			_adrt_thread.onVariableWrite(3, key);
			_adrt_thread.onStatementStart(121);
			_adrt_this.sql.execSQL("delete from " + quoteName(str) + " where " + quoteName(column) + "=?", new Object[] { key });
			_adrt_thread.onStatementStart(122);
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * A plain drop table, so SQLite raises an error if the table does not exist.
	 */
	public static final void deleteTable(SQLHelper _adrt_this, java.lang.String chat) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("table", 1);
			_adrt_thread.onVariableWrite(1, chat);
			_adrt_thread.onStatementStart(124);
			_adrt_this.sql.execSQL("drop table " + quoteName(chat));
			_adrt_thread.onStatementStart(125);
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Creates the four columns in the order name, infom, offset, id, and that is the order in
	 * which addItem and insertItem_sort bind their values.
	 */
	public static final void addtable(SQLHelper _adrt_this, java.lang.String chat) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("table", 1);
			_adrt_thread.onVariableWrite(1, chat);
			_adrt_thread.onStatementStart(127);
			_adrt_this.sql.execSQL("create table " + quoteName(chat) + "(name text,infom text,offset int,id int)");
			_adrt_thread.onStatementStart(128);
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Removes a column by copying the other columns into tab_temp_7e, dropping the original table
	 * and renaming the copy to the original name. The copy is made before anything is dropped, so
	 * if the create fails, for example because tab_temp_7e already exists, the original table
	 * stays as it was.
	 */
	public static final void DeleteColumn(SQLHelper _adrt_this, java.lang.String table, java.lang.String name) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("table", 1);
			_adrt_thread.onVariableWrite(1, table);
			_adrt_thread.onObjectVariableDeclare("name", 2);
			_adrt_thread.onVariableWrite(2, name);
			_adrt_thread.onStatementStart(130);
			_adrt_thread.onObjectVariableDeclare("c", 4);
			android.database.Cursor c = _adrt_this.sql.rawQuery("select * from " + quoteName(table), null);
			_adrt_thread.onVariableWrite(4, c);
			_adrt_thread.onStatementStart(131);
			c.moveToNext();
			_adrt_thread.onStatementStart(132);
			_adrt_thread.onObjectVariableDeclare("col_name", 5);
			java.lang.String col_name[] = c.getColumnNames();
			_adrt_thread.onVariableWrite(5, col_name);
			// Closed before the table it reads is dropped.
			c.close();
			_adrt_thread.onStatementStart(133);
			_adrt_thread.onObjectVariableDeclare("str", 6);
			java.lang.String str_col = "";
			_adrt_thread.onVariableWrite(6, str_col);
			_adrt_thread.onStatementStart(134);
			for (int i = 0; i < col_name.length; i++) {
				java.lang.String col = col_name[i];
				_adrt_thread.onObjectVariableDeclare("i", 9);
				_adrt_thread.onVariableWrite(9, col);
				_adrt_thread.onStatementStart(135);
				// Columns are matched with a case-sensitive equals. If no column matches, the copy
				// keeps every column.
				if (!col.equals(name)) {
					_adrt_thread.onStatementStart(136);
					str_col = str_col + quoteName(col) + ",";
					_adrt_thread.onVariableWrite(6, str_col);
				}
			}

			_adrt_thread.onStatementStart(138);
			str_col = str_col.substring(0, str_col.length() - 1);
			_adrt_thread.onVariableWrite(6, str_col);
			_adrt_thread.onStatementStart(139);
			// Creating the table with create table as select copies both the chosen columns and
			// all their rows in a single statement.
			_adrt_this.sql.execSQL("create table tab_temp_7e as select " + str_col + " from " + quoteName(table));
			_adrt_thread.onStatementStart(140);
			_adrt_this.sql.execSQL("drop table if exists " + quoteName(table));
			_adrt_thread.onStatementStart(141);
			_adrt_this.sql.execSQL("alter table tab_temp_7e rename to " + quoteName(table));
			_adrt_thread.onStatementStart(142);
		} finally {
			_adrt_thread.onMethodExit();
		}
	}

	/**
	 * Adds a column; type is placed in the SQL as written, so "text" yields add column "x" text.
	 */
	public static final void addColumn(SQLHelper _adrt_this, java.lang.String table, java.lang.String name,
			java.lang.String type) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(4044L);
		try {
			_adrt_thread.onThisAvailable(_adrt_this);
			_adrt_thread.onObjectVariableDeclare("table", 1);
			_adrt_thread.onVariableWrite(1, table);
			_adrt_thread.onObjectVariableDeclare("name", 2);
			_adrt_thread.onVariableWrite(2, name);
			_adrt_thread.onObjectVariableDeclare("type", 3);
			_adrt_thread.onVariableWrite(3, type);
			_adrt_thread.onStatementStart(144);
			_adrt_this.sql.execSQL("alter table " + quoteName(table) + " add column " + quoteName(name) + " " + type);
			_adrt_thread.onStatementStart(145);
		} finally {
			_adrt_thread.onMethodExit();
		}
	}
}
