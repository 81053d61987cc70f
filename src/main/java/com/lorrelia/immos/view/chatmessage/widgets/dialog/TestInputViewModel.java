/*
 * Holds the test form's text fields and runs a timed schedule on a private background looper. init
 * creates the HandlerThread on first use, cancels anything pending, resets the pass counter and
 * proposes 10:00:00 today as the start. setTest parses the fields, works out the wait and posts
 * the first pass. sendMsg then reposts itself every interval until the counter passes the count.
 * init must run before setTest, which posts to the handler init creates, and onCleared cancels
 * pending work and stops the looper.
 */
package com.lorrelia.immos.view.chatmessage.widgets.dialog;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.melmetix.MiChat.utils.UtilTime;
import com.sj.base_core.util.L;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TestInputViewModel extends ViewModel {

    /**
     * Two-way form fields held as strings. intervalTime and delayTime are milliseconds for
     * postDelayed, counts is the pass limit, and time follows the yyyy-MM-dd HH:mm:ss pattern of
     * dateFormat.
     */
    public MutableLiveData<String> text = new MutableLiveData<>("老板早上好[Sun]");

    public MutableLiveData<String> time = new MutableLiveData<>();

    public MutableLiveData<String> intervalTime = new MutableLiveData<>("50");

    public MutableLiveData<String> delayTime = new MutableLiveData<>("1000");

    public MutableLiveData<String> counts = new MutableLiveData<>("40");

    private  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public ChatSessionBean mSessionInfo;

    private Handler workHandler;

    private long mIntervalTime;

    private int mSendCounts;

    private int mIsSendCounts;

    private long timeStamp;

    public void init(ChatSessionBean sessionBean) {
        // The thread is started once and reused by later init calls.
        if (workHandler == null) {
            HandlerThread thread = new HandlerThread("TestInput");
            thread.start();
            workHandler = new Handler(thread.getLooper());
        }
        // Cancels a schedule posted by an earlier setTest before starting over.
        workHandler.removeCallbacksAndMessages(null);
        mSessionInfo = sessionBean;
        mIsSendCounts =0;
        String currentTime = getCurrentTime();
        time.setValue(currentTime);
    }

    public void setTest() {
        long startTime = getStartTime(time.getValue());
        String msg = text.getValue();
        // A null field counts as 0, but empty or non-numeric text makes parseLong or parseInt
        // throw NumberFormatException.
        mIntervalTime = Long.parseLong(intervalTime.getValue() == null ? "0" : intervalTime.getValue());
        long dealTime = Long.parseLong(delayTime.getValue() == null ? "0" : delayTime.getValue());
         mSendCounts = Integer.parseInt(counts.getValue() == null ? "0" : counts.getValue());
        L.e("startTime:" + startTime + "delayTime:" + intervalTime + "counts:" + counts);
        long timMillis = UtilTime.getTimeStamp();
        // Wait is start minus now plus delayTime. For example, now 09:59:00, start 10:00:00 and
        // delayTime 1000 give 60000 + 1000 = 61000 ms. A start up to delayTime milliseconds in the
        // past still gives a non-negative wait and runs.
        long delay = startTime - timMillis;
        delay+=dealTime;
        L.e("距离发送还剩:" + (startTime - timMillis));
        // An unparsable time makes getStartTime return 0, so the wait is far below zero. This
        // toast then shows and nothing is posted.
        if(delay<0){
            ToastUtils.getDefaultMaker().show("开始时间不能小于当前时间");
            return;
        }
        // The Runnable runs on the TestInput thread, not the main thread.
        workHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.getDefaultMaker().show("开始了");
                sendMsg();
            }
        },delay);
    }

    private void sendMsg() {
        // Each pass increments the counter and schedules the next, and the run stops on the first
        // call that finds the counter above mSendCounts. With counts 40 and interval 50, the
        // counter climbs from 0 to 41 over calls 50 ms apart, and the 42nd call shows the end
        // toast.
        if(mIsSendCounts>mSendCounts){
            ToastUtils.getDefaultMaker().show("结束了");
            return;
        }
        mIsSendCounts++;
        // With an interval of 0 or less, the next pass is called directly on the same stack
        // instead of being posted.
        if(mIntervalTime>0){
            workHandler.postDelayed(this::sendMsg,mIntervalTime);
        }else{
            sendMsg();
        }
    }


    public long getStartTime(String timeStamp) {
        // Returns 0 when the text does not match the dateFormat pattern.
        long time=0;
        try {
            Date d = dateFormat.parse(timeStamp);
             time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }


    private String getCurrentTime() {
        long timeStamp = UtilTime.getTimeStamp();
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(timeStamp);
        calendar.setTime(date);
        // Keeps today's date but sets the clock to 10:00:00. Milliseconds are left as they were,
        // and the format drops them.
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Date returnDate = calendar.getTime();
        return dateFormat.format(returnDate);
    }



    public void clearData(){

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
            // Pending runs are removed first so none fires; quitting the looper then ends the
            // HandlerThread.
            workHandler.getLooper().quit();
        }
    }
}
