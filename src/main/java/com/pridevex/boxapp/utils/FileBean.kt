package com.pridevex.boxapp.utils

import java.io.Serializable

/**
 * A file to upload: its row id, its path (local until uploaded, then the remote url) and its type
 * ("image" or "audio", as UploadHelper.TYPE_IMAGE and TYPE_AUDIO).
 */
data class FileBean(
    var id: String? = null,
    var filePath: String = "",
    var type: String = "image",
) : Serializable {
    constructor(localPath: String) : this(null, localPath)

    constructor(filePath: String, fileType: String) : this(null, filePath, fileType)
}
