/*
 * Runs the same caret and editing logic as each TextField method, as a static function that takes
 * the field as me, while reporting to an ADRTThread. Each function opens with ADRT.onMethodEnter,
 * reports the receiver, every local declaration and write, and each statement start, and calls
 * onMethodExit on every return path and again before rethrowing any Throwable. TextField delegates
 * here when its adrt$enabled flag is set, so both copies must stay in step. A tap positions the
 * caret, onKeyDown and insert edit text and rebuild the StaticLayout, and then resetindex_del or
 * resetindex_inser recompute the caret line and x from that new layout.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.text.StaticLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class TextField$0$debug {
    /**
     * Draws the label through the superclass, and only when this field is the screen's tf_now adds
     * a border rectangle in pai and a vertical caret line at 5 + index_x, spanning the top to the
     * bottom of line index_line.
     */
    public static final void Draw(TextField me, Canvas canvas) {
        ADRTThread thread = ADRT.onMethodEnter(346L);
        try {
            thread.onThisAvailable(me);
            thread.onObjectVariableDeclare("canvas", 1);
            thread.onVariableWrite(1, canvas);

            thread.onStatementStart(25);
            // The superclass Draw is reached through TextField.accessSuperDraw because super cannot
            // be used from here.
            TextField.accessSuperDraw(me, canvas);
            thread.onStatementStart(26);
            // Focus is a single reference held on scr7e, so among fields sharing that screen at
            // most one draws a border and caret at a time.
            if ((me.scr7e.tf_now == me))
            {
                thread.onStatementStart(27);
                canvas.drawRect(
                                me.x, me.y, me.x + me.w, me.y
                                        + me.h, me.pai);
                thread.onStatementStart(28);
                canvas.drawLine(5 + me.index_x,
                                me.y + me.layout.getLineTop(me.index_line), 5
                                        + me.index_x, me.y
                                        + me.layout.getLineBottom(me.index_line),
                                me.pai);
            }
            thread.onStatementStart(30);
            thread.onMethodExit();
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }
    /**
     * On ACTION_DOWN inside the field (pz), makes this field the focused one, asks the screen for
     * the soft keyboard, and maps the tap to the caret offset index, its line index_line and its x
     * position index_x. Every event, tapped or not, is then passed to the superclass touch, whose
     * result is returned.
     */
    public static final boolean touch(TextField me, MotionEvent event) {
        ADRTThread thread = ADRT.onMethodEnter(346L);
        try {
            thread.onThisAvailable(me);
            thread.onObjectVariableDeclare("event", 1);
            thread.onVariableWrite(1, event);

            thread.onStatementStart(35);
            if (((event.getAction() == MotionEvent.ACTION_DOWN) && me.pz(
                    me.getX(event), me.getY(event))))
            {
                thread.onStatementStart(36);
                me.scr7e.tf_now = me;
                thread.onStatementStart(37);
                me.scr7e.showSoftInput();
                thread.onStatementStart(38);
                thread.onFloatVariableDeclare("X", 3);
                thread.onFloatVariableDeclare("Y", 4);
                float X = me.getX(event);
                thread.onVariableWrite(3, X);
                float Y = me.getY(event);
                thread.onVariableWrite(4, Y);
                thread.onStatementStart(39);
                try
                {
                    thread.onStatementStart(41);
                    // Y - y turns the tap into layout coordinates, and getLineForVertical picks
                    // the line that contains that height.
                    me.index_line = me.layout.getLineForVertical((int)(Y - me.y));
                    thread.onStatementStart(42);
                    thread.onIntVariableDeclare("char_end", 5);
                    // getOffsetForHorizontal gives the character offset on that line that is
                    // closest to the tap's x.
                    int char_end = me.layout.getOffsetForHorizontal(
                            me.index_line, X - me.x);
                    thread.onVariableWrite(5, char_end);
                    thread.onStatementStart(43);
                    thread.onIntVariableDeclare("char_st", 6);
                    int char_st = me.layout.getLineStart(me.index_line);
                    thread.onVariableWrite(6, char_st);
                    thread.onStatementStart(44);
                    thread.onFloatVariableDeclare("len_front", 7);
                    // len_front is the width of this line's text from its start up to char_end.
                    float len_front = me.textPaint.measureText(me.text, char_st,
                            char_end);
                    thread.onVariableWrite(7, len_front);
                    thread.onStatementStart(45);
                    thread.onFloatVariableDeclare("len_last", 8);
                    float len_last = 0;
                    thread.onVariableWrite(8, len_last);
                    thread.onStatementStart(46);
                    // At the line end there is no next character to measure, so the whole line
                    // width serves as len_last; otherwise len_last measures one character further
                    // than len_front.
                    if ((char_end == me.layout.getLineEnd(me.index_line)))
                    {
                        thread.onStatementStart(47);
                        len_last = me.layout.getLineWidth(me.index_line);
                        thread.onVariableWrite(8, len_last);
                    } else
                    {
                        thread.onStatementStart(49);
                        len_last = me.textPaint.measureText(me.text, char_st,
                                char_end + 1);
                        thread.onVariableWrite(8, len_last);
                    }
                    thread.onStatementStart(50);
                    // Rounds to the nearer side of the character. With X - x = 30, len_front = 20
                    // and len_last = 32, the distance back is 10 and the distance forward is 2, so
                    // index becomes char_end + 1.
                    me.index = (((X
                            - me.x - len_front <= len_last - (X - me.x)) ? char_end
                            : char_end + 1));
                    thread.onStatementStart(51);
                    // On the last line the caret may sit at the line end but not past it. On any
                    // other line the line end is already the first offset of the next line, so a
                    // caret there is moved back one to stay on this line.
                    if ((me.index_line == me.layout.getLineCount() - 1))
                    {
                        thread.onStatementStart(52);
                        if ((me.index > me.layout.getLineEnd(me.index_line)))
                        {
                            thread.onStatementStart(52);
                            me.index--;
                        }
                    } else
                    {
                        thread.onStatementStart(53);
                        if ((me.index == me.layout.getLineEnd(me.index_line)))
                        {
                            thread.onStatementStart(53);
                            me.index--;
                        }
                    }
                    thread.onStatementStart(54);
                    // Unlike the reset helpers, this x includes the line's getLineLeft offset as
                    // well as the width of the text from the line start to index.
                    me.index_x = me.x + me.layout.getLineLeft(me.index_line)
                            + me.textPaint.measureText(me.text, char_st, me.index);
                } catch (Exception e)
                {
                    thread.onObjectVariableDeclare("e", 5);
                    thread.onVariableWrite(5, e);
                    thread.onStatementStart(55);
                    thread.onStatementStart(55);
                    // A layout or measuring exception is only printed; index, index_line and
                    // index_x keep whatever values were set before it was thrown.
                    e.printStackTrace();
                }
                thread.onStatementStart(56);
                // With empty text the caret is forced to offset 0, whatever the measurement gave.
                if ((me.text.length() == 0))
                {
                    thread.onStatementStart(56);
                    me.index = 0;
                }
            }
            thread.onStatementStart(58);
            boolean returnTouch$state = TextField.accessSuperTouch(me, event);
            thread.onMethodExit();
            return returnTouch$state;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }
    /**
     * Handles keys only for the focused field. Delete removes the character before index, and
     * enter inserts a newline at index; both rebuild the layout, reposition the caret and return
     * true. Other keys, and every key when this field is not focused, go to the superclass.
     */
    public static final boolean onKeyDown(TextField me, int keyCode) {
        ADRTThread thread = ADRT.onMethodEnter(346L);
        try {
            thread.onThisAvailable(me);
            thread.onIntVariableDeclare("keyCode", 1);
            thread.onVariableWrite(1, keyCode);

            thread.onStatementStart(63);
            if ((me.scr7e.tf_now == me))
            {
                thread.onStatementStart(64);
                if ((keyCode == KeyEvent.KEYCODE_DEL))
                {
                    thread.onStatementStart(66);
                    // At index 0 nothing is deleted, but the layout and the caret are still
                    // refreshed.
                    if ((me.index > 0))
                    {
                        thread.onStatementStart(67);
                        // index-- passes the old index, so deletechar removes the character just
                        // before the caret, and then the caret steps back one.
                        me.text = me.deletechar(me.text, me.index--);
                    }
                    thread.onStatementStart(68);
                    // Rebuilt from the new text before resetindex_del reads line ends.
                    me.layout = new StaticLayout(me.text, me.textPaint,
                            (int)me.w, me.gravity_horizon, 1.0f, 0.0f, true);
                    me.resetindex_del();
                    thread.onStatementStart(69);
                    {
                        boolean returnTextField$onKeyDown$state = true;
                        thread.onMethodExit();
                        return returnTextField$onKeyDown$state;
                    }
                } else
                {
                    thread.onStatementStart(70);
                    if ((keyCode == KeyEvent.KEYCODE_ENTER))
                    {
                        thread.onStatementStart(71);
                        // inserttext also advances index by the inserted length, so the caret ends
                        // just after the new newline.
                        me.text = me.inserttext(me.text, me.index, "\n");
                        thread.onStatementStart(72);
                        // Rebuilt at the field width w truncated to int, with line spacing
                        // multiplier 1.0, extra spacing 0 and includepad true.
                        me.layout = new StaticLayout(me.text, me.textPaint,
                                (int)me.w, me.gravity_horizon, 1.0f, 0.0f, true);
                        thread.onStatementStart(73);
                        me.resetindex_inser();
                        thread.onStatementStart(74);
                        {
                            boolean returnTextField$onKeyDown$state = true;
                            thread.onMethodExit();
                            return returnTextField$onKeyDown$state;
                        }
                    }
                }
            }
            thread.onStatementStart(76);
            boolean returnTouch$state = TextField.accessSuperOnKeyDown(
                    me, keyCode);
            thread.onMethodExit();
            return returnTouch$state;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }
    /**
     * Sets index_line and index_x from the first line whose end offset is at or past index. If no
     * line qualifies, both keep their previous values.
     */
    public static final void resetindex_del(TextField me) {
        ADRTThread thread = ADRT.onMethodEnter(346L);
        try {
            thread.onThisAvailable(me);
           
            thread.onStatementStart(79);
            thread.onIntVariableDeclare("linecount", 2);
            int linecount = me.layout.getLineCount();
            thread.onVariableWrite(2, linecount);
            thread.onStatementStart(80);
            thread.onStatementStart(80);
            {
                thread.onIntVariableDeclare("i", 3);
                int i = 0;
                thread.onVariableWrite(3, i);
                for(;(i < linecount);)
                {
                    thread.onStatementStart(81);
                    if ((me.index <= me.layout.getLineEnd(i)))
                    {
                        thread.onStatementStart(82);
                        me.index_line = i;
                        thread.onStatementStart(83);
                        if (((me.index_line != --linecount) && (me.index == me.layout.getLineEnd(i))))
                        {
                            thread.onStatementStart(84);
                            me.index_line++;
                            thread.onStatementStart(85);
                            me.index_x = me.x;
                        } else
                        {
                            thread.onStatementStart(87);
                            // Otherwise x is the field's left edge plus the width of the text from
                            // line i's start up to index.
                            me.index_x = me.x
                                    + me.textPaint.measureText(me.text, me.layout
                                            .getLineStart(i), me.index);
                        }
                        thread.onStatementStart(89);
                        thread.onMethodExit();
                        return;
                    }
                    thread.onStatementStart(80);
                    i++;
                    thread.onVariableWrite(3, i);
                }
            }
            thread.onStatementStart(92);
            thread.onMethodExit();
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }
    /**
     * Follows the same search as resetindex_del, except that on the last line an index one past
     * the line end still selects that line.
     */
    public static final void resetindex_inser(TextField me) {
        ADRTThread thread = ADRT.onMethodEnter(346L);
        try {
            thread.onThisAvailable(me);
           
            thread.onStatementStart(94);
            thread.onIntVariableDeclare("linecount", 2);
            int linecount = me.layout.getLineCount();
            thread.onVariableWrite(2, linecount);
            thread.onStatementStart(95);
            thread.onStatementStart(95);
            {
                thread.onIntVariableDeclare("i", 3);
                int i = 0;
                thread.onVariableWrite(3, i);
                for(;(i < linecount);)
                {
                    thread.onStatementStart(96);
                    // The negated test is true when index is at or before line i's end, or when i
                    // is the last line and index equals that end plus one.
                    if (!(((me.index > me.layout.getLineEnd(i)) && !((i == linecount - 1) && (me.index == me.layout
                            .getLineEnd(i) + 1)))))
                    {
                        thread.onStatementStart(97);
                        me.index_line = i;
                        thread.onStatementStart(98);
                        // Uses the same end-of-line rule as resetindex_del; setting index_x before
                        // advancing index_line gives the same result.
                        if (((me.index_line != --linecount) && (me.index == me.layout.getLineEnd(i))))
                        {
                            thread.onStatementStart(99);
                            me.index_x = me.x;
                            thread.onStatementStart(100);
                            me.index_line++;
                        } else
                        {
                            thread.onStatementStart(102);
                            me.index_x = me.x
                                    + me.textPaint.measureText(me.text, me.layout
                                            .getLineStart(i), me.index);
                        }
                        thread.onStatementStart(104);
                        thread.onMethodExit();
                        return;
                    }
                    thread.onStatementStart(95);
                    i++;
                    thread.onVariableWrite(3, i);
                }
            }
            thread.onStatementStart(107);
            thread.onMethodExit();
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }
    /**
     * Returns str with text spliced in at ind, so "abc" with ind 1 and "\n" gives "a\nbc". As a
     * side effect, index grows by text's length, independent of ind.
     */
    public static final String inserttext(TextField me, String str, int ind, String text) {
        ADRTThread thread = ADRT.onMethodEnter(346L);
        try {
            thread.onThisAvailable(me);
            thread.onObjectVariableDeclare("str", 1);
            thread.onVariableWrite(1, str);
            thread.onIntVariableDeclare("ind", 2);
            thread.onVariableWrite(2, ind);
            thread.onObjectVariableDeclare("text", 3);
            thread.onVariableWrite(3, text);

            thread.onStatementStart(109);
            // ind was copied in before index changes, so a caller that passes index as ind still
            // splits at the old caret position.
            me.index += text.length();
            thread.onStatementStart(110);

            String returnTouch$state = str.substring(0, ind) + text
                            + str.substring(ind);
            thread.onMethodExit();
            return returnTouch$state;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }
    /**
     * Removes the character at ind - 1. "abc" with ind 2 gives "ac", ind 3 or more gives "ab"
     * because nothing follows, and ind 0 or less returns str unchanged. index is not changed here;
     * onKeyDown moves it.
     */
    public static final String deletechar(TextField me, String str, int ind) {
        ADRTThread thread = ADRT.onMethodEnter(346L);
        try {
            thread.onThisAvailable(me);
            thread.onObjectVariableDeclare("str", 1);
            thread.onVariableWrite(1, str);
            thread.onIntVariableDeclare("ind", 2);
            thread.onVariableWrite(2, ind);

            thread.onStatementStart(113);
            if ((ind > 0))
            {
                thread.onStatementStart(114);
                if ((ind < str.length()))
                {
                    thread.onStatementStart(115);
                    {
                        String returnTextField$deletechar$ = str.substring(0, ind - 1)
                                        + str.substring(ind);
                        thread.onMethodExit();
                        return returnTextField$deletechar$;
                    }
                } else
                {
                    thread.onStatementStart(114);
                    {
                        String returnTextField$deletechar$ = str.substring(0, ind - 1);
                        thread.onMethodExit();
                        return returnTextField$deletechar$;
                    }
                }
            } else
            {
                thread.onStatementStart(113);
                {
                    String returnTextField$deletechar$ = str;
                    thread.onMethodExit();
                    return returnTextField$deletechar$;
                }
            }
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }
    /**
     * Inserts text at the caret and then follows the same rebuild-and-reposition order as the
     * enter key, so index, index_line and index_x all follow the new text.
     */
    public static final void insert(TextField me, String text) {
        ADRTThread thread = ADRT.onMethodEnter(346L);
        try {
            thread.onThisAvailable(me);
            thread.onObjectVariableDeclare("text", 1);
            thread.onVariableWrite(1, text);

            thread.onStatementStart(118);
            me.text = me.inserttext(me.text, me.index, text);
            thread.onStatementStart(119);
            me.layout = new StaticLayout(me.text, me.textPaint, (int)me.w,
                    me.gravity_horizon, 1.0f, 0.0f, true);
            thread.onStatementStart(120);
            me.resetindex_inser();
            thread.onStatementStart(121);
            thread.onMethodExit();
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }
}
