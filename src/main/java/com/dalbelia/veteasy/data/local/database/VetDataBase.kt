package com.dalbelia.veteasy.data.local.database

import androidx.room.RoomDatabase
import com.dalbelia.vet.data.local.dao.DaoA
import com.dalbelia.vet.data.local.dao.DaoC
import com.dalbelia.vet.data.local.dao.DaoE
import com.dalbelia.vet.data.local.dao.DaoG
import com.dalbelia.vet.data.local.dao.DaoI
import com.dalbelia.vet.data.local.dao.DaoK
import com.dalbelia.vet.data.local.dao.DaoM
import com.dalbelia.vet.data.local.dao.DaoO
import com.dalbelia.vet.data.local.dao.DaoQ
import com.dalbelia.vet.data.local.dao.DaoS
import com.dalbelia.vet.data.local.dao.DaoU
import com.dalbelia.vet.data.local.dao.DaoW
import com.dalbelia.vet.data.local.dao.DaoY

/**
 * Abstract, so a concrete subclass must implement every DAO getter below. Adding a getter here
 * obliges that subclass to provide it as well.
 */
abstract class VetDataBase : RoomDatabase() {
    abstract fun getDaoA(): DaoA
    abstract fun getDaoC(): DaoC
    abstract fun getDaoE(): DaoE
    abstract fun getDaoG(): DaoG
    abstract fun getDaoI(): DaoI
    abstract fun getDaoK(): DaoK
    abstract fun getDaoM(): DaoM
    abstract fun getDaoO(): DaoO
    abstract fun getDaoQ(): DaoQ
    abstract fun getDaoS(): DaoS
    abstract fun getDaoU(): DaoU
    abstract fun getDaoW(): DaoW
    abstract fun getDaoY(): DaoY
}
