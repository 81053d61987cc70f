/*
 * Keeps messages that are due for automatic deletion in a queue ordered by delete time, and runs a
 * one-second tick on a dedicated handler thread to delete them. start and reStart fill the queue
 * from the database, and addMsg inserts single messages. Each tick removes every entry whose
 * delete time has passed, hands the actual deletion to a background IO executor and notifies
 * listeners through onDelete; otherwise it reports the time left on the earliest entry through
 * onTick. Every read or change of the queue is posted to the handler thread, so the queue is only
 * touched there. The tick stops itself once the queue is empty.
 */
package com.lorrelia.immos.view.chatmessage.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.lorrelia.database.DBInstance;
import com.lorrelia.database.UtilDB;
import com.lorrelia.messagesender.UtilChatOper;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.PriorityQueue;

/**
 * 消息自动删除工具类
 */
public class ChatMsgAutoDelUtils {
    /**
     * 单例ChatMsgAutoDelUtils
     */
    private static volatile ChatMsgAutoDelUtils instance;
    /**
     * Guarded by synchronizing on the set itself; callbacks walk over a snapshot so listeners can
     * register or unregister from inside a callback.
     */
    private final HashSet<OnCountdownListener> mSetListeners = new HashSet<>();
    /**
     * Bound to the AutoDelMsgHandler looper; all queue work and every tick run on that thread.
     */
    private Handler mHandler = null;
    /**
     * True while a tick is scheduled; volatile because stop() may run on a caller's thread while
     * the handler thread reads the flag.
     */
    private volatile boolean mRunning = false;
    /**
     * Ordered by absolute delete time (msgDelTime), so the head is the message that expires first.
     * Equal delete times put the older msgTime first.
     */
    private PriorityQueue<VOChatInfo> msgQueue = new PriorityQueue<>(99, new Comparator<VOChatInfo>()
    {
        @Override
        public int compare(VOChatInfo chatInfo1, VOChatInfo chatInfo2)
        {
            final long time1 = chatInfo1.baseInfo.msgDelTime;
            final long time2 = chatInfo2.baseInfo.msgDelTime;

            if (time1 == time2)
            {
                return Long.compare(chatInfo1.baseInfo.msgTime, chatInfo2.baseInfo.msgTime);
            }

            return Long.compare(time1, time2);
        }
    });

    /**
     * Target timestamp of the next tick; it is advanced by TIME_INTERVAL rather than reset from
     * the clock, so ticks stay aligned to the start time instead of drifting by each tick's
     * running time.
     */
    private long mExecuteTimeInNext;

    private final Runnable mRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Guards a tick that was already dequeued when stop() removed the pending callbacks.
            if (!mRunning)
                return;

            loopDelMsg();

            if (msgQueue.size() > 0)
            {
                mExecuteTimeInNext += TIME_INTERVAL;
                // Example: anchored at 10000, a tick running at 10005 targets 11000, giving a
                // delay of 995. If the thread stalls until 13500 with a target of 13000, the delay
                // is -500, and the loop lifts it to 500.
                long delay = mExecuteTimeInNext - UtilTime.getTimeStamp();
                while (delay < 0)
                {
                    delay += TIME_INTERVAL;
                }

                final long double_check = Math.abs(delay - TIME_INTERVAL);

                // A delay of exactly 0 after the loop is raised to 10 ms, so the next tick is
                // never posted with no delay at all.
                mHandler.postDelayed(mRunnable, Math.max(10, delay));
            } else
            {
                // With nothing left to delete the loop ends; addMsg or start schedules it again.
                stop();
            }
        }
    };

    /**
     * 时间间隔
     */
    private static final int TIME_INTERVAL = 1000;

    public static ChatMsgAutoDelUtils getInstance()
    {
        if (instance == null)
        {
            synchronized (ChatMsgAutoDelUtils.class)
            {
                if (instance == null)
                {
                    instance = new ChatMsgAutoDelUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The thread must be started before getLooper() can return its looper; the thread lives as
     * long as this singleton.
     */
    private ChatMsgAutoDelUtils()
    {
        // 创建一个线程
        HandlerThread handlerThread = new HandlerThread("AutoDelMsgHandler");
        handlerThread.start();
        // 必须先开启线程，再用下面方法获取looper
        mHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * The load runs on the handler thread and does nothing if a tick loop is already running. An
     * empty database result calls stop() so that mRunning, just set to true, goes back to false.
     */
    public synchronized void start()
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (!mRunning)
                {
                    mRunning = true;
                    // Cleared before reloading so entries added earlier through addMsg are not
                    // queued twice alongside their database copies.
                    msgQueue.clear();

                    List<VOChatInfo> list = UtilDB.getAllAutoDelMsgList();
                    if (list == null || list.size() == 0)
                    {
                        stop();
                    } else
                    {
                        msgQueue.addAll(list);
                        // Removing first keeps at most one pending tick; anchoring to now makes
                        // the first tick run at once.
                        mHandler.removeCallbacks(mRunnable);
                        mExecuteTimeInNext = UtilTime.getTimeStamp();
                        mHandler.post(mRunnable);
                    }
                }
            }
        });
    }

    /**
     * Unlike start, this stops the current loop first so the running guard passes, then always
     * rebuilds the queue from the database.
     */
    public synchronized void reStart()
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                stop();

                if (!mRunning)
                {
                    mRunning = true;
                    msgQueue.clear();
                    List<VOChatInfo> list = UtilDB.getAllAutoDelMsgList();
                    if (list == null || list.size() == 0)
                    {
                        stop();
                    } else
                    {
                        msgQueue.addAll(list);
                        mHandler.removeCallbacks(mRunnable);
                        mExecuteTimeInNext = UtilTime.getTimeStamp();
                        mHandler.post(mRunnable);
                    }
                }
            }
        });
    }

    /**
     * Cancels the pending tick but keeps the queue, so a later addMsg or start continues with the
     * same entries.
     */
    public synchronized void stop()
    {
        if (mRunning)
        {
            mRunning = false;
            mHandler.removeCallbacks(mRunnable);
        }
    }

    /**
     * The clear is posted, so it runs on the handler thread after anything already posted ahead of
     * it.
     */
    public synchronized void stopAndClear()
    {
        stop();
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                msgQueue.clear();
            }
        });
    }

    /**
     * Called from each tick; it recurses once per expired head, so one tick drains every overdue
     * entry. Example: head delete time 5000, now 5200 gives 200, so the entry is deleted and the
     * next head is checked; a head at 7000 gives -1800, and onTick receives 1800 ms.
     */
    private void loopDelMsg()
    {
        VOChatInfo vo = msgQueue.peek();
        if (vo == null)
            return;

        long remainingTime = UtilTime.getTimeStamp() - vo.baseInfo.msgDelTime;

        if (remainingTime >= 0)
        {
            onCallbackDelete(msgQueue.poll());

            loopDelMsg();
        } else
        {
            onCallbackTick(-remainingTime);
        }
    }

    /**
     * The database deletion runs on the bounded IO executor, but listeners are called right away
     * on the handler thread, so onDelete can fire before the database work finishes.
     */
    private void onCallbackDelete(final VOChatInfo chatInfo)
    {
        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(new Runnable()
        {
            @Override
            public void run()
            {
                VOChatInfo fullChatInfo = chatInfo;
                // Entries loaded from the auto-delete table may lack content, so the full message
                // is read again from the message table.
                if (TextUtils.isEmpty(chatInfo.content()))
                {
                    L.e("删除消息TextUtils.isEmpty(chatInfo.content())");
                    // content为空时，从消息主表里面重新取一下
                    fullChatInfo = UtilDB.getChatMessage(chatInfo.msgID(), chatInfo.sessionID());
                }
                // When the message table no longer has the message, a non-fatal crash report is
                // sent and the orphaned auto-delete row is removed, so later loads do not pick it
                // up again.
                if (fullChatInfo == null)
                {
                    CrashReport.postCatchedException(new Throwable("ChatMsgAutoDelUtils#onCallbackDelete 从TableChatMessageAutoDelete表里面取出来的数据，再从消息表取一次！消息表中未查到，执行删除TableChatMessageAutoDelete表中该条数据"));
                    DBInstance.getInstance().deleteAutoDelMessageList(Collections.singletonList(chatInfo.msgID()), chatInfo.sessionID());
                } else
                {
                    UtilChatOper.getInstance().OPMessageDeleteLocal(fullChatInfo);
                }
            }
        });
        for (OnCountdownListener l : copyListeners())
        {
            // Skips listeners that an earlier callback in this same round has unregistered.
            if (hasListener(l))
            {
                l.onDelete(chatInfo);
            }
        }
    }

    private void onCallbackTick(long remaining)
    {
        for (OnCountdownListener l : copyListeners())
        {
            if (hasListener(l))
            {
                l.onTick(remaining);
            }
        }
    }

    /**
     * Null or canceled messages are not queued, but the loop is still started; with an empty queue
     * the first tick just stops it again. Unlike start, this never reads the database.
     */
    public synchronized void addMsg(final VOChatInfo chatInfo)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (chatInfo != null && !chatInfo.getCanceled())
                    msgQueue.add(chatInfo);

                if (!mRunning)
                {
                    mRunning = true;
                    mHandler.removeCallbacks(mRunnable);
                    mExecuteTimeInNext = UtilTime.getTimeStamp();
                    mHandler.post(mRunnable);
                }
            }
        });
    }

    /**
     * Adding the same listener twice has no effect because the set ignores duplicates.
     */
    public void addTimeListener(OnCountdownListener listener)
    {
        synchronized (mSetListeners)
        {
            mSetListeners.add(listener);
        }
    }

    /**
     * Returns true only if the listener was registered.
     */
    public boolean removeTimeListener(OnCountdownListener listener)
    {
        synchronized (mSetListeners)
        {
            return mSetListeners.remove(listener);
        }
    }

    private List<OnCountdownListener> copyListeners()
    {
        synchronized (mSetListeners)
        {
            return new ArrayList<>(mSetListeners);
        }
    }

    private boolean hasListener(OnCountdownListener listener)
    {
        synchronized (mSetListeners)
        {
            return mSetListeners.contains(listener);
        }
    }

    /**
     * Both callbacks run on the handler thread; onTick receives milliseconds until the earliest
     * pending deletion.
     */
    public interface OnCountdownListener
    {
        void onTick(long remaining);

        void onDelete(VOChatInfo vo);
    }
}
