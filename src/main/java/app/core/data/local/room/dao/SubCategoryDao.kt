/*
 * Room DAO interface that declares no queries; SubCategoryDao_Impl implements it.
 */
package app.core.data.local.room.dao

import androidx.room.Dao

@Dao
interface SubCategoryDao
