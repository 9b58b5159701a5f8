package com.pridevex.boxapp.utils

/** The answer of a file upload: the stored file's key (and its hash). */
data class QiNiuBean(val key: String? = null, val hash: String? = null)
