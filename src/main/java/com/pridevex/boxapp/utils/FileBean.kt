package com.pridevex.boxapp.utils

import java.io.Serializable

/**
 * A file to upload: its row id, its path (local until uploaded, then the remote url) and its type
 * ("image" or "audio", as UploadHelper.TYPE_IMAGE and TYPE_AUDIO). Callers name the path
 * localPath or filePath, and the type fileType.
 */
class FileBean(
    var id: String? = null,
    localPath: String = "",
    var filePath: String = localPath,
    fileType: String = "image",
    var type: String = fileType,
) : Serializable
