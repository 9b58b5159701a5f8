package com.pridevex.boxapp.common

import java.io.Serializable

/** A quick-note kind: its name, icon and the field types (BoxItemType values) the editor opens with. */
data class BoxItemBean(val name: String, val icon: Int, val ids: ArrayList<String>) : Serializable
