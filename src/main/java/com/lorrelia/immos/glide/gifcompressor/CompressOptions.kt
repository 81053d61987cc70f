package com.lorrelia.immos.glide.gifcompressor

import android.net.Uri

/**
 * What GIFCompressor.compress works on: the GIF to read, where to write the smaller GIF, and who
 * hears about it. A Uri without scheme (Uri.parse of a path) or with "file" is a local file;
 * others go through the ContentResolver.
 */
class CompressOptions {
    var source: Uri? = null
    var sink: Uri? = null
    var listener: CompressListener? = null
}
