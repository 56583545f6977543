/*
 * Turns content, document and file URIs from Android pickers into local file paths and names, then
 * validates and uploads the picked files. A caller first passes a JSON request to choose, which
 * stores it in uploadFileReq and opens a selection dialog. The picked URIs come back through
 * processPathsResult, which resolves each one with getRealPathFromUri, checks it in checkFileInfo,
 * and then starts the upload coroutine. On API 29 and above, content URIs are copied into a
 * per-call cache folder rather than resolved to an existing path. Separately, getFilePathFromUri
 * routes document URIs by provider authority to the storage, download and media handlers. The
 * object keeps the current request, the selection dialog and the loading dialog as shared mutable
 * state.
 */
package com.sybelio.library.liveroom.hx.file

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.FragmentActivity
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.oss.FileOssUpload
import com.sybelio.library.liveroom.hx.manager.oss.OssFileUpload
import com.sybelio.library.liveroom.hx.manager.oss.OssUploadHelper
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode
import com.sybelio.library.liveroom.hx.widget.dialog.SelectFileDialog
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager
import com.sybelio.utils.FileUtils
import com.sybelio.utils.GsonUtils
import com.sybelio.utils.IOUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object FileChooser {

    /**
     * Holds the last dialog opened by choose so that the next call can dismiss it before replacing
     * it.
     */
    private var selectContentDialog: SelectFileDialog? = null


    /**
     * Request parsed in choose and read by checkFileInfo and processPathsResult for the size
     * limit, existing names and content types; it stays null until choose parses a request.
     */
    private var uploadFileReq: UploadFileReq? = null

    /**
     * 获取文件名（显示名称，需带扩展名）
     * @param context 环境上下文
     * @param uri 文件的URI
     */
    private fun getFileName(context: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)
        return try {
            // use closes the cursor on every path, including the early return from inside the
            // lambda.
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val displayName = cursor.getString(
                        cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                    )
                    // A display name without a dot counts as missing, so "report" gives null while
                    // "report.pdf" is returned.
                    return if (displayName != null && displayName.indexOf('.') != -1) {
                        displayName
                    } else null
                }
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * 复制URI指向的文件内容到应用私有缓存目录临时文件
     * 适用于Android 10及更高版本
     * @param context 环境上下文
     * @param uri 文件的URI
     * @return 临时文件的绝对路径，如果失败则返回null
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getFilePathForQ(context: Context, uri: Uri): String? {
        var output: FileOutputStream? = null
        var input: FileInputStream? = null
        return try {
            val realName = getRealFileNameFromUri(context, uri)?.let { File(it).name }
            context.contentResolver.openFileDescriptor(uri, "r")?.use {
                // A fresh folder named by the current millisecond keeps same-named copies from
                // different calls apart; it is created when missing.
                val cache = File(LiveRoomCacheUtil.getCacheDir(), "upload_cache/${System.currentTimeMillis()}").apply {
                    if (!exists())
                        mkdirs()
                }
                val file = File(cache.path, realName)
                // Rejects names that resolve outside the new folder, for example "..", whose
                // canonical parent is not the cache folder; the IOException is caught below and
                // gives null.
                if (file.canonicalFile.parentFile != cache.canonicalFile) {
                    throw IOException("Invalid file name: $realName")
                }
                file.createNewFile()
                output = FileOutputStream(file)
                input = FileInputStream(it.fileDescriptor)
                // Copies the whole descriptor stream into the cache file, so the returned path
                // points at this copy and not at the original document.
                IOUtils.copy(input, output)
                file.absolutePath
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            // The streams are created inside the descriptor block, so they are closed here; the
            // descriptor itself is closed by use.
            IOUtils.closeStream(output)
            IOUtils.closeStream(input)
        }
    }

    /**
     * 获取文件路径（兼容Android 10及以上版本）
     * @param context 环境上下文
     * @param uri 文件URI
     * @return 文件的绝对路径，失败时返回空字符串
     */
    @SuppressLint("Recycle")
    private fun getRealPathFromUri(context: Context, uri: Uri?): String {
        // 如果URI为null，提前返回空字符串
        uri ?: return ""
        // An empty string is the failure value, and checkFileInfo reports it as a read failure.
        var path = ""
        when {
            // 当URI scheme为content类型
            ContentResolver.SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true) ->
                //  Android 10系统的content类URI需要从cache中读取 否则因权限控制可能无法获取到文件对应的路径
                if (Build.VERSION.SDK_INT >= 29) {
                    // From API 29 the result is the path of the cache copy made by
                    // getFilePathForQ.
                    path = getFilePathForQ(context, uri) ?: ""
                } else {
                    // Below API 29 the data column is read from the first row; an empty cursor
                    // leaves the path empty.
                    val projection = arrayOf(MediaStore.Images.Media.DATA)
                    val cursor = context.contentResolver.query(uri, projection, null, null, null)
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                            path = cursor.getString(columnIndex)
                        }
                        // Closed by hand because use is not applied to this cursor.
                        cursor.close()
                    }
                }
            // 其他scheme直接获取路径
            else -> path = uri.path ?: ""
        }
        return path
    }

    /**
     * 根据URI的类型解析出文件路径
     * @param context 环境上下文
     * @return 数据文件路径
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @JvmStatic
    fun getFilePathFromUri(context: Context, uri: Uri): String? {
        // 检查是否为 Document 类型
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 处理特定的 Document 类型
            return when {
                // Document URIs are routed by provider authority; an authority not listed falls
                // back to the raw URI path.
                isExternalStorageDocument(uri) -> handleExternalStorageDocument(context, uri)
                isDownloadsDocument(uri) -> handleDownloadsDocument(context, uri)
                isMediaDocument(uri) -> handleMediaDocument(context, uri)
                else -> uri.path
            }
        }
        // 处理 Scheme 类型为 Media 的 content 类型URI
        return if (ContentResolver.SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true)) {
            // For plain content URIs, the isGooglePhotosUri authority yields the last path segment
            // directly; any other content URI is looked up in the data column.
            if (isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(context, uri, null, null)
        } else if (ContentResolver.SCHEME_FILE.equals(uri.scheme, ignoreCase = true)) {
            // The file scheme and every other scheme both fall back to the URI path.
            uri.path
        } else uri.path
    }

    /**
     * 检查是否为 Document URI，封装 DocumentsContract.isDocumentUri 方法
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun isDocumentUri(context: Context?, uri: Uri?): Boolean {
        return DocumentsContract.isDocumentUri(context, uri)
    }

    /**
     * 检查是否为媒体文档 URI
     */
    fun isMediaDocument(uri: Uri): Boolean {
        // Each of these checks compares only the URI authority, so the scheme and path play no
        // part.
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * 检查是否为外部存储文档 URI
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * 检查是否为下载文档 URI
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * 检查是否为谷歌相册 URI
     */
    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * 处理外部存储文档 URI
     */
    @RequiresApi(19)
    fun handleExternalStorageDocument(context: Context, uri: Uri?): String? {
        // The id has the form type:relative path, for example primary:Download/a.pdf, and is split
        // on the colon.
        val documentId = DocumentsContract.getDocumentId(uri)
        val split = documentId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Ids with no part after the type cannot be mapped and give null.
        if (split.size < 2) {
            return null
        }
        val type = split[0]
        val rest = split[1]
        if ("primary".equals(type, ignoreCase = true)) {
            // The primary volume maps onto the external storage root, so primary:Download/a.pdf
            // becomes <root>/Download/a.pdf.
            return Environment.getExternalStorageDirectory().toString() + "/" + rest
        }
        // For other volumes, the type is matched against the app's external files folders, and the
        // text before /Android/ in a matching folder is taken as that volume's root.
        val externalFilesDirs: Array<File?> = context.getExternalFilesDirs(null)
        for (file in externalFilesDirs) {
            if (file == null) continue
            val path = file.absolutePath
            if (path.contains(type)) {
                val androidIndex = path.indexOf("/Android/")
                if (androidIndex != -1) {
                    val storageRoot = path.substring(0, androidIndex)
                    return "$storageRoot/$rest"
                }
            }
        }
        // Null when no external files folder contains the volume name.
        return null
    }

    /**
     * 处理下载文档 URI
     */
    @RequiresApi(19)
    fun handleDownloadsDocument(context: Context, uri: Uri?): String? {
        return try {
            val documentId = DocumentsContract.getDocumentId(uri)
            when {
                // raw: ids carry an absolute path after the four-character prefix, which is
                // returned only if that file exists.
                documentId.startsWith("raw:") -> {
                    val filePath = documentId.substring(4)
                    val f = File(filePath)
                    if (f.exists()) filePath else null
                }
                // msf: ids carry a numeric download id; a non-numeric id throws
                // NumberFormatException, which the outer catch turns into null.
                documentId.startsWith("msf:") -> {
                    val id = documentId.substring(4)
                    handleMsfDownload(context, id.toLong())
                }

                else -> {
                    // Numeric ids are tried against three download sources in order, and the first
                    // non-null path wins.
                    try {
                        val id = documentId.toLong()
                        // 1. 先尝试公共下载目录
                        getPathFromPublicDownloads(context, id)
                            ?: // 2. 尝试我的下载
                            getPathFromDownloads(context, id)
                            ?: // 3. 最后尝试从文件名获取
                            getPathFromFileName(context, id)
                    } catch (e: NumberFormatException) {
                        "" + documentId
                        null
                    }
                }
            }
        } catch (e: Exception) {
            // Any other failure, such as getDocumentId rejecting the URI, is logged and gives
            // null.
            Log.e("Downloads", "处理下载文档失败", e)
            null
        }
    }

    /**
     * 处理媒体文档 URI
     */
    @RequiresApi(19)
    private fun handleMediaDocument(context: Context, uri: Uri): String? {
        // The id has the form type:row id. The type picks the media collection and the row id
        // becomes the _id argument, so image:42 queries the images collection for _id 42.
        val documentId = DocumentsContract.getDocumentId(uri)
        val split = documentId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val type = split[0]
        var mediaUri: Uri? = null
        if ("image" == type) {
            mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else if ("video" == type) {
            mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else if ("audio" == type) {
            mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        } else if ("document" == type) {
            mediaUri = MediaStore.Files.getContentUri("external")
        }
        val selection: String? = "_id=?"
        val selectionArgs = arrayOf(split[1])
        return getDataColumn(context, mediaUri!!, selection, selectionArgs)
    }

    /**
     * 将媒体文档URI转换为对应的MediaStore URI，无法转换时返回原URI
     */
    @RequiresApi(19)
    fun convertMediaDocumentUri(context: Context, uri: Uri): Uri {
        // Builds a collection URI with the numeric id appended, so image:42 becomes the images
        // collection URI ending in /42. Non-document URIs, ids without two parts and unknown types
        // return the input unchanged.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val documentId = DocumentsContract.getDocumentId(uri)
            val split = documentId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (split.size >= 2) {
                val type = split[0]
                val id = split[1]
                val baseUri: Uri? = when (type) {
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "document" -> MediaStore.Files.getContentUri("external")
                    else -> null
                }
                if (baseUri != null) {
                    // id.toLong throws NumberFormatException for a non-numeric id, and nothing in
                    // this method catches it.
                    return ContentUris.withAppendedId(baseUri, id.toLong())
                }
            }
        }
        return uri
    }

    /**
     * 查询_data列获取文件路径
     * @param context 环境上下文
     * @param uri 文档URI
     * @param selection 查询条件
     * @param selectionArgs 查询条件参数
     */
    private fun getDataColumn(
        context: Context,
        uri: Uri, selection: String?, selectionArgs: Array<String>?,
    ): String? {
        // Reads only the data column of the first row; a null cursor or no rows gives null.
        var cursor: Cursor? = null
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DATA
        )
        try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                return cursor.getString(index)
            }
        } catch (e: IllegalArgumentException) {
            Log.e("FilePath", "Failed to get data column", e)
        } finally {
            // finally closes the cursor even after the early return inside try.
            cursor?.close()
        }
        return null
    }

    /**
     * 通过文件描述符获取MIME类型
     */
    fun getMimeTypeFromParcelFileDescriptor(context: Context, pfd: ParcelFileDescriptor): String? {
        val uri = Uri.parse("content://com.example.provider/file_descriptor_" + pfd.fd)
        return context.contentResolver.getType(uri)
    }

    /**
     * Gives null for a null URI, a non-document URI, or a document that DocumentFile reports as
     * missing.
     */
    @RequiresApi(19)
    fun getFileNameFromDocumentUri(context: Context?, uri: Uri?): String? {

        // 进行非空检查
        if (uri == null) {
            return null
        }

        if (DocumentsContract.isDocumentUri(context, uri)) {
            with(context) {
                val documentFile = DocumentFile.fromSingleUri(this!!, uri)
                // 确保文件存在
                if (documentFile != null && documentFile.exists()) {
                    return documentFile.name
                }
            }
        }
        return null
    }

    /**
     * 从给定的URI中获取文件的真实名称。
     * 文档URI从DocumentFile获取名称，否则从显示名称列中获取。
     * 如果无法获取到名称，则返回null。
     *
     * @param context 环境上下文
     * @param uri     文件的URI。
     * @return 文件的真实名称，如果无法获取则返回null。
     */
    @RequiresApi(19)
    fun getRealFileNameFromUri(context: Context, uri: Uri): String? {
        // getFilePathForQ names its cache copy with this result.
        return if (DocumentsContract.isDocumentUri(context, uri)) {
            getFileNameFromDocumentUri(context, uri)
        } else {
            getFileName(context, uri)
        }
    }

    /**
     * 从公共下载目录获取文件路径
     */
    private fun getPathFromPublicDownloads(context: Context, downloadId: Long): String? {
        // Appends the download id to the public downloads URI and reads the first row's data
        // column; any exception, including a missing column, gives null.
        val contentUri = ContentUris.withAppendedId(
            Uri.parse("content://downloads/public_downloads"),
            downloadId
        )
        val column = MediaStore.MediaColumns.DATA
        val projection = arrayOf(column)
        return try {
            // The return inside use is a non-local return from this method, made possible because
            // use is inline; use still closes the cursor first.
            context.contentResolver.query(contentUri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(column))
                }
            }
            // Reached when the query returns null or has no rows.
            null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 从所有下载获取文件路径
     */
    private fun handleMsfDownload(context: Context, downloadId: Long): String? {
        // Same query shape as getPathFromPublicDownloads, but against the all-downloads table,
        // with the id placed into the URI text.
        val contentUri = Uri.parse("content://downloads/all_downloads/$downloadId")
        val column = MediaStore.MediaColumns.DATA
        val projection = arrayOf(column)
        return try {
            context.contentResolver.query(contentUri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(column))
                }
            }
            null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 从我的下载获取文件路径
     */
    private fun getPathFromDownloads(context: Context, downloadId: Long): String? {
        // Second fallback for numeric ids; it queries the my_downloads table with the id appended.
        val contentUri = ContentUris.withAppendedId(
            Uri.parse("content://downloads/my_downloads"),
            downloadId
        )
        val column = MediaStore.MediaColumns.DATA
        val projection = arrayOf(column)
        return try {
            context.contentResolver.query(contentUri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(column))
                }
            }
            null
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Last fallback. It prefers the stored data path, and otherwise joins the title onto the
     * public Downloads folder, so a title of a.pdf becomes <Downloads>/a.pdf.
     */
    private fun getPathFromFileName(context: Context, downloadId: Long): String? {
        val contentUri = ContentUris.withAppendedId(
            Uri.parse("content://downloads/all_downloads"),
            downloadId
        )
        val column1 = MediaStore.Downloads.TITLE
        val column2 = MediaStore.Downloads.DATA
        val projection = arrayOf(column1, column2)

        return try {
            context.contentResolver.query(contentUri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // 首先尝试获取绝对路径
                    val dataIndex = cursor.getColumnIndex(column2)
                    // getColumnIndex returns -1 instead of throwing when the column is absent,
                    // which lets the title fallback run.
                    if (dataIndex != -1) {
                        val absolutePath = cursor.getString(dataIndex)
                        if (absolutePath != null) {
                            // return@use leaves only the lambda, so the path becomes the value of
                            // use and then of the method.
                            return@use absolutePath
                        }
                    }

                    // 如果获取不到绝对路径，回退到使用文件名构建路径
                    val fileName = cursor.getString(cursor.getColumnIndexOrThrow(column1))
                    // 标准下载目录路径
                    val downloadDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    )
                    File(downloadDir, fileName).absolutePath
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 选择图片
     */
    fun chooseImage(activity: Activity, uploadFileReq: UploadFileReq) {
        // Which picker opens is decided by the callback class passed in; all three choose methods
        // request the same permission code.
        PermissionManager.requestPermission(
            LivePermissionCode.PERMISSION_10040, ImagePickerPermissionCallback(activity)
        )
    }

    /**
     * 选择文件
     */
    fun chooseFile(activity: Activity, uploadFileReq: UploadFileReq) {
        PermissionManager.requestPermission(
            LivePermissionCode.PERMISSION_10040, FilePickerPermissionCallback(activity)
        )
    }

    /**
     * 选择视频
     */
    fun chooseVideo(activity: Activity, uploadFileReq: UploadFileReq) {
        PermissionManager.requestPermission(
            LivePermissionCode.PERMISSION_10040, VideoPickerPermissionCallback(activity)
        )
    }

    /**
     * Only one loading dialog is referenced at a time, and both methods below synchronize on this
     * object so that showing and dismissing do not interleave.
     */
    private var mLoadingDialog: LoadingDialog? = null
    @Synchronized
    fun showLoadingDialog() {
        // A dialog that is still showing is dismissed before the reference is replaced, so it is
        // not left on screen without a handle.
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog?.dismiss()
        }
        // Built on the activity held by LiveCourseGlobalConfig; setCancelable(false) blocks
        // dismissal by the back key.
        mLoadingDialog = LoadingDialog(
            LiveCourseGlobalConfig.getActivcity(), R.style.live_loading_dialog, false,
            DismissOnCancelListener
        )
        mLoadingDialog?.setCancelable(false)
        mLoadingDialog?.show()
    }

    @Synchronized
    fun dismessLoadingDialog() {
        if (mLoadingDialog != null) {
            // The cancel listener is cleared and the reference dropped, so the next show starts
            // from a new dialog.
            mLoadingDialog?.setOnCancelListener(null)
            mLoadingDialog?.dismiss()
            mLoadingDialog = null
        }
    }

    /**
     * Checks each URI in order and stops at the first failure, filling res with success false and
     * a message. On success, res gets one UploadFile per URI in input order, and true is returned
     * only when every URI passes.
     */
    fun checkFileInfo(activity: Activity, uris: List<String>, res: UploadFileRes): Boolean {
        // Reset before checking; processPathsResult may set it to true after a passing check.
        LiveCourseGlobalConfig.LIVE_INFO.I = false
        val uploadFiles = mutableListOf<UploadFile>()
        for (uri in uris) {
            // runCatching turns any exception from path resolution into an empty path, which is
            // then reported as a read failure.
            val filePath = runCatching {
                getRealPathFromUri(activity, Uri.parse(uri))
            }.getOrElse {
                it.printStackTrace()
                ""
            }
            if (filePath == "") {
                res.success = false
                res.info = "文件读取失败"
                return false
            }

            val file = File(filePath)

            val size = file.length()
            // Sizes are compared in bytes, so a limit of 1000 rejects a 1001-byte file but accepts
            // exactly 1000. With no stored request the limit is 0.
            if (size > (uploadFileReq?.limitSize ?: 0L)) {
                //超过大小限制
                res.success = false
                res.info = "文件大小超过限制"
                return false
            }

            // Names are compared case-insensitively, so Report.PDF clashes with an existing
            // report.pdf. Because forEach is inline, return false exits checkFileInfo itself.
            uploadFileReq?.existFileNames?.forEach { name ->
                if (name.lowercase(Locale.getDefault()) == file.name.lowercase(Locale.getDefault())) {
                    //文件重复
                    res.success = false
                    res.info = "选择的文件重复"
                    return false
                }
            }

            val uploadFile = UploadFile()
            uploadFile.name = file.name
            uploadFile.size = size
            uploadFile.localPath = filePath

            // Each type is matched as a suffix of the lowercased name, so json matches a.JSON. A
            // match marks the file selected and reads its content into memory.
            uploadFileReq?.needFileContentTypes?.forEach { types ->
                if (uploadFile.name!!.lowercase(Locale.getDefault()).endsWith(types)) {
                    uploadFile.selected = true
                    uploadFile.content = FileUtils.read(filePath)
                }
            }
            uploadFiles.add(uploadFile)
        }
        res.fileAddressArray = uploadFiles
        return true
    }

    /**
     * An empty list does nothing. Otherwise the check runs on the IO dispatcher, and the coroutine
     * started afterwards runs whether or not the check passed.
     */
    fun processPathsResult(activity: Activity, uris: List<String>) {
        if (uris.isEmpty()) {
            return
        }
        getCommonLiveScope2().launch {
            val uploadResponse = UploadFileRes()
            withContext(Dispatchers.IO) {
                val b = checkFileInfo(activity, uris, uploadResponse)
                if (b) {
                    // With saveLocal set, only the first picked file is examined. Its lowercased
                    // name is tested with contains rather than endsWith, and on a match its
                    // content is read into selectedContext.
                    if (uploadFileReq?.saveLocal == true) {
                        uploadFileReq?.needFileContentTypes?.forEach {
                            // After a passing check, fileAddressArray holds one entry per URI and
                            // the list is non-empty, so get(0) has an element.
                            if (uploadResponse.fileAddressArray?.get(0)!!.name!!.lowercase().contains(it)) {
                                LiveCourseGlobalConfig.LIVE_INFO.I = true
                                uploadFileReq?.selectedContext =
                                    FileUtils.read(uploadResponse.fileAddressArray?.get(0)!!.localPath)
                            }
                        }
                    }
                }
            }
            // the picked files are uploaded and the result reported, with the loading dialog shown meanwhile
            ProcessPathsCoroutine(activity, uris.map { Uri.parse(it) }).start()
        }
    }

    fun jsonFilePathsResult(uri: String) {
        getCommonLiveScope2().launch {
        }
    }

    /**
     * Result of the suspending upload; isSuccess false comes with an empty urlText.
     */
    data class UploadResult(val isSuccess: Boolean, val urlText: String)

    fun getUploadFileReq(): UploadFileReq? = uploadFileReq

    /**
     * Uploads a file for a page and reports the result to the callback on the main thread.
     */
    fun uploadFile(path: String, courseWareId: String, callback: FileOssUpload.UploadCallback) {
        // Runs the upload coroutine in the shared live scope, so this call returns at once.
        getCommonLiveScope2().launch { UploadJsonCoroutine(path, courseWareId, callback).start() }
    }

    /**
     * Wraps the callback-based upload task as a suspend call, which resumes when onUploadFinish
     * fires. A null or blank url gives isSuccess false.
     */
    suspend fun uploadFile(path: String, courseWareId: String): UploadResult = suspendCoroutine { continuation ->
        OssUploadHelper.getInstance().addTask(
            OssFileUpload(
                path, courseWareId, object : OssFileUpload.Callback {
                    override fun onUploadFinish(oos: OSSAsyncTask<*>?, url: String?) {
                        if (url.isNullOrBlank()) {
                            continuation.resume(UploadResult(false, ""))
                        } else {
                            continuation.resume(UploadResult(true, url))
                        }
                    }
                }
            )
        )
    }

    /**
     * Adds the task from the IO dispatcher and returns before the upload starts; results reach the
     * callback, not the caller.
     */
    fun uploadJsonFile(path: String, courseWareId: String, callback: OssFileUpload.Callback) {
        getCommonLiveScope2().launch {
            withContext(Dispatchers.IO) {
                OssUploadHelper.getInstance().addTask(
                    OssFileUpload(path, courseWareId, callback)
                )
            }
        }
    }
    /**
     * Parse and dialog errors are caught by runCatching and only printed; JSON that parses to null
     * leaves the stored request and dialog untouched.
     */
    fun choose(activity: FragmentActivity, json: String) {
        runCatching {
            val fromJson = GsonUtils.getGsson().fromJson(json, UploadFileReq::class.java)
            if (fromJson != null) {
                // The stored request is replaced before the dialog opens, so later result handling
                // reads this request.
                uploadFileReq = fromJson
                // The previous call's dialog is dismissed first, so at most one selection dialog
                // is referenced.
                selectContentDialog?.dismiss()
                selectContentDialog = SelectFileDialog.newInstance().setSelectFileListener(
                    FileChooserDialogListener(activity, fromJson)
                )
                selectContentDialog?.showDialog(activity)
            }
        }.onFailure { it.printStackTrace() }
    }
}
