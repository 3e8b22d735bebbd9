// Stand-in for a billing helper library's purchase store (not served): keeps the records in memory, one store per app.
package com.obbetor.iap.billing.helper.billingPrefernces

import android.app.Activity
import unnamed.PurchaseRecord

class PurchaseDatabase private constructor() {
    private val records = ArrayList<PurchaseRecord>()

    fun purchaseDao() = Dao()

    inner class Dao {
        fun insert(record: PurchaseRecord) {
            synchronized(records) { records.add(record) }
        }
    }

    companion object {
        private val instance = PurchaseDatabase()

        fun getDatabase(activity: Activity) = instance
    }
}
