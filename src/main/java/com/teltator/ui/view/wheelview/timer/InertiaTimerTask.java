/*
 * Runs repeatedly on a timer to carry a WheelView through a fling after the finger lifts. Each
 * tick moves the view's total scroll by one hundredth of the current velocity, decays that
 * velocity by 20 toward zero, and posts MSG_INVALIDATE to the view's handler. Once the speed is
 * within 20, it cancels the view's scheduled work and posts MSG_SNAP instead. When the wheel does
 * not loop, the scroll is pinned at its ends and the velocity is reversed to a small bounce.
 */
package com.teltator.ui.view.wheelview.timer;

import com.teltator.ui.view.wheelview.WheelView;

import java.util.TimerTask;

/**
 * 行为：纯JAVA。滑动惯性用法：继承TimerTask，通过手指抬起的速度，进行惯性滑动的过程
 *
 */
public final class InertiaTimerTask extends TimerTask {

    private final float mFirstVelocityY;
    private float mCurrentVelocityY;
    private final WheelView mWheelView;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = velocityY;
        // The sentinel means "not yet initialized". The first run clamps the speed to at most
        // 2000, so a real velocity never equals it afterwards.
        mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        //首次执行时初始化当前速度
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            //大于2000，直接等于2000.
            if (Math.abs(mFirstVelocityY) > 2000F) {
                // For example, a fling of -3500 becomes -2000, which is 20 px per tick at the
                // start.
                mCurrentVelocityY = mFirstVelocityY > 0 ? 2000F : -2000F;
            //否则还是原来的速度
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }
        //速度足够小时停止惯性滑动
        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20F) {
            //停止任务
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(WheelView.MSG_SNAP);
            // Returning here skips both the scroll step and the decay on this final tick.
            return;
        }
        //滑动距离的计算公式：v=orginalY/100
        int dy = (int) (mCurrentVelocityY / 100F);
        //惯性滑动：这里的场景速度是连续变化的，不断的减小。
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);
        if (!mWheelView.isLoop()) {
            //获取每一条的高度
            float itemHeight = mWheelView.getItemHeight();
            //获取初始位置的Y值
            float top = -mWheelView.getInitPosition() * itemHeight;
            //获取末尾位置的Y值
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // Near an edge, the limit becomes the position before this tick's step. For example,
            // with itemHeight 100 and initPosition 2, top is -200, and a scroll of -190 after a
            // step of 30 sets top to -160.
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = mWheelView.getTotalScrollY() + dy;
            } else if (mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = mWheelView.getTotalScrollY() + dy;
            }
            //decide the real top & bottom distance when slide.
            //小于最小值的时候
            if (mWheelView.getTotalScrollY() <= top) {
                //速度
                mCurrentVelocityY = 40F;
                // Velocity 40 decays to 20 below, so the next run sees 20, stops and snaps.
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                //速度
                mCurrentVelocityY = -40F;
            }
        }
        // At 20 per tick, a clamped 2000 reaches 20 after 99 ticks.
        if (mCurrentVelocityY < 0F) {
            //负速度向0衰减
            mCurrentVelocityY = mCurrentVelocityY + 20F;
        } else {
            //正速度向0衰减
            mCurrentVelocityY = mCurrentVelocityY - 20F;
        }
        //发送一个滑动的消息
        mWheelView.getHandler().sendEmptyMessage(WheelView.MSG_INVALIDATE);
    }
}
