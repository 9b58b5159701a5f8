/*
 * Holds the app's fixed lookup data in one singleton: which item types are offered, which
 * statistic fields each item type shows, the display text for each field, and the mood picker
 * entries. A caller goes from an item type string to its field keys in typeFields, then looks up
 * each key in labels to get its text. Every collection is a mutable HashMap or ArrayList held in a
 * val. The reference can't be reassigned, but any caller can change the contents, and because this
 * is an object the change is seen everywhere for the rest of the process.
 */
package app.boxstyle

import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemType

/** The built-in lists: item types, statistic labels and fields per type, moods. */
object BoxConstants {
    /**
     * Every BoxItemType constant except the goods one, kept in the enum's declaration order. The
     * filter compares the value property rather than the constant itself, so any other constant
     * whose value equals GOODS's value is dropped as well.
     */
    val boxTypes = BoxItemType.values().filter { it.value != BoxItemType.GOODS.value }
    /**
     * Maps each statistic field key used in the typeFields lists to its display text. Some keys
     * share the same text, such as "date" and "day", or "audio_time_length" and
     * "video_time_length", so a text can't be mapped back to one key. HashMap iteration order is
     * unspecified, so look entries up by key rather than iterating for display order. A key that
     * isn't present gives null from get.
     */
    val labels = hashMapOf(
        "count" to "总数",
        "word_count" to "字数",
        "first_character" to "首字母",
        "date" to "日期",
        "number" to "数值",
        "url_title_count" to "标题总数",
        "color_value" to "颜色值",
        "audio_time_length" to "长度",
        "video_time_length" to "长度",
        // day
        "day" to "日期",
        "day_count" to "天数",
        // goods
        "goods_product_time" to "生产日期",
        "goods_best_before" to "保质期",
        "goods_expiration_time" to "截止日期",
        // score
        "score_value" to "分值",
        // progress
        "progress_value" to "进度值",
        // boolean
        "boolean_value" to "状态",
        // common
        "create_time" to "创建时间",
        "update_time" to "更新时间",
        // todo
        "todo_count_done" to "已完成数量",
        "todo_count_todo" to "未完成数量"
    )

    val typeFields = hashMapOf(
        "text" to arrayListOf("word_count"),
        "image" to arrayListOf("count"),
        "date" to arrayListOf("date"),
        "number" to arrayListOf("number"),
        "address" to arrayListOf("number"),
        "url" to arrayListOf("url_title_count"),
        "color" to arrayListOf("color_value"),
        "audio" to arrayListOf("audio_time_length"),
        "video" to arrayListOf("video_time_length"),
        "day" to arrayListOf("day", "day_count"),
        "goods" to arrayListOf("goods_product_time", "goods_best_before", "goods_expiration_time"),
        "mood" to arrayListOf("number"),
        "todo" to arrayListOf("count", "todo_count_todo", "todo_count_done"),
        "score" to arrayListOf("score_value"),
        "progress" to arrayListOf("progress_value"),
        "boolean" to arrayListOf("boolean_value")
    )

    /**
     * Mood picker entries, in list order. A moodId is stored either as a literal emoji character
     * or as text starting with "U+", so matching a mood by id must use the exact stored string.
     * isPro is set on each entry itself, not by where it sits in the list. MoodBean is a data
     * class, so two entries count as equal only when moodId, resId and isPro all match.
     */
    val moods = arrayListOf(
        MoodBean("😁", R.drawable.mood_grinning_face_with_smiling_eyes_1f604),
        MoodBean("😆", R.drawable.mood_grinning_squinting_face_1f606),
        MoodBean("😊", R.drawable.mood_smiling_face_with_smiling_eyes_1f60a),
        MoodBean("😍", R.drawable.mood_smiling_face_with_heart_eyes_1f60d),
        MoodBean("😜", R.drawable.mood_winking_face_with_tongue_1f61c),
        MoodBean("U+1F60B", R.drawable.mood_face_savouring_delicious_food),
        MoodBean("U+1F60E", R.drawable.mood_smiling_face_with_sunglasses),
        MoodBean("😅", R.drawable.mood_grinning_face_with_sweat_1f605),
        MoodBean("😪", R.drawable.mood_sleepy_face_1f62a),
        MoodBean("U+1F634",R.drawable.mood_sleeping_face),
        MoodBean("U+1f914", R.drawable.mood_thinking_face_1f914),
        MoodBean("😌", R.drawable.mood_relieved_face_1f60c),
        MoodBean("😔", R.drawable.mood_pensive_face_1f614),
        MoodBean("😞", R.drawable.mood_disappointed_face_1f61e),
        MoodBean("U+1F611",R.drawable.mood_expressionless_face),
        MoodBean("😳", R.drawable.mood_flushed_face_1f633),
        MoodBean("😨", R.drawable.mood_fearful_face_1f628),
        MoodBean("😱", R.drawable.mood_face_screaming_in_fear_1f631),
        MoodBean("😭", R.drawable.mood_loudly_crying_face_1f62d),
        MoodBean("😵", R.drawable.mood_dizzy_face_1f635),
        MoodBean("U+1f912", R.drawable.mood_face_with_thermometer_1f912),
        MoodBean("😩", R.drawable.mood_weary_face_1f629),
        MoodBean("😖", R.drawable.mood_confounded_face_1f616),
        MoodBean("U+1F612",R.drawable.mood_unamused_face),
        MoodBean("😡", R.drawable.mood_pouting_face_1f621),
        MoodBean("U+1F624",R.drawable.mood_face_with_look_of_triumph),
        MoodBean("🙌", R.drawable.mood_raising_hands_1f64c),
        MoodBean("🙏", R.drawable.mood_folded_hands_1f64f),
        MoodBean("👍", R.drawable.mood_thumbs_up_1f44d),
        MoodBean("U+fef0",R.drawable.mood_victory_hand_270c_fe0f),
        MoodBean("👀", R.drawable.mood_eyes_1f440),
        // pro mood
        MoodBean("U+1F608", R.drawable.mood_smiling_face_with_horns, isPro = true),
        MoodBean("U+1f31a", R.drawable.mood_new_moon_face_1f31a, isPro = true),
        MoodBean("U+1F638", R.drawable.mood_grinning_cat_face_with_smiling_eyes, isPro = true),
        MoodBean("U+1F640", R.drawable.mood_weary_cat_face, isPro = true),
        MoodBean("U+1F63B", R.drawable.mood_smiling_cat_face_with_heart_shaped_eyes, isPro = true),
        MoodBean("U+1F63E", R.drawable.mood_pouting_cat_face, isPro = true),
        MoodBean("U+1F63D", R.drawable.mood_kissing_cat_face_with_closed_eyes, isPro = true),
        MoodBean("U+1F648", R.drawable.mood_see_no_evil_monkey_1f648, isPro = true),
        MoodBean("U+1F649", R.drawable.mood_hear_no_evil_monkey_1f649, isPro = true),
        MoodBean("U+1F64a", R.drawable.mood_speak_no_evil_monkey_1f64a, isPro = true),
        MoodBean("U+1f42d", R.drawable.mood_mouse_face_1f42d, isPro = true),
        MoodBean("U+1f430", R.drawable.mood_rabbit_face_1f430, isPro = true),
        MoodBean("U+1f43d", R.drawable.mood_pig_nose_1f43d, isPro = true),
        MoodBean("U+1f98a", R.drawable.mood_fox_1f98a, isPro = true),
        MoodBean("U+1f436", R.drawable.mood_dog_face_1f436, isPro = true),
        MoodBean("U+1f43c", R.drawable.mood_panda_1f43c, isPro = true),
        MoodBean("U+1f47b", R.drawable.mood_ghost_1f47b, isPro = true),
        MoodBean("U+1f99e", R.drawable.mood_lobster_1f99e),
        MoodBean("U+1f41e", R.drawable.mood_lady_beetle_1f41e),
        MoodBean("U+1f354", R.drawable.mood_hamburger_1f354),
        MoodBean("U+1f9c4", R.drawable.mood_garlic_1f9c4),
        MoodBean("🍉", R.drawable.mood_watermelon_1f349),
        MoodBean("🍗", R.drawable.mood_poultry_leg_1f357),
        MoodBean("U+1f4a5", R.drawable.mood_collision_1f4a5, isPro = true),
        MoodBean("U+1f494", R.drawable.mood_broken_heart_1f494, isPro = true),
        MoodBean("U+fe0f", R.drawable.mood_red_heart_2764_fe0f, isPro = true),
        MoodBean("U+1f48b", R.drawable.mood_kiss_mark_1f48b, isPro = true),
        MoodBean("U+1f4af", R.drawable.mood_hundred_points_1f4af, isPro = true),
        MoodBean("U+1f4a9", R.drawable.mood_pile_of_poo_1f4a9, isPro = true),
        MoodBean("🎉", R.drawable.mood_party_popper_1f389),
        MoodBean("🀄", R.drawable.mood_mahjong_red_dragon_1f004),
        MoodBean("🌈", R.drawable.mood_rainbow_1f308),
        MoodBean("🌙", R.drawable.mood_crescent_moon_1f319),
        MoodBean("🌿", R.drawable.mood_herb_1f33f),
        MoodBean("💣", R.drawable.mood_bomb_1f4a3),
    )
}
