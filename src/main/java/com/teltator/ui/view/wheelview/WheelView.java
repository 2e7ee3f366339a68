package com.teltator.ui.view.wheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.teltator.link.R;
import com.teltator.ui.view.wheelview.adapter.WheelAdapter;
import com.teltator.ui.view.wheelview.interfaces.IPickerViewData;
import com.teltator.ui.view.wheelview.listener.OnItemSelectedListener;
import com.teltator.ui.view.wheelview.timer.InertiaTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Vertical wheel picker. It shows VISIBLE_ITEMS rows of the adapter with the selected one in the
 * middle between two dividers. A drag moves the rows with the finger, a fling keeps them going
 * through InertiaTimerTask, and both end by snapping a row onto the middle and reporting it to the
 * OnItemSelectedListener.
 *
 * Attributes (R.styleable.SdkWheelView): sdk_wheelview_textSize and sdk_wheelview_dividerWidth
 * (dimension), sdk_wheelview_textColorCenter, sdk_wheelview_textColorOut and
 * sdk_wheelview_dividerColor (color), sdk_wheelview_lineSpacingMultiplier (float, row height as a
 * multiple of the text height, at least 1) and sdk_wheelview_gravity (integer Gravity value for
 * the text: center, left or right).
 *
 * The scroll position is totalScrollY, in pixels from the row at initPosition being in the
 * middle; positive means later rows have moved up into view.
 */
public class WheelView extends View {

    /** Rows drawn; odd, so one row sits in the middle. */
    private static final int VISIBLE_ITEMS = 5;

    /** Redraw; sent by InertiaTimerTask on every step of a fling and by the snap task. */
    public static final int MSG_INVALIDATE = 1000;
    /** Snap to the nearest row; sent by InertiaTimerTask when a fling has slowed down. */
    public static final int MSG_SNAP = 2000;
    /** Report the row in the middle; sent when a snap ends. */
    private static final int MSG_ITEM_SELECTED = 3000;

    /**
     * Bound to the main looper, so messages posted from the executor thread touch the view only on
     * the main thread.
     */
    private final Handler handler = new MessageHandler(this);
    private final GestureDetector gestureDetector;

    private final TextPaint paintCenter = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint paintOuter = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float lineSpacingMultiplier;
    private final int gravity;

    /** Runs the fling and snap tasks; made on first use and shut down when the view is detached. */
    private ScheduledExecutorService executor;
    /**
     * Volatile because cancelFuture is called from both the main thread and the executor thread.
     */
    private volatile ScheduledFuture<?> future;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;

    private final boolean isLoop = false;
    private float itemHeight;
    private int initPosition;
    /** Written by the timer tasks on the executor thread and read on the main thread. */
    private volatile float totalScrollY;
    /**
     * Raw screen Y, so the drag distance does not shift when the view itself moves.
     */
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The defaults are 16sp text and a 1dp divider.
        float defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        float defaultDividerWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SdkWheelView);
        try {
            float textSize = typedArray.getDimension(R.styleable.SdkWheelView_sdk_wheelview_textSize, defaultTextSize);
            paintCenter.setTextSize(textSize);
            paintOuter.setTextSize(textSize);
            paintCenter.setColor(typedArray.getColor(R.styleable.SdkWheelView_sdk_wheelview_textColorCenter, 0xFF2A2A2A));
            paintOuter.setColor(typedArray.getColor(R.styleable.SdkWheelView_sdk_wheelview_textColorOut, 0xFFA8A8A8));
            paintDivider.setColor(typedArray.getColor(R.styleable.SdkWheelView_sdk_wheelview_dividerColor, Color.LTGRAY));
            paintDivider.setStrokeWidth(typedArray.getDimension(R.styleable.SdkWheelView_sdk_wheelview_dividerWidth, defaultDividerWidth));
            // Clamped to at least 1 so rows never overlap; the default is 2. For example, a 20 px
            // text height gives 40 px rows.
            lineSpacingMultiplier = Math.max(1f, typedArray.getFloat(R.styleable.SdkWheelView_sdk_wheelview_lineSpacingMultiplier, 2f));
            gravity = typedArray.getInt(R.styleable.SdkWheelView_sdk_wheelview_gravity, Gravity.CENTER);
        } finally {
            // Recycled in finally, so the array is given back even if a read throws.
            typedArray.recycle();
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector see the rest of the gesture, which it
                // needs to report a fling.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Any running fling or snap is stopped first, so only one task moves the wheel at
                // a time.
                cancelFuture();
                future = getExecutor().scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY),
                        0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    /**
     * Replaces the rows and moves back to the first one.
     */
    public void setAdapter(WheelAdapter<?> adapter) {
        // Stops a running task so it does not keep moving the wheel over the new rows.
        cancelFuture();
        this.adapter = adapter;
        initPosition = 0;
        totalScrollY = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Index of the row nearest the middle, or 0 when there are no rows.
     */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return 0;
        }
        // For example, with itemHeight 40 and totalScrollY 90, round(2.25) is 2, giving
        // initPosition + 2, clamped to 0..count-1.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /**
     * The wheel's own handler, for the MSG_INVALIDATE (redraw) and MSG_SNAP (snap) messages of
     * InertiaTimerTask.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * Stops a running fling or snap. The timer tasks call it from the executor thread to end
     * themselves, so a run in progress is let finish.
     */
    public synchronized void cancelFuture() {
        // cancel(false) does not interrupt a run in progress. The method is synchronized because
        // both threads call it.
        if (future != null && !future.isCancelled()) {
            future.cancel(false);
            future = null;
        }
    }

    private ScheduledExecutorService getExecutor() {
        if (executor == null) {
            // Created lazily, and created again after onDetachedFromWindow has shut the old one
            // down.
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }

    /**
     * Moves the nearest row onto the middle in small steps, then reports it.
     */
    private void smoothScroll() {
        cancelFuture();
        if (itemHeight <= 0) {
            return;
        }
        // The offset stays in [0, itemHeight) even for negative scrolls. For example, with
        // itemHeight 40 and totalScrollY -50: -50 % 40 = -10, +40 = 30.
        float offset = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        // An offset of exactly half a row goes back rather than forward. In the example, 30 > 20,
        // so the distance is +10 and the scroll ends at -40.
        float distance = offset > itemHeight / 2f ? itemHeight - offset : -offset;
        future = getExecutor().scheduleWithFixedDelay(new SnapTask(distance), 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fontMetrics = paintCenter.getFontMetrics();
        // Without font metrics (no real font renderer), the text size stands in for the line.
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // For example, ascent -15 and descent 5 give 20, times 2 is a 40 px row, so the desired
        // height is 200 plus padding.
        itemHeight = (textHeight > 0 ? textHeight : paintCenter.getTextSize()) * lineSpacingMultiplier;
        int desiredHeight = (int) Math.ceil(itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        // The height is resolved against the spec, so an exact or at-most height smaller than five
        // rows cuts rows off.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The vertical middle of the padded area; the dividers sit half a row above and below it.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float dividerTop = centerY - itemHeight / 2f;
        float dividerBottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, dividerTop, getWidth(), dividerTop, paintDivider);
        canvas.drawLine(0, dividerBottom, getWidth(), dividerBottom, paintDivider);
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        float scrollY = totalScrollY;
        // Whole rows scrolled, rounded down, and the part of a row left over (0 to itemHeight).
        int change = (int) Math.floor(scrollY / itemHeight);
        float offset = scrollY - change * itemHeight;
        int half = VISIBLE_ITEMS / 2;
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // One extra row at each end fills the gap while a row slides out.
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = initPosition + change + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float rowCenterY = centerY + i * itemHeight - offset;
            // Only a row within half a row of the middle uses the centre colour.
            TextPaint paint = Math.abs(rowCenterY - centerY) < itemHeight / 2f ? paintCenter : paintOuter;
            CharSequence text = TextUtils.ellipsize(getContentText(adapter.getItem(index)), paint,
                    availableWidth, TextUtils.TruncateAt.END);
            // ascent is negative, so this centres the glyphs vertically on rowCenterY.
            float baseline = rowCenterY - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, 0, text.length(), getTextX(paint, text), baseline, paint);
        }
    }

    private float getTextX(TextPaint paint, CharSequence text) {
        float textWidth = paint.measureText(text, 0, text.length());
        // Absolute gravity makes START and END follow the layout direction.
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            return getPaddingLeft();
        }
        if (horizontal == Gravity.RIGHT) {
            return getWidth() - getPaddingRight() - textWidth;
        }
        // Any other horizontal gravity centres the text.
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - textWidth) / 2f;
    }

    private String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first; it returns true on the UP that ends a fling.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // dy is positive when the finger moves up, which brings later rows up into view.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                // Clamped on every move, so the scroll never passes the first or last row.
                totalScrollY = clampScroll(totalScrollY + dy);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A fling snaps by itself once InertiaTimerTask has slowed it down.
                if (!flung) {
                    smoothScroll();
                }
                break;
            default:
                break;
        }
        // Always consumes the event, so the rest of the gesture keeps coming here.
        return true;
    }

    /**
     * Without looping, a drag stops with the first or the last row in the middle.
     */
    private float clampScroll(float scrollY) {
        if (isLoop || itemHeight <= 0) {
            return scrollY;
        }
        // For example, 10 rows, initPosition 0 and itemHeight 40 allow 0 to 360.
        float top = -initPosition * itemHeight;
        float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
        return Math.max(top, Math.min(bottom, scrollY));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The task is stopped and pending messages are dropped before shutdown, so nothing reaches
        // the handler after detach.
        cancelFuture();
        handler.removeCallbacksAndMessages(null);
        if (executor != null) {
            // Interrupts a run in progress; getExecutor makes a new executor on next use.
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * Snap: moves a tenth of the remaining distance, at least one pixel, per tick. The last step
     * puts a row exactly on the middle.
     */
    private final class SnapTask implements Runnable {
        private float remaining;

        SnapTask(float distance) {
            remaining = distance;
        }

        @Override
        public void run() {
            if (Math.abs(remaining) <= 1f) {
                // Rounds to a whole row so float drift from the steps does not leave the wheel
                // off-centre.
                totalScrollY = Math.round(totalScrollY / itemHeight) * itemHeight;
                cancelFuture();
                handler.sendEmptyMessage(MSG_INVALIDATE);
                handler.sendEmptyMessage(MSG_ITEM_SELECTED);
                return;
            }
            // For example, 30 px moves by 3, 2.7, 2.43 and so on, then by 1 px steps once less
            // than 10 px is left.
            float step = remaining * 0.1f;
            if (Math.abs(step) < 1f) {
                step = remaining > 0 ? 1f : -1f;
            }
            totalScrollY += step;
            remaining -= step;
            handler.sendEmptyMessage(MSG_INVALIDATE);
        }
    }

    private static final class MessageHandler extends Handler {
        private final WheelView wheelView;

        MessageHandler(WheelView wheelView) {
            // The main looper, so work posted from the executor thread runs on the UI thread.
            super(Looper.getMainLooper());
            this.wheelView = wheelView;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    wheelView.invalidate();
                    break;
                case MSG_SNAP:
                    // smoothScroll cancels the fling task before scheduling the snap.
                    wheelView.smoothScroll();
                    break;
                case MSG_ITEM_SELECTED:
                    if (wheelView.onItemSelectedListener != null) {
                        // Reports the row after the snap has put it exactly in the middle.
                        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
