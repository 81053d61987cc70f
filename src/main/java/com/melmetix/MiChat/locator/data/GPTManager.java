/*
 * Assembles streamed GPT replies chunk by chunk, saves them and passes them on to listeners. The
 * caller sets the database, then calls init with a session id to turn processing on, then
 * registers each expected reply id through addActiveId. onReceiveMessage only handles chunks whose
 * id is registered: it appends each one to that id's buffer, saves the message and, once per
 * session, the session record. A chunk that ends the stream drops its id, and onDestroy turns
 * processing off and clears the session state.
 */
package com.melmetix.MiChat.locator.data;

import android.text.TextUtils;

import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.interfaces.OnReceiveGPTMsgListener;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOGPTMsg;
import com.melmetix.MiChat.vo.VoGPTSession;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GPTManager {
    private static final GPTManager instance = new GPTManager();
    private IDatabase _iDatabase; // 操作数据库

    /** 接收消息的最后一条消息的id */
    private String lastMsgId = "";
    /** 会话Id */
    private String sessionId = "";

    /** 是否已保存过会话 */
    private boolean saveSessionSuccess = false;

    /** ture：可以接收消息，false：不能接收消息 */
    private volatile boolean isStream = true;
    /** 可使用 */
    private volatile boolean isActive = false;

    /**
     * Copy-on-write, so listeners can be added or removed while onReceiveMessage or a task posted
     * to the main thread is looping over them.
     */
    private List<OnReceiveGPTMsgListener> onReceiveListeners = new CopyOnWriteArrayList<>();

    /**
     * Maps a reply id to the text received so far; chunks whose id is not in this map are ignored.
     */
    private ConcurrentHashMap<String, StringBuilder> activeIds = new ConcurrentHashMap<>();

    /**
     * Total characters received since the last removeActiveId, summed across all ids; it throttles
     * UI updates below.
     */
    private int oldLength = 0;

    private GPTManager(){}

    public static GPTManager getInstance() {
        return instance;
    }

    public boolean isStream() {
        return isStream;
    }

    public String makeMsgId() {
        return String.valueOf(UtilTime.getTimeStamp());
    }

    /**
     * The id is created once and reused until onDestroy empties it, so repeated calls within one
     * session return the same id.
     */
    public String makeSessionId() {
        if (TextUtils.isEmpty(sessionId))
            sessionId = String.valueOf(UtilTime.getTimeStamp());

        return sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public VoGPTSession makeGptSessionByMsg(VOGPTMsg msg) {
        VoGPTSession session = new VoGPTSession();

        session.sessionId = msg.sessionId;
        session.updateTime = msg.time;
        return session;
    }

    public void addOnReceiveMessageListener(OnReceiveGPTMsgListener listener) {
        if (listener == null) return;
        onReceiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveGPTMsgListener listener) {
        if (listener == null) return;
        onReceiveListeners.remove(listener);
    }

    /**
     * 处理接收到的消息
     *
     * @param key 消息key
     */
    public void onReceiveMessage(VOGPTMsg msg, String key) {
        if (!isActive) return;

        // Only ids registered through addActiveId are processed.
        if (activeIds.size() > 0 && activeIds.containsKey(msg.id)) {
            StringBuilder sb = activeIds.get(msg.id);
            if (sb == null) sb = new StringBuilder();

            // 之前已收到过该消息的内容
            boolean hasReceived = !TextUtils.isEmpty(sb);
            oldLength += msg.key.length();

            sb.append(msg.key);
            // An empty buffer means this is the first chunk, so listeners get
            // onFirstReceiveMessage with just that chunk, on the calling thread. For later chunks,
            // msg.key is replaced by the full accumulated text.
            if (hasReceived) {
                msg.key = sb.toString();
            } else {
                if (onReceiveListeners != null) {
                    for (OnReceiveGPTMsgListener listener : onReceiveListeners) {
                        listener.onFirstReceiveMessage(msg);
                    }
                }
            }

            // 接收消息结束，使用 key
            if (!msg.isReceivingMsg()) {
                // When the stream ends, a non-empty final key passed in takes the place of the
                // accumulated text.
                if (!TextUtils.isEmpty(key) && !msg.key.equals(key)) {
                    msg.key = key;
                }
            }
            msg.sessionId = sessionId;

            // hasReceived tells the database whether earlier content of this message was already
            // stored.
            boolean isSaveMsgSession = _iDatabase.saveChatGptMsg(msg, hasReceived);
            // Because of the assignment inside the condition, the session save is retried on each
            // chunk until one returns true. onSaveSessionSuccess then fires once per session,
            // until onDestroy resets the flag.
            if (!saveSessionSuccess && (saveSessionSuccess = _iDatabase.saveChatGptSession(makeGptSessionByMsg(msg)))) {
                if (onReceiveListeners != null) {
                    for (OnReceiveGPTMsgListener listener : onReceiveListeners) {
                        listener.onSaveSessionSuccess();
                    }
                }
            }
            // The buffer is put back into the map only when the message save succeeded.
            if (isSaveMsgSession) {
                activeIds.put(msg.id, sb);
            }
            if (!msg.isReceivingMsg()) {
                // Removing the id also resets oldLength to zero, so the check below passes and the
                // final text is always dispatched.
                removeActiveId(msg.id);
            }

            // 4的倍数或接收结束时才显示
            if (oldLength % 4 == 0 || !msg.isReceivingMsg()) {
                ThreadUtil.postToMain(() -> {
                    if (onReceiveListeners != null) {
                        for (OnReceiveGPTMsgListener listener : onReceiveListeners) {
                            listener.onReceiveMessage(msg);
                        }
                    }
                });
            }
        }
    }

    public void setDatabaseFace(IDatabase idb) {
        if (_iDatabase == idb) return;

        _iDatabase = idb;
    }

    public void init(String sessionId) {
        this.sessionId = sessionId;
        // The status update runs asynchronously, so isActive becomes true before it finishes;
        // _iDatabase must already be set through setDatabaseFace.
        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(new Runnable() {
            @Override
            public void run() {
                _iDatabase.changeChatGptMsgStatus(0, 2);
            }
        });
        this.isActive = true;
    }

    public void onDestroy() {
        if (isActive) {
            isActive = false;
        }

        activeIds.clear();
        sessionId = "";
        saveSessionSuccess = false;
    }

    public void addActiveId(String msgId) {
        // Replaces any existing buffer with an empty one, so the next chunk for this id counts as
        // the first.
        activeIds.put(msgId, new StringBuilder());
    }

    public void removeActiveId(String msgId) {
        activeIds.remove(msgId);
        oldLength = 0;
    }
}
