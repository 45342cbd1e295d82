/*
 * Holds a static copy of each Actor method that takes the actor as _this and applies the same
 * steps while reporting them to ADRT: entry, the receiver, each parameter's declaration and value,
 * and each statement before it runs. Actor forwards a call here whenever its adrt$enabled flag is
 * set, so the logic in both copies has to be changed together. Each try ends in a finally that
 * calls onMethodExit, so exit is reported both on a normal return and when an exception escapes.
 */
package com.velsaza.test.actors;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.velsaza.test.Animation;

public class Actor$0$debug {
    /**
     * Moves the canvas origin to the actor's x and y, draws the current direction's animation and
     * then the draw hook, and restores the canvas so later drawing is not shifted. The animations
     * are built at (0,0) in setmoveBitmaps, so the translate is what places them on screen; an
     * must already be filled and fx must index it.
     */
    public static final void Draw(Actor _this, Canvas canvas) {
        final ADRTThread thread = ADRT.onMethodEnter(4042L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("canvas", 1);
            thread.onVariableWrite(1, canvas);
            thread.onStatementStart(25);
            canvas.save();
            thread.onStatementStart(26);
            canvas.translate(_this.x, _this.y);
            thread.onStatementStart(27);
            _this.an[_this.fx].Draw(canvas);
            thread.onStatementStart(28);
            // The hook runs after the animation and inside the translation, so whatever it paints
            // lies on top of the sprite in actor-local coordinates.
            _this.draw(canvas);
            thread.onStatementStart(29);
            canvas.restore();
            thread.onStatementStart(30);
            return;
        }
        finally {
            thread.onMethodExit();
        }
    }
    
    /**
     * Starts only the animation of the current fx and sets move so poi begins advancing x and y.
     */
    public static final void start(Actor _this) {
        final ADRTThread thread = ADRT.onMethodEnter(4042L);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(36);
            _this.an[_this.fx].start();
            thread.onStatementStart(37);
            _this.move = true;
            thread.onStatementStart(38);
            return;
        }
        finally {
            thread.onMethodExit();
        }
    }
    
    /**
     * Pauses and resets the current direction's animation and clears move, so poi stops changing
     * the position; the attack timer in poi keeps running.
     */
    public static final void stop(Actor _this) {
        final ADRTThread thread = ADRT.onMethodEnter(4042L);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(40);
            _this.an[_this.fx].pause();
            thread.onStatementStart(41);
            _this.an[_this.fx].reset();
            thread.onStatementStart(42);
            _this.move = false;
            thread.onStatementStart(43);
            return;
        }
        finally {
            thread.onMethodExit();
        }
    }
    
    /**
     * One tick of movement and attack timing. While move is set, the pair at 2*fx and 2*fx+1 in
     * directions is scaled by speed and added to x and y; with the default table, fx 2 and speed 3
     * give x -= 3 and y unchanged.
     */
    public static final void poi(Actor _this) {
        final ADRTThread thread = ADRT.onMethodEnter(4042L);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(46);
            if (_this.move) {
                thread.onStatementStart(47);
                _this.x += _this.directions[2 * _this.fx] * _this.speed;
                thread.onStatementStart(48);
                _this.y += _this.directions[2 * _this.fx + 1] * _this.speed;
            }
            thread.onStatementStart(50);
            // A negative atk_time turns the timer off. Otherwise atknowtime climbs by 20 per call,
            // and attack fires once it is no longer below atk_time: with atk_time 60 it goes 20,
            // 40, 60 and attack runs on the fourth call, while atk_time 0 fires on every call.
            if (_this.atk_time >= 0) {
                thread.onStatementStart(51);
                if (_this.atknowtime < _this.atk_time) {
                    thread.onStatementStart(51);
                    _this.atknowtime += 20;
                }
                else {
                    thread.onStatementStart(53);
                    _this.attack();
                    thread.onStatementStart(54);
                    _this.atknowtime = 0;
                }
            }
            thread.onStatementStart(57);
            return;
        }
        finally {
            thread.onMethodExit();
        }
    }
    
    /**
     * Builds one looping Animation per row of bmps, so row i holds the frames for fx i, each
     * placed at (0,0) with the actor's w and h as they are now and given T through setT. It
     * replaces any earlier array, and bmps needs a row for every fx the actor will use.
     */
    public static final void setmoveBitmaps(Actor _this, Bitmap[][] bmps, int T) {
        final ADRTThread thread = ADRT.onMethodEnter(4042L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("bmps", 1);
            thread.onVariableWrite(1, bmps);
            thread.onIntVariableDeclare("T", 2);
            thread.onVariableWrite(2, T);
            thread.onStatementStart(62);
            _this.an = new Animation[bmps.length];
            thread.onStatementStart(63);
            thread.onStatementStart(63);
            thread.onIntVariableDeclare("i", 4);
            thread.onVariableWrite(4, 0);
            // The update clause reports the statement and the new value of i on each pass.
            for (int i = 0; i < _this.an.length; thread.onStatementStart(63), i++, thread.onVariableWrite(4, i)) {
                thread.onStatementStart(64);
                _this.an[i] = new Animation(0, 0, _this.w, _this.h);
                thread.onStatementStart(65);
                _this.an[i].setbitmaps(bmps[i]);
                thread.onStatementStart(66);
                _this.an[i].setloop(true);
                thread.onStatementStart(67);
                _this.an[i].setT(T);
            }
            thread.onStatementStart(69);
            return;
        }
        finally {
            thread.onMethodExit();
        }
    }
    
    public static final void setActorInfo(Actor _this, ActorInfo info) {
        final ADRTThread thread = ADRT.onMethodEnter(4042L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("info", 1);
            thread.onVariableWrite(1, info);
            thread.onStatementStart(71);
            _this.inform = info;
            thread.onStatementStart(72);
            return;
        }
        finally {
            thread.onMethodExit();
        }
    }
    
    public static final void setspeed(Actor _this, float f) {
        final ADRTThread thread = ADRT.onMethodEnter(4042L);
        try {
            thread.onThisAvailable(_this);
            thread.onFloatVariableDeclare("speed", 1);
            thread.onVariableWrite(1, f);
            thread.onStatementStart(74);
            _this.speed = f;
            thread.onStatementStart(75);
            return;
        }
        finally {
            thread.onMethodExit();
        }
    }
    
    /**
     * Keeps the caller's array itself, so later edits to it change movement; it needs two entries
     * per direction index.
     */
    public static final void setAllDirections(Actor _this, float[] dir) {
        final ADRTThread thread = ADRT.onMethodEnter(4042L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("dir", 1);
            thread.onVariableWrite(1, dir);
            thread.onStatementStart(77);
            _this.directions = dir;
            thread.onStatementStart(78);
            return;
        }
        finally {
            thread.onMethodExit();
        }
    }
    
    /**
     * attack and draw only report entry and exit here; they are the hooks that poi and Draw call.
     */
    public static final void attack(Actor _this) {
        final ADRTThread thread = ADRT.onMethodEnter(4042L);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(60);
            return;
        }
        finally {
            thread.onMethodExit();
        }
    }
    
    public static final void draw(Actor _this, Canvas canvas) {
        final ADRTThread thread = ADRT.onMethodEnter(4042L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("canvas", 1);
            thread.onVariableWrite(1, canvas);
            thread.onStatementStart(34);
            return;
        }
        finally {
            thread.onMethodExit();
        }
    }
}
