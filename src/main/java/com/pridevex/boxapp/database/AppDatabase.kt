/*
 * Opens the Room database file "box_app.db", which holds the box, space, label, user and typed
 * item tables, and hands out one DAO per table group. getInstance builds the database on first use
 * under a lock and remembers, in the private context field, the Application object it was built
 * for. Later calls return the same database while App.instance is that same object, and build a
 * fresh one once it is not. Because main-thread queries are allowed, any DAO method that is not
 * suspend can be called synchronously from UI code.
 */
package com.pridevex.boxapp.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pridevex.boxapp.App
import com.pridevex.boxapp.database.data.box.BoxDao
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemDao
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsDao
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.box.BoxSpaceDao
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity
import com.pridevex.boxapp.database.data.item.ItemAddressDao
import com.pridevex.boxapp.database.data.item.ItemAddressEntity
import com.pridevex.boxapp.database.data.item.ItemAudioDao
import com.pridevex.boxapp.database.data.item.ItemAudioEntity
import com.pridevex.boxapp.database.data.item.ItemBooleanDao
import com.pridevex.boxapp.database.data.item.ItemBooleanDao_Impl
import com.pridevex.boxapp.database.data.item.ItemBooleanEntity
import com.pridevex.boxapp.database.data.item.ItemColorDao
import com.pridevex.boxapp.database.data.item.ItemColorEntity
import com.pridevex.boxapp.database.data.item.ItemDateDao
import com.pridevex.boxapp.database.data.item.ItemDateEntity
import com.pridevex.boxapp.database.data.item.ItemDayDao
import com.pridevex.boxapp.database.data.item.ItemDayDao_Impl
import com.pridevex.boxapp.database.data.item.ItemDayEntity
import com.pridevex.boxapp.database.data.item.ItemGoodsDao
import com.pridevex.boxapp.database.data.item.ItemGoodsEntity
import com.pridevex.boxapp.database.data.item.ItemImageDao
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.database.data.item.ItemMoodDao
import com.pridevex.boxapp.database.data.item.ItemMoodDao_Impl
import com.pridevex.boxapp.database.data.item.ItemMoodEntity
import com.pridevex.boxapp.database.data.item.ItemNumberDao
import com.pridevex.boxapp.database.data.item.ItemNumberEntity
import com.pridevex.boxapp.database.data.item.ItemProgressDao
import com.pridevex.boxapp.database.data.item.ItemProgressEntity
import com.pridevex.boxapp.database.data.item.ItemScoreDao
import com.pridevex.boxapp.database.data.item.ItemScoreEntity
import com.pridevex.boxapp.database.data.item.ItemTextDao
import com.pridevex.boxapp.database.data.item.ItemTextDao_Impl
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.database.data.item.ItemTodoDao
import com.pridevex.boxapp.database.data.item.ItemTodoEntity
import com.pridevex.boxapp.database.data.item.ItemUrlDao
import com.pridevex.boxapp.database.data.item.ItemUrlEntity
import com.pridevex.boxapp.database.data.label.LabelDao
import com.pridevex.boxapp.database.data.label.LabelDao_Impl
import com.pridevex.boxapp.database.data.label.LabelEntity
import com.pridevex.boxapp.database.data.label.LabelItemConnectionDao
import com.pridevex.boxapp.database.data.label.LabelItemConnectionEntity
import com.pridevex.boxapp.database.data.user.UserDao
import com.pridevex.boxapp.database.data.user.UserEntity

/**
 * The app's one database. Room generates most DAOs; the five with hand-kept *_Impl classes are
 * handed out from concrete accessors, one instance each. Many callers query on the main thread.
 */
@Database(
    entities = [
        BoxEntity::class, BoxItemEntity::class, BoxItemSettingsEntity::class, BoxSpaceEntity::class,
        LabelEntity::class, LabelItemConnectionEntity::class, UserEntity::class,
        ItemAddressEntity::class, ItemAudioEntity::class, ItemBooleanEntity::class, ItemColorEntity::class,
        ItemDateEntity::class, ItemDayEntity::class, ItemGoodsEntity::class, ItemImageEntity::class,
        ItemMoodEntity::class, ItemNumberEntity::class, ItemProgressEntity::class, ItemScoreEntity::class,
        ItemTextEntity::class, ItemTodoEntity::class, ItemUrlEntity::class,
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements these abstract accessors itself; each returns the DAO for the entities
     * listed in the annotation above.
     */
    abstract fun boxDao(): BoxDao
    abstract fun boxItemDao(): BoxItemDao
    abstract fun boxItemSettingsDao(): BoxItemSettingsDao
    abstract fun boxSpaceDao(): BoxSpaceDao
    abstract fun labelItemConnectionDao(): LabelItemConnectionDao
    abstract fun userDao(): UserDao
    abstract fun itemAddressDao(): ItemAddressDao
    abstract fun itemAudioDao(): ItemAudioDao
    abstract fun itemColorDao(): ItemColorDao
    abstract fun itemDateDao(): ItemDateDao
    abstract fun itemGoodsDao(): ItemGoodsDao
    abstract fun itemImageDao(): ItemImageDao
    abstract fun itemNumberDao(): ItemNumberDao
    abstract fun itemProgressDao(): ItemProgressDao
    abstract fun itemScoreDao(): ItemScoreDao
    abstract fun itemToDoDao(): ItemTodoDao
    abstract fun itemUrlDao(): ItemUrlDao

    /**
     * Each lazy property creates its *_Impl once per database object, on the first call of its
     * accessor, and reuses it after that.
     */
    private val labelDao by lazy { LabelDao_Impl(this) }
    private val itemBooleanDao by lazy { ItemBooleanDao_Impl(this) }
    private val itemDayDao by lazy { ItemDayDao_Impl(this) }
    private val itemMoodDao by lazy { ItemMoodDao_Impl(this) }
    private val itemTextDao by lazy { ItemTextDao_Impl(this) }

    /**
     * These accessors return the interface type, while the object behind each is the single lazily
     * made concrete instance, so every caller of the same database shares it.
     */
    fun labelDao(): LabelDao = labelDao
    fun itemBooleanDao(): ItemBooleanDao = itemBooleanDao
    fun itemDayDao(): ItemDayDao = itemDayDao
    fun itemMoodDao(): ItemMoodDao = itemMoodDao
    fun itemTextDao(): ItemTextDao = itemTextDao

    companion object {
        /**
         * The field is read and written only inside the synchronized block below, so concurrent
         * first calls cannot build two databases.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /** The database of the running Application (a new Application gets its own). */
        @JvmStatic
        fun getInstance(): AppDatabase = synchronized(this) {
            // App.instance is read on every call, so the cached database is checked against the
            // current Application each time.
            val context = App.instance
            // Trace: on the first call instance is null, so a database is built, tagged with the
            // context and stored. A second call with the same App.instance passes takeIf and
            // returns it. If App.instance is a different object, takeIf yields null and a new
            // database is built and stored in its place.
            instance?.takeIf { it.context === context } ?: Room.databaseBuilder(context, AppDatabase::class.java, "box_app.db")
                .allowMainThreadQueries()
                .build()
                .also { it.context = context; instance = it }
        }
    }

    /**
     * Set only in getInstance's also block and compared there by identity (===), so it is typed
     * Any? and never used as a Context.
     */
    private var context: Any? = null
}
