/*
 * Runs one of many unrelated deferred actions, chosen by an integer type, against a target given
 * at construction. Each branch casts the target to the class it expects and acts on it. The list
 * auto-scroll step and the default scrolling branch repost this same runnable to repeat. The
 * invalidation branch calls queryInvalidatedTables under a read lock and passes the resulting
 * table ids to every registered observer.
 */
package app.tasks

import a2.f_2
import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.u1_2
import androidx.lifecycle.c0_2
import b3.j_2
import b3.k_2
import com.bytedance.sdk.component.bHD.xa_2
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.syneza.plantdetection.views.inAppPurchase.InAppSubscriptionActivity
import d0.l_2
import g5.b0_2
import g5.y_2
import g5.z_2
import java.util.Date
import app.billing.p0_2
import w1.g_2

class DispatchRunnable(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as h.c_2).a(true).also { target.invalidateSelf() }
            1 -> (target as u1_2).also { it.l = null; it.drawableStateChanged() }
            2 -> (target as SearchAutoComplete).apply {
                // The keyboard is requested once per set flag: f is cleared afterwards, so later
                // runs do nothing until f is set again.
                if (f) {
                    context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        .let { (it as InputMethodManager).showSoftInput(target, 0) }
                    f = false
                }
            }
            3 -> (target as Toolbar).a?.apply {
                t?.n()
            }

            4 -> (target as y9.b_2).cancel(true)
            5 -> (target as l_2).apply { b = null; a = null }
            // Auto-scroll step: restarts the ramp if needed, scrolls the list and reposts itself
            6 -> (target as g_2).apply {
                // Nothing happens unless o is set; when m is set, the scroller's timing fields are
                // reset to the current time before the first step.
                if (o) {
                    if (m) {
                        m = false
                        a.let { scroller ->
                            val now = AnimationUtils.currentAnimationTimeMillis()
                            scroller.e = now
                            scroller.g = -1L
                            scroller.f = now
                            scroller.h = 0.5f
                        }
                    }
                    val scroller = a
                    // Continues only while the deadline g plus i has not passed (g at or below
                    // zero means no deadline) and f() returns true; otherwise o is cleared and the
                    // runnable is not reposted, which ends the loop.
                    if (!(scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i) && f()) {
                        if (n) {
                            n = false
                            SystemClock.uptimeMillis().let { now ->
                                MotionEvent.obtain(
                                    now, now,
                                    MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0
                                ).let { c.onTouchEvent(it); it.recycle() }
                            }
                        }
                        if (scroller.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        // The delta is elapsed * 4v(1 - v) * d, with v = scroller.a(now); the
                        // factor is 0 at v = 0 or 1 and peaks at 1 when v is 0.5, e.g. 16 ms, v =
                        // 0.5, d = 2 gives 32.
                        val value = scroller.a(currentTime)
                        val elapsed = currentTime - scroller.f
                        scroller.f = currentTime
                        (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d)
                            .toInt().let { q.scrollListBy(it) }
                        c.postOnAnimation(this@DispatchRunnable)
                    } else o = false
                }
            }

            7 -> (target as z1.d_2).p(0)
            8 -> {
                // d is cleared under a lock on this runnable, then the shared queue o is drained
                // before view f is checked.
                synchronized(this) { (target as f_2).d = false }
                while (f_2.o.poll() != null);
                // When f is not attached, p is removed before it is added, so repeated runs leave
                // a single registration; an attached view goes straight to y().
                if (!(target as f_2).f.isAttachedToWindow) {
                    (target as f_2).f.let { it.removeOnAttachStateChangeListener(f_2.p); it }
                        .addOnAttachStateChangeListener(f_2.p)
                } else (target as f_2).y()
            }

            9 -> (target as c0_2).let { liveData ->
                synchronized(liveData.a_5) {
                    liveData.f.also { liveData.f = c0_2.k }
                }
                    .let {
                        liveData.j(it)
                    }
            }

            // Refreshes invalidated tables and notifies the registered observers
            11 -> (target as k_2).apply {
                a_5.i.readLock().let {
                    it.lock()
                    try {
                        // This return leaves run itself because let is inline; the finally block
                        // still releases the read lock.
                        if (!(b() && f.compareAndSet(true, false) && !a_5.j())) return
                        var invalidatedTables: Set<Int> = emptySet()
                        // E sits in finally so it always follows D, even when the query throws; C
                        // is reached only after the query succeeds.
                        a_5.g().writableDatabase.let { db ->
                            db.D()
                            try {
                                invalidatedTables = queryInvalidatedTables()
                                db.C()
                            } finally {
                                db.E()
                            }
                        }

                        invalidatedTables
                    } catch (ex: IllegalStateException) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)

                        emptySet()
                    } catch (ex: SQLiteException) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)

                        emptySet()
                    } finally {
                        it.unlock()
                    }
                }.let {
                    if (!it.isEmpty()) {
                        synchronized(j) {
                            for (entry in j) {
                                (entry.value as j_2).a(it)
                            }
                        }
                    }
                }
            }

            12 -> (target as androidx.viewpager.widget.j_2).let {
                it.setScrollState(0)
                it.populate()
            }

            13 -> (target as o3.f_2).let {
                it.p = false
                it.c()
            }

            14 -> (target as y_2).apply {
                d.a = 0
                d.g = null
                b0_2.k.let { client ->
                    d.l(z_2.a(24, 6, client))
                    a(client)
                }
            }

            15 -> (target as com.bumptech.glide.l_2).let { it.c.f(it) }
            16 -> (target as p5.c_2).apply {
                // The loop never breaks: an InterruptedException only restores the thread's
                // interrupt flag, and the next remove is tried.
                while (true) {
                    try {
                        b(d.remove() as p5.b_2)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }

            17 -> xa_2.tcp(y6.a_2(this))
            18 -> (target as MediaView).let { view ->
                view.removeAllViews()
                view.mAdComponentViewApi = null
                view.mMediaViewApi =
                    DynamicLoaderFactory.makeLoader(view.mConstructorParams.context)
                        .createMediaViewApi()
                view.attachAdComponentViewApi(view.mMediaViewApi)
                view.mMediaViewApi.initialize(view.mConstructorParams, view)
            }
            19 -> try {
                (target as Runnable).run()
            } catch (ex: Exception) {
                // Exceptions thrown by the wrapped runnable are logged rather than rethrown, so
                // they do not escape run; Errors are not caught.
                com.bumptech.glide.c_2.Z("Executor", "Background execution failure.", ex)
            }

            20 -> (target as p0_2).apply {
                c = false
                (e as BottomSheetBehavior<*>).let { f ->
                    if (f.M?.g() == true) {
                        a(d)
                    } else {
                        if (f.L == 2) {
                            f.I(d)
                        }
                    }
                }
            }

            21 -> (target as TextInputLayout).c.g_4.let { view ->
                view.performClick()
                view.jumpDrawablesToCurrentState()
            }

            22 -> (target as wb.l_2).apply {
                // When a() is true, g() runs while the time from n is still before o.c().b; after
                // that, both installation tasks are awaited instead.
                if (a()) {
                    if (Date(n.currentTimeMillis()).before(o.c().b)) {
                        g()
                    } else {
                        val installations = i as ob.c_2
                        val firstTask = installations.d()
                        val secondTask = installations.c()
                        // whenAllComplete finishes whether each task succeeds or fails, so the
                        // continuation must inspect both tasks itself; the second whenAllComplete
                        // does the same for the chained task.
                        Tasks.whenAllComplete(firstTask, secondTask)
                            .continueWithTask(f, i0.f_2(target, firstTask, secondTask, 14)).also { ct ->
                                Tasks.whenAllComplete(ct).continueWith(f, ma.a_2(17, target, ct))
                            }
                    }
                }
            }

            else -> (target as InAppSubscriptionActivity).let { activity ->
                activity.binding!!.scrollingView.i0(0, activity.scrollStep, false)
                // Each run scrolls by scrollStep and reposts itself after 30 ms, repeating until
                // handler is null; a null binding throws.
                activity.handler?.postDelayed(this, 30L)
            }
        }
    }

    /**
     * Collects the first column of every row flagged invalidated = 1, e.g. rows with ids 2 and 5
     * give {2, 5}; use closes the cursor even if reading throws.
     */
    fun queryInvalidatedTables(): Set<Int> {
        val tracker = target as k_2
        val set = buildSet {
            tracker.a_5.m(
                f3.a_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null
            ).use {
                while (it.moveToNext()) { add(it.getInt(0)) }
            }
        }
        // B() on statement h runs only when at least one table was found; a null h throws
        // IllegalStateException from checkNotNull.
        if (set.isNotEmpty()) {
            checkNotNull(tracker.h)
            val statement = tracker.h
            requireNotNull(statement)
            statement.B()
        }

        return set
    }
}
