/*
 * Keeps one lazily created registry of chat input extensions, filled by reflection in a fixed
 * order. It hands out a fresh copy on each request, with the call extension optionally dropped.
 * The last choice is recorded in the static showVoip.
 */
package com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext;

import java.util.ArrayList;
import java.util.List;

public class ConversationExtManager {

    private static ConversationExtManager instance;
    private final List<BaseExt> conversationExts = new ArrayList<>();
    public static boolean showVoip;

    public static synchronized ConversationExtManager getInstance() {
        if (instance == null) {
            instance = new ConversationExtManager();
        }
        return instance;
    }

    private ConversationExtManager() {
        init();
    }

    private void init() {
        registerExt(ImageExt.class);
        registerExt(ShootExt.class);
        registerExt(VoipExt.class);
        registerExt(LocationExt.class);
        registerExt(FileExt.class);
        registerExt(UserCardExt.class);
        registerExt(FavorExt.class);
    }

    public void registerExt(Class<? extends BaseExt> clazz) {
        try {
            // Each class needs a public no-arg constructor; if construction fails, the stack trace
            // is printed and that class is left out.
            BaseExt ext = clazz.getConstructor().newInstance();
            conversationExts.add(ext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregisterExt(Class<? extends BaseExt> clazz) {

    }

    public List<BaseExt> getConversationExts(boolean showVoip) {
        // Copying first keeps the removal below from touching the shared registry.
        List<BaseExt> exts = new ArrayList<>(conversationExts);
        if (!showVoip) {
            // Index 2 is VoipExt's slot given init's order (ImageExt, ShootExt, VoipExt, ...), so
            // reordering init changes which extension is hidden.
            exts.remove(2);
        }
        ConversationExtManager.showVoip = showVoip;
        return exts;
    }

}
