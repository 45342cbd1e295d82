/*
 * Draws a scrollable grid of View7e items and routes touch events to them, working on a ViewList
 * passed in as __this and reading and writing its fields directly. Each method also reports to an
 * ADRTThread from ADRT.onMethodEnter: its receiver, each variable's declaration and writes, and
 * each statement start. onMethodExit is called from a finally block. Positions are set by add,
 * which places each item after the last one and tracks fill in count. remove, insert and the
 * *_sort methods keep those positions consistent. touch changes offsetX/offsetY, and Draw applies
 * them as a canvas translation, so item positions themselves never change when scrolling.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.Vector;

/**
 * Every method is static and takes the list as __this, then reads package-private fields such as
 * count, selectid and the offsets, so this class has to stay in the same package as ViewList.
 */
public class ViewList$0$debug {
    /**
     * Clips to the list's rectangle, shifts by the scroll offset, then draws every item at its
     * stored position. Items scrolled outside the rectangle are cut off.
     */
    public static final void Draw(ViewList __this, Canvas canvas) {
        // Every method here passes 339 and wraps its body in try/finally, so onMethodExit runs
        // even when the body throws (for example from an index out of range).
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        // Each onVariableWrite names the slot number given in the matching declare call, here slot
        // 1 for canvas.
        _adrtThread.onObjectVariableDeclare("canvas", 1);
        _adrtThread.onVariableWrite(1, canvas);
        //裁剪区域
        _adrtThread.onStatementStart(25);
        canvas.save();
        _adrtThread.onStatementStart(26);
        // The clip is set before translate, so it stays in the list's own unscrolled coordinates
        // while the content moves underneath it.
        canvas.clipRect(__this.getrect());
        //偏移
        _adrtThread.onStatementStart(27);
        // touch clamps both offsets to zero or below, so the content only ever shifts up or left.
        canvas.translate(__this.offsetX, __this.offsetY);
        _adrtThread.onStatementStart(28);
         // Items draw in vector order, so a later item paints over an earlier one where they
         // overlap.
         for (View7e i: __this.item) {
            _adrtThread.onObjectVariableDeclare("i", 5);
            _adrtThread.onVariableWrite(5, i);
            _adrtThread.onStatementStart(28);
            i.Draw(canvas);
        }
        _adrtThread.onStatementStart(29);
        // Pairs with the save above, so the clip and translation do not leak into whatever draws
        // after the list.
        canvas.restore();//恢复原状
        _adrtThread.onStatementStart(30);
        return;
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * The three action checks are independent ifs. A press picks a target item, a move scrolls,
     * and a release may report a click and commits the scroll. Always returns false.
     */
    public static final boolean touch(ViewList __this, MotionEvent event) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onObjectVariableDeclare("event", 1);
        _adrtThread.onVariableWrite(1, event);
        _adrtThread.onStatementStart(35);
        if(event.getAction()==MotionEvent.ACTION_DOWN) {
            _adrtThread.onStatementStart(36);
            // The press point is kept for the whole gesture. Both the scroll distance and the
            // click tolerance are measured from it.
            __this.touchDownX=__this.getX(event);
            _adrtThread.onStatementStart(37);
            __this.touchDownY=__this.getY(event);
            // Clears any selection from the previous gesture, so a press that hits no item leaves
            // MOVE and UP with nothing to forward to.
            __this.selectid=-1;
            _adrtThread.onStatementStart(38);
             
            _adrtThread.onStatementStart(38);
            _adrtThread.onIntVariableDeclare("i", 3);
            _adrtThread.onVariableWrite(3, 0);
            int i = 0;
            // Only the first item, in vector order, whose pz accepts the point gets the press.
            while (i < __this.item.size()) {
                _adrtThread.onStatementStart(39);
                // Items hold unscrolled positions, so the offset is subtracted. With offsetY -200,
                // a touch at y 300 is tested at y 500.
                if(__this.item.get(i).pz(__this.touchDownX-__this.offsetX, __this.touchDownY-__this.offsetY)) {
                    _adrtThread.onStatementStart(40);
                    // The offset is scaled by Screen7e.fblx/fblx_raw (and fbly/fbly_raw) before
                    // moving the raw event. It is shifted back right after the item's touch, so
                    // later code and the caller see the event where it was.
                    event.offsetLocation(
                            -__this.offsetX*(Screen7e.fblx/Screen7e.fblx_raw),
                            -__this.offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
                    _adrtThread.onStatementStart(41);
                    __this.item.get(i).touch(event);
                    _adrtThread.onStatementStart(42);
                    event.offsetLocation(
                            __this.offsetX*(Screen7e.fblx/Screen7e.fblx_raw),
                            __this.offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
                    _adrtThread.onStatementStart(43);
                    // The index is remembered so that MOVE and UP go to this same item, even after
                    // the finger leaves it.
                    __this.selectid=i;
                    _adrtThread.onStatementStart(44);
                    if(__this.clickListener!=null) {
                        _adrtThread.onStatementStart(45);
                        //点击前
                        __this.clickListener.startclick(i);
                    }
                    _adrtThread.onStatementStart(47);
                    // Stops at the first hit, so overlapping items underneath never see the press.
                    break;
                }
                _adrtThread.onStatementStart(38);
                i++;
                _adrtThread.onVariableWrite(3, i);
            }
        }
        _adrtThread.onStatementStart(51);
        if(event.getAction()==MotionEvent.ACTION_MOVE) {
            _adrtThread.onStatementStart(52);
            _adrtThread.onFloatVariableDeclare("xx", 3);
            float xx=__this.getX(event);
            _adrtThread.onVariableWrite(3, xx);
            _adrtThread.onStatementStart(53);
            _adrtThread.onFloatVariableDeclare("yy", 4);
            float yy=__this.getY(event);
            _adrtThread.onVariableWrite(4, yy);
            //把事件交给按下的列表项
            _adrtThread.onStatementStart(54);
            // Moves are forwarded only to the item picked on press, using the same
            // shift-and-restore as on press.
            if(__this.selectid!=-1) {
                _adrtThread.onStatementStart(55);
                event.offsetLocation(
                        -__this.offsetX*(Screen7e.fblx/Screen7e.fblx_raw),
                        -__this.offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
                _adrtThread.onStatementStart(56);
                __this.item.get(__this.selectid).touch(event);
                _adrtThread.onStatementStart(57);
                event.offsetLocation(
                        __this.offsetX*(Screen7e.fblx/Screen7e.fblx_raw),
                        __this.offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
            }
            //移动
            _adrtThread.onStatementStart(59);
            // The size check matters because lastElement throws NoSuchElementException on an empty
            // vector.
            if(__this.move&&__this.item.size()>0) {
                _adrtThread.onStatementStart(60);
                if(__this.orientation==ViewList.vertical) {
                    _adrtThread.onStatementStart(61);
                    // The offset is the committed offset plus the drag distance, capped at 0.
                    // Example: lastOffsetY 0, press at 500, finger at 300 gives min(-200, 0) =
                    // -200.
                    __this.offsetY=Math.min(__this.lastOffsetY+yy-__this.touchDownY, 0);
                    _adrtThread.onStatementStart(62);
                    _adrtThread.onFloatVariableDeclare("lpos", 5);
                    // lpos is the bottom of the last item in unscrolled coordinates, which is how
                    // far the content reaches.
                    float lpos=__this.item.lastElement().getbottom();	
                    _adrtThread.onVariableWrite(5, lpos);
                    _adrtThread.onStatementStart(63);
                    // If the content fits (lpos at or above the list's bottom), scrolling is
                    // locked at 0. Otherwise it may go no lower than bottom minus lpos. Example:
                    // bottom 800, lpos 1200 allows -400, so -500 becomes -400.
                    __this.offsetY=lpos<=__this.getbottom()?0:Math.max(__this.offsetY, __this.getbottom()-lpos);
                }
                else {
                    _adrtThread.onStatementStart(65);
                    // Any orientation other than vertical scrolls on x, using the same rule with
                    // getright.
                    __this.offsetX=Math.min(__this.lastOffsetX+xx-__this.touchDownX, 0);
                    _adrtThread.onStatementStart(66);
                    _adrtThread.onFloatVariableDeclare("lpos", 5);
                    float lpos=__this.item.lastElement().getright();
                    _adrtThread.onVariableWrite(5, lpos);
                    _adrtThread.onStatementStart(67);
                    __this.offsetX=lpos<=__this.getright()?0:Math.max(__this.offsetX, __this.getright()-lpos);	
                }
            }
        }
        _adrtThread.onStatementStart(71);
        // Release forwards the event to the pressed item, may fire onclick, and then fixes the
        // final offset.
        if(event.getAction()==MotionEvent.ACTION_UP) {
            _adrtThread.onStatementStart(72);
            _adrtThread.onFloatVariableDeclare("xx", 3);
            float xx=__this.getX(event);
            _adrtThread.onVariableWrite(3, xx);
            _adrtThread.onStatementStart(73);
            _adrtThread.onFloatVariableDeclare("yy", 4);
            float yy=__this.getY(event);
            _adrtThread.onVariableWrite(4, yy);
            _adrtThread.onStatementStart(74);
            if(__this.selectid!=-1) {	
                _adrtThread.onStatementStart(75);
                event.offsetLocation(
                        -__this.offsetX*(Screen7e.fblx/Screen7e.fblx_raw),
                        -__this.offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
                _adrtThread.onStatementStart(76);
                __this.item.get(__this.selectid).touch(event);
                _adrtThread.onStatementStart(77);
                event.offsetLocation(
                        __this.offsetX*(Screen7e.fblx/Screen7e.fblx_raw),
                        __this.offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
                _adrtThread.onStatementStart(78);
                // The release point is tested against the pressed item again with the current
                // offset. A finger that slid off the item gives no click.
                if(__this.item.get(__this.selectid).pz(xx-__this.offsetX, yy-__this.offsetY)) {
                    //点击后
                    if(__this.clickListener!=null&&
                    (__this.orientation==ViewList.vertical?Math.abs(yy-__this.touchDownY):Math.abs(xx-__this.touchDownX))<50) {
                        _adrtThread.onStatementStart(79);
                        __this.clickListener.onclick(__this.selectid);
                    }
                }
            }
            //移动
            _adrtThread.onStatementStart(82);
            if(__this.move&&__this.item.size()>0) {
                _adrtThread.onStatementStart(83);
                if(__this.orientation==ViewList.vertical) {
                    _adrtThread.onStatementStart(84);
                    // Recomputes the offset with the same clamp as a move, so the final position
                    // matches the last drawn frame.
                    __this.offsetY=Math.min(__this.lastOffsetY+yy-__this.touchDownY, 0);
                    _adrtThread.onStatementStart(85);
                    _adrtThread.onFloatVariableDeclare("lpos", 5);
                    float lpos=__this.item.lastElement().getbottom();
                    _adrtThread.onVariableWrite(5, lpos);
                    _adrtThread.onStatementStart(86);
                    __this.offsetY=lpos<=__this.getbottom()?0:Math.max(__this.offsetY, __this.getbottom()-lpos);
                    _adrtThread.onStatementStart(87);
                    // Only release stores lastOffsetY, so the next drag starts from where this one
                    // ended. Moves alone never change it.
                    __this.lastOffsetY=__this.offsetY;
                }
                else {
                    _adrtThread.onStatementStart(89);
                    __this.offsetX=Math.min(__this.lastOffsetX+xx-__this.touchDownX, 0);
                    _adrtThread.onStatementStart(90);
                    _adrtThread.onFloatVariableDeclare("lpos", 5);
                    float lpos=__this.item.lastElement().getright();
                    _adrtThread.onVariableWrite(5, lpos);
                    _adrtThread.onStatementStart(91);
                    __this.offsetX=lpos<=__this.getright()?0:Math.max(__this.offsetX, __this.getright()-lpos);
                    _adrtThread.onStatementStart(92);
                    __this.lastOffsetX=__this.offsetX;
                }	
            }
        }
        _adrtThread.onStatementStart(96);
        // Returns false on every path, including presses that hit an item.
        return false;
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * Throws NoSuchElementException when the list is empty.
     */
    public static final View7e getLastItem(ViewList __this) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onStatementStart(99);
        return __this.item.lastElement();
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    public static final View7e getItem(ViewList __this, int i) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onIntVariableDeclare("i", 1);
        _adrtThread.onVariableWrite(1, i);
        _adrtThread.onStatementStart(102);
        return __this.item.get(i);
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * Swaps in v without touching its position or count, so v keeps whatever coordinates it
     * already had.
     */
    public static final void setItemAt(ViewList __this, View7e v, int i) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onObjectVariableDeclare("v", 1);
        _adrtThread.onVariableWrite(1, v);
        _adrtThread.onIntVariableDeclare("i", 2);
        _adrtThread.onVariableWrite(2, i);
        _adrtThread.onStatementStart(105);
        __this.item.setElementAt(v, i);
        _adrtThread.onStatementStart(106);
        return;
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * Places v in the next grid slot after the current last item and appends it. count is how many
     * items sit in the current row (vertical) or column (horizontal).
     */
    public static final void add(ViewList __this, View7e v) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onObjectVariableDeclare("v", 1);
        _adrtThread.onVariableWrite(1, v);
        _adrtThread.onStatementStart(108);
        // The first item goes at the list's own x,y and starts a row or column with count 1.
        if(__this.item.size()==0) {
            //如果为空置于头部
            _adrtThread.onStatementStart(109);
            v.setposition(__this.x, __this.y);
            _adrtThread.onStatementStart(110);
            __this.item.add(v);
            _adrtThread.onStatementStart(111);
            __this.count++;
        }
        else {
            _adrtThread.onStatementStart(113);
            _adrtThread.onObjectVariableDeclare("p", 3);
            // p starts as the current last item. The new slot is measured from its right edge or
            // its bottom.
            View7e p=__this.item.get(__this.item.size()-1);
            _adrtThread.onVariableWrite(3, p);
            //竖向循环
            _adrtThread.onStatementStart(114);
            if(__this.orientation==ViewList.vertical){
                //在一行内布局
                _adrtThread.onStatementStart(115);
                // Vertical fills rows of length items from left to right, spaced by
                // column_spacing.
                if(__this.count<__this.length) {
                    _adrtThread.onStatementStart(116);
                    v.setposition(p.x+p.w+__this.column_spacing,p.y);
                    _adrtThread.onStatementStart(117);
                    __this.count++;
                }
                else {
                    //另起一行布局
                    _adrtThread.onStatementStart(120);
                    // A full row makes item size-length, the first item of that row, the anchor,
                    // and the new item goes under it. With length 3 and three items, p is item 0.
                    p=__this.item.get(__this.item.size()-__this.length);
                    _adrtThread.onVariableWrite(3, p);
                    _adrtThread.onStatementStart(121);
                    v.setposition(p.x,p.y+p.h+__this.row_spacing);
                    _adrtThread.onStatementStart(122);
                    // count%length and then the increment restart the count at 1. Example: a full
                    // row of 3 gives 3%3 = 0, then 1.
                    __this.count=__this.count%__this.length;
                    _adrtThread.onStatementStart(123);
                    __this.count++;
                }
            }
            else {
                _adrtThread.onStatementStart(126);
                // Horizontal fills columns of length items from top to bottom, and starts a new
                // column to the right of the column's first item.
                if(__this.orientation==ViewList.horizontal) {
                    _adrtThread.onStatementStart(127);
                    if(__this.count<__this.length) {
                        _adrtThread.onStatementStart(128);
                        v.setposition(p.x,p.y+p.h+__this.row_spacing);
                        _adrtThread.onStatementStart(129);
                        __this.count++;
                    }
                    else {
                        _adrtThread.onStatementStart(132);
                        p=__this.item.get(__this.item.size()-__this.length);
                        _adrtThread.onVariableWrite(3, p);
                        _adrtThread.onStatementStart(133);
                        v.setposition(p.x+p.w+__this.column_spacing,p.y);
                        _adrtThread.onStatementStart(134);
                        __this.count=__this.count%__this.length;
                        _adrtThread.onStatementStart(135);
                        __this.count++;
                    }
                }
            }
            _adrtThread.onStatementStart(138);
            // With an orientation that is neither value, v is appended without being given a
            // position, and count stays the same.
            __this.item.add(v);
        }
        _adrtThread.onStatementStart(140);
        return;
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * Slides every item after which back one slot, then drops the item at which.
     */
    public static final void remove(ViewList __this, int which) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onIntVariableDeclare("which", 1);
        _adrtThread.onVariableWrite(1, which);
        _adrtThread.onStatementStart(142);
        _adrtThread.onStatementStart(142);
        _adrtThread.onIntVariableDeclare("i", 3);
        int i=__this.item.size()-1;
        _adrtThread.onVariableWrite(3, i);
        // Works from the end downward, so each item copies the position of its predecessor before
        // that predecessor has moved.
        while (i>which) {
            _adrtThread.onStatementStart(143);
            __this.getItem(i).setposition(__this.getItem(i-1).getposition());
            _adrtThread.onStatementStart(142);
            i--;
            _adrtThread.onVariableWrite(3, i);
        }
        _adrtThread.onStatementStart(145);
        __this.item.removeElementAt(which);
        _adrtThread.onStatementStart(146);
        // count is rebuilt from the size. Example: length 3 with 4 items left gives (4-1)%3+1 = 1,
        // so the last row holds one item.
        __this.count=__this.item.size()==0?0:(__this.item.size()-1)%__this.length+1;
        _adrtThread.onStatementStart(147);
        return;
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * Removes the item and then lays every remaining item out again from the list's origin, rather
     * than shifting positions one by one.
     */
    public static final void remove_sort(ViewList __this, int which) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onIntVariableDeclare("which", 1);
        _adrtThread.onVariableWrite(1, which);
        _adrtThread.onStatementStart(149);
        _adrtThread.onObjectVariableDeclare("ve", 3);
        // The clone is shallow, so the same View7e objects are re-added and only their positions
        // change.
        Vector<View7e> ve=(Vector<View7e>)__this.item.clone();
        _adrtThread.onVariableWrite(3, ve);
        _adrtThread.onStatementStart(150);
        __this.item.removeAllElements();
        _adrtThread.onStatementStart(151);
        __this.count=0;
        _adrtThread.onStatementStart(152);
        // The index applies to the clone, which matches the list's own order.
        ve.removeElementAt(which);
         
        _adrtThread.onStatementStart(153);
        for (View7e i:ve) {
            _adrtThread.onObjectVariableDeclare("i", 6);
            _adrtThread.onVariableWrite(6, i);
            _adrtThread.onStatementStart(154);
            __this.add(i);
        }
        _adrtThread.onStatementStart(156);
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * Empties the list and its row count but leaves the scroll offsets as they were.
     */
    public static final void removeall(ViewList __this) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onStatementStart(158);
        __this.item.removeAllElements();
        _adrtThread.onStatementStart(159);
        __this.count=0;
        _adrtThread.onStatementStart(160);
        return;
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * Puts v7 at which, moves each later item one slot forward, and lets add give the last item a
     * fresh slot.
     */
    public static final void insert(ViewList __this, int which, View7e v7) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onIntVariableDeclare("which", 1);
        _adrtThread.onVariableWrite(1, which);
        _adrtThread.onObjectVariableDeclare("v7", 2);
        _adrtThread.onVariableWrite(2, v7);
        _adrtThread.onStatementStart(162);
        __this.item.insertElementAt(v7, which);
         
        _adrtThread.onStatementStart(163);
        _adrtThread.onStatementStart(163);
        _adrtThread.onIntVariableDeclare("i", 4);
        int i=which;
        _adrtThread.onVariableWrite(4, i);
        // Goes upward, so each item takes the position of its successor before that successor
        // moves. v7 ends up in the slot that the old item at which held.
        while (i<__this.item.size()-1) {
            _adrtThread.onStatementStart(164);
            __this.getItem(i).setposition(__this.getItem(i+1).getposition());
            _adrtThread.onStatementStart(163);
            i++;
            _adrtThread.onVariableWrite(4, i);
        }
        _adrtThread.onStatementStart(166);
        _adrtThread.onObjectVariableDeclare("vv", 4);
        // The last item is removed and re-added so that add places it after the new second-to-last
        // item and advances count for the extra item.
        View7e vv=__this.item.get(__this.item.size()-1);
        _adrtThread.onVariableWrite(4, vv);
        _adrtThread.onStatementStart(167);
        __this.item.removeElementAt(__this.item.size()-1);
        _adrtThread.onStatementStart(168);
        __this.add(vv);
        _adrtThread.onStatementStart(169);
        return;
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * Inserts v7 into a copy and then rebuilds the whole layout from the list's origin through
     * add.
     */
    public static final void insert_sort(ViewList __this, int which, View7e v7) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onIntVariableDeclare("which", 1);
        _adrtThread.onVariableWrite(1, which);
        _adrtThread.onObjectVariableDeclare("v7", 2);
        _adrtThread.onVariableWrite(2, v7);
        _adrtThread.onStatementStart(171);
        _adrtThread.onObjectVariableDeclare("ve", 4);
        Vector<View7e> ve=(Vector<View7e>)__this.item.clone();
        _adrtThread.onVariableWrite(4, ve);
        _adrtThread.onStatementStart(172);
        __this.item.removeAllElements();
        _adrtThread.onStatementStart(173);
        __this.count=0;
        _adrtThread.onStatementStart(174);
        ve.insertElementAt(v7, which);
         
        _adrtThread.onStatementStart(175);
        for (View7e i:ve) {
            _adrtThread.onObjectVariableDeclare("i", 7);
            _adrtThread.onVariableWrite(7, i);
            _adrtThread.onStatementStart(176);
            __this.add(i);
        }
        _adrtThread.onStatementStart(178);
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * Re-adds every item in its current order, which recomputes every position from scratch. This
     * is needed after orientation, length or spacing change, because those setters do not move
     * anything.
     */
    public static final void sort(ViewList __this) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onStatementStart(180);
        _adrtThread.onObjectVariableDeclare("ve", 2);
        Vector<View7e> ve=(Vector<View7e>)__this.item.clone();
        _adrtThread.onVariableWrite(2, ve);
        _adrtThread.onStatementStart(181);
        __this.item.removeAllElements();
        _adrtThread.onStatementStart(182);
        __this.count=0;
         
        _adrtThread.onStatementStart(183);
        for (View7e i:ve) {
            _adrtThread.onObjectVariableDeclare("i", 5);
            _adrtThread.onVariableWrite(5, i);
            _adrtThread.onStatementStart(184);
            __this.add(i);
        }
        _adrtThread.onStatementStart(186);
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * Only stores the value. Existing items keep their places until sort or one of the *_sort
     * methods runs.
     */
    public static final void setorientation(ViewList __this, int a) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onIntVariableDeclare("a", 1);
        _adrtThread.onVariableWrite(1, a);
        _adrtThread.onStatementStart(188);
        __this.orientation=a;
        _adrtThread.onStatementStart(189);
        return;
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * length is the row or column size. add indexes with item.size()-length, and remove divides by
     * it, so both rely on it being at least 1.
     */
    public static final void setlength(ViewList __this, int c) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onIntVariableDeclare("c", 1);
        _adrtThread.onVariableWrite(1, c);
        _adrtThread.onStatementStart(191);
        __this.length=c;
        _adrtThread.onStatementStart(192);
        return;
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * A null listener is allowed, because touch checks for null before each call.
     */
    public static final void setonItemClickListener(ViewList __this, ViewList.ItemClickListener cl) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onObjectVariableDeclare("cl", 1);
        _adrtThread.onVariableWrite(1, cl);
        _adrtThread.onStatementStart(194);
        __this.clickListener=cl;
        _adrtThread.onStatementStart(195);
        return;
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * Affects only items placed by later add calls.
     */
    public static final void setcolumn_spacing(ViewList __this, int a) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onIntVariableDeclare("a", 1);
        _adrtThread.onVariableWrite(1, a);
        _adrtThread.onStatementStart(197);
        __this.column_spacing=a;
        _adrtThread.onStatementStart(198);
        return;
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    public static final void setrow_spacing(ViewList __this, int a) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onIntVariableDeclare("a", 1);
        _adrtThread.onVariableWrite(1, a);
        _adrtThread.onStatementStart(200);
        __this.row_spacing=a;
        _adrtThread.onStatementStart(201);
        return;
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * While this is false, touch still forwards events and reports clicks but never scrolls.
     */
    public static final void setmove(ViewList __this, boolean move) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onBoolVariableDeclare("move", 1);
        _adrtThread.onVariableWrite(1, move);
        _adrtThread.onStatementStart(203);
        __this.move=move;
        _adrtThread.onStatementStart(204);
        return;
		} finally {
        _adrtThread.onMethodExit();
		}
    }

    /**
     * Counts items, not rows or columns.
     */
    public static final int getsize(ViewList __this) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(339);
        try {
        _adrtThread.onThisAvailable(__this);
        _adrtThread.onStatementStart(206);
        return __this.item.size();
		} finally {
        _adrtThread.onMethodExit();
		}
    }
}
