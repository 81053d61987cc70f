package com.lorrelia.immos;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.models.album.AlbumModel;
import com.huantansheng.easyphotos.result.Result;
import com.huantansheng.easyphotos.setting.Setting;
import com.lorrelia.immos.glide.GlideEngine;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.countrylist.beans.CountryCode;
import com.lorrelia.immos.view.emojion.bean.EmojiDownBean;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.view.imagePreview.DataHoldUtils;
import com.lorrelia.immos.view.model.LoginParams;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.chat.child.MsgEmotion;
import com.melmetix.MiChat.vo.chat.child.MsgFile;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Every activity of the manifest is created, started and resumed from a bare start plus what its
 * start(...) helper or caller hands over, and none throws: above all not for a missing resource or
 * class or a layout that doesn't fit the code. -Dactivities=part runs those whose name holds part;
 * -Dscreens=dir (with -Drobolectric.graphicsMode=NATIVE) writes each screen's PNG there and lists its
 * shown views with an id that have no size or lie outside the window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ManifestActivitiesTest {

    private static final String APP = "com.lorrelia.immos.";
    private static final List<String> LOOPBACK = Arrays.asList("127.0.0.1", "localhost");

    // what a screen reads in onCreate, as its start(...) helper or caller hands it over
    private static final Map<String, Consumer<Intent>> EXTRAS = new HashMap<>();

    static {
        bean("view.login.SendCodeActivity", "key-bean", () -> new LoginParams("5550100", new CountryCode()));
        for (String group : new String[]{"qrcode.GroupQRCodeActivity", "group.GroupInfoChangeActivity",
                "group.GroupMemberActivity", "group.GroupMemberManagerActivity", "group.GroupTipActivity"}) {
            bean("view." + group, "key-bean", VOGroupInfo::new);
        }
        bean("view.friends.RobotActivity", "key-bean", VOUserBaseInfo::new);
        bean("view.chatmessage.ActivityChatMsg", "session", () -> new ChatSessionBean(peerChat()));
        bean("view.chatmessage.ActivityChatMsgVerifyPassword", "session", () -> new ChatSessionBean(peerChat()));
        bean("view.chatmessage.SingleChatDetailActivity", "key-bean", ManifestActivitiesTest::peerChat);
        bean("view.chatmessage.GroupChatDetailActivity", "key-bean", () -> {
            VOGroupInfo group = new VOGroupInfo();
            group.groupId = "900001";
            return ChatManager.getInstance().createGroupSession(group);
        });
        bean("view.chatmessage.ChatSafeLevelSetActivity", "key-bean", ManifestActivitiesTest::peerChat);
        bean("view.meet.MeetingQRCodeDetailActivity", "key-bean", MeetInfoBean::new);
        bean("view.downfile.DownLoadFileActivity", "key-bean", MsgFile::new);
        bean("view.emojion.ui.EmojionItemDownActivity", "EmojiDownBean", EmojiDownBean::new);
        bean("view.emojion.ui.EmojionItemDetailsActivity", "msgEmotion", MsgEmotion::new);
        bean("view.favor.detail.FavorDetailActivity", "key-bean", FavoriteBean::new);
        // the preview screens take their list from DataHoldUtils, not from the intent
        for (String preview : new String[]{"ImagePreview3Activity", "ImagePreview4Activity"}) {
            EXTRAS.put(APP + "view.imagePreview." + preview, intent ->
                    DataHoldUtils.instance.setData(new ArrayList<>(Collections.singletonList(new FavoriteBean()))));
        }

        // the QR login screen asks for its code as it opens, with the device id that start-up gives
        // once the user has agreed
        EXTRAS.put(APP + "view.qrcode.LoginQRCodeActivity", intent -> LibLocator.getInstance().setDeviceUDID("device-1"));

        // the album screens read what EasyPhotos.createAlbum set up: the engine, the album, the picks
        Photo photo = new Photo("a.png", Uri.parse("file:///sdcard/a.png"), "/sdcard/a.png", 48, 48, 100, 0, "image/png");
        Consumer<Intent> album = intent -> {
            Setting.imageEngine = GlideEngine.getInstance();
            AlbumModel.getInstance();
            Result.photos.clear();
            Result.photos.add(photo);
        };
        EXTRAS.put("com.huantansheng.easyphotos.ui.SinglePreviewActivity",
                album.andThen(intent -> intent.putExtra("keyOfPreviewPhoto", photo)));
        EXTRAS.put("com.huantansheng.easyphotos.ui.PreviewActivity2", // album -1: the photos picked so far
                album.andThen(intent -> intent.putExtra("keyOfPreviewAlbumItemIndex", -1)));
        EXTRAS.put("com.sjkj.imagedit.IMGEditActivity", intent -> intent
                .putExtra("IMAGE_URI", Uri.fromFile(new File("src/main/res/drawable/shape_chat_bg_default.png").getAbsoluteFile()))
                .putExtra("IMAGE_SAVE_PATH", new File(System.getProperty("java.io.tmpdir"), "edit.png").getPath()));
    }

    private static void bean(String activity, String key, Supplier<? extends Serializable> value) {
        EXTRAS.put(APP + activity, intent -> intent.putExtra(key, value.get()));
    }

    // the single chat with friend 2, stored as the friend list and the chat list would have it
    private static VOSessionInfo peerChat() {
        VOFriendUserInfo friend = new VOFriendUserInfo();
        friend.userBaseInfo.userId = 2;
        friend.userBaseInfo.userNickname = "Bob";
        LibLocator.getInstance().getDatabaseFace().insertFriendInfo(Collections.singletonList(friend));
        return ChatManager.getInstance().createP2PSession(friend.userBaseInfo);
    }

    @Test
    public void everyActivityCreates() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // as on a device: unbinding doesn't report a disconnect (else billing reconnects forever)
        shadowOf((Application) context).setUnbindServiceCallsOnServiceDisconnected(false);
        ShadowEnvironment.addExternalDir("sdcard"); // a device always has shared storage
        // HTTP to any other host than this machine goes to a closed local port instead
        ProxySelector proxies = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (LOOPBACK.contains(uri.getHost())) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
                System.out.println("[blocked] " + uri);
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });

        List<String> failures = new ArrayList<>();
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            String only = System.getProperty("activities", "");
            for (ActivityInfo info : activities) {
                // the billing library's own activities start only from its billing flow
                if (!info.name.contains(only) || info.name.startsWith("com.android.billingclient.")) {
                    continue;
                }
                Class<? extends Activity> cls;
                try {
                    cls = Class.forName(info.name).asSubclass(Activity.class);
                } catch (ClassNotFoundException | ClassCastException e) {
                    failures.add(info.name + ": " + e);
                    continue;
                }
                Intent intent = new Intent(context, cls);
                EXTRAS.getOrDefault(info.name, i -> { }).accept(intent);
                ActivityController<? extends Activity> controller = null;
                String state;
                try {
                    controller = Robolectric.buildActivity(cls, intent);
                    controller.setup();
                    shadowOf(Looper.getMainLooper()).idle();
                    state = controller.get().isFinishing() ? "finished at once" : "created";
                    record(controller.get());
                } catch (Throwable t) {
                    // other errors mostly mean the screen needs an extra or state: give it in EXTRAS
                    state = (isMissingPart(t) ? "missing part: " : "needs extras or state? ") + describe(t);
                    t.printStackTrace(System.out);
                    failures.add(info.name + ": " + state);
                }
                try {
                    // a failed screen is closed too, so that its queued work doesn't run into the next one
                    controller.pause().stop().destroy();
                    shadowOf(Looper.getMainLooper()).idle();
                } catch (Throwable ignored) {
                }
                System.out.println("[activity] " + info.name + " -> " + state);
            }
        } finally {
            ProxySelector.setDefault(proxies);
        }
        Collections.sort(failures);
        assertTrue("activities that fail to create:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static void record(Activity activity) throws IOException {
        String dir = System.getProperty("screens");
        if (dir == null) {
            return;
        }
        String name = activity.getClass().getSimpleName();
        AppDriver.screenshot(activity, new File(dir, name + ".png"));
        View decor = activity.getWindow().getDecorView();
        checkPlaced(decor, new Rect(0, 0, decor.getWidth(), decor.getHeight()), name);
    }

    private static void checkPlaced(View view, Rect window, String screen) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() >>> 24 == 0x7f) { // an id of the app's resources
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Rect r = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            String id = view.getResources().getResourceEntryName(view.getId());
            if (r.isEmpty()) {
                System.out.println("[layout] " + screen + ": " + id + " has no size " + r.toShortString());
            } else if (!window.contains(r)) {
                System.out.println("[layout] " + screen + ": " + id + " outside the window " + r.toShortString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkPlaced(((ViewGroup) view).getChildAt(i), window, screen);
            }
        }
    }

    // a missing resource, class, member or view, or a view of another type than the code expects
    private static boolean isMissingPart(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            String msg = String.valueOf(c.getMessage());
            if (c instanceof Resources.NotFoundException || c instanceof InflateException
                    || c instanceof ClassNotFoundException || c instanceof LinkageError
                    || c instanceof ClassCastException || msg.contains("The tag for")
                    || msg.contains("findViewById") || msg.contains("Binding")) {
                return true;
            }
        }
        return false;
    }

    // the root cause and the first frame outside the JDK it was thrown at
    private static String describe(Throwable t) {
        Throwable root = t;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        for (StackTraceElement e : root.getStackTrace()) {
            if (!e.getClassName().startsWith("java.") && !e.getClassName().startsWith("jdk.")) {
                return root + " at " + e;
            }
        }
        return root.toString();
    }
}
