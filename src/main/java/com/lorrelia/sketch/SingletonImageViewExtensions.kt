/*
 * Extension functions that load an image into an ImageView through the shared Sketch taken from
 * the view's context. Each overload turns its source (Uri, File, asset name or resource id) into a
 * URI string and passes it to the String overload. The String overload builds a DisplayRequest and
 * enqueues it, returning a Disposable for that request. A null source is not rejected; it is
 * passed on as a null URI.
 */
package com.lorrelia.sketch

import android.net.Uri
import android.widget.ImageView
import com.lorrelia.sketch.core.fetch.newAssetUri
import com.lorrelia.sketch.core.fetch.newFileUri
import com.lorrelia.sketch.core.fetch.newResourceUri
import com.lorrelia.sketch.core.request.DisplayRequest
import com.lorrelia.sketch.core.request.Disposable
import com.lorrelia.sketch.core.request.DisplayResult
import java.io.File

/**
 * 显示网络或者本地的图片到 ImageView
 */
fun ImageView.displayImage(
    uri: String?,
    encryptKey: String?,
    configBlock: (DisplayRequest.Builder.() -> Unit)? = null
): Disposable<DisplayResult> {
    // Getting the Sketch here creates the shared instance on first use, through SketchSingleton.
    return context.getSketch().enqueue(DisplayRequest(this, uri, encryptKey, configBlock))
}

/**
 * 显示网络或者本地的图片到 ImageView
 */
fun ImageView.displayImage(
    uri: Uri?,
    encryptKey: String?,
    configBlock: (DisplayRequest.Builder.() -> Unit)? = null
): Disposable<DisplayResult> {
    return displayImage(uri?.toString(), encryptKey, configBlock)
}

/**
 * 显示网络或者本地的图片到 ImageView
 */
fun ImageView.displayImage(
    drawableResId: Int?,
    configBlock: (DisplayRequest.Builder.() -> Unit)? = null
): Disposable<DisplayResult> {
    // Resource images take no encryption key, so null is passed.
    return displayImage(drawableResId?.let { newResourceUri(it) }, null, configBlock)
}

/**
 * 显示网络或者本地的图片到 ImageView
 */
fun ImageView.displayImage(
    file: File?,
    encryptKey: String?,
    configBlock: (DisplayRequest.Builder.() -> Unit)? = null
): Disposable<DisplayResult> {
    // Only the file's path is used to build the URI.
    return displayImage(file?.path?.let { newFileUri(it) }, encryptKey, configBlock)
}

/**
 * 显示 assets 中的图片到 ImageView
 */
fun ImageView.displayAssetImage(
    assetFileName: String?,
    encryptKey: String?,
    configBlock: (DisplayRequest.Builder.() -> Unit)? = null
): Disposable<DisplayResult> {
    // A null asset name becomes a null URI, not an error.
    return displayImage(assetFileName?.let { newAssetUri(it) }, encryptKey, configBlock)
}

/**
 * 显示 res 中的图片到 ImageView
 */
fun ImageView.displayResourceImage(
    drawableResId: Int?,
    configBlock: (DisplayRequest.Builder.() -> Unit)? = null
): Disposable<DisplayResult> {
    return displayImage(drawableResId?.let { newResourceUri(it) }, null, configBlock)
}

/**
 * 显示 res 中的图片到 ImageView
 */
fun ImageView.displayResourceImage(
    packageName: String,
    drawableResId: Int,
    configBlock: (DisplayRequest.Builder.() -> Unit)? = null
): Disposable<DisplayResult> {
    // Both arguments are non-null here, so unlike the other resource overloads this one never
    // passes a null URI.
    return displayImage(newResourceUri(packageName, drawableResId), null, configBlock)
}
