package com.pridevex.boxapp.common

/** The typed item fields a box can have: value is the stored type, showText its name on screen. */
enum class BoxItemType(val value: String, val showText: String) {
    TEXT("text", "文本"),
    NUMBER("number", "数值"),
    DATE("date", "日期"),
    URL("url", "网址"),
    GOODS("goods", "物品"),
    IMAGE("image", "图片"),
    ADDRESS("address", "地址"),
    COLOR("color", "颜色"),
    DAY("day", "纪念日"),
    TODO("todo", "待办"),
    AUDIO("audio", "音频"),
    SCORE("score", "评分"),
    PROGRESS("progress", "进度"),
    BOOLEAN("boolean", "开关"),
    MOOD("mood", "心情")
}

val boxItemTypeList = BoxItemType.values().toList()
