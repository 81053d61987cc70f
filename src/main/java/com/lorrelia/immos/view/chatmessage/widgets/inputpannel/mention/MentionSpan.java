package com.lorrelia.immos.view.chatmessage.widgets.inputpannel.mention;

/**
 * Marks an "@name " run in the input box as a mention: of one group member (uid) or of all
 * members. On send the spans give the list of mentioned user ids.
 */
public class MentionSpan {

    private String uid;
    private boolean mentionAll;

    /**
     * A mention of all members (@all).
     */
    public MentionSpan(boolean mentionAll) {
        this.mentionAll = mentionAll;
    }

    /**
     * A mention of the member with this user id.
     */
    public MentionSpan(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public boolean isMentionAll() {
        return mentionAll;
    }
}
