/*
 * Static helpers that map chat, avatar, personal, favourite and emoji files to local storage paths
 * and to Aliyun OSS object keys. They then hand uploads, downloads, server-side copies and deletes
 * to IMFileUpload, IMFileDownload and OssManager. Local paths start from the app's files directory
 * and are mostly nested under the current user's ID. Folder and file names there are usually
 * lowercase MD5 hashes, so any URL or room JID becomes a usable name. Remote keys follow a
 * category/userId%10000/userId/... layout, and thumbnail URLs add a resize suffix to a stripped
 * URL. Copy methods return the new path or an empty string on failure, and download helpers answer
 * a non-web path at once through the callback.
 */
package com.lorrelia.filemanager;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.lorrelia.filemanager.interfaces.ICompressCallBack;
import com.lorrelia.filemanager.interfaces.IFileLoadCallBack;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.glide.gifcompressor.CompressListener;
import com.lorrelia.immos.glide.gifcompressor.CompressOptions;
import com.lorrelia.immos.glide.gifcompressor.GIFCompressor;
import com.lorrelia.immos.oss.OssConfig;
import com.lorrelia.immos.oss.OssManager;
import com.lorrelia.immos.util.ImageUtils;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOEmojiItem;
import com.sj.base_core.util.L;

import java.io.File;
import java.util.Locale;

public class UtilIMFile {

    /**
     * Folder names passed through getOwnerFolder are MD5-hashed on disk; getTempPath,
     * getTempCachePath and the emoji paths use the names as written.
     */
    public static String FOLDER_AVATAR = "avatar";
    public static String FOLDER_PERSONAL = "personal";//个人信息
    public static String FOLDER_TEMP = "temp";//缓存文件夹

    public static int CANOT_NOT_CONNECT_SERVER = 20000;//不可以链接服务器
    public static int CLIENT_ERROR = 10000;
    public static int FILE_NOT_FOUND = 404;

    public static String PROGRESS_ZIP = "ziping";//压缩中
    public static String PROGRESS_UPLOAD = "uploading";//上传中
    public static String PROGRESS_DOWNLOAD = "downloading";//下载中

    public static String FOLDER_FACE = "face";//系统表情
    public static String FOLDER_FAVOURITE = "favourite";// 我的收藏


    /**
     * Returns 0 both for a missing path and for a directory, so a zero does not tell an empty file
     * from an absent one.
     */
    public static long getFileSize(String filePath) {
        File file = new File(filePath);
        if (!file.isFile()) {
            return 0;
        }
        return file.length();
    }

    /*
     * 获取URL Or FileUrl 扩展名
     * */
    public static String getFileExtName(String fileUrl) {
        // The OSS processing suffix is stripped first so the extension comes from the object name
        // itself; the dot is always prepended, and encoded names and OSS keys append this value
        // directly.
        String exName = FileUtils.getFileExtension(delALiyunThumbFileSplit(fileUrl));
        return "." + exName;
    }

    /**
     * 去掉缩略图后缀
     *
     * @param ossFullFilePath aliyun 全路径
     */
    private static String delALiyunThumbFileSplit(String ossFullFilePath) {
        // Null or empty input yields an empty string, so callers such as imageIsGif and
        // getFileExtName get a plain string back instead of null.
        if (TextUtils.isEmpty(ossFullFilePath)) return "";
        // When the marker OssConfig.OSS_PROCESS is found, only the part before it is kept; a URL
        // without it comes back unchanged.
        String[] newPathArray = UtilString.spiltStringTo2(ossFullFilePath, OssConfig.OSS_PROCESS);
        if (newPathArray.length > 1) {
            return newPathArray[0];
        }
        return ossFullFilePath;
    }

    /*
     * 檢測是否Gif圖
     * */
    public static boolean imageIsGif(String fileName) {
        boolean ret = false;
        if (!TextUtils.isEmpty(fileName)) {
            String finalUrl = delALiyunThumbFileSplit(fileName);
            // Locale.ROOT keeps the case folding independent of the device language; the check is
            // by extension only, not by file content.
            ret = finalUrl.toLowerCase(Locale.ROOT).endsWith(".gif");
        }
        return ret;
    }

    /*
     * 获取文件名 MD5
     * */
    public static String getEncodeFileName(String fileUrl) {
        // Example: for a URL ending in photo.JPG the result is the lowercase MD5 of the whole URL
        // plus ".JPG", so the same URL always maps to the same local name and different URLs,
        // including thumbnail URLs, map to different names.
        String name = getFileExtName(fileUrl);
        return encode(fileUrl) + name;
    }

    /**
     * The hash covers the full input string, including any processing suffix, and is lowercased so
     * names match whatever case EncryptUtils uses for hex.
     */
    private static String encode(String fileUrl) {
        String encodefileName = EncryptUtils.encryptMD5ToString(fileUrl);
        return encodefileName.toLowerCase(Locale.ROOT);
    }

    /*
     * 获取 Fiels Folder
     * */
    public static String getRootPath() {
        // Needs AppConstants.mApplication to be set before any path helper runs; every local path
        // in this class is built on this root with a trailing slash added.
        String rootPath = AppConstants.mApplication.getApplicationContext().getFilesDir().getAbsolutePath();
        return fixUrlOrPath(rootPath);
    }

    public static String getOwnerResPath() {
        int userId = LibLocator.getInstance().getUserID();
        // Per-user root <filesDir>/<userId>/ keeps different logged-in users apart; the ID is read
        // on each call, so a user switch changes every derived path.
        String ownerPath = getRootPath() + userId + "/";
        return fixUrlOrPath(ownerPath);
    }

    public static String getTempPath() {
        // Per-user temp folder, created on demand; unlike folders from getOwnerFolder its name is
        // not hashed.
        String path = getOwnerResPath() + FOLDER_TEMP + "/";
        FileUtils.createOrExistsDir(path);
        return fixUrlOrPath(path);
    }

    public static String getTempCachePath() {
        // Shared temp folder directly under the files root, not tied to a user.
        String cachePath = getRootPath() + FOLDER_TEMP + "/";
        FileUtils.createOrExistsDir(cachePath);
        return fixUrlOrPath(cachePath);
    }

    /*
     * 获取Face Folder
     *
     * */
    public static String getEmojiPath(String emojiId) {
        String facePath = getRootPath() + FOLDER_FACE + "/";
        // Null or empty emojiId gives the face root itself, the same folder as getEmojiRootPath.
        if (!TextUtils.isEmpty(emojiId)) {
            facePath += emojiId + "/";
        }
        FileUtils.createOrExistsDir(facePath);
        return fixUrlOrPath(facePath);
    }

    public static String getEmojiRootPath() {
        String facePath = getRootPath() + FOLDER_FACE + "/";
        FileUtils.createOrExistsDir(facePath);
        return fixUrlOrPath(facePath);
    }

    public static String getEmojiPackFileName(String packUrl) {
        // Packs sit flat in the face root under the MD5 name of their URL, so the same URL always
        // resolves to the same file.
        return getEmojiRootPath() + getEncodeFileName(packUrl);
    }

    /*
     * 获取 Chat Session Folder
     */
    public static String getChatSessionFolder(String roomJid) {
        return getOwnerFolder(roomJid);
    }

    /*
     * 获取当前用户Folder
     * */
    public static String getOwnerFolder(String folder) {
        // The folder is created if missing, so even a lookup leaves a directory behind; e.g.
        // folder "avatar" becomes <root><userId>/<md5 of avatar>/.
        String folderPath = getOwnerResPath() + encode(folder) + "/";//MD5 可避免 特殊字符问题
        FileUtils.createOrExistsDir(folderPath);
        return fixUrlOrPath(folderPath);
    }

    /*
     * 获取 Avatar Folder
     * */
    public static String getAvatarLocalPath(String fileUrl) {
        // Avatars of any user go into the current user's hashed avatar folder, named by the MD5 of
        // the avatar URL.
        return getOwnerFolder(FOLDER_AVATAR) + getEncodeFileName(fileUrl);
    }


    /**
     * Appends one slash only when missing, so repeated calls give the same result; null and empty
     * strings are returned unchanged.
     */
    public static String fixUrlOrPath(String urlOrpath) {

        if (!TextUtils.isEmpty(urlOrpath)) {
            if (!urlOrpath.endsWith("/")) {
                urlOrpath += "/";
            }
        }
        return urlOrpath;
    }


    //Copy File
    public static Boolean copyLocalFile(String sourceFile, String desFile) {
        // The result comes straight from FileUtils.copy; on failure the log records whether the
        // source existed, which separates a missing source from a write problem.
        Boolean bRet = FileUtils.copy(sourceFile, desFile);
        if (!bRet) {
            L.e("文件【復制】失敗,源[%s]【[%s]目的[%s]", sourceFile, FileUtils.isFileExists(sourceFile) ? "存在" : "不存在", desFile);
        }
        return bRet;
    }

    //移动File
    public static Boolean moveLocalFile(String sourceFile, String desFile) {
        // Returns the FileUtils result unchanged; failure is only logged, no exception is raised.
        Boolean bRet = FileUtils.move(sourceFile, desFile);
        if (!bRet) {
            L.e("文件【移動】失敗[%s][%s]", sourceFile, desFile);
        }
        return bRet;
    }

    //改变文件名
    public static Boolean renameLocalFile(String oldFile, String newFile) {
        Boolean bRet = FileUtils.rename(oldFile, newFile);
        if (!bRet) {
            L.e("文件【改名】失敗[%s][%s]", oldFile, newFile);
        }
        return bRet;
    }


    /**
     * Only the http and https schemes count as web URLs; anything else is treated as a local path
     * by the download and existence helpers.
     */
    public static Boolean checkIsWebURL(String path) {
        boolean ret = false;
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lowerPath = path.toLowerCase();
        if (lowerPath.startsWith("http://") || lowerPath.startsWith("https://")) {
            ret = true;
        }
        return ret;
    }


    /********************************************【Session File Related】 ********************************************/

    //ROOM JID + ENCODE FILENAME Path
    public static String genLocalSessionFilePath(String roomJid, String url) {
        // Session files live in the current user's folder named by the MD5 of the room JID, each
        // file named by the MD5 of its URL; the folder is created as a side effect.
        return getOwnerFolder(roomJid) + getEncodeFileName(url);
    }

    //收藏 URL file to local file
    public static String genLocalFavoutiteFilePath(String url) {
        return getOwnerFolder(FOLDER_FAVOURITE) + getEncodeFileName(url);
    }

    //收藏 copy file to Favouite
    public static String copyLocalFileToFavoutite(String sourceFilePath, String url, Boolean createThumbImage) {
        // The destination name comes from the remote URL, not the source file, so a later lookup
        // by that URL finds this copy.
        String toFilePath = genLocalFavoutiteFilePath(url);
        Boolean bRet = copyLocalFile(sourceFilePath, toFilePath);

        L.e("復制到收藏文件[%s]", bRet ? "成功" : "不成功");

        if (bRet) {
            // Only a successful copy of an image triggers a thumbnail, and the thumbnail outcome
            // does not change the returned path.
            if (createThumbImage && ImageUtils.isPic(toFilePath)) {
                genFavoutiteThumbImage(toFilePath, url);
            }
        } else {
            L.e("源文件[%s][%s]", FileUtils.isFileExists(sourceFilePath) ? "存在" : "不存在", sourceFilePath);
            L.e("目的文件[%s][%s]", !FileUtils.isFileExists(toFilePath) ? "不存在" : "存在", toFilePath);
        }
        // An empty string signals failure; callers must check for it rather than for null.
        return bRet ? toFilePath : "";
    }

    //收藏 Thumb image
    private static String genFavoutiteThumbImage(String sourceFilePath, String imageUrl) {
        // The local thumbnail name is the MD5 of the thumbnail URL, so it sits beside the full
        // image in the favourite folder under a separate name.
        String thumbImageUrl = UtilIMFile.genAliyunImageThumbURL(imageUrl);
        String thumbFilePath = genLocalFavoutiteFilePath(thumbImageUrl);
        return genThumbImage(sourceFilePath, thumbFilePath, null);
    }

    //会话sessionJid 文件 sessionFileName ->sessionJid newSessionFileName
    public static String copyLocalSessionFileToNewSessionFile(String sessionJid,
                                                              String sessionFileName,
                                                              String newSessionJid,
                                                              String newSessionFileName,
                                                              Boolean createThumbImage){

        // The old file is located by its name in the old room without an existence check; a
        // missing source shows up as a failed copy and an empty return.
        String srcFilePath = genLocalSessionFilePath(sessionJid,sessionFileName);
        return copyLocalFileToSessionFile(srcFilePath, newSessionJid, newSessionFileName, createThumbImage);
    }

    public static String copyLocalFileToSessionFile(String sourceFilePath,
                                                    String roomJid,
                                                    String url,
                                                    Boolean createThumbImage) {
        String toFilePath = genLocalSessionFilePath(roomJid, url);
        Boolean bRet = copyLocalFile(sourceFilePath, toFilePath);

        L.e("復制到會話文件[%s]", bRet ? "成功" : "不成功");

        if (bRet) {
            // Trace for a local url such as /sdcard/a.jpg: genAliyunImageThumbURL returns it
            // unchanged, so the thumbnail path equals toFilePath and genThumbImage returns early
            // because that file now exists.
            if (createThumbImage && ImageUtils.isPic(toFilePath)) {
                genChatThumbImage(toFilePath, roomJid, url);
            }
        } else {
            L.e("源文件[%s][%s]", FileUtils.isFileExists(sourceFilePath) ? "存在" : "不存在", sourceFilePath);
            L.e("目的文件[%s][%s]", !FileUtils.isFileExists(toFilePath) ? "不存在" : "存在", toFilePath);
        }
        return bRet ? toFilePath : "";
    }

    /*
     *  generate Thumb File  for chat
     * */
    public static String genChatThumbImage(String sourceFilePath, String roomJid, String url) {

        // For a web URL the thumbnail path differs from the original's because the resize suffix
        // changes the hash; for a local path it is the same path.
        String thumbImageUrl = genAliyunImageThumbURL(url);

        String thumbFilePath = genLocalSessionFilePath(roomJid, thumbImageUrl);

        return genThumbImage(sourceFilePath, thumbFilePath, null);
    }

    /**
     * Same as the three-argument form but reports to iCompressCallBack: success carries the
     * thumbnail path, though nothing is reported when the thumbnail already exists.
     */
    public static String genChatThumbImage(String sourceFilePath, String roomJid, String url, ICompressCallBack iCompressCallBack) {

        String thumbImageUrl = genAliyunImageThumbURL(url);

        // create thumbFilePath
        String thumbFilePath = genLocalSessionFilePath(roomJid, thumbImageUrl);

        return genThumbImage(sourceFilePath, thumbFilePath, iCompressCallBack);
    }


    private static String genThumbImage(String sourceFilePath, String thumbFilePath, ICompressCallBack iCompressCallBack) {
        // Existing thumbnails are reused without regenerating and without calling the callback, so
        // a caller waiting on the callback should also use the returned path.
        if (FileUtils.isFileExists(thumbFilePath)) {
            L.e("文件缩略图已存在  不用截取了");
            return thumbFilePath;
        }

        // getSize gives the source width in [0] and height in [1], read before any scaling.
        int[] wh = com.blankj.utilcode.util.ImageUtils.getSize(sourceFilePath);
        int width = wh[0];
        int height = wh[1];
        //scale down to the thumb width if wider, keeping the aspect ratio
        if (width > OssConfig.THUMB_IMAGE_WIDTH) {
            // Example: with THUMB_IMAGE_WIDTH at 200, an 800x601 source gives ratio 0.25 and a
            // target of 200x150, the int cast dropping the fraction; narrower images keep their
            // size, so there is no upscaling.
            double widthRatio = (OssConfig.THUMB_IMAGE_WIDTH * 1.0) / (width * 1.0);
            width = OssConfig.THUMB_IMAGE_WIDTH;
            height = (int) (height * 1.0 * widthRatio);
        }

        // The GIF branch hands GIFCompressor only source and sink URIs, so the width and height
        // computed above are not used here.
        if (ImageUtils.isGif(sourceFilePath)) {
            // gif图的缩略图走此分支
            CompressOptions options = new CompressOptions();
            options.setSource(Uri.parse(sourceFilePath));
            options.setSink(Uri.parse(thumbFilePath));
            options.setListener(new CompressListener() {
                @Override
                public void onStart() {
                    L.e("gif压缩onStart：");
                }

                @Override
                public void onCompleted() {
                    L.e("gif压缩onCompleted：" + thumbFilePath);
                    if (iCompressCallBack != null) {
                        iCompressCallBack.onSuccess(thumbFilePath);
                    }
                }

                @Override
                public void onFailed(Throwable exception) {
                    if (iCompressCallBack != null) {
                        iCompressCallBack.onFail("thumbFilePath:" + thumbFilePath + " exception:" + exception.getMessage());
                    }
                }
            });
            GIFCompressor.compress(AppConstants.mApplication, options);
        } else if (!ImageUtils.genThumbImgFile(sourceFilePath, thumbFilePath, width, height)) {
            L.e("產生小圖失敗大圖[%s][%s]小圖[%s][%s]" + sourceFilePath + (FileUtils.isFileExists(sourceFilePath) ? "存在" : "不存在") + thumbFilePath + (!FileUtils.isFileExists(thumbFilePath) ? "不存在" : "存在"));
            if (iCompressCallBack != null) {
                iCompressCallBack.onFail("thumbFilePath");
            }
        } else {
            L.e("產生小圖成功[%s]小圖[%s]", sourceFilePath, thumbFilePath);
            if (iCompressCallBack != null) {
                iCompressCallBack.onSuccess(thumbFilePath);
            }
        }
        // The path is returned whatever the outcome, including while a GIF result is still only
        // reported through the listener, so callers should not assume the file exists.
        return thumbFilePath;
    }

    //*********************  Upload /Download OSS 文件

    //上传 聊天原数据
    public static String AliyunUpLoadChatRes(String localFile, String roomJid, String fileUrl, String objectContent, SimpleFileLoadCallback callback, Boolean saveDupFile) {
        // The extension comes from the local file, not fileUrl, so the remote key keeps the actual
        // file type.
        String exFileName = getFileExtName(localFile);
        String ossFileName = genAliyunChatSessionFileName(roomJid, fileUrl, exFileName, false);
        String bucketName = OssConfig.mBucketName;
        // saveDupFile is unboxed, so it must not be null; when false an empty path is passed in
        // place of the room folder.
        String path = saveDupFile ? getOwnerFolder(roomJid) : "";//复制文件的路径
        return IMFileUpload.getInstance().AliyunUploadFile(localFile, ossFileName, bucketName, objectContent, callback, path);
    }

    public static String AliyunUpLoadChatBackground(String localFile, String fileUrl, SimpleFileLoadCallback callback, Boolean saveDupFile) {

        // The prefix keeps chat backgrounds apart from other personal uploads in the same OSS
        // folder.
        return AliyunUpLoadPersonalFile(localFile, "chatbackground_" + fileUrl, callback, saveDupFile);
    }

    public static String AliyunUpLoadUserRemarkIdCard(String localFile, String fileUrl, SimpleFileLoadCallback callback, Boolean saveDupFile) {

        return AliyunUpLoadPersonalFile(localFile, "remarkIdCard" + fileUrl, callback, saveDupFile);
    }

    //上传 个人 信息
    private static String AliyunUpLoadPersonalFile(String localFile, String fileUrl, SimpleFileLoadCallback callback, Boolean saveDupFile) {
        String exFileName = getFileExtName(localFile);
        if (TextUtils.isEmpty(fileUrl)) {
            fileUrl = "personal";
        }
        // The timestamp makes each upload a new key, e.g. chatbackground_bg becomes
        // personal/<userId%10000>/<userId>/chatbackground_bg_<timestamp>.jpg, so re-uploading does
        // not reuse an earlier key.
        fileUrl += "_" + UtilTime.getTimeStamp();

        String ossFileName = genAliyunPersonalFileName(fileUrl, exFileName, false);
        String bucketName = OssConfig.mBucketName;
        String path = saveDupFile ? getOwnerFolder(FOLDER_PERSONAL) : "";//复制文件的路径
        return IMFileUpload.getInstance().AliyunUploadFile(localFile, ossFileName, bucketName, callback, path);
    }

    //上传 用户 信息 - 头像
    public static String AliyunUpLoadAvatar(String localFile, SimpleFileLoadCallback callback, Boolean saveDupFile) {
        String exFileName = getFileExtName(localFile);
        String fileUrl = "headico";
        fileUrl += "_" + UtilTime.getTimeStamp();

        // Passing 0 selects the current user in genAliyunAvatarFileName; the timestamp gives each
        // new avatar its own key.
        String ossFileName = genAliyunAvatarFileName(0, fileUrl, exFileName, false);
        String bucketName = OssConfig.mBucketName;
        String path = saveDupFile ? getOwnerFolder(FOLDER_AVATAR) : "";//复制文件的路径
        return IMFileUpload.getInstance().AliyunUploadFile(localFile, ossFileName, bucketName, callback, path);
    }

    //上传 机器人头像 信息
    public static String AliyunUpLoadRobotAvatar(int robotId, String localFile, SimpleFileLoadCallback callback, Boolean saveDupFile) {
        String exFileName = getFileExtName(localFile);
        String fileUrl = "headico";
        fileUrl += "_" + UtilTime.getTimeStamp();

        // A robotId of zero or less falls back to the current user's avatar folder, the same as
        // AliyunUpLoadAvatar.
        String ossFileName = genAliyunAvatarFileName(robotId, fileUrl, exFileName, false);
        String bucketName = OssConfig.mBucketName;
        String path = saveDupFile ? getOwnerFolder(FOLDER_AVATAR) : "";//复制文件的路径
        return IMFileUpload.getInstance().AliyunUploadFile(localFile, ossFileName, bucketName, callback, path);
    }

    //上传 收藏 信息
    public static String AliyunUpLoadFavoutite(String localFile, String fileUrl, SimpleFileLoadCallback callback, Boolean saveDupFile) {
        String exFileName = getFileExtName(localFile);
        // Unlike personal uploads no timestamp is added, so the same fileUrl maps to the same
        // favourite key each time.
        String ossFileName = genAliyunFavoutiteFileName(fileUrl, exFileName, false);
        String bucketName = OssConfig.mBucketName;
        String path = saveDupFile ? getOwnerFolder(FOLDER_FAVOURITE) : "";//复制文件的路径
        return IMFileUpload.getInstance().AliyunUploadFile(localFile, ossFileName, bucketName, callback, path);
    }

    /**
     * Server-side copy within one bucket: the destination key is built for desRoomJid with the
     * source's extension, and nothing is uploaded from the device.
     */
    public static void AliyunCopyFileToSession(String sourceFileUrl, String desRoomJid, String newFileName, IFileLoadCallBack fileLoadCallBack) {
        String exFileName = getFileExtName(sourceFileUrl);
        String desFile = genAliyunChatSessionFileName(desRoomJid, newFileName, exFileName, false);

        String sourceFileSplited = delALiyunThumbFileSplit(sourceFileUrl);
        // sourceFileUrl is reused to hold the domain with a trailing slash, and that many
        // characters are cut from the front of the stripped URL to get the object key, e.g.
        // <domain>/chat/1/2/x.jpg becomes chat/1/2/x.jpg. The URL must begin with the domain; a
        // shorter string makes substring throw StringIndexOutOfBoundsException.
        sourceFileUrl = fixUrlOrPath(OssConfig.fileDomain);
        String sourceFile = sourceFileSplited.substring(sourceFileUrl.length());

        String bucketName = OssConfig.mBucketName;
        OssManager.getInstance().AliyunCopyFile(bucketName, sourceFile, bucketName, desFile, fileLoadCallBack);
    }

    //目标收藏文件
    public static void AliyunCopyFileToFavourite(String sourceFileUrl, String newFileName, SimpleFileLoadCallback fileLoadCallBack) {
        String exFileName = getFileExtName(sourceFileUrl);
        // Same source-key derivation as AliyunCopyFileToSession, but the destination is the
        // fav_-prefixed personal key.
        String desFile = genAliyunFavoutiteFileName(newFileName, exFileName, false);

        String sourceFileSplited = delALiyunThumbFileSplit(sourceFileUrl);
        sourceFileUrl = fixUrlOrPath(OssConfig.fileDomain);
        String sourceFile = sourceFileSplited.substring(sourceFileUrl.length());

        String bucketName = OssConfig.mBucketName;
        OssManager.getInstance().AliyunCopyFile(bucketName, sourceFile, bucketName, desFile, fileLoadCallBack);
    }

    //删除远端文件
    public static void AliyunDeleteFile(String sourceFileUrl, SimpleFileLoadCallback callback) {
        String sourceFileSplited = delALiyunThumbFileSplit(sourceFileUrl);
        String domain = fixUrlOrPath(OssConfig.fileDomain);
        // A URL shorter than the domain is dropped without invoking the callback; a longer one is
        // taken to start with the domain.
        if (sourceFileSplited.length() < domain.length()) {
            return;
        }
        String sourceFile = sourceFileSplited.substring(domain.length());
        String bucketName = OssConfig.mBucketName;
        OssManager.getInstance().AliyunDeleteFile(bucketName, sourceFile, callback);
    }

    /*
     * 生成AliyunOSS 文件名 for Session
     * */
    public static String genAliyunChatSessionFileName
    (String sessionId,
     String fileUrl,
     String fileExtension,
     Boolean hasDomain) {
        int userId = LibLocator.getInstance().getUserID();
        int userOSSFolder = userId % 10000;
        // Example: user 123456 gives shard 3456 and key
        // chat/3456/123456/<sessionId>/123456_<RANDOM_ID>_<fileUrl><ext>; the modulo spreads users
        // over at most 10000 first-level prefixes.
        String ossFileName = userId + "_" + LibLocator.getInstance().RANDOM_ID + "_" + fileUrl + fileExtension;

        // Null or empty sessionId falls back to a shared chatsession folder for this user.
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = "chatsession";
        }
        String key = "chat/" + userOSSFolder + "/" + userId + "/" + sessionId + "/" + ossFileName;

        // With hasDomain false the result is a bucket-relative key; with true it becomes a full
        // URL starting with the file domain.
        String domain = hasDomain ? fixUrlOrPath(OssConfig.fileDomain) : "";
        return domain + key;
    }

    //生成Aliyun 文件名 Avatar
    private static String genAliyunAvatarFileName
    (int userId,/*<= 0 means the current user*/
     String fileUrl,
     String fileExtension,
     Boolean hasDomain) {
        // Nonpositive IDs map to the logged-in user, so one builder serves robots with a positive
        // robotId and the current user with 0.
        if (userId <= 0) {
            userId = LibLocator.getInstance().getUserID();
        }
        int userOSSFolder = userId % 10000;
        String key = "avatar/" + userOSSFolder + "/" + userId + "/" + fileUrl + fileExtension;

        String domain = hasDomain ? fixUrlOrPath(OssConfig.fileDomain) : "";
        return domain + key;
    }

    //生成Aliyun 文件名 Personal
    private static String genAliyunPersonalFileName
    (String fileUrl,
     String fileExtension,
     Boolean hasDomain) {
        // Always the current user; favourites reuse this layout under personal/ with a fav_
        // prefix.
        int userId = LibLocator.getInstance().getUserID();
        int userOSSFolder = userId % 10000;
        String key = "personal/" + userOSSFolder + "/" + userId + "/" + fileUrl + fileExtension;

        String domain = hasDomain ? fixUrlOrPath(OssConfig.fileDomain) : "";
        return domain + key;
    }

    //生成Aliyun 文件名 Favoutite
    public static String genAliyunFavoutiteFileName
    (String fileUrl,
     String fileExtension,
     Boolean hasDomain) {
        fileUrl = "fav_" + fileUrl;
        return genAliyunPersonalFileName(fileUrl, fileExtension, hasDomain);
    }

    /*
     * 生成Thumb File Url
     * */
    private static String genAliyunThumbURL(String fileUrl, int width) {
        // Non-web input such as a local path is returned unchanged, so callers can pass either
        // kind.
        if (!checkIsWebURL(fileUrl)) {
            return fileUrl;
        }
        // Any existing processing suffix is removed first, so applying this twice does not stack
        // resize suffixes.
        String finalUrl = delALiyunThumbFileSplit(fileUrl);

        // A width of zero or less yields the plain object URL with no resize suffix.
        if (width <= 0) {
            return finalUrl;
        }
        // Example: width 200 gives the stripped URL, then ThumbFileSplit, then "200,m_lfit"; this
        // string is also what local thumbnail names are hashed from.
        return finalUrl + OssConfig.ThumbFileSplit + width + ",m_lfit";
    }

    /**
     * 生成 剪裁图 URL
     */
    public static String genAliyunImageThumbURL(String imageUrl) {
        return genAliyunThumbURL(imageUrl, OssConfig.THUMB_IMAGE_WIDTH);
    }

    /**
     * Same as image thumbnails but sized by THUMB_HEADER_WIDTH.
     */
    public static String genAliyunHeadThumbURL(String headUrl) {
        return genAliyunThumbURL(headUrl, OssConfig.THUMB_HEADER_WIDTH);
    }

    public static void removeDownloadCallback(String key) {
        IMFileDownload.getInstance().removeCalbackForKey(key);
    }

    /**
     * 文件夾下檔案是否存在
     */
    private static boolean checkFolderFileExists(String folder, String fileUrlOrPath) {
        boolean isLoad = false;
        // Local paths are checked directly and the folder is ignored; for web URLs an empty folder
        // gives false, otherwise the hashed name is looked up in the hashed owner folder, which
        // getOwnerFolder creates if absent.
        if (!checkIsWebURL(fileUrlOrPath)) {
            return FileUtils.isFileExists(fileUrlOrPath);
        }
        if (TextUtils.isEmpty(folder)) return false;
        String savePath = getOwnerFolder(folder) + getEncodeFileName(fileUrlOrPath);
        isLoad = FileUtils.isFileExists(savePath);
        return isLoad;
    }

    /*
     * 判斷会話Folder檔案是否存在
     *   Hadnle 绝对路径描述
     * */
    public static boolean checkChatFileExists(final String roomJid, final String fileUrlOrPath) {
        boolean isLoad = false;
        // roomJid serves as the folder, the same one genLocalSessionFilePath uses for that JID.
        isLoad = checkFolderFileExists(roomJid, fileUrlOrPath);
        return isLoad;
    }
    // ******************** download chat  file  save current user Folder***************
    //file is Url or local file
    private static String downLoadFile(String bucketName, String fileUrl, String folder, boolean autoCache, String objectContent, IFileLoadCallBack fileLoadCallBack) {

        // A local path succeeds at once on the calling thread with the path itself, and the empty
        // return shows that no download was started.
        if (!checkIsWebURL(fileUrl)) {
            if (fileLoadCallBack != null) {
                fileLoadCallBack.onSuccess(fileUrl);
            }
            return "";
        }

        if (TextUtils.isEmpty(folder)) {
            // The fallback temp/<userId> is then MD5-hashed by getOwnerFolder, so it does not land
            // in getTempPath's plain temp folder.
            folder = FOLDER_TEMP + "/" + LibLocator.getInstance().getUserID();
        }

        String saveFolderPath = getOwnerFolder(folder);
        // The local name matches getEncodeFileName, so checkFolderFileExists with the same folder
        // and URL finds the downloaded file.
        String fileName = getEncodeFileName(fileUrl);

        return IMFileDownload.getInstance().downLoadFile(bucketName, fileUrl, saveFolderPath, fileName, autoCache, objectContent, fileLoadCallBack);

    }


    public static String downChatBackgroupFile(String bgImageUrl, IFileLoadCallBack mCallBack) {
        // Backgrounds are stored in the personal folder, the same as downPersonalFile.
        return downPersonalFile(bgImageUrl, mCallBack);
    }

    //*******************下载 个人 资料
    public static String downPersonalFile(String fileUrl, IFileLoadCallBack mCallBack) {
        return downLoadFile(OssConfig.mBucketName, fileUrl, FOLDER_PERSONAL, true, null, mCallBack);
    }

    //*******************下载 用戶 资料
    public static String downAvatarFile(String fileUrl, IFileLoadCallBack mCallBack) {
        return downLoadFile(OssConfig.mBucketName, fileUrl, FOLDER_AVATAR, true, null, mCallBack);
    }

    //*******************下载 收藏资料
    public static String downFavouriteFile(String fileUrl, String objectContent, IFileLoadCallBack mCallBack) {
        return downLoadFile(OssConfig.mBucketName, fileUrl, FOLDER_FAVOURITE, true, objectContent, mCallBack);
    }

    /**
     * 下載文件到相應的文件夾
     */
    public static String downChatFile(String fileUrl, String folderName, String objectContent, IFileLoadCallBack mCallBack) {

        // Passing a room JID as folderName places the file where checkChatFileExists and
        // genLocalSessionFilePath look.
        return downLoadFile(OssConfig.mBucketName, fileUrl, folderName, true, objectContent, mCallBack);
    }

    /**
     * 下載文件到缓存文件夾
     */
    public static String downTempFile(String fileUrl, IFileLoadCallBack mCallBack) {
        // Stores into the hashed FOLDER_TEMP owner folder, not getTempPath's plain one.
        return downLoadFile(OssConfig.mBucketName, fileUrl, FOLDER_TEMP, true, null, mCallBack);
    }


    //*********** download file save file Folder 根文件夾
    private static String downLoadFileToRoot(String bucketName, String fileUrl, String saveFolderPath, String fileName, boolean autoCache, IFileLoadCallBack mCallBack) {

        if (!checkIsWebURL(fileUrl)) {
            if (mCallBack != null) {
                mCallBack.onSuccess(fileUrl);
            }
            return "";
        }

        // Unlike downLoadFile the folder is used as given, without hashing; an empty one falls
        // back to the per-user temp folder.
        String savePath = TextUtils.isEmpty(saveFolderPath) ? getTempPath() : saveFolderPath;
        return IMFileDownload.getInstance().downLoadFile(bucketName, fileUrl, savePath, fileName, autoCache, null, mCallBack);

    }

    //********************* Download / Upload EmojiPack
    public static String downLoadEmojiPack(String fileUrl, boolean autoCache, IFileLoadCallBack mCallBack) {
        // The pack is saved in the shared face root under the MD5 name of its URL, the same path
        // getEmojiPackFileName gives.
        String saveFolderPath = getEmojiRootPath();
        String fileName = getEncodeFileName(fileUrl);
        return downLoadFileToRoot(OssConfig.mBucketName, fileUrl, saveFolderPath, fileName, autoCache, mCallBack);
    }


    //********************* Download / Upload Emotion PNG,小图/大图 下载
    public static String downLoadEmoji(VOEmojiItem emojiItem, Boolean isThumb, IFileLoadCallBack mCallBack) {

        // getEmojiPath creates the per-emoji folder, but the value is replaced below, so files are
        // checked and saved in the face root and only the directory remains.
        String saveFolderPath = getEmojiPath(emojiItem.emojiId);

        // Names come from the item without hashing, so the thumb and full image of one emoji have
        // distinct plain names in the shared root.
        String fileName = isThumb ? emojiItem.getEmojiThumbFileName() : emojiItem.getEmojiFileName();
        String savePath = getEmojiRootPath() + fileName;
        // A cached file answers the callback at once with its path and returns an empty string, as
        // with non-web URLs.
        if (FileUtils.isFileExists(savePath)) {
            if (mCallBack != null) {
                mCallBack.onSuccess(savePath);
            }
            return "";
        }
        // The download URL is the emotion site plus the same file name used locally, e.g.
        // <site>/<fileName>.
        String fileUrl = fixUrlOrPath(AppConstants.DOMAIN_CHAT_EMOTION_SITE);
        fileUrl += fileName;
        saveFolderPath = getEmojiRootPath();
        return downLoadFileToRoot(OssConfig.mBucketName, fileUrl, saveFolderPath, fileName, true, mCallBack);
    }

}
