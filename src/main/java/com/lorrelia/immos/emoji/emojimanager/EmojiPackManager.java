/*
 * Keeps the chat client's emoji packs and favourite emojis in step across local storage and the
 * server. The list of downloadable packs is held in memory and backed by UtilCookies. Downloaded
 * packs are stored in UtilDB, favourites in UtilCookies, and changes are mirrored to the server
 * through NetACUser. Start fetches the server's saved list and reconciles it with local state:
 * missing packs and favourites are added, local ones the server no longer has are deleted, and the
 * download list is refreshed when needed. Downloads are tracked by one callback per URL; a
 * finished zip is extracted, merged into a DB record and announced to the UI over event buses.
 */
package com.lorrelia.immos.emoji.emojimanager;

import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.database.UtilDB;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.IFileLoadCallBack;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.emoji.viewpager.eventbus.EmojiFavEventbus;
import com.lorrelia.immos.emoji.viewpager.eventbus.EmojiReloadEventbus;
import com.lorrelia.immos.emoji.viewpager.eventbus.EmojiUpdateEventbus;
import com.lorrelia.immos.util.UIUtils;
import com.melmetix.MiChat.locator.netAction.NetACQuery;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.utils.ZipExtractorTask;
import com.melmetix.MiChat.vo.VOEmojiInfo;
import com.melmetix.MiChat.vo.VOEmojiItem;
import com.melmetix.MiChat.vo.VOEmojiListItem;
import com.melmetix.MiChat.vo.VOEmojiPackageInfo;
import com.melmetix.MiChat.vo.VOEmojiSaveItem;
import com.melmetix.MiChat.web.WebApi;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class EmojiPackManager {
    /**
     * Singleton instance, created in getInstance; volatile so the reference written under the lock
     * is visible to other threads.
     */
    private static volatile EmojiPackManager _instance;

    /**
     * An empty list means "not loaded yet" and is refilled from UtilCookies on the next read;
     * loadWebList replaces the whole list.
     */
    private List<VOEmojiListItem> listCacheDown = new ArrayList<>();//缓存的表情列表（下载项）
    /**
     * Keyed by download URL, so repeated requests for one pack share a single callback; an entry
     * is removed when its download succeeds or fails.
     */
    private ConcurrentHashMap<String, EmojiDownloadCallback> mListDownJob = new ConcurrentHashMap<>(); //下载中的回调，以下载URL为键

    /**
     * 单例
     */
    public static EmojiPackManager getInstance() {
        // The outer lock is held on every call, so the inner check also runs under it; nesting the
        // same class monitor is legal because Java monitors are reentrant.
        synchronized (EmojiPackManager.class) {
            if (_instance == null) {
                synchronized (EmojiPackManager.class) {
                    if (_instance == null) {
                        _instance = new EmojiPackManager();
                    }
                }
            }
            return _instance;
        }
    }

    private EmojiPackManager() {
        // Throws if an instance already exists, so a second construction after getInstance has run
        // fails loudly.
        if (_instance != null)
            throw new Error(
                    "Only one EmojiPackManager instance should be instantiated");
        reset();
    }

    public void Start() {
        // Starting only triggers one server sync; Stop calls reset, whose body is empty.
        getEmojiSaveItemFromServer();
    }

    public void Stop() {
        reset();
    }

    /*清除本地文件*/
    public void cleanLocalEmojiFile(boolean isCleanDB) {
        // Deletes the whole emoji root directory and the stored download list; DB records stay
        // unless isCleanDB is true, and the in-memory listCacheDown is not cleared here.
        FileUtils.delete(UtilIMFile.getEmojiRootPath());
        UtilCookies.delEmojiDownList();
        if (isCleanDB) {
            UtilDB.delAllEmoji();
        }
    }

    /*----------------------------------------------------------------------*/
    //region 保存的表情相关的信息：可下载的表情信息(列表信息同步)
    // 获取可下载表情列表缓存
    public List<VOEmojiListItem> getDownListInfoCache() {
        // Lazy load: any size of 0, including a stored list that is itself empty, triggers another
        // read from UtilCookies.
        if (listCacheDown.size() <= 0) {
            listCacheDown = UtilCookies.getEmojiDownList();
        }
        return listCacheDown;
    }

    /**
     * Linear search with case-sensitive equals on id; returns null when no cached item matches,
     * and the sync code uses that null to decide the list must be refetched.
     */
    public VOEmojiListItem getDownItemFromCache(String packId) {
        List<VOEmojiListItem> listCache = getDownListInfoCache();
        for (int i = 0; i < listCache.size(); i++) {
            VOEmojiListItem exStack = listCache.get(i);
            if (exStack.id.equals(packId)) {
                return exStack;
            }
        }
        VOEmojiListItem newItem = new VOEmojiListItem();
        newItem.id = packId;
        newItem.url = genEmojiPackDownURL(packId);
        return null;
    }

    private void getEmojiSaveItemFromServer() {
        NetACQuery.getMyEmojiList(0L, new BaseAckCallback<List<VOEmojiSaveItem>>() {
            @Override
            public void onUiSuccess(List<VOEmojiSaveItem> dataSource) {
                // The server answer arrives on the UI thread, while reconciliation touches the DB,
                // cookies and files, so it is moved to the bounded IO executor.
                ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(() -> {
                    // Both lists start as the full local set; every entry the server confirms is
                    // removed, so what remains afterwards is what the server no longer has, and it
                    // is deleted at the end.
                    List<VOEmojiInfo> listLoadedEmoji = getLoadedEmojiList();//本地表情包列表
                    List<VOEmojiItem> listFavItem = getEmojiItemListFromFav();//本地收藏表情列表
                    List<String> listPackIds = new ArrayList<>();
                    // Passed as false to every mutator below, so changes coming from the server
                    // are not uploaded again and no favourite events are posted.
                    Boolean upLoadReq = false;//同步过程中的变更不再传回服务器
                    for (int i = 0; i < dataSource.size(); i++) {
                        VOEmojiSaveItem saveItem = dataSource.get(i);
                        L.v("表情列表信息[%s]", saveItem.toJsonString());
                        if (saveItem.isPack()) {//表情包
                            VOEmojiInfo loadedEmoji = getLoadedEmoji(saveItem.mainId);//是否已下载
                            if (listLoadedEmoji != null) {
                                for (VOEmojiInfo exitedPack : listLoadedEmoji) {
                                    if (StringUtils.equalsIgnoreCase(exitedPack.getEmojiID(), saveItem.mainId)) {
                                        // Removing during the for-each is safe only because break
                                        // follows at once; iterating further would throw
                                        // ConcurrentModificationException.
                                        listLoadedEmoji.remove(exitedPack);//如果有就剔除在删除列表内
                                        break;
                                    }
                                }
                            }
                            // A pack missing from the DB gets a record built from the cached
                            // download item, with id and URL taken from the server entry; it is
                            // marked downloaded only if its extracted .jtmp already exists.
                            if (loadedEmoji == null) {
                                VOEmojiListItem downItem = getDownItemFromCache(saveItem.mainId);//从缓存获取下载项-可能是空
                                VOEmojiListItem newItem = new VOEmojiListItem();
                                newItem.Clone(downItem);
                                newItem.id = saveItem.mainId;//必带表情ID
                                newItem.url = saveItem.url;//必带表情下载URL
                                addEmojiPackInfoToDB(newItem);
                                // Only whether this list is non-empty is used later: any pack
                                // without cached download info triggers one loadWebList.
                                if (downItem == null) {//缓存中没有下载项时，需要从网上同步列表
                                    listPackIds.add(saveItem.mainId);
                                }
                            }
                        } else {
                            // Favourites are matched on both pack id and emoji id,
                            // case-insensitively.
                            VOEmojiItem savedItem = getMyFavEmoji(saveItem.mainId, saveItem.subId);//是否已存在
                            if (listFavItem != null) {
                                for (VOEmojiItem exitedEmoji : listFavItem) {
                                    if (StringUtils.equalsIgnoreCase(exitedEmoji.emojiId, saveItem.mainId) && StringUtils.equalsIgnoreCase(exitedEmoji.id, saveItem.subId)) {
                                        listFavItem.remove(exitedEmoji);
                                        break;//如果有就剔除在删除列表内
                                    }
                                }
                            }
                            if (savedItem == null) {
                                VOEmojiItem newItem = new VOEmojiItem();
                                // For favourite entries the url field carries the item's JSON, as
                                // written by addEmojiItemToServer, so it is parsed back here.
                                newItem.fromJsonString(saveItem.url);
                                // Malformed entries are skipped without being added; a matching
                                // local favourite was already removed from the deletion list
                                // above, so it is kept.
                                if (TextUtils.isEmpty(newItem.emojiId) || TextUtils.isEmpty(newItem.id) || newItem.type <= 0) {
                                    L.e("服務器同步下來的表情包數據不正確，請檢查");
                                    continue;
                                }
                                // Added without server upload and without a toast.
                                addEmojiItemToFav(newItem, upLoadReq, false);
                            }
                        }
                    }
                    // Leftover packs were not in the server list, so they are removed locally
                    // only.
                    if (listLoadedEmoji != null && listLoadedEmoji.size() > 0) {//已经在服务器删除的项
                        for (VOEmojiInfo e : listLoadedEmoji) {
                            removeEmojiPack(e.getEmojiID(), upLoadReq);
                        }
                    }
                    if (listFavItem != null && listFavItem.size() > 0) {//已经在服务器删除的项
                        for (VOEmojiItem e : listFavItem) {
                            delEmojiItemToFav(e.emojiId, e.id, upLoadReq);
                        }
                    }
                    if (listPackIds.size() > 0) {
                        L.e("同步表情后，需要從網上下載表情列表數據");
                        // A null callback means the result only refreshes the download cache.
                        loadWebList(null);
                    }
                });
            }

            @Override
            public void onUiFailure(int responseCode, String msg) {
                L.d("取表情列表失敗[%d][%s]", responseCode, msg);
            }
        });
    }

    // 网络接口-表情列表
    public void loadWebList(final SimpleCallback<List<VOEmojiListItem>> callBack) {
        String url = AppConstants.DOMAIN_CHAT_EMOTION_LIST_API;
        //先从网络上获取下载列表
        WebApi.getInstance().getIMEmojiJson(url, new SimpleCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // Parsing and caching run in onSuccess, not in the empty onUiSuccess, so they run
                // on whatever thread WebApi calls onSuccess on.
                if (!TextUtils.isEmpty(json)) {
                    List<VOEmojiListItem> listItemWeb = FastJsonUtils.jsonToArray(json, VOEmojiListItem.class);
                    for (int i = 0; i < listItemWeb.size(); i++) {
                        L.v("表情包[%s]", listItemWeb.get(i).toJsonString());
                    }
                    UtilCookies.saveEmojiDownList(listItemWeb);//保存下载列表
                    // Reread after saving so the cache holds what UtilCookies stores rather than
                    // the freshly parsed objects.
                    listCacheDown = UtilCookies.getEmojiDownList();
                    if (callBack != null) {
                        callBack.onSuccess(listItemWeb);
                    }
                } else {
                    if (callBack != null) {
                        // An empty response body is reported as failure code 0.
                        callBack.onFailure(0, "表情包,數據不正確");
                    }
                }
            }

            @Override
            public void onUiSuccess(String s) {

            }

            @Override
            public void onUiFailure(int code, String msg) {
                if (callBack != null) {
                    callBack.onFailure(code, msg);
                }
            }
        });
    }

    // 网络接口-表情详情
    public void loadWebEmojiPackIfo(final String packId, final SimpleCallback<VOEmojiPackageInfo> callBack) {
        // Pack details live at site base + id/id.jtmp; for packId "p1" this gives
        // <site>/p1/p1.jtmp.
        String url = UtilIMFile.fixUrlOrPath(AppConstants.DOMAIN_CHAT_EMOTION_SITE) + packId + "/" + packId + ".jtmp";
        WebApi.getInstance().getIMEmojiJson(url, new SimpleCallback<String>() {
            @Override
            public void onUiSuccess(String json) {
                L.d("表情包json:" + json);
                if (!TextUtils.isEmpty(json)) {
                    VOEmojiPackageInfo e = FastJsonUtils.jsonToObject(json, VOEmojiPackageInfo.class);
                    if (e != null) {
                        // The thumbnail URL is always overwritten with the generated one; if
                        // parsing yields null, the callback still receives null through onSuccess.
                        e.packBarImageWebURL = genEmojiPackThumbImg(e.id);//补全网络连接
                    }
                    if (callBack != null) {
                        callBack.onSuccess(e);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFailure(0, "表情包详情,數據不正確");
                    }
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                if (callBack != null) {
                    callBack.onFailure(code, msg);
                }
            }
        });
    }

/*----------------------------------------------------------------------*/

    //endregion

    //region 表情包相关逻辑-表情包下载资源
    private String genEmojiPackThumbImg(String emojiId) {
        // For "p1" this yields <site>/p1/list.png.
        return UtilIMFile.fixUrlOrPath(AppConstants.DOMAIN_CHAT_EMOTION_SITE) + emojiId + "/list.png";
    }

    private String genEmojiPackDownURL(String emojiId) {
        // For "p1" this yields <site>/p1.zip.
        return UtilIMFile.fixUrlOrPath(AppConstants.DOMAIN_CHAT_EMOTION_SITE) + emojiId + ".zip";
    }

    // 获取解压后对应Json
    private VOEmojiPackageInfo getEmojiPackageInfo(String emojiId) {
        // Reads the pack's JSON that the zip extraction is expected to leave in the pack's emoji
        // folder.
        String fileJsonLocalPath = UtilIMFile.getEmojiPath(emojiId) + emojiId + ".jtmp";
        FileInputStream isr;
        try {
            isr = new FileInputStream(fileJsonLocalPath);
            InputStreamReader inputStreamReader = new InputStreamReader(isr);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line;
            String json = "";
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, which keeps JSON valid since line breaks in
                // it are only whitespace.
                json += line;
            }
            isr.close();
            VOEmojiPackageInfo e = new VOEmojiPackageInfo();
            L.v("表情包本地josn[%s]", json);
            e.fromJsonString(json);
            e.setLocalPath(UtilIMFile.getEmojiPath(emojiId));
            L.v("表情包[%s]", e.toJsonString());
            return e;
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 下载回调
     */
    private class EmojiDownloadCallback implements IFileLoadCallBack {
        public VOEmojiListItem downItem;
        public Boolean syncToServer;
        /**
         * Replaced by createDownCallback when the same URL is requested again, so only the latest
         * caller gets progress and results.
         */
        public SimpleFileLoadCallback callBack;

        public EmojiDownloadCallback(VOEmojiListItem item, boolean syncToServer, SimpleFileLoadCallback callBack) {
            downItem = item;
            this.syncToServer = syncToServer;
            this.callBack = callBack;
        }

        private void goSucc() {//成功了
            // Must run before the DB insert: addEmojiPackToServer uploads only if the pack is not
            // yet in the DB, so reversing the order would skip the upload.
            if (syncToServer) {
                addEmojiPackToServer(downItem.id, downItem.url);
            }
            VOEmojiInfo savedInfo = addEmojiPackInfoToDB(downItem);
            if (savedInfo != null) {
                EmojiUpdateEventbus.postEvent(EmojiUpdateEventbus.FromType.EXPRESSION_HOME.getFrom(), downItem.id, true);//通知界面数据更新了
                // Exceptions from the caller's callback are swallowed so removeDownCallback below
                // still runs.
                try {
                    if (callBack != null) {
                        callBack.onSuccess(downItem.id);
                    }
                } catch (Exception e) {
                }
            } else {
                // A failed DB insert is reported with code -111; goFail removes the callback, and
                // the removal below then finds nothing and returns null.
                goFail(-111, "下載成功，信息存入數據庫失敗");
            }
            removeDownCallback(downItem);
        }

        private void goFail(int errorCode, String errorMsg) {//失败了
            try {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            } catch (Exception e) {
            }
            // Removing the entry lets a later request for the same URL start with a fresh
            // callback.
            removeDownCallback(downItem);
        }

        @Override
        public void onSuccess(String filePathName) {
            L.e("在主線程中[%s]", Thread.currentThread() == Looper.getMainLooper().getThread() ? "是" : "否");
            L.d("表情包下載文件成功[%s]準備解壓", filePathName);
            // The downloaded zip is extracted into the pack's folder; extraction success leads to
            // goSucc and failure to goFail.
            String destPath = UtilIMFile.getEmojiPath(downItem.id);
            new ZipExtractorTask(filePathName, destPath, downItem, new Callback<VOEmojiListItem>() {
                @Override
                public void onSuccess(VOEmojiListItem data) {
                    L.d("解壓完成[%s]", data.toJsonString());
                    goSucc();
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    L.e("解壓失败[%d][%s]", errorCode, msg);
                    goFail(errorCode, msg);
                }
            }).execute();
        }

        @Override
        public void onFail(int errorCode, String errorMsg) {
            L.e("表情包下載失敗[%d][%s]", errorCode, errorMsg);
            goFail(errorCode, errorMsg);
        }

        @Override
        public void onProgress(int percent, String resultMsg) {
            if (callBack != null) {
                callBack.onProgress(percent, resultMsg);
            }
        }

        @Override
        public void onStartDownLoad(String imgFileName) {
        }
    }

    /**
     * When the URL is already tracked, only callBack is replaced; downItem and syncToServer keep
     * the values from the first request.
     */
    private EmojiDownloadCallback createDownCallback(VOEmojiListItem item, boolean syncToServer, SimpleFileLoadCallback callBack) {
        String key = item.url;
        EmojiDownloadCallback down = mListDownJob.get(key);
        if (down == null) {
            down = new EmojiDownloadCallback(item, syncToServer, callBack);
            mListDownJob.put(key, down);
            L.e("表情下载监听数量:[%d]", mListDownJob.size());
        } else {
            down.callBack = callBack;
        }
        return down;
    }

    private EmojiDownloadCallback removeDownCallback(VOEmojiListItem item) {
        // Must be the same URL used at creation, or the entry stays in the map.
        String key = item.url;
        EmojiDownloadCallback down = mListDownJob.remove(key);//返回被移除的回调，没有则为空
        L.e("表情下载监听数量:[%d]", mListDownJob.size());
        return down;
    }


    // 下载并解压一个表情包
    public void downLoadEmojiPack(VOEmojiListItem downItem, Boolean syncToServer, boolean isSaveFile,
                                  SimpleFileLoadCallback callBack) {
        // Registered before the download starts so every download event reaches the tracked
        // callback.
        EmojiDownloadCallback callBackTemp = createDownCallback(downItem, syncToServer, callBack);
        UtilIMFile.downLoadEmojiPack(downItem.url, isSaveFile, callBackTemp);
    }

    /**
     * 保存表情包的信息相关
     */
    // 将下载信息与解压后的包信息合并存入数据库
    private VOEmojiInfo addEmojiPackInfoToDB(VOEmojiListItem downItem) {
        // Merges the download-list item with the extracted package info into one record.
        VOEmojiInfo e = new VOEmojiInfo();
        e.downInfo.Clone(downItem);//保存表情信息
        VOEmojiPackageInfo packageInfo = getEmojiPackageInfo(downItem.id);//获取解压后包的信息
        // True only when the extracted .jtmp could be read.
        e.isDownCompleted = packageInfo != null;//临时标志
        if (packageInfo != null) {
            e.packageInfo.Clone(packageInfo);
            // The download id wins: list id "p1" with JSON id "p2" stores packageInfo.id as "p1".
            if (!e.downInfo.id.equals(e.packageInfo.id)) {
                L.e("表情包ID不相同，請管理員修改");
                e.packageInfo.id = e.downInfo.id;//以下载信息的ID为准
            }
        }
        // The list item's icon takes precedence; otherwise the generated list.png URL is used.
        if (!TextUtils.isEmpty(downItem.icon)) {//先使用下载列表上的图标，其次是服务器上的默认缩略图
            e.packageInfo.packBarImageWebURL = downItem.icon;
        } else {
            e.packageInfo.packBarImageWebURL = genEmojiPackThumbImg(downItem.id);
        }
        e.setEmojiID(downItem.id);
        Boolean isSaved = UtilDB.insertEmoji(e);//插入数据库
        L.d("數據庫增加表情包信息成功，ico展示URL[%s]", e.packageInfo.getEmojiBarImage());
        // Returns null on a failed insert, which goSucc treats as a failure.
        return isSaved ? e : null;
    }

    private void addEmojiPackToServer(final String emojiId, final String url) {
        VOEmojiSaveItem item = new VOEmojiSaveItem();
        item.mainId = emojiId;
        // Pack entries reuse the pack id as subId and store the zip URL, while favourite entries
        // store item JSON.
        item.subId = emojiId;
        item.url = url;
        VOEmojiInfo e = getLoadedEmoji(emojiId);//是否已下载
        // Already-stored packs are not uploaded again, so a re-download does not add a duplicate
        // server entry.
        if (e == null) {
            NetACUser.addSelfEmojiPack(item, new BaseAckCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer actionId) {
                    L.d("上傳[表情包]信息成功");
                }

                @Override
                public void onUiFailure(int errCode, String errMsg) {
                    L.e("上傳[表情包]信息-失敗[%d][%s]", errCode, errMsg);
                }
            });
        }
    }

    // 获取于数据库内的所有表情包
    public List<VOEmojiInfo> getLoadedEmojiList() {
        List<VOEmojiInfo> listInfo = UtilDB.getEmojiList();
        for (VOEmojiInfo e : listInfo) {
            // Records with no image list are treated as not extracted, and their download info is
            // refreshed from the cache; the lookup may give null.
            if (UIUtils.isListNull(e.packageInfo.imgs)) {//是否未下载
                e.downInfo.Clone(getDownItemFromCache(e.getEmojiID()));// 用缓存中的下载信息补全
            }
        }
        return listInfo;
    }

    // 获取一个表情包
    public VOEmojiInfo getLoadedEmoji(String packId) {
        VOEmojiInfo e = UtilDB.getEmojiByID(packId);
        if (e != null && UIUtils.isListNull(e.packageInfo.imgs)) {//是否未下载
            e.downInfo.Clone(getDownItemFromCache(e.getEmojiID()));// 用缓存中的下载信息补全
        }
        return e;
    }

    // 删除一个表情包
    public Boolean removeEmojiPack(String packId, Boolean syncToServer) {
        // Fetched before the DB delete so the download URL is still available for deleting the
        // pack file.
        VOEmojiInfo e = getLoadedEmoji(packId);//是否已下载
        Boolean b = UtilDB.delEmojiByID(packId);//从数据库删除
        if (e != null) {
            FileUtils.delete(UtilIMFile.getEmojiPackFileName(e.downInfo.url));
        }
        //通知界面已删除
        EmojiUpdateEventbus.postEvent(EmojiUpdateEventbus.FromType.EXPRESSION_DETAILS.getFrom(), packId, false);
        // The server is told only when the DB delete succeeded and syncing was requested.
        if (b && syncToServer) {
            removeEmojiPackToServer(packId);
        }
        return b;
    }

    // 删除一个表情包到服务器
    private void removeEmojiPackToServer(String emojiId) {
        NetACUser.delSelfEmojiPack(emojiId, new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer actionId) {
                L.d("刪除[表情包]信息成功");
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                L.e("刪除[表情包]信息-失敗[%d][%s]", errCode, errMsg);
            }
        });
    }

    // 保存排序之类更新
    public Boolean saveChatDownLoadEmojiSort(List<VOEmojiInfo> listInfo) {
        boolean isSucc = UtilDB.updateEmoji(listInfo);
        if (isSucc) {
            // The reload event is posted only after a successful update.
            EmojiReloadEventbus.postEvent(true);//界面更新一次
        }
        return isSucc;
    }
    //endregion

    //region 表情收藏相关

    //获取收藏表情列表
    public List<VOEmojiItem> getEmojiItemListFromFav() {
        return UtilCookies.getChatEmojiFavList();
    }

    public VOEmojiItem getMyFavEmoji(String packId, String emojiId) {
        return UtilCookies.getChatEmojiFavItem(packId, emojiId);
    }

    public Boolean addEmojiItemToFav(VOEmojiItem favItem, Boolean syncToServer, boolean isShowToast) {
        boolean isSuss = UtilCookies.addChatEmojiFavItem(favItem);
        // The event and the upload are both gated on syncToServer, so favourites added during
        // server sync post no EmojiFavEventbus event; the toast depends only on isShowToast.
        if (isSuss && syncToServer) {
            EmojiFavEventbus.postEvent(favItem, true);
            addEmojiItemToServer(favItem);
        }
        if (isSuss && isShowToast) {
            ToastUtils.getDefaultMaker().show(R.string.str_chat_msg_add_emoji_success);
        }
        return isSuss;
    }

    //upload
    public void upLoadEmojiItemIndexToFav(VOEmojiItem task) {
        // Uploads an existing favourite again with the same pack id and emoji id, for example
        // after its position changed.
        addEmojiItemToServer(task);
    }

    private void addEmojiItemToServer(VOEmojiItem task) {
        VOEmojiSaveItem item = new VOEmojiSaveItem();
        item.mainId = task.emojiId;
        item.subId = task.id;
        // The whole item is serialized into url; the sync path reads it back with fromJsonString.
        item.url = task.toJsonString();
        NetACUser.addSelfEmojiItem(item, new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer actionId) {
                L.d("上傳[單個表情]信息成功:" + actionId);
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                L.e("上傳[單個表情]信息-失敗[%d][%s]", errCode, errMsg);
            }
        });
    }

    // 删除收藏表情
    public VOEmojiItem delEmojiItemToFav(String emojiId, String favId, Boolean syncToServer) {
        // Returns the removed item, or null when none matched; null skips both the event and the
        // server call.
        VOEmojiItem favItem = UtilCookies.delChatEmojiFavItem(emojiId, favId);
        if (favItem != null && syncToServer) {
            EmojiFavEventbus.postEvent(favItem, false);
            delEmojiItemToServer(emojiId, favId);
        }
        return favItem;
    }

    private void delEmojiItemToServer(String emojiId, String favId) {
        NetACUser.delSelfEmojiItem(emojiId, favId, new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer actionId) {
                L.d("刪除[單個表情]信息成功");
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                L.d("刪除[單個表情]信息-失敗[%d][%s]", errCode, errMsg);
            }
        });
    }

    ///批量保存收藏列表并通知界面
    public boolean saveEmojiItems(List<VOEmojiItem> listInfo) {
        boolean isSuss = UtilCookies.saveChatEmojiFavList(listInfo);
        if (isSuss && listInfo.size() > 0) {
            // One event carrying the first item serves as the refresh signal for the whole list;
            // an empty list posts nothing.
            EmojiFavEventbus.postEvent(listInfo.get(0), false);
        }
        return isSuss;
    }

    //endregion

    private void reset() {
    }
}
