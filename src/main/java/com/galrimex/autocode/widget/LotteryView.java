/*
 * Draws a lucky-draw board on a SurfaceView: a 3×3 grid of prize cells whose center cell is the
 * start button, framed by blinking lights and a cost line. surfaceCreated loads the bitmaps,
 * derives the inner panel from the light bitmap width, paints one frame and starts a background
 * render thread. That thread redraws every frame and, while flags is set, steps the highlight
 * clockwise around the border cells via next and slows it through controllerTransfer. A tap on the
 * center cell calls the start-click listener, start takes a target index, and when the highlight
 * stops there the winning listener gets that prize on the UI thread. The fields current, flags,
 * finnalLottery and prizes are read and written from both the UI thread and the render thread.
 */
package com.galrimex.autocode.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.PointPrize;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.utils.ToastUtils;

/**
 * 抽奖
 * SurfaceView
 */
public class LotteryView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Side length in pixels of the light bitmap; the inner panel is inset by it on every side, so
     * it is also the width of the border holding the lights and the height of the bottom strip
     * holding the cost line.
     */
    private int lightPointWidth;//小灯圆点宽度

    /**
     * Index of the cell the highlight must stop on; start refuses the center index before setting
     * it.
     */
    private int lottery = 6;//中奖位置，默认6
    /**
     * While this is -1, drawTransfer keeps advancing current; once a spin ends it holds the
     * winning cell and pins the highlight there.
     */
    private int finnalLottery = -1;//最终中奖位置,默认-1未确定
    /**
     * Cell the highlight is on; drawTransfer advances it once per spinning frame along the path
     * from next.
     */
    private int current = 2;//当前位置，默认2
    /**
     * Steps taken in the current spin; it also sets the per-step sleep, so the spin slows as it
     * runs.
     */
    private int count = 0;
    private int MAX = 50;//超过该次数后开始减速
    private int countDown;//倒数,大于2时可结束
    private boolean flags;//开关，转动中为true
    /**
     * Flipped on every drawPoint call, so lit and dark lights swap each frame and appear to blink.
     */
    private boolean mIsReverse;
    private OnTransferWinningListener listener;
    /**
     * The %s is filled with pointLotteryCount in drawText.
     */
    final String testString = "抽奖一次消耗%s码头币";
    String pointLotteryCount = "5";//抽奖一次消耗


    /**
     * 布局属性
     */
    //布局最内部数据
    private int mInRectStartX;
    private int mInRectStartY;
    private int mInRectEndX;
    private int mInRectEndY;
    // 容器框边距
    private int mSpacePadding;
    /**
     * ARGB colors of the outer board, the inner panel and the prize names.
     */
    private int mOutRectBg = 0xFFFF5A3A;
    private int mInRectBg = 0xFF951400;
    private int mPriceNameColor = 0xFF863E02;

    /**
     * 图片资源
     */
    private Bitmap mDarkBitmap;
    private Bitmap mLightBitmap;
    private Bitmap mNormalBgBitmap;
    private Bitmap mSelectBitmap;
    private Bitmap mStartBitmap;
    private Bitmap mDefPrizeBitmap;//缺省奖品图片

    /**
     * 辅助工具
     */
    private SurfaceHolder mHolder;
    private Paint mPaint;
    private TextPaint mTextPaint;
    private boolean isRunning;
    /**
     * volatile so a running render loop sees when a newer thread replaces it and leaves its while
     * loop.
     */
    private volatile Thread mRenderThread;
    private List<PointPrize> prizes;
    /**
     * Time of the last ACTION_DOWN on the center cell, used to tell a tap from a long press.
     */
    private long mPreDownTime;
    private OnClickListener mStartClickListener;


    public LotteryView(Context context) {
        this(context, null);
    }


    public LotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only registers for surface callbacks; bitmaps, paints and the render thread are set up
        // in surfaceCreated.
        mHolder = getHolder();
        mHolder.addCallback(this);
    }

    public void setOnTransferWinningListener(OnTransferWinningListener listener) {
        this.listener = listener;
    }

    public void setLottery(int lottery) {
        // prizes.size() / 2 is integer division before the round, so this throws only when the
        // list holds zero or one item; while prizes is null any index is accepted.
        if (prizes != null && Math.round(prizes.size() / 2) == 0) {
            throw new RuntimeException("开始抽奖按钮不能设置为中奖位置！");
        }
        this.lottery = lottery;
    }

    public void setPrizes(List<PointPrize> prizes) {
        // Inserts an empty placeholder into the caller's own list at its middle index and keeps
        // that list; eight prizes get the placeholder at index 4, giving nine cells with it under
        // the start button.
        prizes.add(Math.round(prizes.size()) / 2, new PointPrize());
        this.prizes = prizes;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        Canvas canvas = null;
        try {
            // With no prizes the board gets nine empty ones, so the 3×3 grid still draws with
            // default icons and no names.
            if (prizes == null || prizes.size() == 0) {
                prizes = new ArrayList<PointPrize>();
                for (int i = 0; i < 9; i++) {
                    prizes.add(new PointPrize());
                }
            }

            canvas = mHolder.lockCanvas();

            // Gap used between cells and between the grid and the inner panel edge.
            mSpacePadding = ScreenUtils.dp2px(4);

            mDarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lotter_dark);
            mLightBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lotter_light);
            mNormalBgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lotter_normal);
            mSelectBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lotter_select);
            mStartBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lotter_start);
            mDefPrizeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lotter_prize_def);
            mTextPaint = new TextPaint();

            // Needs the view already measured; with 600-pixel width and 20-pixel lights the inner
            // panel spans x 20 to 580.
            lightPointWidth = mLightBitmap.getWidth();

            mInRectStartX = lightPointWidth;
            mInRectStartY = lightPointWidth;
            mInRectEndX = getMeasuredWidth() - lightPointWidth;
            mInRectEndY = getMeasuredHeight() - lightPointWidth;


            // The draw methods all use mPaint, which exists only from this point on.
            mPaint = new Paint();


            // Layers are painted in order, each over the previous one, so cell backgrounds cover
            // the panel and icons cover the cells.
            drawBg(canvas);
            drawPrizeBg(canvas);
            drawPoint(canvas);
            drawText(canvas);
            drawPrizes(canvas);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The first frame is posted even if drawing failed part way, so the canvas is not left
            // locked.
            if (canvas != null) {
                mHolder.unlockCanvasAndPost(canvas);
            }
            // The isRunning guard starts one render thread per surface; surfaceDestroyed clears it
            // so the next surface gets a fresh thread.
            if (!isRunning) {
                isRunning = true;
                mRenderThread = new Thread(new SurfaceRunnable());
                mRenderThread.start();
            }
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Ends the render loop after its current frame and halts any spin; current and
        // finnalLottery keep their values.
        isRunning = false;
        setStartFlags(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //按版图原始比例 298*243 计算高度
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Keeps a 298:243 ratio to the measured width, e.g. 596 pixels wide gives Math.round(596 /
        // 298 * 243) = 486 high.
        int height = Math.round(width / 298f * 243f);

        setMeasuredDimension(width, height);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        Point point = new Point((int) event.getX(), (int) event.getY());

        // Each cell is a third of the inner span after four gaps, e.g. inner width 560 with
        // 8-pixel gaps gives (560 - 32) / 3 = 176.
        int cellWidth = (mInRectEndX - mInRectStartX - mSpacePadding * 4) / 3;
        int cellHeight = (mInRectEndY - mInRectStartY - mSpacePadding * 4) / 3;

        Log.d(event.getAction() + "");

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                // The hit box is the center cell: more than one cell plus two gaps in from each
                // inner edge, horizontally and vertically.
                if (point.x < (mInRectEndX - cellWidth - mSpacePadding * 2) && point.x > (mInRectStartX + cellWidth + mSpacePadding * 2)
                        & point.y < (mInRectEndY - cellHeight - mSpacePadding * 2) & point.y > (mInRectStartY + cellHeight + mSpacePadding * 2)) {
                    mPreDownTime = System.currentTimeMillis();
                    // Returning true claims the gesture so the matching ACTION_UP reaches this
                    // view; touches starting elsewhere go to the default handling.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (point.x < (mInRectEndX - cellWidth - mSpacePadding * 2) && point.x > (mInRectStartX + cellWidth + mSpacePadding * 2)
                        & point.y < (mInRectEndY - cellHeight - mSpacePadding * 2) & point.y > (mInRectStartY + cellHeight + mSpacePadding * 2)) {
                    // A press under 200 ms that ends on the center cell counts as a tap, and is
                    // ignored while a spin runs.
                    if (System.currentTimeMillis() - mPreDownTime < 200 && !flags) {
                        if (mStartClickListener != null) {
                            mStartClickListener.click();
                        }
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * For a caller that forwards events itself: fires the start-click listener as soon as a finger
     * goes down on the center cell, with no timing check, unless a spin runs.
     */
    public void handleTouch(MotionEvent event) {
        Point point = new Point((int) event.getX(), (int) event.getY());

        int cellWidth = (mInRectEndX - mInRectStartX - mSpacePadding * 4) / 3;
        int cellHeight = (mInRectEndY - mInRectStartY - mSpacePadding * 4) / 3;


        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                if (point.x < (mInRectEndX - cellWidth - mSpacePadding * 2) && point.x > (mInRectStartX + cellWidth + mSpacePadding * 2)
                        & point.y < (mInRectEndY - cellHeight - mSpacePadding * 2) & point.y > (mInRectStartY + cellHeight + mSpacePadding * 2)) {
                    if (!flags) {
                        if (mStartClickListener != null) {
                            mStartClickListener.click();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Runs on the render thread after each spinning frame. The first 51 steps (count 0 to 50)
     * sleep count * 2 ms, later ones count * 5 ms and bump countDown; countDown reaches 3 at count
     * 53, and from then on the spin ends the first time current equals lottery.
     */
    private void controllerTransfer() {

        if (count > MAX) {
            countDown++;
            SystemClock.sleep(count * 5);
        } else {
            SystemClock.sleep(count * 2);
        }

        count++;
        if (countDown > 2 && lottery == current) {
            countDown = 0;
            count = 0;
            // Clearing flags stops both this pacing and the per-frame advance in drawTransfer,
            // while finnalLottery keeps the highlight on the winning cell.
            setStartFlags(false);
            finnalLottery = lottery;
            if (listener != null) {
                // Posted so onWinning runs on the UI thread, not the render thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onWinning(prizes.get(current));
                    }
                });
            }
        }
    }

    public void setStartFlags(boolean flags) {
        this.flags = flags;
    }


    /**
     * Begins a spin toward the given index and needs prizes already set by setPrizes or
     * surfaceCreated. The render thread sees flags on its next frame, up to one second later if it
     * is in an idle sleep.
     */
    public void start(int lottery) {

        // The center index, 4 for nine cells, holds the start button, so it is refused with a
        // toast.
        if (lottery == Math.round(prizes.size() / 2)) {
            ToastUtils.show("非法奖品");
            return;
        }

        // Back to -1 so drawTransfer moves the highlight again from wherever current was left.
        finnalLottery = -1;
        setLottery(lottery);
        setStartFlags(true);


    }

    /**
     * Picks a random index, rerolling while it is a multiple of size / 2; for nine cells that
     * rejects 0, 4 and 8. With fewer than two cells it throws.
     */
    private int getRandom() {

        Random random = new Random();
        int randomInt = random.nextInt(prizes.size());
        if (randomInt % Math.round(prizes.size() / 2) == 0) {
            return getRandom();
        }
        return randomInt;
    }


    /**
     * 方形转动路线
     */
    public int next(int high, int xPosition) {
        // Returns the cell after high on a clockwise walk round the border of an xPosition-wide
        // grid; for 3 it gives 0→1→2→5→8→7→6→3→0 and never visits the center 4.
        int yPosition = high;
        int size = xPosition * xPosition;

        // Top row: cells left of the last column step right.
        if (xPosition > yPosition + 1) {
            return ++yPosition;
        }

        // Right column above the bottom row: step down one row.
        if ((yPosition + 1) % xPosition == 0 & yPosition < (size - 1)) {
            yPosition += xPosition;
        } else if (yPosition % xPosition == 0) {
            yPosition -= xPosition;
        } else if (yPosition < size) {
            yPosition--;
        }

        return yPosition;
    }

    private class SurfaceRunnable implements Runnable {

        @Override
        public void run() {

            // The identity check stops this thread once a newer render thread takes mRenderThread.
            while (isRunning && Thread.currentThread() == mRenderThread) {
                Canvas canvas = null;
                // Locks the SurfaceHolder class object, shared by every instance's render thread,
                // so only one of them draws or paces at a time; the sleeps below also run inside
                // this lock.
                synchronized (SurfaceHolder.class) {
                    try {
                        canvas = mHolder.lockCanvas();
                        drawBg(canvas);//画背景
                        drawPrizeBg(canvas);//画奖品区域
                        // The highlight shows while spinning or once a final cell above zero is
                        // set; since drawTransfer also advances current, each spinning frame moves
                        // it one cell.
                        if (flags | finnalLottery > 0) {
                            drawTransfer(canvas);//画中奖移动区域
                        }
                        drawPoint(canvas);
                        drawText(canvas);
                        drawPrizes(canvas);
                        mHolder.unlockCanvasAndPost(canvas);

                         /*
                         * 线程控制控制奖牌循环速度
                         */
                        if (flags) {
                            controllerTransfer();
                        } else {
                            // Idle frames come once a second, which also sets the blink rate of
                            // the lights.
                            SystemClock.sleep(1000);
                        }

                    } catch (Exception e) {
                        // A failed frame is only logged and the loop tries the next one.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void drawBg(Canvas canvas) {
        canvas.drawColor(0xFFFFFFFF);
        // Both rounded rectangles use a 7 dp corner radius.
        int corner = ScreenUtils.dp2px(7);

        mPaint.setColor(mOutRectBg);
        canvas.drawRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), corner, corner, mPaint);

        mPaint.setColor(mInRectBg);
        canvas.drawRoundRect(new RectF(mInRectStartX, mInRectStartY, mInRectEndX, mInRectEndY), corner, corner, mPaint);
    }

    private void drawPrizeBg(Canvas canvas) {

        int cellWidth = (mInRectEndX - mInRectStartX - mSpacePadding * 4) / 3;
        int cellHeight = (mInRectEndY - mInRectStartY - mSpacePadding * 4) / 3;

        // Grid side is the integer square root of the prize count, so nine prizes give 3 and
        // prizes beyond a full square are not drawn; cell sizes still split the span into thirds.
        int high = (int) Math.sqrt(prizes.size());

        for (int i = 0; i < high * high; i++) {
            // Cell i sits in column i % high and row i / high, e.g. cell 5 is column 2, row 1,
            // starting at inner left + gap + 2 × (cell width + gap).
            int start_x = mInRectStartX + mSpacePadding + (cellWidth + mSpacePadding) * (Math.abs(i) % high);
            int start_y = mInRectStartY + mSpacePadding + (cellHeight + mSpacePadding) * (i / high);
            Rect rect = new Rect(start_x, start_y
                    , start_x + cellWidth, start_y + cellHeight);
            canvas.drawBitmap(i == Math.round(prizes.size()) / 2 ? mStartBitmap : mNormalBgBitmap, null, rect, mPaint);
        }
    }

    private void drawTransfer(Canvas canvas) {

        int cellWidth = (mInRectEndX - mInRectStartX - mSpacePadding * 4) / 3;
        int cellHeight = (mInRectEndY - mInRectStartY - mSpacePadding * 4) / 3;

        int high = (int) Math.sqrt(prizes.size());
        int finalPosition = 0;
        // With no final cell fixed, each call moves current one step and highlights it; after that
        // the fixed cell is highlighted.
        if (finnalLottery < 0) {
            finalPosition = current = next(current, high);
        } else {
            finalPosition = finnalLottery;
        }

        int start_x = mInRectStartX + mSpacePadding + (cellWidth + mSpacePadding) * (Math.abs(finalPosition) % high);
        int start_y = mInRectStartY + mSpacePadding + (cellHeight + mSpacePadding) * (finalPosition / high);
        Rect rect = new Rect(start_x, start_y
                , start_x + cellWidth, start_y + cellHeight);
        canvas.drawBitmap(mSelectBitmap, null, rect, mPaint);

    }

    private void drawPrizes(Canvas canvas) {

        int cellWidth = (mInRectEndX - mInRectStartX - mSpacePadding * 4) / 3;
        int cellHeight = (mInRectEndY - mInRectStartY - mSpacePadding * 4) / 3;

        int high = (int) Math.sqrt(prizes.size());

        for (int i = 0; i < high * high; i++) {

            // Nothing is drawn on the center cell here, since its background already shows the
            // start button.
            if (i == Math.round(prizes.size()) / 2) {
                //开始抽奖按钮
            } else {
                int start_x = mInRectStartX + mSpacePadding + (cellWidth + mSpacePadding) * (Math.abs(i) % high);
                int start_y = mInRectStartY + mSpacePadding + (cellHeight + mSpacePadding) * (i / high);
                int end_x = start_x + cellWidth;
                int end_y = start_y + cellHeight;

                Rect imageRect = null;
                Rect textRect = null;
                //画名称
                int textTop = 0;
                mTextPaint.setColor(mPriceNameColor);
                mTextPaint.setTextSize(ScreenUtils.dp2px(10));

                PointF size = new PointF();


                String pcname = prizes.get(i).getPcname();

                if (!TextUtils.isEmpty(pcname)) {

                    calculateTextSize(pcname, size);

                    // Name is centered horizontally with its bottom two gaps above the cell
                    // bottom.
                    int text_left = Math.round(start_x + (end_x - start_x - size.x) / 2f);
                    int text_top = Math.round(end_y - mSpacePadding * 2 - size.y);
                    int text_right = Math.round(text_left + size.x);
                    int text_bottom = Math.round(text_top + size.y);

                    textTop = text_top;

                    textRect = new Rect(text_left, text_top, text_right, text_bottom);

                    Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();
                    // Baseline that centers the font's ascent-to-descent box vertically inside
                    // textRect.
                    int baseline = (textRect.bottom + textRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(pcname,
                            textRect.centerX(), baseline, mTextPaint);
                }
                //画图标(正方形，水平居中)
                int image_top = start_y + mSpacePadding * 2;
                // The icon spans from two gaps below the cell top to one gap above the name, and
                // this margin makes it as wide as it is tall.
                int image_bottom = textTop - mSpacePadding;
                int image_margin = (end_x - start_x - (image_bottom - image_top)) / 2;

                imageRect = new Rect(start_x + image_margin, image_top
                        , end_x - image_margin, image_bottom);


                // A prize without an icon shows the default prize bitmap.
                canvas.drawBitmap(prizes.get(i).getIcon() == null ? mDefPrizeBitmap : prizes.get(i).getIcon(), null, imageRect, mPaint);
            }
        }
    }

    private void drawText(Canvas canvas) {

        //画名称
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(ScreenUtils.dp2px(12));

        PointF size = new PointF();

        calculateTextSize(String.format(testString, pointLotteryCount), size);

        int text_left = Math.round((getMeasuredWidth() - size.x) / 2);
        // Centers the line vertically in the bottom border strip, e.g. a 486-pixel view with
        // 20-pixel lights and 14-pixel text gives top 486 - 14 - 3 = 469.
        int text_top = Math.round(getMeasuredHeight() - size.y - (lightPointWidth - size.y) / 2f);
        int text_right = Math.round(text_left + size.x);
        int text_bottom = Math.round(text_top + size.y);

        Rect textRect = new Rect(text_left, text_top, text_right, text_bottom);

        Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();
        int baseline = (textRect.bottom + textRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.format(testString, pointLotteryCount),
                textRect.centerX(), baseline, mTextPaint);
    }

    /**
     * 画小灯泡(上方7个灯，左右各6个灯)
     *
     * @param canvas
     */
    private void drawPoint(Canvas canvas) {
        Bitmap light = null;
        Bitmap dark = null;

        //0,1间隔变换亮暗标识
        mIsReverse = !mIsReverse;
        if (mIsReverse) {
            light = mLightBitmap;
            dark = mDarkBitmap;
        } else {
            light = mDarkBitmap;
            dark = mLightBitmap;
        }

        // Seven top lights share the inner width, each with a gap of a seventh of the spare width;
        // starting half a gap left of the inner edge leaves half a gap at each end, e.g. width 280
        // with 20-pixel lights puts them at offsets 10, 50, … 250, at y 0 in the top border.
        int paddingWidth = (mInRectEndX - mInRectStartX - lightPointWidth * 7) / 7;
        int line = 0;
        int start_x = mInRectStartX - paddingWidth / 2;

        for (int i = 0; i < 7; i++) {

            Rect rect = new Rect(start_x + paddingWidth, line
                    , start_x + paddingWidth + lightPointWidth, line + lightPointWidth);
            start_x = start_x + paddingWidth + lightPointWidth;
            canvas.drawBitmap(i % 2 == 0 ? light : dark, null, rect, mPaint);
        }

        // Six lights down each side with five gaps between; starting one gap above the inner top
        // puts the first light level with it and the last ends at the inner bottom.
        paddingWidth = (mInRectEndY - mInRectStartY - lightPointWidth * 6) / 5;
        start_x = line;
        int start_y = mInRectStartY - paddingWidth;

        // Inner width plus one light width equals mInRectEndX, since the panel is inset by a light
        // width on each side.
        int end_x = line + (mInRectEndX - mInRectStartX) + lightPointWidth;
        int end_y = start_y;

        for (int i = 0; i < 6; i++) {
            Rect leftRect = new Rect(start_x, start_y + paddingWidth, start_x + lightPointWidth, start_y + paddingWidth + lightPointWidth);
            Rect rightRect = new Rect(end_x, end_y + paddingWidth, end_x + lightPointWidth, end_y + paddingWidth + lightPointWidth);

            start_y = start_y + paddingWidth + lightPointWidth;
            end_y = start_y;

            // Side lights use the opposite parity from the top row, so the first side light is
            // dark when the first top light is lit.
            canvas.drawBitmap(i % 2 != 0 ? light : dark, null, leftRect, mPaint);
            canvas.drawBitmap(i % 2 != 0 ? light : dark, null, rightRect, mPaint);
        }
    }

    /**
     * Width is the advance from measureText, height the tight glyph bounds from getTextBounds, so
     * height varies with the characters; null measures as an empty string.
     */
    private void calculateTextSize(String text, PointF point) {
        if (text == null) {
            text = "";
        }
        float textWidth = mTextPaint.measureText(text, 0, text.length());

        Rect tempBound = new Rect();
        mTextPaint.getTextBounds(text, 0, text.length(), tempBound);

        int textHeight = tempBound.height();
        point.x = textWidth;
        point.y = textHeight;
    }

    /**
     * Receives the prize at the stopping cell, called on the UI thread.
     */
    public interface OnTransferWinningListener {
        void onWinning(PointPrize prize);
    }

    public String getPointLotteryCount() {
        return pointLotteryCount;
    }

    public void setPointLotteryCount(String pointLotteryCount) {
        this.pointLotteryCount = pointLotteryCount;
    }

    public OnClickListener getStartClickListener() {
        return mStartClickListener;
    }

    public void setStartClickListener(OnClickListener mStartClickListener) {
        this.mStartClickListener = mStartClickListener;
    }

    /**
     * Fired by a tap on the center cell while no spin runs; the view itself never calls start.
     */
    public interface OnClickListener {
        void click();
    }


}
